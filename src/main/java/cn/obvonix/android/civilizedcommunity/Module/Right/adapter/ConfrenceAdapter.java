/*
 * Shows conferences as a single section of sliding rows, under a header whose text depends on the
 * list type. The constructor copies the given conferences into the adapter's own list, dropping
 * those with dotype 2; the base adapter then asks for one section and one row per kept conference.
 * Each row gets a status text from its dotype and, depending on the list type, a delete button,
 * ignore and sign buttons, or no buttons. Taps either open a detail screen or report an action
 * code and the conference id to the listener.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.BaseConfrencePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwerMeetActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.ConfrenceDetailActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.adapter.holder.SlidingHolder;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class ConfrenceAdapter extends BaseRecyclerAdapter2 {
    /**
     * Own copy of the filtered conferences, so later changes to the caller's list do not reach it.
     */
    private List<BaseConfrencePojo.ConfrsPojo> confrences = new ArrayList<>();

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int groupPosition) {
        // The header holder from the base adapter is cast to CmntyHolder here.
        bindGroupHolder((CmntyHolder)holder,groupPosition);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int groupPosition, int childPosition) {
        bindChildHolder((SlidingHolder)holder,groupPosition,childPosition);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return inflateChildViewHolder(parent,viewType);
    }

    /**
     * Receives 1 with the id when delete is tapped in a type 0 list, and 0 when ignore is tapped
     * in a type 1 list.
     */
    public interface OnConfrenceActionListener {
        void onAction(int type, String conferenceId);
    }

    private OnConfrenceActionListener listener;
    private Context context;
    /**
     * List type: 0 shows a delete button, 1 shows ignore and sign plus the header text, and 2
     * hides every button and opens rows in OwerMeetActivity.
     */
    private final int type;

    public ConfrenceAdapter(Context context, List<BaseConfrencePojo.ConfrsPojo> confrences, int type,OnConfrenceActionListener listener) {
        this.listener = listener;
        this.context = context;
        this.type = type;
        this.confrences.clear();
        // conferences with dotype 2 (ignored) are not listed
        for(BaseConfrencePojo.ConfrsPojo pojo:confrences){
            if(pojo.dotype!=2){
                this.confrences.add(pojo);
            }
        }
    }

    @Override
    protected int getSectionCount() {
        return 1;
    }

    @Override
    protected int getItemCountForSection(int groupPosition) {
        return confrences.size();
    }

    protected SlidingHolder inflateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_confrence, parent, false);
        return new SlidingHolder(view);
    }

    protected void bindGroupHolder(CmntyHolder holder, int groupPosition) {
        // Only type 1 lists show the header text "owners' congresses started by other owners";
        // every other type hides it.
        if (type != 1)
            holder.binding.descText.setVisibility(View.GONE);
        else holder.binding.descText.setText("其他业主发起的业主大会");
    }

    protected void bindChildHolder(SlidingHolder holder, int groupPosition, int childPosition) {
        // Makes the row content exactly the screen width, measured on every bind.
        holder.binding.layoutContent.getLayoutParams().width = ScreenUtils.getScreenWidth(context);
        final BaseConfrencePojo.ConfrsPojo pojo = confrences.get(childPosition);
        // Writes the status text into the pojo itself before binding: 0 is unsigned, 1 is signed,
        // and anything else is ignored. After the constructor's filter no dotype 2 reaches this
        // point, so the last branch only covers other values.
        if (pojo.dotype == 0) {
            pojo.dotypedesc = "未签名";
        } else if (pojo.dotype == 1) {
            pojo.dotypedesc = "已签名";
        } else pojo.dotypedesc = "已忽略";
        holder.binding.setItem(pojo);
        holder.binding.layoutContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 rows open OwerMeetActivity, and every other type opens
                // ConfrenceDetailActivity with the same id.
                if (type != 2) {
                    ConfrenceDetailActivity.start(context, pojo.confrid);
                } else {
                    OwerMeetActivity.start(context, pojo.confrid);
                }
            }
        });
        if (type == 0) {
            holder.binding.tvDel.setVisibility(View.VISIBLE);
            holder.binding.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAction(1, pojo.confrid);
                }
            });
            holder.binding.tvIgnore.setVisibility(View.GONE);
            holder.binding.tvSign.setVisibility(View.GONE);
            holder.binding.tvRead.setVisibility(View.GONE);
        } else if (type == 1) {
            holder.binding.tvDel.setVisibility(View.GONE);
            holder.binding.tvIgnore.setVisibility(View.VISIBLE);
            holder.binding.tvIgnore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAction(0, pojo.confrid);
                }
            });
            holder.binding.tvSign.setVisibility(View.VISIBLE);
            holder.binding.tvSign.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sign does not report to the listener; it opens the detail screen, as a tap
                    // on the row does.
                    ConfrenceDetailActivity.start(context, pojo.confrid);
                }
            });
            holder.binding.tvRead.setVisibility(View.GONE);
        } else if (type == 2) {
            holder.binding.tvIgnore.setVisibility(View.GONE);
            holder.binding.tvSign.setVisibility(View.GONE);
            holder.binding.tvRead.setVisibility(View.GONE);
            holder.binding.tvDel.setVisibility(View.GONE);
            // Type 2 also hides tvDesc, which types 0 and 1 leave as they are.
            holder.binding.tvDesc.setVisibility(View.GONE);
        }
    }
}
