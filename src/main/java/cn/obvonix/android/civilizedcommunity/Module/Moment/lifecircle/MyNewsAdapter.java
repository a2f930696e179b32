/*
 * Lists the user's own posts, each with a title, a content line, a relative time and an image from
 * the post's first picture. The adapter reads its rows from its own posts list and not from the
 * base adapter's items, so both the row count and the binding use posts. Every row uses the same
 * single layout.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.SlidingButtonView;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MyNewsAdapter extends BaseRecyclerAdapter<LifePostPojo, RecyclerView.ViewHolder> {
    private Context context5;
    private List<String> titles = new ArrayList<>();
    private SlidingButtonView openMenu = null;
    /**
     * The list the rows come from; the constructor stores the caller's list reference here and
     * gives the base adapter only the context.
     */
    private List<LifePostPojo> posts = new ArrayList<>();
    private LifePostPojo currentPost = null;


    public MyNewsAdapter(Context context, List<LifePostPojo> posts) {
        super(context);
        context5 = context;
        this.posts = posts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_news_mynewsactivity, parent, false);
        return new NewsViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof NewsViewHolder) {
            // Overwritten on every bind, so it always holds the post bound most recently.
            currentPost = posts.get(position);
            final NewsViewHolder viewHolder = (NewsViewHolder) holder;
            viewHolder.titleView.setText(currentPost.title);
            viewHolder.communityView.setText(currentPost.content);
            String time = currentPost.time;
            // Only null counts as a missing time here; an empty string is still passed to the
            // parser. Each "T" becomes a space before parsing.
            if (time != null) {
                if (time.contains("T")) {
                    time = time.replace("T", " ");
                    Logger2.log("lifeTrendstime     :" + time);
                }
                long chaGong = TimeFormatter.parseToMillis(TimeFormatter.PATTERN_DATE_TIME, time);
                int cha = TimeFormatter.hoursBetween(System.currentTimeMillis(), chaGong);
                Logger2.log("时间差    ：" + cha);

                String nowTime;
                // Whole days are counted by integer division; for example, 30 hours gives 30 / 24
                // = 1 and shows "1天前", while 23 hours shows "23小时前".
                if (cha >= 24) {
                    int day = cha / 24;
                    nowTime = day + "天前";
                } else {
                    nowTime = cha + "小时前";
                }
                viewHolder.codeView.setText(nowTime);
            } else {
                // A null time shows "未知".
                viewHolder.codeView.setText("未知");
            }
            Logger2.log("我不是说我要头像吗    " + currentPost.imgs);
            // The first entry of imgs is shown as a circular image when it is present and its text
            // is non-empty; otherwise the default avatar resource is shown.
            if (currentPost.imgs != null && !currentPost.imgs.isEmpty()
                    && !TextUtils.isEmpty(currentPost.imgs.get(0).toString())) {
                GlideImageLoader.loadCircleUrl(context, viewHolder.avatarView, currentPost.imgs.get(0).toString());
            } else {
                viewHolder.avatarView.setImageResource(R.mipmap.ic_grzx_setting_avatar);
            }
        }
    }

    @Override
    public int getItemCount() {
        // There is no header row, so the count equals posts.size().
        return posts.size();
    }

    class NewsViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatarView;
        public TextView titleView;
        public TextView communityView;
        public TextView codeView;

        public NewsViewHolder(View view) {
            super(view);
            // Looks up the four child views once per holder, so binding does not search the layout
            // again.
            avatarView = (ImageView) view.findViewById(R.id.iv_avatar);
            titleView = (TextView) view.findViewById(R.id.id_tv_title);
            communityView = (TextView) view.findViewById(R.id.tv_cmnty);
            codeView = (TextView) view.findViewById(R.id.tv_code);
        }
    }
}
