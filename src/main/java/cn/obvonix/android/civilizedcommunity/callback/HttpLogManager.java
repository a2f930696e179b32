/*
 * Collects debug log entries for HTTP requests, request errors, push messages and free text in one
 * shared in-memory list, and can persist them. The singleton loads earlier entries from
 * preferences when first created, and every logging method appends to the list and then notifies
 * the single registered listener. Most logging methods do nothing unless Logger2.isDebug is set,
 * while removal, clearing and saving work in any mode. saveLogs writes the whole list back to
 * preferences, plus a numbered text file in debug mode. A static dialog hosting HttpLogView shows
 * these entries and is toggled open or closed.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import android.app.Activity;
import android.app.Dialog;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.HttpLogBean;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;
import cn.obvonix.android.civilizedcommunity.Widget.HttpLogView;

import com.google.gson.reflect.TypeToken;
import com.xiaomi.mipush.sdk.MiPushMessage;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpLogManager {

    /**
     * Created lazily by getInstance; shared by every caller, so all of them read and write the
     * same list.
     */
    private static HttpLogManager instance;

    /**
     * Only one listener is held; setListener replaces the previous one, and passing null stops
     * notifications.
     */
    private LogChangeListener listener;

    /**
     * Entries in insertion order, since every logging path appends at the end; seeded from
     * preferences by the constructor.
     */
    private ArrayList<HttpLogBean> logs = new ArrayList<>();

    /**
     * A missing or empty stored string leaves the list empty instead of parsing.
     */
    private HttpLogManager() {
        String logsStr = PreferenceHelper.getInstance().getString("app_all_log");
        if (!TextUtils.isEmpty(logsStr)) {
            logs.addAll(JsonUtils.fromJson(logsStr, new TypeToken<ArrayList<HttpLogBean>>() {
            }.getType()));
        }
    }

    /**
     * The first call also loads the stored entries, so later calls see them.
     */
    public static HttpLogManager getInstance() {
        if (instance == null) {
            instance = new HttpLogManager();
        }
        return instance;
    }

    public static boolean enabled = true;

    public static final String TYPE_KEY = "type";

    /**
     * An empty list returns before writing anything, so the stored value from an earlier save
     * stays in place.
     */
    public void saveLogs() {
        if (logs == null || logs.size() <= 0) {
            return;
        }
        String logsStr = JsonUtils.toJson(logs);

        PreferenceHelper.getInstance().putString("app_all_log", logsStr);

        // The text file is written only in debug mode; the preference copy above is written in any
        // mode.
        if (Logger2.isDebug) {
            // 本地存储
            final File file = new File(ApiUrls.logDir + "log.txt");
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }

            // Deleting first means the append-mode writer starts from an empty file, so the file
            // holds only the current list.
            if (file.exists()) {
                file.delete();
            }

            FileWriter fw = null;
            try {
                fw = new FileWriter(file, true);
                // Entries are numbered from 1; the third entry, for example, sits between start
                // and end marker lines carrying 3.
                int i = 1;
                for (HttpLogBean log : logs) {
                    fw.write("*******************" + i + "开始*********************\n*");
                    fw.write(log.toString() + "\r\n");
                    fw.write("*******************" + i + "结束*********************\n\n\n*");
                    i++;
                }
                fw.flush();

            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fw != null)
                        fw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void logRequest(BaseRequest request) {
        if (!Logger2.isDebug) return;

        StringBuffer sb = new StringBuffer();
        sb.append("接口访问信息" + "开始====================================" + "接口访问信息" + "开始===========================================\n");
        sb.append("操作时间：" + DateUtils2.getCurrentTime() + "\n");
        sb.append("接口地址：" + request.getUrl() + "\n");

        // Cookies come from OkGo's global cookie store; the cookie line is added only when that
        // list is non-empty.
        List cookie=com.lzy.okgo.OkGo.getInstance().getCookieJar().getCookieStore().getAllCookie();
        if(cookie!=null&&cookie.size()!=0){
            sb.append("接口头部：Cookie"+cookie.toString()+"\n");
        }
        // Request type 1 is logged as GET from buildParams; any other value is logged as POST from
        // buildJsonParams.
        if (request.getRequestType() == 1) {
            sb.append("请求类型：GET\n");
            String jsonString = JsonUtils.toJson(request.buildParams());
            try {
                // toString(4) pretty-prints with four-space indents; text that is not a JSON
                // object throws JSONException and is appended unformatted instead.
                sb.append("请求参数：\n" + new JSONObject(jsonString).toString(4) + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
                sb.append("请求参数：\n" + jsonString + "\n");
            }
        } else {
            sb.append("请求类型：POST\n");
            String jsonString = request.buildJsonParams().toString();
            try {
                sb.append("请求参数：\n" + new JSONObject(jsonString).toString(4) + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
                sb.append("请求参数：\n" + jsonString + "\n");
            }
        }

        try {
            // The response description gets the same treatment: pretty-printed when it parses as a
            // JSON object, raw otherwise.
            sb.append("响应数据：\n" + new JSONObject(request.getDataDescription()).toString(4) + "\n");
        } catch (JSONException e) {
            e.printStackTrace();
            sb.append("响应数据：\n" + request.getDataDescription() + "\n");
        }
        sb.append("接口访问信息" + "结束=====================================" + "接口访问信息" + "结束==========================================\n");

        HttpLogBean bean = new HttpLogBean();
        bean.content = sb.toString();
        bean.time = DateUtils2.getCurrentTime();
        bean.type = 1;

        logs.add(bean);

        notifyListener();

        Logger2.log(sb.toString());
    }

    /**
     * Stores the text exactly as given, as type 3, without markers and without echoing it to
     * Logger2.
     */
    public void logInfo(String log) {
        if (!Logger2.isDebug) return;

        HttpLogBean bean = new HttpLogBean();
        bean.content = log;
        bean.time = DateUtils2.getCurrentTime();
        bean.type = 3;

        logs.add(bean);

        notifyListener();
    }

    // exception log
    public void logRequestError(final String errorMsg, final BaseRequest request, final Response response) {
        // The block is not stored here; appendErrorLog finishes and stores it, possibly later on
        // another thread.
        if (!Logger2.isDebug) return;

        final StringBuffer sb = new StringBuffer();
        sb.append("接口访问错误信息====================================" + "接口访问错误信息===========================================\n");
        sb.append("操作时间：" + DateUtils2.getCurrentTime() + "\n");

        sb.append("错误原因：" + errorMsg + "\n");
        sb.append("接口地址：" + request.getUrl() + "\n");

        if (request.getRequestType() == 1) {
            sb.append("请求类型：GET\n");
            String jsonString = JsonUtils.toJson(request.buildParams());
            try {
                sb.append("请求参数：\n" + new JSONObject(jsonString).toString(4) + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
                sb.append("请求参数：\n" + jsonString + "\n");
            }
        } else {
            sb.append("请求类型：POST\n");
            String jsonString = request.buildJsonParams().toString();
            try {
                sb.append("请求参数：\n" + new JSONObject(jsonString).toString(4) + "\n");
            } catch (JSONException e) {
                e.printStackTrace();
                sb.append("请求参数：\n" + jsonString + "\n");
            }
        }

        try {
            sb.append("响应数据：\n" + new JSONObject(request.getDataDescription()).toString(4) + "\n");
        } catch (JSONException e) {
            e.printStackTrace();
            sb.append("响应数据：\n" + request.getDataDescription() + "\n");
        }
        // With a response, the body is read on a new thread since reading it may block on I/O; the
        // entry, listener call and Logger2 output then all happen on that thread.
        if (response != null) {
            new Thread() {
                @Override
                public void run() {
                    super.run();
                    try {
                        // If reading the body fails, the error is printed and the entry is still
                        // stored, just without this line.
                        sb.append("错误信息：" + response.body().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            // The response is closed whether or not the body read succeeded.
                            response.close();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    appendErrorLog(sb);
                }
            }.start();
        }else{
            appendErrorLog(sb);
        }
    }

    /**
     * Appends the closing marker and stores the finished error block as a type 3 entry.
     */
    private void appendErrorLog(StringBuffer sb){
        sb.append("接口访问错误信息===============================================================================\n");

        HttpLogBean bean = new HttpLogBean();
        bean.content = sb.toString();
        bean.time = DateUtils2.getCurrentTime();
        bean.type = 3;

        logs.add(bean);
        notifyListener();
        Logger2.log(sb.toString());
    }

    /**
     * Same as logInfo but stored as type 1.
     */
    public void logDebug(String log) {
        if (!Logger2.isDebug) return;

        HttpLogBean bean = new HttpLogBean();
        bean.content = log;
        bean.time = DateUtils2.getCurrentTime();
        bean.type = 1;

        logs.add(bean);

        notifyListener();
    }

    public void logPush(Message msg) {
        if (!Logger2.isDebug) return;

        // A null message, a null obj or an obj whose text is empty is skipped without an entry.
        if (msg == null || msg.obj == null || TextUtils.isEmpty(msg.obj.toString()))
            return;

        StringBuffer sb = new StringBuffer();
        sb.append("推送信息" + "开始====================================" + "推送信息" + "开始===========================================\n");
        // what 1 and 2 pick the push labels; any other value is logged as an unknown push type.
        switch (msg.what) {
            case 1:
                sb.append("小米推送-应用内推送\n");
                break;
            case 2:
                sb.append("小米推送-通知栏推送\n");
                break;
            default:
                sb.append("未知类型推送\n");
                break;
        }
        sb.append("记录时间：" + DateUtils2.getCurrentTime() + "\n");
        // Requires msg.obj to be a MiPushMessage; any other object fails this cast.
        String jsonString = ((MiPushMessage) msg.obj).getContent();
        try {
            sb.append("推送内容：\n" + new JSONObject(jsonString).toString(4) + "\n");
        } catch (JSONException e) {
            e.printStackTrace();
            sb.append("推送内容：\n" + jsonString + "\n");
        }

        sb.append("推送信息" + "结束====================================" + "推送信息" + "结束===========================================\n");

        HttpLogBean bean = new HttpLogBean();
        bean.content = sb.toString();
        bean.time = DateUtils2.getCurrentTime();
        bean.type = 3;

        logs.add(bean);

        notifyListener();

        Logger2.log(sb.toString());
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onChanged();
        }
    }

    //移除某条日志
    public void removeLog(HttpLogBean log) {
        // Removes the first entry equal to the argument; the listener is notified even when
        // nothing was removed.
        logs.remove(log);
        notifyListener();
    }

    //清空日志
    public void clearLogs() {
        logs.clear();
        notifyListener();
    }

    /**
     * Returns the live list, so changes made through it skip the listener.
     */
    public ArrayList<HttpLogBean> getLogs() {
        return logs;
    }

    /**
     * Static, so at most one log dialog is tracked across all activities.
     */
    private static Dialog logDialog = null;

    public static void showLogDialog() {
        toggleLogDialog(ActivityStack.getInstance().getCurrentActivity());
    }

    public static void toggleLogDialog(Activity activity) {
        // A dialog that was closed some other way counts as not showing, so a new one is built
        // rather than the old one reused.
        if (logDialog != null && logDialog.isShowing()) {
            logDialog.dismiss();
            logDialog = null;

        } else {
            // Without an activity nothing is shown and the tracked dialog is left as it was.
            if (activity == null) return;
            logDialog = new Dialog(activity, R.style.Dialog_FS_TAB);
            HttpLogView view = new HttpLogView(activity);
            view.setDialog(logDialog);
            logDialog.setContentView(view);
            Window w = logDialog.getWindow();
            // Places the dialog at the bottom edge, centered horizontally.
            w.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            WindowManager.LayoutParams lp = w.getAttributes();
            w.setAttributes(lp);
            logDialog.show();

        }
    }

    //监听器
    public interface LogChangeListener {
        void onChanged();
    }

    public void setListener(LogChangeListener l) {
        this.listener = l;
    }
}
