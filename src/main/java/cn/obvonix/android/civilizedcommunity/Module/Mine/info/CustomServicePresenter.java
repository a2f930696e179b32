/*
 * Drives a screen that styles a search box, fetches problem types into a tag cloud, and then
 * fetches a list of common problems filtered by the tapped tag or by a submitted search title. The
 * current filter lives in tagParams, and every new filter replaces that map whole, so a tag filter
 * and a title filter never combine. Tapping a problem row opens its template page in
 * WBViewActivity, and numbered actions dial a phone number, show a toast or open feedback.
 * onCreate must run before anything else, because it creates tagParams and tagAdapter and sends
 * the first request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCustomerServiceBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ServiceItemBinding2;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The presenter is also the SearchView listener, so the query callbacks below receive the search
 * box events registered in onAddClicked.
 */
public class CustomServicePresenter extends ListContract.BasePresenter<List<ServicePojo>, ActivityCustomerServiceBinding> implements SearchView.OnQueryTextListener {

    /**
     * Adapter for the problem list in recyclerView; it holds ServicePojo rows, starts empty and is
     * filled by onDataLoaded.
     */
    private SimpleBindingAdapter tagAdapter;
    /**
     * Filter sent with the problem list request: empty at first, then a map with either a single
     * tagname entry or a single title entry.
     */
    private Map<String, String> tagParams;
    /**
     * Problem types from the last successful type request; null until then, which is why
     * onQueryTextSubmit checks it before clearing selections.
     */
    private List<GroupTagsPojo> tags;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(List<ServicePojo> list) {
      tagAdapter.setData(list);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar,activity);
        // Styles the search box and registers the query listener before any request is sent.
        onAddClicked();
        // The filter starts empty, so the first requests go out with no tagname and no title.
        tagParams = new HashMap<>();
        // Created with no data; rows arrive later through setData.
        tagAdapter = new SimpleBindingAdapter(context, null,R.layout.item_service);
        tagAdapter.setOnBindItemListener(new BaseDataBindingAdapter.OnBindItemListener<ServicePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<ServicePojo> data) {
                ServiceItemBinding2 binding = (ServiceItemBinding2) holder.getBinding();
                // Final so the click listener below can capture this row's item.
                final ServicePojo servicePojo = data.get(position);
                binding.textView.setLeftText(servicePojo.title);
                binding.textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the problem's template page under its title; for an lcid of 12 the
                        // URL ends in Template.html?lcid=12.
                        WBViewActivity.start(context,servicePojo.title,"http://share.example/CustomService/Template.html?lcid="+servicePojo.lcid);
                    }
                });
            }
        });
        data.recyclerView.setAdapter(tagAdapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // On success this request also starts the first problem list load, so the two requests run
        // one after the other.
        loadProblemTypes(tagParams);
        // Registers the presenter as the binding's action handler; onActionSelected is the method
        // here that reacts to action numbers.
        data.setActionHandler(this);
    }
    /**
     * Requests the problem types and, unlike loadCommonProblems, handles the reply in its own
     * callback.
     */
    private void loadProblemTypes(final Map<String, String> params) {
        loadWithCallback(new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://api.example/api/app/UserInfo/GetProblemTypeList";
            }

            @Override
            public Class getResponseClass() {
                return GroupTagsPojo.class;
            }
            @Override
            public int getRequestId() {
                return 157;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        }, new ResponseCallback<List<GroupTagsPojo>>() {
            @Override
            public void onSuccess(final List<GroupTagsPojo> list, int id) {
                // Kept so that a later search can clear the tag selection.
                tags = list;
                TagCloudAdapter adapter = new TagCloudAdapter(context, tags);
                data.container.setItemClickListener(new TagCloudLayout.ItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clears every tag first so that only the tapped one stays marked; with
                        // three tags and a tap at position 1, the flags become 0, 1, 0.
                        for (GroupTagsPojo pojo:list) {
                            pojo.setSelect(0);
                        }
                        GroupTagsPojo groupTagsPojo = list.get(position);
                        groupTagsPojo.setSelect(1);
                        String tagname = groupTagsPojo.getTagname();
                        // A new map drops any search title, so the list is filtered by this tag
                        // alone.
                        tagParams = new HashMap<>();
                        tagParams.put("tagname",tagname);
                        loadCommonProblems(tagParams);

                    }
                });
                data.container.setAdapter(adapter);
                // Uses whatever filter is current at this moment: the empty map from onCreate, or
                // a title map if a search was submitted before the types arrived.
                loadCommonProblems(tagParams);
            }

            @Override
            public void onErrorMessage(String message) {
                // Shows the error text; when the types fail, no problem list is requested.
                view.onTextReady(message);
            }
        });
    }

    /**
     * Sends the problem list request through setCallback; unlike loadProblemTypes, no callback is
     * passed here.
     */
    private void loadCommonProblems(final Map<String, String> params) {
        setCallback(new BaseRequest() {

            @Override
            public String getUrl() {
                return "http://api.example/api/app/UserInfo/GetCommonProblemList";
            }

            @Override
            public Class getResponseClass() {
                return ServicePojo.class;
            }
            @Override
            public int getRequestId() {
                return 158;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    /**
     * Runs from onCreate: it restyles the SearchView's plate and text field, then registers this
     * presenter as the query listener.
     */
    private void onAddClicked() {
        if (data.searchView != null) {
            try {
                // Reads the SearchView's private mSearchPlate field by reflection to clear its
                // background; any failure, such as the field being absent, is printed and only
                // that styling is skipped.
                Field field = data.searchView.getClass().getDeclaredField("mSearchPlate");
                field.setAccessible(true);
                View mSearchPlate = (View) field.get(data.searchView);
                mSearchPlate.setBackgroundColor(Color.TRANSPARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Finds the platform search text field by its resource name, then sets its text color,
        // hint color, size and a leading divider drawable.
        int textViewID = data.searchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) data.searchView.findViewById(textViewID);
        textView.setTextColor(UserUtils.getColor(R.color.text_color));
        textView.setTextSize(14);
        textView.setHintTextColor(UserUtils.getColor(R.color.text_color));
        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.line_vertical, 0, 0, 0);
        // Converts 8 dp to pixels so the gap scales with screen density.
        textView.setCompoundDrawablePadding(DensityUtils.dp2px(8));
        data.searchView.setOnQueryTextListener(this);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Replaces the filter with a single title entry, so a submitted search drops any tag
        // filter; submitting wifi gives the params {title=wifi}.
        tagParams = new HashMap<>();
        tagParams.put("title",s);
        // tags are only set once the problem types have loaded
        if (tags != null) {
            // Every tag is unmarked because the list is no longer filtered by tag.
            for (GroupTagsPojo pojo:tags) {
                pojo.setSelect(0);
            }
        }
        loadCommonProblems(tagParams);
        // Returning false lets the SearchView also carry out its default action, as
        // OnQueryTextListener defines.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing alone sends no request; only a submitted query reloads the list.
        return false;
    }

    /**
     * Action 1 dials the fixed number, 2 shows a toast, 3 opens the feedback screen; any other
     * number does nothing.
     */
    public void onActionSelected(int action) {
        switch (action) {
            case 1:
                PhoneUtils.callPhone(activity, "0000-00000000");
                break;
            case 2:
                ToastUtils.show("正在研发中...");
                break;
            case 3:
                ActivityNavigator.openFeedBack(activity);
                break;
        }
    }
}
