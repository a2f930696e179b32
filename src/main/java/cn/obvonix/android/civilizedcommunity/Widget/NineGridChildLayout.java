/*
 * Fills a nine-grid image layout from moment data and supplies the loading and click behaviour for
 * its base layout. The binding adapters turn each image entry into a full URL with ImageUrlUtils
 * and pass the list to setUrlList. An empty or null list hides the view for setImage and
 * setImage2. loadSingleImage loads an image with Glide and then resizes the view from the bitmap's
 * aspect ratio. loadImage loads into a cell, with GIFs sent through GlideImageLoader. glideFlag,
 * which setImage2 turns on, decides which context the GIF load uses.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.util.AttributeSet;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 九宫格图片的封装
 */
public class NineGridChildLayout extends NineGridLayout {

    protected static final int COLUMN_COUNT = 3;

    /**
     * Set only through setGlideFlag. When true, GIFs load with UserUtils.getContext() instead of
     * the image view's context.
     */
    private boolean glideFlag;

    public NineGridChildLayout(Context context) {
        super(context);
    }

    public NineGridChildLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean loadSingleImage(final RatioImageView imageView, String url, final int parentWidth) {
        try {
            // The load is skipped when context is null. Both paths fall through to return false.
            if (context != null) {
                com.bumptech.glide.Glide.with(context)
                        .load(url)
                        .priority(Priority.LOW)//优先级
                        .dontAnimate()
                        .override(508, 508)
                        .thumbnail(0.5f)
                        .into(new com.bumptech.glide.request.target.GlideDrawableImageViewTarget(imageView) {
                            @Override
                            public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable bitmap, GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> transition) {
                                super.onResourceReady(bitmap, transition);
                                // The size is chosen from the bitmap's shape, with parentWidth 900
                                // as the example. Taller than 3:1 gives 450 x 750. Wider than tall
                                // gives 600 x 400. Otherwise the width is 450 and the height
                                // follows the ratio, so a 200 x 400 bitmap gives 450 x 900.
                                // Integer division truncates.
                                int bitmapWidth = bitmap.getIntrinsicWidth();
                                int bitmapHeight = bitmap.getIntrinsicHeight();

                                int newWidth;
                                int newHeight;

                                if (bitmapHeight > bitmapWidth * 3) {
                                    newWidth = parentWidth / 2;
                                    newHeight = newWidth * 5 / 3;
                                } else if (bitmapHeight < bitmapWidth) {
                                    newWidth = parentWidth * 2 / 3;
                                    newHeight = newWidth * 2 / 3;
                                } else {
                                    newWidth = parentWidth / 2;
                                    newHeight = newWidth * bitmapHeight / bitmapWidth;
                                }

                                setImageSize(imageView, newWidth, newHeight);
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void loadImage(final RatioImageView imageView, final String url) {
        // Only the emission of the URL is scheduled on the io thread. displayImage runs on the
        // main thread after that hop, so the load is deferred past the current call.
        Observable.just(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                displayImage(s);
            }

            public void displayImage(String url) {
                // GIF URLs go through GlideImageLoader, and glideFlag chooses the overload that
                // takes the global context. Other URLs load with UserUtils.getContext() in both
                // cases.
                if (ImageUtils2.isGifFile(url)) {
                    if (glideFlag)
                        GlideImageLoader
                                .loadUrl(UserUtils.getContext(), imageView, url);
                    else
                        GlideImageLoader
                                .loadUrl(imageView, url);
                } else {
                    Context context;
                    if (glideFlag)
                        context = UserUtils.getContext();
                    else
                        context = imageView.getContext();
                    // The same image is used as placeholder and error image, and disk caching is
                    // turned off for these loads.
                    com.bumptech.glide.Glide.with(UserUtils.getContext())
                            .load(url)
                            .error(R.mipmap.ic_mrlg)
                            .placeholder(R.mipmap.ic_mrlg)
                            .thumbnail(0.5f)
                            .override(508, 508)
                            .priority(Priority.LOW)
                            .dontAnimate()
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                }
            }
        });
    }

    @Override
    protected void onImageClick(int i, String url, List<String> urlList) {
        // context must be an Activity. The pager receives the full URL list and starts at the
        // tapped index.
        BigImagePagerActivity.start((Activity) context, urlList, i);
    }

    @BindingAdapter("setUris")
    public static void bindUris(NineGridChildLayout nineGridChildLayout, MomentPojo momentPojo) {
        if (momentPojo != null)
            setImageUrls(nineGridChildLayout, momentPojo.getListimg());
    }

    @BindingAdapter("setImage")
    public static void bindImages(NineGridChildLayout nineGridChildLayout, List<MomentPojo.ListimgPojo> imgPojos) {
        if (imgPojos == null || imgPojos.size() == 0) {
            nineGridChildLayout.setVisibility(View.GONE);
        } else {
            setImageUrls(nineGridChildLayout, imgPojos);
        }
    }

    /**
     * 设置加载GIF时是否使用全局Context
     */
    public void setGlideFlag(boolean glideFlag) {
        this.glideFlag = glideFlag;
    }

    @BindingAdapter("setImage2")
    public static void bindGlideImages(NineGridChildLayout nineGridChildLayout, List<MomentPojo.ListimgPojo> imgPojos) {
        if (imgPojos == null || imgPojos.size() == 0) {
            nineGridChildLayout.setVisibility(View.GONE);
        } else {
            nineGridChildLayout.setGlideFlag(true);
            setImageUrls(nineGridChildLayout, imgPojos);
        }
    }

    /**
     * One URL per entry (keys made URLs by ImageUrlUtils), in order. A null list yields an empty URL list.
     */
    private static void setImageUrls(NineGridChildLayout nineGridChildLayout, List<MomentPojo.ListimgPojo> imgPojos) {
        List<String> strings = new ArrayList<>();
        if (imgPojos != null) {
            for (int i = 0; i < imgPojos.size(); i++) {
                strings.add(ImageUrlUtils.getFullUrl(imgPojos.get(i).getImg()));
            }
        }
        nineGridChildLayout.setUrlList(strings);
    }
}
