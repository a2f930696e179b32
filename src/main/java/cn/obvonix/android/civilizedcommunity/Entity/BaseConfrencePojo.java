package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * title-String 会议标题
 * desc - String 会议内容
 * img - List String 图片列表
 * time - String 会议时间
 * <p>
 * <p>
 * confrcount	int	会议总数
 */
public class BaseConfrencePojo extends BaseObservable implements Serializable{
    /**
     * Kept separately from confrs; nothing here ties it to confrs.size().
     */
    public int confrcount;
    public List<ConfrsPojo> confrs;

public static class ConfrsPojo {

    /**
     * dotype is numeric, and dotypedesc carries its text separately.
     */
    public int dotype;
    public String confrid;
    public String time;
    public String desc;
    public String title;
    public String dotypedesc;
    public List<String> img;


}

}
