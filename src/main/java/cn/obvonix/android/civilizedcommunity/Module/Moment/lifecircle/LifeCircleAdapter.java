/*
 * Shows the life-circle feed as a RecyclerView list whose first row is a horizontal strip of ad
 * images and whose other rows are posts. The strip reads from the adapter's own circles list,
 * which setCircles fills. The post rows read from the base adapter's items, shifted by one because
 * of the strip row. Tapping an ad or an avatar is reported to an OnTrendActionListener. Tapping a
 * post or its comment count starts a detail screen, and which screen depends on the poster's
 * identity code.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.PostDtailsAct;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ItemLifeFragmentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemLifeFragmentHeadBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活圈动态列表Adapter，首项为横向广告图片列表
 */
public class LifeCircleAdapter extends BaseRecyclerAdapter<LifeCirclePojo, RecyclerView.ViewHolder> {

    /**
     * Position 0 always gets TYPE_HEAD and every later position gets TYPE_ITEM; see
     * getItemViewType.
     */
    public static final int TYPE_HEAD = 0;
    public static final int TYPE_ITEM = 1;
    /**
     * Data for the header ad strip only, kept apart from the base items that feed the post rows;
     * setCircles replaces its contents.
     */
    private List<LifeCirclePojo> circles = new ArrayList<>();
    private OnTrendActionListener listener;
    /**
     * Holds the last Intent built by openDetail.
     */
    private Intent intent;

    public LifeCircleAdapter(Context context, OnTrendActionListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Passes the list to the base adapter as the post items and sets no listener.
     */
    public LifeCircleAdapter(Context context, List<LifeCirclePojo> circles1) {
        super(context, circles1);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Maps the two view types from getItemViewType to their layouts and holder classes.
        switch (viewType) {
            case TYPE_HEAD:
                return new HeaderViewHolder(inflater.inflate(R.layout.item_life_fragment_head, parent, false));
            case TYPE_ITEM:
                return new TrendViewHolder(inflater.inflate(R.layout.item_life_fragment, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            // Every bind of the header row installs a new inner adapter over circles, so the strip
            // shows what circles holds at that moment.
            headerHolder.binding.recyclerView.setAdapter(new BaseRecyclerAdapter<LifeCirclePojo, RecyclerView.ViewHolder>(context, circles) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    RecyclerView.ViewHolder holder = new AdImageViewHolder(inflater.inflate(R.layout
                            .item_pager_images, parent, false));
                    return holder;
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    AdImageViewHolder headerHolder = (AdImageViewHolder) holder;
                    final LifeCirclePojo pojo = items.get(position);
                    // An empty or null adimg shows the bundled placeholder image and no URL is
                    // loaded.
                    if (!TextUtils.isEmpty(pojo.getAdimg())) {
                        GlideImageLoader.loadUrlWithAspectRatio(context, headerHolder.imageView, pojo.getAdimg());
                    } else {
                        headerHolder.imageView.setImageResource(R.mipmap.testlife);
                    }
                    headerHolder.imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the ad URL is passed on; the ad id argument is always an empty
                            // string here.
                            listener.onAdClick("", pojo.getAdurl());
                        }
                    });
                }
            });
            // Lays the strip out horizontally, left to right.
            headerHolder
                    .binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager
                    .HORIZONTAL, false));
        } else if (holder instanceof TrendViewHolder) {
            TrendViewHolder trendViewHolder = (TrendViewHolder) holder;
            // Position 0 is the header, so post rows read items at position - 1; for example,
            // position 3 shows items.get(2).
            final LifeCirclePojo circle = items.get(position - 1);

            trendViewHolder.binding.nameText.setText(circle.getNickname());
            trendViewHolder.binding.nineGridLayout.setUrlList(circle.getTimgs());

            String avatar = circle.getAvatar();
            if (!TextUtils.isEmpty(avatar)) {
                // The avatar is loaded only when it is non-empty and starts with "http"; in every
                // other case nothing is loaded into the view.
                if (avatar.startsWith("http")) {
                    GlideImageLoader.loadCircleUrl(context, trendViewHolder.binding.avatar, avatar);
                }
            }

            final int identify = circle.getUidnfy();
            // Visibility is set back to VISIBLE on each bind because holders are reused and the
            // default branch may have hidden the label; for example, identify 7 hides it.
            trendViewHolder.binding.idText.setVisibility(View.VISIBLE);
            switch (identify) {
                case 0:
                    trendViewHolder.binding.idText.setText("游客");
                    break;
                case 1:
                    trendViewHolder.binding.idText.setText("业主");
                    break;
                case 2:
                    trendViewHolder.binding.idText.setText("业主大会成员");
                    break;
                case 3:
                    trendViewHolder.binding.idText.setText("居民");
                    break;
                case 4:
                    trendViewHolder.binding.idText.setText("商户");
                    break;
                default:
                    trendViewHolder.binding.idText.setVisibility(View.GONE);
                    break;
            }

            int state = circle.getTtype();
            // Same reset-then-switch pattern as the identity label: types 1 to 3 get a label and
            // any other value hides it.
            trendViewHolder.binding.stateText.setVisibility(View.VISIBLE);
            switch (state) {
                case 1:
                    trendViewHolder.binding.stateText.setText("活动");
                    break;
                case 2:
                    trendViewHolder.binding.stateText.setText("商业");
                    break;
                case 3:
                    trendViewHolder.binding.stateText.setText("闲聊");
                    break;
                default:
                    trendViewHolder.binding.stateText.setVisibility(View.GONE);
                    break;
            }

            String time = circle.getTtime();
            String nowTime = null;
            // Every "T" in the time string becomes a space before it is parsed with
            // PATTERN_DATE_TIME, and the hour count comes from TimeFormatter.hoursBetween for now
            // and that instant.
            if (!TextUtils.isEmpty(time)) {
                if (time.contains("T")) {
                    time = time.replace("T", " ");
                    Logger2.log("lifeTrendstime     :" + time);
                }
                long chaGong = TimeFormatter.parseToMillis(TimeFormatter.PATTERN_DATE_TIME, time);
                int cha = TimeFormatter.hoursBetween(System.currentTimeMillis(), chaGong);

                // Integer division truncates whole days; for example, 50 hours gives 50 / 24 = 2
                // and shows "2天前", while 5 hours shows "5小时前".
                if (cha >= 24) {
                    int day = cha / 24;
                    nowTime = day + "天前";
                } else {
                    nowTime = cha + "小时前";
                }
            } else {
                // A null or empty time shows "1分钟前".
                nowTime = "1分钟前";
            }
            trendViewHolder.binding.timeText.setText(nowTime);
            trendViewHolder.binding.titleText.setText(circle.getTtitle());
            trendViewHolder.binding.textContent.setText(circle.getTcontent());
            trendViewHolder.binding.commentsText.setText(String.valueOf(circle.getTcoms()));

            // The comment count and the whole row both go to the same detail screen and pass the
            // poster's identity code along.
            trendViewHolder.binding.commentsText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(circle, identify);
                }
            });
            trendViewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDetail(circle, identify);
                }
            });
            trendViewHolder.binding.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the poster's uid so the listener decides what to open.
                    listener.onUserClick(circle.getUid());
                }
            });
        }

    }

    // 身份为商户(4)时打开广告预览，否则打开帖子详情
    private void openDetail(LifeCirclePojo circle, int state) {
        String TrendsId = circle.getTid();
        Logger2.log(" Trendsid : " + TrendsId);
        // The branch follows the identity code passed from onBindViewHolder: code 4 sends the post
        // id as ADID with TYPE 2 to the ad preview, and any other code sends the whole
        // LifeCirclePojo as an extra to the post detail screen.
        if (state == 4) {
            intent = new Intent(context, AdPreviewActivity.class);
            intent.putExtra("TYPE", 2);
            intent.putExtra("ADID", TrendsId);
        } else {
            intent = new Intent(context, PostDtailsAct.class);
            intent.putExtra("LifeCirclePojo", circle);
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // Adds one for the header row, so the ad strip shows even when items is empty.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return TYPE_HEAD;
        return TYPE_ITEM;
    }

    /**
     * Replaces the strip data in place and notifies no adapter itself.
     */
    public void setCircles(List<LifeCirclePojo> list) {
        circles.clear();
        circles.addAll(list);
    }

    /**
     * Callbacks for avatar and ad taps; the adapter starts detail screens itself through
     * openDetail.
     */
    public interface OnTrendActionListener {
        void onUserClick(String uid);

        void onAdClick(String adid, String url);
    }

    class TrendViewHolder extends RecyclerView.ViewHolder {
        private ItemLifeFragmentBinding binding;

        public TrendViewHolder(View view) {
            super(view);
            // Binds the generated binding for item_life_fragment to the inflated row view.
            binding = DataBindingUtil.bind(view);
        }
    }

    class AdImageViewHolder extends RecyclerView.ViewHolder {
        private final ImageView imageView;

        public AdImageViewHolder(View view) {
            super(view);
            // The root view of item_pager_images must itself be an ImageView, or this cast fails.
            this.imageView = ((ImageView) view);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ItemLifeFragmentHeadBinding binding;

        public HeaderViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

}
