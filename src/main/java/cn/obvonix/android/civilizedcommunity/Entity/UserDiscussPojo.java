/*
 * Holds one discussion item, a vote or a questionnaire, with its vote items and opinion list. Only
 * type is @Bindable, and no method calls notifyPropertyChanged, so changing fields does not by
 * itself refresh bound views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

public class UserDiscussPojo extends BaseObservable {

    @Bindable
    public int type;    //16 投票 17 问卷
    public String cmntyid;
    public String cmntyname;
    public String id;
    public String title;
    public String content;
    public boolean hasvote;
    public String date;
    //投票
    public List<CmntyAssemblyVoteItemsPojo> votelist;
    public int opinioncount;
    //进行
    public int readcount;
    public List<OpinionlistBean> opinionlist;


    public static class OpinionlistBean {
        public String opid;
        public String content;
    }
}
