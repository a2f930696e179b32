package cn.obvonix.android.civilizedcommunity.Entity;

/**
 * The user's community stage in founding the owners' committee: status 0-11/99, the id of the
 * running congress, and the progress shown for that stage.
 */
public class CmntyUserStatus {
    public String id;
    public int status;
    public int progress;

    public CmntyUserStatus() {
    }

    public CmntyUserStatus(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}
