/*
 * Shows one community's home page: a map with the community marker, identity and follow labels, a
 * member group list, and either the committee navigation bar or a progress hint toward setting one
 * up. Loading starts from onLazyLoad or an InputHolder2 event and goes through loadData, which
 * settles communityId, asks the presenter for the user's status and separately queries red-packet
 * state. The presenter answers through showStatus, which caches the info and fills the views.
 * communityId, followed, userIdentify, communityInfo and firstLoad are shared between those steps
 * and the click and menu handlers, so handlers that read communityInfo or userStatus depend on a
 * status answer having arrived. initView must attach the presenter before initData gives it the
 * binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.home;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyUserStatus;
import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.GroupListAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyDetailPresenter2;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyUserStatusContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.ReadMarkerApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpCmteeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetDataActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MyAdceListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.IdentityManager;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ApplyGroupDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.Widget.zxing.activity.CaptureActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentCellBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HomeMapCommunityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemPopMainMenuBinding;
import cn.obvonix.android.civilizedcommunity.event.CommunityDraft;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Serves as the view for CmntyDetailPresenter2, with ReadMarkerApi as its model, and as the click
 * and bottom-navigation listener for its own layout and for the popup menu.
 */
public class CmntyHomeFragment extends BaseFragment<CmntyDetailPresenter2, ReadMarkerApi> implements BottomNavigationView.OnNavigationItemSelectedListener, View.OnClickListener, CmntyUserStatusContract.View2 {
    private FragmentCellBinding binding;
    private AMap map;
    private String communityId;
    /**
     * Follow state from the server. 0 means not followed and 1 means followed; updateFollowButton
     * shows a third label for any other value, while handleMenuItem and showPopupMenu treat only 1
     * as followed.
     */
    private int followed = 0;
    /**
     * True until the first status answer is bound. It is passed to presenter.loadStatus and read
     * by initMap and by the setup prompt, and an InputHolder2 event sets it back to true.
     */
    private boolean firstLoad = true;
    private PopupWindow popupWindow;
    /**
     * While true, loadData skips the status request; bindCommunityInfo clears it.
     */
    private boolean loading = false;
    /**
     * Copied from info.uidnfy and passed to both the popup menu binder and the group list adapter.
     */
    private int userIdentify;
    private MainCmntyInfoPojo2 communityInfo;
    private CmntyUserStatus userStatus;
    /**
     * Position of the community marker, set by addCommunityMarker and sent in the draft posted by
     * quitClick.
     */
    private LatLng center;
    private RedPacketConfig redPacketConfig;
    private LinearLayoutManager manager;
    /**
     * Once an InputHolder2 event has supplied communityId, loadData keeps that id instead of
     * rereading the arguments or the cache.
     */
    private boolean hasEventId = false;
    /**
     * Last value passed to setUserVisibleHint; the committee setup prompt opens only while it is
     * true.
     */
    private boolean isVisible = true;
    private BaseBottomDialog bottomDialog;

    /**
     * Stores the id under CMNTY_ID. loadData reads it back and falls back to the cached community
     * id when it is null or empty.
     */
    public static CmntyHomeFragment newInstance(String communityId){
        Bundle args = new Bundle();
        args.putString("CMNTY_ID", communityId);
        CmntyHomeFragment fragment = new CmntyHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cell;
    }

    @Override
    public void initView() {
        // Attaching here gives the presenter this view and the model; initData later hands it the
        // binding through setView.
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
       // When the user is logged out, the binding, the map and the EventBus registration are all
       // skipped. The red-packet callback checks for this null binding.
       if(!CommunityUtils.isLoggedIn()){
           return;
       }
        binding = (FragmentCellBinding) android.databinding.DataBindingUtil.bind(rootView);
        binding.bindPresenter(this);
        presenter.setView(binding);
        // initMap is scheduled onto the main thread through an io hop rather than called inline,
        // so the map setup runs in a later main-thread callback.
        Observable.just(new Object()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                initMap();
            }
        });
        // Guards against a second register call for the same instance, which EventBus rejects with
        // an exception.
        if(!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)){
            org.greenrobot.eventbus.EventBus.getDefault().register(this);
        }
        // Only service users get the identity switch button; for other users it keeps its layout
        // visibility.
        if(CommunityUtils.isServiceUser()) {
            binding.ibSwitchIdentity.setVisibility(View.VISIBLE);
        }
    }



    /**
     * The first time the page is shown, its community is loaded.
     */
    @Override
    protected void onLazyLoad() {
        loadData();
    }

    /**
     * Switches to the community named by the event. The new id replaces the argument id for every
     * later loadData call, and firstLoad is reset so the presenter and the setup prompt treat this
     * as a fresh first load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventId(InputHolder2 event){
        this.communityId = event.text;
        this.hasEventId = true;
        cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2.log("_event.ctid  :" + event.text,new Object[0]);
        firstLoad = true;
        loadData();
    }
    /**
     * Builds the request from getUserJson plus ctid. The finally block sends it even if put
     * throws, in which case the JSON simply lacks ctid.
     */
    private void requestCommunityInfo(){
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("ctid", communityId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            Logger2.logJson(String.valueOf(jsonObject));
            presenter.loadStatus(jsonObject,firstLoad);
        }
    }

    /**
     * Resolves communityId, stores it in userInfo, then starts two independent requests: the
     * status load through the presenter and the red-packet query. Their answers can arrive in
     * either order.
     */
    public void loadData(){
        if(!hasEventId) {
            // Takes the argument id first and the cached id when that is null or empty, since
            // TextUtils.isEmpty covers both cases.
            communityId = getArguments().getString("CMNTY_ID");
            if(TextUtils.isEmpty(communityId)){
                communityId = AppCacheUtils.CmntyPrefs.getCmntyId();
            }
        }
        userInfo.put("CMNTY_ID", communityId);
        // The login flag is computed before the io hop. The callback receives it but only checks
        // loading before requesting.
        Observable.just(CommunityUtils.isLoggedIn()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                handleLoginState((Boolean)o);
            }

            public void  handleLoginState(Boolean isLogin){
                if(!loading){
                    requestCommunityInfo();
                }
            }
        });

        // The config carries the community id, the group page type and whether the user is a
        // service user; the API returns an updated config that replaces this one.
        redPacketConfig = new RedPacketConfig(communityId,RedPacketConfig.PAGE_TYPE_GROUP, CommunityUtils.isServiceUser());
        RedPacketApi.queryHasRedPacket(redPacketConfig, new RedPacketApi.Callback<RedPacketConfig>() {
            @Override
            public void onResult(RedPacketConfig config) {
                redPacketConfig = config;
                // This callback can arrive when initData skipped creating the binding for a
                // logged-out user, so it returns before touching any view.
                if(binding == null) return;
				binding.setVisible(config.hasRedPacket.haspocket);
                binding.setConfig(redPacketConfig);
                Logger2.log("cmntyFragment :"+config.toString(),new Object[0]);

            }
        });

    }

    /**
     * Picks one of three identity label pairs from authmaodule: 0 to 2, 3, or 4 to 5. Any other
     * value leaves the labels unchanged. The follow label then shows one style for 1, another for
     * 0, and a third for any other value. It reads communityInfo, so it needs a loaded status.
     */
    private void updateFollowButton(){
        if(communityInfo.authmaodule ==0||communityInfo.authmaodule ==1||communityInfo.authmaodule ==2){
            binding.tvIdentityRight.setText("游客权益");
            binding.tvIdentityText.setText("游客");
        }else if(communityInfo.authmaodule ==3){
            binding.tvIdentityRight.setText("居民权益");
            binding.tvIdentityText.setText("居民");
        }else if(communityInfo.authmaodule ==4||communityInfo.authmaodule ==5){
            binding.tvIdentityRight.setText("业主权益");
            binding.tvIdentityText.setText("业主");
        }
        if (followed == 1) {
            binding.tvFollowed.setText("已关注");
            binding.tvFollowed.setBackgroundResource(R.drawable.red_corner_3);
        } else if(followed == 0) {
            binding.tvFollowed.setText("未关注");
            binding.tvFollowed.setBackgroundResource(R.drawable.gray_corner_5);
        }
        else {
            binding.tvFollowed.setText("已加入");
            binding.tvFollowed.setBackgroundResource(R.drawable.red_corner_3);
        }


    }

    /**
     * Only rl_to_cmnty_flow is handled; bindCommunityInfo registers this listener on it.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_to_cmnty_flow:
                // IdentityManager decides from the user's identity fields whether to continue. The
                // bundle then carries userStatus.getId() as confrid, so showStatus must have run
                // before this click.
                if(IdentityManager.getInstance().checkIdentityPrompt(getActivity(),communityInfo.uhasidnfy,communityInfo.uidnfy,communityId)){
                    Bundle bundle = new Bundle();
                    bundle.putString("confrid",userStatus.getId());
                    bundle.putString("CMNTY_ID",communityId);
                    bundle.putString("CMNTY_NAME",communityInfo.ctname);
                    bundle.putInt("userHasIdnfy",communityInfo.uhasidnfy);
                    bundle.putInt("userIdnf",communityInfo.uidnfy);
                    startActivity(SetUpCmteeActivity.class,bundle);
                }


                break;
        }
    }

    /**
     * Returns true for the four known items and false for any other id, which tells the bottom bar
     * whether to mark the item selected. A true result from checkOwnerLevel returns early for
     * menu_launch, but opens the advice list for menu_advice.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_file:
                if(CommunityUtils.checkLogin(getActivity())){
                    // The meeting data screen is opened with the community name, only after the
                    // login check passes.
                    MeetDataActivity.start(getContext(), communityInfo.ctname);
                }

                break;
            case R.id.menu_launch:
                if(OwnerAuthUtils.checkOwnerLevel(getActivity(),"该功能暂时只对业主开发,请先完成业主认证",communityInfo.ctId)) return true;
                if(CommunityUtils.checkLogin(getActivity())){

                }
                break;
            case R.id.menu_advice:
                if(OwnerAuthUtils.checkOwnerLevel(getActivity(),"该功能暂时只对业主开发,请先完成业主认证",communityInfo.ctId)){
                    startActivity(MyAdceListActivity.class);
                }

                break;
            case R.id.menu_noty:
                if(CommunityUtils.checkLogin(getActivity())){

                }
                break;
            default:
                return false;
        }

        return true;
    }

    @Override
    public void onDestroy() {
        // The MapView is ended only when initData created the binding. The EventBus unregister
        // runs in either case.
        super.onDestroy();
        if(binding!=null) binding.mapview.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    /**
     * Handles an action id from the popup: 0 toggles follow, 1 opens the scanner once camera
     * permission is granted, 2 shows the share dialog, and 3 opens the owner conference launch for
     * this community. The popup is then dismissed for any id, but a logged-out user returns before
     * that.
     */
    public void handleMenuItem(int actionId) {
        if(!CommunityUtils.checkLogin(getActivity())) return;
        switch (actionId) {
            case 0:
                JSONObject jsonObject = getUserJson();
                try {
                    jsonObject.put("ctid", communityId);
                    // Asks for the opposite of the current state. followed 1 sends followed=0,
                    // while 0 or any other value sends followed=1; onActionResult then applies the
                    // result locally.
                    if (followed == 1) {
                        jsonObject.put("followed", String.valueOf(0));
                    } else {
                        jsonObject.put("followed", String.valueOf(1));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } finally {
                    Logger2.log("请求 关注取消关注小区,"+jsonObject.toString(),new Object[0]);
                    presenter.setFollow(jsonObject);
                }
                break;
            case 1:
                // The scanner opens only from the granted callback; a denial is just logged.
                PermissionsUtil.requestPermission(getActivity(), new PermissionListener() {
                    @Override
                    public void permissionGranted(@NonNull String[] permissions) {
                        startActivity(CaptureActivity.class);

                    }

                    @Override
                    public void permissionDenied(@NonNull String[] permissions) {
                        Logger2.log("notOK", new Object[0]);
                    }
                }, new String[]{Manifest.permission.CAMERA});


                break;
            case 2:
                // The cast requires the host activity to be an AppCompatActivity, and the dialog
                // is shown with null content.
                ShareDialog.show((AppCompatActivity) getActivity())
                        .setContent(null)
                        .showDialog();
                break;
            case 3:
                ActivityNavigator.openLaunchOwnerConfrence(getActivity(),communityId);
                break;
        }
        if(popupWindow!=null) popupWindow.dismiss();
    }


    /**
     * Inflates a fresh popup on each call and replaces popupWindow. The binder gets this fragment
     * as listener, userIdentify as count and followed==1 as the selected state.
     */
    private void showPopupMenu(){
        View menuView = View.inflate(getActivity(), R.layout.item_pop_main_menu, null);
        PopupMenuBinder menuBinder = new PopupMenuBinder(menuView);
        boolean isSelected = followed == 1;
        menuBinder.bind(this,userIdentify,isSelected);
        popupWindow = new PopupWindow(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 45-degree rotation that joinClick applies, so the button shows closed
                // however the popup was dismissed.
                if (binding.ibCommunity.getRotation() == 45) {
                    binding.ibCommunity.setRotation(0);
                }
            }
        });

        // Anchored below binding.top and aligned to its end edge.
        popupWindow.showAsDropDown(binding.top, 0, 0, Gravity.END);
    }

    private void onFirstMapLoad(){
    }

    @Override
    public void quitClick(View view) {
        // Posts a CommunityDraft with the city, the name, the marker center, a status of 99 when
        // cmtatus is true or 0 otherwise, and the id, then finishes the activity. With no info
        // loaded, no draft is posted but the activity still closes.
        Observable.just(false).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object o) {
                finishWith((Boolean) o);
            }

            public void finishWith(Boolean bln) {
                FragmentActivity activity = getActivity();
                if(activity!=null){
                    if(communityInfo!=null){
                        CommunityDraft draft = new CommunityDraft(communityInfo.cityname, communityInfo.ctname, center);
                        draft.cmntyStatus = communityInfo.cmtatus ? 99 : 0;
                        draft.cmntyId = communityInfo.ctId;
                        org.greenrobot.eventbus.EventBus.getDefault().post(draft);
                    }
                    activity.finish();
                    // No enter animation (0) for the screen below, and activity_close as the exit
                    // animation for this one.
                    activity.overridePendingTransition(0, R.anim.activity_close);
                }

            }
        });
    }

    /**
     * Dropping the behavior stops CoordinatorLayout from placing nsContent relative to the app bar
     * while the animators position it by hand; setScrollingBehavior restores that link.
     */
    private void removeBehavior(){
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.nsContent.getLayoutParams();
        layoutParams.setBehavior(null);
    }

    private void setScrollingBehavior(){
        AppBarLayout.ScrollingViewBehavior scrollingViewBehavior = new AppBarLayout.ScrollingViewBehavior();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.nsContent.getLayoutParams();
        layoutParams.setBehavior(scrollingViewBehavior);
    }

   /**
    * With isFinish true, slides nsContent from the screen bottom up to the app bar's measured
    * height. With false, slides it from there down to the screen bottom and then finishes the
    * activity. measure(0,0) uses UNSPECIFIED specs, so the heights are natural content sizes
    * rather than laid-out sizes.
    */
   private void animatePanelUp(final boolean isFinish) {
        binding.nsContent.measure(0,0);
        binding.appBar.measure(0,0);
        int panelHeight = binding.appBar.getMeasuredHeight();
        Display disp = getActivity().getWindow().getWindowManager().getDefaultDisplay();
        // Screen height in pixels is the off-screen start or end position of the panel.
        final int height = disp.getHeight();
        final int bottomheight = binding.nsContent.getMeasuredHeight();
       ValueAnimator valueAnimator;
       if (isFinish) {
            // Places nsContent fully below the screen before the animator's first frame, keeping
            // the app bar's left and right edges.
            binding.nsContent.layout(binding.appBar.getLeft(), height, binding.appBar.getRight(), height + bottomheight);
           valueAnimator = ValueAnimator.ofInt(height, panelHeight);//from to
       }else {
           valueAnimator = ValueAnimator.ofInt(panelHeight,height);//from to
       }
        // Runs for 400 ms. Example: screen 1920 and panel 200 move the top from 1920 to 200 when
        // opening.
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newTop = (int) animation.getAnimatedValue();
                // Each frame calls layout directly with the new top, keeping the view's current
                // width and height.
                binding.nsContent.layout(binding.nsContent.getLeft(), newTop, binding.nsContent.getRight(), newTop + binding.nsContent.getHeight());
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // The behavior is removed and both views are made visible before the first frame
                // moves them.
                removeBehavior();
                binding.appBar.setVisibility(View.VISIBLE);
                binding.nsContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Restores the scrolling behavior; only the closing direction finishes the
                // activity, and only while it is still attached.
                setScrollingBehavior();
                Logger2.log("ok   ok ",new Object[0]);
                if(!isFinish){
                    FragmentActivity activity = getActivity();
                    if(activity!=null){
                        activity.finish();
                        activity.overridePendingTransition(0, R.anim.activity_close);
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled run restores the behavior and leaves both views visible, without
                // finishing the activity.
                setScrollingBehavior();
                binding.appBar.setVisibility(View.VISIBLE);
                binding.nsContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                removeBehavior();
            }
        });
        valueAnimator.start();
    }

    /**
     * With isStart true, slides appBar from fully above the top (top = -panelHeight) down to 0;
     * with false, slides it back up. Example: a measured height of 180 runs the top from 0 to -180
     * over 400 ms when hiding.
     */
    private void animatePanelDrop(boolean isStart) {
        binding.appBar.measure(0, 0);
        final int panelHeight = binding.appBar.getMeasuredHeight();
        ValueAnimator valueAnimator;
        if (isStart) {
            // Puts the bar above the screen before starting so the first frame begins hidden.
            binding.appBar.layout(binding.appBar.getLeft(), -panelHeight, binding.appBar.getRight(), 0);
            valueAnimator = ValueAnimator.ofInt(-panelHeight, 0);//from to
        }else {
            valueAnimator = ValueAnimator.ofInt(0, -panelHeight);//from to
        }
        valueAnimator.setDuration(400);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int newTop = (int) animation.getAnimatedValue();
                binding.appBar.layout(binding.appBar.getLeft(), newTop, binding.appBar.getRight(), newTop + binding.appBar.getHeight());
            }
        });
        valueAnimator.start();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if(!isVisibleToUser){
            dismissPopup();
        }
        isVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Dismisses only a popup that exists and is showing, so it is safe to call repeatedly.
     */
    public void dismissPopup() {
        if (popupWindow!=null&&popupWindow.isShowing())
        popupWindow.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger2.log("onPause",new Object[0]);
        // Closing the popup on pause keeps it from staying attached while the page is in the
        // background.
        dismissPopup();
    }

    @Override
    public void onStop() {
        Logger2.log("ONSTOP",new Object[0]);
        super.onStop();

    }

    /**
     * Builds a new adapter and layout manager on every status answer. onJoin opens
     * ApplyGroupDialog and sends the entered text with the group id through presenter.postAction,
     * whose result goes to joinCallback.
     */
    private void initMemberList(final MainCmntyInfoPojo2 info) {
        GroupListAdapter adapter = new GroupListAdapter(activity, userIdentify, new GroupListAdapter.GroupActionListener() {
            @Override
            public void onOpen(String id, String groupName, int imNumber) {
            }

            @Override
            public void onJoin(final String id) {
                new ApplyGroupDialog().setSendListener(new ApplyGroupDialog.SendListener() {
                    @Override
                    public void sendClick(String info) {
                        presenter.postAction(id,info,joinCallback);
                    }
                }).showDialog(getFragmentManager());
            }
        });
        // Sets the info's ctId to the fragment's id before the adapter receives it.
        info.ctId = communityId;
        adapter.setGroupInfo(info);
        binding.prcler.setAdapter(adapter);
        manager = new LinearLayoutManager(activity);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        // With nested scrolling off and auto-measure on, the list sizes to all its items and
        // scrolls with the outer content instead of on its own.
        binding.prcler.setHasFixedSize(true);
        binding.prcler.setNestedScrollingEnabled(false);//关闭嵌套滚动
        binding.prcler.setLayoutManager(manager);
    }




    private void initMap() {
        // The MapView lifecycle starts here with the saved state. onDestroy calls
        // mapview.onDestroy to end it.
        binding.mapview.onCreate(savedBundle);
        // The map object is kept for addCommunityMarker and addCenterMarker, which need initMap to
        // have run.
        map=binding.mapview.getMap();
        UiSettings settings = map.getUiSettings();
        settings.setMyLocationButtonEnabled(false);
        // The my-location layer is on, while the location button stays hidden through UiSettings.
        map.setMyLocationEnabled(true);// 设置为true表示系统定位按钮显示并触发定位，false表示隐藏定位按钮并不触发定位
        settings.setZoomControlsEnabled(false);
        // Zoom is fixed at 19. addCommunityMarker only changes the center, so this zoom is kept.
        map.moveCamera(CameraUpdateFactory.zoomTo(19));
        if(firstLoad){
            onFirstMapLoad();
        }
    }

    @Override
    public void joinClick(View view){
        if (view.getRotation() == 45) {
            view.setRotation(0);
            if(popupWindow!=null)popupWindow.dismiss();
        } else {
            view.setRotation(45);
            showPopupMenu();
        }
    }

     /**
      * Presenter errors are shown as toasts.
      */
     @Override
     public void onError2(String error) {
         showToast(error);
     }

     @Override
     public void onFinish() {
         // Called when a presenter request ends, to hide the progress indicator.
         hideProgress();
     }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    /**
     * Handles the result of a group join request. Status 200 shows a dialog saying the request was
     * sent and awaits review; any other status shows a retry toast, and request errors show the
     * returned message.
     */
    ResponseCallback<SuperPojo> joinCallback = new ResponseCallback<SuperPojo>() {
        @Override
        public void onSuccess(SuperPojo pojo, int extra) {
            if(pojo.status==200){
                DialogUtils.showOkDialog(getActivity(),"提示","入群申请发送成功！\n等待管理员审核","确认");
            }else{
                onTextReady("出错了，请重试！！！");
            }
        }

        @Override
        public void onErrorMessage(String errorMessage) {
            onTextReady(errorMessage);
        }
    };

    /**
     * Holds the popup layout's binding and sets its variables: the fragment as listener, the
     * identity as count, and the follow flag as selected.
     */
    static class PopupMenuBinder {
        private final ItemPopMainMenuBinding binding;

        PopupMenuBinder(View itemView){
            binding = (ItemPopMainMenuBinding) android.databinding.DataBindingUtil.bind(itemView);
        }

        public void bind(CmntyHomeFragment activity,int count,boolean isSelected) {
            binding.setListener(activity);
            binding.setCount(count);
            binding.setSelected(isSelected);//是否关注

        }
    }

    /**
     * Sets the local flag to the requested state and refreshes the follow label. A joined value (2)
     * becomes 1 after a successful call.
     */
    @Override
    public void onActionResult(SuperPojo result) {
        if(result.status == 200){
            if (followed != 1 ) {
                this.onTextReady("关注成功");
                followed = 1;
            } else {
                this.onTextReady("取消关注成功");
                followed = 0;
            }
            // Labels are refreshed only when info is loaded, since updateFollowButton reads
            // authmaodule.
            if(communityInfo!=null) updateFollowButton();
        }else{
            // Any status other than 200 leaves followed unchanged and shows the server message.
            showMessage(result.message);
        }
    }

    @Override
    public void showStatus(CmntyUserStatus status,MainCmntyInfoPojo2 pojo) {
        bindCommunityInfo(status, pojo);
    }

    /**
     * Runs on each status answer. The panels are shown and firstLoad is cleared even when info is
     * null, and wasFirstLoad keeps the old value for the setup prompt. With info present, the
     * cache, userInfo and fields are updated at once, while the views that use the map and the
     * status are filled in a later main-thread callback.
     */
    private void bindCommunityInfo(final CmntyUserStatus status,final MainCmntyInfoPojo2 info) {
        binding.appBar.setVisibility(View.VISIBLE);
        binding.nsContent.setVisibility(View.VISIBLE);
        final boolean wasFirstLoad = firstLoad;
        firstLoad = false;
        if(loading) loading = false;
        if(info!=null){
            communityInfo = info;
            // Caches the whole info object, then the name and the auth and type statuses further
            // down.
            AppCacheUtils.CmntyPrefs.setCmntyInfo(info);
            binding.mboundView7.setCount(info.noticecount);
            initMemberList(info);
            AppCacheUtils.CmntyPrefs.setCmntyName(info.ctname);
            info.ctId = communityId;
            binding.rlToCmntyFlow.setOnClickListener(this);
            binding.rlIdentity.setOnClickListener(this);
            if(info.chatroom==null){
                binding.cardView.setVisibility(View.GONE);
            }else{
                binding.cardView.setVisibility(View.VISIBLE);
                binding.tvRoomTitle.setText(info.chatroom.gname);
            }
            // Adds identity and name to the shared userInfo map, next to the CMNTY_ID set by
            // loadData.
            userInfo.put("CURRENT_IDNFY",info.uidnfy);
            userInfo.put("HAS_IDNFY",info.uhasidnfy);
            userInfo.put("CMNTY_NAME", info.ctname);
            binding.cmntyName.setText(info.ctname);
            userIdentify = info.uidnfy;
            // The server value overwrites any local toggle made in onActionResult.
            followed = info.followed;
            AppCacheUtils.UserAuthPrefs.setUserAuthStatus(info.authmaodule,communityId);
            AppCacheUtils.CmntyPrefs.setCTypeStatus(info.ctypestatus);
            // Deferred in the same way as initMap, through an io hop back to the main thread.
            Observable.just(info).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Object>() {
                @Override
                public void call(Object o) {
                    onInfoReady((MainCmntyInfoPojo2) o);
                }

                public void onInfoReady(MainCmntyInfoPojo2 responseData){
                    updateFollowButton();
                    addCommunityMarker(responseData);
                    // The rl_to_cmnty_flow click reads userStatus.getId(), so it is kept whatever
                    // the committee's state.
                    userStatus = status;
                    // When the committee exists, or when the status is 11 or higher, the header
                    // shows the committee name, member count and term, and the bottom nav replaces
                    // the progress hint. Example: classnum 2 and member 7 give the title
                    // "name(7人)" and the subtitle "第2届 start至end".
                    if (responseData.cmtatus) {
                        binding.tvTitle.setText(responseData.committeename +"("+ responseData.member + "人)");
                        String start = DateUtils2.formatDate(responseData.starttime);
                        String end = DateUtils2.formatDate(responseData.endtime);
                        binding.tvSubtitle.setText("第"+responseData.classnum + "届 " + start + "至" + end);
                        binding.bnv.enableShiftingMode(false);
                        binding.bnv.enableAnimation(false);
                        binding.bnv.enableItemShiftingMode(false);
                        binding.bnv.setOnNavigationItemSelectedListener(CmntyHomeFragment.this);
                        binding.hintProgressLayout.setVisibility(View.GONE);
                        binding.bnv.setVisibility(View.VISIBLE);
                    }else {
                        if (status.getStatus() >=11) {
                            binding.tvTitle.setText(responseData.committeename +"("+ responseData.member + "人)");
                            String start = DateUtils2.formatDate(responseData.starttime);
                            String end = DateUtils2.formatDate(responseData.endtime);
                            binding.tvSubtitle.setText("第"+responseData.classnum + "届 " + start + "至" + end);
                            binding.bnv.enableShiftingMode(false);
                            binding.bnv.enableAnimation(false);
                            binding.bnv.enableItemShiftingMode(false);
                            binding.bnv.setOnNavigationItemSelectedListener(CmntyHomeFragment.this);
                            binding.hintProgressLayout.setVisibility(View.GONE);
                            binding.bnv.setVisibility(View.VISIBLE);
                        } else {
                            binding.bnv.setVisibility(View.GONE);
                            binding.hintProgressLayout.setVisibility(View.VISIBLE);
                            binding.tvTitle.setText("成立业委会");
                            binding.tvSubtitle.setText("查看成立完整流程");
                            binding.hintProgressLayout.setCmntyInfo(responseData);
                            binding.hintProgressLayout.setFragmentActivity(CmntyHomeFragment.this);
                            binding.hintProgressLayout.setCmntyStatus(status);
                            // The setup prompt opens only for status 1, on the first answer since
                            // creation or since an InputHolder2 event, and while the page is
                            // visible.
                            if(status.getStatus()==1&&wasFirstLoad&&isVisible){
                               binding.hintProgressLayout.setPromptVisibility(true);
                            }
                        }

                    }

                }
            });

        }
    }

    /**
     * Adds a fixed-icon, non-draggable marker at cp with an empty title and snippet.
     */
    private void addCenterMarker(LatLng cp){
        MarkerOptions options = new MarkerOptions();
        options.icon(BitmapDescriptorFactory.fromResource(R.mipmap.combined_shape))
                .period(60)
                .position(cp)
                .title("")
                .draggable(false)
                .snippet("")
                .visible(true);
        map.addMarker(options);
    }

    /**
     * Records center from lat and lon, and adds a marker titled with the name and with ctid as its
     * snippet. Its icon is then replaced by a rendered home_map_community view whose ivIn shows
     * only when cmtatus is true, and the camera is centered without changing zoom. The local
     * binding shadows the fragment's field.
     */
    private void addCommunityMarker(final MainCmntyInfoPojo2 communityInfo) {
        center = new LatLng(communityInfo.lat, communityInfo.lon);
        MarkerOptions options = new MarkerOptions();
        options.period(60)
                .position(center)
                .title(communityInfo.ctname)
                .draggable(false)
                .snippet(communityInfo.ctid)
                .visible(true);
        Marker marker = map.addMarker(options);
        View view = View.inflate(activity, R.layout.home_map_community, null);
        HomeMapCommunityBinding binding = (HomeMapCommunityBinding) android.databinding.DataBindingUtil.bind(view);
        if (!communityInfo.cmtatus) {
            binding.ivIn.setVisibility(View.GONE);
        }else {
            binding.ivIn.setVisibility(View.VISIBLE);
        }
        binding.tvName.setText(communityInfo.ctname);
        // The icon is taken from the inflated view after its text and visibility are set, so those
        // values appear in the marker.
        marker.setIcon(BitmapDescriptorFactory.fromView(view));
        map.moveCamera(CameraUpdateFactory.changeLatLng(center));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Leaving the view clears the cached community data and closes any bottom dialog, dropping
        // the reference.
        AppCacheUtils.CmntyPrefs.clearCmntyData();
        DialogUtils.dismissDialog(bottomDialog);
        bottomDialog = null;
    }
}
