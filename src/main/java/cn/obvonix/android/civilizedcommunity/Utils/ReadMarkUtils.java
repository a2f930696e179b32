/*
 * Tells the server that a message has been read and gives toast feedback. markAsRead posts the
 * user id from preferences, together with the message id and type, as JSON. A response converted
 * to BasePojo goes to notifyRead, which shows a toast only when the status is 200. Any failure
 * shows the error message in a toast.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReadMarkUtils {

    private ReadMarkUtils() {
    }

    /**
     * 将消息标记为已读
     */
    public static void markAsRead(String Id, int msgType) {
        // The user id is read from preferences on every call, not cached.
        final String uid = PreferenceHelper.getInstance(App.getInstance()).getString("USER_GUID");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("uid", uid);
            jsonObject.put("type", msgType);
            jsonObject.put("id", Id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The tag lets OkGo cancel pending requests that carry it. The empty braces create an
        // anonymous ResponseConverter subclass, which keeps BasePojo in its generic superclass at
        // runtime.
        OkGo.post("http://api.example/api/app/Index/PostRead").upJson(jsonObject).tag("MARK_AS_READ")
                .getCall(new ResponseConverter<BasePojo>() {
                }, com.lzy.okrx.RxAdapter.<BasePojo>create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BasePojo>() {
                          @Override
                          public void call(BasePojo basePojo) {
                              onSuccess(basePojo);
                          }

                          public void onSuccess(BasePojo basePojo) {
                              notifyRead(basePojo);
                          }
                      }, new Action1<Throwable>() {
                          @Override
                          public void call(Throwable throwable) {
                              onError(throwable);
                          }

                          public void onError(Throwable e) {
                              // Network errors and conversion errors both end up here.
                              ToastUtils.showToast(e.getMessage());
                              e.printStackTrace();
                          }
                      }

                );
    }

    /**
     * 请求成功时提示已知悉
     */
    private static void notifyRead(BasePojo basePojo) {

        // Re-emits the already received response through a new Observable that ends on the main
        // thread, where the toast is shown.
        Observable.just(basePojo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BasePojo>() {
                       @Override
                       public void call(BasePojo basePojo) {
                           showIfSuccess(basePojo);
                       }

                       public void showIfSuccess(BasePojo basePojo) {
                           // Any other status is ignored without feedback.
                           if (basePojo.status == 200) {
                               ToastUtils.showToast("已知悉!");
                           }
                       }
                   }

                );
    }

    /**
     * Callback shape for passing a single BasePojo result to a caller.
     */
    public interface BasePojoCallback {
        void onBasePojoResult(BasePojo basePojo);
    }
}
