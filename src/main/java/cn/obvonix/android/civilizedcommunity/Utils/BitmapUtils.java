/*
 * Bitmap helpers for scaling, decoding raw resources, saving to the app image directory and
 * computing a display scale. loadScaledResource chains decodeResource into scaleBitmap, and
 * scaleBitmap recycles its input, so the decoded resource does not outlive the scaling step.
 * saveBitmap writes a JPEG inside an Rx Observable composed with the app's scheduler transformer.
 * Once the file exists, it shows the path in a toast and opens the file. computeScale decodes the
 * whole image only to compare its size with the default display.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import rx.Observable;
import rx.Subscriber;

public class BitmapUtils {
    /**
     * 缩放bitmap
     *
     * @param bitmap
     * @param screenWidth
     * @param screenHight
     * @return
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int screenWidth, int screenHight) {
        if (bitmap == null) {
            return null;
        }
        Matrix mMatrix = new Matrix();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // The two axes scale independently, so the aspect ratio is not kept: a 200x100 bitmap
        // asked for 400x300 gets sx 2 and sy 3.
        float sx = (float) screenWidth / width;
        float sy = (float) screenHight / height;
        mMatrix.postScale(sx, sy);// 长和宽放大缩小的比例
        // Bitmap.createBitmap can return the source itself when nothing changes, which is why the
        // recycle below checks identity first.
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, width, height,
                mMatrix, true);
        // The input bitmap is recycled unless it is the returned bitmap, so callers must not use
        // it after this call.
        if (resizeBmp != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        return resizeBmp;

    }

    /**
     * 获取本地图片
     */
    public static Bitmap decodeResource(int source) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // RGB_565 uses two bytes per pixel and has no alpha channel, halving memory against
        // ARGB_8888 but dropping transparency.
        opts.inPreferredConfig = Config.RGB_565;
        opts.inPurgeable = true;
        opts.inInputShareable = true;
        InputStream is = UserUtils.getContext().getResources()
                .openRawResource(source);
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeStream(is, null, opts);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

    public static Bitmap loadScaledResource(int source, int screenWidth,
                                            int screenHight) {
        Bitmap remainBmp = BitmapUtils.decodeResource(source);
        return BitmapUtils.scaleBitmap(remainBmp, screenWidth, screenHight);
    }

    /**
     * 保存图片并显示图片
     *
     * @param bitmap
     * @param fileName
     */
    public static void saveBitmap(final Bitmap bitmap, final String fileName, final AppCompatActivity activity) {
        Observable.create(new Observable.OnSubscribe<File>() {
            @Override
            public void call(Subscriber<? super File> subscriber) {
                File dir = new File(ApiUrls.imageDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // fileName is appended directly, so imageDir must end with its own separator.
                final File imageFile = new File(ApiUrls.imageDir + fileName);
                // An existing file with the same name is never overwritten: it is emitted as is,
                // and the given bitmap is not written.
                if (!imageFile.exists()) {
                    BufferedOutputStream bos = null;
                    try {
                        imageFile.createNewFile();
                        bos = new BufferedOutputStream(
                                new FileOutputStream(imageFile));
                        // JPEG has no alpha channel, so any transparency in the bitmap is lost in
                        // the saved file.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        subscriber.onNext(imageFile);
                        subscriber.onCompleted();
                    } catch (Exception e) {
                        e.printStackTrace();
                        subscriber.onError(e);
                    } finally {
                        try {
                            if (bos != null) {
                                bos.flush();
                                bos.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    subscriber.onNext(imageFile);
                    subscriber.onCompleted();
                }
            }
        })
                .compose(ObservableSchedulers.<File>getTransformer())
                .subscribe(new Subscriber<File>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(File f) {
                        showSavedImage(f);

                    }

                    // Runs for both a newly written file and one that already existed.
                    public void showSavedImage(final File imageFile) {
                        ToastUtils.showToast("已保存图片至" + imageFile.getAbsolutePath());
                        FileUriUtils.openFile(activity, imageFile);
                    }
                });

    }

    public static float computeScale(String mBitmapPath, FragmentActivity activity) {

        //获取原图的宽高
        Bitmap bitmap = BitmapFactory.decodeFile(mBitmapPath);
        WindowManager wm = activity.getWindowManager();
//获取屏幕的宽和高
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();

        float scale = 1.0f;

        int bitmapSrcWidth = bitmap.getWidth();
        int bitmapSrcHeight = bitmap.getHeight();

        // Every branch divides screen width by bitmap width, fitting the image to the screen
        // width: a 540 pixel wide image on a 1080 pixel screen gives 2.0. The only case that keeps
        // 1.0 with differing widths is a bitmap narrower than the screen whose height exactly
        // equals the screen height.
        if (bitmapSrcWidth > width && bitmapSrcHeight > height) {
            scale = 1.0f * width / bitmapSrcWidth;
        } else if (bitmapSrcWidth < width && bitmapSrcHeight < height) {
            scale = 1.0f * width / bitmapSrcWidth;
        } else if (bitmapSrcWidth <= width && bitmapSrcHeight > height) {
            scale = 1.0f * width / bitmapSrcWidth;
        } else if (bitmapSrcWidth > width && bitmapSrcHeight <= height) {
            scale = 1.0f * width / bitmapSrcWidth;
        }
        return scale;
    }
}
