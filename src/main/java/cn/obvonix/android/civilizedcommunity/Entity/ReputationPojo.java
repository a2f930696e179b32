/*
 * Describes reputation data: a level's name, score bounds, daily gain, title and description, plus
 * a nested list of itself and lists of Items for honours. The static helpers build fixed lists.
 * gettest, gettest1 and gettest2 each produce six identical entries, and getData returns ten fixed
 * text lines. Items is the element type for the honour lists and for category tiles, and is both
 * observable and Parcelable.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ReputationPojo  {

    /**
     * name : l23245
     * id : cf397e4cc8ab4f1c98adeb081cd2f67c
     * score : -3
     * maxscore : 10
     * minscore : 0
     * dayup : 2
     * title : 当前层次名称
     * description : 本层次的描述
     */

    public String name;
    /**
     * score is a String while maxscore and minscore are int, so comparing them needs parsing
     * first.
     */
    public String id;
    public String score;
    public int maxscore;
    public int minscore;
    public int dayup;
    public String title;
    public String description;
    public String level;
    public String reput;
    /**
     * A nested list of the same type, so one object can carry several levels.
     */
    public List<ReputationPojo> result;
    public List<Items> commonhonorlist;
    public List<Items> cmntyhonorlist;
    public ArrayList<Items> special;
    public ArrayList<Items> general;


    /**
     * The loop bound is inclusive, i from 0 to 5, so the list has six entries. Each is built with
     * the level and reput constructor from the same two values.
     */
    public static List<ReputationPojo> gettest() {
        List<ReputationPojo> mockResult = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            ReputationPojo item = new ReputationPojo("Lv1", "声誉值：0～49");

            mockResult.add(item);
        }
        return mockResult;
    }
    /**
     * 获取默认数据
     */
    public static List<String> getData() {
        // Builds a new list on each call with ten entries in fixed order, so one caller's changes
        // do not affect another call's result.
        List<String> data = new ArrayList<>();
        data.add("制定和修改业主大会议事规则");
        data.add("制定和修改管理规约");
        data.add("选举和更换业主大会委员");
        data.add("制定物业服务内容、标准以及物业服务收费方案");
        data.add("选聘和解聘物业服务企业");
        data.add("筹集和使用专项维修基金");
        data.add("改建、重建建筑物及其辅助设施");
        data.add("改变共有部分的用途");
        data.add("利用共有部分进行经营以及所得收益的分配与使用");
        data.add("法律法规或者管理规约确定应由业主共同决定的其他事项");
        return data;
    }

    /**
     * Same six-entry pattern as gettest, but each entry is an Items built from a title and a money
     * string.
     */
    public static List<Items> gettest1() {
        List<Items> mockResult = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            Items item = new Items("Lv1", "50");

            mockResult.add(item);
        }
        return mockResult;
    }
    /**
     * Like gettest1, with different title and money values.
     */
    public static List<Items> gettest2() {
        List<Items> mockResult = new ArrayList<>();
        for (int i = 0; i <= 5; i++) {
            Items item = new Items("Lv2", "20");

            mockResult.add(item);
        }
        return mockResult;
    }

    /**
     * Which fields are used depends on the constructor: the three-argument one fills the category
     * fields, and the two-argument one fills title and money.
     */
    public static class Items extends BaseObservable implements Parcelable {

        public int dayup;
        public int score;
        public String name;
        public String title;
        public String money;
        public String description;
        public String categoryName;
        public int categoryRes;
        public int categoryType ;

        /**
         * The third argument is not used. categoryType is always set to 1 here, while the other
         * constructors leave it at 0.
         */
        public Items(String categoryName,int categoryRes,int ignore) {
            this.categoryName = categoryName;
            this.categoryRes = categoryRes;
            this.categoryType = 1;
        }
        public Items(String title, String money) {
            this.title = title;
            this.money = money;

        }

        /**
         * Neither this constructor nor writeToParcel touches any field, so an Items rebuilt from a
         * Parcel holds only default values.
         */
        public Items(Parcel in) {
        }

        public Items() {
        }

        public static final Creator<Items> CREATOR = new Creator<Items>() {
            @Override
            public Items createFromParcel(Parcel in) {
                return new Items(in);
            }

            @Override
            public Items[] newArray(int size) {
                return new Items[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {

        }
    }

    public ReputationPojo() {

    }

    /**
     * Fills only level and reput, which is all the mock helpers set.
     */
    public ReputationPojo(String level, String reput) {
        this.level = level;
        this.reput = reput;
    }
}
