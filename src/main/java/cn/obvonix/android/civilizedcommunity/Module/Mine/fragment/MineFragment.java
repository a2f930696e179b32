/*
 * Drives the profile tab. Each onResume reads the login state, and updateLoginState switches
 * between the profile block and the action button; when logged in, it also asks MinePresenter for
 * user info and starts the IM service. The presenter answers through showUserInfo, which fills the
 * header views, stores the user as JSON in SpUtils and in App.currentUser, and clears needLoad so
 * later requests run without the loading indicator. Menu taps arrive at onMenuClick, which puts
 * most destinations behind a login check.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AboutActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AddressActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ClearCacheActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FollowJoinedcmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.InviteActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyGroupListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserSettingActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.UserInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MinePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.UserInfoRepository;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.MyAcvityPage;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.TestFragmentAct;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AccountUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.SpUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ConfirmDialog;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.databinding.MineFragmentBinding;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public final class MineFragment extends BaseFragment<MinePresenter, UserInfoRepository> implements
        UserInfoContract.View2 {

    /**
     * Bound in initData. updateLoginState and showUserInfo write to it, so initData has to run
     * before either of them.
     */
    private MineFragmentBinding binding;
    private ConfirmDialog dialog;
    /**
     * The last user passed to showUserInfo; it is null until the first success, which onMenuClick
     * case 1 checks. It hides the base class's userInfo, which onResume reads as super.userInfo.
     */
    private UserInfoPojo userInfo;

    /**
     * Passed to the presenter as its showLoading flag. It stays true only until the first
     * showUserInfo, so only this fragment's first request shows loading.
     */
    private boolean needLoad = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.bind(rootView);
        // The layout gets this fragment as its handler, so click bindings in the layout can call
        // its public methods, such as onMenuClick.
        binding.setHandler(this);
    }

    private void updateLoginState(boolean isLogin) {
        if (isLogin) {
            binding.llMine.setVisibility(View.VISIBLE);
            binding.actionButton.setVisibility(View.GONE);
            // Runs on every resume while logged in, so user info is fetched again and the IM
            // service start is requested again each time the tab comes back.
            requestUserInfo();
            /**
             * 开启聊天服务
             */
            IMService.startIMService(getActivity());

        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.llMine.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError2(String e) {

    }

    @Override
    public void onFinish() {

    }

    public void onMenuClick(final int position) {
        // Position 100 skips the login check. Every other position acts only when
        // AccountUtils.checkLogin passes; when it fails, a tap on, say, position 3 does nothing
        // further here.
        if (position == 100) {
            startActivity(MyAcvityPage.class);
        } else if (AccountUtils.checkLogin(getActivity())) {
            switch (position) {
                case 0:
                    startActivity(UserSettingActivity.class);
                    break;
                case 1:
                    // Opens the viewer only after showUserInfo has stored a user whose avatar is
                    // an http URL; otherwise the tap does nothing.
                    if (userInfo != null && ImageUtils2.isHttpUrl(userInfo.getAvatar()))
                        BigImagePagerActivity.start(activity, userInfo.getAvatar());
                    break;
                case 2: {
                    startActivity(TestFragmentAct.class);

                    break;
                }
                case 3:
                    startActivity(InviteActivity.class);
                    break;
                case 4:
                    startActivity(FeedBackActivity.class);
                    break;
                case 5:
                    showToast("敬请期待...");
                    break;
                case 6:
                    startActivity(MyGroupListActivity.class);
                    break;
                // Positions 6 and 14 open the same screen. Positions 7 and 11 both open
                // AddressActivity with type 0, with 11 going through its start helper and an empty
                // string.
                case 7: {
                    Intent intent = new Intent(activity, AddressActivity.class);
                    intent.putExtra("TYPE", 0);
                    startActivity(intent);
                    break;
                }
                case 8:
                    startActivity(FollowJoinedcmntyActivity.class);
                    break;
                case 9:
                    startActivity(AboutActivity.class);
                    break;
                case 10:
                    ActivityNavigator.openLogin(getActivity());
                    break;
                case 11: {
                    AddressActivity.start(activity, 0, "");

                    break;
                }
                case 12:
                    startActivity(MyReleaseActivity.class);
                    break;
                case 13:
                    startActivity(ClearCacheActivity.class);
                    break;
                case 14:
                    startActivity(MyGroupListActivity.class);
                    break;
                case 15:
                    startActivity(RedPacketManageActivity.class);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    private void requestUserInfo() {
        JSONObject jsonObject = getUserJson();
        try {
            // uid is sent as an empty string next to the params from getUserJson.
            jsonObject.put("uid", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadUserInfo(jsonObject, needLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Observable.just evaluates isLoggedIn() right here on the calling thread. The pipeline
        // then only delivers the Boolean on the main thread, where updateLoginState changes views.
        Observable.just(super.userInfo.isLoggedIn())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isLogin) {
                        updateLoginState(isLogin);
                    }
                });
    }

    @Override
    public void showStatus(int position) {

    }

    @Override
    public void showUserInfo(UserInfoPojo userInfo) {
        Logger2.log(userInfo);


        this.userInfo = userInfo;
        // An empty money value leaves whatever tvMoney already shows.
        if (!TextUtils.isEmpty(userInfo.money)) {
            binding.tvMoney.setText(userInfo.money);
        }
        // With an http avatar URL, the avatar is loaded and a blurred copy is shown as the
        // background. Any other value shows the default avatar and hides the background.
        if (ImageUtils2.isHttpUrl(userInfo.avatar)) {
            GlideImageLoader.loadAvatar(getContext(), binding.ivAvatar, userInfo.avatar);
            binding.ivBack.setVisibility(View.VISIBLE);
            GlideImageLoader.loadUrlWithBlur(getContext(), binding.ivBack, userInfo.avatar);
        } else {
            binding.ivAvatar.setImageResource(R.mipmap.ic_danliao_mrt);
            binding.ivBack.setVisibility(View.GONE);
        }
        // The display name falls back from nickname to realname to a placeholder; for example, an
        // empty nickname with a realname set shows the realname.
        if (!TextUtils.isEmpty(userInfo.nickname)) {
            binding.tvNick.setText(userInfo.nickname);
        } else if (!TextUtils.isEmpty(userInfo.realname)) {
            binding.tvNick.setText(userInfo.realname);
        } else {
            binding.tvNick.setText("未填写");
        }
        // Only sex 0 gets the first title; every other value, including unknown ones, gets the
        // second.
        if (userInfo.sex == 0)
            binding.tvSex.setText("先生");
        else
            binding.tvSex.setText("女士");
        if (this.userInfo.isservice) {
            binding.tvService.setVisibility(View.VISIBLE);
            binding.ivService.setVisibility(View.VISIBLE);
        } else {
            binding.tvService.setVisibility(View.GONE);
            binding.ivService.setVisibility(View.GONE);
        }
        // Cleared after the first successful load, so later resumes fetch without a loading
        // indicator. The JSON copy in SpUtils and App.currentUser are replaced on every delivery.
        needLoad = false;
        SpUtils.userSp.setUserInfo(JSON.toJSONString(userInfo));
        App.currentUser=userInfo;
    }

    @Override
    public void showBaseResult(BasePojo entity) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The dialog is dismissed when the view goes away, and the reference is dropped so it does
        // not outlive the view.
        DialogUtils.dismissDialog(dialog);
        dialog = null;

    }


}
