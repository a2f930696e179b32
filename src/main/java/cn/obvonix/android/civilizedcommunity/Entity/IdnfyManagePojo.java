/*
 * Describes one item of the community management page as an image resource id, a title and a
 * description, and supplies static factories that build fixed item lists. The factories form four
 * pairs: privateDataList with DataList, and the same two names with the suffixes 1, 2 and 3.
 * Within each pair the two lists share no item, and together they hold the same nine items (业委会,
 * 业主大会, 小区生活, 生活群, 小区大群, 业主群, 大群建组, 公共钱包, 广告投入), only split differently. Every call allocates a
 * new ArrayList, so calls share no state.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import cn.obvonix.android.civilizedcommunity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区管理页面item的pojo类型
 */

public class IdnfyManagePojo {

    /**
     * Resource id taken from R.mipmap rather than a path or URL.
     */
    public int imgSource;
    public String title;
    public String desc;

    /**
     * Stores the three values as given with no checks, so a null title or desc passes through
     * unchanged.
     */
    public IdnfyManagePojo(int imgSource, String title, String desc) {
        super();
        this.imgSource = imgSource;
        this.title = title;
        this.desc = desc;
    }


    /**
     * Split 0 holds the first seven of the nine items, from 业委会 to 大群建组; the other two are in
     * DataList.
     */
    public static List<IdnfyManagePojo> privateDataList() {

        // A fresh list on each call, so a caller may add, remove or reorder items without
        // affecting later calls.
        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yeweihui,"业委会","执导完成业主大会成立，业主/委员同步参与，管理意见集中处理，高效便捷"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_wdqy_fqyzdh_fqsxbs,"业主大会","小区公开集体决议，一键发起/召开，列表式管理进程，一目了然"));

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqushenghuo,"小区生活","自由互动社区，集文娱、商业、社交一体，有偿化广告投放，查看享收益"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_shenghuoqun,"生活群","聚焦同好话题，结识小区内外新朋友，公开/隐私设置，让聊天变得随心而明确"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqudaqun,"小区大群","预置公共聊天空间，开放查看权限，小区用户的自由集散地，畅所欲言"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yezhuqun,"业主群","业主专属，针对性话题圆桌，沟通实效，通告及时送达，不用东奔西走"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_daqunjianzu,"大群建组","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));

        return mDatas;
    }

    /**
     * Complement of privateDataList: 公共钱包, then 广告投入.
     */
    public static List<IdnfyManagePojo> DataList() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_gonggongqianbao,"公共钱包","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_guanggaotoufang,"广告投入","社区有偿广告展示，多级方案选择，精准区域投放，转化无忧"));

        return mDatas;
    }

    /**
     * Split 1 is privateDataList plus 公共钱包, eight items, which leaves only 广告投入 for DataList1.
     */
    public static List<IdnfyManagePojo> privateDataList1() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yeweihui,"业委会","执导完成业主大会成立，业主/委员同步参与，管理意见集中处理，高效便捷"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_wdqy_fqyzdh_fqsxbs,"业主大会","小区公开集体决议，一键发起/召开，列表式管理进程，一目了然"));

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqushenghuo,"小区生活","自由互动社区，集文娱、商业、社交一体，有偿化广告投放，查看享收益"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_shenghuoqun,"生活群","聚焦同好话题，结识小区内外新朋友，公开/隐私设置，让聊天变得随心而明确"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqudaqun,"小区大群","预置公共聊天空间，开放查看权限，小区用户的自由集散地，畅所欲言"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yezhuqun,"业主群","业主专属，针对性话题圆桌，沟通实效，通告及时送达，不用东奔西走"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_daqunjianzu,"大群建组","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_gonggongqianbao,"公共钱包","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));

        return mDatas;
    }

    /**
     * Complement of privateDataList1, a one-item list holding 广告投入.
     */
    public static List<IdnfyManagePojo> DataList1() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_guanggaotoufang,"广告投入","社区有偿广告展示，多级方案选择，精准区域投放，转化无忧"));

        return mDatas;
    }

    /**
     * Split 2 holds four items: 小区生活, 生活群, 小区大群 and 大群建组.
     */
    public static List<IdnfyManagePojo> privateDataList2() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqushenghuo,"小区生活","自由互动社区，集文娱、商业、社交一体，有偿化广告投放，查看享收益"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_shenghuoqun,"生活群","聚焦同好话题，结识小区内外新朋友，公开/隐私设置，让聊天变得随心而明确"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqudaqun,"小区大群","预置公共聊天空间，开放查看权限，小区用户的自由集散地，畅所欲言"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_daqunjianzu,"大群建组","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));

        return mDatas;
    }

    /**
     * Complement of privateDataList2, with five items; adding an entry here without removing it
     * from privateDataList2 would make the pair overlap.
     */
    public static List<IdnfyManagePojo> DataList2() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yeweihui,"业委会","执导完成业主大会成立，业主/委员同步参与，管理意见集中处理，高效便捷"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_wdqy_fqyzdh_fqsxbs,"业主大会","小区公开集体决议，一键发起/召开，列表式管理进程，一目了然"));

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yezhuqun,"业主群","业主专属，针对性话题圆桌，沟通实效，通告及时送达，不用东奔西走"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_gonggongqianbao,"公共钱包","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_guanggaotoufang,"广告投入","社区有偿广告展示，多级方案选择，精准区域投放，转化无忧"));

        return mDatas;
    }

    /**
     * Split 3 holds only 小区生活 and 广告投入.
     */
    public static List<IdnfyManagePojo> privateDataList3() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqushenghuo,"小区生活","自由互动社区，集文娱、商业、社交一体，有偿化广告投放，查看享收益"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_guanggaotoufang,"广告投入","社区有偿广告展示，多级方案选择，精准区域投放，转化无忧"));

        return mDatas;
    }

    /**
     * Complement of privateDataList3, seven items in an order unlike the other lists, with 小区大群
     * first and 生活群 last.
     */
    public static List<IdnfyManagePojo> DataList3() {

        List<IdnfyManagePojo> mDatas = new ArrayList<>();

        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_xiaoqudaqun,"小区大群","预置公共聊天空间，开放查看权限，小区用户的自由集散地，畅所欲言"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_daqunjianzu,"大群建组","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yeweihui,"业委会","执导完成业主大会成立，业主/委员同步参与，管理意见集中处理，高效便捷"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_wdqy_fqyzdh_fqsxbs,"业主大会","小区公开集体决议，一键发起/召开，列表式管理进程，一目了然"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_yezhuqun,"业主群","业主专属，针对性话题圆桌，沟通实效，通告及时送达，不用东奔西走"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_gonggongqianbao,"公共钱包","小区公共账户展示，余额明细一应俱全，透明公开，高效监管"));
        mDatas.add(new IdnfyManagePojo(R.mipmap.ic_sfgl_shenghuoqun,"生活群","聚焦同好话题，结识小区内外新朋友，公开/隐私设置，让聊天变得随心而明确"));

        return mDatas;
    }

}
