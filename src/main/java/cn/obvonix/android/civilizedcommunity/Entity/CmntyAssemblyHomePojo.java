/*
 * Data for the community assembly home screen: community name, discussion, group and vote counts,
 * a notice list, a plain text list and a result list of feed items. Each ResultBean carries a type
 * code, a sent-by-self flag, a creation time and content, plus one nested bean slot per kind of
 * content: share, leave word, emoji, congress, subject, vote, red packet, image, discussion and
 * group. Most nested beans extend AssemblyUserInfo and add only the fields their kind needs.
 * Counts and the result list are @Bindable and change through notifying setters.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyAssemblyHomePojo extends BaseObservable {
    public String cmntyname;
    @Bindable
    public int discusscount;
    @Bindable
    public int groupcount;
    @Bindable
    public int votecount;
    public List<NoticeListBean> noticelist;
    public ArrayList<String> textList;
    @Bindable
    public List<ResultBean> result;

    /**
     * Each count setter writes its field and then fires the matching BR id; assigning the public
     * field directly fires nothing.
     */
    public void setVotecount(int votecount) {
        this.votecount = votecount;
        notifyPropertyChanged(BR.votecount);
    }

    public void setDiscusscount(int discusscount) {
        this.discusscount = discusscount;
        notifyPropertyChanged(BR.discusscount);
    }

    public void setGroupcount(int groupcount) {
        this.groupcount = groupcount;
        notifyPropertyChanged(BR.groupcount);
    }

    /**
     * Notifies only when the list reference is replaced; adding to or removing from the same list
     * raises no event from this class.
     */
    public void setResult(List<ResultBean> result) {
        this.result = result;
        notifyPropertyChanged(BR.result);
    }

    /**
     * Notice headline row holding an id, a numeric type, a title and a date kept as a string.
     */
    public static class NoticeListBean extends BaseObservable {
        public String noticeid;
        public int type;
        public String title;
        public String date;
    }

    /**
     * One feed item; which nested bean a view reads is decided outside this class, since nothing
     * here ties type to a particular slot.
     */
    public static class ResultBean extends BaseObservable {

        public int type;
        public boolean sentbyself;
        public String createtime;
        public String content;
        public ShareBean share;
        public LeavewordBean leaveword;
        /**
         * Emoji reuses LeavewordBean, so it offers the same content and avatar fields as a leave
         * word.
         */
        public LeavewordBean emoji;
        public LcongressBean lcongress;
        public SubjectBean subject;
        public VoteBean vote;
        public RedpocketBean redpocket;
        public ImageBean image;
        public DiscussmessageBean discussmessage;
        public GroupBean group;


        /**
         * Summary of a discussion or vote thread with opinion and read counts, a title and an id.
         */
        public static class DiscussmessageBean extends AssemblyUserInfo {
            public int opinioncount;
            public int readcount;
            public String title;
            public String id;
            /**
             * 1:投票
             * 2:讨论//议事投票为`1`模板一样;议事讨论模板一样为`2`
             * 所以类型为:讨论为2,其他(议事投票,投票,任务表决)
             * */
            public int seetype;
        }

        /**
         * Group chat summary shown in the message list; cmntyid and cmntyname tie it to its
         * community, and gtype, jointype and needcheck are kept as raw ints.
         */
        public static class GroupBean extends AssemblyUserInfo {
            public int readcount;
            public int identy;
            public int needcheck;
            public int jointype;
            public int gtype;
            public String groupid;
            public String title;

            /**
             * 消息列表的群聊消息是否是自己加入的群的消息
             */
            public boolean isjoin;

            public String leaveword;//消息列表中的留言版的最后一条消息子项内容

            public int opinioncount;
            public String id;

            public String cmntyid;
            public String cmntyname;
        }

        /**
         * Image message carrying the picture address and an avatar of its own beside the inherited
         * user fields.
         */
        public static class ImageBean extends AssemblyUserInfo {

            public String imgurl;
            public String avatar;

        }

        /**
         * Adds no fields; a red packet item carries only what AssemblyUserInfo defines.
         */
        public static class RedpocketBean extends AssemblyUserInfo {
        }

        /**
         * Vote summary; voteitems holds each option's title, percent and chosen flag, and isvote
         * records whether the current user has voted.
         */
        public static class VoteBean extends AssemblyUserInfo {

            public int opinioncount;
            public boolean isvote;
            public String title;
            public String id;
            public String avatar;
            public int readcount;

            public List<CmntyAssemblyVoteItemsPojo> voteitems;

            public int seetype;
        }

        /**
         * Topic summary with an id, a title, and read and attention counts.
         */
        public static class SubjectBean extends AssemblyUserInfo {

            public String subjectid;
            public String title;
            public int readcount;
            public int attcount;
        }

        /**
         * Congress notice; signendtime is a string, and signcount and isfirst come straight from
         * the response.
         */
        public static class LcongressBean extends AssemblyUserInfo {

            public String lcongressid;
            public String title;
            public String signendtime;
            public boolean isfirst;
            public String typetitle;
            public int signcount;
        }

        public static class LeavewordBean extends AssemblyUserInfo {
            public String content;
            public String avatar;
        }


        /**
         * Like RedpocketBean, adds nothing beyond AssemblyUserInfo.
         */
        public static class ShareBean extends AssemblyUserInfo {
        }
    }
}
