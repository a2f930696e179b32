/*
 * Static helpers that start Glide requests into an ImageView with a placeholder or error image,
 * DiskCacheStrategy.SOURCE throughout (so the original data, not the resized or transformed
 * result, is cached on disk), and in some cases a size override, a thumbnail, a listener or a
 * transformation: CircleCrop, a bordered CircleBitmapTransformation or BlurTransformation2. A
 * loader returns as soon as the request is queued, and the view is filled later. Many bind the
 * request to the view's own context rather than the Context argument, which the circle and blur
 * loaders use to build their transformation. Some expand the path with ImageUrlUtils.getFullUrl
 * first, while others load it as given. getInstance lazily creates the single object the instance
 * methods need.
 */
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public class GlideImageLoader{

    /**
     * Created lazily by getInstance; only loadResized and release are instance methods, and every
     * other loader is static.
     */
    private static GlideImageLoader instance=null;
    public static GlideImageLoader getInstance(){
        // The check and the creation happen under the class lock, so two threads calling at once
        // still end up with one instance.
        synchronized (GlideImageLoader.class){
            if (instance==null){
                instance=new GlideImageLoader();
            }
        }
        return instance;
    }
    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private GlideImageLoader() {
    }

    /**
     * 加载本地图片 文件格式
     */
    public static void loadLocalFile(ImageView imageView, String imgUrl) {
        // The path becomes a file Uri. Glide decodes for a 240 x 240 px target and centre-crops
        // into it whatever the view's size, then cross-fades over the ic_mrlg placeholder.
        Glide.with(imageView.getContext()).load(Uri.fromFile(new File(imgUrl))).override(240, 240)
                .placeholder(R.mipmap.ic_mrlg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().crossFade()
                .into(new GlideDrawableImageViewTarget(imageView));
    }

    /**
     * 加载本地图片 文件格式  带监听
     */
    public static void loadLocalFileWithListener(ImageView imageView, String imgUrl, RequestListener<Uri, GlideDrawable> listener) {
        // Same chain as loadLocalFile plus the listener; the listener is typed with Uri because
        // the Uri built here is the model Glide reports back to it.
        Glide.with(imageView.getContext()).load(Uri.fromFile(new File(imgUrl))).override(240, 240)
                .listener(listener)
                .placeholder(R.mipmap.ic_mrlg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().crossFade()
                .into(new GlideDrawableImageViewTarget(imageView));
    }

    /**
     * 加载网络图片
     */
    public static void loadUrl(ImageView imageView, String imgUrl) {
        // The string is parsed into a Uri, then handled like loadLocalFile: 240 x 240 px target,
        // centre crop, ic_mrlg placeholder and cross-fade, with the request bound to the view's
        // context.
        Glide.with(imageView.getContext()).load(Uri.parse(imgUrl)).override(240, 240)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop()
                .placeholder(R.mipmap.ic_mrlg)
                .crossFade()
                .into(new GlideDrawableImageViewTarget(imageView));
    }
    /**
     * 加载网络图片
     */
    public static void loadUrl(Context context,ImageView imageView, String imgUrl) {
        // Same as the overload above, except that the request is bound to the given context, so
        // that context's lifecycle, not the view's, decides when Glide pauses or clears it.
        Glide.with(context).load(Uri.parse(imgUrl)).override(240, 240)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop()
                .placeholder(R.mipmap.ic_mrlg)
                .crossFade()
                .into(new GlideDrawableImageViewTarget(imageView));
    }
    /**
     * 加载网络图片
     */
    public static void loadUrlWithListener(ImageView imageView, String imgUrl, RequestListener<String, GlideDrawable> listener) {
        // Unlike loadUrl, the raw String is the model, which is why the listener is typed
        // RequestListener<String, GlideDrawable>.
        Glide.with(imageView.getContext()).load(imgUrl).override(240, 240)
                .placeholder(R.mipmap.ic_mrlg)
                .listener(listener)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE).centerCrop().crossFade()
                .into(new GlideDrawableImageViewTarget(imageView));
    }



    /**
     * Loads the path after ImageUrlUtils.getFullUrl with no override or crop, so the size follows
     * the view. thumbnail(0.55f) first shows a copy at 55 percent of the target size (220 x 220 px
     * for a 400 x 400 px view) until the full image arrives. A null view is skipped silently.
     */
    public static void loadUrlWithAspectRatio(@NotNull Context context, final ImageView imageview, @NotNull String url) {
        if (imageview!=null)
            Glide.with(imageview.getContext())
                    .load(ImageUrlUtils.getFullUrl(url))
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .thumbnail(0.55f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }

    /**
     * Here the request is bound to the context argument. The caller's drawable id is the placeholder,
     * while R.mipmap.ic_banner is the error image.
     */
    public static void loadUrlWithPlaceholder(@NotNull Context context, final ImageView imageview, @NotNull String url,int drawable) {
        // A null view does nothing; the url goes to Glide as given, with the same 55 percent
        // thumbnail as loadUrlWithAspectRatio.
        if (imageview!=null)
            Glide.with(context)
                    .load(url)
                    .placeholder(drawable)
                    .error(R.mipmap.ic_banner)
                    .thumbnail(0.55f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }

    public static void loadFile(@NotNull Context context, final @NotNull ImageView imageview, @NotNull File file) {
        if (imageview!=null)
            Glide.with(imageview.getContext()).load(file)
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }
    /**
     * Same chain as loadFile, with the Bitmap object itself as the model.
     */
    public static void loadBitmap(Context context, final @NotNull ImageView imageview, @NotNull Bitmap bitmap) {
        if (imageview!=null)
            Glide.with(imageview.getContext()).load(bitmap)
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }

    /**
     * The Integer is loaded as an Android resource id; a null view does nothing.
     */
    public static void loadResourceId(Context context, final ImageView imageview, Integer resourceId) {
        if (imageview!=null)
            Glide.with(imageview.getContext()).load(resourceId)
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }
    /**
     * Like loadFile, but for a Uri and with the 55 percent thumbnail shown first.
     */
    public static void loadUri(Context context, final ImageView imageview, Uri uri) {
        if (imageview!=null)
            Glide.with(imageview.getContext()).load(uri)
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .thumbnail(0.55f)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }

    /**
     * The listener is typed with Uri because the Uri is the model Glide passes back to its
     * callbacks.
     */
    public static void loadUriWithListener(Context context, ImageView imageview, Uri uri, RequestListener<Uri, GlideDrawable> listener) {
        if (imageview!=null)
            Glide.with(imageview.getContext()).load(uri)
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .thumbnail(0.55f)
                    .listener(listener)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }
    /**
     * Instance method, so call it through getInstance(). width and height go straight to override(...)
     * with no check for zero or negative values.
     */
    public void loadResized(@NotNull Activity context, @NotNull String url, final @NotNull ImageView imageview, @NotNull int width, @NotNull int height) {
        if (imageview!=null)
            Glide.with(imageview.getContext())
                    .load(url)
                    .placeholder(R.mipmap.ic_mrlg)
                    .error(R.mipmap.ic_loading_image_error)
                    .override(width,height)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .into(imageview);
    }
    public void release(){

    }
    /**
     * Returns without loading when the view is null or this is not the main thread, so callers cannot assume
     * the view was updated. The request uses the view's context; the context argument only builds
     * the CircleCrop.
     */
    public static void loadCircleUrl(@NotNull Context context, @NotNull ImageView iv, @NotNull String url) {
        if (iv == null || !Util.isOnMainThread()) {
            return;
        }
        // The url is expanded by ImageUrlUtils.getFullUrl, and ic_mrtx is the error image.
        // dontAnimate drops the fade so the circle appears at once, and transform puts CircleCrop
        // in place of the fitting Glide would otherwise pick from the scale type.
        Glide.with(iv.getContext()).load(ImageUrlUtils.getFullUrl(url))
                .error(R.mipmap.ic_mrtx)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CircleCrop(context))
                .into(iv);
    }
    public static void loadCircleCached(@NotNull Context context, @NotNull ImageView iv, @NotNull String url){
        if (iv == null || !Util.isOnMainThread()) {
            return;
        }
        // Unlike loadCircleUrl, the request is bound to UserUtils.getContext() rather than the
        // view's context, and the url goes to Glide without ImageUrlUtils.getFullUrl.
        Glide.with(UserUtils.getContext())
                .load(url)
                .error(R.mipmap.ic_mrtx)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CircleCrop(context))
                .into(iv);
    }

    /**
     * Differs from loadRoundedUrlFromView only in the context handed to loadRoundedUrlImpl:
     * UserUtils.getContext() here, the view's own context there.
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
        // A path that does not exist loads nothing and sets no error image, so the view keeps
        // whatever it showed before.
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
     * Shared by loadRoundedUrl and loadRoundedUrlFromView. The given context binds the request and
     * also builds the CircleBitmapTransformation, which gets the border width after
     * ScreenUtils.dp2px and the colour after UserUtils.getColor; the url is expanded by
     * ImageUrlUtils.getFullUrl first.
     */
    private static void loadRoundedUrlImpl(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull String url){
        Glide.with(context)
                .load(ImageUrlUtils.getFullUrl(url))
                .error(R.mipmap.ic_mrtx)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CircleBitmapTransformation(context, ScreenUtils.dp2px(borderWidth), UserUtils.getColor(borderColor)))
                .into(iv);
    }
    /**
     * File counterpart of loadRoundedUrlImpl, used by loadRoundedLocalFile once the file is known
     * to exist.
     */
    private static void loadRoundedFileImpl(@NotNull Context context, float borderWidth, int borderColor, @NotNull ImageView iv, @NotNull File file){
        Glide.with(context)
                .load(file)
                .error(R.mipmap.ic_mrtx)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new CircleBitmapTransformation(context, ScreenUtils.dp2px(borderWidth), UserUtils.getColor(borderColor)))
                .into(iv);
    }
    public static void loadUrlWithRoundCorners(@NotNull Context context, @NotNull ImageView iv, @NotNull String url) {
        if (iv == null) {
            return;
        }
        // Whatever the method name says, the image is cut to a full circle by CircleCrop, with
        // ic_mrqz as the error image; the url is loaded as given.
        Glide.with(iv.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.mipmap.ic_mrqz)
                .dontAnimate()
                .transform(new CircleCrop(context))
                .into(iv);
    }
    public static void loadResourceIdWithCorners(@NotNull Context context, @NotNull ImageView iv, @IntegerRes @NotNull Integer resid) {
        if (iv == null) {
            return;
        }
        // The same circle crop for a drawable resource id, with ic_loading_image_error as the
        // error image.
        Glide.with(iv.getContext())
                .load(resid)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .error(R.mipmap.ic_loading_image_error)
                .dontAnimate()
                .transform(new CircleCrop(context))
                .into(iv);
    }
    /**
     * The blur comes from a BlurTransformation2 built with the context argument, while the load
     * itself uses the view's context.
     */
    public static void loadUrlWithBlur(@NotNull Context context, @NotNull ImageView iv, @NotNull String url) {
        if (iv == null) {
            return;
        }
        // The path is expanded by ImageUrlUtils.getFullUrl, and dontAnimate keeps the blurred
        // result from fading in over the ic_mrlg placeholder.
        Glide.with(iv.getContext())
                .load(ImageUrlUtils.getFullUrl(url))
                .dontAnimate()
                .placeholder(R.mipmap.ic_mrlg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new BlurTransformation2(context))
                .error(R.mipmap.ic_loading_image_error)
                .into(iv);
    }

    public static void loadFileIfExists(@NotNull Context context, @NotNull ImageView iv, @NotNull String path) {
        // A missing file loads nothing and sets no error image, leaving the view as it was. For an
        // existing file iv must be non-null, because its context starts the request.
        File file=new File(path);
        if (file.exists()) {
            Glide.with(iv.getContext())
                    .load(file)
                    .placeholder(R.mipmap.ic_mrlg)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .error(R.mipmap.ic_loading_image_error)
                    .into(iv);
        }
    }
    /**
     * Applies BlurTransformation2 to the Uri's image, with the same chain as loadUrlWithBlur.
     */
    public static void loadUriWithCorners(@NotNull Context context, @NotNull ImageView iv, @NotNull Uri media) {
        if (iv == null) {
            return;
        }
        // Unlike loadUrlWithBlur, the Uri goes to Glide without ImageUrlUtils.getFullUrl.
        Glide.with(iv.getContext())
                .load(media)
                .dontAnimate()
                .placeholder(R.mipmap.ic_mrlg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new BlurTransformation2(context))
                .error(R.mipmap.ic_loading_image_error)
                .into(iv);
    }
    /**
     * id is the caller's drawable and is the error image in place of the fixed one.
     */
    public static void loadUrlWithPlaceholderBlur(@NotNull Context context, @NotNull ImageView iv, @NotNull String path,int id) {
        if (iv == null) {
            return;
        }
        // The path is loaded as given, with no ImageUrlUtils.getFullUrl step.
        Glide.with(iv.getContext())
                .load(path)
                .dontAnimate()
                .placeholder(R.mipmap.ic_mrlg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new BlurTransformation2(context))
                .error(id)
                .into(iv);
    }
    /**
     * radius goes straight to the BlurTransformation2 constructor.
     */
    public static void loadUrlWithBlurRadius(@NotNull Context context, @NotNull ImageView iv, @NotNull String path,int radius) {
        if (iv == null) {
            return;
        }
        // The path is loaded as given, with no ImageUrlUtils.getFullUrl step.
        Glide.with(iv.getContext())
                .load(path)
                .dontAnimate()
                .placeholder(R.mipmap.ic_mrlg)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new BlurTransformation2(context,radius))
                .error(R.mipmap.ic_loading_image_error)
                .into(iv);
    }
    /**
     * Same chain as loadUrlWithBlur, with the error image set before the transform.
     */
    public static void loadUrlWithCustomTransform(@NotNull Context context, @NotNull ImageView iv, @NotNull String path) {
        if (iv == null) {
            return;
        }
        // The path is loaded as given, whereas loadUrlWithBlur first expands it with
        // ImageUrlUtils.getFullUrl.
        Glide.with(iv.getContext())
                .load(path)
                .dontAnimate()
                .placeholder(R.mipmap.ic_mrlg)
                .error(R.mipmap.ic_loading_image_error)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .transform(new BlurTransformation2(context))
                .into(iv);
    }
    public static void loadUrlWithFitWidth(Context context,String url,final ImageView target){
        // The request is bound to the given context and has no override, so Glide sizes it to the
        // view; the listener then rewrites the view's height from the loaded image.
        Glide.with(context).load(url)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> glideTarget, boolean isFirstResource) {
                        // Returning false lets Glide go on to show the ic_loading_image_error
                        // drawable.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> glideTarget, boolean isFromMemoryCache, boolean isFirstResource) {
                        // stretch to the view's width and set the height that keeps the image's aspect ratio
                        if (target != null) {
                            // FIT_XY stretches the drawable to the exact box, which keeps the
                            // aspect ratio only because the height is recomputed below.
                            if (target.getScaleType() != ImageView.ScaleType.FIT_XY) {
                                target.setScaleType(ImageView.ScaleType.FIT_XY);
                            }
                            ViewGroup.LayoutParams params = target.getLayoutParams();
                            // Example: a view 1080 px wide with 20 px padding on each side gives
                            // vw 1040. A 520 x 300 image then gives scale 2.0, vh 600, and a
                            // height of 600 plus the vertical padding. A view with a set width is
                            // not waited for: before its layout (an image from the memory cache)
                            // getWidth() is still 0, so the set width the request was sized with
                            // is taken.
                            int width = target.getWidth() > 0 ? target.getWidth() : Math.max(params.width, 0);
                            int vw = width - target.getPaddingLeft() - target.getPaddingRight();
                            float scale = (float) vw / (float) resource.getIntrinsicWidth();
                            int vh = Math.round(resource.getIntrinsicHeight() * scale);
                            params.height = vh + target.getPaddingTop() + target.getPaddingBottom();
                            // setLayoutParams requests a new layout, so the new height takes
                            // effect on the next pass.
                            target.setLayoutParams(params);
                        }
                        // Returning false lets Glide still set the drawable into the target after
                        // the resize.
                        return false;
                    }
                })
                .placeholder(R.mipmap.ic_mrlg)
                .error(R.mipmap.ic_loading_image_error)
                .into(target);
    }

    /** A user's avatar, cut to a circle. */
    public static void loadAvatar(Context context, ImageView imageView, String url) {
        // Delegates, so loadCircleUrl's main-thread guard, its ImageUrlUtils.getFullUrl step and
        // its CircleCrop all apply.
        loadCircleUrl(context, imageView, url);
    }

    /** Any Glide model (url, file, uri, resource id) with the default placeholder and error image. */
    public static void loadImage(Context context, ImageView imageView, Object model) {
        // The request is bound to the given context, and imageView must be non-null. The model
        // goes to Glide unchanged, so a relative path is not expanded by ImageUrlUtils.getFullUrl.
        Glide.with(context)
                .load(model)
                .placeholder(R.mipmap.ic_mrlg)
                .error(R.mipmap.ic_loading_image_error)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(imageView);
    }
}
