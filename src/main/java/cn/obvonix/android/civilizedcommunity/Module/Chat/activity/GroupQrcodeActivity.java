/*
 * Displays a group's QR code card and lets the user save it to the gallery. The group arrives as a
 * serialized extra. Its avatar is loaded as a circle when it is an http URL. The QR payload is the
 * group id prefixed with "group:::", rendered into a bitmap. saveQrClick renders the card view to
 * an image file, inserts that file into the media store and broadcasts a scan request so gallery
 * apps can find it. groupDetail is kept in a field because the save step reuses its nickname in
 * the image description.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ImageInfoUtils;
import cn.obvonix.android.civilizedcommunity.Utils.QrCodeUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityGroupQrcodeBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

import java.io.File;
import java.io.FileNotFoundException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class GroupQrcodeActivity extends BaseActivity {

    private ActivityGroupQrcodeBinding binding;
    private GroupDetailPojo groupDetail;

    public static void start(Context context, GroupDetailPojo groupDetail) {
        Intent intent = new Intent(context, GroupQrcodeActivity.class);
        intent.putExtra("POJO", groupDetail);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_qrcode;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);

        groupDetail = (GroupDetailPojo) getIntent().getSerializableExtra("POJO");
        binding.setGroupDetail(groupDetail);

        // Any avatar value that isHttpUrl rejects falls back to the bundled default image.
        if (ImageUtils2.isHttpUrl(groupDetail.gavatar)) {
            GlideImageLoader.loadCircleUrl(appContext, binding.ivLogo, groupDetail.gavatar);
        } else {
            binding.ivLogo.setImageResource(R.mipmap.img_ggqjz_touxiang);
        }

        // Only the prefixing runs on the io thread; createQrCode runs in the subscriber after
        // observeOn, so the bitmap is built on the main thread. Example: gid "42" is encoded as
        // "group:::42".
        Observable.just(groupDetail.gid)
                .subscribeOn(Schedulers.io())
                .map(new Func1<String, String>() {
                    @Override
                    public String call(String s) {
                        return "group:::" + s;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        binding.ivQrcode.setImageBitmap(QrCodeUtils.createQrCode(s, null));
                    }
                });
    }

    public void saveQrClick(View view) {
        // The placeholder item is delivered on the main thread, so the view capture, toasts and
        // media calls below all run on the UI thread.
        Observable.just(new Object())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        // "groupqr" is the name the card is saved under; the path built below
                        // expects it to end up as groupqr.png under ApiUrls.qrImageDir, so the two
                        // names must change together.
                        if (ImageInfoUtils.saveViewAsImage(binding.cardQr, "groupqr")) {
                            showToast("保存成功!\n保存路径为：手机内部存储/coo/qr_img目录下");

                            try {
                                String url = ApiUrls.qrImageDir + "groupqr.png";
                                // Copies the saved file into the system image store with a title
                                // and a description built from the group nickname; if this throws
                                // FileNotFoundException, the stack trace is printed and the scan
                                // broadcast is skipped.
                                MediaStore.Images.Media.insertImage(getContentResolver(), url, "二维码", "文明社区" + groupDetail.gnickname + "二维码");
                                Uri uri = Uri.fromFile(new File(url));
                                // Asks the media scanner to index the saved file so it shows up in
                                // gallery apps.
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                            } catch (FileNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast("保存失败，请稍后再试。");
                        }
                    }
                });
    }
}
