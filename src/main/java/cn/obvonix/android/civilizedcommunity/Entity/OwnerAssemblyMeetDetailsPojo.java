/*
 * Holds one step of an owners' assembly meeting: an active and a grey icon resource, a label, and
 * fields such as id, noticeid and order. getMeetDetailsData overlays the seven fixed steps onto an
 * existing list, matching entries by position.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;

import cn.obvonix.android.civilizedcommunity.R;

import java.util.ArrayList;
import java.util.List;

public class OwnerAssemblyMeetDetailsPojo extends BaseObservable {

    public String id;
    public String name;
    public String congressname;

    public boolean exist;

    public String noticeid;

    public int order;

    public int noticetype;

    public boolean isHasMeet;

    public int meetRes;
    public int unMeetRes;

    public OwnerAssemblyMeetDetailsPojo(int meetRes, int unMeetRes, String name) {
        this.meetRes = meetRes;
        this.unMeetRes = unMeetRes;
        this.name = name;
    }

    public OwnerAssemblyMeetDetailsPojo(){

    }

    /**
     * For i from 0 to 6, writes step i's icon pair and label onto pojos.get(i), leaving that
     * entry's other fields intact, and returns the same list. pojos must hold at least seven
     * entries: a list of five throws IndexOutOfBoundsException at i = 5, and entries past the
     * seventh keep their own values.
     */
    public static List<OwnerAssemblyMeetDetailsPojo> getMeetDetailsData(List<OwnerAssemblyMeetDetailsPojo> pojos){
        List<OwnerAssemblyMeetDetailsPojo> datas = new ArrayList<>();
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_pqgs,R.mipmap.ic_yzdhhy_pqgs_grey,"票权公示"));
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_wjgs,R.mipmap.ic_yzdhhy_wjgs_grey,"文件公示"));
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_hygg,R.mipmap.ic_yzdhhy_hygg_grey,"会议公告"));
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_zjhxr,R.mipmap.ic_yzdhhy_zjhxr_grey,"征集候选人"));
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_gshxr,R.mipmap.ic_yzdhhy_gshxr_grey,"公示候选人"));
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_tpbj,R.mipmap.ic_yzdhhy_tpbj_grey,"投票表决"));
        datas.add(new OwnerAssemblyMeetDetailsPojo(R.mipmap.ic_yzdhhy_jggg,R.mipmap.ic_yzdhhy_jggg_grey,"结果公告"));
        for (int i = 0; i < datas.size(); i++) {
            OwnerAssemblyMeetDetailsPojo source = datas.get(i);
            OwnerAssemblyMeetDetailsPojo target = pojos.get(i);
            target.meetRes = source.meetRes;
            target.unMeetRes = source.unMeetRes;
            target.name = source.name;
        }
        return pojos;
    }

    public List<OwnerAssemblyMeetDetailsPojo> result;
}
