/*
 * Shows a vote result as horizontal, snapping pages with a page indicator. initView attaches the
 * presenter to this view and model. initData reads the VotesPojo from the intent, builds the
 * layout, and sets the page count from the vote status before it wires the adapter and scroll
 * tracking. The error, finish and text callbacks pass straight to the base class helpers for
 * toast, stack clearing and messages.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.adapter.VoteResultAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.PutVoteDetailApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.StubContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobPlaceholderPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.OffsetSnapHelper;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.VoteResultBinding;

public final class VoteResultActivity extends BaseActivity<JobPlaceholderPresenter,PutVoteDetailApi> implements StubContract.StubContractView{
    private VoteResultBinding binding;
    private VotesPojo votes;
    private OffsetSnapHelper snapHelper;
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_vote_resultlayout;
    }
    @Override
    public void initView() {
        presenter.attach(this,model);
    }
    @Override
    public void initData() {
        // The caller must put a VotesPojo under "pojo", because votes.getStatus() below
        // dereferences it.
        votes = (VotesPojo) getIntent().getSerializableExtra("pojo");
        binding = DataBindingUtil.setContentView( this,getLayoutId());
        binding.setJob( this);
        setupToolbar(binding.toolbar);
        // A horizontal, non-reversed layout places each result page beside the next, which the
        // snap helper then aligns.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext,LinearLayoutManager.HORIZONTAL,false));
        binding.recyclerView.setNestedScrollingEnabled(false);
        // snapHelper.snapPosition is the page index that the indicator reads, both in the scroll
        // listener and after the adapter is set.
        snapHelper=new OffsetSnapHelper();
        snapHelper.attachToRecyclerView(binding.recyclerView);
        int status = votes.getStatus();
        // Status 1 or 2 gives one page and status 3 gives two. Any other value returns here, so
        // the list gets no adapter and the indicator stays unset.
        switch (status) {
            case 1:
            case 2:
                binding.indicator.setPageCount(1);
                break;
            case 3:
                binding.indicator.setPageCount(2);
                break;
            default:
                return;
        }
        binding.indicator.setSelectedPage(0);
        // On every scroll event the indicator is set to snapHelper.snapPosition, so it follows
        // whichever page the helper reports.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                binding.indicator.setSelectedPage(snapHelper.snapPosition);
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        // The adapter gets the same status that fixed the page count, so the adapter and the
        // indicator see one value.
        binding.recyclerView.setAdapter(new VoteResultAdapter(this,votes,status));

        binding.indicator.setSelectedPage(snapHelper.snapPosition);
    }

    @Override
    public void onError2(String message) {
    showToast(message);
    }

    @Override
    public void onFinish() {
        clearStack();
    }

    @Override
    public void onTextReady(String text) {
        showMessage(text);
    }
}
