/*
 * Serializable business user record whose getImgs flattens the attached image objects into plain
 * strings.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BUserPojo extends BaseObservable implements Serializable {
    public String uguid;
    public String busname;
    public String intro;
    public String tel;
    public String phone;
    public String address;
    public double latitude;
    public double longitude;
    public int commentcount;
    public int picturecommentcount;
    public int redpocketcount;
    public String lable;//业务分类
    public List<UploadImgPojo> imgs;

    /**
     * Returns a new list holding each UploadImgPojo's img in the same order. imgs must not be
     * null, because the for-each would throw NullPointerException.
     */
    public ArrayList<String> getImgs() {
        ArrayList<String>list=new ArrayList<>();
        for (UploadImgPojo uploadImgPojo : imgs) {
            list.add(uploadImgPojo.img);
        }
        return list;
    }
}
