/*
 * One vote option: its id, its title, its share of votes as a double, and ischoose, true once the
 * current user picked it.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class CmntyAssemblyVoteItemsPojo extends BaseObservable {

    /**
     * 投票条目,标题,投票进度
     */
    public
    @Bindable
    String itemid;
    public
    @Bindable
    String title;
    public @Bindable
    double percent;


    //1 已经投票,默认0未投票
    public
    @Bindable
    boolean ischoose;//1 已经投票,默认0未投票
}
