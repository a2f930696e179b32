/*
 * Shows one of two lists for the current community, chosen by an int intent extra: received
 * suggestions or proposals. initData reads the extra and sends the presenter a request built from
 * the user JSON plus the community id. The presenter answers through showAdvice or
 * showSupportResult. Each of these either fills the single RecyclerView or, when its list is null
 * or empty, hides the list and shows an empty-state message. Tapping a row opens a detail screen
 * with that row's id in a Bundle, while presenter errors and messages appear as toasts and
 * onFinish hides the progress indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.JobAdvicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobAdviceApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.AdviceContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobAdviceModel;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.AdviceDetailActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityOwnerAdviceLayoutBinding;

import org.json.JSONException;
import org.json.JSONObject;

public final class OwnerAdviceActivity
        extends BaseActivity<JobAdviceModel, JobAdviceApi>
        implements AdviceContract.AdviceView {

    /**
     * Intent extra key read in initData, whose value picks the list: TYPE_ADVICE (0) loads
     * suggestions, and TYPE_REPLY (1) or any other value loads proposals.
     */
    public static final String EXTRA_PUBLIC_TYPE = "PUBLIC_TYPE";
    public static final int TYPE_ADVICE = 0;
    public static final int TYPE_REPLY = 1;
    /**
     * Set in initData by DataBindingUtil.setContentView; the toolbar, title and RecyclerView are
     * all reached through it, so the show callbacks depend on initData having run.
     */
    private ActivityOwnerAdviceLayoutBinding binding;
    /**
     * Kept so the same value goes to the presenter with the request.
     */
    private int publicType;
    private TextView emptyText;
    private LinearLayout emptyLayout;

    @Override
    public int getLayoutId() {
        return R.layout.activity_owner_advicelayout;
    }

    @Override
    public void initView() {
        // Connects the presenter to this view and the model; the requests issued from initData go
        // through this presenter.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Sets the content view and keeps the binding; the findViewById lookups below only find
        // the empty-state views after this.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        // 没有数据的线性布局
        emptyLayout = (LinearLayout) findViewById(R.id.without_data);
        // 提示语句控件
        emptyText = (TextView) findViewById(R.id.tv_msg);

        // -2 is the fallback when the extra is absent; since only 0 is tested below, a missing
        // extra takes the proposal branch.
        publicType = getIntent().getIntExtra(EXTRA_PUBLIC_TYPE, -2);
        Logger2.debug("这是谁点的-------" + publicType);
        if (publicType == TYPE_ADVICE) {
            requestAdviceList();
        } else {
            // Only this branch retitles the toolbar text to "Owner proposals"; the suggestion
            // branch keeps the layout's title.
            binding.titleText.setText("业主提案");
            requestReplyList();
        }
    }

    /**
     * Builds the request from the user JSON plus ctid and asks the presenter for proposals; the
     * answer arrives in showSupportResult.
     */
    private void requestReplyList() {
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("ctid", userInfo.getString("CMNTY_ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Called in finally, so the request is sent even if adding ctid threw JSONException,
            // in which case it goes without ctid.
            presenter.supportAdvice(jsonObject, publicType);
        }

    }

    /**
     * Same parameters as requestReplyList but calls loadAdvice, whose answer arrives in
     * showAdvice.
     */
    private void requestAdviceList() {
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("ctid", userInfo.getString("CMNTY_ID"));
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.loadAdvice(jsonObject, publicType);
        }

    }

    @Override
    public void onError2(String message) {
        showToast(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void showAdvice(final JobAdvicePojo advice) {
        Logger2.info(advice.toString());
        if (advice.recvadce != null && advice.recvadce.size() > 0) {
            // The anonymous adapter reads advice.recvadce directly for each row, so rows reflect
            // the object passed in; a later call replaces the whole adapter.
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter(appContext, advice.recvadce) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AdviceViewHolder(inflater.inflate(R.layout.item_owner_advice, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    AdviceViewHolder adviceHolder = (AdviceViewHolder) holder;
                    final JobAdvicePojo.Recvadce recvadce = advice.recvadce.get(position);
                    adviceHolder.time.setText(recvadce.time);
                    adviceHolder.title.setText(recvadce.title);
                    // dotype picks the status label: 0 new suggestion, 1 reviewed, 2 closed, 3
                    // commented; values outside 0–3 set no text on the label.
                    if (recvadce.dotype == 0) {
                        adviceHolder.already.setText("新的建议");
                    } else if (recvadce.dotype == 1) {
                        adviceHolder.already.setText("已审阅");
                    } else if (recvadce.dotype == 2) {
                        adviceHolder.already.setText("已结案");
                    } else if (recvadce.dotype == 3) {
                        adviceHolder.already.setText("已评论");
                    }
                    // adcetype picks the kind label: 1 personal message, 2 public message, 3
                    // complaint about the property company; other values set no text.
                    if (recvadce.adcetype == 1) {
                        adviceHolder.type.setText("个人消息");
                    } else if (recvadce.adcetype == 2) {
                        adviceHolder.type.setText("公共消息");
                    } else if (recvadce.adcetype == 3) {
                        adviceHolder.type.setText("投诉物业公司");
                    }
                    // recvadce is final so the listener captures this row's item; a tap opens
                    // AdviceDetailActivity for that item.
                    adviceHolder.allLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // The detail screen receives the advice id under the key "CODE".
                            bundle.putString("CODE", recvadce.adceid);
                            OwnerAdviceActivity.this.startActivity(AdviceDetailActivity.class, bundle);
                        }
                    });
                }
            });
            // Vertical, non-reversed linear layout; the RecyclerView lays out no rows until a
            // layout manager is set.
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        } else {
            // Null or empty list: the RecyclerView is hidden and the shared empty layout says no
            // suggestions have arrived yet.
            binding.recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("还没有收到建议，可以查看其他的工作");
        }
    }

    @Override
    public void showSupportResult(final JobAdvicePojo advice) {
        if (advice.recvresot != null && advice.recvresot.size() > 0) {
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter(appContext, advice.recvresot) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new AdviceViewHolder(inflater.inflate(R.layout.item_owner_advice, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    AdviceViewHolder adviceHolder = (AdviceViewHolder) holder;
                    final JobAdvicePojo.Reply reply = advice.recvresot.get(position);
                    adviceHolder.time.setText(reply.time);
                    adviceHolder.title.setText(reply.title);
                    // Here dotype means 0 new proposal, 1 passed, 2 not passed; other values set
                    // no text.
                    if (reply.dotype == 0) {
                        adviceHolder.already.setText("新的提案");
                    } else if (reply.dotype == 1) {
                        adviceHolder.already.setText("已通过");
                    } else if (reply.dotype == 2) {
                        adviceHolder.already.setText("未通过");
                    }
                    // The type field shows the recver text as given instead of a mapped label.
                    adviceHolder.type.setText(reply.recver);
                    adviceHolder.allLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            // ResotDecActivity receives the proposal id under the key CONFID.
                            bundle.putString("CONFID", reply.resotid);
                            OwnerAdviceActivity.this.startActivity(ResotDecActivity.class, bundle);
                        }
                    });
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        } else {
            binding.recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
            emptyText.setText("还没有收到提案，可以查看其他的工作");
        }
    }

    /**
     * Holds the five views of item_owner_advice, looked up once per created row so binding only
     * sets text and listeners.
     */
    public class AdviceViewHolder extends RecyclerView.ViewHolder {
        public TextView title, type, time, already;
        public LinearLayout allLayout;

        public AdviceViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(R.id.tv_advice_tital);
            type = (TextView) itemView.findViewById(R.id.tv_type);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            already = (TextView) itemView.findViewById(R.id.tv_already);
            allLayout = (LinearLayout) itemView.findViewById(R.id.ll_all);
        }
    }
}
