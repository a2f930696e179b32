package cn.obvonix.android.civilizedcommunity.callback;

/**
 * A request the server refused (or an answer that could not be read), with the server's message
 * and status.
 */
public class CooException extends Exception {
    private final String msgDes;
    private final int errorCode;

    public CooException(String msgDes) {
        this(msgDes, -1);
    }

    public CooException(String msgDes, Integer errorCode) {
        super(msgDes);
        this.msgDes = msgDes;
        this.errorCode = errorCode != null ? errorCode : -1;
    }

    public String getMsgDes() {
        return msgDes;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
