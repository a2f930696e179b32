/*
 * Builds its own data-bound layout in initData and sends one detail request made of the user JSON
 * plus the committee id. The reply is rendered in showDetail, which stores the wallet id, gives
 * the RecyclerView a new adapter over the member list, and binds the committee object to the
 * layout. Each row binds one member through MemberViewHolder. Presenter errors, texts and
 * completion map to showMessage, showToast and hideProgress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.CmteeMemberPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmteeInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmteeInfoRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCmteeBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmteeMemberBinding;

import com.lzy.widget.manager.ExpandLinearLayoutManager;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Committee screen. It requests the committee named by the CMTEE_ID extra and lists its members in
 * a RecyclerView.
 */
public final class CmteeActivity extends BaseActivity<CmteeInfoPresenter, CmteeInfoRepo> implements CmteeDetailContract.View2 {
    /**
     * Root binding of activity_cmtee. It gives access to the toolbar and recyclerView and carries
     * the cmtee and handler variables.
     */
    private ActivityCmteeBinding binding;
    /**
     * Starts empty and then holds the walletid of the most recent committee passed to showDetail.
     */
    private String walletId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_cmtee;
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void walletClick(View view) {
        // Shows a fixed toast and does not read walletId.
        showToast("该功能开发人员正在开发中，敬请期待...");
    }

    @Override
    public void memberClick(View view) {
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Turns off the base class's swipe-back for this screen.
        setSwipeBackEnabled(false);
        // Returns null if the extra is missing. JSONObject.put with a null value removes the key,
        // so in that case the request carries no cteid at all.
        String cmteeId = getIntent().getStringExtra("CMTEE_ID");
        // binding is created only here, and showDetail dereferences it. A committee result arriving
        // before initData would fail on a null binding.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Makes this activity the layout's handler variable.
        binding.setHandler(this);
        setupToolbar(binding.toolbar);
        // getUserJson comes from the base class. cteid is added to that same object, so the
        // request holds the user fields plus the id.
        JSONObject json = getUserJson();
        try {
            json.put("cteid", cmteeId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // This sits in finally, so the request is sent even when adding cteid failed. In that
            // case it goes out without a cteid.
            presenter.loadDetail(json);
        }
    }


    @Override
    public void showDetail(final CmteePojo pojo) {
        // pojo must be non-null, because its fields are read directly.
        walletId = pojo.walletid;
        // A new adapter is built on every call, so a second result replaces the whole list.
        // pojo.cmteemeber becomes the adapter's items, which onBindViewHolder indexes by position.
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<CmteeMemberPojo, MemberViewHolder>(this, pojo.cmteemeber) {
            @Override
            public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView attaches the row itself.
                return new MemberViewHolder(inflater.inflate(R.layout.item_cmtee_member, parent, false));
            }

            @Override
            public void onBindViewHolder(MemberViewHolder holder, int position) {
                holder.bindMember(items.get(position));
            }
        });
        // The layout manager is also recreated on each call and is set after the adapter.
        binding.recyclerView.setLayoutManager(new ExpandLinearLayoutManager(this));
        binding.setCmtee(pojo);
    }

    /**
     * Because this is an inner, non-static class, each holder keeps a reference to the activity.
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {
        private final ItemCmteeMemberBinding binding;

        MemberViewHolder(View itemView) {
            super(itemView);
            // Binds the view inflated from item_cmtee_member to its generated binding, so
            // bindMember can set the member variable.
            this.binding = DataBindingUtil.bind(itemView);
        }

        public void bindMember(CmteeMemberPojo owner) {
            binding.setMember(owner);
        }
    }
}
