/*
 * Shows a two-option assembly vote: before voting it shows the two option labels, and after voting
 * it shows result rows with proportional bars, percentages and a chosen marker. showVote or
 * updateVote store the vote items and pick which of the two panels is visible. setVote draws the
 * results from the items at index 0 and 1. agree and disagree go through confirmVote, which asks
 * for confirmation, checks permission with voteAuth and assemblyId, posts the vote, redraws the
 * results from the reply and broadcasts a VoteInfo event. showVote and setVoteAuth must run before
 * agree or disagree, because those read the stored assemblyId, topic, voteItems and voteAuth.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyVoteItemsPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PercentFormatUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.databinding.AssemblyVoteBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.event.VoteInfo;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CmntyAssemlyVoteView extends BaseCustomView {


    /**
     * Assigned in bindAttributes; every method that touches the child views depends on it being
     * set first.
     */
    private AssemblyVoteBinding binding;
    private String assemblyId;
    /**
     * Latest items shown; agree and disagree read itemid at index 0 and 1, so the list needs at
     * least two entries.
     */
    private List<CmntyAssemblyVoteItemsPojo> voteItems;
    private String topic;
    /**
     * Passed unchanged to OwnerAuthUtils.checkLevelPermission when a vote is confirmed, and stays
     * 0 until setVoteAuth is called.
     */
    private int voteAuth;//用于判定是否有投票权限

    public CmntyAssemlyVoteView(Context context) {
        super(context);
    }

    public CmntyAssemlyVoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_cmnty_assembly_progress;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding dataBinding) {
        binding = (AssemblyVoteBinding) dataBinding;
        // Hands this view to the layout's binding variable so layout expressions can refer to it.
        binding.setVoteView(this);

    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context) {

    }

    /**
     * Data binding calls this for views that set the initAssemblyData attribute in layout XML.
     */
    @BindingAdapter("initAssemblyData")
    public static void bindAssemblyData(CmntyAssemlyVoteView view, List<CmntyAssemblyVoteItemsPojo> voteItems) {
        if (voteItems != null && voteItems.size() < 1) {

        }
    }


    /**
     * Both branches read items 0 and 1, so a list with fewer than two entries throws
     * IndexOutOfBoundsException; isVoted true skips the option panel and goes straight to the
     * results.
     */
    public void showVote(String assemblyId, List<CmntyAssemblyVoteItemsPojo> voteItems, boolean isVoted, String topic) {
        this.assemblyId = assemblyId;
        this.voteItems = voteItems;
        this.topic = topic;
        if (!isVoted) {
            binding.llVoteResult.setVisibility(GONE);
            binding.llVoteOptions.setVisibility(VISIBLE);
            binding.tvFirstOption.setText(voteItems.get(0).title);
            binding.tvSecondOption.setText(voteItems.get(1).title);
        } else {
            setVote(voteItems);
        }

    }

    /**
     * 用于判定是否有投票权限
     *
     * @param voteAuth
     */
    public void setVoteAuth(int voteAuth) {
        this.voteAuth = voteAuth;
    }

    /**
     * Unlike showVote, a null or empty list is ignored and the current display kept; a non-empty
     * list still needs two entries for setVote.
     */
    public void updateVote(List<CmntyAssemblyVoteItemsPojo> voteItems) {
        if (voteItems == null || voteItems.size() == 0) {
            return;
        }
        this.voteItems = voteItems;
        setVote(voteItems);
        binding.llVoteResult.setVisibility(VISIBLE);
        binding.llVoteOptions.setVisibility(GONE);
    }

    /**
     * Each progress bar's LinearLayout weight takes its item's raw percent, so percents 60 and 40
     * give weights 60.0f and 40.0f and the bars share the row in that ratio.
     */
    private void setVote(List<CmntyAssemblyVoteItemsPojo> voteItems) {
        binding.llVoteResult.setVisibility(VISIBLE);
        binding.llVoteOptions.setVisibility(GONE);
        CmntyAssemblyVoteItemsPojo secondItem = voteItems.get(1);
        CmntyAssemblyVoteItemsPojo firstItem = voteItems.get(0);
        // The first row is built from item 0 and the second row from item 1.
        double secondPercent = secondItem.percent;
        double firstPercent = firstItem.percent;
        binding.tvFirstTitle.setText(firstItem.title);//同意标题
        // The modified params are set back with setLayoutParams so the new weight triggers a
        // layout pass.
        LinearLayout.LayoutParams layoutParamsAgree = (LinearLayout.LayoutParams) binding.viewFirstProgress.getLayoutParams();
        layoutParamsAgree.weight = (float) firstPercent;//同意百分比
        binding.viewFirstProgress.setLayoutParams(layoutParamsAgree);
        binding.tvFirstPercent.setText(PercentFormatUtils.formatPercent(firstPercent, 1));//同意百分比文字

        binding.tvSecondTitle.setText(secondItem.title);//不同意标题
        LinearLayout.LayoutParams layoutParamsDisagree = (LinearLayout.LayoutParams) binding.viewSecondProgress.getLayoutParams();
        layoutParamsDisagree.weight = (float) secondPercent;//不同意百分比
        binding.viewSecondProgress.setLayoutParams(layoutParamsDisagree);
        binding.tvSecondPercent.setText(PercentFormatUtils.formatPercent(secondPercent, 1));//不同意百分比文字
        // Only the items whose ischoose flag is true get a visible chosen marker.
        binding.ivFirstChosen.setVisibility(firstItem.ischoose ? VISIBLE : GONE);
        binding.ivSecondChosen.setVisibility(secondItem.ischoose ? VISIBLE : GONE);

    }

    public void agree() {
        // Index 0 is the option shown in the first row, so agree votes for the first item and
        // disagree for the second.
        confirmVote(voteItems.get(0).itemid, true);
    }

    public void disagree() {
        confirmVote(voteItems.get(1).itemid, false);
    }

    /**
     * The request runs only after the dialog's confirm button is pressed. mContext is cast to
     * AppCompatActivity, so this view must live in one. The reply passes through the scheduler
     * transformer and then the result transformer before ResultSubscriber receives the item list.
     */
    public void confirmVote(final String currentItemId, final boolean currentIsAgree) {
        DialogUtils.createConfirmCancelDialog(mContext, "提示", "是否确认投票", "确认投票", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // When the permission check returns false, no request is sent and the display is
                // left unchanged.
                if (OwnerAuthUtils.checkLevelPermission(voteAuth, assemblyId, (AppCompatActivity) mContext)) {
                    ServiceApi.Companion.getInstance()
                            .postUserVote(assemblyId, currentItemId)
                            .compose(ObservableSchedulers.getTransformer())
                            .compose(ResultTransformer.Companion.<List<CmntyAssemblyVoteItemsPojo>>resultsTransformer())
                            .subscribe(new ResultSubscriber<List<CmntyAssemblyVoteItemsPojo>>(mContext, true) {
                                @Override
                                protected void onSuccess(List<CmntyAssemblyVoteItemsPojo> voteItem) {
                                    // Redraws the results from the server's returned items. It
                                    // then posts a VoteInfo of type 1 carrying topic, assemblyId
                                    // and those items, so EventBus subscribers elsewhere can
                                    // update.
                                    setVote(voteItem);
                                    EventBus.getDefault().post(new VoteInfo(1, topic, assemblyId, voteItem));
                                }
                            });
                }
            }
        });
    }
}
