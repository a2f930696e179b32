/*
 * Shows the profile of one user, identified by the intent extra USER_GUID. onCreate builds the
 * request map from the guid and the cached community id, then passes it to onMapResult.
 * onMapResult loads with an inline ResponseCallback, and that callback fills the views, so
 * onDataLoaded is empty. Error messages are passed to the view's onTextReady.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightGiftContract;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityOriginatorBinding;

import java.util.HashMap;
import java.util.Map;

public class UserInfoFragment extends RightGiftContract.Presenter<UserInfoPojo, ContentActivityOriginatorBinding> {
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(UserInfoPojo userInfo) {

    }

    private String userGuid;

    @Override
    public void onCreate() {
        super.onCreate();
        userGuid=activity.getIntent().getStringExtra("USER_GUID");
        ToolbarUtils.initToolbar(data.toolbar,activity);
        Map<String,String> map=new HashMap<>();
        // The guid can be null if the intent lacks the extra; it is put into the map as read.
        map.put("guid", userGuid);
        map.put("cmntyid", AppCacheUtils.CommunityPrefs.getCmntyId());
        onMapResult(map);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
       loadWithCallback(new BaseRequest() {
           @Override
           public String getUrl() {
               return "https://api.community.example/api/app/Conference/GetUionDetatil";
           }

           @Override
           public Class getResponseClass() {
               return UserInfoPojo.class;
           }

           @Override
           public int getRequestId() {
               return 125;
           }

           @Override
           public Object getRawParams() {
               return map;
           }

           @Override
           public int getPriority() {
               return 10;
           }


       }, new ResponseCallback<UserInfoPojo>() {
           @Override
           public void onSuccess(UserInfoPojo modelObject, int requestId) {
                // The avatar is loaded as a circle only when the URL is non-empty; otherwise the
                // image view is left as it is.
                if (!TextUtils.isEmpty(modelObject.avatar))
                    GlideImageLoader.loadCircleUrl(context, data.avatarImage, modelObject.avatar);
                data.nameText.setText(modelObject.name);
                // sex 0 shows "Mr."; every other value, including unexpected codes, shows "Ms.".
                if (modelObject.sex==0){
                    data.sexText.setText("先生");
                }else {
                    data.sexText.setText("女士");
                }
                data.phoneText.setText(modelObject.phone);
                // buildroom goes to floorText and roomid to roomText. The id card number is shown
                // exactly as received.
                data.floorText.setText(modelObject.buildroom);
                data.idCardText.setText(modelObject.idcard);
                data.roomText.setText(modelObject.roomid);
           }

           @Override
           public void onErrorMessage(String message) {
               // The server's error message goes to the view for display; no page manager is used
               // here.
               view.onTextReady(message);
           }
       });
    }
}
