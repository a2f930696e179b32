/*
 * Lists posts in rows that slide sideways to reveal a delete button, and keeps at most one such
 * menu recorded at a time. Each row's SlidingButtonView reports to this adapter through
 * SlidingButtonListener, and the adapter stores the reported view in menuView. Taps on a row's
 * time view close the recorded menu if there is one; otherwise they go to the ItemActionListener
 * as an item click. A delete tap reports the post's adid to the listener and then removes the row
 * through the base adapter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.SlidingButtonView;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public class SlidingPostAdapter extends BaseRecyclerAdapter<LifePostPojo, RecyclerView.ViewHolder> implements SlidingButtonView.SlidingButtonListener {

    /**
     * The menu last reported through onMenuAttached; null means no menu is recorded, and closeMenu
     * sets it back to null.
     */
    private SlidingButtonView menuView = null;
    private Context context4;
    private ItemActionListener listener;

    public SlidingPostAdapter(Context context) {
        super(context);
    }

    public SlidingPostAdapter(Context context, List<LifePostPojo> infos, ItemActionListener listener) {
        super(context, infos);
        context4 = context;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_slidingbutton, parent, false);
        return new SlidingViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Rows map one to one onto items, with no header offset.
        final LifePostPojo postPojo = items.get(position);
        final SlidingViewHolder viewHolder = (SlidingViewHolder) holder;
        viewHolder.titleView.setText(postPojo.title);
        viewHolder.contentView.setText(postPojo.content);

        // Only a null time shows "未知"; otherwise each "T" becomes a space, and the hour count
        // becomes days by integer division, so 48 hours gives "2天前".
        String time = postPojo.time;
        if (time != null) {
            if (time.contains("T")) {
                time = time.replace("T", " ");
                Logger2.log("lifeTrendstime     :" + time);
            }
            long chaGong = TimeFormatter.parseToMillis(TimeFormatter.PATTERN_DATE_TIME, time);
            int cha = TimeFormatter.hoursBetween(System.currentTimeMillis(), chaGong);
            Logger2.log("时间差    ：" + cha);

            String nowTime;
            if (cha >= 24) {
                int day = cha / 24;
                nowTime = day + "天前";
            } else {
                nowTime = cha + "小时前";
            }
            viewHolder.timeView.setText(nowTime);
        } else {
            viewHolder.timeView.setText("未知");
        }
        // The first image is shown when imgs is non-empty; a null or empty list shows the default
        // image resource.
        if (postPojo.imgs != null && postPojo.imgs.size() > 0) {
            GlideImageLoader.loadUrlWithAspectRatio(context, viewHolder.iconView, postPojo.imgs.get(0));
        }else {
            viewHolder.iconView.setImageResource(R.mipmap.ease_default_image);
        }
        // The content area is set to the full screen width on each bind, so it fills the visible
        // row.
        viewHolder.contentLayout.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
        viewHolder.timeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While a menu is recorded, a tap only closes that menu and no item click is
                // reported.
                if (hasOpenMenu()) {
                    closeMenu();//如果有菜单是打开状态，就关闭菜单
                } else {
                    // The position is read when the tap happens rather than taken from the bound
                    // position, which may no longer match after rows have been removed.
                    int n = viewHolder.getLayoutPosition();
                    listener.onItemClick(v, n);
                }
            }
        });
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adid is read before removeAt so it still belongs to the tapped row; the
                // listener is told first and the row is removed after. The bound position is only
                // logged, for comparison.
                int n = viewHolder.getLayoutPosition();
                String adid = items.get(n).adid;
                Logger2.log("position :" + position + "n======" + n + "删除的adid  " + adid);
                listener.onItemDelete(v, n, adid);
                removeAt(n);
            }
        });
    }

    @Override
    public void onMenuAttached(View view) {
        // Records the view passed in as the current menu; it must be a SlidingButtonView, or the
        // cast fails.
        menuView = (SlidingButtonView) view;
    }

    @Override
    public void onMenuChanged(SlidingButtonView menu) {
        // When a different row's menu reports a change while one is recorded, the recorded menu is
        // closed, so only one stays open.
        if (hasOpenMenu() && menuView != menu) {
            // 点击第二个item的删除按钮,第一个item删除菜单将会关闭
            closeMenu();
        }
    }

    /**
     * Requires a recorded menu, since it calls menuView directly; callers here check hasOpenMenu
     * first. After the call, no menu is recorded.
     */
    public void closeMenu() {
        //關閉菜單
        menuView.closeMenu();
        menuView = null;
    }

    /**
     * True exactly when a menu is recorded; the null case also writes a log line.
     */
    public Boolean hasOpenMenu() {
        if (menuView != null) {
            return true;
        } else {
            Log.i("asd", "mMenu为null");
            return false;
        }
    }

    class SlidingViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteButton;
        public TextView timeView;
        public ImageView iconView;
        public TextView titleView;
        public TextView contentView;
        public LinearLayout contentLayout;
        public ViewGroup layoutContent;

        /**
         * The row's root view must be a SlidingButtonView, because the constructor casts it and
         * registers this adapter as its listener.
         */
        public SlidingViewHolder(View view) {
            super(view);
            deleteButton = (ImageView) view.findViewById(R.id.tv_delete);
            timeView = (TextView) view.findViewById(R.id.tv_time);
            iconView = (ImageView) view.findViewById(R.id.iv_icon);
            titleView = (TextView) view.findViewById(R.id.tv_title);
            contentView = (TextView) view.findViewById(R.id.tv_content);
            contentLayout = (LinearLayout) view.findViewById(R.id.ll_content);
            layoutContent = (ViewGroup) view.findViewById(R.id.layout_content);
            ((SlidingButtonView) view).setSlidingButtonListener(SlidingPostAdapter.this);
        }
    }

    /**
     * onItemClick and onItemDelete receive the row position read when the tap happened;
     * onItemDelete also gets the row's adid and is called before the row is removed.
     */
    public interface ItemActionListener {
        void onItemClick(View v, int pos);

        void onItemDelete(View view, int pos, String adid);
    }
}
