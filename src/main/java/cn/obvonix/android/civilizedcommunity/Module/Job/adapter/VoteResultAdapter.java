/*
 * Shows one voter's ballot as one or two cards. Each card has the voter's details, a background, a
 * nested list of that card's vote items and, when available, a signature image. The voteType
 * passed in sets the card count: 1 or 2 gives one card for that vote type, and 3 gives two cards
 * with type 1 items first and type 2 items second. filterVotesByType builds each card's nested
 * list by keeping the items whose type matches, and setupVotesList attaches a fresh adapter that
 * labels each item's result.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteResultItemBinding2;

import java.util.ArrayList;
import java.util.List;

public class VoteResultAdapter extends BaseRecyclerAdapter {
    private Context context3;
    private VotesPojo votePojo;
    private int voteType;

    public VoteResultAdapter(Context context, VotesPojo votePojo, int voteType) {
        // The base class is given the whole VotesPojo, but getItemCount is overridden, so the card
        // count comes from voteType alone.
        super(context, votePojo);
        this.votePojo = votePojo;
        this.context3 = context;
        this.voteType = voteType;
    }

    @Override
    public int getItemCount() {
        // voteType 3 yields two cards, one per vote type; any value other than 1, 2 or 3 yields
        // none.
        if (voteType == 1 || voteType == 2) {
            return 1;
        } else if (voteType == 3) {
            return 2;
        }
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_vote_result, parent, false);
        // All cards share one layout and one holder type.
        return new VoteHeaderHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ItemVoteResultBinding binding = ((VoteHeaderHolder) holder).binding;
        // Every card repeats the same voter header; only the background and the nested items
        // differ between cards.
        binding.tvTickNo.setText(votePojo.voteid);
        binding.tvRoomInfo.setText("姓名：" + votePojo.realname);
        binding.tvSizeInfo.setText("投票权数：" + votePojo.area);
        binding.tvNum.setText("投票户数：" + votePojo.votecount);
        binding.tvContract.setText("身份证号码: "+votePojo.idcard);
        binding.tvTime.setText("投票时间：" + votePojo.votedate);
        List<VotesPojo.VotesBean> votesList = votePojo.getVotes();
        if (voteType == 1) {
            binding.rlBack.setBackgroundResource(R.mipmap.ic_tpyaj_bj);
            setupVotesList(binding, filterVotesByType(votesList, 1));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context3));
        } else if (voteType == 2) {
            binding.rlBack.setBackgroundResource(R.mipmap.ic_tpybj_bj);
            setupVotesList(binding, filterVotesByType(votesList, 2));
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context3));
        } else {
            // Under voteType 3, position 0 is the type 1 card and position 1 is the type 2 card.
            if (position == 0) {
                binding.rlBack.setBackgroundResource(R.mipmap.ic_tpyaj_bj);
                setupVotesList(binding, filterVotesByType(votesList, 1));
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context3));
            } else {
                binding.rlBack.setBackgroundResource(R.mipmap.ic_tpybj_bj);
                setupVotesList(binding, filterVotesByType(votesList, 2));
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context3));
            }
        }
        // Only http or https addresses load; otherwise the image view is left untouched.
        if (!TextUtils.isEmpty(votePojo.signimg) && (votePojo.signimg.startsWith("http://") || votePojo.signimg.startsWith("https://"))) {
            GlideImageLoader.loadUrlWithAspectRatio(context3, binding.ivIcon, votePojo.signimg);
        }
    }

    /**
     * Holds the data binding for a card inflated from item_vote_result.
     */
    class VoteHeaderHolder extends RecyclerView.ViewHolder {
        public ItemVoteResultBinding binding;

        public VoteHeaderHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    /**
     * Holder for one nested vote row. It is an inner class so the anonymous adapter in
     * setupVotesList can create it.
     */
    class VotesItemHolder extends RecyclerView.ViewHolder {
        public VoteResultItemBinding2 binding;

        public VotesItemHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    //投票结果列表
    private void setupVotesList(ItemVoteResultBinding mainBinding, final List<VotesPojo.VotesBean> votes) {
        // A new adapter is created on every card bind, capturing the filtered list passed in.
        mainBinding.recyclerView.setAdapter(new BaseRecyclerAdapter(context3, votes) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new VotesItemHolder(inflater.inflate(R.layout.item_votes_result, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                VoteResultItemBinding2 binding = ((VotesItemHolder) holder).binding;
                VotesPojo.VotesBean bean = votes.get(position);
                binding.titleText.setText(bean.getVotename());
                int voteResult = bean.voteresult;
                // Results 1 and 2 get their own labels; any other value, including 0, falls
                // through to the third label.
                if (voteResult == 1) {
                    binding.resultText.setText("赞成");
                } else if (voteResult == 2) {
                    binding.resultText.setText("反对");
                } else {
                    binding.resultText.setText("弃权");
                }
            }
        });
    }

    public List<VotesPojo.VotesBean> filterVotesByType(List<VotesPojo.VotesBean> list, int type) {
        // Builds a new list and leaves the input unchanged, keeping input order. For item types 1,
        // 2, 1 and type 1, it returns items 0 and 2. An empty input gives an empty list.
        List<VotesPojo.VotesBean> newList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VotesPojo.VotesBean votesBean = list.get(i);
            if (votesBean.type == type) {
                newList.add(votesBean);
            }
        }
        return newList;
    }
}
