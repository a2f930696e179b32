/*
 * Community square screen with a tabbed pager and a title that opens a category picker. initData
 * reads the community id, fills the pager with a discovery fragment for it and links it to the tab
 * bar. Tapping the title builds a new popup of radio buttons; picking one stores the choice in
 * AppCacheUtils.squareTypeCache, sets the title text, and posts a SizeHolder with a numeric type
 * code on the default EventBus for other components to handle. The presenter is attached, but the
 * view callbacks do nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.AdvertContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.AdvertModel;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentHomePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.CustomPopup;
import cn.obvonix.android.civilizedcommunity.databinding.SquareActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentPopLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public final class SquareActivity extends BaseActivity<MomentHomePresenter, AdvertModel>
        implements AdvertContract.AdvertView {
    private SquareActivityBinding binding;
    /**
     * Holds one fragment, so getCount is 1 and only the first title, "发现", is used for a tab.
     */
    private ArrayList<Fragment> fragments;
    private String communityId;
    private String[] titles = new String[]{"发现", "广场"};
    /**
     * Rebuilt on every title tap; the radio listener and the outer layout both dismiss whichever
     * popup is current.
     */
    private CustomPopup popup;
    /**
     * Type code last posted; the radio cases map to 0, 2, 1, 4, 3, 5 and 99 for rb1 to rb7, and
     * any other id also gives 99.
     */
    private int currentType;
    /**
     * Set by the first pick on this screen; until then the popup opens with nothing checked even
     * if the cache holds an id.
     */
    private boolean typeSelected = false;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_squarelayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, this.model);
    }

    /**
     * INDEX and CMNTY_ID are put on the intent; initData reads only CMNTY_ID.
     */
    public static void start(Context context, int index, String cmntyId) {
        Intent starter = new Intent(context, SquareActivity.class);
        starter.putExtra("INDEX", index);
        starter.putExtra("CMNTY_ID", cmntyId);
        context.startActivity(starter);
    }

    @Override
    public void initData() {
        communityId = getIntent().getStringExtra("CMNTY_ID");
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ToolbarUtils.setup(binding.toolbar, this);
        fragments = new ArrayList<>();
        fragments.add(DisCoverFragment.newInstance(communityId));
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        });

        // Keeps one page on each side alive; with a single fragment this has no visible effect.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTypePopup();
            }

        });

    }

    private void showTypePopup() {
        popup = new
                CustomPopup.PopupBuilder(this)
                .setContentView(R.layout.moment_pop_layout)
                .setFocusable(true)
                .setOutsideTouchable(true)
                .setViewListener(new CustomPopup.PopupViewListener() {

                    @Override
                    public void onViewInflated(View view) {
                        MomentPopLayoutBinding momentBinding = DataBindingUtil.bind(view);
                        // The outer container covers the popup area, so a tap outside the radio
                        // buttons closes it.
                        momentBinding.llOutter.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                popup.dismiss();
                            }
                        });

                        // restore the last chosen type only after one was picked in this screen
                        int selectId = AppCacheUtils.squareTypeCache.getSelectIdRes();
                        // The check runs before the listener below is attached, so restoring the
                        // saved choice posts no event and does not close the popup.
                        if (selectId != -1) {
                            if (typeSelected)
                                momentBinding.multiLineRadioGroup.check(selectId);
                        }
                        momentBinding.multiLineRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                                // The raw radio id is cached, which is what the restore step above
                                // feeds back to check().
                                AppCacheUtils.squareTypeCache.setSelectIdRes(checkedId);
                                typeSelected = true;
                                switch (checkedId) {
                                    case R.id.rb1:
                                        currentType = 0;
                                        binding.titleText.setText("业主生活");
                                        break;
                                    case R.id.rb2:
                                        currentType = 2;
                                        binding.titleText.setText("技能服务");
                                        break;
                                    case R.id.rb3:
                                        currentType = 1;
                                        binding.titleText.setText("闲置物品");
                                        break;
                                    case R.id.rb4:
                                        currentType = 4;
                                        binding.titleText.setText("房屋出租");
                                        break;
                                    case R.id.rb5:
                                        currentType = 3;
                                        binding.titleText.setText("业主活动");
                                        break;
                                    case R.id.rb6:
                                        currentType = 5;
                                        binding.titleText.setText("其他");
                                        break;
                                    case R.id.rb7:
                                        currentType = 99;
                                        binding.titleText.setText("全部");
                                        break;
                                    default:
                                        currentType = 99;
                                        binding.titleText.setText("全部");
                                }
                                // Dismissed before the event is posted, so the popup is closed
                                // whatever subscribers do with the new type.
                                if (popup != null)
                                    popup.dismiss();

                                Logger2.log("下标" + currentType);
                                EventBus.getDefault().post(
                                        new SizeHolder(currentType)
                                );
                            }
                        });

                        momentBinding.llOutter.setVisibility(View.VISIBLE);

                    }
                })
                .build();
        // Opened right under the title with no offset.
        popup.showAsDropDown(binding.titleText, 0, 0);
    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }

}
