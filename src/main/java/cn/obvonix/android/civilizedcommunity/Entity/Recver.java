/*
 * Serializable record of one receiver with name, avatar, guid and vote flag. pinyin and
 * firstPinYin start at fixed defaults until something assigns them.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class Recver implements Serializable {
        public String name;
        public String avatar;
        public String guid;
        public int isvote;
        public String pinyin = "Y";
        public String firstPinYin = "#";

}
