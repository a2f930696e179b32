/*
 * Shows the current user's QR card: the code encodes "user:::" plus the USER_GUID read from the
 * inherited userInfo, and the avatar and nickname come from the launching intent. The card can be
 * saved to the gallery or shared through ShareDialog.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.FileUriUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageInfoUtils;
import cn.obvonix.android.civilizedcommunity.Utils.QrCodeUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ZxingBinding;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * activity_zxing 的功能逻辑实现类
 */
public class ZxingActivity extends BaseActivity {

    private ZxingBinding binding;
    private String  qrFilePath;

    public ZxingActivity(){
        // Path of the saved card that is passed to the gallery notification. saveViewAsImage is
        // given the name "userqr".
        qrFilePath = ApiUrls.qrImageDir + "userqr.png";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_zxing;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        // Exposes this activity to the layout binding, then sets up the toolbar.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        String userId = userInfo.getString("USER_GUID");
        String avatar = getIntent().getStringExtra("avatar");
        String  nickname = getIntent().getStringExtra("nickname");
        // A null avatar extra leaves the logo unloaded.
        if (null != avatar) {
            GlideImageLoader.loadCircleUrl(this, binding.logoImage, avatar);
        }
        // The second argument to createQrCode is null.
        Bitmap qrCode = QrCodeUtils.createQrCode("user:::" + userId,null);
        binding.qrCodeImage.setImageBitmap(qrCode);
        binding.nameText.setText(nickname);
    }

    //保存二维码
    public void saveQrClick(View v) {
        // The save and the toast run in the subscriber, which observeOn places on the main thread.
        Observable.just(new Object()).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        if (ImageInfoUtils.saveViewAsImage(
                                binding.qrCard, "userqr")) {
                            showToast("保存成功!\n保存路径为：手机内部存储/coo/qr_img目录下");
                            // The gallery is notified of qrFilePath only after a successful save.
                            FileUriUtils.notifyGallery(ZxingActivity.this,qrFilePath);
                        } else {
                            showToast("保存失败，请稍后再试。");
                        }
                    }
                });
    }

    //分享二维码
    public void share(View v) {
        // Opens the share dialog with null content.
        ShareDialog.show(this).
                setContent(null).showDialog();
    }
}
