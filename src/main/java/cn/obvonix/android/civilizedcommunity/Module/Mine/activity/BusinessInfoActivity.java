/*
 * Shows a merchant screen in one of two modes and lets the user report the merchant's community.
 * initView asks the server for the community tied to the current business user id and keeps its
 * name and id in ctName and ctId. The report dialog later shows that name and posts that id. The
 * logout button toggles a center dialog, built lazily, that holds the community name, a text box
 * and two buttons. Its submit button posts the report and closes the dialog when the status is
 * 200. Nothing assigns mode after construction, so initView takes the ad branch.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import com.lzy.okrx.RxAdapter;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPayedListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.MyAdsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SendNotityTrendActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessInfoBinding;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

public class BusinessInfoActivity extends BaseActivity{

    private ActivityBusinessInfoBinding binding;
    /**
     * The two mode values decide in initView whether the ad-publishing layout or the merchant-info
     * layout is shown.
     */
    public static final int MODE_AD=0;
    public static final int MODE_INFO=1;
    private int mode=MODE_AD;
    /**
     * Built on the first showTipOffDialog call and reused afterwards. The button, text and name
     * fields below are looked up from it only once.
     */
    private Dialog dialog;
    private Button btnLogout;
    private Button btnWithdraw;
    private EditText etInstructions;
    private TextView tvName;
    /**
     * ctName and ctId are filled in asynchronously by the community request and stay null until it
     * returns. A report sent before then leaves ctid out of the body, because org.json's put with
     * a null value removes the key.
     */
    private String ctName;
    private String ctId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_info;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding=DataBindingUtil.setContentView(this,getLayoutId());
        binding.setActivity(this);
        // The business user's GUID travels as the buserid field of a JSON string placed in the
        // data query parameter of a GET request.
        JSONObject data = getUserJson();
        try {
            data.put("buserid", userInfo.getUserGuid());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.get("http://v2api.app.example/api/app/ComntyInfo/GetCInfoByBUserID")
                .params("data", data + "")
                .getCall(new ResponseConverter<BasePojo<CmntyInfoPojo>>() {
                        }, RxAdapter.<CmntyInfoPojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CmntyInfoPojo>() {
                    @Override
                    public void call(CmntyInfoPojo cmntyInfoPojo) {
                        // Only the community name and id are kept. The rest of the record is just
                        // logged.
                        hideProgress();
                        Logger2.debug("哈哈哈哈哈哈哈   "+cmntyInfoPojo.toString());
                        ctName = cmntyInfoPojo.ctname;
                        ctId = cmntyInfoPojo.ctid;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hideProgress();
                        throwable.printStackTrace();
                    }
                });
        // The toolbar and listeners are set up right after the request is issued, without waiting
        // for its result.
        setupToolbar(binding.toolbar);
        binding.btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a toggle: a dialog that is showing is dismissed, and otherwise the
                // dialog is shown, being built first if needed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                } else {
                    showTipOffDialog();
                }

            }
        });
        // Ad mode shows the right title action, which opens MyAdsActivity, and the send-ad block,
        // and hides the merchant icon and bottom bar. Info mode does the reverse.
        if (mode==MODE_AD) {
            binding.tvTitle.setText("发布广告");
            binding.tvTitleRight.setVisibility(View.VISIBLE);
            binding.ivBuser.setVisibility(View.GONE);
            binding.tvTitleRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(MyAdsActivity.class);
                }
            });
            binding.llSendAd.setVisibility(View.VISIBLE);
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.ivBuser.setVisibility(View.VISIBLE);
            binding.tvTitle.setText("商户信息");
            binding.tvTitleRight.setVisibility(View.GONE);
            binding.llSendAd.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.VISIBLE);
        }
    }

    private void showTipOffDialog() {
        // Views are found and listeners attached only on the first call. Later calls skip this
        // block and just refresh the name and show the dialog.
        if (dialog == null) {
            dialog = DialogUtils.createCenterDialog(R.layout.dialog_bussinessinfo,this);
            btnLogout = (Button) dialog.findViewById(R.id.btn_logout);
            btnWithdraw = (Button) dialog.findViewById(R.id.btn_tixian);
            etInstructions = (EditText) dialog.findViewById(R.id.et_instructions);
            tvName = (TextView) dialog.findViewById(R.id.tv_a);
            tvName.setText(ctName);
            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the name turns it blue with white text. Because the view is reused,
                    // those colors stay when the dialog is opened again.
                    tvName.setBackgroundColor(Color.BLUE);
                    tvName.setTextColor(Color.WHITE);
                }
            });
            btnLogout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // cancel closes the dialog but keeps the instance, so the next
                    // showTipOffDialog reuses it.
                    dialog.cancel();
                }
            });
            btnWithdraw.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JSONObject data = getUserJson();
                    try {
                        // uid and userid both carry the current user's GUID. ctid comes from the
                        // earlier community request, and cotnt holds the typed text, which may be
                        // empty.
                        data.put("uid", userInfo.getUserGuid());
                        data.put("ctid", ctId);
                        data.put("userid", userInfo.getUserGuid());
                        data.put("cotnt",etInstructions.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    OkGo.post("http://v2api.app.example/api/app/UserInfo/PostTipOff")
                            .upJson(data)
                            .getCall(new ResponseConverter<BasePojo>() {
                        }, RxAdapter.<BasePojo>create())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<BasePojo>() {
                                @Override
                                public void call(BasePojo basePojo) {
                                    hideProgress();
                                    // Only status 200 counts as accepted. The text box is cleared
                                    // so that a reopened dialog starts empty, and any other status
                                    // keeps the text for a retry.
                                    if (basePojo.status == 200) {
                                        showToast("已举报，需通过审查");
                                        etInstructions.setText("");
                                        dialog.cancel();
                                    } else {
                                        showToast("举报失败，请重试");
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // On a network or parse error the dialog stays open with the
                                    // text kept, so the user can submit again.
                                    hideProgress();
                                    throwable.printStackTrace();
                                    showToast("举报失败，请重试");
                                }
                            });
                }
            });
        }
        // Refreshed on every show, because ctName may have arrived after the dialog was first
        // built.
        tvName.setText(ctName);
        dialog.show();
    }

    /**
     * buyAdClick and makeAdClick are layout click targets, reachable because initView binds this
     * activity into the layout.
     */
    public void buyAdClick(View view) {
        startActivity(AdPayedListActivity.class);
    }

    public void makeAdClick(View view) {
        Bundle bundle=new Bundle();
        // The publishing screen is opened with PUBLISH_TYPE set to 3 in the bundle.
        bundle.putInt("PUBLISH_TYPE", 3);
        startActivity(SendNotityTrendActivity.class, bundle);
    }
}
