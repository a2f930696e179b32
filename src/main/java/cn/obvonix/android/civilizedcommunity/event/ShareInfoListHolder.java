/*
 * Carries a list of notice share entries with an integer type. The one-argument constructor leaves
 * type 0, and the list is stored without copying.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;

import java.util.List;

public class ShareInfoListHolder {
    public int type;
	public List<NoticePojo.Shareinfo> shareInfos;

	public ShareInfoListHolder(List<NoticePojo.Shareinfo> shareInfos) {
		this.shareInfos = shareInfos;
	}

	public ShareInfoListHolder(List<NoticePojo.Shareinfo> shareInfos,int type) {
		this.shareInfos = shareInfos;
		this.type = type;
	}
}
