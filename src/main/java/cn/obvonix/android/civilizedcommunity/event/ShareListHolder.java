/*
 * Carries a list of notice share entries, stored as the caller's list without copying.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;

import java.util.List;

public class ShareListHolder {
	public List<NoticePojo.Shareinfo> shareInfos;

	public ShareListHolder(List<NoticePojo.Shareinfo> shareInfos) {
		this.shareInfos = shareInfos;
	}
}
