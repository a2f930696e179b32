package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.IntegerRes;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.CircleBitmapTransformation;

import com.bumptech.glide.g.b.e;
import com.bumptech.glide.g.f;
import com.bumptech.glide.i.i;
import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.b.b_2;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that load images into ImageViews. Every request here sets
 * DiskCacheStrategy.SOURCE. Methods with an ImageView null check return silently on a null view.
 */
public class GlideImageLoader{

    private static GlideImageLoader instance=null;
    /**
     * Creation happens under the class lock, so concurrent first calls still build only one
     * instance. Only loadResized and release need the instance; every other method is static.
     */
    public static GlideImageLoader getInstance(){
        synchronized (GlideImageLoader.class){
            if (instance==null){
                instance=new GlideImageLoader();
            }
        }
        return instance;
    }
    /**
     * Private, so getInstance() is the only way to get an instance.
     */
    private GlideImageLoader() {
    }

    /**
     * 加载本地图片 文件格式
     */
    public static void loadLocalFile(ImageView imageView, String imgUrl) {
        // imgUrl is a file-system path, not a URL: it is wrapped in a File and turned into a file
        // Uri. A null path or a null view throws before any request is made.
        l.c(imageView.getContext()).a(Uri.fromFile(new File(imgUrl))).e(240, 240)
                .d(R.mipmap.ic_mrlg)
                .a(DiskCacheStrategy.SOURCE).g().e()
                .b(new e(imageView));
    }

    /**
     * 加载本地图片 文件格式  带监听
     */
    public static void loadLocalFileWithListener(ImageView imageView, String imgUrl, f<Uri, b_2> listener) {
        // Same chain as loadLocalFile plus the listener. The listener is typed on Uri because the
        // model passed in is the Uri from Uri.fromFile.
        l.c(imageView.getContext()).a(Uri.fromFile(new File(imgUrl))).e(240, 240)
                .a(listener)
                .d(R.mipmap.ic_mrlg)
                .a(DiskCacheStrategy.SOURCE).g().e()
                .b(new e(imageView));
    }

    /**
     * 加载网络图片
     */
    public static void loadUrl(ImageView imageView, String imgUrl) {
        l.c(imageView.getContext()).a(Uri.parse(imgUrl)).e(240, 240)
                .a(DiskCacheStrategy.SOURCE).g()
                .d(R.mipmap.ic_mrlg)
                .e()
                .b(new e(imageView));
    }
    /**
     * 加载网络图片
     */
    public static void loadUrl(Context context,ImageView imageView, String imgUrl) {
        // Same as the two-argument overload, but the request is bound to the given context and the
        // view is not dereferenced here.
        l.c(context).a(Uri.parse(imgUrl)).e(240, 240)
                .a(DiskCacheStrategy.SOURCE).g()
                .d(R.mipmap.ic_mrlg)
                .e()
                .b(new e(imageView));
    }
    /**
     * 加载网络图片
     */
    public static void loadUrlWithListener(ImageView imageView, String imgUrl, f<String, b_2> listener) {
        // Unlike loadUrl, the raw String is the model, which is why the listener is typed
        // f<String, b_2>.
        l.c(imageView.getContext()).a(imgUrl).e(240, 240)
                .d(R.mipmap.ic_mrlg)
                .a(listener)
                .a(DiskCacheStrategy.SOURCE).g().e()
                .b(new e(imageView));
    }



    /**
     * Does nothing when imageview is null. The request is bound to the view's context, not the
     * context argument.
     */
    public static void loadUrlWithAspectRatio(@NotNull Context context, final ImageView imageview, @NotNull String url) {
        if (imageview!=null)
            l.c(imageview.getContext())
                    .a(url)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(0.55f)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }

    /**
     * Here the request is bound to the context argument. The caller's drawable id goes to d(...),
     * while R.mipmap.ic_banner goes to j(...).
     */
    public static void loadUrlWithPlaceholder(@NotNull Context context, final ImageView imageview, @NotNull String url,int drawable) {
        if (imageview!=null)
            l.c(context)
                    .a(url)
                    .d(drawable)
                    .j(R.mipmap.ic_banner)
                    .a(0.55f)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }

    public static void loadFile(@NotNull Context context, final @NotNull ImageView imageview, @NotNull File file) {
        if (imageview!=null)
            l.c(imageview.getContext()).a(file)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }
    public static void loadBitmap(Context context, final @NotNull ImageView imageview, @NotNull Bitmap bitmap) {
        if (imageview!=null)
            l.c(imageview.getContext()).a(bitmap)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }

    public static void loadResourceId(Context context, final ImageView imageview, Integer resourceId) {
        if (imageview!=null)
            l.c(imageview.getContext()).a(resourceId)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }
    public static void loadUri(Context context, final ImageView imageview, Uri uri) {
        if (imageview!=null)
            l.c(imageview.getContext()).a(uri)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(0.55f)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }

    public static void loadUriWithListener(Context context, ImageView imageview, Uri uri, f<Uri, b_2> listener) {
        if (imageview!=null)
            l.c(imageview.getContext()).a(uri)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(0.55f)
                    .a(listener)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }
    /**
     * Instance method, so call it through getInstance(). width and height go straight to e(...)
     * with no check for zero or negative values.
     */
    public void loadResized(@NotNull Activity context, @NotNull String url, final @NotNull ImageView imageview, @NotNull int width, @NotNull int height) {
        if (imageview!=null)
            l.c(imageview.getContext())
                    .a(url)
                    .d(R.mipmap.ic_mrlg)
                    .j(R.mipmap.ic_loading_image_error)
                    .e(width,height)
                    .a(DiskCacheStrategy.SOURCE)
                    .a(imageview);
    }
    public void release(){

    }
    /**
     * Returns without loading when the view is null or i.c() is false, so callers cannot assume
     * the view was updated. The request uses the view's context; the context argument only builds
     * the CircleCrop.
     */
    public static void loadCircleUrl(@NotNull Context context, @NotNull ImageView iv, @NotNull String url) {
        if (iv == null || !i.c()) {
            return;
        }
        l.c(iv.getContext()).a(url)
                .j(R.mipmap.ic_mrtx)
                .d()
                .a(DiskCacheStrategy.SOURCE)
                .a(new CircleCrop(context))
                .a(iv);
    }
    public static void loadCircleCached(@NotNull Context context, @NotNull ImageView iv, @NotNull String url){
        if (iv == null || !i.c()) {
            return;
        }
        // Unlike loadCircleUrl, the request is bound to UserUtils.getContext() rather than the
        // view's context.
        l.c(UserUtils.getContext())
                .a(url)
                .j(R.mipmap.ic_mrtx)
                .d()
                .a(DiskCacheStrategy.SOURCE)
                .a(new CircleCrop(context))
                .a(iv);
    }

    /**
     * Delegates with UserUtils.getContext(). loadRoundedUrlFromView differs only in passing the
     * view's context instead.
     */
    public static void loadRoundedUrl(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull String url){
        if (iv == null) {
            return;
        }
        loadRoundedUrlImpl(UserUtils.getContext(), borderWidth, borderColor,iv,url);
    }

    public static void loadRoundedLocalFile(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull String path){
        if (iv == null) {
            return;
        }
        // A missing file is skipped silently, leaving the view unchanged.
        File file=new File(path);
        if (file.exists()){
            loadRoundedFileImpl(UserUtils.getContext(), borderWidth, borderColor,iv,file);
        }
    }
    public static void loadRoundedUrlFromView(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull String url){
        if (iv == null) {
            return;
        }
        loadRoundedUrlImpl(iv.getContext(), borderWidth, borderColor,iv,url);
    }
    /**
     * borderWidth is passed through ScreenUtils.dp2px and borderColor through UserUtils.getColor
     * before either reaches CircleBitmapTransformation. The same context is used for the request
     * and for the transformation.
     */
    private static void loadRoundedUrlImpl(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull String url){
        l.c(context)
                .a(url)
                .j(R.mipmap.ic_mrtx)
                .d()
                .a(DiskCacheStrategy.SOURCE)
                .a(new CircleBitmapTransformation(context, ScreenUtils.dp2px(borderWidth), UserUtils.getColor(borderColor)))
                .a(iv);
    }
    private static void loadRoundedFileImpl(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull File file){
        l.c(context)
                .a(file)
                .j(R.mipmap.ic_mrtx)
                .d()
                .a(DiskCacheStrategy.SOURCE)
                .a(new CircleBitmapTransformation(context, ScreenUtils.dp2px(borderWidth), UserUtils.getColor(borderColor)))
                .a(iv);
    }
    /**
     * CircleCrop makes the result a full circle cut from the centred square.
     */
    public static void loadUrlWithRoundCorners(@NotNull Context context, @NotNull ImageView iv, @NotNull String url) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(url)
                .a(DiskCacheStrategy.SOURCE)
                .j(R.mipmap.ic_mrqz)
                .d()
                .a(new CircleCrop(context))
                .a(iv);
    }
    public static void loadResourceIdWithCorners(@NotNull Context context, @NotNull ImageView iv, @IntegerRes @NotNull Integer resid) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(resid)
                .a(DiskCacheStrategy.SOURCE)
                .j(R.mipmap.ic_loading_image_error)
                .d()
                .a(new CircleCrop(context))
                .a(iv);
    }
    /**
     * The blur comes from a BlurTransformation built with the context argument, while the load
     * itself uses the view's context.
     */
    public static void loadUrlWithBlur(@NotNull Context context, @NotNull ImageView iv, @NotNull String url) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(url)
                .d()
                .d(R.mipmap.ic_mrlg)
                .a(DiskCacheStrategy.SOURCE)
                .a(new BlurTransformation(context))
                .j(R.mipmap.ic_loading_image_error)
                .a(iv);
    }

    /**
     * There is no null check on iv. It is only dereferenced when the file exists, so a null view
     * together with a missing file passes silently.
     */
    public static void loadFileIfExists(@NotNull Context context, @NotNull ImageView iv, @NotNull String path) {
        File file=new File(path);
        if (file.exists()) {
            l.c(iv.getContext())
                    .a(file)
                    .d(R.mipmap.ic_mrlg)
                    .a(DiskCacheStrategy.SOURCE)
                    .j(R.mipmap.ic_loading_image_error)
                    .a(iv);
        }
    }
    /**
     * Applies BlurTransformation to the Uri's image, with the same chain as loadUrlWithBlur.
     */
    public static void loadUriWithCorners(@NotNull Context context, @NotNull ImageView iv, @NotNull Uri media) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(media)
                .d()
                .d(R.mipmap.ic_mrlg)
                .a(DiskCacheStrategy.SOURCE)
                .a(new BlurTransformation(context))
                .j(R.mipmap.ic_loading_image_error)
                .a(iv);
    }
    /**
     * id is the caller's drawable and goes to j(...) in place of the fixed error image.
     */
    public static void loadUrlWithPlaceholderBlur(@NotNull Context context, @NotNull ImageView iv, @NotNull String path,int id) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(path)
                .d()
                .d(R.mipmap.ic_mrlg)
                .a(DiskCacheStrategy.SOURCE)
                .a(new BlurTransformation(context))
                .j(id)
                .a(iv);
    }
    /**
     * radius goes straight to the BlurTransformation constructor.
     */
    public static void loadUrlWithBlurRadius(@NotNull Context context, @NotNull ImageView iv, @NotNull String path,int radius) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(path)
                .d()
                .d(R.mipmap.ic_mrlg)
                .a(DiskCacheStrategy.SOURCE)
                .a(new BlurTransformation(context,radius))
                .j(R.mipmap.ic_loading_image_error)
                .a(iv);
    }
    /**
     * Same as loadUrlWithBlur but uses BlurTransformation2.
     */
    public static void loadUrlWithCustomTransform(@NotNull Context context, @NotNull ImageView iv, @NotNull String path) {
        if (iv == null) {
            return;
        }
        l.c(iv.getContext())
                .a(path)
                .d()
                .d(R.mipmap.ic_mrlg)
                .j(R.mipmap.ic_loading_image_error)
                .a(DiskCacheStrategy.SOURCE)
                .a(new BlurTransformation2(context))
                .a(iv);
    }
    /**
     * After the image loads, resizes target so its height follows the image's aspect ratio. The
     * null check inside the listener guards only the resize; the request itself still receives
     * target.
     */
    public static void loadUrlWithFitWidth(Context context,String url,final ImageView target){
        l.c(context).a(url)
                .a(DiskCacheStrategy.SOURCE)
                .a(new f<String, b_2>() {
                    @Override
                    public boolean a(Exception e, String model, com.bumptech.glide.g.b.m<b_2> glideTarget, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean a(b_2 resource, String model, com.bumptech.glide.g.b.m<b_2> glideTarget, boolean isFromMemoryCache, boolean isFirstResource) {
                        // stretch to the view's width and set the height that keeps the image's aspect ratio
                        if (target != null) {
                            // FIT_XY is needed because the height below is already computed from
                            // the width-driven scale, so stretching both axes keeps the
                            // proportions.
                            if (target.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                target.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = target.getLayoutParams();
                            // Example: a view 1080 px wide with 20 px padding on each side gives
                            // vw 1040. A 520 x 300 image then gives scale 2.0, vh 600, and a
                            // height of 600 plus the vertical padding. With no horizontal padding
                            // and getWidth() still 0 before layout, vh is 0 and the height is only
                            // the vertical padding.
                            int vw = target.getWidth() - target.getPaddingLeft() - target.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale);
                            params.height = vh + target.getPaddingTop() + target.getPaddingBottom();
                            target.setLayoutParams(params);
                        }
                        return false;
                    }
                })
                .d(R.mipmap.ic_mrlg)
                .j(R.mipmap.ic_loading_image_error)
                .a(target);
    }
}
