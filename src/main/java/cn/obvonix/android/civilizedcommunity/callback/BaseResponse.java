/*
 * Holds a status code and info text from a server reply, and copies both into a new BasePojo when
 * asked.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;

import java.io.Serializable;

public class BaseResponse implements Serializable {
    private static final long serialVersionUID = -1477609349345966116L;
    public int status;
    public String info;

    /**
     * Builds a new BasePojo on each call and sets only status and info on it.
     */
    public BasePojo toBaseResponse() {
        BasePojo basePojo = new BasePojo<>();
        basePojo.status = status;
        basePojo.info = info;
        return basePojo;
    }
}
