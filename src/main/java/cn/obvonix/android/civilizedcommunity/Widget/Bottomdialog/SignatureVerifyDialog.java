/*
 * Centered dialog that previews a signature image file and submits it for a content item and a
 * conference. setParams must run before the view is built, because initView opens the file at
 * filePath and loads it into the preview. uploadSignature passes the file to the uploader, and its
 * onUploadError callback builds the form map and hands it to submitSign, which posts it through
 * RequestHelper. A reply with data and an empty reply end the same way: a toast, navigation to the
 * success screen, a ReadFlagHolder(true) event on EventBus, and dismissal.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.SignatureVerifyDialogBinding;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.event.ReadFlagHolder;

import com.compat.reflect.WindowHelper;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SignatureVerifyDialog extends BaseBottomDialog {
    private SignatureVerifyDialogBinding binding;
    private FragmentActivity activity;
    @Override
    public void initView(View v) {
        super.initView(v);
        binding=DataBindingUtil.bind(v);
        // The binding receives the dialog itself as its listener, so layout expressions can call
        // its public methods.
        binding.setListener(this);
        // new File throws on a null path, which makes setParams a precondition for building the
        // view.
        File file=new File(filePath);
        GlideImageLoader.loadFile(binding.signatureView.getContext(),binding.signatureView,file);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_signature_verify;
    }
    @Override
    public void onStart(){
        super.onStart();
        Window window=getDialog().getWindow();
        WindowManager.LayoutParams attributes= window.getAttributes();
        WindowHelper.setStatusBarDarkIcon(window, true);
        attributes.dimAmount=getDimAmount();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            attributes.height = getHeight();
        }else {
            attributes.height=WindowManager.LayoutParams.MATCH_PARENT;
        }
        attributes.gravity= Gravity.CENTER;
        window.setAttributes(attributes);
    }
    public void close(){
       dismiss();
    }
    private String filePath;
    private String contentId,conferenceId;
    /**
     * The values are stored as given and sent verbatim in the form map, without any checks.
     */
    public void setParams(String filePath,String contentId,String conferenceId){
        this.filePath=filePath;
        this.contentId=contentId;
        this.conferenceId=conferenceId;
    }
    @Override
    public void showDialog(FragmentManager fragmentManager){
        super.showDialog(fragmentManager);
    }
    public void uploadSignature(){
        // The form map is built and submitted inside onUploadError. It puts the callback's string
        // under signimg, alongside cadateid and type, both fixed at 1, and the stored content and
        // conference ids.
        QiniuUploader.uploadImageIfNeeded(filePath,"Signatrue", new UploadCallback(){
            @Override
            public void onUploadError(String error){
                super.onUploadError(error);
                Map<String,String> signstr=new HashMap<>();
                signstr.put("cadateid",String.valueOf(1));
                signstr.put("signimg",error);
                signstr.put("type",String.valueOf(1));
                signstr.put("ctid",contentId);
                signstr.put("confrid",conferenceId);
                submitSign(signstr);
            }
        });
    }
    public void submitSign(Map<String,String> signData){
          // Request settings are fixed: type 2, request id 0x44, callback type 6 and priority 10,
          // with the map sent as raw params. RequestHelper is what reads these codes.
          RequestHelper.execute(getActivity(), new BaseRequest() {
              @Override
              public String getUrl() {
                  return "http://v2api.community.example/api/app/Conference/PostSign";
              }

              @Override
              public Class getResponseClass() {
                  // Replies are parsed as AvatarPojo and reach the callback as a list.
                  return AvatarPojo.class;
              }

              @Override
              public int getRequestType() {
                  return 2;
              }

              @Override
              public int getRequestId() {
                  return 0x44;
              }

              @Override
              public int getCallbackType() {
                  return 6;
              }

              @Override
              public int getPriority() {
                  return 10;
              }
              @Override
              public Object getRawParams() {
                  return signData;
              }
          }, new ResponseCallback<List<AvatarPojo>>() {
              @Override
              public void onSuccess(List<AvatarPojo> data, int page) {
                  ToastUtils.showToast("提交成功");
                  // Casts the host to AppCompatActivity, so the dialog must be shown from one. The
                  // value 14 and both ids are passed through to the navigator.
                  ActivityNavigator.openRecomSucceedWithCmnty((AppCompatActivity)getActivity(),14,contentId,conferenceId);
                  EventBus.getDefault().post(new ReadFlagHolder(true));
                  dismiss();
              }

              @Override
              public void onErrorMessage(String errorMessage) {
                  ToastUtils.showToast(errorMessage);
              }

              @Override
              public void onNoData(int requestId) {
                  super.onNoData(requestId);
                  ToastUtils.showToast("提交成功");
                  ActivityNavigator.openRecomSucceedWithCmnty((AppCompatActivity)getActivity(),14,contentId,conferenceId);
                  EventBus.getDefault().post(new ReadFlagHolder(true));
                  dismiss();
              }
          });
    }
}
