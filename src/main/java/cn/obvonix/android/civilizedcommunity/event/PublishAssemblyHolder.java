/*
 * Pairs the assembly being published with its title list. Both are stored as given, so the
 * receiver sees the same objects the sender holds.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo;
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo;

public class PublishAssemblyHolder {
    public PublishAssemblyPojo publishAssembly;
    public CmntyAssemblyTitleListPojo titleList;

    public PublishAssemblyHolder(PublishAssemblyPojo publishAssembly, CmntyAssemblyTitleListPojo titleList) {
        this.publishAssembly = publishAssembly;
        this.titleList = titleList;
    }
}
