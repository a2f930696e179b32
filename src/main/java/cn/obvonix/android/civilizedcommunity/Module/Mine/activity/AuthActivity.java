/*
 * Shows the real-name authentication screen for the current user. initView binds the layout, reads
 * the user's GUID from preferences and at once requests that user's identity record from the
 * server. The response is parsed as a BasePojo<UserInfoPojo>, emitted as a UserInfoPojo, and
 * observed on the main thread so the callbacks can touch views directly. On success the name text
 * and avatar are filled in. On failure the progress indicator is hidden and a short failure toast
 * appears.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import com.lzy.okrx.RxAdapter;

import android.databinding.DataBindingUtil;
import android.widget.Toast;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.databinding.AuthActivityBinding;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;

public class AuthActivity extends BaseActivity {

    private AuthActivityBinding binding;
    /**
     * Set in initView from preferences. loadUserInfo sends it as the uid field.
     */
    private  String guid;
    @Override
    public int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding= DataBindingUtil.setContentView(this,getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // Must be read before loadUserInfo runs, because the request body is built from it.
        guid=PreferenceHelper.getString("USER_GUID");
        Logger2.debug("这是实名认证的GUID " + guid);
        loadUserInfo();
    }


    private void loadUserInfo() {
        // getUserJson supplies the base body, and the user's GUID is added to it as uid.
        JSONObject data = getUserJson();
        try {
            data.put("uid", guid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        OkGo.post("http://v2api.app.example/api/app/UserInfo/UserIdcode")
                .upJson(data)
                .getCall(new ResponseConverter<BasePojo<UserInfoPojo>>() {
                        }, RxAdapter.<UserInfoPojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoPojo>() {
                    @Override
                    public void call(UserInfoPojo userInfoPojo) {
                        // idCodeText shows the returned username.
                        binding.idCodeText.setText(userInfoPojo.username);
                        // A non-null avatar URL is loaded as a circular image. A null one falls
                        // back to the bundled default image.
                        if (userInfoPojo.avatar != null) {
                            GlideImageLoader.loadCircleUrl(AuthActivity.this, binding.avatar, userInfoPojo.avatar);
                        } else {
                            binding.avatar.setImageResource(R.mipmap.ease_default_image);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure path hides the progress indicator and informs the user. The
                        // success path leaves the progress indicator alone.
                        hideProgress();
                        throwable.printStackTrace();
                        Toast.makeText(AuthActivity.this, "加载用户信息失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


}
