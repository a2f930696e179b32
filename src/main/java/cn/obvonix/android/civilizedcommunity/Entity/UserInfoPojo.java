package cn.obvonix.android.civilizedcommunity.Entity;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.db.DaoSession;
import cn.obvonix.android.civilizedcommunity.db.UserInfoPojoDao;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.greendao.DaoException;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * User record that is bound to views, Serializable, and backed by a greenDAO entity with a lazily
 * loaded business list. Most setters only assign the field. setIsblack is the one that notifies
 * bound views.
 */
public class UserInfoPojo extends BaseObservable implements Serializable {

	/**
	 * 1  qq ---------------------------------  wx
	 * id : qq   wx
	 * unionid : qq    有了unionId
	 * name : qq
	 * profile_image_url : qq   wx
	 * screen_name : qq   wx
	 * country : CN   qq   wx
	 * access_token : qq   wx
	 * language  : zh-Hans  wx
	 * expires_in : qq   wx
	 * guid : wx
	 * refresh_token : qq   wx
	 * openid : qq   wx
	 * <p>
	 * ----------------------------------------------   phone
	 * id : phone
	 * mark : phone
	 */

	static final long serialVersionUID = 42;
	@Bindable
	public String unionid;           //唯一标识 手机为手机号码。qq为qq 32位加密 wx为wx
	@Bindable
	public String profile_image_url; //头像  qq   wx     第三方             ---
	@Bindable
	public String screen_name;       //名字
	@Bindable
	public String country;           //国家  qq   wx    国家
	@Bindable
	public String access_token;      //第三方账号授权码
	@Bindable
	public String language;          //语言
	@Bindable
	public String expires_in;        //过期时间
	@Bindable
	public String refresh_token;     //更新标记
	@Bindable
	public String openid;            //qq   wx   登录唯一标识（手机号）
	@Bindable
	public String cardname;          //银行卡名
	@Bindable
	public String cardno;            //银行卡
	@Bindable
	public String userimg;           //头像 name?
	@Bindable
	public String money;             //金钱
	/**
	 * username, nickname, phone and avatar start as empty strings rather than null. The other
	 * string fields start null.
	 */
	@Bindable
	public String username = "";
	@Bindable
	public String qr_code;           //buser application
	@Bindable
	public int isRegister;
	@Bindable
	public String PinYin;
	@Bindable
	public boolean ischecked;
	@Bindable
	public String FirstPinYin;
	public String realname;
	public String idcard;
	public String mark; //用户（加密）标识、手机（非加密）
	public boolean isservice;        //是否有物业
	public String buildroom;         //第一所在楼栋编号
	public String roomid;            //第一所在房间编号
	public String roomid2;           //第二所在房间编号
	@Bindable
	private Long id;                 // database id
	@Bindable
	public String guid;              //登录人唯一标识
	@Bindable
	public String uid;
	@Bindable
	public String nickname = "";     //昵称
	@Bindable
	public int sex = 0;              //0 男 1 女
	@Bindable
	public String phone = "";        //手机号
	@Bindable
	public int wechat;              //身份标识 0 1 2 3 4 businessType ? 0 : 1《0是录入，1是申请》
	@Bindable
	public int isfriend;            //1 是 2 否
	@Bindable
	public int isauth;		//1 认证  -1 不认证
	@Bindable
	public int uinfoobs;   //0创建 1 编辑
	@Bindable
	public int uidnfyobs;
	public boolean isagent;              //代理认证 0（认证） -1（不认证（ 准备改伟 ））【补充用户信息中不认证的件】
	@Bindable
	public int useridnfy;            //0（代理人）표 1（业主）표 2（家属）표	 3（租户）표 4（访客）
	@Bindable
	public String avatar = "";
	@Bindable
	public String servicename;
	@Bindable
	public String name;
	@Bindable
	public String contactname;
	@Bindable
	public String honorlv;
	@Bindable
	public int isfriends;            //此字段为用户详情专用 1  是好友  -1  不是好友
	@Bindable
	public int isexist;     //是否存在当前小区   1 存在
	public boolean officecheck;   //是否以职务身份完成小区功能展示
	@Bindable
	public boolean isblack;//是否拉黑（1.拉黑 -1,未拉黑） isblack=1 拉黑状态
	@Bindable
	public String backgroud;       //  我的  用户背景图
	@Bindable
	public boolean isidauth; //是否通過企業/商戶的申請  帳號受影響
	public boolean isfocus;
	public int attcount;   //关注数
	public String bizname; //小区名  我的
	public String bizid; //小区id
	public int bizstatus;
	public String usertag;   //权限 Tag
	public String homecmntyid;//首页id
	public int firends;     //友谊小族
	public int groups;      //明星小区数量
	public int focus;       //关注数
	public int fans;        //粉丝数
	public String showcmnty;//联系人界面是否显示小区字样  0：否，其他：是并且为小区名字
	public String deviceid;//登陆过的设备id
	public int honor;   //荣誉值
	@Bindable
	public List<BUser> business;
	/**
	 * Marked transient, so Java serialization skips these session handles. A deserialized instance
	 * is detached, and the DAO methods below throw until __setDaoSession runs again.
	 */
	private transient DaoSession daoSession;
	private transient UserInfoPojoDao myDao;

	public UserInfoPojo() {
	}

	/**
	 * Notifies bound views of isblack. The other setters in this class only assign.
	 */
	public void setIsblack(boolean isblack) {
		this.isblack = isblack;
		notifyPropertyChanged(BR.isblack);
	}

	/**
	 * Reads the business field directly rather than calling getBusiness, so printing never
	 * triggers the lazy query. It also prints the session handles.
	 */
	@Override
	public String toString() {
		return "UserInfoPojo{" +
				"id=" + id +
				", mark='" + mark + '\'' +
				", unionid='" + unionid + '\'' +
				", profile_image_url='" + profile_image_url + '\'' +
				", screen_name='" + screen_name + '\'' +
				", country='" + country + '\'' +
				", access_token='" + access_token + '\'' +
				", language='" + language + '\'' +
				", expires_in='" + expires_in + '\'' +
				", refresh_token='" + refresh_token + '\'' +
				", openid='" + openid + '\'' +
				", cardname='" + cardname + '\'' +
				", cardno='" + cardno + '\'' +
				", userimg='" + userimg + '\'' +
				", money='" + money + '\'' +
				", username='" + username + '\'' +
				", isRegister=" + isRegister +
				", PinYin='" + PinYin + '\'' +
				", ischecked=" + ischecked +
				", FirstPinYin='" + FirstPinYin + '\'' +
				", realname='" + realname + '\'' +
				", idcard='" + idcard + '\'' +
				", isservice=" + isservice +
				", buildroom='" + buildroom + '\'' +
				", roomid='" + roomid + '\'' +
				", roomid2='" + roomid2 + '\'' +
				", guid='" + guid + '\'' +
				", uid='" + uid + '\'' +
				", nickname='" + nickname + '\'' +
				", sex=" + sex +
				", phone='" + phone + '\'' +
				", wechat=" + wechat +
				", isfriend=" + isfriend +
				", qr_code='" + qr_code + '\'' +
				", isauth=" + isauth +
				", uinfoobs=" + uinfoobs +
				", uidnfyobs=" + uidnfyobs +
				", useridnfy=" + useridnfy +
				", avatar='" + avatar + '\'' +
				", servicename='" + servicename + '\'' +
				", name='" + name + '\'' +
				", contactname='" + contactname + '\'' +
				", isfriends=" + isfriends +
				", isexist=" + isexist +
				", backgroud='" + backgroud + '\'' +
				", isidauth=" + isidauth +
				", bizname='" + bizname + '\'' +
				", bizid='" + bizid + '\'' +
				", bizstatus=" + bizstatus +
				", business=" + business +
				", daoSession=" + daoSession +
				", myDao=" + myDao +
				'}';
	}

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getGuid() {
		return this.guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public String getNickname() {
		return this.nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public int getSex() {
		return this.sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getPhone() {
		return this.phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public int getWechat() {
		return this.wechat;
	}

	public void setWechat(int wechat) {
		this.wechat = wechat;
	}

	public int getIsfriend() {
		return this.isfriend;
	}

	public void setIsfriend(int isfriend) {
		this.isfriend = isfriend;
	}

	public String getQr_code() {
		return this.qr_code;
	}

	public void setQr_code(String qr_code) {
		this.qr_code = qr_code;
	}

	public int getIsauth() {
		return this.isauth;
	}

	public void setIsauth(int isauth) {
		this.isauth = isauth;
	}

	/**
	 * getUserinfoobs and setUserinfoobs read and write the same uinfoobs field as getUinfoobs and
	 * setUinfoobs. Likewise getUseridnfyobs and setUseridnfyobs share uidnfyobs with getUidnfyobs
	 * and setUidnfyobs.
	 */
	public int getUserinfoobs() {
		return this.uinfoobs;
	}

	public void setUserinfoobs(int uinfoobs) {
		this.uinfoobs = uinfoobs;
	}

	public int getUseridnfyobs() {
		return this.uidnfyobs;
	}

	public void setUseridnfyobs(int uidnfyobs) {
		this.uidnfyobs = uidnfyobs;
	}

	public int getUseridnfy() {
		return this.useridnfy;
	}

	public void setUseridnfy(int useridnfy) {
		this.useridnfy = useridnfy;
	}

	public String getAvatar() {
		return this.avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	/**
	 * This static binding adapter for the avatar attribute is a separate overload from the
	 * instance setter setAvatar(String). It hands the url to GlideImageLoader.
	 */
	@BindingAdapter("avatar")
	public static void setAvatar(ImageView view, String url) {
		GlideImageLoader.loadUrlWithAspectRatio(view.getContext(), view, url);
	}

	/**
	 * To-many relationship, resolved on first access (and after reset).
	 * Changes to to-many relations are not persisted, make changes to the target entity.
	 */
	public List<BUser> getBusiness() {
		// Lazy load. The query runs outside the lock, and its result is stored only if no other
		// thread stored one first. Concurrent callers may each query, but a caller that loses the
		// race discards its own result and returns the stored list.
		if (business == null) {
			final DaoSession daoSession = this.daoSession;
			// Throws for an instance built with new or after deserialization, because daoSession
			// is transient and unset there.
			if (daoSession == null) {
				throw new DaoException("Entity is detached from DAO context");
			}
			// The query is keyed by guid, not id, so guid must be set before the first access.
			List<BUser> businessNew = daoSession.getBUserDao()._queryUserInfoPojo_Business(guid);
			synchronized (this) {
				if (business == null) {
					business = businessNew;
				}
			}
		}
		return business;
	}

	/**
	 * Resets a to-many relationship, making the next get call to query for a fresh result.
	 */
	public synchronized void resetBusiness() {
		// The next getBusiness call queries again, which requires an attached session at that
		// point.
		business = null;
	}

	/**
	 * Convenient call for {@link AbstractDao#delete(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void delete() {
		// delete, refresh and update all require __setDaoSession to have run with a non-null
		// session. Otherwise they throw DaoException.
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.delete(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#refresh(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void refresh() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.refresh(this);
	}

	/**
	 * Convenient call for {@link AbstractDao#update(Object)}.
	 * Entity must attached to an entity context.
	 */
	public void update() {
		if (myDao == null) {
			throw new DaoException("Entity is detached from DAO context");
		}
		myDao.update(this);
	}

	/** called by internal mechanisms, do not call yourself. */
	public void __setDaoSession(DaoSession daoSession) {
		this.daoSession = daoSession;
		// Passing null detaches the entity. myDao becomes null, while a business list that was
		// already loaded stays cached.
		myDao = daoSession != null ? daoSession.getUserInfoPojoDao() : null;
	}

	public String getRealname() {
		return this.realname;
	}

	public void setRealname(String realname) {
		this.realname = realname;
	}

	public String getIdcard() {
		return this.idcard;
	}

	public void setIdcard(String idcard) {
		this.idcard = idcard;
	}

	public String getUid() {
		return this.uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	/**
	 * Same field as getUserinfoobs. Renaming uinfoobs means updating both accessor pairs.
	 */
	public int getUinfoobs() {
		return this.uinfoobs;
	}

	public void setUinfoobs(int uinfoobs) {
		this.uinfoobs = uinfoobs;
	}

	public int getUidnfyobs() {
		return this.uidnfyobs;
	}

	public void setUidnfyobs(int uidnfyobs) {
		this.uidnfyobs = uidnfyobs;
	}

	public boolean getIsidauth() {
		return this.isidauth;
	}

	public void setIsidauth(boolean isidauth) {
		this.isidauth = isidauth;
	}

	public String getBackgroud() {
		return this.backgroud;
	}

	public void setBackgroud(String backgroud) {
		this.backgroud = backgroud;
	}

	public boolean getIsservice() {
		return this.isservice;
	}

	public void setIsservice(boolean isservice) {
		this.isservice = isservice;
	}

	public String getBuildroom() {
		return this.buildroom;
	}

	public void setBuildroom(String buildroom) {
		this.buildroom = buildroom;
	}

	public String getRoomid() {
		return this.roomid;
	}

	public void setRoomid(String roomid) {
		this.roomid = roomid;
	}

	public String getServicename() {
		return this.servicename;
	}

	public void setServicename(String servicename) {
		this.servicename = servicename;
	}

	public String getRoomid2() {
		return this.roomid2;
	}

	public void setRoomid2(String roomid2) {
		this.roomid2 = roomid2;
	}

	public int getAttcount() {
		return this.attcount;
	}

	public void setAttcount(int attcount) {
		this.attcount = attcount;
	}

	public String getHomecmntyid() {
		return this.homecmntyid;
	}

	public void setHomecmntyid(String homecmntyid) {
		this.homecmntyid = homecmntyid;
	}
}
