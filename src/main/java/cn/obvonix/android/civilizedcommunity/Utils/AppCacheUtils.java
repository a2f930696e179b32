/*
 * Keeps the app's small persisted settings and cached objects in key-value storage through
 * SpWrapper, grouped into static nested classes by topic: community, user, auth, tips, location,
 * groups, drafts and others. Many keys join a fixed name with UserUtils.getUserPrefix() and, for
 * some, CmntyPrefs.getCmntyId(). The same call therefore reads or writes a different entry
 * depending on the current prefix and the community id stored at that moment. Changing the
 * community id switches which type status, auth info and quick-auth count are seen. Objects are
 * stored as fastjson JSON strings and parsed back on each read, with empty or marker values
 * returned as null or empty. Subclasses and instance fields expose the same static methods under
 * other names.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.annotation.IdRes;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommitConfrenceSPPojo;
import cn.obvonix.android.civilizedcommunity.Entity.GUInfo;
import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.BriefConfig;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;
import cn.obvonix.android.civilizedcommunity.base.App;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AppCacheUtils {
    // Some callers reach the prefs through these lower-case names.
    public static final CmntyPrefs cmntyPrefs = new CmntyPrefs();
    /**
     * These classes hold only static methods and constants, so calls through the instance fields
     * resolve to the static methods and the instances carry no state of their own.
     */
    public static final UserPrefs userPrefs = new UserPrefs();
    public static final HomeIdPrefs homeIdPrefs = new HomeIdPrefs();
    public static final FingerprintPrefs fingerprintPrefs = new FingerprintPrefs();
    public static final QuickAuthPrefs quickAuthPrefs = new QuickAuthPrefs();
    public static final ShareNoticePrefs shareNoticePrefs = new ShareNoticePrefs();
    public static final LocationPrefs locationHelper = new LocationPrefs();
    public static final SelectedIdPrefs squareTypeCache = new SelectedIdPrefs();

    /**
     * Writes through HomeIdPrefs, so the id is stored under the current user prefix and is read
     * back with HomeIdPrefs.getCmntyHomeId.
     */
    public static void setCmntyHomeId(String id) {
        HomeIdPrefs.setCmntyHomeId(id);
    }

    /**
     * Resets in a fixed order: network cache, the current user's conference draft, the quick-auth
     * count, then CommunityUtils.resetApp. The draft and quick-auth keys are built from the user
     * prefix and community id current at the moment of the call.
     */
    public static void clearCaches(){
        CommunityUtils.clearNetworkCache();
        CommitConferencePrefs.clearCommitConference();
        // Takes effect only while CommunityUtils.isLoggedIn() is true, because setQuickAuthCount
        // skips the write otherwise.
        QuickAuthPrefs.setQuickAuthCount(0);
        CommunityUtils.resetApp();


    }



    /**
     * Community selection and cached community data. The id, name and JSON blobs use global keys,
     * while the type status is scoped by community id and user prefix.
     */
    public static class CmntyPrefs {
        private final static String CMNTY_NAME = "cmntyName";
        private final static String CMNTY_ID = "cmntyId";
        private final static String CMNTY_INFO = "cmntyInfo";
        private final static String CMNTY_HOME_INFO = "cmntyHomeInfo";
        private final static String IS_CTYPE_STATUS = "cTypeStatus";

        public static void setCmntyName(String name) {
            SpWrapper.putString(CMNTY_NAME, name);
        }

        public static String getCmntyName() {
            String result = SpWrapper.getString(CMNTY_NAME);

            // A stored "-1" is reported as an empty string; any other value, including an empty
            // one, is returned as stored.
            if (result.equals("-1"))
                return "";
            else
                return result;
        }

        public static String getCmntyId() {
            String result = SpWrapper.getString(CMNTY_ID);

            // Same "-1" mapping as getCmntyName, so callers that splice the id into keys get ""
            // rather than "-1".
            if (result.equals("-1"))
                return "";
            else
                return result;
        }

        /**
         * Changing the id also changes which entries the type status, AuthPrefs and QuickAuthPrefs
         * methods use, since their keys embed getCmntyId().
         */
        public static void setCmntyId(String id) {
            SpWrapper.putString(CMNTY_ID, id);
        }

        public static void setCmntyInfo(MainCmntyInfoPojo2 data) {
            if (data == null)
                SpWrapper.putString(CMNTY_INFO, "");
            // The object is serialized with fastjson and overwrites the key; getCmntyInfo parses
            // it back.
            SpWrapper.putString(CMNTY_INFO, JSONObject.toJSONString(data));
        }

        public static MainCmntyInfoPojo2 getCmntyInfo() {
            String result = SpWrapper.getString(CMNTY_INFO);
            // An empty string or the marker "1" means nothing is cached and yields null; otherwise
            // a new MainCmntyInfoPojo2 is parsed on every call.
            if (TextUtils.isEmpty(result) || result.equals("1"))
                return null;
            else {
                MainCmntyInfoPojo2 temp = JSON.parseObject(result, MainCmntyInfoPojo2.class);
                return temp;
            }
        }

        public static void setCmntyHomeInfo(CmntyHomeV3Pojo data) {
            if (data == null)
                SpWrapper.putString(CMNTY_HOME_INFO, "");
            SpWrapper.putString(CMNTY_HOME_INFO, JSONObject.toJSONString(data));
        }

        public static CmntyHomePojo getCmntyHomeInfo() {
            String result = SpWrapper.getString(CMNTY_HOME_INFO);
            // Empty or "1" yields null; otherwise the JSON is parsed into CmntyHomePojo, which
            // fills the fields that class declares.
            if (TextUtils.isEmpty(result) || result.equals("1"))
                return null;
            else {
                CmntyHomePojo temp = JSON.parseObject(result, CmntyHomePojo.class);
                return temp;
            }
        }

        /**
         * Clears the selected community: id and name become empty, both cached JSON entries are
         * blanked, and the type and auth statuses are reset.
         */
        public static void clearCmntyData() {
            setCmntyId("");
            setCmntyName("");
            clearCmntyInfoFields(null);  //清除首页数据以及社区信息
            // Runs after the id is set to "", so status 0 is written under the key for the empty
            // community id, not for the community that was selected before.
            setCTypeStatus(0);
            // getCmntyId() now returns "", so the -1 auth status is stored for the current user
            // with an empty community id.
            UserAuthPrefs.setUserAuthStatus(-1, getCmntyId());


        }

        /**
         * Writes empty strings to both keys, which getCmntyInfo and getCmntyHomeInfo then read as
         * null.
         */
        private static void clearCmntyInfoFields(Object data) {
            SpWrapper.putString(CMNTY_HOME_INFO, "");
            SpWrapper.putString(CMNTY_INFO, "");
        }

        /**
         * The key is "cTypeStatus" + community id + user prefix. For example, community "12" gives
         * "cTypeStatus12" followed by the prefix, so each community and user pair keeps its own
         * status, defaulting to 0.
         */
        public static void setCTypeStatus(int status) {
            SpWrapper.putInt(IS_CTYPE_STATUS + getCmntyId() + UserUtils.getUserPrefix(), status);
        }

        public static int getCTypeStatus() {
            return SpWrapper.getInt(IS_CTYPE_STATUS + getCmntyId() + UserUtils.getUserPrefix(), 0);
        }


    }

    /** CmntyPrefs under the name some callers use. */
    public static class CommunityPrefs extends CmntyPrefs {
        /**
         * Delegates to the inherited static getCmntyId, so the "-1" to "" mapping applies here
         * too.
         */
        public static String getCommunityId() {
            return getCmntyId();
        }
    }

    /**
     * Auth status per user and community, keyed as "UserAuthMaodule" + user prefix + community id,
     * with -1 returned when nothing is stored.
     */
    public static class UserAuthPrefs {

        public static void setUserAuthStatus(int status, String cmntyId) {
            SpWrapper.putInt("UserAuthMaodule" + UserUtils.getUserPrefix() + cmntyId, status);
        }

        public static int getUserAuthStatus(String cmntyId) {
            return SpWrapper.getInt("UserAuthMaodule" + UserUtils.getUserPrefix() + cmntyId, -1);
        }

        /**
         * Only a stored status of exactly 5 counts as authed; the -1 default and every other value
         * give false.
         */
        public static boolean isUserAuthed(String cmntyId) {
            if (getUserAuthStatus(cmntyId) == 5)
                return true;
            else
                return false;
        }
    }


    /** UserAuthPrefs under the name some callers use. */
    public static class AuthLevelPrefs extends UserAuthPrefs {
    }

    /**
     * One-shot tip flags. Each setter only ever writes true, nothing in this class resets them,
     * and every getter defaults to false. Keys are global, not scoped by user.
     */
    public static class TipPrefs {
        private final static String DelMsgTip = "setDelMsgTip";
        private final static String CallBackTip = "setCallbackTip";
        private final static String ClipboradTip = "setClipboradTip";
        private final static String ForwodTip = "setforwodTip";


        public static void setDelMsgTip() {
            SpWrapper.putBoolean(DelMsgTip, true);
        }

        public static boolean isDelMsgTip() {
            return SpWrapper.getBoolean(DelMsgTip, false);
        }

        public static void setCallbackTip() {
            SpWrapper.putBoolean(CallBackTip, true);
        }

        public static boolean isCallbackTip() {
            return SpWrapper.getBoolean(CallBackTip, false);
        }

        public static void setClipboardTip() {
            SpWrapper.putBoolean(ClipboradTip, true);
        }

        public static boolean isClipboardTip() {
            return SpWrapper.getBoolean(ClipboradTip, false);
        }

        public static void setForwardTip() {
            SpWrapper.putBoolean(ForwodTip, true);
        }

        public static boolean isForwardTip() {
            return SpWrapper.getBoolean(ForwodTip, false);
        }
    }


    /**
     * Per-user flag under the user prefix; it can only be set to true here and reads false until
     * then.
     */
    public static class FingerprintPrefs {
        private final static String FINGERPRINT_IS_OK = "fingerPrintIsOk";

        public static void setFingerprintOk() {
            SpWrapper.putBoolean(UserUtils.getUserPrefix() + FINGERPRINT_IS_OK, true);
        }

        public static boolean isFingerprintOk() {
            return SpWrapper.getBoolean(UserUtils.getUserPrefix() + FINGERPRINT_IS_OK, false);
        }

    }

    /**
     * Environment name and debug switch are stored under global keys, shared by every user on the
     * device.
     */
    public static class EnvironmentPrefs {
        private final static String CUR_ENVIRONMENT = "switchEnvironment";
        private final static String ISDEBUG = "switchDebug";

        public static void setEnvironment(String environment) {
            SpWrapper.putString(CUR_ENVIRONMENT, environment);
        }

        public static String getEnvironment() {
            return SpWrapper.getString(CUR_ENVIRONMENT);
        }

        public static void setDebug(boolean isDebug) {
            SpWrapper.putBoolean(ISDEBUG, isDebug);
        }

        public static boolean isDebug() {
            return SpWrapper.getBoolean(ISDEBUG, false);
        }
    }


    /**
     * User-related values. Only the user info JSON is scoped by prefix; phone, device id and guid
     * are global.
     */
    public static class UserPrefs {
        private final static String USER_PHONE = "USER_PHONE";
        private final static String DEVICE_ID = "deviceid";
        private final static String USER_INFO = "UserInfo";
        private final static String USER_GUID = "USER_GUID";


        /**
         * The key is "UserInfo" followed by the prefix, the reverse of the prefix-first order used
         * by most other keys in this class.
         */
        public static void setUserInfo(String userinfoJson) {
            SpWrapper.putString(USER_INFO + UserUtils.getUserPrefix(), userinfoJson);
        }

        public static void setUserGuid(String guid) {
            SpWrapper.putString(USER_GUID, guid);
        }


        public static String getUserInfo() {
            return SpWrapper.getString(USER_INFO + UserUtils.getUserPrefix());
        }

        /**
         * Read-modify-write. It parses the stored user JSON, or starts from a new UserInfoPojo
         * when none is stored, and replaces only idcard and realname. It then saves the whole
         * object, so all other parsed fields are written back unchanged.
         */
        public static void updateUserInfo(String idcard, String name) {
            String userInfoStr = getUserInfo();
            UserInfoPojo temp = null;
            if (TextUtils.isEmpty(userInfoStr)) {
                temp = new UserInfoPojo();
            } else {
                temp = JSON.parseObject(userInfoStr, UserInfoPojo.class);

            }
            temp.idcard=idcard;
            temp.realname=name;
            String result=JSONObject.toJSONString(temp);
            setUserInfo(result);
            // Set after the write, so the in-memory user matches what was just persisted.
            App.currentUser=temp;
        }

        public static void setDeviceId(String id) {
            SpWrapper.putString(DEVICE_ID, id);
        }

        public static String getDeviceId() {
            return SpWrapper.getString(DEVICE_ID);
        }

        public static void setUserPhone(String phone) {
            SpWrapper.putString(USER_PHONE, phone);
        }

        public static String getUserPhone() {
            return SpWrapper.getString(USER_PHONE);
        }
    }


    /**
     * Registration id stored under a global key, not scoped by user.
     */
    public static class RegIdPrefs {
        private final static String REG_ID = "regId";

        public static void setRegId(String regId) {
            SpWrapper.putString(REG_ID, regId);
        }

        public static String getRegId() {
            return SpWrapper.getString(REG_ID);
        }
    }


    /**
     * Auth info is scoped by user prefix and current community id; the camera file path only by
     * user prefix.
     */
    public static class AuthPrefs {
        private final static String CAMERA_FILE = "cameraFile";
        private final static String SAVE_AUTH_INFO = "saveAuthInfo";


        public static void setAuthInfo(BriefConfig info) {
            String result = JSONObject.toJSONString(info);

            SpWrapper.putString(UserUtils.getUserPrefix() + CmntyPrefs.getCmntyId() + SAVE_AUTH_INFO, result);
        }

        /**
         * Writes the same key as setAuthInfo but takes ready-made JSON, so the string must parse
         * as BriefConfig for getAuthInfo to read it back.
         */
        public static void setAuthInfoJson(String info) {


            SpWrapper.putString(UserUtils.getUserPrefix() + CmntyPrefs.getCmntyId() + SAVE_AUTH_INFO, info);
        }

        public static void setCameraFile(String file) {
            SpWrapper.putString(UserUtils.getUserPrefix() + CAMERA_FILE, file);
        }

        public static String getCameraFile() {
            return SpWrapper.getString(UserUtils.getUserPrefix() + CAMERA_FILE);
        }

        public static BriefConfig getAuthInfo() {
            String result = SpWrapper.getString(UserUtils.getUserPrefix() + CmntyPrefs.getCmntyId() + SAVE_AUTH_INFO);
            // Empty or the marker "1" yields null; otherwise a new BriefConfig is parsed. The key
            // uses the community id current at call time, so switching communities returns that
            // community's info.
            if (!TextUtils.isEmpty(result) && !result.equals("1")) {
                BriefConfig temp = JSON.parseObject(result, BriefConfig.class);
                return temp;
            } else
                return null;

        }

    }

    /** AuthPrefs under the name some callers use. */
    public static class BriefConfigCache extends AuthPrefs {
    }

    /**
     * The default-location flag exists in two independent forms under the same base name: one
     * prefixed by user and one global, the Shared variants. The city is global.
     */
    public static class LocationPrefs {
        private final static String DEFAULT_LOCATION = "setDefaultLocation";
        private final static String CITY = "setCity";

        public static void setDefaultLocation() {
            SpWrapper.putBoolean(UserUtils.getUserPrefix() + DEFAULT_LOCATION, true);
        }


        public static boolean isDefaultLocation() {
            return SpWrapper.getBoolean(UserUtils.getUserPrefix() + DEFAULT_LOCATION, false);
        }

        public static void setDefaultLocationShared() {
            SpWrapper.putBoolean(DEFAULT_LOCATION, true);
        }


        public static boolean isDefaultLocationShared() {
            return SpWrapper.getBoolean(DEFAULT_LOCATION, false);
        }

        public static void setCity(String city) {
            SpWrapper.putString(CITY, city);
        }

        public static String getCity() {
            return SpWrapper.getString(CITY);
        }

    }

    /**
     * Industry and province lists are stored and returned as raw strings under global keys; no
     * parsing happens here.
     */
    public static class IndustryProvincePrefs {
        private final static String INDEUSTRY_LIST = "indeustryList";
        private final static String PROVINCE_LIST = "provinceList";

        public static void setIndustryList(String industryList) {
            SpWrapper.putString(INDEUSTRY_LIST, industryList);
        }

        public static String getIndustryList() {
            return SpWrapper.getString(INDEUSTRY_LIST);
        }

        public static void setProvinceList(String provinceList) {
            SpWrapper.putString(PROVINCE_LIST, provinceList);
        }

        public static String getProvinceList() {
            return SpWrapper.getString(PROVINCE_LIST);
        }

    }


    /**
     * Per-conversation settings keyed by the conversation id followed by a suffix, e.g. conv "g1"
     * gives "g1isDisturb"; these keys are not scoped by user.
     */
    public static class GroupPrefs {
        public static void setDisturb(String conv, boolean isDisturb) {
            SpWrapper.putBoolean(conv + "isDisturb", isDisturb);
        }

        /**
         * A conversation with no stored setting reads false.
         */
        public static boolean isDisturb(String conv) {
            return SpWrapper.getBoolean(conv + "isDisturb", false);
        }


        public static void setNickname(String conv, String nickname) {
            SpWrapper.putString(conv + "nickname", nickname);
        }

        public static String getNickname(String conv) {
            return SpWrapper.getString(conv + "nickname");
        }

        public static void setGroupBrifInfo(String conv, String groupBrifInfo) {
            SpWrapper.putString(conv + "saveGroupBrifInfo", groupBrifInfo);
        }

        public static GUInfo getGroupBrifInfo(String conv) {
            String groupBrifInfoStr = SpWrapper.getString(conv + "saveGroupBrifInfo");
            GUInfo groupBrifInfo = null;
            // Empty or "-1" yields null; otherwise the JSON is parsed into a new GUInfo.
            if (!TextUtils.isEmpty(groupBrifInfoStr) && !groupBrifInfoStr.equals("-1")) {
                JSONObject result=JSON.parseObject(groupBrifInfoStr);
                groupBrifInfo = JSONObject.parseObject(groupBrifInfoStr, GUInfo.class);

            }
            return groupBrifInfo;
        }

        public static void setOwnerGroupInfo(CmntyGroupPojo info, String id) {
            // A null info writes nothing, so any earlier stored value stays in place.
            if (info != null) {
                String cmntyGroupInfoStr = JSON.toJSONString(info);
                Logger2.e( "cmntyGroupInfoStr-----------------" + cmntyGroupInfoStr);
                SpWrapper.putString(id + "saveOwnerGroupInfo", cmntyGroupInfoStr);
            }
        }

        public static CmntyGroupPojo getOwnerGroupInfo(String id) {
            String info = SpWrapper.getString(id + "saveOwnerGroupInfo");
            Logger2.e( "info-----------------" + info+id);

            // Empty yields null; otherwise a new CmntyGroupPojo is parsed from the stored JSON.
            return TextUtils.isEmpty(info) ? null : JSONObject.parseObject(info, CmntyGroupPojo.class);

        }

    }


    public static class OwnerDialogPrefs {

        private final static String CMNTY_OWNER_DIALOG_ISFRISTIN = "CmntyOwnerDialogIsFristIn";


        /**
         * Per-user flag that reads true until clearOwnerDialogFirstIn stores false;
         * setOwnerDialogFirstIn stores true again.
         */
        public static boolean isOwnerDialogFirstIn() {
            return SpWrapper.getBoolean(UserUtils.getUserPrefix() + CMNTY_OWNER_DIALOG_ISFRISTIN, true);
        }

        public static void clearOwnerDialogFirstIn() {
            SpWrapper.putBoolean(UserUtils.getUserPrefix() + CMNTY_OWNER_DIALOG_ISFRISTIN, false);
        }

        public static void setOwnerDialogFirstIn() {
            SpWrapper.putBoolean(UserUtils.getUserPrefix() + CMNTY_OWNER_DIALOG_ISFRISTIN, true);
        }


    }


    /**
     * Home id keyed as user prefix + "CmntyHomeId", so each user keeps a separate value.
     */
    public static class HomeIdPrefs {

        private final static String CMNTY_HOME_ID = "CmntyHomeId";

        public static void setCmntyHomeId(String id) {
            SpWrapper.putString(UserUtils.getUserPrefix() + CMNTY_HOME_ID, id);
        }

        public static String getCmntyHomeId() {
            return SpWrapper.getString(UserUtils.getUserPrefix() + CMNTY_HOME_ID);
        }
    }


    public static class AttitudePrefs {

        /**
         * The key is user prefix + "saveAtitudeData" + id + type. For example, id "7" and type 2
         * give the prefix followed by "saveAtitudeData72"; the data string is stored as given.
         */
        public static void setAttitudeData(String data, String id, int type) {
            SpWrapper.putString(UserUtils.getUserPrefix() + "saveAtitudeData" + id + type, data);
        }

        public static String getAttitudeData(String id, int type) {
            return SpWrapper.getString(UserUtils.getUserPrefix() + "saveAtitudeData" + id + type);
        }
    }


    public static class SelectedIdPrefs {

        public static void setSelectIdRes(@IdRes int selectIdRes) {
            SpWrapper.putInt(UserUtils.getUserPrefix() + "setSelectIdRes", selectIdRes);
        }

        @IdRes
        public static int getSelectIdRes() {
            // Returns -1, the same value as View.NO_ID, when no id has been saved for the current
            // user.
            return SpWrapper.getInt(UserUtils.getUserPrefix() + "setSelectIdRes",-1);
        }
    }
    /**
     * Global one-shot flag: false until setAssemblyHintDialog stores true, and nothing here resets
     * it.
     */
    public static class AssemblyHintPrefs {

        public static final boolean getAssemblyHintDialog() {
            return SpWrapper.getBoolean("isCmntyAssemblyHintDialog",false);
        }
        public static final void setAssemblyHintDialog() {
            SpWrapper.putBoolean("isCmntyAssemblyHintDialog",true);
        }
    }
    /** The same one-shot flag as AssemblyHintPrefs: the assembly home explanation was shown. */
    public static class AssemblyTipPrefs {
        public static boolean isShown() {
            return AssemblyHintPrefs.getAssemblyHintDialog();
        }

        public static void setShown() {
            AssemblyHintPrefs.setAssemblyHintDialog();
        }
    }

    public static class ShareNoticePrefs {

        public static void setShareNoticeInfo(List<NoticePojo.Shareinfo>list) {
            // A null or empty list returns early, so an earlier saved list is kept and cannot be
            // cleared through this method.
            if (list==null||list.size()==0)
                return;
            SpWrapper.putString("shareNoticeInfo", JSON.toJSONString(list));
        }

        public static void _setShareNoticeInfo(List<NoticePojo.Shareinfo> list) {
            setShareNoticeInfo(list);
        }

        public static List<NoticePojo.Shareinfo> getShareNoticeInfo() {
            String str=SpWrapper.getString("shareNoticeInfo");
            // Nothing stored gives a new empty list rather than null; otherwise the JSON array is
            // parsed into Shareinfo elements.
            if (TextUtils.isEmpty(str))
            {
                 return new ArrayList<>();
            }
            else {
                return  JSONArray.parseArray(str, NoticePojo.Shareinfo.class);
            }
        }
    }


    /**
     * Generic per-user ints: the caller's key is prefixed with the user prefix, and unset keys
     * read 0.
     */
    public static class IntPrefs {
        public static void setIntValue(String key,int value) {
            SpWrapper.putInt(UserUtils.getUserPrefix() + key, value);
        }

        public static int getIntValue(String key) {
            return SpWrapper.getInt(UserUtils.getUserPrefix() + key,0);
        }
    }




    /**
     * Conference submission draft, kept per user under "CommitConfrenceData" + user prefix.
     */
    public static class CommitConferencePrefs {
        private final static String COMMIT_CONFERENCE_DATA = "CommitConfrenceData";


        /**
         * Builds a CommitConfrenceSPPojo. Content and contact are copied only when non-empty, and
         * images only when the list is non-null and non-empty, so skipped fields keep the pojo's
         * defaults. Circle is always copied, and the JSON replaces any earlier draft.
         */
        public static void saveCommitConference(String content, String contact, int circle, List<String> imgs) {
            CommitConfrenceSPPojo result = new CommitConfrenceSPPojo();
            if (!TextUtils.isEmpty(contact)) {
                result.contact = contact;
            }
            if (!TextUtils.isEmpty(content)) {
                result.content = content;
            }

            result.circle = circle;

            if (imgs != null && imgs.size() != 0)
                result.imgs = imgs;
            String finalStr = JSONObject.toJSONString(result);
            SpWrapper.putString(COMMIT_CONFERENCE_DATA + UserUtils.getUserPrefix(), TextUtils.isEmpty(finalStr) ? "" : finalStr);
        }

        /**
         * Stores "" rather than removing the key.
         */
        public static void clearCommitConference() {
            SpWrapper.putString(COMMIT_CONFERENCE_DATA + UserUtils.getUserPrefix(), "");
        }

        /**
         * Returns the raw stored JSON; parsing is left to the caller.
         */
        public static String getCommitConference() {
            String result = SpWrapper.getString(COMMIT_CONFERENCE_DATA + UserUtils.getUserPrefix());

            return result;
        }
    }


    /**
     * Quick-auth counter scoped by user prefix and current community id, defaulting to 0.
     */
    public static class QuickAuthPrefs {
        private final static String QUICK_AUTH_COUNT = "qucikAuthCount";

        public static Integer getQuickAuthCount() {
            return SpWrapper.getInt(UserUtils.getUserPrefix() + CmntyPrefs.getCmntyId() + QUICK_AUTH_COUNT, 0);
        }

        public static void setQuickAuthCount(int count) {
            // Writes only while logged in; otherwise the call does nothing.
            if (CommunityUtils.isLoggedIn())
                SpWrapper.putInt(UserUtils.getUserPrefix() + CmntyPrefs.getCmntyId() + QUICK_AUTH_COUNT, count);
        }


    }


}
