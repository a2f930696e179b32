/*
 * Declares a model with three Observable-returning requests built from JSONObject input. The view
 * receives uploaded image URLs, publish results with their int type, message strings and BasePojo
 * results. The presenter saves an ad, publishes with an int type, and uploads images from local
 * paths.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.group;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class GroupMemberContract {

    public interface Model extends ModelContract {

        Observable<String> requestSaveAd(JSONObject json);
        /**
         * The int type here also appears in publish and showPublishResult.
         */
        Observable<BasePojo> requestPublish(JSONObject json, int type);
        /**
         * Takes only a JSONObject and returns BasePojo, which is the same type showResult accepts.
         */
        Observable<BasePojo> requestCmntyLife(JSONObject json);
    }

    public interface View2 extends StatusCallback {

        /**
         * Receives URL strings as a List, whereas uploadImages is handed a list of path strings.
         */
        void showUploadedImages(List<String> urls);

        void showPublishResult(SuperPojo pojo, int type);

        /**
         * The parameter here is a String named type, unlike the int type carried by publish and
         * showPublishResult.
         */
        void showMessage(String type);

        void showResult(BasePojo basePojo);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void saveAd(JSONObject jsonObject);
        public abstract void publish(JSONObject params, int type);
        /**
         * Takes a concrete ArrayList rather than List, so a caller holding another List
         * implementation has to copy it into an ArrayList first.
         */
        public abstract void uploadImages(ArrayList<String> paths);
    }

}
