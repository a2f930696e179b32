/*
 * Bottom sheet that offers share targets for a piece of content. show(act) only builds the dialog
 * and stores the activity and its fragment manager. Content comes either from setContent or from
 * fetchShareInfo, whose success callback fills a ShareContent from the server reply, rebinds and
 * then displays the sheet. The binding gets the dialog itself as its model. onShareItemClick sends
 * each option to the share helper, the clipboard or a permission request, and the sheet closes
 * afterwards.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.Manifest;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.provider.Contacts;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.ShareInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.ShareContentDialogBinding;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.jetbrains.annotations.Nullable;

public class ShareDialog extends BaseBottomDialog {
    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_sharecontent;
    }
    private ShareContentDialogBinding binding;
    private ShareContent shareContent;
    /**
     * Host activity, used by the share helper, the permission requests, the contacts intent and
     * the request subscriber.
     */
    private FragmentActivity activity;
    @Override
    public void initView(View v) {
        binding= DataBindingUtil.bind(v);
        binding.setModel(this);
    }
    /**
     * Nothing is displayed here. The new instance is only wired to the activity's fragment manager
     * for a later showDialog call.
     */
    public static ShareDialog show(FragmentActivity act){
        ShareDialog instance=new ShareDialog();
        instance.activity=act;
        instance.setFragmentManager(act.getSupportFragmentManager());
        return instance;
    }
    public ShareDialog setContent(@Nullable ShareContent shareContent){
        // A null argument gets a default link, title, description and launcher icon, so the share
        // options always have content to send.
        if (shareContent==null){
            shareContent= new ShareContent();
            shareContent.shareUrl= ApiUrls.ShareUrls.yqyShareUrl;
            shareContent.title="文明社区,欢迎您!";
            shareContent.desc="小区决策平台,议事、议未来!";
            shareContent.thumbRes= R.mipmap.ic_launcher;
        }
        this.shareContent=shareContent;
        return this;
    }
    // -1 cancel, 0 WeChat friend, 1 WeChat moments, 2 QQ, 3 copy link, 4 SMS, 5 contacts
    public void onShareItemClick(int shareType){
        switch (shareType) {
            case -1:
                dismiss();
                break;
            case 0:
                // share2 receives the stored activity and shareContent, so both must already be
                // set through show and either setContent or fetchShareInfo.
                ShareHelper.share2(activity, SHARE_MEDIA.WEIXIN, shareContent);
                break;

            case 1:
                ShareHelper.share2(activity, SHARE_MEDIA.WEIXIN_CIRCLE, shareContent);
                break;

            case 2:
                ShareHelper.share2(activity, SHARE_MEDIA.QQ, shareContent);
                break;

            case 3:
                showToast("复制成功");
                ClipboardUtils.copyText(shareContent.shareUrl, getContext());
                break;

            case 4:
                // The SMS option first asks for SEND_SMS. On grant it builds a library
                // ShareContent holding the description and logs. On denial it only logs.
                PermissionsUtil.requestPermission(activity, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        com.umeng.socialize.ShareContent content=new com.umeng.socialize.ShareContent();
                        content.mText=shareContent.desc;
                        Logger2.log("OK");
                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Logger2.log("notOK");
                    }
                }, new String[]{Manifest.permission.SEND_SMS});
                break;
            case 5:
                // On grant, the stored activity opens the contacts list with an ACTION_VIEW intent
                // on the People content URI.
                PermissionsUtil.requestPermission(activity, new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        Intent pickContacts = new Intent();
                        pickContacts.setAction(Intent.ACTION_VIEW);
                        pickContacts.setData(Contacts.People.CONTENT_URI);
                        activity.startActivity(pickContacts);
                        Logger2.log("OK");
                    }
                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Logger2.log("notOK");
                    }
                }, new String[]{Manifest.permission.READ_CONTACTS});
                break;
        }
        // shouldDismissOnClick returns true, so whatever the code, including ones not listed, the
        // sheet closes as soon as the option has been dispatched.
        if (shouldDismissOnClick()) {
            dismiss();
        }
    }
    // Every option closes the sheet once it has been handled.
    private boolean shouldDismissOnClick(){
        return true;
    }
    // The layout reads the model only at click time, so rebinding is all a refresh needs.
    private void refreshContent(){
        if (binding!=null){
            binding.setModel(this);
        }
    }
    private String shareId;
    /**
     * The stored string id is sent along with the numeric id passed to fetchShareInfo, so it has
     * to be set before that call.
     */
    public ShareDialog setShareId(String shareId){
        this.shareId=shareId;
        return this;
    }
    //获取分享内容
    public void fetchShareInfo(int shareId){
        ServiceApi.getInstance()
                .getShareInfo(shareId,this.shareId)
                .compose(ResultTransformer.Companion.responseTransformer())
                .compose(ObservableSchedulers.getTransformer())
                .subscribe(new ResultSubscriber<ShareInfoPojo>(activity,true) {
                    @Override
                    protected void onSuccess(ShareInfoPojo shareInfoPojo) {
                        // A new ShareContent replaces whatever setContent stored earlier.
                        shareContent=new ShareContent();
                        // An empty icon falls back to the launcher icon resource. Otherwise the
                        // icon URL becomes the thumbnail.
                        if (TextUtils.isEmpty(shareInfoPojo.icon)){
                            shareContent.thumbRes= R.mipmap.ic_launcher;
                        }else {
                            shareContent.thumbUrl=shareInfoPojo.icon;
                        }
                        shareContent.shareUrl=shareInfoPojo.url;
                        shareContent.title=shareInfoPojo.title;
                        shareContent.desc=shareInfoPojo.description;
                        refreshContent();
                        // Callers only chain show(act).setShareId(..).fetchShareInfo(n): show once the content is in.
                        showDialog();
                    }
                    @Override
                    protected void onFailure(String errorMessage) {
                        // On failure the sheet is never shown. The error text is toasted after the
                        // base subscriber's own handling.
                        super.onFailure(errorMessage);
                        ToastUtils.showToast(errorMessage);
                    }
                });
    }
}
