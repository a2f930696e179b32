/*
 * Shows the details of one business post. initView sets up the data-bound layout, reads the post
 * id from the launching intent and calls loadDetails. loadDetails sends the user JSON plus that id
 * to the server. Its success callback fills the image, title, link, content, avatar and promoter
 * name, and wires the phone and message buttons. Both callbacks close the loading dialog that
 * loadDetails opens before the request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifeGeneralize;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetailsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class BusinessDetailsActivity extends BaseActivity {
    private ActivityBusinessDetailsBinding binding;
    /**
     * Post id taken from the "Trendsid" intent extra. It is null when the extra is absent, and
     * org.json's put with a null value removes the key, so the request then carries no trendsid.
     */
    private String trendsId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_details;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Inflates the layout through DataBinding. Every binding field used later, including those
        // used in the network callbacks, exists only after this call.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Exposes this activity to the layout's binding expressions.
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Must be read before loadDetails, which copies it into the request.
        trendsId = getIntent().getStringExtra("Trendsid");
        loadDetails();
    }

    private void loadDetails() {
        // Starts from the user fields that the base class supplies and adds the post id to them. A
        // JSONException is only printed, and the request is still sent.
        JSONObject object = getUserJson();
        try {
            object.put("trendsid", trendsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        // GET request that carries the whole JSON as one "data" query parameter. The anonymous
        // ResponseConverter subclass keeps the generic response type, and RxAdapter turns the call
        // into an Observable. observeOn moves the callbacks to the main thread so they can touch
        // views.
        OkGo.get("http://v2api.community.example/api/app/ComntyInfo/GetCmntyBus").params("data", object.toString())
                .getCall(new ResponseConverter<BasePojo<LifeGeneralize>>() {
                }, RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        // The cast expects the converter to emit the LifeGeneralize payload itself
                        // rather than its BasePojo wrapper; any other type fails with a
                        // ClassCastException.
                        onSuccess((LifeGeneralize) result);
                    }

                    public void onSuccess(final LifeGeneralize detail) {
                        hideProgress();
                        Logger2.log("打印详情的数据  ：" + detail.toString(), new Object[0]);
                        // Only the first image is shown. An empty list gives null, and the image
                        // load below is then skipped. getImgs must not return null.
                        String image = detail.getImgs().isEmpty() ? null : detail.getImgs().get(0);
                        Logger2.log("打印图片  ：" + image, new Object[0]);
                        if (!TextUtils.isEmpty(image))
                            GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.imagesImage, image);
                        binding.titleText.setText(detail.getTitle());
                        // The URL is shown as plain text between the "#链接详情" and "#" markers.
                        binding.linkText.setText("#链接详情" + detail.getUrl() + "#");
                        binding.contentText.setText(detail.getContent());
                        final String avatar = detail.getAvatar();
                        if (!TextUtils.isEmpty(avatar))
                            GlideImageLoader.loadUrlWithAspectRatio(appContext, binding.iconImage, avatar);
                        binding.businessNameText.setText(detail.getPromoter());
                        binding.phoneText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // ACTION_CALL dials the promoter's number directly. The call
                                // starts only if CALL_PHONE is already granted; otherwise the tap
                                // does nothing, because no permission request is made here.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + detail.getPhone()));
                                if (ActivityCompat.checkSelfPermission(BusinessDetailsActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
                                    startActivity(intent);
                            }
                        });
                        binding.messageText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Opens the message board through the base helper without passing
                                // any extras.
                                startActivity(MessageBoardActivity.class);
                            }
                        });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }

                    // Closes the dialog and prints the error, leaving the detail views unfilled.
                    public void onFailure(Throwable e) {
                        hideProgress();
                        e.printStackTrace();
                    }
                });
    }


}
