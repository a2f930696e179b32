/*
 * Edits a merchant's short introduction and submits it. onCreate reads the merchant id and current
 * intro from the intent, fills the editor with the intro and registers this presenter as the
 * editor's TextWatcher, which keeps a "length/50" counter current. submitIntro checks that the
 * text is non-empty and passes bizid and intro to onMapResult, which issues request 196 through
 * setCallback. onDataLoaded closes the screen once the response reports success.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessIntroductionContract;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessIntroductionLayoutBinding;

import java.util.HashMap;
import java.util.Map;

public class BusinessIntroEditPage extends BusinessIntroductionContract.BusinessIntroductionPresenter<SuperPojo,BusinessIntroductionLayoutBinding> implements TextWatcher{

    private String adId;
    private String intro;



    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(SuperPojo superPojo) {
        // A response without issuccess leaves the screen open and shows nothing.
        if(superPojo.issuccess) {
            ToastUtils.show("提交成功");
            activity.finish();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        adId = activity.getIntent().getStringExtra("ADID");
        intro = activity.getIntent().getStringExtra("INTRO");
        ToolbarUtils.setup(data.toolbar, activity);
        // The editor is filled only when an intro was passed and is non-empty.
        if(!TextUtils.isEmpty(intro)){
            data.etContent.setText(intro);
        }

        data.setModel(this);
        data.etContent.addTextChangedListener(this);

    }



    @Override
    public void onMapResult(final Map<String, String> params) {
        super.onMapResult(params);
        // Request 196 uses request type 2 and entity type 7. The result is parsed as SuperPojo.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Commercial/PostCommercialIntro";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 196;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getEntityType() {
                return 7;
            }

            @Override
            public Object getRawParams() {
                return params;
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // All three callbacks write the same counter. This one sees the old text and the other two
        // see the new text, so typing one character after 10 shows 10/50 and then 11/50. The 50 is
        // only displayed, and nothing here limits the length.
        data.tvCounter.setText(s.length()+"/50");

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        data.tvCounter.setText(s.length()+"/50");
    }

    @Override
    public void afterTextChanged(Editable s) {
        data.tvCounter.setText(s.length()+"/50");
    }



    public void submitIntro(){
        Map<String, String> params = new HashMap<>();
        params.put("bizid",adId);
        params.put("intro",data.etContent.getText().toString());

        // TextUtils.isEmpty checks only the length, so text made only of spaces is still
        // submitted.
        if(!TextUtils.isEmpty(data.etContent.getText().toString())) {
            onMapResult(params);
        }else {
            ToastUtils.show("请输入简介");
        }

    }



}
