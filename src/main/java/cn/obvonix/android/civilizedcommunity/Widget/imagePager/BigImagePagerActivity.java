/*
 * Shows one or more images full screen in a swipeable pager, with a row of indicator dots and a
 * per-page save label. The static start methods put the address list, the starting index and an
 * optional "type" extra into an Intent. initView reads them back, gives the list to the inner
 * adapter, jumps to the starting page and builds the dots, whose selected state then follows page
 * changes. For each page the adapter shows a spinner and, depending on imageType, either downloads
 * the address through Glide into a cached file or opens it as a local path. It then binds the save
 * label to either save to the album or toast the path.
 */
package cn.obvonix.android.civilizedcommunity.Widget.imagePager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.BitmapUtils;
import cn.obvonix.android.civilizedcommunity.Utils.FileUriUtils;
import cn.obvonix.android.civilizedcommunity.Utils.FileUtils;
import cn.obvonix.android.civilizedcommunity.Utils.Md5Utils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.ViewPagerFixed;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BigImagePagerActivity extends BaseActivity {


  /**
   * Extra keys read back in initView; the "type" extra is read under a literal key and is absent
   * for type 0.
   */
  public static final String EXTRA_IMG_URLS = "imgurls";
  public static final String EXTRA_POSITION = "position";
  // 0 网络图片，1 按地址判断网络或本地，2 本地图片
  private int imageType;
  private LinearLayout guideGroup;
  /**
   * Holds one dot per non-empty address, in list order, so dot i is selected exactly when page i
   * is current.
   */
  private List<View> guideViews = new ArrayList<>();

  /**
   * 显示网络图片
   */
  public static void start(Activity activity, List<String> pics, int position) {

    Intent intent = new Intent(activity, BigImagePagerActivity.class);
    // Copies into an ArrayList because putStringArrayListExtra needs one; with no "type" extra,
    // imageType becomes 0 and every page is downloaded.
    intent.putStringArrayListExtra(EXTRA_IMG_URLS, new ArrayList<>(pics));
    intent.putExtra(EXTRA_POSITION, position);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  /**
   * 显示图片，按地址决定网络或本地加载
   */
  public static void startWithType(Activity activity, List<String> pics, int position) {
    Intent intent = new Intent(activity, BigImagePagerActivity.class);
    intent.putStringArrayListExtra(EXTRA_IMG_URLS, new ArrayList<>(pics));
    intent.putExtra(EXTRA_POSITION, position);
    // Type 1 makes each page choose remote or local loading from its own address in
    // instantiateItem.
    intent.putExtra("type", 1);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  /**
   * 显示本地图片
   */
  public static void start(Activity activity, String url) {
    Intent intent = new Intent(activity, BigImagePagerActivity.class);
    ArrayList<String> imgUrls = new ArrayList<>();
    imgUrls.add(url);
    intent.putStringArrayListExtra(EXTRA_IMG_URLS, imgUrls);
    intent.putExtra(EXTRA_POSITION, 0);
    // Type 2 opens the single address as a local file path.
    intent.putExtra("type", 2);
    activity.startActivity(intent);
    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  /**
   * Same as the Activity overload but without the fade transition, because a Context has no
   * overridePendingTransition.
   */
  public static void start(Context activity, List<String> pics, int position) {
    Intent intent = new Intent(activity, BigImagePagerActivity.class);
    intent.putStringArrayListExtra(EXTRA_IMG_URLS, new ArrayList<>(pics));
    intent.putExtra(EXTRA_POSITION, position);
    activity.startActivity(intent);
  }

  public static void startSingle(Activity activity, String url) {
    List<String> pics = new ArrayList<>();
    pics.add(url);
    // Delegates with index 0, so the image loads as type 0 and keeps the fade transition.
    start(activity, pics, 0);
  }

  public static void start(Context activity, String url) {
    List<String> pics = new ArrayList<>();
    pics.add(url);
    Intent intent = new Intent(activity, BigImagePagerActivity.class);
    intent.putStringArrayListExtra(EXTRA_IMG_URLS, new ArrayList<>(pics));
    intent.putExtra(EXTRA_POSITION, 0);
    activity.startActivity(intent);

  }

  /**
   * Any type other than 1 or 2 falls through to the remote download branch.
   */
  public static void startWithType(Context activity, String url, int type) {
    List<String> pics = new ArrayList<>();
    pics.add(url);
    Intent intent = new Intent(activity, BigImagePagerActivity.class);
    intent.putStringArrayListExtra(EXTRA_IMG_URLS, new ArrayList<>(pics));
    intent.putExtra(EXTRA_POSITION, 0);
    intent.putExtra("type", type);
    activity.startActivity(intent);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Consumes the back key and finishes with the fade pair instead of the default exit animation.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
      finish();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  @Override
  public int getLayoutId() {
    return R.layout.act_image_pager;
  }

  @Override
  public void initView() {
    enableFullscreen();
    setTitleBarVisible(false);
    ViewPager mPager = (ViewPagerFixed) findViewById(R.id.pager);
    guideGroup= (LinearLayout) findViewById(R.id.guideGroup);
    // Falls back to page 0 when no position extra was supplied.
    int pagerPosition = getIntent().getIntExtra(EXTRA_POSITION, 0);
    imageType = getIntent().getIntExtra("type", 0);
    // May be null if the extra is missing; the adapter then keeps its empty list and addGuideViews
    // adds no dots.
    ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMG_URLS);
    ImagePagerAdapter mAdapter = new ImagePagerAdapter(this);
    mAdapter.setUrls(urls);
    mPager.setAdapter(mAdapter);
    mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        for (int i = 0; i < guideViews.size(); i++) {
          guideViews.get(i).setSelected(i==position);
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    // For a nonzero position the listener may fire before any dots exist, so addGuideViews below
    // sets the first selection itself from curPosition.
    mPager.setCurrentItem(pagerPosition);
    addGuideViews(guideGroup,pagerPosition,urls);
  }

  @Override
  public void initData() {

  }

  /**
   * Adds to the container without removing its existing children; only the guideViews list is
   * cleared, so it is meant to run once per screen.
   */
  private void addGuideViews(LinearLayout container, int curPosition, ArrayList<String> urls) {
    if(urls!=null&&urls.size()>0){
      guideViews.clear();
      for (int i = 0; i < urls.size(); i++) {
        if(!TextUtils.isEmpty(urls.get(i))){
          View view = new View(this);
          view.setBackgroundResource(R.drawable.selector_guide_bg);
          view.setSelected(i == curPosition);
          LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.gudieview_width), getResources().getDimensionPixelSize(R.dimen.gudieview_heigh));
          // Left margin is 10 raw pixels, not a density-scaled dimension.
          lp.setMargins(10, 0, 0, 0);
          container.addView(view, lp);
          guideViews.add(view);
        }
      }
    }

  }

  private class ImagePagerAdapter extends PagerAdapter {
    private Context  context;
    /**
     * Stays an empty list when setUrls receives null, so getCount returns 0 rather than failing.
     */
    private List<String>  urls    = new ArrayList<>();
    private LayoutInflater inflater;

    public ImagePagerAdapter(Context context) {
      this.context = context;
      inflater = LayoutInflater.from(context);
    }

    /**
     * This keeps the caller's list object rather than a copy, so removing an empty entry here also
     * trims the list that initView later passes to addGuideViews, keeping guide dots aligned with
     * pages.
     */
    public void setUrls(List<String> urls) {
      if (urls != null) {
        this.urls = urls;
      }
      // remove("") drops only the first match, so the loop repeats until none remain; for example
      // ["a","","b",""] becomes ["a","b"], giving two pages.
      while (urls != null && urls.contains("")) {
        this.urls.remove("");
      }
    }

    @Override
    public int getCount() {
      return urls == null ? 0 : urls.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
      // Not attached here so that it can be inserted at index 0 below and returned as the page
      // key.
      View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
      if (imageLayout == null) {
        return null;
      }
      final String url = urls.get(position);
      // A null entry survives setUrls and reaches this check, yielding no view for that position.
      if (TextUtils.isEmpty(url)) {
        return null;
      }
      final SubsamplingScaleImageView imageView = (SubsamplingScaleImageView) imageLayout.findViewById(R.id.image);
      final TextView saveButton = (TextView) imageLayout.findViewById(R.id.save);
      // Tapping the image closes the whole viewer with the centre fade pair.
      imageView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          overridePendingTransition(R.anim.act_fade_in_center, R.anim.act_fade_out_center);
          BigImagePagerActivity.this.finish();
        }
      });
      // Built in code and added to the page root, which the cast requires to be a FrameLayout; the
      // loaders hide it when the image is ready.
      final ProgressBar progressView = new ProgressBar(context);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      params.gravity = Gravity.CENTER;
      progressView.setLayoutParams(params);
      ((FrameLayout) imageLayout).addView(progressView);
      progressView.setVisibility(View.VISIBLE);
      // A custom minimum scale of 0.1 lets the user zoom out to a tenth of full size.
      imageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CUSTOM);
      imageView.setMinScale(0.1f);
      // With type 1, GIF and network addresses go through the Glide download path and every other
      // address is opened directly as a local file path.
      if(imageType==1){
        // GIF detection is checked first, so a GIF address uses the download path even if it is a
        // plain file path.
        if(ImageUtils2.isGifFile(url) || url.startsWith("http://") || url.startsWith("https://")){
          loadRemoteImage(url, imageView, progressView, saveButton);
        }else {
          loadLocalImage(url,imageView,saveButton,progressView);
        }
      }else if(imageType==2){
        loadLocalImage(url,imageView,saveButton,progressView);
      }else{
        loadRemoteImage(url, imageView, progressView, saveButton);
      }
      view.addView(imageLayout, 0);
      return imageLayout;
    }

    /**
     * Treats the address as a filesystem path, starts at scale 1 anchored at the top-left, and
     * hides the spinner at once without waiting for decoding.
     */
    private void loadLocalImage(final String url,final SubsamplingScaleImageView imageView, final TextView saveButton, final ProgressBar progressView) {
      final File file = new File(url);
      // Local images are not copied to the album; the label only reports where the file already
      // is.
      bindPathToast(file, saveButton);
      FileUriUtils.grantUriPermission(BigImagePagerActivity.this, file);
      imageView.setImage(ImageSource.uri(file.getAbsolutePath()), new ImageViewState(1, new PointF(0, 0), 0));
      progressView.setVisibility(View.GONE);
    }

    private void loadRemoteImage(final String url, final SubsamplingScaleImageView imageView, final ProgressBar progressView, final TextView saveButton) {
      // downloadOnly hands back Glide's cached file rather than a decoded bitmap, so the tiling
      // view can subsample large images itself.
      Glide.with(BigImagePagerActivity.this).load(url).downloadOnly(new SimpleTarget<File>() {
        @Override
        public void onResourceReady(File file, GlideAnimation<? super File> glideAnimation) {
          progressView.setVisibility(View.GONE);
          bindSaveButton(file, url, saveButton);
          float scaleValue = BitmapUtils.computeScale(file.getAbsolutePath(), BigImagePagerActivity.this);
          // Allows zooming two units past the computed fit; for example, a computed 1.5 gives a
          // maximum of 3.5, and the page opens at 1.5 from the top-left.
          imageView.setMaxScale(scaleValue + 2);
          imageView.setImage(ImageSource.uri(Uri.fromFile(file)), new ImageViewState(scaleValue, new PointF(0, 0), 0));
        }
      });
    }

    private void bindPathToast(final File file, final TextView saveButton) {
      saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          // Hides the label after the first tap, so the path is shown once per page instance.
          saveButton.setVisibility(View.GONE);
          ToastUtils.show("图片处于" + file.getAbsolutePath());
        }
      });
    }

    /**
     * 绑定保存事件
     *
     * @param file     原文件
     * @param saveFile 图片地址，用于生成保存文件名
     */
    private void bindSaveButton(final File file, final String saveFile, final TextView saveButton) {
      saveButton.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {

          // The name is the MD5 of the address plus ".jpg", so saving the same address again
          // produces the same file name.
          FileUtils.saveToAlbum(file, Md5Utils.md5String(saveFile) + ".jpg", BigImagePagerActivity.this);
          saveButton.setVisibility(View.GONE);
        }
      });
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      // Removes the view returned by instantiateItem; for a null page there is no view to remove.
      container.removeView((View) object);
    }
    @Override
    public boolean isViewFromObject(View view, Object obj) {
      // Pages are matched by identity against the inflated root returned as the key.
      return view.equals(obj);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
      // Returning null and ignoring restoreState means the pager keeps no adapter state across
      // recreation; the pages are rebuilt from the Intent.
      return null;
    }
  }
}
