/*
 * Loads users from the GetMyFriend endpoint and shows them grouped by the first pinyin letter of
 * each real name, with a side bar that jumps to a letter. setQueryParams must be called first: it
 * stores identify and contactTypeId, creates the FriendsAdapter, wires the side bar and sends the
 * first request. onAddClicked builds the request body, onJsonResult sends it, and onRetry repeats
 * both with the stored values. Loaded users are saved to the local cache, given pinyin keys and
 * sorted off the main thread before the adapter receives them.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.adapter.FriendsAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.BaseTaskContract;
import cn.obvonix.android.civilizedcommunity.Utils.PinyinUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentAddressBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FriendListPresenter extends BaseTaskContract.BasePresenter<List<UserInfoPojo>,FragmentAddressBinding> {

    /**
     * Sent as idnfy in the request and passed to FriendsAdapter.
     */
    private int identify;
    /**
     * Sent as ctid in the request.
     */
    private String contactTypeId;
    /**
     * Null until setQueryParams creates it; onDataLoaded and the side bar listener both use it.
     */
    private FriendsAdapter adapter;

    @Override
    public void onJsonResult(final JSONObject params) {
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://api.example/api/app/UserInfo/GetMyFriend";
            }

            @Override
            public Class getResponseClass() {
                return UserInfoPojo.class;
            }

            @Override
            public int getPriority() {
                return 9;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestId() {
                return 30;
            }
        });
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Rebuilds the body from the stored fields, so a retry repeats the last query.
        onJsonResult(onAddClicked());
    }

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(List<UserInfoPojo> users) {
        // Saves the list before the pinyin mapping below runs.
        UserInfoDbHelper.saveUsers(users);
        // Mapping and sorting run on the io scheduler and the result arrives on the main thread;
        // the sort compares lower-cased first letters, so # (character code 35) comes before a
        // through z.
        Observable.from(users)
                .map(user -> {
                    // Users without a real name go into the # group and get no PinYin value.
                    if (TextUtils.isEmpty(user.realname)) {
                        user.FirstPinYin = "#";
                    } else {
                        String pinyin = PinyinUtils.getPinYin(user.realname);
                        // Takes the first pinyin character in upper case: if getPinYin returns
                        // zhangsan, sortString is Z, while a result starting with a digit such as
                        // 3 fails the letter test and goes to #.
                        String sortString = pinyin.substring(0, 1).toUpperCase();
                        user.PinYin = pinyin;
                        //正则表达式，判断首字母是否是英文字母
                        if (sortString.matches("[A-Z]")) {
                            user.FirstPinYin = sortString;
                        } else {
                            user.FirstPinYin = "#";
                        }
                    }
                    return user;
                })
                .toSortedList((userModel, userModel2) -> Character.compare(userModel.FirstPinYin.toLowerCase().charAt(0), userModel2.FirstPinYin.toLowerCase().charAt(0)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResultSubscriber<List<UserInfoPojo>>() {
                    @Override
                    protected void onSuccess(List<UserInfoPojo> pojoList) {
                        // Replaces the whole list in one call, on the main thread.
                        adapter.replaceAll(pojoList);
                    }
                });

    }

    /**
     * Must be called before any load, since it sets the fields that onAddClicked reads and creates
     * the adapter that onDataLoaded fills.
     */
    public void setQueryParams(int identify, String id) {
        this.identify = identify;
        this.contactTypeId = id;
        adapter = new FriendsAdapter(context, identify);
        data.recyclerView.setAdapter(adapter);
        data.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // Looks up the first character of the touched letter; a result of -1 is skipped,
                // so the list does not move.
                int position = adapter.getPositionForLetter(s.charAt(0));
                if (position != -1) {
                    data.recyclerView.moveToPosition(position);
                }
            }
        });
        onJsonResult(onAddClicked());
    }

    /**
     * Builds the body from buildGuidJson plus type 0, ctid and idnfy; with Android's JSONObject, a
     * null contactTypeId leaves ctid out, because putting null removes the key.
     */
    private JSONObject onAddClicked() {
        JSONObject jsonObject = buildGuidJson();
        try {
            jsonObject.put("type", 0);
            jsonObject.put("ctid", contactTypeId);
            jsonObject.put("idnfy", identify);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }
}
