/*
 * Carries assembly detail data in one of two shapes: raw content, parent id, images and index, or
 * a details pojo tagged with a vote-or-title value.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyDetailsListPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo;

import java.util.ArrayList;

public class AssemblyDetailHolder {

    public CmntyAssemblyDetailsListPojo detailsList;
    public String content;
    public String parentId;
    public ArrayList<UploadImgPojo> images;
    public int index;

    public AssemblyDetailHolder(String content, String parentId, ArrayList<UploadImgPojo> images, int index) {
        this.content = content;
        this.parentId = parentId;
        this.images = images;
        this.index = index;
    }

    /**
     * Never leaves detailsList null, because a null argument is replaced by a fresh pojo. Both
     * values are written onto that pojo, so a passed-in object is changed in place, and this
     * holder's own parentId field stays null.
     */
    public AssemblyDetailHolder(CmntyAssemblyDetailsListPojo detailsList, int isVoteOrTitle, String parentId) {
        this.detailsList = detailsList == null ? new CmntyAssemblyDetailsListPojo() : detailsList;
        this.detailsList.isVoteOrTitle = isVoteOrTitle;
        this.detailsList.parentId = parentId;
    }
}
