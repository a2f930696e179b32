/*
 * Turns a list of banners into an endlessly looping ViewPager carousel with dot indicators and
 * timed auto-advance. For N banners it builds N+2 pages: real banners sit at positions 1..N,
 * position 0 repeats the last banner, and position N+1 repeats the first. The page change listener
 * jumps off these copies without animation, so scrolling seems to wrap. All setup happens in
 * init(), which each constructor calls after storing its arguments, so itemLayoutId and the
 * indicator sizes only take effect when passed to a constructor. A Handler runnable advances one
 * page per interval; touches pause it, releasing resumes it, and detaching the pager stops it.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.BannerPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAdVpBinding;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.util.List;

public class BannerCarousel {

    /**
     * Page views for the two modes; only one array is filled, chosen in init by itemLayoutId.
     */
    private ImageView[] imageViews;
    private View[] views;
    //banner数据集合
    private List<BannerPojo> banners;
    //当前显示页面的索引
    private int lastPosition = 1;
    //当前实际索引
    private int realIndex = 0;
    //定义当前page的索引
    private int currentPosition = 1;
    // 翻页的时间间隔,默认5s
    private int interval = 5000;
    //定义播放的页面数
    private int pageCount = 0;
    //是否正在播放
    private boolean playing = false;
    //Adapter
    private BannerPagerAdapter pagerAdapter;
    //Indicator
    private ImageView[] indicators;
    /**
     * Dot size and spacing in dp, converted to pixels in initIndicators; only the first
     * constructor overrides them.
     */
    private int indicatorSize = 8;
    private int indicatorMargin = 4;
    //Context
    private Context context;
    //ViewPager
    private ViewPager viewPager;
    /**
     * Listeners are set through setters after construction, so page events fired during init reach
     * no listener.
     */
    private BannerPageListener pageListener;
    private BannerItemListener itemListener;
    private LinearLayout indicatorLayout;
    //自定义banner各个特殊的地方都有可能不一样
    @IdRes
    private int itemLayoutId = 0;

    //Handler
    Handler handler = new Handler();
    /**
     * The task reposts itself before moving, so the next step is queued a fixed interval later.
     * When the pager has no child views it neither reposts nor moves, which ends the loop.
     * onPageSelected overwrites currentPosition, and % pageCount keeps the index in
     * 0..pageCount-1.
     */
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            if (viewPager.getChildCount() > 0) {
                //定时自动启动
                handler.postDelayed(this, interval);
                currentPosition++;
                viewPager.setCurrentItem(currentPosition % pageCount, true);
            }
        }
    };
    // check whether we are forward or backward page
    private boolean forward = true;


    /**
     * 构造方法
     *
     * @param context       Context
     * @param viewPager     ViewPager
     * @param indicator     Indicator布局
     * @param indicatorSize Indicator点的尺寸
     * @param bannerUrls    Banner数据List
     */
    public BannerCarousel(Context context, ViewPager viewPager, LinearLayout indicator, int indicatorSize,
                          int indicatorMargin, List<BannerPojo> bannerUrls) {
        //初始化变量
        this.context = context;
        this.viewPager = viewPager;
        this.indicatorLayout = indicator;
        this.indicatorSize = indicatorSize;
        this.indicatorMargin = indicatorMargin;
        this.banners = bannerUrls;
        init();
    }


    /**
     * 构造方法
     *
     * @param context    Context
     * @param viewPager  ViewPager
     * @param indicator  Indicator布局
     * @param bannerUrls Banner数据List
     */
    public BannerCarousel(Context context, ViewPager viewPager, LinearLayout indicator, List<BannerPojo> bannerUrls) {
        //初始化变量
        this.context = context;
        this.viewPager = viewPager;
        this.indicatorLayout = indicator;
        this.banners = bannerUrls;
        init();
    }

    /**
     * A non-zero layoutId makes init inflate that layout for every page instead of using plain
     * ImageViews.
     */
    public BannerCarousel(Context context, ViewPager viewPager, LinearLayout indicator, List<BannerPojo> bannerUrls,
                          @IdRes int layoutId) {
        //初始化变量
        this.context = context;
        this.viewPager = viewPager;
        this.banners = bannerUrls;
        this.indicatorLayout = indicator;
        this.itemLayoutId = layoutId;
        init();
    }

    /**
     * Without an indicator layout no dots are created and indicators stays null, which the page
     * listener checks for.
     */
    public BannerCarousel(Context context, ViewPager viewPager, List<BannerPojo> bannerUrls) {
        this.context = context;
        this.viewPager = viewPager;
        this.banners = bannerUrls;
        init();
    }

    public void setPageListener(BannerPageListener pageListener) {
        this.pageListener = pageListener;
    }

    public void setItemListener(BannerItemListener itemListener) {
        this.itemListener = itemListener;
    }

    //加载ImageView集合
    private void createImageViews(final List<BannerPojo> bannerUrls) {
        //初始化变量,添加两页用于循环显示
        int PagerCount = bannerUrls.size() + 2;

        //图片宽高参数
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);

        // One ImageView per page, the two wrap-around copies included; FIT_XY stretches each image
        // to fill its page.
        imageViews = new ImageView[PagerCount];
        for (int i = 0; i < imageViews.length; i++) {
            // 初始化图片资源
            ImageView mImageView = new ImageView(context);
            mImageView.setLayoutParams(vp);
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageViews[i] = mImageView;
        }
        bindImageViews(PagerCount, bannerUrls);
    }

    //给每个ImageView做数据绑定
    private void bindImageViews(int PagerCount, final List<BannerPojo> bannerUrls) {
        // With an empty list, pageCount stays 0 and no images load.
        if (bannerUrls.size() > 0) {
            pageCount = PagerCount;
            for (int i = 0; i < PagerCount; i++) {
                // Banner i goes to page i+1, leaving pages 0 and PagerCount-1 for the copies; for
                // example, 3 banners fill pages 1..3 of 5. Copy pages get an image but no click
                // listener.
                if (i < PagerCount - 2) {
                    final BannerPojo banner = bannerUrls.get(i);
                    GlideImageLoader.loadUrlWithAspectRatio(context, imageViews[i + 1], banner.getBannerpicurl());
                    // 点击打开banner链接
                    imageViews[i + 1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Banners with option 3 still get a listener, but a tap on them does
                            // nothing.
                            if (banner.option != 3) {
                                openBanner(context, banner.getBannerlinkurl(), banner.getBannertitle(), false,
                                        banner.getBannerid());
                            }
                        }
                    });
                }
            }

            //加入上一页的引用
            GlideImageLoader.loadUrlWithAspectRatio(context, imageViews[0], bannerUrls.get(bannerUrls.size() - 1).getBannerpicurl());
            //加入下一页的引用
            GlideImageLoader.loadUrlWithAspectRatio(context, imageViews[PagerCount - 1], bannerUrls.get(0).getBannerpicurl());

        }
    }

    private void createItemViews(final List<BannerPojo> bannerUrls) {
        //初始化变量,添加两页用于循环显示
        int PagerCount = bannerUrls.size() + 2;
        // Each page inflates its own copy of the layout, since a view can only have one parent.
        views = new View[PagerCount];
        for (int i = 0; i < views.length; i++) {
            // 加载item布局
            View mView = View.inflate(context, itemLayoutId, null);

            views[i] = mView;
        }
        bindItemViews(PagerCount, bannerUrls);
    }

    private void bindItemViews(int PagerCount, final List<BannerPojo> bannerUrls) {
        if (bannerUrls.size() > 0) {
            pageCount = PagerCount;
            for (int i = 0; i < PagerCount; i++) {
                if (i < PagerCount - 2) {
                    final BannerPojo banner = bannerUrls.get(i);
                    // The item layout must be a data-binding layout whose binding is
                    // ItemAdVpBinding, with an ivIcon view that receives the image.
                    ItemAdVpBinding binding = DataBindingUtil.bind(views[i + 1]);
                    GlideImageLoader.loadUrlWithAspectRatio(context, binding.ivIcon, banner.getBannerpicurl());
                    // 点击打开banner链接
                    views[i + 1].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (banner.option != 3) {
                                openBanner(context, banner.getBannerlinkurl(), banner.getBannertitle(), false,
                                        banner.getBannerid());
                            }
                        }
                    });
                }
            }

            //加入上一页的引用
            ItemAdVpBinding vBinding = DataBindingUtil.bind(views[0]);
            // The copy pages are bound the same way as real pages but get no click listener.
            GlideImageLoader.loadUrlWithAspectRatio(context, vBinding.ivIcon, bannerUrls.get(bannerUrls.size() - 1)
                    .getBannerpicurl());
            //加入下一页的引用
            vBinding = DataBindingUtil.bind(views[PagerCount - 1]);
            GlideImageLoader.loadUrlWithAspectRatio(context, vBinding.ivIcon, bannerUrls.get(0).getBannerpicurl());

        }
    }

    /**
     * Opens the link first, then sends a click-count request on the IO scheduler. The reply is
     * delivered on the main thread, and a success is ignored. Both callers pass rightimg as false.
     */
    private void openBanner(Context context, String url, String bannertitle, boolean rightimg, String id) {

        X5WebViewActivity.start(context, url, bannertitle, "", rightimg);
        ServiceApi.Companion.getInstance().postLectureClickCount(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<SuperPojo<Object>>(context, false) {
                    @Override
                    protected void onSuccess(SuperPojo<Object> pojo) {
                    }
                });

    }

    /**
     * Builds the pages, adapter and indicators, wires up the listeners, and selects page 1 last.
     */
    public void init() {
        // 设置Viewpager
        if (itemLayoutId <= 0) {
            // An itemLayoutId of 0, the default unless the layout constructor was used, selects
            // plain ImageViews.
            createImageViews(banners);
            pagerAdapter = new BannerPagerAdapter(context, imageViews);
        } else {
            createItemViews(banners);
            pagerAdapter = new BannerPagerAdapter(context, views);
        }

        // 设置指示器
        initIndicators(banners.size());
        //给ViewPager加上Adapter
        viewPager.setAdapter(pagerAdapter);
        //设置缓存的页面数量
        viewPager.setOffscreenPageLimit(banners.size());

        // A single banner still gets three pages but never auto-scrolls.
        if (banners != null && banners.size() > 1) {
            //启动定时任务
            startAutoScroll();
        }

        // Stops auto-scroll while the pager is off screen and restarts it when it comes back.
        viewPager.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (banners != null && banners.size() > 1) {
                    startAutoScroll();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopAutoScroll();
            }
        });

        // A press or drag forces playing to true so that stopAutoScroll's guard passes and removes
        // the pending step. A release or cancel forces it to false so that startAutoScroll
        // reposts. Returning false leaves the event for the ViewPager's own swipe handling.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_MOVE:
                        // 停止图片滚动
                        playing = true;
                        stopAutoScroll();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // 开始图片滚动
                        if (banners != null && banners.size() > 1) {
                            playing = false;
                            startAutoScroll();
                        }
                        break;
                }
                return false;
            }
        });


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // State 1 is dragging. Once a forward move settles or goes idle, a copy page is
                // swapped without animation for the real page it mirrors. With 3 banners
                // (pageCount 5), landing on page 4 jumps to page 1, and landing on page 0 jumps to
                // page 3.
                if (forward && state != 1) {
                    if (lastPosition == 0) {
                        viewPager.setCurrentItem(pageCount - 2, false);
                    } else if (lastPosition == pageCount - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }

                if (pageListener != null) {
                    pageListener.onPageStateChanged(state);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
                // When moving backward, the jump happens as soon as the offset is nearly zero,
                // that is, with the copy page almost fully shown, instead of waiting for the state
                // change.
                if (!forward && positionOffset < 0.01) {
                    // swipe backward manually
                    if (position == 0) {
                        viewPager.setCurrentItem(pageCount - 2, false);
                    } else if (position == pageCount - 1) {
                        viewPager.setCurrentItem(1, false);
                    }
                }

                if (pageListener != null) {
                    pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            /**
             *监听当前滑动Item的索引
             */
            @Override
            public void onPageSelected(int position) {
                // 保存当前的position,也就是保存最后一个Item的位置
                currentPosition = position;

                // Moving to a higher index means forward unless the move starts from page 0;
                // moving lower means backward unless it starts from the last page. Because of the
                // else branches, leaving the last page always counts as forward and leaving page 0
                // always counts as backward.
                if (lastPosition < position && lastPosition != 0) {
                    forward = true;
                } else if (lastPosition == pageCount - 1) {
                    forward = true;
                }

                if (lastPosition > position && lastPosition != pageCount - 1) {
                    forward = false;
                } else if (lastPosition == 0) {
                    forward = false;
                }

                lastPosition = position;
                // realIndex is the 1-based banner on screen, with copies mapped to the banner they
                // repeat. With 5 pages, position 0 gives 3 and position 4 gives 1, and the dot at
                // realIndex - 1 is selected.
                if (lastPosition == 0) {
                    realIndex = pageCount - 2;
                } else if (lastPosition == pageCount - 1) {
                    realIndex = 1;
                } else {
                    realIndex = position;
                }

                // 根据滑动的位置来重新设置小点点
                if (indicators != null) {
                    for (int i = 0; i < indicators.length; i++) {
                        if (i == (realIndex - 1)) {
                            indicators[i]
                                    .setSelected(true);
                        } else {
                            indicators[i]
                                    .setSelected(false);
                        }
                    }
                }

                //响应页面被选择的事件
                if (pageListener != null) {
                    // The listener receives the raw pager position, which includes the copy pages.
                    pageListener.onPageSelected(position);
                }
            }
        });
        // Starts on the first real banner rather than the copy at 0, matching the initial
        // lastPosition and currentPosition of 1.
        viewPager.setCurrentItem(1);
    }

    public void initIndicators(int pagerSize) {
        // Does nothing without an indicator layout. Removing the old children first stops repeated
        // calls from stacking extra dots.
        if (indicatorLayout != null) {
            //清除当前它下的所有小点
            indicatorLayout.removeAllViews();

            //定义指示器的宽高
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    dpToPx(context, indicatorSize), dpToPx(context, indicatorSize));
            // All dots share one LayoutParams, with the dp values converted to pixels for this
            // screen.
            lp.setMargins(dpToPx(context, indicatorMargin), 0, dpToPx(context, indicatorMargin), 0);
            indicators = new ImageView[pagerSize];

            for (int i = 0; i < indicators.length; i++) {
                ImageView iv = new ImageView(context);
                iv.setLayoutParams(lp);
                // Only the selected flag differs between dots; the first starts selected to match
                // page 1.
                iv.setImageResource(R.drawable.dot_selector);
                if (i == 0) {
                    iv.setSelected(true);
                } else {
                    iv.setSelected(false);
                }
                indicators[i] = iv;
                indicatorLayout.addView(iv);
            }
        }
    }

    /**
     * The playing flag stops the task from being posted twice and lets stop act only when a step
     * was posted.
     */
    private void startAutoScroll() {
        if (!playing && viewPager != null && handler != null) {
            handler.postDelayed(autoScrollTask, interval);
            playing = true;
        }
    }

    private void stopAutoScroll() {
        if (playing && viewPager != null && handler != null) {
            handler.removeCallbacks(autoScrollTask);
            playing = false;
        }
    }

    /**
     * dp转px
     */
    public int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel; for example, 3 dp at density
        // 1.5 is 4.5, plus 0.5 gives 5 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Serves the prebuilt page views directly; each page object is its own view, so
     * isViewFromObject compares by identity.
     */
    private static class BannerPagerAdapter extends PagerAdapter {
        private View[] views;
        private Context context;
        private int count = 0;


        public BannerPagerAdapter(Context context, View[] views) {
            this.context = context;
            this.views = views;
            count = views.length;
        }


        @Override
        public int getCount() {
            return views.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            // Removes the view only from the container; it stays in the array and is reused when
            // the page comes back.
            container.removeView(views[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // The view is added as it is, so it must not still have a parent. The offscreen limit
            // of N set in init keeps all N+2 pages while any real page is shown; for example, with
            // N=3 at page 1, pages 0..4 all stay.
            container.addView(views[position], 0);
            return views[position];
        }
    }

    /**
     * Banner条目点击监听器
     */
    public interface BannerItemListener {
        void onItemClick(View view, int position, String href);
    }

    /**
     * Forwarded pager events, each called after the carousel's own wrap handling.
     */
    public interface BannerPageListener {
        void onPageStateChanged(int state);

        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int position);
    }
}
