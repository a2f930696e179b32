// Stand-in for the unserved PhotoPicker (me.iwf.photopicker): the project has no picking activity
// of its own, so start() opens the system image picker (ACTION_GET_CONTENT, image/*, several
// images when the count is above 1; for one image with crop asked, the system picker's square-crop
// extras "crop", "aspectX" and "aspectY") for REQUEST_CODE. The result carries the picked images as
// Uris (getData / getClipData), not the KEY_SELECTED_PHOTOS path list of the real picker;
// ImagePicker.handlePhotoPickerResult turns them into paths.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class PhotoPicker {
    public static final int REQUEST_CODE = 233;
    public static final String KEY_SELECTED_PHOTOS = "SELECTED_PHOTOS";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    /** The options the project sets; the system picker honours the photo count and, for one photo, the crop. */
    public static class PhotoPickerBuilder {
        private int photoCount = 9;
        private boolean showCamera = true;
        private boolean showGif;
        private boolean previewEnabled = true;
        private boolean crop;
        private ArrayList<String> selected;

        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            this.showCamera = showCamera;
            return this;
        }

        public PhotoPickerBuilder setShowGif(boolean showGif) {
            this.showGif = showGif;
            return this;
        }

        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            this.previewEnabled = previewEnabled;
            return this;
        }

        public PhotoPickerBuilder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public PhotoPickerBuilder setSelected(ArrayList<String> selected) {
            this.selected = selected;
            return this;
        }

        public void start(Activity activity) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, photoCount > 1);
            if (crop && photoCount == 1) {
                intent.putExtra("crop", "true").putExtra("aspectX", 1).putExtra("aspectY", 1);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }
}
