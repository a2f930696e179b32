/*
 * Hosts four pages (messages, community home, discover, mine) in a ViewPager tied to a TabLayout
 * with custom tab views. The CMNTY_ID extra becomes cmntyId, which readIntent saves in
 * AppCacheUtils.CmntyPrefs and setupViewPager passes to the community and discover fragments.
 * initData must run before onNewIntent, because onNewIntent uses the pagerAdapter that
 * setupViewPager creates. initView registers this activity with IMService, PushMessageHandler and
 * ActionListenerRegistry, and onDestroy clears all three. Every touch event first goes to the
 * registered TouchListeners and then through normal dispatch.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MsgListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyActionListener;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.MsgListContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.MsgListRepo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.MineFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.DisCoverFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushMessageHandler;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.listener.ActionListenerRegistry;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMainBinding;
import cn.obvonix.android.civilizedcommunity.databinding.TabItemBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 主页面
 */
public final class MainActivity extends BaseActivity<MsgListPresenter, MsgListRepo> implements MsgListContract.View2, CmntyActionListener {

    /**
     * Created in initData, and every later view access goes through it.
     */
    private ActivityMainBinding binding;
    /**
     * The last CMNTY_ID extra read. It is null after a start from a notice.
     */
    private String cmntyId;
    /**
     * True only when the intent carried launchFromNotice set to true. It decides whether the first
     * or the second tab is selected.
     */
    private boolean fromNotice;
    /**
     * Null until setupViewPager runs.
     */
    private TabPagerAdapter pagerAdapter;
    private CmntyActionListener callback;

    /**
     * Page fragments in tab order. setupViewPager rebuilds the list, and TabPagerAdapter reads it
     * by index.
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Index order is messages, community, owners' circle, mine, matching fragments and tabIcons.
     * The tab loop reads both arrays by tab index, so all three must keep four entries in the same
     * order.
     */
    private String[] titles = new String[]{"消息", "小区", "业主圈", "我的"};
    private int[] tabIcons = new int[]{
            R.drawable.tab_first_selector,
            R.drawable.tab_second_selector,
            R.drawable.tab_moment_selector,
            R.drawable.tab_thrid_selector
    };


    /**
     * @param isViewNotice 是否是通知
     */
    public static void startFromNotice(Context context, boolean isViewNotice) {

        // No CMNTY_ID extra is set here. readIntent therefore reads null and, like onResume,
        // keeps the stored id.
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("launchFromNotice", isViewNotice);
        context.startActivity(intent);

    }

    /**
     * Writes the id to the prefs before launching, and readIntent writes it again once the
     * activity reads the intent.
     */
    public static void start(Context context, String cmntyId) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra("CMNTY_ID", cmntyId);
        AppCacheUtils.CmntyPrefs.setCmntyId(cmntyId);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before readIntent, because readIntent reads getIntent(). Without it,
        // the old extras would be read again.
        setIntent(intent);
        Logger2.log("onNewIntent");
        readIntent();
        // The fragments list is not rebuilt here, and FragmentPagerAdapter keeps the fragments it
        // already created. The pages therefore keep the cmntyId they were built with, and the tab
        // is not reselected from fromNotice.
        pagerAdapter.notifyDataSetChanged();


    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    @Override
    public void initView() {
        // The three registrations below are undone in the same set of calls in onDestroy.
        IMService.setUserInfo(this);
        PushMessageHandler.setRefreshListener(this);
        ActionListenerRegistry.register(this);
        presenter.attach(this, model);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears each registration made in initView, so none of these holders keeps pointing at a
        // destroyed activity.
        ActionListenerRegistry.unregister(this);
        IMService.setUserInfo(null);
        PushMessageHandler.setRefreshListener(null);

    }

    @Override
    public void initData() {
        // Replaces the content view with the bound layout. setupViewPager needs this binding, so
        // it must come first.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Loads the start logo into ivBack, with the same drawable as the error fallback and all
        // disk caching enabled.
        Glide.with(this).load(R.drawable.ic_start_logo)
                .error(R.drawable.ic_start_logo).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.ivBack);

        // readIntent runs before setupViewPager because the fragments take cmntyId and the tab
        // choice reads fromNotice.
        readIntent();
        setupViewPager();

    }

    private void setupViewPager() {

        // Clearing keeps the list at four pages if this method runs again.
        this.fragments.clear();
        fragments.add(MsgFragment.newInstance());
        fragments.add(CmntyHomeFragment.newInstance(cmntyId));
        fragments.add(DisCoverFragment.newInstance(cmntyId));
        fragments.add(MineFragment.newInstance());

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // A limit of 3 keeps the other three pages alive beside the current one, so with four
        // pages none is destroyed on a swipe.
        binding.viewPager.setOffscreenPageLimit(3);


        // Creates one tab per page, titled by getPageTitle, so the tab count equals
        // fragments.size().
        binding.tablayoutUser.setupWithViewPager(binding.viewPager);

        Logger2.log("isFromNotice   " + fromNotice);
        // A normal start lands on the community tab (index 1). A start from a notice lands on
        // messages (index 0).
        if (!fromNotice) {
            binding.tablayoutUser.getTabAt(1).select();
        } else {
            binding.tablayoutUser.getTabAt(0).select();
        }


        binding.tablayoutUser.setTabMode(TabLayout.MODE_FIXED);
        // Gives each tab a layout_tab_item view showing tabIcons[i] and titles[i]. A fifth page
        // would run past the end of both arrays.
        for (int i = 0, len = binding.tablayoutUser.getTabCount(); i < len; i++) {
            View view = getLayoutInflater().inflate(R.layout.layout_tab_item, null);
            TabViewHolder viewHolder = new TabViewHolder(view);
            viewHolder.binding.icon.setImageResource(tabIcons[i]);
            viewHolder.binding.textView.setText(titles[i]);
            binding.tablayoutUser.getTabAt(i).setCustomView(view);
        }


    }

    private void readIntent() {
        // A missing extra (a start from a notice) yields null, which leaves the stored id alone, as onResume does.
        cmntyId = getIntent().getStringExtra("CMNTY_ID");
        // A null or empty id is not written, so the stored id stays unchanged.
        if (!TextUtils.isEmpty(cmntyId)) AppCacheUtils.CmntyPrefs.setCmntyId(cmntyId);
        Logger2.log("ctid  :" + cmntyId);
        // Defaults to false when the extra is absent.
        fromNotice = getIntent().getBooleanExtra("launchFromNotice", false);
    }


    @Override
    public void onMsgList(List<MsgNewPojo> items) {

    }


    /**
     * Inner adapter that reads the activity's fragments and titles directly. FragmentPagerAdapter
     * calls getItem only the first time a position needs a fragment.
     */
    class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so it receives the results of activities it started
        // from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Whenever an event reaches the activity unhandled, the root frame's ancestors are allowed
        // to intercept touches again.
        getRootFrame().requestDisallowInterceptTouchEvent(false);

        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Every listener sees each event, ACTION_DOWN included, before any view does. Their return
        // values are ignored, so a listener cannot consume the event.
        for (TouchListener touchListener : touchListeners) {
            touchListener.onTouch(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Initialized at construction, so it exists before the first dispatch. Listeners stay
     * referenced until they are removed with removeTouchListener.
     */
    private ArrayList<TouchListener> touchListeners = new ArrayList<>(10);

    public void addTouchListener(TouchListener touchListener) {
        touchListeners.add(touchListener);
    }

    public void removeTouchListener(TouchListener touchListener) {
        // Removes only the first equal entry, so a listener added twice needs two removes.
        touchListeners.remove(touchListener);
    }

    public interface TouchListener {
        boolean onTouch(MotionEvent event);
    }

    class TabViewHolder {
        private final TabItemBinding binding;

        TabViewHolder(View itemView) {
            this.binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    protected void backToMain() {
        // If no MapActtivity is in the stack, a new one is started. Otherwise
        // finishActivitiesUntil is used to return to it. Either way this activity is then
        // finished.
        if (!ActivityStack.getInstance().hasActivityOfClass(MapActtivity.class)) {
            startActivity(MapActtivity.class);

        } else {
            ActivityStack.getInstance().finishActivitiesUntil(MapActtivity.class);
        }
        ActivityStack.getInstance().finishCurrentActivity();
    }

    @Override
    protected void onResume() {
        Logger2.log("mainactivity onresume");
        super.onResume();
        // Writes the id again on every resume, which restores it if another screen stored a
        // different one. A null id from a notice start leaves the stored value as it is.
        if (!TextUtils.isEmpty(cmntyId)) {
            AppCacheUtils.CmntyPrefs.setCmntyId(cmntyId);
        }
    }


    @Override
    public void onAction() {
    }

    private void loadUnreadCount() {
        // When logged out, the badge is hidden with GONE and no count is read.
        if (!userInfo.isLoggedIn()) {
            binding.unreadPoint.setVisibility(View.GONE);
            return;
        }
        // Observable.just evaluates getTotalUnreadCount immediately on the calling thread. Only
        // the conversion to String runs on the io scheduler, and the badge update runs on the main
        // thread.
        Observable.just(ConversationHelper.getTotalUnreadCount()).map(new Func1<Integer, String>() {
            @Override
            public String call(Integer integer) {
                return String.valueOf(integer);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                int count = Integer.valueOf(s);
                // A count of 0 makes the badge INVISIBLE, so it still takes space, unlike the GONE
                // used when logged out. For example, 5 shows the text "5".
                if (count > 0) {
                    binding.unreadPoint.setVisibility(View.VISIBLE);
                    binding.unreadPoint.setText(String.valueOf(s));
                } else {
                    binding.unreadPoint.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    public void setCallback(CmntyActionListener callback) {
        this.callback = callback;
    }
}
