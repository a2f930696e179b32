/*
 * Shows one business comment in full, read from the Serializable "BusinessDetailsCommentPojo"
 * intent extra, with its images, the avatars of users who liked it, and its replies. initData
 * builds each part from detailPojo, and the fragment itself listens to both LikeViews and to the
 * reply rows. Like toggles and newly posted replies change detailPojo's lists in place, rebuild
 * the affected RecyclerView, then recompute whether the combined likes-and-replies area is
 * visible.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.comment;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBCommentDetailBinding;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class BusinessDetailsFragment
        extends BaseFragment<ActivityBCommentDetailBinding>
        implements LikeView.OnLikeActionListener, ItemClickListener<BusinessDetailsCommentPojo.CommentsPojo> {

    /**
     * Set once in initData. Later callbacks edit its lists in place, so comments and likesavatar
     * must be non-null.
     */
    private BusinessDetailsCommentPojo detailPojo;

    @NotNull
    @Override
    public Object getContentView() {
        // getEmptyView returns null, so this does too.
        return getEmptyView();
    }

    public boolean isPagingEnabled() {
        return false;
    }

    @Override
    public void initData() {
        ToolbarUtils.setupToolbar(binding.toolbar, activity);
        // The extra must be present, because every following call dereferences detailPojo.
        detailPojo = (BusinessDetailsCommentPojo) activity.getIntent().getSerializableExtra("BusinessDetailsCommentPojo");
        setupAvatarList(detailPojo.likesavatar);
        setupCommentList(detailPojo.comments);
        updateCommentVisibility(detailPojo);
        setupLikeView(detailPojo);
        setupReplyLike(detailPojo);
        binding.imagesLayout.setUrlList(detailPojo.getImgs()); //图片
        binding.setPojo(detailPojo); //详细信息
    }

    /**
     * 点赞回复
     */
    private void setupReplyLike(BusinessDetailsCommentPojo itemPojo) {
        // Reads the detailPojo field rather than the parameter. This is the reply counter, type 3,
        // with the fragment as listener, so posted replies come back through
        // onBusinessCommentAdded.
        LikeConfig config = new LikeConfig(false, detailPojo.replycount, 3, detailPojo.id);
        config.activity = activity;
        config.nickname = detailPojo.nickname;
        config.objectId = detailPojo.id;
        binding.commentLikeView.setData(config, this);
    }

    /**
     * 回复点赞
     */
    private void setupLikeView(BusinessDetailsCommentPojo itemPojo) {
        // Like counter, type 4. Its toggles come back through onLikeStateChanged, which updates
        // the avatar list.
        LikeConfig config = new LikeConfig(detailPojo.currentlike, detailPojo.likes, 4, detailPojo.id);
        config.nickname = detailPojo.nickname;
        config.activity = activity;
        binding.likeView.setData(config, this);
    }


    private void updateCommentVisibility(BusinessDetailsCommentPojo itemPojo) {
        // The area hides only when both lists are empty. For example, 0 replies and 2 likers keep
        // it visible.
        if (itemPojo.comments.size() < 1 && itemPojo.likesavatar.size() < 1) {
            binding.commentLayout.setVisibility(View.GONE);
        } else {
            binding.commentLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 评论列表
     */
    private void setupCommentList(List<BusinessDetailsCommentPojo.CommentsPojo> comments) {
        if (comments.size() > 0) {
            // Built anew on each call, so a list grown by onBusinessCommentAdded is redrawn whole.
            SimpleBindingAdapter commentAdapter = new SimpleBindingAdapter(context, comments, R.layout.item_details_commet_layout);
            commentAdapter.setFooterBindListener(this);
            LinearLayoutManager manager = new LinearLayoutManager(context);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            binding.commentsView.setLayoutManager(manager);
            binding.commentsView.setHasFixedSize(true);
            binding.commentsView.setNestedScrollingEnabled(false);
            binding.commentsView.setAdapter(commentAdapter);
            binding.commentsView.setVisibility(View.VISIBLE);
        } else {
            binding.commentsView.setVisibility(View.GONE);
        }
    }

    /**
     * 头像列表
     */
    private void setupAvatarList(List<String> avatars) {
        // An empty list hides the whole likes area rather than leaving an empty strip.
        if (avatars.size() > 0) {
            binding.likesLayout.setVisibility(View.VISIBLE);
            binding.likesView.setAdapter(new SimpleBindingAdapter(context, avatars, R.layout.item_avatar));
            binding.likesView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        } else {
            binding.likesLayout.setVisibility(View.GONE);
        }
    }


    public void onLoadMore() {

    }


    /**
     * 回复按钮点击事件
     */
    @Override
    public void onItemClick(int position, BusinessDetailsCommentPojo.CommentsPojo pojo) {
        // The check uses detailPojo.uguid, the shown comment's author, so that author gets no
        // reply dialog from any row.
        if (!detailPojo.uguid.equals(UserUtils.getUguid())) {
            CmtConfig config = new CmtConfig();
            config.objectid = pojo.id;
            config.type = 1;
            config.hintDesc = "回复" + pojo.nickname + "：";
            config.parentid = pojo.id;
            binding.commentLikeView.showCommentDialog(config);
        }
    }

    /**
     * 点赞回调
     */
    @Override
    public void onLikeStateChanged(int type, boolean isLiked) {
        // Only the type 4 like counter changes the avatars. A like adds the user's avatar and an
        // unlike removes it.
        if (type == 4) {
            if (isLiked) {
                detailPojo.likesavatar.add(CommunityUtils.getUserInfo().getAvatar());
            } else {
                // remove drops the first matching entry. If the avatar is not in the list, nothing
                // changes.
                detailPojo.likesavatar.remove(CommunityUtils.getUserInfo().getAvatar());
            }
            setupAvatarList(detailPojo.likesavatar);
            updateCommentVisibility(detailPojo);
        }

    }

    @Override
    public void onCommentAdded(int type, MomentPojo.CommnetsPojo posted, String replyContent) {

    }

    /**
     * 添加新评论后刷新列表
     */
    @Override
    public void onBusinessCommentAdded(BusinessDetailsCommentPojo.CommentsPojo pojo, String replyContent) {
        // Appends before rebuilding, so the redrawn list and the visibility check both include the
        // new reply.
        detailPojo.comments.add(pojo);
        setupCommentList(detailPojo.comments);
        updateCommentVisibility(detailPojo);
    }

    @NotNull
    public View getEmptyView() {
        return null;
    }
}
