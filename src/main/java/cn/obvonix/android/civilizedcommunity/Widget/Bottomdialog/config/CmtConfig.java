/*
 * Carries the settings for a comment input: hint text, parent id, object id and a type. TYPE_M is
 * 1 shifted left once, which gives 2.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config;

import android.databinding.BaseObservable;

import java.io.Serializable;

public class CmtConfig extends BaseObservable implements Serializable {
    public static final int TYPE_B = 1;
    public static final int TYPE_M = TYPE_B<<1;
    public String hintDesc = "请输入内容";
    public String parentid = "0";//默认评论为个0
    public String objectid;
    public int type;

}
