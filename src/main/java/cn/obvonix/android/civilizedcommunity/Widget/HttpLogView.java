/*
 * An in-app panel that lists recorded HTTP log entries, newest first, and offers controls to clear
 * them, pause or resume recording, open two other screens, copy an entry by long press and close
 * its host dialog. The entries come from the HttpLogManager singleton; LogAdapter reads its list
 * and is refreshed through a change listener that holds the adapter only weakly. The recording
 * switch is the static HttpLogManager.enabled flag, so it affects logging everywhere. The host
 * must call setDialog before either close button is used.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.HttpLogBean;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.TestActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.callback.HttpLogManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class HttpLogView extends LinearLayout implements View.OnClickListener, AdapterView.OnItemLongClickListener {
    private LogAdapter logAdapter;
    private LogViewHolder holder;
    /**
     * Kept for starting the other screens from onClick.
     */
    private Context context;

    public HttpLogView(Context context) {
        // Chains to the three-argument constructor, which performs all setup.
        this(context, null);
    }

    public HttpLogView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        this.context = context;
    }

    public HttpLogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView(context);
    }

    /**
     * The adapter is created before setUIComponent because that method attaches it to the list and
     * registers it with the log manager.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(
                R.layout.view_http_log, this);
        logAdapter = new LogAdapter();
        holder = new LogViewHolder();

        setUIComponent(holder);
    }

    /**
     * Handles the four text buttons wired in setUIComponent; other ids fall through with no
     * action.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_clear:
                clearLog();
                break;
            case R.id.tv_record:
                toggleRecord();
                break;
            case R.id.tv_changeApi:
                TestActivity.start(context);
                break;
            case R.id.tv_push_bugs:
                PushBugsActivity.start(context);
                break;
        }
    }

    private void toggleRecord() {
        // Flips the global recording flag, then updates the button label to match.
        HttpLogManager.enabled = !HttpLogManager.enabled;
        refreshRecordText();
    }

    private void refreshRecordText() {
        if (HttpLogManager.enabled) {
            holder.recordButton.setText("点击 暂停记录");
        } else {
            holder.recordButton.setText("点击 开始记录");
        }
    }

    private void clearLog() {
        HttpLogManager.getInstance().clearLogs();
        // Notifies the adapter so the list re-reads its count after the manager's list is cleared.
        logAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        //把日志复制到剪贴板
        if (view instanceof TextView) {
            // Every row built by getView is a TextView, so this copies the tapped entry's full
            // text.
            String content = ((TextView) view).getText().toString();

            ClipboardManager cm = (ClipboardManager) App.getInstance().getApplicationContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("simple text", content));

            ToastUtils.showToast("已复制到剪切板");
        }
        // Returns false, leaving the long press unconsumed.
        return false;
    }

    private class LogAdapter extends BaseAdapter {
        private ArrayList<HttpLogBean> logs;

        public LogAdapter() {
            // The log list is fetched once, when the adapter is built.
            logs = HttpLogManager.getInstance().getLogs();
        }

        @Override
        public int getCount() {
            // A null list is shown as empty instead of throwing.
            return (logs == null ? 0 : logs.size());
        }

        @Override
        public Object getItem(int position) {
            return (logs == null ? null : logs.get(position));
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row view is inflated on every call; convertView is not reused.
            TextView tvText = (TextView) LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_1, null);
            tvText.setTextSize(DensityUtils.spToPx(App.getInstance(), 4));

            StringBuilder sb = new StringBuilder();
            // Rows are shown in reverse order: with 5 logs, position 0 shows index 4, the most
            // recent entry.
            int index = logs.size() - 1 - position;
            HttpLogBean logBean = logs.get(index);

            sb.append(logBean.content);
            // Type 1 entries use titlecolor, type 2 use e5red and every other type uses
            // colorPrimaryBlue.
            if (logBean.type == 1) {
                tvText.setTextColor(getResources().getColor(R.color.titlecolor));
            } else if (logBean.type == 2) {
                tvText.setTextColor(getResources().getColor(R.color.e5red));
            } else {
                tvText.setTextColor(getResources().getColor(R.color.colorPrimaryBlue));
            }

            tvText.setText(sb.toString());
            return tvText;
        }
    }

    /**
     * Filled in by setUIComponent, which also attaches each button's listener.
     */
    private class LogViewHolder {
        TextView clearButton;
        TextView recordButton;
        TextView changeApiButton;
        TextView pushBugsButton;
        ListView logList;
        TextView closeButton;
        public ImageButton closeDialogButton;
    }

    /**
     * Both close buttons dismiss the dialog set by setDialog, so that method must be called
     * before either button is tapped.
     */
    private void setUIComponent(LogViewHolder holder) {
        holder.recordButton = (TextView) findViewById(R.id.tv_record);
        holder.changeApiButton = (TextView) findViewById(R.id.tv_changeApi);
        holder.closeButton = (TextView) findViewById(R.id.btn_close);
        holder.pushBugsButton = (TextView) findViewById(R.id.tv_push_bugs);
        holder.closeDialogButton = (ImageButton) findViewById(R.id.btn_close_dialog);
        holder.closeDialogButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        holder.closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        holder.clearButton = (TextView) findViewById(R.id.tv_clear);
        holder.logList = (ListView) findViewById(R.id.lv_log);

        holder.clearButton.setOnClickListener(this);
        holder.recordButton.setOnClickListener(this);
        holder.pushBugsButton.setOnClickListener(this);
        holder.changeApiButton.setOnClickListener(this);

        // Sets the record label to match the current global flag before the first tap.
        refreshRecordText();

        holder.logList.setAdapter(logAdapter);
        holder.logList.setOnItemLongClickListener(this);

        // Registers a listener that refreshes this adapter whenever the manager reports a change.
        HttpLogManager.getInstance().setListener(createLogListener(logAdapter));
    }

    /**
     * Being static, the returned listener holds no reference to this view, only a weak one to the
     * adapter. Once the adapter is collected, onChanged does nothing.
     */
    private static HttpLogManager.LogChangeListener createLogListener(LogAdapter adapter) {
        final WeakReference<LogAdapter> adapterRef = new WeakReference<LogAdapter>(adapter);
        return new HttpLogManager.LogChangeListener() {
            @Override
            public void onChanged() {
                LogAdapter logAdapter = adapterRef.get();
                if (logAdapter != null) {
                    logAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * Dismissed by both close buttons; null until setDialog is called.
     */
    private Dialog dialog;

    public void setDialog(Dialog dialog) {
        this.dialog = dialog;
    }
}
