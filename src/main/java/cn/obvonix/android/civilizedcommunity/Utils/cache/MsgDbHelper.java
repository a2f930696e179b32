/*
 * Keeps cached message records in greenDAO's MsgPojoDao, which comes from App.dataManager, and
 * ties most reads to the signed-in user through the "USER_GUID" preference. saveMsg sets each
 * message's guid to that preference value before writing. getUserMsgs, getMsgsByType,
 * getUnreadCount and hasMsg filter on the same value, so they see rows saved under the current
 * guid. findByMsgId and deleteMsgById match on msgid alone, for any user. reportMsgRead posts a
 * JSON body carrying the message id through OkGo and handles the reply on the Android main thread.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.app.Activity;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.MsgPojo;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.db.MsgPojoDao;

import com.lzy.okgo.OkGo;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Holds only static helpers, and the private constructor blocks instantiation.
 */
public class MsgDbHelper {
    private MsgDbHelper() {
    }

    /**
     * Reads USER_GUID anew on every call, so after a user switch it returns the new user's
     * messages. greenDAO's list() gives an empty list, not null, when no row matches.
     */
    public static List<MsgPojo> getUserMsgs() {
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        WhereCondition dbCond = MsgPojoDao.Properties.Guid.eq(PreferenceHelper.getInstance(App.getInstance()).getString("USER_GUID"));
        QueryBuilder<MsgPojo> queryBuilder = dao.queryBuilder().where(dbCond);
        return queryBuilder.list();
    }

    /**
     * greenDAO joins successive where calls with AND. With type 2 and guid "g1", only rows with
     * Catetype 2 and Guid "g1" come back.
     */
    public static List<MsgPojo> getMsgsByType(int type) {
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        QueryBuilder<MsgPojo> queryBuilder = dao.queryBuilder();
        WhereCondition dbCond = MsgPojoDao.Properties.Catetype.eq(type);
        queryBuilder.where(dbCond);
        queryBuilder.where(MsgPojoDao.Properties.Guid.eq(PreferenceHelper.getInstance(App.getInstance()).getString("USER_GUID")));

        return queryBuilder.list();
    }

    /**
     * The query already filters by Msgid, and the loop returns the first row that matches exactly.
     * Returns null when no row has this id, whatever user owns it.
     */
    public static MsgPojo findByMsgId(String msgId) {
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        List<MsgPojo> allMsgs = dao.queryBuilder().where(MsgPojoDao.Properties.Msgid.eq(msgId)).list();
        for (MsgPojo pojo : allMsgs) {
            if (pojo.msgid.equals(msgId)) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * Changes the caller's object by overwriting its guid with the current USER_GUID.
     * insertOrReplace then replaces any existing row that has the same key.
     */
    public static void saveMsg(MsgPojo msgPojo) {
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        msgPojo.guid = PreferenceHelper.getInstance(App.getInstance()).getString("USER_GUID");
        dao.insertOrReplace(msgPojo);
    }

    /**
     * Saves each message on its own through saveMsg, with no shared transaction, so every message
     * gets the current guid.
     */
    public static void saveMsgs(List<MsgPojo> msgs) {
        for (MsgPojo msg : msgs) {
            saveMsg(msg);
        }
    }

    /**
     * Returns true only when hasMsg finds the id among the current user's messages and dao.delete
     * does not throw. A thrown exception is printed and the result stays false.
     */
    public static boolean deleteMsg(MsgPojo msg) {
        boolean done = false;
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        if (hasMsg(msg.msgid)) {
            try {
                dao.delete(msg);
                done = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return done;
    }

    /**
     * Counts unread rows (Isread 0) for the current guid by loading every matching row and taking
     * the list size.
     */
    public static int getUnreadCount() {
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        QueryBuilder<MsgPojo> queryBuilder = dao.queryBuilder();
        WhereCondition dbCond = MsgPojoDao.Properties.Isread.eq(0);
        queryBuilder.where(dbCond);
        queryBuilder.where(MsgPojoDao.Properties.Guid.eq(PreferenceHelper.getInstance(App.getInstance()).getString("USER_GUID")));
        return queryBuilder.list().size();
    }

    /**
     * Looks the message up by msgid alone, with no user filter, and deletes the first match. Does
     * nothing when no row is found.
     */
    public static void deleteMsgById(String msgid) {
        MsgPojoDao dao = App.dataManager.getMsgPojoDao();
        MsgPojo pojo = findByMsgId(msgid);
        if (pojo != null) {
            dao.delete(pojo);
        }
    }

    /**
     * Loads all of the current user's messages and compares ids in memory. Rows with a null msgid
     * are skipped, and an empty list gives false.
     */
    public static boolean hasMsg(String msgId) {
        List<MsgPojo> msgs = getUserMsgs();
        if (msgs.size() > 0) {
            for (MsgPojo msg : msgs) {
                if (msg.msgid != null && msg.msgid.equals(msgId)) {
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * Opens the shared loading dialog for the given activity.
     */
    private static void showDialog(Activity activity, String msg) {
        LoadingDialogManager.show(activity);
    }

    /**
     * Closes the dialog that LoadingDialogManager.show opened.
     */
    private static void hideDialog() {
        LoadingDialogManager.dismiss();
    }


    /**
     * Sends {"msgId": ...}, and String.valueOf turns a null id into the text "null". The call
     * returns at once, before any reply. A success does nothing further, and an error is only
     * printed.
     */
    public static void reportMsgRead(String msgId) {

        JSONObject postObj = new JSONObject();
        try {
            postObj.put("msgId", String.valueOf(msgId));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The reply is converted to BasePojo, and both callbacks run on the main thread through
        // observeOn.
        OkGo.post("?")
                .upJson(postObj)
                .tag("\"?\"")
                .getCall(new ResponseConverter<BasePojo>() {

                }, com.lzy.okrx.RxAdapter.<BasePojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo superPojo) {
                        handleSuccess(superPojo);
                    }

                    public void handleSuccess(final BasePojo superPojo) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
