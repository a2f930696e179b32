/*
 * Publishes a moment in the background. It uploads the moment's not-yet-uploaded images, asks for
 * the current location and then posts the moment with the image URLs and coordinates. Work starts
 * either from onStartCommand with a serialized "momentPojo" extra or from
 * UploadBinder.setMomentAndUpload; both set pendingMoment and call uploadMoment. The result is
 * posted on the event bus as a TitleHolder: success carries the new circle id and the moment's
 * tag, and failure carries an error title. The service stops itself after either outcome.
 */
package cn.obvonix.android.civilizedcommunity.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SendMomentImagePojo;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ServiceUtils;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationCallback;
import cn.obvonix.android.civilizedcommunity.Utils.location.LocationHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.TitleHolder;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;

import com.alibaba.fastjson.JSONArray;
import com.amap.api.location.AMapLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 上传图片服务 异步发布话题/动态
 */
public class UploadImageService extends Service {

    /**
     * Read again when the request parameters and the success event are built, so a second start
     * before the post finishes changes which moment's fields are sent and tagged.
     */
    private MomentPojo pendingMoment;

    /**
     * Lets callers check, by this class's name, whether this service is currently running.
     */
    public static boolean isServiceRunning(Context context) {
        String name = UploadImageService.class.getName();
        Logger2.log(" logined imservice name: " + name);
        return ServiceUtils.isServiceRunning(context, name);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new UploadBinder that hands a moment to this service instance.
        return new UploadBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    private void uploadMoment() {
        // Only the images returned by getImgsUnUpload are uploaded.
        QiniuUploader.uploadImages(pendingMoment.getImgsUnUpload(), "moment", new UploadCallback() {
            @Override
            public void onUploadError(String msg) {
                // Any upload failure ends the publish: a failed holder with a fixed error title is
                // posted and the service stops without posting the moment.
                TitleHolder titleHolder = new TitleHolder(false, "");
                titleHolder.title = "上传图片失败,请重新上传";
                EventBus.getDefault().post(titleHolder);
                stopSelf();
            }

            @Override
            public void onUploadSuccess(final List<String> urls) {
                // The URL list is final so both location callbacks can pass it on to postMoment.
                super.onUploadSuccess(urls);
                LocationHelper.getInstance()
                        .with(getBaseContext())
                        .startLocation(new LocationCallback() {
                            @Override
                            public void onLocationSuccess(@NonNull AMapLocation aMapLocation) {
                                postMoment(aMapLocation.getLatitude(), aMapLocation.getLongitude(), urls);
                            }

                            @Override
                            public void onLocationFailed(AMapLocation aMapLocation) {
                                // Without a fix, the coordinates stored under "LATITUDE" and
                                // "LONGITUDU" are used; the keys must match exactly, and the casts
                                // expect stored double values.
                                double latitude = (double) PreferenceHelper.getInstance().get("LATITUDE");
                                double longitude = (double) PreferenceHelper.getInstance().get("LONGITUDU");
                                postMoment(latitude, longitude, urls);
                            }
                        });
            }

        });
    }

    private void postMoment(final double latitude, final double longitude, final List<String> imgs) {
        RequestHelper.execute(getApplication(), new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.example/api/app/Circle/PostCircle";
            }

            @Override
            public Class getResponseClass() {
                return MomentPojo.class;
            }

            @Override
            public int getRequestId() {
                return 101;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                Map<String, Object> objMap = new HashMap<>();
                objMap.put("type", String.valueOf(pendingMoment.getType()));
                objMap.put("content", pendingMoment.getContent());
                objMap.put("cmntyid", pendingMoment.getCmntyid());
                // Each URL is wrapped in its own SendMomentImagePojo, so "img" holds a list of
                // objects, each with one URL in its img field, not bare strings.
                objMap.put("img", JSONArray.toJSON(buildImageList(imgs)));
                objMap.put("guid", UserUtils.getGuid());
                objMap.put("isservice", CommunityUtils.getUserInfo().isservice);
                // The coordinates are either from the location fix or from the stored fallback
                // chosen in uploadMoment.
                objMap.put("lat", latitude);
                objMap.put("lon", longitude);
                return objMap;
            }

        }, new ResponseCallback<MomentPojo>() {
            @Override
            public void onSuccess(MomentPojo momentPojo,int requestId) {
                // The success holder carries the new circle id, with the moment's tag as its
                // content.
                TitleHolder titleHolder = new TitleHolder(true, momentPojo.getCircleid());
                titleHolder.content = pendingMoment.tag;
                EventBus.getDefault().post(titleHolder);
                Logger2.log("UploadImageService : " + momentPojo.toString());
                stopSelf();
            }

            @Override
            public void onErrorMessage(String s) {
                TitleHolder titleHolder = new TitleHolder(false, "");
                // The server's error text becomes the failure title.
                titleHolder.title = s;
                EventBus.getDefault().post(titleHolder);
                stopSelf();
            }

        });
    }

    /**
     * Keeps the URL order: URLs [a, b] become two pojos with img a and img b, in that order.
     */
    private List<SendMomentImagePojo> buildImageList(List<String> images) {
        List<SendMomentImagePojo> list = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            SendMomentImagePojo imgPojo = new SendMomentImagePojo();
            imgPojo.img = images.get(i);
            list.add(imgPojo);
        }
        return list;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent starts nothing and leaves pendingMoment unchanged.
        if (intent != null) {
            pendingMoment = (MomentPojo) intent.getSerializableExtra("momentPojo");
            uploadMoment();
        }
        super.onStartCommand(intent, flags, startId);
        // If the process is killed before stopSelf, the system restarts the service and redelivers
        // the last intent, which starts the upload again.
        return START_REDELIVER_INTENT;
    }

    public class UploadBinder extends Binder {
        /**
         * Bound clients start the same flow as onStartCommand without going through an intent.
         */
        public void setMomentAndUpload(MomentPojo pendingMoment) {
            UploadImageService.this.pendingMoment = pendingMoment;
            uploadMoment();
        }
    }
}
