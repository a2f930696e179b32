package cn.obvonix.android.civilizedcommunity.Utils.upload;

import android.text.TextUtils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import okhttp3.HttpUrl;

import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;

/**
 * Uploads files to Qiniu with the Qiniu SDK. Files are stored under generated object keys
 * ("prefix/guid/uuid.ext"); the keys are what the app posts to its server (ImageUrlUtils makes
 * URLs of them). Callbacks: a single file's key arrives in onUploadError(key) (the hook the
 * callers read the key from), a list's keys in onUploadSuccess(keys), uploaded UploadImgPojos in
 * onUploadDetails(pojos); any failed upload calls onUploadFinished(), and a failed list first
 * onUploadError(the path that failed) (UploadImageService handles its failure there).
 * The upload token is read from the preference UPLOAD_TOKEN_KEY (no API call of the app returns
 * one) and sent as it is. When the app's host setting (AppCacheUtils.EnvironmentPrefs) holds a
 * base URL, uploads go to that host, as ApiEndpoint.INTERCEPTOR sends the API's requests.
 */
public class QiniuUploader {
    public static final String UPLOAD_TOKEN_KEY = "qiniuUploadToken";

    private static UploadManager manager() {
        HttpUrl base = HttpUrl.parse(String.valueOf(AppCacheUtils.EnvironmentPrefs.getEnvironment()));
        if (base == null) {
            return new UploadManager();
        }
        return new UploadManager(new Configuration.Builder()
                .zone(new FixedZone(new String[]{base.resolve("/").toString()})).build());
    }

    private static String token() {
        return SpWrapper.getString(UPLOAD_TOKEN_KEY);
    }

    /** "prefix/guid/uuid.ext", the extension taken from path. */
    public static String buildObjectKey(String path, String prefix) {
        String ext = "";
        int dot = path == null ? -1 : path.lastIndexOf('.');
        if (dot >= 0 && dot > path.lastIndexOf('/')) {
            ext = path.substring(dot);
        }
        return prefix + "/" + UserUtils.getGuid() + "/" + UUID.randomUUID().toString().replace("-", "") + ext;
    }

    /** A URL, or a key stored before (as ImageUrlUtils tells them): local files are absolute paths. */
    private static boolean isRemote(String path) {
        return path != null && !path.startsWith("/");
    }

    public static void uploadFile(File file, String key) {
        manager().put(file, key, token(), new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (!info.isOK()) Logger2.log("upload failed: " + key + " " + info.error);
            }
        }, null);
    }

    public static void uploadFileWithCallback(File file, final String key, final UploadCallback callback) {
        manager().put(file, key, token(), new UpCompletionHandler() {
            @Override
            public void complete(String uploadedKey, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    callback.onUploadError(key);
                } else {
                    callback.onUploadFinished();
                }
            }
        }, null);
    }

    public static void uploadFileByPathWithGeneratedKey(String path, String prefix, UpCompletionHandler handler) {
        manager().put(path, buildObjectKey(path, prefix), token(), handler, null);
    }

    public static void uploadFileByPathWithGeneratedKey(String path, String prefix, UploadCallback callback) {
        uploadFileWithCallback(new File(path), buildObjectKey(path, prefix), callback);
    }

    public static void upload(String path, String prefix, UploadCallback callback) {
        uploadFileByPathWithGeneratedKey(path, prefix, callback);
    }

    /** A path that is already a URL or a stored key is handed back as it is. */
    public static void uploadImageIfNeeded(String path, String prefix, UploadCallback callback) {
        if (isRemote(path)) {
            callback.onUploadError(path);
        } else {
            upload(path, prefix, callback);
        }
    }

    /**
     * Uploads the local paths one after another; URLs and stored keys are kept, and an empty path (nothing to
     * upload) keeps its place with an empty key. Keys come back in order.
     */
    public static void uploadImages(List<String> paths, String prefix, UploadCallback callback) {
        uploadNext(new ArrayList<>(paths), 0, new ArrayList<String>(), prefix, callback);
    }

    private static void uploadNext(final List<String> paths, final int index, final List<String> keys,
                                   final String prefix, final UploadCallback callback) {
        if (index == paths.size()) {
            callback.onUploadSuccess(keys);
            return;
        }
        if (TextUtils.isEmpty(paths.get(index))) {
            keys.add("");
            uploadNext(paths, index + 1, keys, prefix, callback);
            return;
        }
        uploadImageIfNeeded(paths.get(index), prefix, new UploadCallback() {
            @Override
            public void onUploadError(String key) {
                keys.add(key);
                uploadNext(paths, index + 1, keys, prefix, callback);
            }

            @Override
            public void onUploadFinished() {
                callback.onUploadError(paths.get(index));
                callback.onUploadFinished();
            }
        });
    }

    /** Uploads each pojo's local img and replaces it with the uploaded key. */
    public static void uploadUploadImgPojos(final List<UploadImgPojo> pojos, String prefix, final UploadCallback callback) {
        List<String> paths = new ArrayList<>();
        for (UploadImgPojo pojo : pojos) {
            paths.add(pojo.img);
        }
        uploadImages(paths, prefix, new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> keys) {
                for (int i = 0; i < pojos.size(); i++) {
                    pojos.get(i).img = keys.get(i);
                }
                callback.onUploadDetails(pojos);
            }

            @Override
            public void onUploadFinished() {
                callback.onUploadFinished();
            }
        });
    }
}
