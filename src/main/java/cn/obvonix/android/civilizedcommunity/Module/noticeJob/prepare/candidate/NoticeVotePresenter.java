/*
 * Loads a notice from the same endpoint as the detail screen and renders it as a publicity page
 * with a list of voted members. The request parameters are chosen from the intent's TYPE and
 * JUMPTYPE extras. onCreate reads the extras, putting CMNTY_ID into the inherited requestId,
 * builds the parameter map and passes it to onMapResult, which installs the request. onDataLoaded
 * styles the header by showstatus and fills the notice view. It also binds the members to a list
 * adapter whose detail buttons open the member detail screen, and keeps the share info that share
 * later uses.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PubulicNameListContract.PubulicNameListPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.PublicNameListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVotePeopleBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticeVotePresenter extends PubulicNameListPresenter<NoticePojo, PublicNameListBinding> {
    public static String TYPE_KEY = "TYPE";
    public static String JUMP_TYPE_KEY = "JUMPTYPE";
    /**
     * TYPE extra, -1 when absent. It selects the noticetype for JUMPTYPE 1 and is forwarded to the
     * member detail screen.
     */
    private int type;
    private String cmntyId;
    private String noticeId;
    private int jumpType;
    private SimpleBindingAdapter voteAdapter;
    private List<NoticePojo.Shareinfo> shareInfoList;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(NoticePojo resource) {
        data.setPresenter(this);
        // showstatus 3 switches the collapsing header, app bar and status-bar scrim to the bule_97
        // colour, changes the header image and shows the ended label. Every other value shows the
        // ongoing label.
        if (resource.showstatus == 3) {
            data.coordinatorLayout.setBackgroundResource(R.color.bule_97);
            data.imageView.setImageResource(R.mipmap.ic_ywhxqy_lstbtb);
            data.appBar.setBackgroundResource(R.color.bule_97);
            data.toolbarLayout.setContentScrimColor(UserUtils.getColor(R.color.bule_97));
            data.toolbarLayout.setStatusBarScrimResource(R.color.bule_97);
            data.statusText.setText("（公示结束）");
        } else {
            data.statusText.setText("（正在公示）");
        }
        data.noticeUiView.setUIData(resource.confrname, resource.showorg, resource.showaddr, resource.showtime, resource.pushuser, resource.userphone);
        data.noticeUiView.setNoticesDetailsText(resource.content);
        data.noticeUiView.setImageHasReadViewVisibility(resource.isread);
        data.toolbarLayout.setTitle(resource.noticetitle);
        // A new adapter is built on each load from resource.members and then given to the notice
        // view.
        voteAdapter = new SimpleBindingAdapter(activity, resource.members, R.layout.item_vote_people);
        voteAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<NoticePojo.Member>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<NoticePojo.Member> datas) {
                ItemVotePeopleBinding data = (ItemVotePeopleBinding) holder.getBinding();
                // member is final, so each row's click listener captures its own member. type and
                // requestId are read from the fields at click time.
                final NoticePojo.Member member = datas.get(position);
                data.tvDetail.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ActivityNavigator.toMemberDetail(activity, member.memberid, type, 3, requestId);
                    }
                });
            }
        });
        data.noticeUiView.setVotePeopleAdapter(voteAdapter);
        data.noticeUiView.setAccessoryListData(resource.filelist);
        // Share info is written to the app cache and also kept in a field for share.
        AppCacheUtils.ShareNoticePrefs.setShareNoticeInfo(resource.shareinfo);
        shareInfoList = resource.shareinfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CommunityUtils.setupCollapsingToolbar(activity, data.toolbarLayout, data.toolbar);
        type = activity.getIntent().getIntExtra(TYPE_KEY, -1);
        jumpType = activity.getIntent().getIntExtra(JUMP_TYPE_KEY, -1);
        // CMNTY_ID fills requestId, a superclass field, which is later passed to the member detail
        // screen.
        requestId = activity.getIntent().getStringExtra("CMNTY_ID");
        noticeId = activity.getIntent().getStringExtra("ID");
        data.setPresenter(this);
        Map<String, String> map = new HashMap<>();
        // Parameter choice by example: JUMPTYPE 0 sends sendtype 2 and noticeid=ID for TYPE 0 or
        // 1. JUMPTYPE 1 sends sendtype 1 with ID as congressid, adding noticetype 1 for TYPE 0 and
        // 7 for TYPE 1. Any other combination leaves the map empty, and the request is still
        // started.
        if (jumpType == 0) {
            if (type == 0) {
                map.put("sendtype", String.valueOf(2));
                map.put("noticeid", noticeId);
            } else if (type == 1) {
                map.put("sendtype", String.valueOf(2));
                map.put("noticeid", noticeId);
            }
        } else if (jumpType == 1) {
            if (type == 0) {
                map.put("sendtype", String.valueOf(1));
                map.put("noticetype", String.valueOf(1));
                map.put("congressid", noticeId);
            } else if (type == 1) {
                map.put("sendtype", String.valueOf(1));
                map.put("noticetype", String.valueOf(7));
                map.put("congressid", noticeId);
            }
        }
        onMapResult(map);

    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        // Same request descriptor as the detail presenter; getRawParams hands back the map built
        // in onCreate.
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/CongressV2/GetNotice";
            }

            @Override
            public Class getResponseClass() {
                return NoticePojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 205;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    /**
     * shareInfoList is null until onDataLoaded stores the response's share info, so share does
     * nothing before a load.
     */
    public void share() {
        if (shareInfoList != null && shareInfoList.size() >= 0) {
            ShareUtils.shareNotice(activity, shareInfoList);
        }
    }
}
