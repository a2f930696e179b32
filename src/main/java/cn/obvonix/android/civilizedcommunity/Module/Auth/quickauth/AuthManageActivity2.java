/*
 * Shows the user's authorization status for the current community in two linked pagers plus a row
 * of indicator dots. The full-width pager holds four AuthManageFragment pages, and the narrower
 * card pager holds four AuthManageTabFragment pages. onCreate registers with EventBus and sends
 * the permissions request through onMapResult. The first response builds the pagers and listeners,
 * and later responses push new data into the same fragments. Selecting a page in either pager
 * moves the other to the same index. EventBus events either switch community, which reloads, or
 * patch status fields on the loaded objects in place.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.databinding.ObservableBoolean;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthCodeContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.fragment.AuthManageFragment;
import cn.obvonix.android.civilizedcommunity.Module.Auth.fragment.AuthManageTabFragment;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.ZoomOutPageTransformer;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAuthManageBinding;
import cn.obvonix.android.civilizedcommunity.event.AuthSuccessEvent;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.event.LogoutUserTypeEvent;
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthManageActivity2 extends AuthCodeContract.AuthBasePresenter<AuthManagePojo, ActivityAuthManageBinding> {

    private AuthPagerAdapter authPagerAdapter;
    private AuthManagePojo residentPojo;
    private AuthManagePojo currentPojo;
    /**
     * Request body for the permissions call; recieveEventId overwrites its cmntyId and sends the
     * same map again.
     */
    private Map params;
    private List<ObservableBoolean> pointStates;
    private SimpleBindingAdapter pointAdapter;
    /**
     * Starting index for both pagers, overridden by the "currentItem" intent extra. With the
     * default of 2, the service pager opens on the owner page, since the page order is service,
     * commercial, owner, resident.
     */
    private int startItem = 2;

    /**
     * Same objects that are handed to the tab fragments, so edits made by the event handlers below
     * apply to the objects those fragments were given.
     */
    private List<AuthManagePojo> authTypeList;
    private List<Fragment> authTypeFragments;
    private AuthPagerAdapter authTypePagerAdapter;

    @Override
    public void onCreate() {
        super.onCreate();
        // Seeds the request body with the inherited requestId.
        params = new HashMap<>();
        params.put("cmntyId", requestId);
        ToolbarUtils.initToolbarWithIcon(data.toolbar, activity, R.mipmap.ic_sfgl_fh);
        startItem = activity.getIntent().getIntExtra("currentItem",2);
        // Registered before the first request so the subscriber methods work during loading;
        // release unregisters.
        EventBus.getDefault().register(this);
        onMapResult(params);
    }

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    //是否是第一次加载数据
    public boolean firstLoad = true;

    @Override
    public void onDataLoaded(AuthManagePojo authInfo) {
        // currentPojo and residentPojo both point at this one response object, which is stamped
        // with the community id it was requested for before binding.
        currentPojo = authInfo;
        residentPojo = authInfo;
        authInfo.cmntyId = requestId;
        data.setAuthInfo(currentPojo);
        // The first response creates the fragments, adapters and page listeners once. Later
        // responses, for example after a community switch, take the refresh branch instead, since
        // calling setupPageListeners again would stack duplicate listeners.
        if (firstLoad) {
            setupServicePager(authInfo);
            setupAuthTypePager(authInfo);
            setupPageListeners();
            firstLoad = false;
            data.setPresenter(this);
        } else {
            refreshServiceFragments(authInfo);
            bindAuthTypeFragments(authInfo);
        }

        // The dot states are rebuilt on every load and read by the service pager's listener, which
        // indexes them by page position. The list from getPointData therefore needs at least as
        // many entries as there are pages.
        pointStates = AuthManagePojo.getPointData();
        pointAdapter = new SimpleBindingAdapter(activity, pointStates, R.layout.item_customview_point);
        data.rlPoint.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        data.rlPoint.setAdapter(pointAdapter);
        data.communityNameText.requestFocus();
        data.communityNameText.setFocusable(true);
        data.communityNameText.setEnabled(true);
    }

    /**
     * Refresh path for the card pager: the i-th entry of getAuthTypeData goes to the i-th existing
     * tab fragment, so that list needs at least four entries. The transformer and adapter are then
     * set again and the pager returns to card 2, not to startItem.
     */
    private void bindAuthTypeFragments(AuthManagePojo pojo) {
        data.viewpageTab.setPageMargin(ScreenUtils.pxToDp(60.0F));
        List<AuthManagePojo> pojos = pojo.getAuthTypeData();
        authTypeList = pojos;
        for (int i = 0; i < authTypeFragments.size(); i++) {
            ((AuthManageTabFragment) authTypeFragments.get(i)).setAuthManage(pojos.get(i));
        }
        data.viewpageTab.setPageTransformer(true, new ZoomOutPageTransformer());
        data.viewpageTab.setAdapter(authTypePagerAdapter);
        data.viewpageTab.setCurrentItem(2);  //默认的界面
    }

    private void refreshServiceFragments(AuthManagePojo authInfo) {
        // The type codes (service 2, commercial 3, owner 1, resident 4) match those used when the
        // fragments were created in setupServicePager.
        serviceFragment.setAuthInfo(2, authInfo);
        commercialFragment.setAuthInfo(3, authInfo);
        ownerFragment.setAuthInfo(1, authInfo);
        residentFragment.setAuthInfo(4, authInfo);
        // The adapter then reports every page as changed, so each page is rebuilt from the new
        // object.
        authPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMapResult(Map<String, String> extraParams) {
        // The base handling receives the map first; then the permissions request (id 162, priority
        // 10) is registered with that same map as its body, and its AuthManagePojo result is the
        // type onDataLoaded takes.
        super.onMapResult(extraParams);

        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Auth/GetAllPermissions";
            }

            @Override
            public Class getResponseClass() {
                return AuthManagePojo.class;
            }

            @Override
            public int getRequestId() {
                return 162;
            }

            @Override
            public Object getRawParams() {
                return extraParams;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        });

    }


    public void openSwitchCommunity() {
        // Reads the cached community home info and opens the community switcher with its name, id,
        // join status and address.
        CmntyHomePojo cmntyHomePojo = AppCacheUtils.CommunityPrefs.getCmntyHomeInfo();
        SwitchCmntyActivity.start(context, cmntyHomePojo.cmntyname, cmntyHomePojo.cmntyid, cmntyHomePojo.joinstatus, cmntyHomePojo.addr);
    }

    public void onAddClicked() {
        OwnerAuthUtils.promptRealNameAuth(activity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void recieveEventId(InputHolder2 holder) {
        // The new community id in InputHolder2.text becomes requestId, the body's cmntyId and the
        // cached community id before the request is sent again. Once the first load is done, the
        // response takes the refresh branch of onDataLoaded.
        requestId = holder.text;
        params.put("cmntyId", holder.text);
        AppCacheUtils.CommunityPrefs.setCmntyId(holder.text);
        onMapResult(params);
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAuthManageStatusEvent(ProfileInfo info) {
        // Each auth-type entry whose authType equals the event's code gets the event's index as
        // its status.
        for (AuthManagePojo authManagePojo:authTypeList) {
            if (authManagePojo.authType == info.code) {
                authManagePojo.setAuthStatus(info.index);
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutUserTypeEvent(LogoutUserTypeEvent holder) {
        // Only type 3 is handled: the entry at index 3 (the fourth card) is reset to status 0, and
        // residentauthed on the shared response object is cleared. Any other type is ignored.
        switch (holder.type) {

            case 3:
                authTypeList.get(3).setAuthStatus(0);
                if(residentPojo!=null){
                    residentPojo.residentauthed = 0;
                }
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNameAuthStatusEvent(AuthSuccessEvent info) {
        // Updates the real-name status to 2 and the name on the loaded object in place; no request
        // is sent.
        currentPojo.setRealnameauthed(2);
        currentPojo.setName(info.realName);
    }

    private void setupServicePager(AuthManagePojo pojo) {
        // Each fragment gets its type code and its initial status from the matching *authed field,
        // then the whole response object.
        serviceFragment = AuthManageFragment.newInstance(2, pojo.serviceauthed);
        commercialFragment = AuthManageFragment.newInstance(3, pojo.commercialauthed);
        ownerFragment = AuthManageFragment.newInstance(1, pojo.ownerauthed);
        residentFragment = AuthManageFragment.newInstance(4, pojo.residentauthed);
        serviceFragment.setAuthInfo(2, pojo);
        commercialFragment.setAuthInfo(3, pojo);
        ownerFragment.setAuthInfo(1, pojo);
        residentFragment.setAuthInfo(4, pojo);

        fragments = new ArrayList<>();
        fragments.add(serviceFragment);
        fragments.add(commercialFragment);
        fragments.add(ownerFragment);
        fragments.add(residentFragment);
        authPagerAdapter = new AuthPagerAdapter(activity.getSupportFragmentManager(), fragments, false);
        // With four pages, a limit of 3 keeps every page alive from any position, so swiping never
        // destroys one.
        data.viewPage.setOffscreenPageLimit(3);
        data.viewPage.setAdapter(authPagerAdapter);
        // startItem is used directly as an index into the four-page list.
        data.viewPage.setCurrentItem(startItem);


    }

    private void setupAuthTypePager(AuthManagePojo authInfo) {
        authTypeFragments = new ArrayList<>();
        AuthManageTabFragment authTypeFragment1 = new AuthManageTabFragment();
        AuthManageTabFragment authTypeFragment2 = new AuthManageTabFragment();
        AuthManageTabFragment authTypeFragment3 = new AuthManageTabFragment();
        AuthManageTabFragment authTypeFragment4 = new AuthManageTabFragment();
        authTypeFragments.add(authTypeFragment1);
        authTypeFragments.add(authTypeFragment2);
        authTypeFragments.add(authTypeFragment3);
        authTypeFragments.add(authTypeFragment4);
        // getAuthTypeData must supply at least four entries, one per card.
        authTypeList = authInfo.getAuthTypeData();
        for (int i = 0; i < authTypeFragments.size(); i++) {
            ((AuthManageTabFragment) authTypeFragments.get(i)).setAuthManage(authTypeList.get(i));
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        ViewGroup.LayoutParams layoutParams = data.viewpageTab.getLayoutParams();
        // The card pager takes 76% of the screen width; on a 1080 px screen that is (int) 820.8 =
        // 820 px, with its height fixed at 125 dp.
        layoutParams.width = (int) (dm.widthPixels * 0.76);
        layoutParams.height = ScreenUtils.dpToPx(125.0F);
        data.viewpageTab.setLayoutParams(layoutParams);
        // Touches on the surrounding frame are forwarded to the tab pager
        data.contentFrame.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // This lets swipes that start in the frame outside the narrowed pager still move
                // the cards. The pager's return value tells the frame whether the event was
                // consumed.
                return data.viewpageTab.dispatchTouchEvent(event);
            }
        });
        authTypePagerAdapter = new AuthPagerAdapter(activity.getSupportFragmentManager(), authTypeFragments, true);
        // A limit of 4 exceeds what four pages need, so every card stays attached.
        data.viewpageTab.setOffscreenPageLimit(4);
        // The true argument makes ViewPager draw pages in reverse order while the
        // ZoomOutPageTransformer scales them.
        data.viewpageTab.setPageTransformer(true, new ZoomOutPageTransformer());
        data.viewpageTab.setAdapter(authTypePagerAdapter);
        data.viewpageTab.setCurrentItem(startItem);
    }

    private void setupPageListeners() {
        data.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The early return covers a selection made before any dot list exists.
                if (pointStates == null || pointStates.size() == 0) {
                    return;
                }
                // Clears every dot, lights the one at the new position and moves the card pager to
                // the same index.
                for (ObservableBoolean ob : pointStates) {
                    ob.set(false);
                }
                pointStates.get(position).set(true);
                data.viewpageTab.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        data.viewpageTab.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a card selection onto the service pager. That pager's own listener
                // updates the dots and sets this pager to the position it already shows.
                data.viewPage.setCurrentItem(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private Handler handler = new Handler();

    /**
     * Serves the fragment list it was given, by position, with the page count equal to the list
     * size; the same class backs both pagers.
     */
    class AuthPagerAdapter extends FragmentPagerAdapter {
        List<Fragment> fragments;
        boolean authTypeMode = false;

        public AuthPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, boolean authTypeMode) {
            super(fragmentManager);
            this.fragments = fragments;
            this.authTypeMode = authTypeMode;

        }

        @Override
        public Fragment getItem(int position) {

            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * Number of pages still to be reported as POSITION_NONE after the last
         * notifyDataSetChanged.
         */
        private int mChildCount = 0;

        @Override
        public void notifyDataSetChanged() {
            // The counter is set before the super call because, during that call, ViewPager asks
            // getItemPosition about each current page.
            mChildCount = getCount();
            super.notifyDataSetChanged();
        }

        // Forces every page to be recreated after notifyDataSetChanged
        @Override
        public int getItemPosition(Object object) {
            // With four pages the counter becomes 4. The first four queries return POSITION_NONE
            // and count it down to 0, and any later query falls back to the default answer.
            if (mChildCount > 0) {
                mChildCount--;
                return POSITION_NONE;
            }
            return super.getItemPosition(object);
        }
    }


    /**
     * Service-pager fragments, created in setupServicePager and reused by refreshServiceFragments;
     * the fragments field keeps them in page order.
     */
    private AuthManageFragment commercialFragment;
    private AuthManageFragment serviceFragment;
    private AuthManageFragment ownerFragment;
    private AuthManageFragment residentFragment;
    private List<Fragment> fragments;
    public int pageIndex;

}
