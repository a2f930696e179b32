/*
 * Builds the drop-down action menu for a community home screen and places it under the toolbar of
 * the host fragment's binding. setHomeInfo must run first: it stores the community data and
 * creates the window that show, dismiss and isShowing use. Layout clicks reach onAction with a
 * numeric code, and each code is handled only when the user is logged in. Code 0 follows or
 * unfollows, 1 asks for the camera and then opens the scanner, 2 opens sharing, 3 the about page
 * and 4 group creation. After any handled action the menu is closed. dismiss also resets the back
 * button's rotation.
 */
package cn.obvonix.android.civilizedcommunity.Widget.popup;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.PopCmntyHomeBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.HashMap;
import java.util.Map;

public class CmntyHomePopup {

    /**
     * The toolbar and backButton from this binding set the drop-down position, and backButton's
     * rotation is reset on dismiss.
     */
    public CmntyHomeFragmentBinding2 anchor;
    private PopCmntyHomeBinding binding;
    public FragmentActivity activity;
    private PopupWindow popupWindow;
    /**
     * Its isfocus flag sets the initial visible state and is flipped after each successful follow
     * request.
     */
    private CmntyHomeV3Pojo homeInfo;


    public CmntyHomePopup(FragmentActivity activity, CmntyHomeFragmentBinding2 anchor) {
        this.activity = activity;
        this.anchor = anchor;
    }


    //设置社区信息并初始化弹窗
    public void setHomeInfo(CmntyHomeV3Pojo homeInfo) {
        this.homeInfo = homeInfo;
        initView();
    }

    /**
     * Each call inflates a new layout and PopupWindow and replaces the previous references.
     */
    private void initView() {
        View view = View.inflate(activity, R.layout.pop_cmnty_home, null);
        binding = DataBindingUtil.bind(view);
        binding.setListener(this);
        binding.setVisible(homeInfo.isfocus);
        // The three-argument constructor leaves the window non-focusable, and outside touches do
        // not dismiss it.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
    }

    /**
     * The codes arrive from layout bindings through setListener(this). If the user is not logged
     * in, nothing happens and the menu stays open. A code outside 0 to 4 matches no case but still
     * dismisses the menu.
     */
    public void onAction(int action) {
        if (CommunityUtils.checkLogin(activity)) {
            switch (action) {
                case 0:
                    //toggle Follow or not
                    Logger2.debug("followedCmntyByid!111111111");
                    // The current state is passed in, and the callback uses this captured value to
                    // choose which toast to show.
                    toggleFollow(homeInfo.isfocus);
                    break;
                case 1:
                    //sweep
                    //权限申请
                    PermissionsUtil.requestPermission(activity,
                            new PermissionListener() {
                                @Override
                                public void permissionGranted(@NonNull String[] permissions) {
                                    ActivityNavigator.openCaptureScanner(activity);
                                }

                                @Override
                                public void permissionDenied(@NonNull String[] permissions) {
                                    Logger2.debug("notOK");
                                }

                            }, new String[]{Manifest.permission.CAMERA});
                    break;
                case 2:
                    //share
                    ShareDialog.show(activity)
                            .setContent((ShareContent) null)
                            .showDialog();
                    break;
                case 3:
                    //about us
                    ActivityNavigator.openAboutCmnty(activity, homeInfo.cmntyid);
                    break;
                case 4:
                    //creat a group
                    ActivityNavigator.openCreatGroup(activity, homeInfo.cmntyid, homeInfo.cmntyname, 1);
                    break;
            }
            // The menu closes as soon as an action starts, without waiting for a permission answer
            // or a network reply.
            if (popupWindow != null) {
                dismiss();
            }
        }
    }

    public void toggleFollow(final boolean isfocus) {
        Logger2.debug("followedCmntyByid!222");
        // The request sends only the community id and the user guid, not the wanted state, so
        // following and unfollowing use the same call. The type and id values are passed through
        // to RequestHelper unchanged.
        BaseRequest request = new BaseRequest() {

            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Index/PostFollowCmnty";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                // The parameters are read from homeInfo when the request asks for them, not when
                // it is created.
                Map<String, String> params = new HashMap<String, String>();
                params.put("ctid", homeInfo.cmntyid);
                params.put("guid", UserUtils.getGuid());
                return params;
            }

            @Override
            public int getRequestId() {
                return 8;
            }
        };
        RequestHelper.execute(activity, request,
                new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo data, int requestId) {
                        // If the community was followed, the visible flag turns off and an
                        // unfollow toast shows; otherwise it turns on and a follow toast shows.
                        if (isfocus) {
                            binding.setVisible(false);
                            ToastUtils.show("取消关注成功");
                        } else {
                            binding.setVisible(true);
                            ToastUtils.show("关注成功");
                        }
                        // This flips the stored flag rather than copying the captured value;
                        // onAction passes homeInfo.isfocus, so the two agree.
                        homeInfo.isfocus = !homeInfo.isfocus;
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        // On failure only the message is shown; neither the flag nor the view
                        // changes.
                        ToastUtils.show(msg);
                    }
                });


    }

    public void show() {
        if (popupWindow != null) {
            if (!popupWindow.isShowing()) {
                // The x offset is the toolbar width minus the back button width; for a 1080 px
                // toolbar and a 144 px button the menu starts 936 px in. The y offset is 3 dp in
                // pixels. Measured widths are 0 before the first layout pass.
                popupWindow.showAsDropDown(anchor.toolbar, anchor.toolbar.getMeasuredWidth() - anchor.backButton.getMeasuredWidth(), ScreenUtils.dpToPx(3.0F));
            }
        }
    }

    public void dismiss() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
        // The rotation is reset even when the window was not showing.
        anchor.backButton.setRotation(0);
    }

    public boolean isShowing() {
        // setHomeInfo must have run, or popupWindow is still null here.
        return popupWindow.isShowing();
    }
}
