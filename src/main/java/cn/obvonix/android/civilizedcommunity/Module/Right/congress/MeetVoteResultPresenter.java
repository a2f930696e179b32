/*
 * Shows the current user's recorded vote for one congress in a RecyclerView. onCreate builds an
 * empty adapter and sends the congress id as the request parameter. onDataLoaded attaches a header
 * and a footer carrying the whole response, installs binders for the voter details and the
 * signature image, and fills the list. It also sets the ballot number and the community name.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteResultPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.FootMeetVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMeetVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVoteResultLayoutBinding;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightMemberContract;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MeetVoteResultPresenter extends RightMemberContract
    .Presenter<MeetVoteResultPojo, MeetVoteResultLayoutBinding>{

    private String congressId;
    /**
     * Created in onCreate with no items. onDataLoaded calls it directly, so onCreate must run
     * before the response is delivered.
     */
    private RecyclerAdapter adapter;
    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(MeetVoteResultPojo meetVoteResultPojo) {
        // The header is registered as view type 1 with the whole response as its data. The footer
        // below uses view type 2.
        adapter.addHeaderView(1,R.layout.head_meet_vote_result,meetVoteResultPojo);
        adapter.setItemBinder(new RecyclerAdapter.ItemBinder<MeetVoteResultPojo>() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int
                viewType, List<MeetVoteResultPojo> data) {
                // Casts the holder's binding to the header binding and fills labelled fields from
                // the element at position in the list the adapter passes in. For example, realname
                // gives "姓名 : " followed by the name.
                HeadMeetVoteResultBinding headBinding = (HeadMeetVoteResultBinding) holder.getBinding();
                MeetVoteResultPojo meetVoteResultPojo = data.get(position);
                headBinding.votesTime.setText("投票时间 : "+ DateUtils2.formatDate(meetVoteResultPojo.creatortime));
                headBinding.name.setText("姓名 : "+ meetVoteResultPojo.realname);
                headBinding.households.setText("投票户数 : "+ meetVoteResultPojo.households);
                headBinding.idCard.setText("身份证号 : "+ meetVoteResultPojo.idcard);
                headBinding.weight.setText("投票权数 : "+ meetVoteResultPojo.weight);
            }
        });
        adapter.addFooterView(2,R.layout.foot_meet_vote_result,meetVoteResultPojo);
        adapter.setFootBinder(new RecyclerAdapter.FootBinder<MeetVoteResultPojo>() {
            @Override
            public void onBindFooter(DataBindingViewHolder holder, int
                position, int viewType, List<MeetVoteResultPojo> data) {
                FootMeetVoteResultBinding binding = (FootMeetVoteResultBinding) holder.getBinding();
                // The signature thumbnail is requested at 90 by 46 dp, converted to pixels, and
                // loaded into the footer image.
                String imageUrl = ImageUrlUtils.buildThumbUrl(data.get(position).sign,
                    ScreenUtils.dp2px(90.0F), ScreenUtils.dp2px(46.0F), false);
                GlideImageLoader.loadImage(activity,binding.image,imageUrl);
            }
        });
        // A null or empty voteResults list is never passed to setItems, so the adapter keeps the
        // items it was created with.
        if (meetVoteResultPojo.voteResults!=null&&meetVoteResultPojo.voteResults
            .size()!=0){
            adapter.setItems(meetVoteResultPojo.voteResults);
        }
        data.tvLingpiao.setText("选票标号 : "+meetVoteResultPojo.number);
        data.tvHeader.setText(AppCacheUtils
            .CmntyPrefs.getCmntyName());

    }

    @Override
    public void onCreate(){
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar,activity);
        congressId = activity.getIntent().getStringExtra("CONGRESSID");

        // Rows use item_votes_result. There are no items until a non-empty response arrives.
        adapter = new RecyclerAdapter<>(activity,null,R.layout.item_votes_result);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        data.recyclerView.setAdapter(adapter);
        HashMap<String, String> map = new HashMap<>();
        // The congress id is sent under the key ticketno.
        map.put("ticketno",congressId);
        onMapResult(map);
    }



    @Override
    public void onMapResult(Map params) {
        super.onMapResult(params);
        // Request id 60 with priority 10. The params map is passed on unchanged as the raw body.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/congress/MyVoteResult";
            }

            @Override
            public Class getResponseClass() {
                return MeetVoteResultPojo.class;
            }

            @Override
            public int getRequestId() {
                return 60;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;


            }




        });
    }
}
