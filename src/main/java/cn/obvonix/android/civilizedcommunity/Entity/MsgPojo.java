/*
 * Serializable message record whose public fields mirror the keys of a JSON message. getInstance
 * turns a JSON string into one through Gson, which matches keys to field names, so renaming a
 * field changes which key fills it. The getters and setters only read and write those same public
 * fields.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import com.google.gson.Gson;

import java.io.Serializable;

public class MsgPojo implements Serializable {

    public Long id;
    public String title;
    public String pushtime;
    public String typeguid;
    public String desc;
    public String msgid;
    /**
     * isread is an int flag here, while MsgNewPojo keeps its isread as a boolean.
     */
    public int isread;
    public String guid;
    public int noticetype;
    public int catetype;
    public int dotype;

    public MsgPojo(Long id, String title, String pushtime, String typeguid, String desc, String msgid, int isread, String guid, int noticetype, int catetype, int dotype) {
        this.id = id;
        this.title = title;
        this.pushtime = pushtime;
        this.typeguid = typeguid;
        this.desc = desc;
        this.msgid = msgid;
        this.isread = isread;
        this.guid = guid;
        this.noticetype = noticetype;
        this.catetype = catetype;
        this.dotype = dotype;
    }

    /**
     * Gson can build the instance through this no-argument constructor before filling the fields.
     * Keys missing from the JSON leave fields at their Java defaults: null for objects and 0 for
     * ints.
     */
    public MsgPojo() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPushtime() {
        return pushtime;
    }

    public void setPushtime(String pushtime) {
        this.pushtime = pushtime;
    }

    public String getTypeguid() {
        return typeguid;
    }

    public void setTypeguid(String typeguid) {
        this.typeguid = typeguid;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getMsgid() {
        return msgid;
    }

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public int getIsread() {
        return isread;
    }

    public void setIsread(int isread) {
        this.isread = isread;
    }

    public int getNoticetype() {
        return noticetype;
    }

    public void setNoticetype(int noticetype) {
        this.noticetype = noticetype;
    }

    public int getCatetype() {
        return catetype;
    }

    public void setCatetype(int catetype) {
        this.catetype = catetype;
    }

    public int getDotype() {
        return dotype;
    }

    public void setDotype(int dotype) {
        this.dotype = dotype;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    /**
     * Java serialization checks this value when it reads a stored MsgPojo back, so changing it
     * makes previously serialized instances fail to load with InvalidClassException.
     */
    static final long serialVersionUID = 4L;



    /**
     * Any parse failure is caught, printed and turned into null. Gson also returns null for null
     * or empty input, so callers must null-check the result.
     */
    public static MsgPojo getInstance(String jsonStr) {
        try {
           return new Gson().fromJson(jsonStr, MsgPojo.class);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }
}
