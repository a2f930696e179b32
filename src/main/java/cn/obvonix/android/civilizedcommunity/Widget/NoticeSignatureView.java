/*
 * Lets the user draw a signature on a separate drawing screen, or shows an existing signature
 * image read-only. openDrawPage starts DrawActivity with request code 101. The host activity must
 * forward results to onActivityResult, which keeps the returned file path and shows the image in
 * ivPhoto. After setImagePath the view is read-only: drawing and clearing do nothing, and preview
 * shows the given image.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeSignatureViewBinding;

import java.io.File;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 签字视图
 * <p>
 * 标题可通过 setTitle 修改
 */

public class NoticeSignatureView extends BaseCustomView {
    private NoticeSignatureViewBinding binding;
    /**
     * Null when nothing has been signed or after clearing.
     */
    private String signatureImagePath;  //签字文件路径
    /**
     * 1 after setImagePath, which turns off drawing and clearing; 0 otherwise.
     */
    private int imageMode;
    private String imagePath;

    /**
     * Returns null until a non-empty signature result has arrived.
     */
    public String getSignatrueImg() {
        return signatureImagePath;
    }

    public NoticeSignatureView(Context context) {
        super(context);
    }

    public NoticeSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_notice_signature;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (NoticeSignatureViewBinding) binding;
        this.binding.setView(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeSignatureView);
        String title = typedArray.getString(R.styleable.NoticeSignatureView_nsv_title);
        typedArray.recycle();
        if (TextUtils.isEmpty(title)) {
            this.binding.tvName.setVisibility(GONE);
        } else {
            this.binding.tvName.setText(title);
        }
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    /**
     * In read-only mode this opens imagePath; otherwise it opens the drawn file, and does nothing
     * while there is no signature.
     */
    public void previewImage() {
        if (imageMode == 1) {
            BigImagePagerActivity.startWithType(context, imagePath, 1);
        } else {
            if (signatureImagePath != null) {
                BigImagePagerActivity.startWithType(context, signatureImagePath, 1);
            }
        }
    }

    public void startSignature() {
        if (imageMode != 1)
            openDrawPage();
    }

    /**
     * 清除显示的签字
     */
    public void clearSignature() {
        // With an existing signature, this drops the path, brings back the placeholder and opens
        // the drawing page again at once; without one it only shows a prompt.
        if (imageMode != 1) {
            if (signatureImagePath == null) {
                ToastUtils.show("请先签名");
            } else {
                signatureImagePath = null;
                binding.tvDelete.setVisibility(VISIBLE);
                binding.ivPhoto.setVisibility(GONE);
                openDrawPage();
            }
        }
    }

    public void setTitle(String title) {
        binding.tvName.setText(title);
    }

    /**
     * 打开签字画板
     */
    private void openDrawPage() {
        // The context must be an Activity, because the result comes back through its
        // startActivityForResult.
        Activity activity = (Activity) context;
        int permissionCheck = ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without storage permission this only requests it, with code 300, and does not open the
        // drawing page, so the user has to start signing again once permission is granted.
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            PermissionGen
                    .with(activity).addRequestCode(300).permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                    .request();
        } else {
            activity.startActivityForResult(new Intent(activity, DrawActivity.class), 101);
        }
    }


    /**
     * 签字回传
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 100 for request 101 is accepted; an empty path in the data counts as no
        // signature.
        if (resultCode == 100 && requestCode == 101) {

            if (data != null) {
                signatureImagePath = data.getStringExtra("signatrue");
                if (TextUtils.isEmpty(signatureImagePath)) {
                    signatureImagePath = null;
                    binding.tvDelete.setVisibility(VISIBLE);
                    binding.ivPhoto.setVisibility(GONE);
                } else {
                    binding.tvDelete.setVisibility(GONE);
                    binding.ivPhoto.setVisibility(VISIBLE);
                    File file = new File(signatureImagePath);
                    GlideImageLoader.loadFile(context, binding.ivPhoto, file);
                }
            }
        }
    }

    /**
     * Always returns true. It also restyles the edit button and loads the image from the URL,
     * keeping its aspect ratio.
     */
    public boolean setImagePath(String imgPath) {
        imagePath = imgPath;
        binding.tvDelete.setVisibility(GONE);
        binding.ivPhoto.setVisibility(VISIBLE);
        binding.tvEdit.setBackgroundResource(R.drawable.shape_text_black_r3dp);
        GlideImageLoader.loadUrlWithAspectRatio(context, binding.ivPhoto, imgPath);
        imageMode = 1;
        return true;
    }
}
