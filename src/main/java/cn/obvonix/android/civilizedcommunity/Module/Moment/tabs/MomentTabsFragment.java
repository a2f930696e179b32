/*
 * Shows a two-page moment list under a tab strip, with a title that opens a drop-down category
 * picker and posts the chosen category code as a SizeHolder event. initView registers with
 * EventBus and loads banners, setFragmentManager builds the pages and wires them to the tab strip,
 * and onDestroy unregisters. The category field is shared state: the picker and PositionHolder
 * events write it, onReload reposts it, and the title text changes alongside it. onResume widens
 * the tabs through setTabPadding once the tab strip has had its turn to lay out.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.tabs;

import android.content.res.Resources;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UpdatePojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MomentFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle.MomentPagerAdapter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.StringUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UpdateChecker;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.CustomPopup;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityDisCoverlayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentPopLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder;
import cn.obvonix.android.civilizedcommunity.event.PositionHolder;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;

public class MomentTabsFragment extends BaseFragment<ContentActivityDisCoverlayoutBinding> {

    private ArrayList<Fragment> fragments;
    private MomentPagerAdapter pagerAdapter;
    /**
     * Most recent picker; showPopup replaces it with a new one each time, and the radio listener
     * dismisses whichever popup this field holds when a pick happens.
     */
    private CustomPopup popupWindow;
    /**
     * Category code sent in SizeHolder: the popup maps its choices to 0 through 5, and 99 means
     * all, which the title and the lists start on.
     */
    private int category = 99;
    /**
     * Becomes true on the first pick in this fragment instance and is never reset here; until then
     * a new picker does not restore the saved radio selection, even though that id stays in
     * preferences.
     */
    private boolean categoryChosen = false;

    /**
     * Read from the arguments under CMNTY_ID in initView and handed to openMeetFile by
     * openCommunity; Bundle.getString gives null when the key is absent.
     */
    private String communityId;

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy; without it the PositionHolder and
        // CommunityHolder handlers below never fire.
        EventBus.getDefault().register(this);

        binding.setMomentHandler(this);

        // Banners load here only when a community is set; onAppLogout loads them in the opposite
        // case, when a CommunityHolder event reports no community.
        if (CommunityUtils.hasCommunity()) {
            BannerLoader.loadLoopBanners(activity, 8, AppCacheUtils.CmntyPrefs.getCmntyId(), binding.autoSwitchView);
        }
        communityId = fragment.getArguments().getString("CMNTY_ID");

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the URL in the web activity first, then reports mFlag through uploadFlag on the io
     * scheduler with the reply delivered on the main thread; onSuccess ignores the reply, so only
     * the request itself counts.
     */
    private void openWebAndLoad(String url, final String title, final boolean needAuth, String mFlag) {

        X5WebViewActivity.start(activity, url, title, "", needAuth);

        ServiceApi.getInstance().uploadFlag(mFlag)
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new ResultSubscriber<SuperPojo<Object>>(context, false) {
                @Override
                protected void onSuccess(SuperPojo<Object> pojo) {
                }
            });

    }

    public void setFragmentManager(FragmentManager fragmentManager) {

        Logger2.log("setFragmentManager");

        // A fresh list each call, so calling this again builds new page fragments and a new
        // adapter instead of reusing the old ones.
        fragments = new ArrayList<>();

        fragments.add(MomentFragment.newInstance(0));
        fragments.add(MomentFragment.newInstance(1));


        pagerAdapter = new MomentPagerAdapter(fragmentManager, fragments);

        binding.viewPager.setAdapter(pagerAdapter);
        // With two pages, a limit of 1 keeps the page not shown alive, so switching tabs does not
        // recreate it.
        binding.viewPager.setOffscreenPageLimit(1);
        // Tabs come from the adapter set just above, one per page.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Fixed mode spreads the tabs across the strip; setTabPadding later replaces each tab's
        // layout params with equal weights and margins.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Reacts to any CommunityHolder event and reloads banners only when hasCommunity is false,
     * using whatever community id the prefs hold at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAppLogout(CommunityHolder entity) {
        if (!entity.hasCommunity) {
            BannerLoader.loadLoopBanners(activity, 8, AppCacheUtils.CmntyPrefs.getCmntyId(), binding.autoSwitchView);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Posting runs setTabPadding after the current main-thread work, so it acts on the tab
        // views present then; it runs on every resume and resets the layout params each time.
        binding.tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setTabPadding(binding.tabLayout, 50, 50);
            }
        });
    }


    /**
     * Reads TabLayout's private slidingTabIndicator (support 28) by reflection. getClass() returns the runtime class, so
     * on a subclass getDeclaredField will not find this field.
     */
    public void setTabPadding(TabLayout mTabLayout, int leftDip, int rightDip) {
        Class<?> tabLayout = mTabLayout.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(mTabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics and truncates: 50 dip at density
        // 2.0 gives 100 px, at density 1.5 gives 75 px.
        int left = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics()));
        int right = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics()));

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            // Padding is cleared so the margins alone set the gap between tabs.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the width left after
            // margins; with two tabs and 100 px on each side, each tab gets half of the strip
            // minus 400 px.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }

    }


    /** Reloads both lists with the category now chosen, as a pick does. */
    public void onReload() {
        EventBus.getDefault().post(new SizeHolder(category));
    }

    public void showPopup() {
        createPopup();
    }


    /**
     * Changes the alpha of the whole activity window, not just the popup; 1.0 is fully opaque.
     */
    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);

    }

    /**
     * Positions 1, 2 and 4 set the category to the same number with a matching title; any other
     * position leaves category and title unchanged but still posts, so position 3 after a pick of
     * 5 simply reposts 5, much like onReload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIntentCoverFragmentEvent(PositionHolder entity) {
        switch (entity.position) {
            case 1:
                category = entity.position;
                binding.titleText.setText("闲置物品");
                break;
            case 2:
                category = entity.position;
                binding.titleText.setText("技能服务");
                break;
            case 4:
                category = entity.position;
                binding.titleText.setText("房屋出租");
                break;
            default:
                break;
        }
        EventBus.getDefault().post(new SizeHolder(category));
    }

    /**
     * Restores full window opacity when a popup closes, undoing any dimming done through
     * setWindowAlpha.
     */
    class PopupDismissListener implements PopupWindow.OnDismissListener {

        @Override
        public void onDismiss() {
            setWindowAlpha(1.0f);
        }
    }

    private void createPopup() {
        // Focusable plus outside-touchable lets a tap outside the popup close it; the llOutter
        // click listener below dismisses it as well.
        popupWindow = new CustomPopup.PopupBuilder(context)
            .setLayout(R.layout.moment_pop_layout)
            .setFocusable(true)
            .setOutsideTouchable(true)
            .setViewListener(new CustomPopup.PopupViewListener() {
                @Override
                public void onViewInflated(View view) {

                    final MomentPopLayoutBinding popBinding = (MomentPopLayoutBinding) android.databinding.DataBindingUtil.bind(view);
                    popBinding.llOutter.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popupWindow.dismiss();
                        }
                    });
                    final int selectedId = AppCacheUtils.SelectedIdPrefs.getSelectIdRes();


                    // The saved check is restored before the listener is attached, so restoring it
                    // does not fire onCheckedChanged and post a reload; -1 counts as nothing
                    // saved.
                    if (selectedId != -1 && categoryChosen) {
                        popBinding.multiLineRadioGroup.check(selectedId);
                    }

                    popBinding.multiLineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                            // The raw view id is stored before the switch, even for ids that fall
                            // to the default case, so a later picker can re-check it.
                            AppCacheUtils.SelectedIdPrefs.setSelectIdRes(checkedId);

                            categoryChosen = true;
                            // Radio ids do not map in order: rb2 gives 2, rb3 gives 1, rb5 gives
                            // 3. For example, tapping rb3 stores its id, sets category 1 and its
                            // title, dismisses the popup and posts SizeHolder(1).
                            switch (checkedId) {
                                case R.id.rb1:
                                    category = 0;
                                    binding.titleText.setText("业主生活");
                                    break;
                                case R.id.rb2:
                                    category = 2;
                                    binding.titleText.setText("技能服务");
                                    break;
                                case R.id.rb3:
                                    category = 1;
                                    binding.titleText.setText("闲置物品");
                                    break;
                                case R.id.rb4:
                                    category = 4;
                                    binding.titleText.setText("房屋出租");
                                    break;
                                case R.id.rb5:
                                    category = 3;
                                    binding.titleText.setText("业主活动");
                                    break;
                                case R.id.rb6:
                                    category = 5;
                                    binding.titleText.setText("其他");
                                    break;
                                case R.id.rb7:
                                    category = 99;
                                    binding.titleText.setText("全部");
                                    break;
                                // Any unmatched id falls back to 99, the same code and title as
                                // rb7.
                                default:
                                    category = 99;
                                    binding.titleText.setText("全部");
                                    break;
                            }

                            // Guards the popupWindow field, which is assigned only after build
                            // returns.
                            if (popupWindow != null) {
                                popupWindow.dismiss();
                            }
                            Logger2.log("下标" + category);
                            EventBus.getDefault().post(new SizeHolder(category));
                        }
                    });

                    popBinding.llOutter.setVisibility(View.VISIBLE);
                }
            }).build();

        // Shown directly below the title text with no offset; the field must already hold this
        // popup because the listeners above dismiss through it.
        popupWindow.showAsDropDown(binding.titleText, 0, 0);

    }

    private void updateCategory(int category) {
    }

    public void onDetach() {
    }

    public void openCommitteeWebPage(final int type) {
        // Type 1 picks the first title; any other value, including 0 or a negative, picks the
        // second.
        final String title = type == 1 ? "成立业委会" : "运营业委会";
        // The page URL comes from the update-check reply, so nothing opens unless checkVersion
        // calls onUpdate.
        UpdateChecker.checkVersion(activity, false, new UpdateChecker.UpdateCallback() {
            @Override
            public void onUpdate(UpdatePojo pojo) {
                String committeepageurl = pojo.committeepageurl;
                // When StringUtils.isEmpty reports the URL empty, nothing opens; with base page P
                // and type 2 the address becomes P?servicetype=2&uguid= followed by the user guid.
                if (!StringUtils.isEmpty(committeepageurl)) {
                    String committeeUrl = committeepageurl + "?servicetype=" + type + "&uguid=" + UserUtils.getUserGuid();
                    X5WebViewActivity.start(activity, committeeUrl, title);
                }
            }
        });
    }

    public void openCommunity() {
        // Navigates only when checkRealNameAuth returns true; communityId may be null if the
        // arguments lacked CMNTY_ID.
        if (OwnerAuthUtils.checkRealNameAuth(activity)) {
            ActivityNavigator.openMeetFile(activity, communityId);
        }
    }
}
