/*
 * Lists the vote items passed in the arguments, each row with a three-way radio group, and reports
 * every choice as a VoteEvent on the default EventBus. Whether a selectCount argument is present
 * picks the mode. Without it the fragment is in vote mode ("表决事项"); with it, it is in election
 * mode ("选举事项"), where at most selectCount rows may hold the first option. selectedItems tracks
 * those rows to enforce the limit. setVote must be called before submitVote, which opens a screen
 * that depends on the mode and the choice type.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentVotesDetailsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteDetailsBinding;
import cn.obvonix.android.civilizedcommunity.event.VoteEvent;

import java.util.ArrayList;
import java.util.HashMap;

public class VoteDetailsFragment extends BaseFragment{
    private String voteId;
    private boolean isSingleChoice;
    private boolean isVoteMode;
    // -1 when no selection limit was passed (vote mode)
    private int selectCount = -1;
    public static VoteDetailsFragment newInstance(ArrayList<MeetVoteDatailPojo.Voteitems> voteItems) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("voteItems", voteItems);
        VoteDetailsFragment fra = new VoteDetailsFragment();
        fra.setArguments(args);
        return fra;
    }

    /**
     * Passing a selectCount puts the fragment in election mode; passing -1 would read back as vote
     * mode, because -1 is also the default in initData.
     */
    public static VoteDetailsFragment newInstance(ArrayList<MeetVoteDatailPojo.Voteitems> voteItems, int selectCount) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("voteItems", voteItems);
        args.putInt("selectCount",selectCount);
        VoteDetailsFragment fra = new VoteDetailsFragment();
        fra.setArguments(args);
        return fra;
    }

    /**
     * These values live only in fields, not in the arguments, so they have to be set again on each
     * new instance before submitVote uses them.
     */
    public void setVote(String voteId,boolean isSingleChoice){
        this.voteId = voteId;
        this.isSingleChoice = isSingleChoice;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_votes_details;
    }

    @Override
    public void initView() {

    }

    /**
     * The layout reaches this through setHandler in initData. In vote mode, single choice opens
     * the work-matter screen for the current community, and otherwise the meeting file for voteId
     * opens. Election mode opens the public list with notice, passing type 1, the community id and
     * voteId.
     */
    public void submitVote(){
        if (isVoteMode) {
            if (isSingleChoice) {
                ActivityNavigator.openPreWorkMatter(getActivity(), AppCacheUtils.cmntyPrefs.getCmntyId());
            } else {
                ActivityNavigator.openMeetFile(getActivity(),voteId);
            }
        } else {
            ActivityNavigator.openPublicListWithNotice(getActivity(),1,AppCacheUtils.cmntyPrefs.getCmntyId(),voteId,"");
        }
    }
    class VoteItemViewHolder extends RecyclerView.ViewHolder {
        ItemVoteDetailsBinding binding;
        public VoteItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
    // Positions of the items currently checked with the first option
    final HashMap<Integer,Integer> selectedItems = new HashMap<>();
    @Override
    protected void initData() {
        // this.binding comes from BaseFragment; the cast assumes the layout returned by
        // getLayoutId.
        FragmentVotesDetailsBinding binding = (FragmentVotesDetailsBinding) this.binding;
        // -1 is the default when the single-argument factory was used, and it marks vote mode.
        selectCount = getArguments().getInt("selectCount",-1);
        if (selectCount == -1){
            binding.descView.setText("表决事项");
            isVoteMode = true;
        } else {
            binding.descView.setText("选举事项");
            isVoteMode = false;
        }
        final ArrayList<MeetVoteDatailPojo.Voteitems> voteItems = getArguments().getParcelableArrayList("voteItems");
        binding.setHandler(this);
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<MeetVoteDatailPojo.Voteitems, RecyclerView.ViewHolder>(getContext(),voteItems) {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
               View view = inflater.inflate(R.layout.item_vote_details, parent, false);
                return new VoteItemViewHolder(view);
            }

            @Override
            public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
                    final VoteItemViewHolder viewHolder = (VoteItemViewHolder) holder;
                    final MeetVoteDatailPojo.Voteitems voteItem = items.get(position);
                    viewHolder.binding.setVoteItem(voteItem);
                    // A new listener is set on every bind and captures that bind's position. rb1,
                    // rb2 and rb3 map to results 1, 2 and 3; any other id, such as -1 when the
                    // group is cleared, leaves result at 0 and leaves selectedItems unchanged.
                    viewHolder.binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                            int result = 0;
                            switch (i){
                                case R.id.rb1:
                                    result = 1;
                                    if (!selectedItems.containsKey(position)){
                                        selectedItems.put(position,1);
                                    }
                                    break;
                                case R.id.rb2:
                                    result = 2;
                                    if (selectedItems.containsKey(position)){
                                        selectedItems.remove(position);
                                    }
                                    break;
                                case R.id.rb3:
                                    result = 3;
                                    if (selectedItems.containsKey(position)){
                                        selectedItems.remove(position);
                                    }
                                    break;
                            }
                            // For example, with selectCount 2 and rows 0 and 3 already on the
                            // first option, choosing rb1 on row 5 raises the size to 3. The code
                            // then shows the toast, unchecks the first button, drops row 5 and
                            // posts no event. In vote mode this check is skipped.
                            if (!isVoteMode && selectedItems.size()>selectCount) {
                                showToast("您最多只能支持" + selectCount + "人");
                                viewHolder.binding.radioButton1.setChecked(false);
                                if (selectedItems.containsKey(position)) {
                                    selectedItems.remove(position);
                                }
                            } else {
                                // Each accepted change posts the vote id, the result code, the row
                                // position and the mode, so the receiver sees every switch,
                                // including moves away from the first option.
                                org.greenrobot.eventbus.EventBus.getDefault().post(new VoteEvent(voteItem.voteId, result,position,isVoteMode));
                            }
                        }
                    });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    }
}
