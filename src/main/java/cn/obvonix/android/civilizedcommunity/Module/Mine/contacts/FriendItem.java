/*
 * Holds one contact's data. The public fields name, nickname and remark are separate from the
 * private name2, nickname2 and remark2, which getName, getNickname, getRemark and their setters
 * read and write. Assigning a public field therefore leaves its getter's result unchanged. The age
 * and level fields default to 0.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.contacts;

public class FriendItem {
    public String name ; /*姓名*/
    public String nickname ;/*昵称*/
    public String remark;  /*备注*/
    public int age;
    public int level;

    private String uid;
    private String  name2 ;

    public String getName() {
        return name2;
    }

    public void setName(String name) {
        this.name2 = name;
    }
    private String  nickname2 ; /*昵称*/
    public String getNickname() {
        return nickname2;
    }

    public void setNickname(String nickname) {
        this.nickname2 = nickname;
    }

    private String  remark2 ;  /*备注*/
    public String getRemark() {  return remark2;   }
    public void setRemark(String remark) {
        this.remark2 = remark;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    private String bio;
    public String getBio() {
        return bio;
    }
    public void setBio(String bio) {
        this.bio = bio;
    }

    /*头像*/
    private String avatar ;
    public String getAvatar() {  return avatar; }
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }


    /**
     * Builds the text from getName, getAvatar and getUid, not from the public fields, so a null
     * value prints as null.
     */
    @Override
    public String toString() {
        return "姓名：" + getName()+ "   头像："+ getAvatar()+"    uid："+getUid();
    }
}
