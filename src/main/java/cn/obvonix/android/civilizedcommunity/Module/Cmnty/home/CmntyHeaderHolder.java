/*
 * Drives the header of a community home page and the drop-down menu opened from the fragment's
 * image button. inflateHeader must run before bindData, because bindData writes to the binding
 * that inflateHeader creates. bindData stores the CmntyHomePojo that the click handlers read, and
 * derives the lecturer banner and the status label from it. Click handlers open screens through
 * ActivityNavigator, passing the pojo's ids and names. The menu's open state is kept in the
 * button's rotation, and the follow action posts to the server and, on success, flips joinstatus
 * in the pojo and the menu's visibility flag.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.home;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeHolderBinding;
import cn.obvonix.android.civilizedcommunity.databinding.PopCmntyHomeBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmntyHeaderHolder {

    public AppCompatActivity activity;

    private CmntyHomeHolderBinding binding;

    /**
     * The fragment's binding supplies the top view that the menu hangs from and the image button
     * that toggleMenu rotates.
     */
    private final CmntyHomeFragmentBinding fragmentBinding;
    /**
     * Rebuilt by every showMenu call; toggleFollow's success callback writes to the most recent
     * one.
     */
    private PopCmntyHomeBinding popBinding;

    /**
     * Replaced on each showMenu; onMenuItemClick and dismissMenu dismiss whichever window was
     * built last.
     */
    private PopupWindow popupWindow;
    private boolean shown;
    /**
     * Set by bindData; updateStatus and toggleFollow write into this same object rather than a
     * copy.
     */
    private CmntyHomePojo cmntyHome;
    private boolean following;

    public CmntyHeaderHolder(AppCompatActivity activity, CmntyHomeFragmentBinding binding) {

        this.activity = activity;
        this.fragmentBinding = binding;

    }

    /**
     * Inflated with the context from UserUtils and no parent, so the caller attaches the returned
     * view; bind then wraps that existing view.
     */
    public View inflateHeader() {
        View rootView = View.inflate(UserUtils.getContext(), R.layout.head_cmnty_home_holder, null);

        binding = DataBindingUtil.bind(rootView);

        return rootView;
    }

    /**
     * The holder is set as presenter so the layout can call its click methods; updateLecturer also
     * runs updateStatus, so both derived parts refresh on every bind.
     */
    public void bindData(CmntyHomePojo cmntyHome) {
        this.cmntyHome = cmntyHome;

        binding.setPojo(cmntyHome);

        binding.setPresenter(this);

        updateLecturer();


    }

    private void updateLecturer() {
        // Lecturers present: banner layout 1 is shown and banner image 2 hidden; otherwise the
        // reverse.
        if(cmntyHome.haslecturers ){
            binding.bannerImage2.setVisibility(View.GONE);
            binding.bannerLayout1.setVisibility(View.VISIBLE);

            // tagText1 takes the first tag; tagText2 is shown only for a non-empty second tag, so
            // tags ["a", ""] show only tagText1. Tag views are only ever made visible here.
            if(cmntyHome.lecturers != null && cmntyHome.lecturers.tags.size() != 0){
                List<String> tags = cmntyHome.lecturers.tags;

                binding.tagText1.setVisibility(View.VISIBLE);
                binding.tagText1.setText(tags.get(0));
                if(tags.size() >1 && !TextUtils.isEmpty(tags.get(1))){
                    binding.tagText2.setVisibility(View.VISIBLE);
                    binding.tagText2.setText(tags.get(1));
                }
            }
        }else {
            binding.bannerImage2.setVisibility(View.VISIBLE);
            binding.bannerLayout1.setVisibility(View.GONE);
        }
        updateStatus();
    }

    public void onInfoClick() {
        ActivityNavigator.openSetUpCmntee(activity, cmntyHome.cmntyid, cmntyHome.cmntyname);
    }

    public void onCallClick() {
        PhoneUtils.call(activity,cmntyHome.lecturers.phone);
    }

    public void onMeetingClick() {
        ActivityNavigator.openMeeting(activity, cmntyHome.cmntyid,cmntyHome.cmntyname);
    }

    public void onCommitteeClick() {
        ActivityNavigator.openCommittee(activity, cmntyHome.cmntyid, cmntyHome.cmntyname);
    }

    public void openLecturerDetail() {
        // Opens only with a non-empty url; an empty lecturer title falls back to a fixed default
        // title.
        if(cmntyHome.lecturers != null && !TextUtils.isEmpty(cmntyHome.lecturers.url)){
            ActivityNavigator.openWebPage(activity,cmntyHome.lecturers.url, TextUtils.isEmpty(cmntyHome.lecturers.title)?"讲师详情":cmntyHome.lecturers.title);
        }
    }

    public void openMembers() {
        OwnerAuthUtils.startAuth(activity, cmntyHome.cmntyid);
    }



    /**
     * Positions: 0 toggles follow using the current joinstatus, 1 opens the camera after the
     * permission request, 2 shows the share dialog with null content, 3 opens the community
     * detail. Other positions only dismiss the menu. If CommunityUtils.isAllowed returns false,
     * nothing runs and the menu stays open.
     */
    public void onMenuItemClick(int position) {
        if(CommunityUtils.isAllowed(activity)){
            switch (position) {
                case 0:
                    toggleFollow(cmntyHome.joinstatus);
                    break;
                case 1:
                    // The camera opens only from permissionGranted; a denial is only logged.
                    PermissionsUtil.requestPermission(activity, new PermissionListener() {
                        @Override
                        public void permissionGranted(@NonNull String[] permission) {
                            ActivityNavigator.openCamera(activity);
                        }

                        @Override
                        public void permissionDenied(@NonNull String[] permission) {
                            Logger2.log("notOK");
                        }
                    }, new String[]{"android.permission.CAMERA"});

                    break;
                case 2:
                    ShareDialog.show(activity)
                            .setContent(null)
                            .showDialog();
                    break;
                case 3:
                    ActivityNavigator.openCmntyDetail(activity, cmntyHome.cmntyid);
                    break;

            }

            // Dismissing fires the listener set in showMenu, which turns the button rotation back
            // to 0.
            if(popupWindow != null){
                popupWindow.dismiss();
            }
        }
    }

    public void openWallet() {
        // The wallet config takes the fixed value 4, the community's money and its name plus a
        // suffix; the community id is set as ctid afterwards.
        WalletConfig config = new WalletConfig(4,cmntyHome.cmntymoney,cmntyHome.cmntyname + "公共钱包");
        config.ctid = cmntyHome.cmntyid;
        ActivityNavigator.openWallet(activity,config);
    }

    public void onStatusClick() {
        // Statuses 1 and 2 both open the signature screen. Statuses 3 and 6 open enrollment with 0
        // or 1 plus statusid, and 4 and 7 open publicity with 0 or 1 plus cmntyid. A status with
        // no case here, such as 10, does nothing.
        switch (cmntyHome.communitystatus){
            case 1:
                //业主签名
                ActivityNavigator.openSignature(activity, cmntyHome.cmntyid);
                break;
            case 2:

                ActivityNavigator.openSignature(activity, cmntyHome.cmntyid);
                //街道指导
                break;
            case 3:
                //组建筹备组
                ActivityNavigator.openEnroll(activity,0,cmntyHome.statusid);
                break;
            case 4:
                //信息公示
                ActivityNavigator.openPublicity(activity,0,cmntyHome.cmntyid);
                break;
            case 5:
                //首次大会公告
                ActivityNavigator.openMeetingNotice(activity,cmntyHome.statusid);
                break;
            case 6:
                //征集候选人
                ActivityNavigator.openEnroll(activity,1,cmntyHome.statusid);
                break;
            case 7:
                // 候选人公示
                ActivityNavigator.openPublicity(activity,1,cmntyHome.cmntyid);
                break;
            case 8:
                //投票表决
                ActivityNavigator.openVote(activity, "", cmntyHome.cmntyid);
                break;
            case 9:
                //结果公示
                ActivityNavigator.openVoteResult(activity,cmntyHome.statusid);
                break;
            case 0:
                //业委会入驻
                ActivityNavigator.openCommitteeJoin(activity, cmntyHome.cmntyname, "", "", 7, "", "");
                break;
        }
    }

    /**
     * Maps communitystatus to a label, button text and icon. With no matching case, empty strings
     * are written into the pojo and the icon check below leaves the current drawable in place.
     */
    private void updateStatus() {
        String cmntyStatusText = "";
        String cmntyStatusButtonText = "";
        int defaultDrawableRes = 0;
        switch (cmntyHome.communitystatus){
            case 1:
                //业主签名
                cmntyStatusText = "业主签名";
                cmntyStatusButtonText = "去签名";
                defaultDrawableRes = R.mipmap.ic_sylct_yi;
                break;
            case 2:
                //街道指导
                cmntyStatusText = "街道指导";
                cmntyStatusButtonText = "查看详情";
                defaultDrawableRes = R.mipmap.ic_sylct_er;
                break;
            case 3:
                //组建筹备组
                cmntyStatusText = "组建筹备组";
                cmntyStatusButtonText = "去报名";
                defaultDrawableRes = R.mipmap.ic_sylct_san;
                break;
            case 4:
                //信息公示
                cmntyStatusText = "信息公示";
                cmntyStatusButtonText = "查看详情";
                defaultDrawableRes = R.mipmap.ic_sylct_si;
                break;
            case 5:
                //首次大会公告
                cmntyStatusText = "首次大会公告";
                cmntyStatusButtonText = "查看详情";
                defaultDrawableRes = R.mipmap.ic_sylct_wu;
                break;
            case 6:
                //征集候选人
                cmntyStatusText = "征集候选人";
                cmntyStatusButtonText = "去报名";
                defaultDrawableRes = R.mipmap.ic_sylct_liu;
                break;
            case 7:
                // 候选人公示
                cmntyStatusText = "候选人公示";
                cmntyStatusButtonText = "查看详情";
                defaultDrawableRes = R.mipmap.ic_sylct_qi;
                break;
            case 8:
                //投票表决
                cmntyStatusText = "投票表决";
                cmntyStatusButtonText = "去投票";
                defaultDrawableRes = R.mipmap.ic_sylct_ba;
                break;
            case 9:
                //结果公示
                cmntyStatusText = "结果公示";
                cmntyStatusButtonText = "查看详情";
                defaultDrawableRes = R.mipmap.ic_sylct_jiu;
                break;
            case 10:
                //备案
                cmntyStatusText = "备案";
                cmntyStatusButtonText = "查看详情";
                defaultDrawableRes = R.mipmap.ic_sylct_shi;
                break;
            case 0:
                //业委会入驻
                cmntyStatusText = "业主大会";
                cmntyStatusButtonText = "业委会入驻";
                defaultDrawableRes = R.mipmap.ic_xqsy_jm_yzdh;
                break;
        }

        cmntyHome.cmntyStatusText = cmntyStatusText;
        cmntyHome.cmntyStatusButtonText = cmntyStatusButtonText;
        // Resource ids are positive, so 0 here means no case matched.
        if(defaultDrawableRes > 0){
            binding.statusText2.setCompoundDrawablesWithIntrinsicBounds(defaultDrawableRes,0,0,0);
        }
    }



    /**
     * The float comparison holds because the rotation is only ever set to exactly 45f or 0.
     */
    public void toggleMenu() {
        // a button rotated by 45 degrees marks an open menu
        if (fragmentBinding.imageButton.getRotation() == 45f) {
            fragmentBinding.imageButton.setRotation(0);
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
        } else {
            fragmentBinding.imageButton.setRotation(45f);
            showMenu();
        }
    }


    /**
     * Each call inflates a fresh layout and PopupWindow. joinstatus 0 hides the visibility-bound
     * view and 1 shows it; any other value leaves the layout's default. The badge count receives
     * joinstatus as it stands.
     */
    private void showMenu() {
        View parent = View.inflate(activity, R.layout.pop_cmnty_home, null);
        popBinding = DataBindingUtil.bind(parent);

        if(cmntyHome.joinstatus == 0){
            popBinding.setVisible(false);
        }else if(cmntyHome.joinstatus == 1){
            popBinding.setVisible(true);
        }
        popBinding.setBadgeCount(cmntyHome.joinstatus);

        // -2 is WRAP_CONTENT for both width and height.
        popupWindow = new PopupWindow(parent, -2, -2);
        popupWindow.setOutsideTouchable(false);
        // Resets the rotation on every path that closes the window (menu item, toggleMenu,
        // dismissMenu), so the next toggleMenu opens the menu again.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (fragmentBinding.imageButton.getRotation() == 45f) {
                    fragmentBinding.imageButton.setRotation(0);
                }
            }
        });

        // The x offset moves the popup to the button's left edge at the right end of the top view;
        // for example, a top view 1080 px wide and a button 120 px wide give 960. It sits 3 dp
        // below.
        popupWindow.showAsDropDown(fragmentBinding.top, fragmentBinding.top.getMeasuredWidth() -
                fragmentBinding.imageButton.getMeasuredWidth(),
                ScreenUtils.dp2px(3f));

    }

    /**
     * state is the current joinstatus: 1 sends followed "0" to unfollow, and any other value sends
     * followed "1". The request type, entity type and request id are fixed values.
     */
    public void toggleFollow(final int state) {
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
                Map<String, String> params = new HashMap<>();
                if (state == 1) {
                    params.put("followed", String.valueOf(0));
                } else {
                    params.put("followed", String.valueOf(1));
                }
                params.put("ctid", cmntyHome.cmntyid);
                params.put("guid", UserUtils.getGuid());
                return params;
            }

            @Override
            public int getEntityType() {
                return 8;
            }

            @Override
            public int getRequestId() {
                return 0;
            }
        };

        // On success joinstatus and the menu's visibility flag flip to match the sent value and a
        // toast is shown; on error only the server message is shown and the state is unchanged.
        RequestHelper.execute(activity, request, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo data, int code) {
                if (state == 1) {
                    cmntyHome.joinstatus = 0;
                    popBinding.setVisible(false);
                    ToastUtils.show("取消关注成功");
                } else {
                    cmntyHome.joinstatus = 1;
                    popBinding.setVisible(true);
                    ToastUtils.show("关注成功");
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

    /**
     * Only stores the flag.
     */
    public void setFollowing(boolean following) {
        this.following = following;
    }

    /**
     * Checks isShowing first; the dismiss also fires the rotation reset.
     */
    public void dismissMenu() {
        if(popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
        }
    }
}
