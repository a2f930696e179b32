/*
 * Supplies the fragments for a two-tab pager, keeps one fixed title per tab, and makes the pager
 * rebuild every page whenever it is notified of a change.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import java.util.List;

public class MomentPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Titles are looked up by page position and there are only two, so titles exist only for
     * positions 0 and 1.
     */
    private String[] titles = new String[]{"新鲜发现", "附近发现"};
    private List<Fragment> fragments;

    public MomentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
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
    public int getItemPosition(Object object) {
        // With POSITION_NONE, notifyDataSetChanged treats every current fragment as removed, so
        // each page is created again from getItem.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
