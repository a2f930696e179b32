/*
 * Shows the outcome of an application to found the owners' committee: a status icon and text, plus
 * a list of attachments that open in a document preview when clicked. The "type" extra chooses the
 * data source. Type 1 shows the CommitteeAuditResultPojo passed as the "data" extra straight away
 * in initData. Type 2 asks presenter.loadAudit with ctid and confrid on every onResume, and the
 * answer arrives through showAudit. Both paths end in showAuditResult, which replaces the adapter
 * on each call.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.StreetOfficeApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CommitteeAuditContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CommitteeAuditResultPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DocumentPreview;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DividerItemDecoration;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeAuditResultBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：提交申请后可查看申请的审核结果或者申请审核的结果信息<br/>
 */
public final class CommitteeAuditResultActivity extends BaseActivity<CommitteeAuditResultPresenter, StreetOfficeApi>
        implements CommitteeAuditContract.CommitteeAuditContractView, ItemClickListener<CommitteeAuditResultPojo.AttachBean> {

    private CommitteeAuditResultBinding binding;
    private int type;
    private CommitteeAuditResultPojo resultPojo;
    private String ctid, confrid;
    /**
     * Keeps the divider from being added more than once, because type 2 can call showAuditResult
     * on every resume.
     */
    private boolean dividerAdded;

    @Override
    public int getLayoutId() {
        return R.layout.activity_committee_audit_result;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        // Defaults to -1 when the extra is missing. That value matches neither 1 nor 2, so nothing
        // is shown or loaded.
        type = getIntent().getIntExtra("type", -1);
        ctid = getIntent().getStringExtra("ctid");
        confrid = getIntent().getStringExtra("confrid");
        resultPojo = (CommitteeAuditResultPojo) getIntent().getSerializableExtra("data");

        // Type 1 with no "data" extra leaves the screen empty.
        if (type == 1 && resultPojo != null) { // 展示审核结果
            showAuditResult(resultPojo);
        }
    }

    /**
     * Builds a new adapter over the attachment rows, sets a vertical layout manager, adds the
     * divider only the first time, and then sets the header from the status.
     */
    private void showAuditResult(CommitteeAuditResultPojo resultPojo) {
        List<CommitteeAuditResultPojo.AttachBean> attach = resultPojo.getAttach();
        SimpleBindingAdapter<CommitteeAuditResultPojo.AttachBean> adapter = new SimpleBindingAdapter<>(this, attach, R.layout.item_audit_result_accessory);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (!dividerAdded) {
            DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
            decoration.setDivider(R.drawable.shape_gray1_decoration_line);
            binding.recyclerView.addItemDecoration(decoration);
            dividerAdded = true;
        }
        // Passes this activity, as the attachment click listener, to the adapter, and onItemClick
        // handles the click.
        adapter.setFooterBindListener(this);
        // Status 1 shows the "submitted" text with the hint visible. Any other value shows the
        // success text with the hint hidden.
        if (resultPojo.getStatus() == 1) {
            binding.auditResultIcon.setImageResource(R.mipmap.ic_tjsq_scz);
            binding.hintText.setVisibility(View.VISIBLE);
            binding.auditNameText.setText("已提交发起成立业主大会申请");
        } else {
            binding.auditResultIcon.setImageResource(R.mipmap.ic_tjsq_zxygz);
            binding.hintText.setVisibility(View.GONE);
            binding.auditNameText.setText("发起成立业主大会申请成功");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Only type 2 fetches, and it does so on every resume, so coming back to the screen
        // reloads the result.
        if (type == 2) {
            JSONObject requestJson = getUserJson();
            try {
                requestJson.put("type", type);
                requestJson.put("ctid", ctid);
                requestJson.put("confrid", confrid);
            } catch (JSONException e) {
                e.printStackTrace();
            }finally {
                // Called in finally, so the query is sent even if a put failed and left a field
                // out.
                presenter.loadAudit(requestJson);
            }
        }
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String s) {
        showToast(s);
    }

    @Override
    public void onItemClick(int index, CommitteeAuditResultPojo.AttachBean item) {
        // Opens the attachment from its URL, with its name passed along.
        DocumentPreview.previewDocument(this, item.getAttachurl(), item.getAttachname());
    }


    @Override
    public void showAudit(CommitteeAuditResultPojo resultPojo) {
        showAuditResult(resultPojo);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
