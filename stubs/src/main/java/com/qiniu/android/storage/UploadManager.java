// Stand-in for the Qiniu storage SDK (com.qiniu.android), whose upload servers cannot be reached
// here. put() sends the file's bytes over HTTP to the configured zone's host:
// POST <host>files/<key> with the token in the Authorization header ("UpToken <token>"); the
// backend stand-in (backend.FileStore) stores them under the key. The token is passed on as given
// and not judged. Only the members the project calls.
package com.qiniu.android.storage;

import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Each put runs on a worker thread and calls the handler once, on the main thread: on success with
 * info.isOK() and the host's JSON answer ({"key":...,"hash":...}); on failure (missing file, no
 * host configured, no connection, an HTTP error) with info.error and {"error": reason}.
 */
public final class UploadManager {
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final String upHost;

    /** Without a zone there is no upload host to reach: every put fails. */
    public UploadManager() {
        upHost = null;
    }

    public UploadManager(Configuration configuration) {
        upHost = configuration.zone == null ? null : configuration.zone.upHost();
    }

    public void put(String filePath, String key, String token, UpCompletionHandler handler, UploadOptions options) {
        put(new File(filePath), key, token, handler, options);
    }

    public void put(final File file, final String key, final String token, final UpCompletionHandler handler,
                    UploadOptions options) {
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                ResponseInfo info;
                JSONObject response;
                try {
                    if (!file.isFile()) {
                        throw new UploadException(-1, "file not found: " + file);
                    }
                    if (upHost == null) {
                        throw new UploadException(-1, "no upload host");
                    }
                    response = post(file, key, token);
                    info = new ResponseInfo(200, null);
                } catch (UploadException e) {
                    info = new ResponseInfo(e.status, e.getMessage());
                    response = errorJson(e.getMessage());
                } catch (Exception e) {
                    info = new ResponseInfo(-1, String.valueOf(e));
                    response = errorJson(String.valueOf(e));
                }
                final ResponseInfo result = info;
                final JSONObject body = response;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        handler.complete(key, result, body);
                    }
                });
            }
        });
    }

    private JSONObject post(File file, String key, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(upHost + "files/" + key).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Authorization", "UpToken " + token);
            connection.setRequestProperty("Content-Type", "application/octet-stream");
            try (OutputStream out = connection.getOutputStream()) {
                Files.copy(file.toPath(), out);
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : read(in);
            if (status != 200) {
                throw new UploadException(status, text.isEmpty() ? "HTTP " + status : text);
            }
            return new JSONObject(text);
        } finally {
            connection.disconnect();
        }
    }

    private static String read(InputStream in) throws Exception {
        try (InputStream stream = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static JSONObject errorJson(String error) {
        try {
            return new JSONObject().put("error", error);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static final class UploadException extends Exception {
        final int status;

        UploadException(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
