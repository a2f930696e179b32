/*
 * Shows the vote-right ticket list for one congress, with a search box over it. onCreate reads the
 * congress and community ids from the intent, styles the search view and attaches an empty
 * adapter, then loads the full list. Every load goes through onMapResult, which stores a
 * TicketList request built from a congressid/searchvalue map and calls reload. onDataLoaded fills
 * the summary texts and hands the result list to setData. openVotesNotice opens the notice page
 * only after the owner-level check passes.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.contract.VoteRightContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.VoteRightBinding;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

//投票
public class MeetVoteListFragment
        extends VoteRightContract.VoteRightPresenter<MeetDetailsPojo, VoteRightBinding> {

    /**
     * Created once in onCreate with no items; the list base class reaches it through
     * getListAdapter.
     */
    private SimpleBindingAdapter adapter;
    private String congressId;
    /**
     * Replaced by a new map on every query, so an earlier search value is never carried into the
     * next request.
     */
    private Map<String, String> searchParams;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(MeetDetailsPojo infoPojo) {
        data.totalText.setText(String.valueOf(infoPojo.totalarea));
        data.weightText.setText(String.valueOf(infoPojo.totalweight));
        String time = DateUtils2.formatDateTime(infoPojo.lastmodifytime);
        data.timeText.setText(
                new StringBuilder("票权最后更新时间：")
                        .append(time)
                        .append("\n如您对相关票权有异议，请向筹备组/业委会反馈").toString()
        );
        setData(infoPojo.result);

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // requestId is an inherited field that is reused here for the community id;
        // openVotesNotice later passes it to both the owner check and the navigator.
        congressId = activity.getIntent().getStringExtra("CONGRESSID");
        requestId = activity.getIntent().getStringExtra("CMNTY_ID");
        ToolbarUtils.initTitleBar(data.toolbar, activity);
        styleSearchView();
        data.setPresenter(this);
        // The list starts with null data and is filled only when onDataLoaded calls setData.
        adapter = new SimpleBindingAdapter(activity, null, R.layout.item_vote_conference2);
        data.recyclerView.setAdapter(adapter);
        data.searchView.setQueryHint("请输入关键字");
        data.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting sends congressid plus the typed text, and returning false lets
                // SearchView keep its default submit handling.
                searchParams = new HashMap<>();
                searchParams.put("congressid", congressId);
                searchParams.put("searchvalue", s);
                onMapResult(searchParams);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Only an emptied query triggers a load while the user types: it drops focus and
                // reloads with an empty searchvalue, which restores the unfiltered list. Non-empty
                // text waits for submit.
                if (TextUtils.isEmpty(s)) {
                    data.searchView.clearFocus();
                    searchParams = new HashMap<>();
                    searchParams.put("congressid", congressId);
                    searchParams.put("searchvalue", "");
                    onMapResult(searchParams);
                }
                return false;
            }
        });
        // The first load uses the same params as clearing the box, an empty searchvalue for this
        // congress.
        searchParams = new HashMap<>();
        searchParams.put("congressid", congressId);
        searchParams.put("searchvalue", "");
        onMapResult(searchParams);

    }

    /**
     * The plate is reached by reflection on SearchView's private mSearchPlate field and made
     * transparent. Any exception is printed and ignored, so the default plate stays in place. The
     * inner query text is then found through the platform id search_src_text. It gets 14sp text,
     * the app text colour for text and hint, and a line_vertical drawable on the left with 8dp
     * padding.
     */
    private void styleSearchView() {
        if (data.searchView != null) {
            try {
                Field mSearchPlate = data.searchView.getClass().getDeclaredField("mSearchPlate");
                mSearchPlate.setAccessible(true);
                View mSearchPlateView = (View) mSearchPlate.get(data.searchView);
                mSearchPlateView.setBackgroundColor(Color.TRANSPARENT);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        int id = data.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView searchText = (TextView) data.searchView.findViewById(id);
        searchText.setTextColor(UserUtils.getColor(R.color.text_color));
        searchText.setTextSize(14);
        searchText.setHintTextColor(UserUtils.getColor(R.color.text_color));
        searchText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.line_vertical, 0, 0, 0);
        searchText.setCompoundDrawablePadding(DensityUtils.dpToPx(8));

    }

    @Override
    public void onMapResult(final Map<String, String> params) {
        // The request is replaced before reload so the reload uses the new params: request id 46,
        // priority 10, one retry, with the map sent as raw params.
        super.onMapResult(params);
        setRequest(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/VoteRight/TicketList";
            }

            @Override
            public Class getResponseClass() {
                return MeetDetailsPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 46;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRetryCount() {
                return 1;
            }
        });
        reload();
    }

    @Override
    public BaseDataBindingAdapter getListAdapter() {
        return adapter;
    }

    @Override
    public PullRecyclerView getRecyclerView() {
        return data.recyclerView;
    }

    public void openVotesNotice() {
        // Navigation happens only when checkOwnerLevel returns true for this community id, with an
        // empty string as its second argument.
        if(OwnerAuthUtils.checkOwnerLevel(activity, "",requestId)) {
            ActivityNavigator.openVotesNotice(activity, congressId, requestId);
        }
    }

}
