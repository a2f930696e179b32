/*
 * Lets the user pick or capture one image and returns its file path to the caller. An optional
 * avatar URL in the intent is shown as a preview. ImagePicker is given the same callback for the
 * camera and the gallery, and the activity forwards every activity result to the picker. When the
 * callback fires, it stores the path and previews the file. finishedClick then returns that path
 * under EXTRA_IMG_PATH with result code RESULT_CODE_IMG, or shows a toast when nothing has been
 * chosen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityChoosePhotoBinding;

import java.io.File;

public class ChoosePhotoActivity extends BaseActivity {

    private UserInfoPojo userInfo;
    private String imagePath;
    private ActivityChoosePhotoBinding binding;
    private ImagePicker imagePicker;
    private final int pickMode = 1;
    /**
     * The callback is shared by capture and gallery picks. Each new pick replaces imagePath, so
     * only the latest image is returned.
     */
    private FileSelectCallback callback = new FileSelectCallback() {
        @Override
        public void onStringSelected(String imagePathPicked) {
            imagePath = imagePathPicked;
            GlideImageLoader.loadFile(ChoosePhotoActivity.this, binding.photoView, new File(imagePathPicked));
        }
    };
    public static final String EXTRA_IMG_PATH = "IMG_PATH";
    /**
     * Custom result code 16. Callers must check for it rather than RESULT_OK.
     */
    public static final int RESULT_CODE_IMG = 16;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_photo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        String avatar = getIntent().getStringExtra("avatar");
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Created in initView, before any click handler can run, so captureClick and selectClick
        // always find it set.
        imagePicker = ImagePicker.from(this);
        // A missing or empty avatar extra leaves the preview blank.
        if (!TextUtils.isEmpty(avatar)) {
            GlideImageLoader.loadUrlWithAspectRatio(this, binding.photoView, avatar);
        }
        setupToolbar(binding.toolbar);
    }

    public void captureClick(View view) {
        imagePicker.takePhoto(true, callback);
    }

    public void selectClick(View view) {
        imagePicker.pickImages(this, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results are passed to the picker before the superclass sees them, which lets it finish
        // camera and gallery requests. The null check covers results that arrive before initView
        // has run.
        if (imagePicker != null) {
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void finishedClick(View view) {
        // imagePath stays null until a pick completes. A preloaded avatar URL does not count as a
        // choice.
        if (imagePath != null) {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_IMG_PATH, imagePath);
            setResult(RESULT_CODE_IMG, intent);
            finish();
        } else {
            showToast("未选择图片");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED, null);
    }
}
