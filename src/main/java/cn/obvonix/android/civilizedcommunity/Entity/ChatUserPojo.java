/*
 * Serializable profile of a chat participant: nickname, real name, building and room, property
 * name and id, avatar, and group id and nickname. Its fields are private with no accessors, so
 * only serialization or reflection reaches them.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import java.io.Serializable;

public class ChatUserPojo implements Serializable{
    private String nickname;
    private String build;//楼栋户号
    private boolean isservice;
    private String realname;
    private String ctname;//物业名称
    private String ctid;//物业id
    private String avatar;
    private String idnfy;
    private String guid;//用户id
    private String room;//房间号
    private String gidnfy;
    private String gid;
    private String gnickname;//社区房间名

    
}
