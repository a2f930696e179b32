/*
 * Supplies the pages of a looping banner pager from a list of LoopViewPojo entries. The loop base
 * class gets the number of distinct pages from getRealCount and a view for each page from
 * createItemView, which reads its entry through getItem. Each page is an ImageView that fills its
 * parent and loads the banner picture. A tap opens the entry's link, if it has one, in
 * X5WebViewActivity and reports the click by banner id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.LoopViewPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.LoopPagerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;

import java.util.List;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BannerAdapter extends LoopPagerAdapter {
    private Context context;
    private List<LoopViewPojo> bannerList;

    /**
     * Leaves the context and the list null, so the adapter reports zero pages.
     */
    public BannerAdapter() {
    }

    public BannerAdapter(Context context, List<LoopViewPojo> bannerList) {
        this.context = context;
        this.bannerList = bannerList;
    }

    @Override
    public int getRealCount() {
        // A null list counts as empty, so the pager gets zero pages instead of failing.
        return bannerList == null ? 0 : bannerList.size();
    }

    @Override
    public View createItemView(int position) {
        ImageView imageView = new ImageView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        imageView.setLayoutParams(params);
        final LoopViewPojo pojo = (LoopViewPojo) getItem(position);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The picture URL goes through ImageUrlUtils.resize with 375 and 125 before loading. The
        // loader is given the context from UserUtils, not the adapter's own context.
        String resizedUrl = ImageUrlUtils.resize(pojo.bannerpicurl, 375, 125);
        GlideImageLoader.loadUrlWithPlaceholder(UserUtils.getContext(), imageView, resizedUrl, R.mipmap.ic_banner);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null link skips opening the web page, but the click is still
                // reported below.
                if (!TextUtils.isEmpty(pojo.bannerlinkurl)) {
                    X5WebViewActivity.start(context,pojo.bannerlinkurl, "文明社区");
                }
                // The report is sent on an IO thread and delivered on the main thread. The
                // response and any error are discarded, so a failed report goes unnoticed.
                ServiceApi.Companion.getInstance().postLectureClickCount(pojo.bannerid)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Subscriber<SuperPojo<Object>>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onNext(SuperPojo<Object> rstObjectSuperPojo) {

                            }
                        });

            }
        });
        return imageView;
    }

    @Override
    public Object getItem(int position) {
        // Returns null for any index outside 0 to getRealCount minus one; for example, position 3
        // with three banners.
        return position >= 0 && position < getRealCount() ? bannerList.get(position) : null;
    }

    @Override
    public View getExtraView() {
        return null;
    }

    public void removeItemView(View itemView, int position) {

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

}
