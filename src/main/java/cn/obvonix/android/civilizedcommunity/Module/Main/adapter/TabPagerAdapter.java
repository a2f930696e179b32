/*
 * Serves pages from a caller-supplied fragment list in list order, with the page count following
 * the list's size.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Kept by reference, so the caller's changes to the list appear after notifyDataSetChanged.
     */
    private List<Fragment> fragments;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The position must lie within the list, or get throws.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {//用于当 notifyDataSetChanged() 方法调用时，getItemPosition() 方法返回POSITION_NONE，
        // 那么PagerAdapter知道需要更新View了，同时会再次调用 instantiateItem(ViewGroup container, int position) 方法。
        //这样我们就可以改变View了。
        return POSITION_NONE;
    }

    // 空实现，不移除已创建的页面
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
