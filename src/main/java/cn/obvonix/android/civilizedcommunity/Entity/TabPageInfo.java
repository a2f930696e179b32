/*
 * Groups the titles, icon resources and pages of a tab layout; pages come either as
 * BaseBindingView or as Fragment lists.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.support.v4.app.Fragment;

import cn.obvonix.android.civilizedcommunity.base.BaseBindingView;

import java.util.List;

public class TabPageInfo {
    public String[] tabTitle;
    public int titleIconRes;
    public List<BaseBindingView> pageList;
    public List<Fragment> fragmentList;
    public List<Integer> titleIconResList;

}
