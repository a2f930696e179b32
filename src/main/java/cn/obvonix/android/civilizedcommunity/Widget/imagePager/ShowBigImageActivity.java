/*
 * Shows a list of image URIs as a swipeable full-screen pager with one indicator dot per image.
 * The static start methods pack the URI list and start position into the Intent. initView reads
 * them back, feeds an ImagePagerAdapter and builds the dots, and a page listener keeps the
 * selected dot in step with the visible page. Each page loads its image through GlideImageLoader
 * into a zoomable PhotoView, with a spinner shown until the load ends. A long press reveals a save
 * button, and a tap either hides that button or closes the screen.
 */
package cn.obvonix.android.civilizedcommunity.Widget.imagePager;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.FileUriUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ImageInfoUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.FilePathUtils;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.ViewPagerFixed;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * des:大图浏览
 */

public class ShowBigImageActivity extends BaseActivity {

    /**
     * Intent extra keys shared by the start methods and initView; both sides must use the same
     * strings.
     */
    public static final String EXTRA_IMG_URLS = "imgurls";
    public static final String EXTRA_POSITION = "position";
    private LinearLayout guideGroup;
    /**
     * Holds one dot per URI, in URI order, so index i always matches pager page i; it is filled by
     * addGuideDots and read by the page listener.
     */
    private List<View> indicatorViews = new ArrayList<>();
    /**
     * Read from the "type" extra, and 0 when the caller does not supply it.
     */
    private int imageType;

    /**
     * 启动带有过渡动画的共享图变换动画
     */
    public static void start(Activity activity, ArrayList<Uri> imgurls, int position, View touched) {
        // Scene transitions need API 21 (Lollipop); older devices get a plain start with the same
        // extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startWithSharedElement(activity, imgurls, position, touched);
        } else {
            startWithoutAnimation(activity, imgurls, position);
        }
    }

    public static void startWithPaths(Activity activity, ArrayList<String> imgpaths, int position, View touched) {
        ArrayList<Uri> imgUris = new ArrayList<>();
        for (String path : imgpaths) {
            if (path.startsWith("http")) {
                imgUris.add(Uri.parse(path));
            } else {
                imgUris.add(Uri.fromFile(new File(path)));
            }

        }
        start(activity, imgUris, position, touched);
    }

    public static void startWithoutAnimation(Activity activity, ArrayList<Uri> imgurls, int position) {
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMG_URLS, imgurls);
        intent.putExtra(EXTRA_POSITION, position);
        activity.startActivity(intent);
    }

    private static void startWithSharedElement(Activity activity, ArrayList<Uri> imgurls, int position, View touched) {
        Intent intent = new Intent(activity, ShowBigImageActivity.class);
        intent.putParcelableArrayListExtra(EXTRA_IMG_URLS, imgurls);
        intent.putExtra(EXTRA_POSITION, position);
        // The touched view is paired with the transition name "showanim", so the started layout
        // needs a view with the same transition name for the shared-element animation to match.
        Bundle options = ActivityOptions.makeSceneTransitionAnimation(activity, Pair.create(touched, "showanim")).toBundle();
        activity.startActivity(intent, options);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_image_pager;
    }

    protected void initExtras() {
    }

    @Override
    public void initView() {
        enableFullscreen();
        setTitleBarVisible(false);
        ViewPager pager = (ViewPagerFixed) findViewById(R.id.pager);
        guideGroup = findViewById(R.id.guideGroup);
        // Position defaults to 0 and the URI list may be null; a null list leaves the adapter
        // empty, and addGuideDots then returns without adding dots.
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        imageType = getIntent().getIntExtra("type", 0);
        final ArrayList<Uri> urls = getIntent().getParcelableArrayListExtra(EXTRA_IMG_URLS);
        ImagePagerAdapter adapter = new ImagePagerAdapter(this);
        adapter.setData(urls);
        pager.setAdapter(adapter);
        // The listener is added before setCurrentItem, so jumping to the start page can fire
        // onPageSelected while indicatorViews is still empty; that is why addGuideDots sets the
        // starting selection itself.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selects only the dot whose index equals the page and deselects all others,
                // hidden ones included.
                for (int i = 0; i < indicatorViews.size(); i++) {
                    indicatorViews.get(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        pager.setCurrentItem(position);
        addGuideDots(guideGroup, position, urls);
    }

    @Override
    public void initData() {

    }


    /**
     * Keys each page by its own inflated View, so isViewFromObject compares against that view and
     * destroyItem removes it from the container.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        private Context context;
        private List<Uri> uris = new ArrayList<>();
        private LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
        }

        /**
         * A null list is ignored, which keeps the previous list (empty by default); a non-null
         * list is stored by reference.
         */
        public void setData(List<Uri> imgs) {
            if (imgs != null) {
                uris = imgs;
            }
        }

        @Override
        public int getCount() {
            return uris == null ? 0 : uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflated without attaching so the listeners and spinner can be set up first; the
            // view joins the container only at the end. The root of item_pager_image must be a
            // FrameLayout for the spinner cast below.
            View view = inflater.inflate(R.layout.item_pager_image, container, false);
            if (view != null) {
                final Uri uri = uris.get(position);
                final PhotoView photoView = view.findViewById(R.id.image);
                final TextView saveView = view.findViewById(R.id.save);
                photoView.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
                    @Override
                    public void onPhotoTap(View view, float x, float y) {
                        // A tap while the save button is showing only hides it; otherwise the tap
                        // closes the screen with the close animation and no enter animation.
                        if (saveView.getVisibility() == View.VISIBLE) {
                            saveView.setVisibility(View.GONE);
                        } else {
                            finish();
                            overridePendingTransition(0, R.anim.activity_close);
                        }
                    }
                });
                photoView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        saveView.setVisibility(View.VISIBLE);
                        // Returning false leaves the long press unconsumed.
                        return false;
                    }
                });
                saveView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        saveView.setVisibility(View.GONE);
                        // The emission is observed on the main thread, so the save inside call
                        // runs there, where reading the PhotoView and showing toasts is allowed.
                        Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                            @Override
                            public void call(Object o) {
                                File file = ImageInfoUtils.saveViewToFile(photoView, "userqr");
                                if (file != null) {
                                    showToast("保存成功!\n保存路径为：手机内部存储/coo/qr_img目录下");
                                    FileUriUtils.scanFile(ShowBigImageActivity.this, file.getAbsolutePath());
                                } else {
                                    showToast("保存失败，请稍后再试。");
                                }
                            }
                        });
                    }
                });
                // A centred spinner is created for each page. Both listener callbacks hide it, so
                // it goes away whether the load succeeds or fails.
                final ProgressBar bar = new ProgressBar(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                bar.setLayoutParams(params);
                ((FrameLayout) view).addView(bar);

                GlideImageLoader.loadUriWithListener(context, photoView, uri, new RequestListener<Uri, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, Uri model, Target<GlideDrawable> target, boolean isFirstResource) {
                        bar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, Uri model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        bar.setVisibility(View.GONE);
                        photoView.setImageDrawable(resource);
                        // Returning false lets Glide run its default handling as well; on success
                        // the drawable is also set on the PhotoView directly.
                        return false;
                    }
                });

                container.addView(view, 0);
            }
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * The adapter saves and restores no state; pages are rebuilt from the Intent's URI list.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    /**
     * 根据数量增加底部轮播按钮
     */
    private void addGuideDots(LinearLayout guideGroup, int position, ArrayList<Uri> imgurls) {
        if (imgurls == null || imgurls.size() <= 0) {
            return;
        }
        // Cleared first so a repeat call leaves no stale entries in the list; views already in
        // guideGroup are not removed.
        indicatorViews.clear();
        for (int i = 0; i < imgurls.size(); i++) {
            //有些Uri无法在本地查询、显示，这边过滤掉。
            boolean hidden = false;
            try {
                // A dot is hidden when FilePathUtils returns an empty or null path or throws
                // URISyntaxException; the stack trace is printed and the dot is still created.
                final String pathFromUri = FilePathUtils.getPathFromUri(this, imgurls.get(i));
                if (TextUtils.isEmpty(pathFromUri)) {
                    hidden = true;
                }
            } catch (URISyntaxException e) {
                e.printStackTrace();
                hidden = true;
            }
            View guideView = new View(this);
            guideView.setBackgroundResource(R.drawable.selector_guide_bg);
            // Hidden dots are GONE but stay in indicatorViews, which keeps dot index equal to page
            // index.
            guideView.setVisibility(hidden ? View.GONE : View.VISIBLE);
            guideView.setSelected(i == position);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_width), getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
            // The left margin is 10 raw pixels, not dp.
            params.setMargins(10, 0, 0, 0);
            guideGroup.addView(guideView, params);
            indicatorViews.add(guideView);
        }
    }


}
