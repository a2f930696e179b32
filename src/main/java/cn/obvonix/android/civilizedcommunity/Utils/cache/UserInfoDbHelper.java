/*
 * Caches user profiles in greenDAO's UserInfoPojoDao and calls the user-info web API. Local
 * lookups run on the caller's thread, except queryUsersByPhone, which reads on Schedulers.io.
 * saveUser wraps the write in an Observable composed with ObservableSchedulers' transformer, gives
 * the caller no result and drops errors. The network methods send a payload built by buildGuidJson
 * and report replies through the single static Listener. A caller must register it with
 * setListener before the reply arrives and clear it afterwards, because registering again replaces
 * the earlier one. fetchUserInfo also writes the returned user to the cache before notifying.
 */
package cn.obvonix.android.civilizedcommunity.Utils.cache;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Entity.BUser;
import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;
import cn.obvonix.android.civilizedcommunity.db.UserInfoPojoDao;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import com.lzy.okgo.OkGo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class UserInfoDbHelper {
    /**
     * The single shared callback slot. setListener overwrites it, and every callback site checks
     * for null first.
     */
    private static Listener listener;

    private UserInfoDbHelper() {
    }

    /**
     * Returns every cached user whose Useridnfy equals identity, with no filter on the current
     * user.
     */
    public static List<UserInfoPojo> getUsersByIdentity(int identity) {
        final UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();
        QueryBuilder<UserInfoPojo> queryBuilder = dao.queryBuilder();
        WhereCondition dbCond = UserInfoPojoDao.Properties.Useridnfy.eq(identity);
        queryBuilder.where(dbCond);
        List<UserInfoPojo> pojoList = queryBuilder.list();
        return pojoList;
    }

    /**
     * loadAll reads the whole table, and hasUser scans this full list.
     */
    public static List<UserInfoPojo> getAllUsers() {
        UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();
        return dao.loadAll();
    }

    /**
     * The query filters by Guid, and the loop returns the first exact match. Returns null when the
     * user is not cached.
     */
    public static UserInfoPojo findByGuid(String guid) {
        UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();
        List<UserInfoPojo> allUsers = dao.queryBuilder().where(UserInfoPojoDao.Properties.Guid.eq(guid)).list();
        for (UserInfoPojo pojo : allUsers) {
            if (guid.equals(pojo.guid)) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * Works like findByGuid but matches on phone, and returns null when there is no match.
     */
    public static UserInfoPojo findByPhone(String phone) {
        UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();
        List<UserInfoPojo> allUsers = dao.queryBuilder().where(UserInfoPojoDao.Properties.Phone.eq(phone)).list();
        for (UserInfoPojo pojo : allUsers) {
            if (phone.equals(pojo.phone)) {
                return pojo;
            }
        }
        return null;
    }

    /**
     * Loads the whole table on the io scheduler and flattens it into single users. It emits only
     * the first user whose phone equals the argument, and take(1) then completes. When no user
     * matches, the stream completes without emitting.
     */
    public static Observable<UserInfoPojo> queryUsersByPhone(final String phone) {
        UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();
        return dao.queryBuilder().rx().list().subscribeOn(Schedulers.io()).flatMap(new Func1<List<UserInfoPojo>, Observable<UserInfoPojo>>() {
            @Override
            public Observable<UserInfoPojo> call(List<UserInfoPojo> pojos) {
                return Observable.from(pojos);
            }
        }).filter(new Func1<UserInfoPojo, Boolean>() {
            @Override
            public Boolean call(UserInfoPojo userInfoPojo) {
                return userInfoPojo.phone.equals(phone);
            }
        }).take(1);
    }

    /**
     * Gives null when the user with UserUtils' guid is not cached.
     */
    public static UserInfoPojo getCurrentUser() {
        return findByGuid(UserUtils.getGuid());
    }

    /**
     * Reads .phone directly from the lookup, so the current USER_GUID's user must already be
     * cached. Otherwise this throws NullPointerException.
     */
    public static String getCurrentPhone() {
        return findByGuid(PreferenceHelper.getInstance(App.getInstance().getApplicationContext()).getString
                ("USER_GUID")).phone;
    }

    /**
     * The OnSubscribe never emits, so the empty Action1 receives nothing. A failure becomes a
     * single 0 through onErrorResumeNext, and that value is also ignored, so save errors never
     * reach the caller.
     */
    public static void saveUser(final UserInfoPojo pojo) {
        Observable.create(new Observable.OnSubscribe<Object>() {
            @Override
            public void call(Subscriber<? super Object> subscriber) {
                UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();

                // Uses uid as the guid when guid is empty, so the row can still be found by
                // findByGuid and hasUser.
                if (TextUtils.isEmpty(pojo.guid)) {
                    pojo.guid = pojo.uid;
                }

                // Gives every business entry the parent's guid, which links those rows to this
                // user.
                if (pojo.business != null) {
                    for (BUser businessUser : pojo.business) {
                        businessUser.guid = pojo.guid;
                    }
                }

                dao.insertOrReplace(pojo);
            }
        }).onErrorResumeNext(Observable.just(0)).compose(ObservableSchedulers.getTransformer()).subscribe(new Action1<Object>() {
            @Override
            public void call(Object obj) {

            }
        });

    }

    /**
     * Fills guid from uid up front and then calls saveUser for each user separately, with no
     * transaction.
     */
    public static void saveUsers(List<UserInfoPojo> pojos) {
        for (UserInfoPojo pojo : pojos) {
            if (TextUtils.isEmpty(pojo.getGuid())) {
                pojo.setGuid(pojo.uid);
            }
            saveUser(pojo);
        }
    }

    /**
     * Deletes only when a cached user has the same guid, and hasUser loads the full table to
     * check.
     */
    public static void deleteUser(UserInfoPojo userInfoPojo) {
        UserInfoPojoDao dao = App.dataManager.getUserInfoPojoDao();
        if (hasUser(userInfoPojo.getGuid())) {
            dao.delete(userInfoPojo);
        }
    }

    public static void deleteUsers(List<UserInfoPojo> pojos) {
        for (UserInfoPojo pojo : pojos) {
            deleteUser(pojo);
        }
    }

    /**
     * Every network call here starts from this payload: {"guid": USER_GUID} when logged in, or
     * {"guid": ""} otherwise. A JSONException is printed and the object is returned as far as it
     * was built.
     */
    private static JSONObject buildGuidJson(Context context) {
        JSONObject postObj = new JSONObject();
        try {
            PreferenceHelper helper = PreferenceHelper.getInstance(context);
            if (helper.isLoggedIn()) {
                postObj.put("guid", helper.getString("USER_GUID"));
            } else {
                postObj.put("guid", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return postObj;
    }

    /**
     * Compares guids in memory and skips rows with a null guid. An empty table gives false.
     */
    public static boolean hasUser(String guid) {
        List<UserInfoPojo> pojos = getAllUsers();
        if (pojos != null && pojos.size() != 0) {
            for (UserInfoPojo pojo : pojos) {
                if (pojo.guid != null && pojo.guid.equals(guid)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * isService counts as true only when it equals 1, and then the nickname is copied into
     * servicename. With pojoMode true the new object is only returned. With false it is also
     * passed to saveUser. Example: createUser("g", "Desk", ...) with isService 1 and pojoMode
     * false sets servicename "Desk" and hands the user to saveUser.
     */
    public static UserInfoPojo createUser(String guid, String nickname, String avatar, int useridnfy, String phone, int
            isService, boolean pojoMode) {
        UserInfoPojo pojo = new UserInfoPojo();
        pojo.setGuid(guid);
        pojo.setNickname(nickname);
        pojo.setAvatar(avatar);
        pojo.setUseridnfy(useridnfy);
        pojo.setPhone(phone);
        pojo.setIsservice(isService == 1);
        if (isService == 1) {
            pojo.setServicename(nickname);
        }
        if (!pojoMode) {
            try {
                saveUser(pojo);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pojo;
    }


    /**
     * Replaces any listener already registered.
     */
    public static void setListener(Listener listener) {
        UserInfoDbHelper.listener = listener;
    }

    /**
     * Clears the slot, so later replies are dropped without any callback.
     */
    public static void clearListener() {
        UserInfoDbHelper.listener = null;
    }

    /**
     * Reads the community id from the "CMNTY_ID" preference and passes it to
     * fetchFriendsInCommunity.
     */
    public static void fetchFriendsOfType(Activity activity, int type) {
        String ctid = PreferenceHelper.getInstance(activity).getValue("CMNTY_ID");
        fetchFriendsInCommunity(activity, ctid, type);
    }

    /**
     * The payload holds guid, type as a string, ctid, and idnfy set to the same ctid value. It is
     * sent as one string in the "data" query parameter.
     */
    public static void fetchFriendsInCommunity(Activity activity, String ctid, int type) {
        JSONObject data = buildGuidJson(activity);
        try {
            data.put("type", String.valueOf(type));
            data.put("ctid", ctid);
            data.put("idnfy", ctid);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        com.lzy.okgo.request.GetRequest request = OkGo.get("https://v2api.community-app.example/api/app/UserInfo/GetMyFriend")
                .params("data", String.valueOf(data))
                .tag("GET_USR_LIST");
        // The RxAdapter emits the List<UserInfoPojo> from the converted BasePojo. On the main
        // thread the list goes to onUserList without being cached. An error is printed and its
        // message shown as a toast.
        request.getCall(new ResponseConverter<BasePojo<List<UserInfoPojo>>>() {
        }, com.lzy.okrx.RxAdapter.<List<UserInfoPojo>>create()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<UserInfoPojo>>() {
                    @Override
                    public void call(List<UserInfoPojo> data) {
                        handleList(data);
                    }

                    public void handleList(List<UserInfoPojo> userInfoPojo) {
                        if (listener != null) {
                            listener.onUserList(userInfoPojo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * An empty uid is sent together with the guid payload, which is how refreshCurrentUser and
     * requestVerifyCodeForCurrent call this.
     */
    public static void fetchUserInfo(String uid, boolean showDialog) {
        JSONObject data = buildGuidJson(App.getInstance());
        try {
            data.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.lzy.okgo.request.GetRequest post = OkGo.get("https://v2api.community-app.example/api/app/UserInfo/GetUserInfo")
                .params("data", String.valueOf(data))
                .tag("GET_USERINFO");

        // On success, saveUser runs first and may set guid fields on the object. The same object
        // then goes to onUserInfo.
        post.getCall(new ResponseConverter<BasePojo<UserInfoPojo>>() {
        }, com.lzy.okrx.RxAdapter.<UserInfoPojo>create()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<UserInfoPojo>() {
                    @Override
                    public void call(UserInfoPojo data) {
                        handleUser(data);
                    }

                    public void handleUser(final UserInfoPojo superPojo) {
                        saveUser(superPojo);
                        if (listener != null) {
                            listener.onUserInfo(superPojo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show(throwable.getMessage());
                    }
                });

    }

    /**
     * Hands uid to fetchUserInfo with showDialog set to true.
     */
    public static void refreshUserInfo(Activity activity, String uid) {
        fetchUserInfo(uid, true);
    }

    /**
     * The four verify-code methods differ in only two ways: the endpoint path (UserInfo or
     * UserInfoV2), and whether the phone comes from CommunityUtils' user or from an argument. All
     * four use request id 59, SuperPojo replies and the same loading text. A success forwards
     * superPojo.message to onMessage, and an error message is shown as a toast.
     */
    public static void requestVerifyCode(Activity activity) {
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-app.example/api/app/UserInfo/GetVerifyCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 59;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                // Takes the phone from the user that CommunityUtils.getUserInfo returns.
                params.put("phone", CommunityUtils.getUserInfo().phone);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                if (listener != null) {
                    listener.onMessage(superPojo.message);
                }
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "获取验证码中,请稍后";
            }
        });
    }

    /**
     * Same as requestVerifyCode, but calls the UserInfoV2 endpoint.
     */
    public static void requestVerifyCodeV2(Activity activity) {
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-app.example/api/app/UserInfoV2/GetVerifyCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 59;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", CommunityUtils.getUserInfo().phone);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                if (listener != null) {
                    listener.onMessage(superPojo.message);
                }
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "获取验证码中,请稍后";
            }
        });
    }

    /**
     * Calls the UserInfoV2 endpoint with the phone the caller supplies, not the cached one.
     */
    public static void requestVerifyCodeV2ForPhone(Activity activity, final String phone) {
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-app.example/api/app/UserInfoV2/GetVerifyCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 59;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                if (listener != null) {
                    listener.onMessage(superPojo.message);
                }
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "获取验证码中,请稍后";
            }
        });
    }

    /**
     * Calls the UserInfo endpoint with the phone the caller supplies.
     */
    public static void requestVerifyCodeForPhone(Activity activity, final String phone) {
        RequestHelper.executeWithLoading(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community-app.example/api/app/UserInfo/GetVerifyCode";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 59;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("phone", phone);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo superPojo, int requestId) {
                if (listener != null) {
                    listener.onMessage(superPojo.message);
                }
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                ToastUtils.show(errorMessage);
            }
        }, new LoadingConfig() {
            @Override
            public String getLoadingMessage() {
                return "获取验证码中,请稍后";
            }
        });
    }


    /**
     * Fetches the current user's info through refreshUserInfo with an empty uid, and sends no
     * verify-code request.
     */
    public static void requestVerifyCodeForCurrent(Activity activity) {
        refreshUserInfo(activity, "");
    }


    /**
     * Passes an empty uid, so the request identifies the user only by the guid in the payload.
     */
    public static void refreshCurrentUser(boolean showDialog) {
        fetchUserInfo("", showDialog);
    }

    /**
     * Posts guid, uidnfy (the identity as a string) and ctid from "CMNTY_ID" as a JSON body. The
     * reply goes to onResult, and the cached user is left unchanged.
     */
    public static void changeIdentity(Context context, int identity) {
        JSONObject data = buildGuidJson(context);
        try {
            data.put("uidnfy", String.valueOf(identity));
            data.put("ctid", PreferenceHelper.getInstance(context).getValue("CMNTY_ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        com.lzy.okgo.request.PostRequest request = OkGo.post("https://v2api.community-app.example/api/app/Index/PostChangeIdenty")
                .upJson(data)
                .tag("POST_CHANGE_IDENT");

        request.getCall(new ResponseConverter<BasePojo>() {

        }, com.lzy.okrx.RxAdapter.<BasePojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BasePojo>() {
                    @Override
                    public void call(BasePojo superPojo) {
                        handleResult(superPojo);
                    }

                    public void handleResult(BasePojo superPojo) {
                        if (listener != null) {
                            listener.onResult(superPojo);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show(throwable.getMessage());
                    }
                });

    }


    /**
     * Each network method uses one callback: onUserInfo for fetchUserInfo, onResult for
     * changeIdentity, onMessage for the verify-code requests and onUserList for
     * fetchFriendsInCommunity. All of them run on the main thread.
     */
    public interface Listener {

        void onUserInfo(UserInfoPojo pojo);

        void onResult(BasePojo pojo);

        void onMessage(String message);

        void onUserList(List<UserInfoPojo> pojos);
    }

}
