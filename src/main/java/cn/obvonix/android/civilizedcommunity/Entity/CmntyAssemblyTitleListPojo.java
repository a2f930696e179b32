/*
 * Row of the assembly topic list, extending AssemblyUserInfo with a @Bindable id, title, opinion
 * and read counts, and vote items, plus visibility and seetype ints.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.Bindable;

import java.util.List;

public class CmntyAssemblyTitleListPojo extends AssemblyUserInfo {
    /***************
     * 标题列表属性
     **************/
    @Bindable
    public String id;//当前篮子id
    @Bindable
    public int opinioncount;//意见

    @Bindable
    public String title;//标题
    @Bindable
    public int readcount;//阅读
    public int jointype;//是否公开

    public int seetype;
    @Bindable
    public List<CmntyAssemblyVoteItemsPojo> voteitems;//投票条目


    @Bindable
    public boolean officalcheck;//无意义实际没使用


    /**
     * Only assigns the field; no notifyPropertyChanged is called, so bound views do not redraw
     * from this call.
     */
    public void setOpinioncount(int opinioncount) {
        this.opinioncount = opinioncount;
    }
}
