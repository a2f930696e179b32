/*
 * Lists who downloaded and printed a document, and lets the user share the document's link.
 * initView attaches the presenter to this view and the model. initData builds a JSON request from
 * the intent extras and the user data and passes it to presenter.load. The presenter answers
 * through showData, onError2, onTextReady and onFinish. showData fills the list and also keeps the
 * result, and downloadClick later reads that result for the share title and URL.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.DownloadPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.DownloadPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightDownloadContract;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.PrintRecordApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDownloadFileBinding;
import cn.obvonix.android.civilizedcommunity.databinding.DownloadUserBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import com.lzy.okgo.OkGo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadFileActivity extends BaseActivity<DownloadPresenter, PrintRecordApi> implements RightDownloadContract.View {

    /**
     * Intent extra keys a caller uses to pass the record id and the source type that initData
     * reads.
     */
    public static final String EXTRA_ID = "DownloadFileActivity.ID";
    public static final String EXTRA_FROM_TYPE = "FROM_TYPE";
    public static final int REQUEST_ONE = 1;
    public static final int REQUEST_TWO = 2;
    public static final int REQUEST_THREE = 3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_file;
    }


    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    private ActivityDownloadFileBinding binding;

    /**
     * Null until the first showData call, and downloadClick does nothing while it is null.
     */
    private DownloadPojo downloadPojo;

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        // 获取数据
        String id = getIntent().getStringExtra(EXTRA_ID);
        // If the caller gave no EXTRA_FROM_TYPE, -1 is sent as the type.
        int fromType = getIntent().getIntExtra(EXTRA_FROM_TYPE, -1);
        JSONObject object = getUserJson();
        // If a put or the CMNTY_ID lookup throws JSONException, the stack trace is printed.
        // finally still calls load with the keys added before the failure, for example id and type
        // without ctid.
        try {
            object.put("id", id);
            object.put("type", fromType);
            object.put("ctid", userInfo.getString("CMNTY_ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.load(object);
        }

        // Logs the protocol list of OkGo's shared HTTP client; the request itself is not changed.
        Logger2.logObject(OkGo.getInstance().getOkHttpClient().protocols());
    }

    @Override
    public void showData(DownloadPojo data) {
        downloadPojo = data;
        // Each call builds a new adapter over data.downrec, so a second result replaces the list
        // instead of adding to it.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<DownloadPojo.Downrec, RecyclerView.ViewHolder>(this, data.downrec) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.item_download_user, parent, false);
                return new DownloadUserHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final DownloadPojo.Downrec rec = items.get(position);
                DownloadUserHolder userHolder = (DownloadUserHolder) holder;
                // The name and time appear in red through Html.fromHtml. The text is built once
                // per bind and the click listener below reuses it.
                final Spanned text = Html.fromHtml("<font color=\"#E21A1A\">" + rec.name + "</font> 于 <font color=\"#E21A1A\">" + rec.time + "</font> 下载并打印该文档");
                userHolder.binding.titleView.setText(text);
                userHolder.binding.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Joining the Spanned to a String calls its toString, so the dialog shows
                        // plain text without the red colour, then the reason on a new line.
                        DialogUtils.showMessageDialog(v.getContext(), text + "\n送审原因：" + rec.reason);
                    }
                });
            }
        };
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onError2(String text) {
        showToast(text);
    }

    @Override
    public void onFinish() {
        // The presenter calls this when a load ends, and it hides the progress indicator.
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    /**
     * Flips the check box and sets the download button's enabled state to the box's new state, so
     * after any tap the button is enabled exactly when the box is ticked.
     */
    public void selectDownloadFileClick(View view) {
        if (binding.checkBox.isChecked()) {
            binding.checkBox.setChecked(false);
            binding.btnDown.setEnabled(false);
        } else {
            binding.checkBox.setChecked(true);
            binding.btnDown.setEnabled(true);
        }
    }

    /**
     * Despite the name, this opens a share dialog. The title and URL come from the last showData
     * result, and the description is fixed.
     */
    public void downloadClick(View view) {
        if (downloadPojo != null) {
            ShareContent content = new ShareContent();
            content.title = downloadPojo.downloadtile;
            content.shareUrl = downloadPojo.downloadurl;
            content.desc = "签名结果文档";
            ShareDialog.show(this)
                    .setContent(content)
                    .showDialog();
        }
    }

    /**
     * Row holder that keeps the data binding made from the inflated item view, so onBindViewHolder
     * reaches titleView and moreButton through it.
     */
    static class DownloadUserHolder extends RecyclerView.ViewHolder {
        private final DownloadUserBinding binding;

        DownloadUserHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
