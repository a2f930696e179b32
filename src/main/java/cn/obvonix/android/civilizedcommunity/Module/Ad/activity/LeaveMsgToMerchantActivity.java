/*
 * Screen for typing a short message and sending it either to a merchant or to the user's
 * community. initData reads the message-type and bguid extras, inflates the layout and keeps a
 * length counter in step with the input. sendMsgClick builds the request from the user JSON and
 * the typed text, then picks the presenter call by type. The matching onTrendsSubmitted or
 * onAdSubmitted shows the result and closes the screen on success.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.activity;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.BaseAdContract;
import cn.obvonix.android.civilizedcommunity.Module.Ad.api.AdCommentApi;
import cn.obvonix.android.civilizedcommunity.Module.Ad.presenter.BasePojoPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.LeaveMsgToMerchantBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

public final class LeaveMsgToMerchantActivity extends BaseActivity<BasePojoPresenter, AdCommentApi> implements BaseAdContract.View2 {

    /**
     * Intent keys and message types shared with callers such as AdPreviewActivity.
     * TYPE_MERCHANT_MESSAGE is 0 and TYPE_COMMUNITY_MESSAGE is 1.
     */
    public static String EXTRA_MSG_TYPE = "MSGTYPE";
    public static final String EXTRA_BGUID = "BGUID";
    public static int TYPE_MERCHANT_MESSAGE = 0;
    public static int TYPE_COMMUNITY_MESSAGE = 1;
    private LeaveMsgToMerchantBinding binding;
    private int msgType;
    private String bguid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_leave_msg_to_merchant;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Defaults to -1 when the extra is absent. sendMsgClick treats -1 like any other non-zero
        // type, that is, as a community message.
        msgType = getIntent().getIntExtra(EXTRA_MSG_TYPE,-1);
        bguid = getIntent().getStringExtra(EXTRA_BGUID);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.messageContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s,int start,int count,int after) {

            }

            @Override
            public void onTextChanged(CharSequence s,int start,int before,int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 120, for example "37/120". The counter only
                // displays the count.
                binding.contentLength.setText(s.length() + "/120");
            }
        });
    }

    /**
     * These status callbacks do nothing on this screen; feedback comes only from the two submit
     * callbacks.
     */
    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }


    /**
     * Type 0 sends msg and bguid through submitTrends. Any other type sends the text as cotnt,
     * with the community id from userInfo as ctid, through submitAd. In both branches the request
     * is sent from finally, so a JSONException only leaves out the field that failed.
     */
    public void sendMsgClick(View view) {
        String content = binding.messageContent.getText().toString();
        if (msgType == 0){
            JSONObject json = getUserJson();
            try {
                json.put("msg",content);
                json.put("bguid",bguid);
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                presenter.submitTrends(json);
            }
        }else{
            JSONObject json = getUserJson();
            try {
                json.put("cotnt",content);
                json.put("ctid",userInfo.getString("CMNTY_ID"));
            } catch (JSONException e) {
                e.printStackTrace();
            } finally {
                presenter.submitAd(json);
            }
        }
    }

    /**
     * Status 200 counts as success: a toast is shown and the screen closes. Any other status keeps
     * the screen open and adds the server's info to the failure toast.
     */
    @Override
    public void onTrendsSubmitted(BasePojo basePojo) {
        if (basePojo.status == 200){
            showToast("留言成功");
            finish();
        }else {
            showToast("留言失败 " + basePojo.info);
        }
    }

    /**
     * Same result handling as onTrendsSubmitted, for the community path.
     */
    @Override
    public void onAdSubmitted(BasePojo basePojo) {
        if (basePojo.status == 200){
            showToast("留言成功");
            finish();
        }else {
            showToast("留言失败 " + basePojo.info);
        }
    }
}
