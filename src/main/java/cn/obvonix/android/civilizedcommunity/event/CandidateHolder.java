/*
 * Pairs a candidate pojo with its index; the constructor takes the index first.
 */
package cn.obvonix.android.civilizedcommunity.event;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;

public class CandidateHolder {
    public CandidatePojo candidate;
    public int index;

    public CandidateHolder(int index, CandidatePojo candidate) {
        this.index = index;
        this.candidate = candidate;
    }
}
