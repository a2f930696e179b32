/*
 * Vote submission holding a vote id, a result code and an int type, with no binding support.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class PutVoteResult {

    /**
     * This constructor leaves type at 0, and the no-argument one also leaves voteid null while
     * voteresult keeps its default of 1.
     */
    public PutVoteResult(String voteid, int voteresult) {
        this.voteid = voteid;
        this.voteresult = voteresult;
    }

    public PutVoteResult(String voteid, int voteresult,int type) {
        this.voteid = voteid;
        this.voteresult = voteresult;
        this.type = type;
    }

    public PutVoteResult() {
    }

    public String getVoteid() {
        return voteid;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
    }

    private String voteid;

    public int getVoteresult() {
        return voteresult;
    }

    public void setVoteresult(int voteresult) {
        this.voteresult = voteresult;
    }

    //结果 1支持 2 不支持 3 无所谓
    private int voteresult = 1;
    public int type;
}
