/*
 * Shows a paged, pull-to-refresh list of comments on one business, whose id comes from the host
 * activity's "businessId" extra. initParams builds the adapter and the API handle, the base
 * PullListFragment calls createRequest with the current commentType and paging values, and
 * onBindItem fills each row. Each row has three parts: a nested reply list built by
 * bindCommentList, a reply view whose new replies are appended to that row's own comments list,
 * and a praise view. After the first resume, every later resume refreshes the list, and
 * setCommentType changes the filter and reloads.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Results;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BCommentDetailAct;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter.OnBindItemListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment;
import cn.obvonix.android.civilizedcommunity.databinding.CommentItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CommercialCommentListFragmentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemBusinessCommentBinding;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class BusinessCommentPresenter extends PullListFragment<BusinessDetailsCommentPojo, CommercialCommentListFragmentBinding> implements ItemClickListener<BusinessDetailsCommentPojo>, OnBindItemListener<BusinessDetailsCommentPojo> {
    /**
     * Set in initParams; createRequest reads it, so it depends on initParams having run before the
     * first request.
     */
    private ServiceApi apiService;
    /**
     * Outer list adapter, created in initParams with no data; createAdapter hands this same
     * instance to the base class. The nested reply adapters in bindCommentList are separate locals
     * that shadow this name.
     */
    private SimpleBindingAdapter commentAdapter;
    /**
     * Passed to the list request before the paging values. setCommentType changes it and reloads.
     */
    private int commentType;
    /**
     * Read from the intent in initParams and passed unchanged into every request; it is null when
     * the extra is missing.
     */
    private String businessId;
    /**
     * True only until the first onResume finishes, so that first resume does not call onRefresh;
     * every later resume does.
     */
    private boolean firstLoad = true;
    @NotNull
    @Override
    public PullRecyclerView createRecyclerView() {
        return binding.recyclerView;
    }

    @NotNull
    @Override
    public BaseDataBindingAdapter<?> createAdapter() {
        return commentAdapter;
    }

    @NotNull
    @Override
    public Object getContentView() {
        return binding.recyclerView;
    }

    @NotNull
    @Override
    public Observable<SuperPojo<Results<List<BusinessDetailsCommentPojo>>>> createRequest() {
        // Built on each load, so the current commentType and the base class's current page are
        // read at call time; changing commentType alone sends nothing until the next load.
        return apiService.getCommercialComment(businessId, commentType, getPageSize(), getPage());
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return true;
    }


    @Override
    public void initParams() {
        // Starts with null data; the base class supplies the list from request results. This
        // fragment is both the footer binder and the item binder.
        commentAdapter = new SimpleBindingAdapter(context, null, R.layout.item_business_comment);
        commentAdapter.setFooterBindListener(this);
        commentAdapter.setItemBindListener(this);

        apiService = ServiceApi.Companion.getInstance();
        businessId = activity.getIntent().getStringExtra("businessId");
    }

    @Override
    public void onItemClick(int position, BusinessDetailsCommentPojo item) {
        BCommentDetailAct.start(activity, item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The check comes before firstLoad is cleared, so the first resume skips the refresh and
        // sets the flag, and only later resumes reload the list.
        if (!firstLoad){
            onRefresh();
        }
        firstLoad=false;
    }

    @Override
    public void onBindItem(DataBindingViewHolder holder, int position, int itemType, List<BusinessDetailsCommentPojo> data) {
        // Reads the row's data object and binding; position indexes straight into the adapter's
        // data list.
        final BusinessDetailsCommentPojo businessDetailsCommentPojo = data.get(position);
        final ItemBusinessCommentBinding itemBinding = (ItemBusinessCommentBinding) holder.getBinding();
        //评论体
        final List<BusinessDetailsCommentPojo.CommentsPojo> comments = businessDetailsCommentPojo.comments;
        // A null or empty comments list hides the whole reply block. Otherwise the nested list is
        // rebuilt with a fresh adapter on every bind.
        if (comments != null && comments.size() > 0) {
            bindCommentList(itemBinding.commentRecycler, comments,itemBinding.commentLikeView);
            itemBinding.commentLayout.setVisibility(View.VISIBLE);
        }else {
            itemBinding.commentLayout.setVisibility(View.GONE);
        }
        //照片体
        itemBinding.nineGridLayout.setUrlList(businessDetailsCommentPojo.getImgs());
        //评论id使用父id
        LikeConfig commentConfig = new LikeConfig(false, businessDetailsCommentPojo.replycount, 3, businessDetailsCommentPojo.id);
        commentConfig.activity = activity;
        commentConfig.nickname = businessDetailsCommentPojo.nickname;
        commentConfig.objectId = businessDetailsCommentPojo.id;
        // Only onBusinessCommentAdded does any work; the other two callbacks are empty.
        itemBinding.commentLikeView.setData(commentConfig, new LikeView.OnLikeActionListener() {
            @Override
            public void onLikeStateChanged(int position, boolean currentLikeState) {
            }

            @Override
            public void onCommentAdded(int objectid, MomentPojo.CommnetsPojo item, String content) {

            }

            @Override
            public void onBusinessCommentAdded(BusinessDetailsCommentPojo.CommentsPojo item, String content) {
                // Changes the row's own data object, so the new reply is still there when the row
                // is rebound without a refresh. The list is created here because it may be null
                // when the row had no replies.
                if (businessDetailsCommentPojo.comments == null) {
                    businessDetailsCommentPojo.comments = new ArrayList<>();
                }
                businessDetailsCommentPojo.comments.add(item);
                bindCommentList(itemBinding.commentRecycler, businessDetailsCommentPojo.comments,itemBinding.commentLikeView);
                itemBinding.commentLayout.setVisibility(View.VISIBLE);
            }
        });

        //点赞体
        boolean currentlike = businessDetailsCommentPojo.currentlike;
        // Uses the server's currentlike flag and likes count, so the praise view opens in the
        // user's current state.
        LikeConfig praiseConfig = new LikeConfig(currentlike, businessDetailsCommentPojo.likes, 4, businessDetailsCommentPojo.id);
        praiseConfig.nickname = businessDetailsCommentPojo.nickname;
        praiseConfig.activity = activity;

        // Passing a null listener means this fragment gets no callback when the praise state
        // changes.
        itemBinding.likeView.setData(praiseConfig, null);
    }

    /**
     * Each call creates a new adapter and LinearLayoutManager, so every bind or added reply
     * replaces the nested list outright instead of notifying changes. Each reply row's binding
     * receives this fragment as its handler and the outer row's LikeView.
     */
    private void bindCommentList(RecyclerView commentRecycler, List<BusinessDetailsCommentPojo.CommentsPojo> comments, final LikeView likeView) {
        commentRecycler.setVisibility(View.VISIBLE);
        Context ctx = commentRecycler.getContext();
        SimpleBindingAdapter commentAdapter = new SimpleBindingAdapter(ctx, comments, R.layout.item_bznzs_commet_layout);
        commentRecycler.setAdapter(commentAdapter);
        commentRecycler.setLayoutManager(new LinearLayoutManager(ctx));
        //局部adapter更改
        commentAdapter.setFooterBindListener(this);
        commentAdapter.setItemBindListener(new OnBindItemListener<MomentPojo.CommnetsPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int itemType, List<MomentPojo.CommnetsPojo> data) {
                CommentItemBinding bind = (CommentItemBinding) holder.getBinding();
                bind.setHandler(BusinessCommentPresenter.this);
                bind.setLikeView(likeView);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears Glide's in-memory image cache when this fragment is destroyed.
        Glide.get(activity).clearMemory();
    }

    /**
     * 回复评论
     */
    public void replyComment(BusinessDetailsCommentPojo.CommentsPojo item, int position, LikeView likeView) {
        // Does nothing when the reply's author guid equals the current user's. Otherwise it opens
        // the given LikeView's comment dialog, with the reply's id as both objectid and parentid
        // and a hint built from the reply's nickname.
        if (!item.uguid.equals(UserUtils.getUserGuid())) {
            CmtConfig cmtConfig = new CmtConfig();
            cmtConfig.objectid = item.id;
            cmtConfig.type = 1;
            cmtConfig.hintDesc = "回复" + item.nickname + "：";
            cmtConfig.parentid= item.id;
            likeView.showCommentDialog(cmtConfig);
        }
    }

    /**
     * Changes the value sent as commentType and reloads the list.
     */
    public void setCommentType(int type) {
        commentType = type;
        // prepareLoad in the base class triggers the reload that makes createRequest pick up the
        // new type.
        prepareLoad();
    }
}
