/*
 * Hosts a tabbed pager that shows one AddressFragment chosen by the caller. start() puts a type
 * and a community id into the intent. initView reads them back and turns the type into a fragment
 * mode: type 0 gives mode 0 with an empty id, and types 1 to 4 give modes 2 to 5 with the passed
 * id. It then backs the pager with a FragmentPagerAdapter over that list and links the tab bar to
 * the pager.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.AddressFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityAddresslayoutBinding;

import java.util.ArrayList;

public final class AddressActivity extends BaseActivity{

    private ArrayList<Fragment> fragments;
    /**
     * Tab titles are indexed by pager position. Each shown branch adds exactly one fragment, so
     * only the first title is ever asked for.
     */
    private String[] titles={"我的好友","手机通讯录"};
    private ContentActivityAddresslayoutBinding binding;
    /**
     * Overwritten in initView. A missing extra is read as -1, not as this default of 0.
     */
    private int type=0;

    /**
     * Callers pick the fragment mode through type, and cmntyId is used only for types 1 to 4.
     */
    public static void start(Context context, int type,String cmntyId) {
        Intent starter = new Intent(context, AddressActivity.class);
        starter.putExtra("TYPE", type);
        starter.putExtra("CMNTY_ID",cmntyId);
        context.startActivity(starter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.content_activity_addresslayout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Without a TYPE extra this yields -1, which matches no branch below and leaves the pager
        // with no pages.
        type=getIntent().getIntExtra("TYPE",-1);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        fragments=new ArrayList<>();
        // Example: type 3 adds a fragment for the passed community id in mode 4. Type 0 ignores
        // the id and passes an empty string.
        if (type == 0) {
            fragments.add(AddressFragment.newInstance("",0));
        } else if (type == 1) {
            fragments.add(AddressFragment.newInstance(getIntent().getStringExtra("CMNTY_ID"),2));
        } else if (type == 2) {
            fragments.add(AddressFragment.newInstance(getIntent().getStringExtra("CMNTY_ID"),3));
        } else if (type == 3) {
            fragments.add(AddressFragment.newInstance(getIntent().getStringExtra("CMNTY_ID"),4));
        } else if (type == 4) {
            fragments.add(AddressFragment.newInstance(getIntent().getStringExtra("CMNTY_ID"),5));
        }
        // The adapter reads the fragments list directly, so the list must be filled before this
        // point.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(this.getSupportFragmentManager()) {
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
        binding.viewPager.setOffscreenPageLimit(1);
        binding.tabs.setupWithViewPager(binding.viewPager);
        binding.tabs.setTabMode(TabLayout.MODE_FIXED);
    }
}
