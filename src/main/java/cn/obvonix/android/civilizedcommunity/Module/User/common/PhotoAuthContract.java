/*
 * Declares the photo authentication roles: the view handles the photobefore, photoafter and
 * autoclick callbacks and shows a NameAuthStatus, while the presenter's requestPhotoAuth hands a
 * JSON body to the model's submitPhotoAuth.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.NameAuthStatus;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class PhotoAuthContract {

    public interface View2 extends StatusCallback {
        void showNameAuthStatus(NameAuthStatus status);

        void photobefore(View v);

        void photoafter(View v);

        void autoclick(View v);
    }

    public interface Model extends ModelContract {
        /**
         * AuthRepository posts this body and emits a single BasePojo, then completes.
         */
        Observable<BasePojo> submitPhotoAuth(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void requestPhotoAuth(JSONObject jsonObject);
    }
}
