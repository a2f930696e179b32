/*
 * Pager adapter over a list of fragments, with optional tab titles given as a list or as varargs.
 */
package cn.obvonix.android.civilizedcommunity.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import cn.obvonix.android.civilizedcommunity.Utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    List<Fragment> fragments = new ArrayList<>();
    private List<String> titles;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        // The caller's list is stored as given, not copied, replacing the empty default.
        this.fragments = fragments;
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, String... titles) {
        super(fm);
        this.fragments = fragments;
        // Copies the varargs into a new list; passing no titles leaves it empty.
        this.titles = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            this.titles.add(titles[i]);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles share positions with fragments, so a non-empty title list needs an entry for
        // every fragment. When CollectionUtils.isEmpty reports the titles empty, every tab gets
        // "".
        return !CollectionUtils.isEmpty(titles) ? titles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
