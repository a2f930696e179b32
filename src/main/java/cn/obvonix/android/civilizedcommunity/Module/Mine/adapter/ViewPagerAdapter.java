/*
 * Pages through a fixed list of prebuilt views: instantiateItem adds the view at a position to the
 * pager and returns that same view as its key, so isViewFromObject can match by identity, and
 * destroyItem removes it again. Titles are read by position, so titles needs at least as many
 * entries as views.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles= new ArrayList<>();
    public ViewPagerAdapter(List<View> views, List<String> titles) {

        this.views = views;
        this.titles=titles;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view==object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        container.addView(views.get(position));

        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView(views.get(position));

    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
