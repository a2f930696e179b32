/*
 * Shows a post's detail: row 0 is a header built from one LifeCirclePojo, and every later row is a
 * comment from the base adapter's LifePostPojo items. The header data comes from the constructor
 * and the comments come from the list passed to the base adapter. getItemViewType and getItemCount
 * reserve position 0 for the header, so comment rows are read with a one-position offset. Numeric
 * type and identity codes are turned into fixed Chinese labels.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCommentsPostdetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemPostdetailsHeadBinding;

import java.util.List;

//帖子详情Adapter
public class PostDetailAdapter extends BaseRecyclerAdapter<LifePostPojo, RecyclerView.ViewHolder> {
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_COMMENT = 1;
    /**
     * The post shown in the header row; it is set once in the constructor.
     */
    private LifeCirclePojo circle;

    public PostDetailAdapter(Context context, List<LifePostPojo> lifePostPojo, LifeCirclePojo trend) {
        super(context, lifePostPojo);
        // lifePostPojo becomes the base adapter's comment items and trend becomes the header post.
        this.circle = trend;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the two view types from getItemViewType to their layouts and holder classes.
        switch (viewType) {
            case TYPE_HEAD:
                RecyclerView.ViewHolder head = new HeadViewHolder(inflater.inflate(R.layout.item_postdetails_head
                        , parent, false));
                return head;
            case TYPE_COMMENT:
                RecyclerView.ViewHolder holder =
                        new CommentViewHolder(inflater.inflate(R.layout.item_comments_postdetail, parent, false));
                return holder;
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) holder;
            headViewHolder.binding.tvName.setText(circle.getNickname());
            headViewHolder.binding.tvTitle.setText(circle.getTtitle());
            // The header shows the raw post time string with no "T" replacement and no relative
            // formatting.
            headViewHolder.binding.tvTime.setText(circle.getTtime());
            headViewHolder.binding.tvContent.setText(circle.getTcontent());
            // Images are set only when the list is non-null.
            if (circle.getTimgs() != null) {
                headViewHolder.binding.layoutNineGrid.setUrlList(circle.getTimgs());
            }
            int tState = circle.getTtype();
            // This switch has no default, so a type outside 1 to 3 sets no text and tvState keeps
            // whatever it already shows.
            switch (tState) {
                case 1:
                    headViewHolder.binding.tvState.setText("活动");
                    break;
                case 2:
                    headViewHolder.binding.tvState.setText("商业");
                    break;
                case 3:
                    headViewHolder.binding.tvState.setText("闲聊");
                    break;
            }
            int able = circle.getUidnfy();
            // Identity codes 0 to 4 get labels; any other value sets no text, unlike the comment
            // rows, which fall back to "游客".
            switch (able) {
                case 0:
                    headViewHolder.binding.tvId.setText("游客");
                    break;
                case 1:
                    headViewHolder.binding.tvId.setText("业主");
                    break;
                case 2:
                    headViewHolder.binding.tvId.setText("业主大会成员");
                    break;
                case 3:
                    headViewHolder.binding.tvId.setText("居民");
                    break;
                case 4:
                    headViewHolder.binding.tvId.setText("商户");
                    break;
            }
            if (!TextUtils.isEmpty(circle.getAvatar())) {
                GlideImageLoader.loadCircleUrl(context, headViewHolder.binding.ivHead, circle.getAvatar());
            }
        } else if (holder instanceof CommentViewHolder) {
            CommentViewHolder commentViewHolder = (CommentViewHolder) holder;
            // Position 0 is the header, so comment rows read items at position - 1; for example,
            // position 1 shows the first comment.
            LifePostPojo postPojo = items.get(position - 1);
            commentViewHolder.binding.nameView.setText(postPojo.username);
            commentViewHolder.binding.contentView.setText(postPojo.cmtscotnt);
            // The replacement is written back into the item itself, so later binds of the same
            // comment find no "T" and show the stored text.
            if (postPojo.cmttime.contains("T")){
                postPojo.cmttime=postPojo.cmttime.replace("T"," ");
            }
            commentViewHolder.binding.timeView.setText(postPojo.cmttime);
            if (!TextUtils.isEmpty(postPojo.useravatar)) {
                GlideImageLoader.loadCircleUrl(context, commentViewHolder.binding.avatar, postPojo.useravatar);
            }
            // Any identity code outside 0 to 4 is shown as "游客".
            switch (postPojo.useridentify) {
                case 0:
                    commentViewHolder.binding.idView.setText("游客");
                    break;
                case 1:
                    commentViewHolder.binding.idView.setText("业主");
                    break;
                case 2:
                    commentViewHolder.binding.idView.setText("业主大会成员");
                    break;
                case 3:
                    commentViewHolder.binding.idView.setText("居民");
                    break;
                case 4:
                    commentViewHolder.binding.idView.setText("商户");
                    break;
                default:
                    commentViewHolder.binding.idView.setText("游客");
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        // Adds one for the header, so the post shows even when there are no comments.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEAD;
        return TYPE_COMMENT;
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        private ItemCommentsPostdetailBinding binding;

        public CommentViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }


    class HeadViewHolder extends RecyclerView.ViewHolder {
        private ItemPostdetailsHeadBinding binding;

        public HeadViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
