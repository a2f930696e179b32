/*
 * Plain data record for a preparatory notice; it does not extend BaseObservable, so bound views
 * are not told when fields change, and ischeck and issign start at 0.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class PreparatoryNoticePojo {

        public String lienend ;
        public String ctname ;
        public String ctitle  ;
        public String linestart ;
        public String content ;
        public String phone ;
        public String noticeid ;
        public String confrid ;
        public String contact ;
        //0：活动未开始，可以报名或者报名成功后取消报名。
        //1:活动已结束，不可以报名或取消报名
        public int ischeck ;
        //1:已经评论了  0:还没有评论
        public int issign ;
}
