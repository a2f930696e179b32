/*
 * Decodes a local image off the main thread and shows it in a photo view, toggling a progress bar
 * around the work. Decoding is scaled to the given width and height. A successful bitmap is cached
 * under its path, and a failed decode shows a default image. decodeBitmap and showBitmap are the
 * protected steps that doInBackground and onPostExecute call.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.group;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.data.BitmapCache;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.photoview.EasePhotoView;

import com.hyphenate.util.ImageUtils;

public class PhotoLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private EasePhotoView photoView;
    private String imagePath;
    private ProgressBar progressBar;
    private Context context;
    private int width, height;

    public PhotoLoadTask(Context context, String imagePath, EasePhotoView photoView, ProgressBar progressBar, int width, int height) {

        this.context = context;
        this.imagePath = imagePath;
        this.photoView = photoView;
        this.progressBar = progressBar;
        this.width = width;
        this.height = height;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Only images with a nonzero rotation degree show the progress bar while decoding;
        // unrotated ones show the view at once.
        int degree = ImageUtils.readPictureDegree(imagePath);
        if (degree != 0) {
            progressBar.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.INVISIBLE);
        } else {
            progressBar.setVisibility(View.INVISIBLE);
            photoView.setVisibility(View.VISIBLE);

        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        return decodeBitmap(params);
    }

    protected Bitmap decodeBitmap(Void... params) {
        return ImageUtils.decodeScaleImage(imagePath, width, height);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        showBitmap(bitmap);

    }

    protected void showBitmap(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        progressBar.setVisibility(View.INVISIBLE);
        photoView.setVisibility(View.VISIBLE);


        if (bitmap != null) {
            // Only real decodes are cached, keyed by the image path; the fallback image below is
            // not cached.
            BitmapCache.getInstance().put(imagePath, bitmap);
        } else {
            bitmap = BitmapFactory.decodeResource(context
                    .getResources(),
                    R.mipmap.ic_mrlg);

        }

        photoView.setImageBitmap(bitmap);


    }


}
