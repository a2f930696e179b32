/*
 * Builds the fixed menus of the community home screen and the service center as lists of bindable
 * items, each carrying a tab or category id, a numeric item type, an icon resource and a title.
 * The tab-layout and service-category methods return the top-level entries. The view-page and grid
 * methods turn one of those ids into that section's items through the private add helpers. Only
 * the home view-page method reads server data, taking the unread survey and notice counts from a
 * CmntyHomePojo. The builder methods read no instance state, so any instance, including one from
 * the no-arg constructor, can call them.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as a menu item and as its own factory; only imageRes, name and unReadCount are
 * bindable, and only unReadCount has a setter that notifies.
 */
public class CmntyHomeLocalData extends BaseObservable {

    public boolean showPoint;
    public String tabDesc;
    //tablayout和viewpage所属的tab
    public int tabType;
    /**
     * Set only by the three-argument constructor; getCmntyServiceLocalData gives 1 to five of its
     * six categories and leaves the owner-service entry at 0.
     */
    public int categoryType;
    /**
     * Item id within a section, such as 11 for the service account entry or 99 for the more entry;
     * the same id is reused across sections, for example 13 for nearby shops in both the home tab
     * and the service grid.
     */
    public int type;

    @Bindable
    public int imageRes;

    @Bindable
    public String name;

    @Bindable
    public int unReadCount;

    public CmntyHomeLocalData() {
    }

    /**
     * Views only refresh through this setter; writing the public field directly changes the value
     * without any change notification.
     */
    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
        notifyPropertyChanged(BR.unReadCount);
    }


    //首页各个Tab子功能
    public List<CmntyHomeLocalData> getCmntyHomeLocalDataOfViewPage(int tabId, CmntyHomePojo pojoData) {

        List<CmntyHomeLocalData> mDatas = new ArrayList<>();
        // Any tabId other than 1 to 4 matches no case and yields an empty list, including ids 5
        // and 6, which getCmntyHomeLocalDataOfTabLayout also returns.
        switch (tabId) {
            // Yields six items with types 11, 12, 13, 14, 32 and 99 in that order; with readstatus
            // surveycount 3 and noticecount 5, the survey item shows 3 and the notice item 5,
            // while a null pojo or null readstatus leaves both at 0.
            case 1://常用tab
                mDatas.add(addServerData(tabId, 11, R.mipmap.ic_xqsy_yz_fwh));
                CmntyHomeLocalData cmntyHomeLocalDataDy = addDiaoYanData(tabId, 12, R.mipmap.ic_xqsy_yz_dy);
                if (pojoData != null && pojoData.readstatus != null) {
                    // Written to the field rather than through setUnReadCount, so no change
                    // notification fires for this freshly built item.
                    cmntyHomeLocalDataDy.unReadCount = pojoData.readstatus.surveycount;
                }
                mDatas.add(cmntyHomeLocalDataDy);
                mDatas.add(addStoreData(tabId, 13, R.mipmap.ic_xqsy_yz_zbsp));
                CmntyHomeLocalData cmntyHomeLocalDataXqgg = addNoticeData(tabId, 14, R.mipmap.ic_xqsy_yz_xqgg);
                if (pojoData != null && pojoData.readstatus != null) {
                    cmntyHomeLocalDataXqgg.unReadCount = pojoData.readstatus.noticecount;
                }
                mDatas.add(cmntyHomeLocalDataXqgg);
                mDatas.add(addSquare(tabId, 32, R.mipmap.ic_xqsy_gc));
                mDatas.add(addMoreData(tabId, 99, R.mipmap.ic_cmnty_home_more));
                break;
            case 2:
                mDatas.add(addStoreData(tabId, 13, R.mipmap.ic_xqsy_yz_zbsp));
                break;
            case 3:
                mDatas.add(addRentData(tabId, 15, R.mipmap.ic_xqsy_yz_fwzj));
                mDatas.add(addSkillData(tabId, 16, R.mipmap.ic_xqsy_yz_jnfw));
                mDatas.add(addUsedData(tabId, 17, R.mipmap.ic_xqsy_yz_esxz));

                break;
            case 4:
                // This survey item gets tabType 1 whatever tabId is, matching the survey item
                // built in case 1.
                CmntyHomeLocalData cmntyHomeLocalDataDy1 = addDiaoYanData(1, 12, R.mipmap.ic_xqsy_yz_dy);
                if (pojoData != null && pojoData.readstatus != null) {
                    cmntyHomeLocalDataDy1.unReadCount = pojoData.readstatus.surveycount;
                }
                mDatas.add(cmntyHomeLocalDataDy1);

                break;
        }
        return mDatas;
    }

    //首页各个Tab
    public List<CmntyHomeLocalData> getCmntyHomeLocalDataOfTabLayout() {
        // Six tabs with ids 1 to 6 in display order; these are the ids that
        // getCmntyHomeLocalDataOfViewPage and getTabTypeDesc switch on.
        List<CmntyHomeLocalData> mDatas = new ArrayList<>();
        mDatas.add(new CmntyHomeLocalData(1, "常用"));
        mDatas.add(new CmntyHomeLocalData(2, "商铺"));
        mDatas.add(new CmntyHomeLocalData(3, "业主"));
        mDatas.add(new CmntyHomeLocalData(4, "官方"));
        mDatas.add(new CmntyHomeLocalData(5, "物业"));
        mDatas.add(new CmntyHomeLocalData(6, "公共"));
        return mDatas;
    }

    public String getTabTypeDesc(int tabType) {
        // Tab 1 and any id outside 2 to 6 match no case and return this initial value unchanged.
        String tabTypeDesc = "";
        switch (tabType) {
            case 2:
                tabTypeDesc = "商铺是经营者对消费者提供商品交易、服务及感受体验的场所。";
                break;
            case 3:
                tabTypeDesc = "业主是指物业的所有权人";
                break;
            case 4:
                tabTypeDesc = "这里指的是文明社区平台提供的社区服务";
                break;
            case 5:
                tabTypeDesc = "业主委托物业服务管理企业或其他进行的管理过程";
                break;
            case 6:
                tabTypeDesc = "为公民及其组织提供从事生产、生活、发展和娱乐等活动都需要的基础性服务";
                break;
        }
        return tabTypeDesc;
    }

    public List<CmntyHomeLocalData> getCmntyServiceLocalData() {
        // Category ids 1 to 6 match the cases of getCmntySeriveLocalDataOfGird, but the list
        // places official services (4) last; every entry except owner services uses the
        // three-argument constructor with categoryType 1.
        List<CmntyHomeLocalData> mDatas = new ArrayList<>();
        mDatas.add(new CmntyHomeLocalData(1, "我的常用工具", 1));
        mDatas.add(new CmntyHomeLocalData(2, "周边商铺", 1));
        mDatas.add(new CmntyHomeLocalData(3, "业主服务"));
        mDatas.add(new CmntyHomeLocalData(5, "物业管理与服务", 1));
        mDatas.add(new CmntyHomeLocalData(6, "公共服务", 1));
        mDatas.add(new CmntyHomeLocalData(4, "官方服务", 1));

        return mDatas;
    }

    //服务中心各个Gird
    public List<CmntyHomeLocalData> getCmntySeriveLocalDataOfGird(int serviceType) {
        List<CmntyHomeLocalData> mDatas = new ArrayList<>();
        // Each case fixes both the section id and the icons, so an item type can have a different
        // icon here than on the home tab, e.g. type 14 uses ic_xqfw_xqgg here and ic_xqsy_yz_xqgg
        // there; an unknown serviceType gives an empty list.
        switch (serviceType) {
            case 1://常用工具
                mDatas.add(addNoticeData(1, 14, R.mipmap.ic_xqfw_xqgg));
                mDatas.add(addServerData(1, 11, R.mipmap.ic_xqfw_fwh));
                break;
            case 2://周边商铺
                mDatas.add(addStoreData(2, 13, R.mipmap.ic_xqfw_zbsh));
                break;
            case 3://业主服务
                mDatas.add(addSkillData(3, 16, R.mipmap.ic_xqfw_jnfw));
                mDatas.add(addUsedData(3, 17, R.mipmap.ic_xqfw_xzzr));
                mDatas.add(addRentData(3, 15, R.mipmap.ic_xqfw_fwcz));
                mDatas.add(addSmallStoreData(3, 18, R.mipmap.ic_xqfw_ywws));
                break;
            case 4://官方服务
                mDatas.add(addDiaoYanData(4, 12, R.mipmap.ic_xqsy_yz_dy));
                mDatas.add(addPropertyEvaluationData(4, 27, R.mipmap.ic_xqfw_wyfwpg));
                mDatas.add(addEventPlanningData(4, 28, R.mipmap.ic_xqfw_hdch));
                mDatas.add(addAdvertisingDesignData(4, 29, R.mipmap.ic_xqfw_ggsj));
                mDatas.add(addComfiyData(4, 30, R.mipmap.ic_xqfw_ywhjc));
                mDatas.add(addLawData(4, 31, R.mipmap.ic_xqfw_flzx));
                break;
            case 5://物业管理与服务
                mDatas.add(addStrataFeeData(5, 19, R.mipmap.ic_xqfw_wyf));
                mDatas.add(addParkFeeData(5, 20, R.mipmap.ic_xqfw_tcf));
                mDatas.add(addHomeRepairData(5, 21, R.mipmap.ic_xqfw_fwwx));
                mDatas.add(addExpressData(5, 22, R.mipmap.ic_xqfw_kd));

                break;
            case 6://公共服务
                mDatas.add(addWaterFeeData(6, 23, R.mipmap.ic_xqfw_sf));
                mDatas.add(addElectricityFeeData(6, 24, R.mipmap.ic_xqfw_df));
                mDatas.add(addFuelFeeData(6, 25, R.mipmap.ic_xqfw_rqf));
                mDatas.add(addPhoneFeeData(6, 26, R.mipmap.ic_xqfw_dhhf));

                break;
        }
        return mDatas;
    }

    /**
     * Each add helper fixes the title for one item kind and always passes an unread count of 0;
     * the home view-page method later overwrites that count for the survey and notice items.
     */
    private CmntyHomeLocalData addComfiyData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "业委会教程", 0);
    }

    private CmntyHomeLocalData addLawData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "法律咨询", 0);
    }

    private CmntyHomeLocalData addAdvertisingDesignData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "广告设计", 0);
    }

    private CmntyHomeLocalData addEventPlanningData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "活动策划", 0);
    }

    private CmntyHomeLocalData addPropertyEvaluationData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "物业服务评估", 0);
    }

    private CmntyHomeLocalData addFuelFeeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "燃气费", 0);
    }

    private CmntyHomeLocalData addPhoneFeeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "电话费", 0);
    }

    private CmntyHomeLocalData addElectricityFeeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "电费", 0);
    }

    private CmntyHomeLocalData addWaterFeeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "水费", 0);
    }

    private CmntyHomeLocalData addHomeRepairData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "房屋维修", 0);
    }

    private CmntyHomeLocalData addExpressData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "快递", 0);
    }

    private CmntyHomeLocalData addParkFeeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "停车费", 0);
    }

    private CmntyHomeLocalData addStrataFeeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "物业费", 0);
    }

    private CmntyHomeLocalData addMoreData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "更多", 0);
    }

    private CmntyHomeLocalData addUsedData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "二手闲置", 0);
    }

    private CmntyHomeLocalData addSquare(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "广场", 0);
    }

    private CmntyHomeLocalData addSkillData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "技能服务", 0);
    }

    private CmntyHomeLocalData addRentData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "房屋租赁", 0);
    }

    private CmntyHomeLocalData addNoticeData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "小区公告", 0);
    }

    private CmntyHomeLocalData addStoreData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "周边商铺", 0);
    }

    private CmntyHomeLocalData addDiaoYanData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "调研", 0);
    }

    private CmntyHomeLocalData addServerData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "服务号", 0);
    }

    private CmntyHomeLocalData addSmallStoreData(int tabId, int type, int icon_id) {
        return new CmntyHomeLocalData(tabId, type, icon_id, "业务微商", 0);
    }

    /**
     * Full constructor used by every add helper; tabId is stored as tabType and icon_id as
     * imageRes.
     */
    public CmntyHomeLocalData(int tabId, int type, int icon_id, String title, int unReadCount) {
        this.tabType = tabId;
        this.type = type;
        this.imageRes = icon_id;
        this.name = title;
        this.unReadCount = unReadCount;

    }

    /**
     * Tab-layout entry: only tabType and name are set, so type, imageRes and categoryType stay 0.
     */
    public CmntyHomeLocalData(int tabId, String title) {
        this.tabType = tabId;
        this.name = title;
    }

    /**
     * Service-category entry; categoryType is the only field it sets beyond the two-argument form.
     */
    public CmntyHomeLocalData(int tabId, String title, int categoryType) {
        this.tabType = tabId;
        this.name = title;
        this.categoryType = categoryType;
    }
}
