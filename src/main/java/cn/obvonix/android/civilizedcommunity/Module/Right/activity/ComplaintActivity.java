/*
 * Collects and submits a complaint about the property management company, the owners' congress or
 * other owners. start puts the complaint type and a community id into the intent. initData sets
 * the data-binding layout, reads both extras, picks the title and wires the anonymity switch.
 * commitComplaint checks that the title and content are filled in, builds a JSON request from the
 * user JSON plus the form fields, and passes it to CongressSubmitPresenter.load; results come back
 * through the contract callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.SaveConfrResultApi;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.CongressSubmitPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPayContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ComplaintBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComplaintActivity extends BaseActivity<CongressSubmitPresenter, SaveConfrResultApi> implements RightPayContract.View {

    private ComplaintBinding binding;
    /**
     * Type read from the "type" extra: 0 means the property management company, 1 the owners'
     * congress, and anything else, including the -1 default, other owners.
     */
    private int complaintType;
    /**
     * Sent as hidename. It starts at 1, is 1 while the switch is open and 0 after the switch is
     * closed.
     */
    private int hideName = 1;
    /**
     * Community id from the "_cmntyId" extra, sent as ctid.
     */
    private String cmntyId;

    public static void start(Context context, int type, String cmntyId) {
        final Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("_cmntyId", cmntyId);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_complaint;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // The layout is set here through DataBindingUtil, so binding holds the views the rest of
        // the class uses.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        complaintType = getIntent().getIntExtra("type", -1);
        cmntyId = getIntent().getStringExtra("_cmntyId");
        if (complaintType == 0) {
            binding.title.setText("投诉物业管理公司");
        } else if (complaintType == 1) {
            binding.title.setText("投诉业主大会");
        } else {
            binding.title.setText("投诉小区业主");
        }
        binding.switchHideName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the switch by hand and keeps hideName in step: going from open to closed
                // sets 0, and going from closed to open sets 1.
                if (binding.switchHideName.isSwitchOpen()) {
                    binding.switchHideName.closeSwitch();
                    hideName = 0;
                } else {
                    binding.switchHideName.openSwitch();
                    hideName = 1;
                }
            }
        });
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void showData(BasePojo basePojo) {

    }

    /**
     * Checks the title before the content, so only the first missing field is reported; an empty
     * field stops the submit with an error message.
     */
    public void commitComplaint(View v){
        String title = binding.etTitle.getText().toString();
        if (TextUtils.isEmpty(title)) {
            onError2("投诉标题不能为空!");
        } else {
            String content = binding.etFeedbackContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                onError2("投诉内容不能为空!");
            } else {
                JSONObject object = getUserJson();
                try {
                    object.put("ctid", cmntyId);
                    object.put("title", title);
                    object.put("content", content);
                    object.put("type", complaintType);
                    // imgs is always sent as an empty array.
                    object.put("imgs",new JSONArray());
                    object.put("hidename", hideName);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Runs even when a put threw, with the fields added up to that point.
                presenter.load(object);
            }
        }
    }

}
