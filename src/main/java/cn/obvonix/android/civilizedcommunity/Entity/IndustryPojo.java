/*
 * A category filter entry (id, name, image URL, sort key), exposed to Android data binding through
 * @Bindable fields and made Serializable so it can be passed whole. The fields are public and no
 * setter calls notifyPropertyChanged, so assigning a field does not by itself refresh bound views.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类筛选Pojo
 */

public class IndustryPojo extends BaseObservable implements Serializable {

    public  IndustryPojo(String industryid,String industryname,String img,int sort){
        this.industryid = industryid;
        this.industryname = industryname;
        this.img = img;
        this.sort = sort;
    }

    public IndustryPojo(){

    }
    /**
     * 测试数据
     */
    public static List<IndustryPojo> getTest(){

        List<IndustryPojo> mDatas = new ArrayList<>();

        mDatas.add(new IndustryPojo("","全部","http://img.community.example/ic_zbsj_zy_qb.png",0));
        mDatas.add(new IndustryPojo("","法律服务","http://img.community.example/ic_zbsj_zy_flfw.png",0));
        mDatas.add(new IndustryPojo("","餐饮美食","http://img.community.example/ic_zbsj_zy_cyms.png",0));
        mDatas.add(new IndustryPojo("","家装建材","http://img.community.example/ic_zbsj_zy_jzjc.png",0));
        mDatas.add(new IndustryPojo("","美妆","http://img.community.example/ic_zbsj_zy_mzmr.png",0));

        return mDatas;
    }

    @Bindable
    public String industryid;
    @Bindable
    public String industryname;
    @Bindable
    public String img;
    @Bindable
    public int sort;
}
