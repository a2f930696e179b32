/*
 * Generic wrapper in which data holds the typed payload beside a success flag, a message and a
 * status code.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

public class SuperPojo<T> {
    public boolean issuccess;
    /**
     * Keeps this default text whenever no message is assigned.
     */
    public String message= "网络错误！";
    public T data;
    public int status;

    @Override
	    public String toString() {
        return "SuperPojo{" +
                "issuccess=" + issuccess +
                ", message='" + message + '\'' +
                ", data=" + data +
                ", status=" + status +
                '}';
    }
}
