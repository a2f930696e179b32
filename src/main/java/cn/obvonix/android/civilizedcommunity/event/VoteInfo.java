/*
 * Describes a vote: its id, title, description and a list of CmntyAssemblyVoteItemsPojo options.
 * The list reference is stored as passed in, so later changes to that list show up here too.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyVoteItemsPojo;

import java.util.List;

public class VoteInfo {
    public int id;
    public String title;
    public String description;
    public List<CmntyAssemblyVoteItemsPojo> items;

    public VoteInfo(int id, String title, String decription, List<CmntyAssemblyVoteItemsPojo> items) {
        this.id = id;
        this.title = title;
        this.description = decription;
        this.items = items;
    }
}
