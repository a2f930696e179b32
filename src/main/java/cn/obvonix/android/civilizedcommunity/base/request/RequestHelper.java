/*
 * Turns a BaseRequest into an OkHttp request, sends it asynchronously on OkGo's shared client, and
 * posts each result to the main thread through MAIN. Request type 1 sends its parameters as a
 * query string; any other type posts them as a JSON body. An optional ProgressDialog is shown
 * before the call and dismissed when a result arrives. The callback gets onStart first. On a
 * network error, a non-2xx code, an unreadable body or a parse failure it then gets
 * onRequestFailed; otherwise ResponseParser decides which hooks to call.
 */
package cn.obvonix.android.civilizedcommunity.base.request;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.callback.HttpLogManager;
import cn.obvonix.android.civilizedcommunity.callback.ResponseParser;

import com.lzy.okgo.OkGo;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Runs a BaseRequest on OkGo's client and hands the parsed answer to a ResponseCallback on the
 * main thread (ResponseParser reads the server's status/issuccess/message/data envelope).
 */
public class RequestHelper {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * OkHttp calls back on its own threads; posting through this main-looper handler keeps dialog
     * and callback work on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** Without a loading dialog. */
    public static <T> void execute(Context context, BaseRequest request, ResponseCallback<T> callback) {
        // A null config makes showLoading return null, so no dialog is created.
        executeWithLoading(context, request, callback, null);
    }

    public static <T> void executeWithLoading(Context context, BaseRequest request, ResponseCallback<T> callback) {
        // Even with the default config, a dialog needs request.isShowProgress() and a live
        // Activity.
        executeWithLoading(context, request, callback, new LoadingConfig());
    }

    public static <T> void executeWithLoading(Context context, final BaseRequest request,
                                              final ResponseCallback<T> callback, LoadingConfig config) {
        final ProgressDialog dialog = showLoading(context, request, config);
        callback.onStart();
        Request.Builder builder = new Request.Builder().tag(request.getRequestId());
        // HttpUrl.parse returns null for anything other than an absolute http(s) URL, so getUrl
        // must return one here. Each value goes through String.valueOf. For example, {page=2}
        // gives ?page=2, and a null value is sent as the text null.
        if (request.getRequestType() == 1) {
            HttpUrl.Builder url = HttpUrl.parse(request.getUrl()).newBuilder();
            for (Map.Entry<String, Object> entry : request.buildParams().entrySet()) {
                url.addQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
            builder.url(url.build());
        } else {
            // Any type other than 1 is posted with buildJsonParams() serialized as the JSON body.
            builder.url(request.getUrl()).post(RequestBody.create(JSON, request.buildJsonParams().toString()));
        }
        OkGo.getInstance().getOkHttpClient().newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(dialog);
                        HttpLogManager.getInstance().logRequestError(String.valueOf(e.getMessage()), request, null);
                        callback.onRequestFailed(-1, "网络连接失败,请检查网络");
                    }
                });
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // The status is read before the body is consumed, because the main-thread branch
                // needs it for its messages.
                final int code = response.code();
                final String body;
                try {
                    // The body is only read for 2xx codes; a null body tells the main-thread
                    // branch to report a server error with the code.
                    body = response.isSuccessful() ? response.body().string() : null;
                } catch (IOException e) {
                    // A failed body read goes through the same path as a network failure. The
                    // finally block still closes the body before the return.
                    onFailure(call, e);
                    return;
                } finally {
                    response.body().close();
                }
                MAIN.post(new Runnable() {
                    @Override
                    public void run() {
                        dismiss(dialog);
                        // Null means the HTTP code was not 2xx.
                        if (body == null) {
                            HttpLogManager.getInstance().logRequestError(response.message(), request, response);
                            callback.onRequestFailed(code, "服务器错误(" + code + ")");
                            return;
                        }
                        try {
                            // Callback type 6 is handed to the list parser; every other type goes
                            // to the single-object parser.
                            if (request.getCallbackType() == 6) {
                                ResponseParser.handleRequestList(body, request, callback);
                            } else {
                                ResponseParser.handleRequest(body, request, callback);
                            }
                        } catch (RuntimeException e) {
                            request.setDataDescription(body);
                            HttpLogManager.getInstance().logRequestError(String.valueOf(e.getMessage()), request, null);
                            callback.onRequestFailed(code, "数据解析错误");
                        }
                    }
                });
            }
        });
    }

    private static ProgressDialog showLoading(Context context, BaseRequest request, LoadingConfig config) {
        // A dialog appears only when config asks for one, the request wants progress, and the
        // context is an Activity that is not finishing.
        if (config == null || !config.shouldShowLoading() || !request.isShowProgress()
                || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setMessage(config.getLoadingMessage());
        dialog.show();
        return dialog;
    }

    private static void dismiss(ProgressDialog dialog) {
        // The dialog is null when none was shown; isShowing guards against dismissing it twice.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
