/*
 * Holds one pushed message as read from JSON by fastjson, and exposes it to data-binding layouts
 * as an observable object. Most fields are public and also have plain getters and setters. Only
 * the two read-state setters call notifyPropertyChanged, so changing any other field does not
 * refresh a bound view by itself. Read state lives in two separate fields, the int isRead and the
 * boolean IsMsgRead, each with its own setter, and nothing here keeps them in step. Instances can
 * be serialized and copied field by field with clone.
 */
package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import cn.obvonix.android.civilizedcommunity.BR;

public class MessageItemDataPojo extends BaseObservable implements Serializable, Cloneable {
    /**
     * Fixed explicitly so the serialization id does not shift when the class is recompiled after
     * edits; changing the value makes data written under the old one fail to deserialize with
     * InvalidClassException.
     */
    static final long serialVersionUID = 1L;
    /**
     * A boxed Long, so unlike the other numeric fields here it can hold null.
     */
    public Long itemId;//这个字段是数据库主键
    public String Id;//消息id
    public int PayloadType;//推送消息分类
    public int MessageType;//推送类型类型
    /**
     * fastjson fills and writes this field under the JSON key "Title", not under a key matching
     * the lower-case field name.
     */
    @JSONField(name = "Title")
    public String title;//推送消息标题
    public String groupIds;
    public String Description;//推送消息描述
    /**
     * Mapped to the JSON key "CreateTime", which differs from the field name CreatedTime; renaming
     * the field keeps the mapping, while editing the annotation changes which key is read.
     */
    @JSONField(name = "CreateTime")
    public String CreatedTime;//消息创建时间
    public String guid;//点赞guid
    public int isRead;//消息是否已读
    public String CmntyId;//消息小区id
    public String CongressId;//业主大会id
    public String CmntyName;//小区名称
    public String UniqueId;//通用id
    public String FromGuid;//发消息人id
    public String Avatar;//头像
    /**
     * The -1 applies only to objects made with the no-argument constructor; the full constructor
     * overwrites it with the caller's value.
     */
    public int friendStatus = -1;//-1 不知道 0是陌生人1是好友
    public String FromName;
    public String Phone;
    public String GroupName;
    public String GroupAvatar;
    public String Url;
    public boolean Isjoin;//是否同意进群
    public String SMID;//群id
    public int Status;//0是申请1是拒绝2是同意
    public int Sex;//0未知1男2女
    public boolean noreceive;//是否接收他的消息
    @Bindable
    public boolean IsMsgRead;//0未读 1已读
    public boolean Success;
    public String CommercialId;//商家id
    public String CommercialName;

    public String PushOrg;//0 拒绝 1 接收
    public String UserTag;
    public boolean Officecheck;//是否自动验证加好友

    /**
     * Writes the boolean read flag and notifies BR.IsMsgRead; the int isRead field is not touched.
     */
    public void setMsgRead(boolean msgRead) {
        IsMsgRead = msgRead;
        notifyPropertyChanged(BR.IsMsgRead);
    }

    public MessageItemDataPojo() {
    }

    /**
     * Assigns each parameter to the field of the same name. IsMsgRead, Success, CommercialId and
     * CommercialName are not parameters, so they keep their defaults of false and null.
     */
    public MessageItemDataPojo(Long itemId, String Id, int PayloadType, int MessageType,
            String title, String groupIds, String Description, String CreatedTime, String guid,
            int isRead, String CmntyId, String CongressId, String CmntyName, String UniqueId, String FromGuid,
            String Avatar, int friendStatus, String FromName, String Phone, String GroupName, String GroupAvatar, String Url,
            boolean Isjoin, String SMID, int Status, int Sex, boolean noreceive, String PushOrg, String UserTag,
            boolean Officecheck) {
        this.itemId = itemId;
        this.Id = Id;
        this.PayloadType = PayloadType;
        this.MessageType = MessageType;
        this.title = title;
        this.groupIds = groupIds;
        this.Description = Description;
        this.CreatedTime = CreatedTime;
        this.guid = guid;
        this.isRead = isRead;
        this.CmntyId = CmntyId;
        this.CongressId = CongressId;
        this.CmntyName = CmntyName;
        this.UniqueId = UniqueId;
        this.FromGuid = FromGuid;
        this.Avatar = Avatar;
        this.friendStatus = friendStatus;
        this.FromName = FromName;
        this.Phone = Phone;
        this.GroupName = GroupName;
        this.GroupAvatar = GroupAvatar;
        this.Url = Url;
        this.Isjoin = Isjoin;
        this.SMID = SMID;
        this.Status = Status;
        this.Sex = Sex;
        this.noreceive = noreceive;
        this.PushOrg = PushOrg;
        this.UserTag = UserTag;
        this.Officecheck = Officecheck;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public int getPayloadType() {
        return PayloadType;
    }

    public void setPayloadType(int payloadType) {
        PayloadType = payloadType;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setMessageType(int messageType) {
        MessageType = messageType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getCreatedTime() {
        return CreatedTime;
    }

    public void setCreatedTime(String createdTime) {
        CreatedTime = createdTime;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public int getIsRead() {
        return isRead;
    }

    /**
     * Writes the int read flag and notifies BR.isRead; IsMsgRead is untouched, so layouts bound to
     * the boolean do not change. A call such as setIsRead(1) picks this overload, while
     * setIsRead(true) picks the Boolean one, because a boolean cannot widen to int.
     */
    public void setIsRead(int isRead) {
        this.isRead = isRead;
        notifyPropertyChanged(BR.isRead);
    }

    public String getCmntyId() {
        return CmntyId;
    }

    public void setCmntyId(String cmntyId) {
        CmntyId = cmntyId;
    }

    public String getCongressId() {
        return CongressId;
    }

    public void setCongressId(String congressId) {
        CongressId = congressId;
    }

    public String getCmntyName() {
        return CmntyName;
    }

    public void setCmntyName(String cmntyName) {
        CmntyName = cmntyName;
    }

    public String getUniqueId() {
        return UniqueId;
    }

    public void setUniqueId(String uniqueId) {
        UniqueId = uniqueId;
    }

    public String getFromGuid() {
        return FromGuid;
    }

    public void setFromGuid(String fromGuid) {
        FromGuid = fromGuid;
    }

    public String getAvatar() {
        return Avatar;
    }

    public void setAvatar(String avatar) {
        Avatar = avatar;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

    public void setFriendStatus(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public String getFromName() {
        return FromName;
    }

    public void setFromName(String fromName) {
        FromName = fromName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public String getGroupAvatar() {
        return GroupAvatar;
    }

    public void setGroupAvatar(String groupAvatar) {
        GroupAvatar = groupAvatar;
    }

    public String getUrl() {
        return Url;
    }

    public void setUrl(String url) {
        Url = url;
    }

    public boolean getIsjoin() {
        return Isjoin;
    }

    public void setIsjoin(boolean isjoin) {
        Isjoin = isjoin;
    }

    public String getSMID() {
        return SMID;
    }

    public void setSMID(String SMID) {
        this.SMID = SMID;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public boolean getNoreceive() {
        return noreceive;
    }

    public void setNoreceive(boolean noreceive) {
        this.noreceive = noreceive;
    }

    /**
     * Despite sharing its name with the int overload, this writes IsMsgRead, not isRead, and sends
     * no notification. The Boolean is unboxed on assignment, so passing null throws
     * NullPointerException.
     */
    public void setIsRead(Boolean isRead) {
        IsMsgRead = isRead;
    }

    public boolean getSuccess() {
        return this.Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getCommercialId() {
        return this.CommercialId;
    }

    public void setCommercialId(String CommercialId) {
        this.CommercialId = CommercialId;
    }

    public String getCommercialName() {
        return this.CommercialName;
    }

    public void setCommercialName(String CommercialName) {
        this.CommercialName = CommercialName;
    }

    public String getPushOrg() {
        return this.PushOrg;
    }

    public void setPushOrg(String PushOrg) {
        this.PushOrg = PushOrg;
    }

    /**
     * Object.clone builds a new instance with every field copied, which works because the class
     * implements Cloneable. The copy and the original refer to the same String and Long objects,
     * which are immutable.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return (MessageItemDataPojo) super.clone();
    }

    public String getUserTag() {
        return this.UserTag;
    }

    public void setUserTag(String UserTag) {
        this.UserTag = UserTag;
    }

    public boolean getOfficecheck() {
        return this.Officecheck;
    }

    public void setOfficecheck(boolean Officecheck) {
        this.Officecheck = Officecheck;
    }

    public String getGroupIds() {
        return this.groupIds;
    }

    public void setGroupIds(String groupIds) {
        this.groupIds = groupIds;
    }
}
