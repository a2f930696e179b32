package cn.obvonix.android.civilizedcommunity.event;

/**
 * The choice made on one vote item: its id, the result (1 to 3), its position, and whether it is
 * a support vote or an election.
 */
public class VoteEvent {
    public String voteId;
    public int voteResult;
    public int position;
    public boolean isSupport;

    public VoteEvent(String voteId, int voteResult, int position, boolean isSupport) {
        this.voteId = voteId;
        this.voteResult = voteResult;
        this.position = position;
        this.isSupport = isSupport;
    }
}
