/*
 * Supplies a ViewPager with a fixed list of fragments and optional tab titles, and makes the pager
 * rebuild its pages after notifyDataSetChanged.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter2 extends FragmentPagerAdapter {
    boolean keepState = false;
    List<Fragment> fragments;  //存放tab的fragment
    public List<String> titles;
    private int pendingNotifyCount = 0;

    public FragmentTabAdapter2(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public FragmentTabAdapter2(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public FragmentTabAdapter2(FragmentManager supportFragmentManager, List<Fragment> fragments, boolean keepState) {
        super(supportFragmentManager);
        this.fragments = fragments;
        this.keepState = keepState;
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
        // A null or empty title list yields an empty title for every tab.
        return titles == null || titles.size() == 0 ? "" : titles.get(position);
    }

    @Override
    public void notifyDataSetChanged() {
        // Arms a countdown equal to the fragment count; with 3 fragments the next 3
        // getItemPosition calls return POSITION_NONE, so the pager treats those pages as removed
        // and instantiates them again, after which the default position is returned.
        pendingNotifyCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        if (pendingNotifyCount > 0) {
            pendingNotifyCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
