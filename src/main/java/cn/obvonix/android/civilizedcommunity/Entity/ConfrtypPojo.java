/*
 * Describes one type entry for binding: an int drawable id, string ids, a title and state fields.
 * The three-argument constructor fills only img, confrtypeid and title, leaving the rest at Java
 * defaults, and getTestPojos builds ten such entries. Only setTitle notifies observers, so other
 * fields show new values in a bound view only after rebinding.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 议案类型实体
 */
public  class ConfrtypPojo extends BaseObservable  implements Serializable {
    @Bindable
    public int img;
    @Bindable
    public String confrtypeid;
    @Bindable
    public String title;
    @Bindable
    public String cmntyname;
    @Bindable
    public String congressid;
    @Bindable
    public boolean isfirst;
    @Bindable
    public int status;
    @Bindable
    public long creatortime;
    @Bindable
    public boolean iscall;


    public  ConfrtypPojo() {}

    public ConfrtypPojo(int img, String confrtypeid, String title) {
        this.img = img;
        this.confrtypeid = confrtypeid;
        this.title = title;
    }

    /**
     * Receives a String for the img attribute, expands it with ImageUrlUtils.getFullUrl and passes
     * it to GlideImageLoader.loadCircleUrl. The int img field does not match this String
     * parameter.
     */
    @BindingAdapter(value = {"img"})
    public static void setImg(ImageView iv, String res) {
        GlideImageLoader.loadCircleUrl(iv.getContext(),iv, ImageUrlUtils.getFullUrl(res));
    }

    /**
     * Builds a new list on each call with ten entries in fixed order. The ids run 1 to 9 and the
     * last is 0, so sorting by id would move the last entry to the front.
     */
    public static List<ConfrtypPojo> getTestPojos(){
        List<ConfrtypPojo> list=new ArrayList<>();
        list.add(new ConfrtypPojo(R.mipmap.ic_ts_yzdh,"1","制定和修改业主大会议事规则"));
        list.add(new ConfrtypPojo(R.mipmap.ic_ts_tz,"2","制定和修改管理规约"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_ghywh,"3","选举和更换业主大会委员"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_bx,"4","制定物业服务内容、标准以及物业服务收费方案"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_ws,"5","选聘和解聘物业服务企业"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_q,"6","筹集和使用专项维修基金"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_dd,"7","改建、重建建筑物及其辅助设施"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_zj,"8","改变共有部分的用途"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy__fqyzdh_fqsxi,"9","利用共有部分进行经营以及所得收益的分配与使用"));
        list.add(new ConfrtypPojo(R.mipmap.ic_wdqy_fqyzdh_fqsxj,"0","法律法规或者管理规约确定应由业主共同决定的其他事项"));
        return list;
    }

    public void setTitle(String title) {
        this.title = title;
        // generated data binding id of "title"
        notifyPropertyChanged(BR.title);
    }
}
