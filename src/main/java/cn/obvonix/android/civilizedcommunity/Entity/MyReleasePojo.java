/*
 * Observable model for one released post, with bindable public fields for author, text, time and
 * images. Two values are derived on each read: getTypeDesc turns the int type into a label, and
 * getShowInUserCenter picks a thumbnail from listimg. Nothing in the class calls
 * notifyPropertyChanged, so bound views see new values only when a binding is re-run.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;

import java.util.List;

public class MyReleasePojo extends BaseObservable {
    @Bindable
    public String backimg;
    @Bindable
    public String nickname;
    @Bindable
    public String content;
    @Bindable
    public int sex;
    @Bindable
    public String cmntyname;
    @Bindable
    public String releasetime;
    @Bindable
    public List<Listimg> listimg;
    @Bindable
    public String avatar;
    @Bindable
    public int type;
    @Bindable
    public boolean isFriend;

    @Bindable
    public String guid;

    @Bindable
    public int year;
    @Bindable
    public int month;
    @Bindable
    public int day;
    @Bindable
    public int countimgs ;
    @Bindable
    public String circleid;
    /*** 类型： 0 业主生活 1 闲置物品 2技能服务 3活动 4房屋出租 5 其他**/
    private String typeDesc = "";



    /**
     * Types 0 to 5 map to fixed labels; for example, type 4 gives 房屋出租. Any other value matches no
     * case, so the method returns whatever typeDesc last held: the initial empty string or the
     * label from an earlier call.
     */
    @Bindable
    public String getTypeDesc(){
        switch (type){
            case 0:
                typeDesc = "业主生活";
                break;
            case 1:
                typeDesc = "闲置物品";
                break;
            case 2:
                typeDesc = "技能服务";
                break;
            case 3:
                typeDesc = "活动";
                break;
            case 4:
                typeDesc = "房屋出租";
                break;
            case 5:
                typeDesc = "其他";
                break;
        }
        return typeDesc;
    }

    /**
     * One image of a post, holding its img url, imgdesc text, width and height.
     */
    public static class Listimg extends BaseObservable {
        @Bindable
        public String imgdesc;
        @Bindable
        public int width;
        @Bindable
        public String img;
        @Bindable
        public int height;
    }

    /**
     * 用户中心列表显示的图片：有图片时取第一张，没有图片就不显示。
     */
    private String showInUserCenter;

    /**
     * Returns the first image only if ImageUtils2.isHttpUrl accepts it. A null or empty listimg,
     * or a first img that fails that check, yields null, and later images are never tried.
     */
    public String getShowInUserCenter() {
        String showImg = null;
        if (listimg != null && listimg.size() >= 1) {
            showImg = listimg.get(0).img;
            if (!ImageUtils2.isHttpUrl(showImg)) {
                showImg = null;
            }
        }
        return showImg;
    }

}
