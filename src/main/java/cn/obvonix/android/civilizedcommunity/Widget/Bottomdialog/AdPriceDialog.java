/*
 * Bottom dialog that lists ad durations with prices and is reached through one shared instance.
 * Callers call getInstance, then configure with the price list, the current choice and a listener,
 * then showDialog. initView fills a RecyclerView from the stored list and shows the current choice
 * in the title. Tapping a row reports its position to the listener and dismisses the dialog; the
 * cancel view only dismisses it.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.PromotePriceItemBinding;

import java.util.ArrayList;
import java.util.List;

public class AdPriceDialog extends BaseBottomDialog {

    private static final String TAG = "AdPriceDialog";
    private PromotePriceItemBinding binding;
    private List<ADsPayPojo> priceList = new ArrayList<>();
    private ADsPayPojo selectedPrice;

    private OnPriceSelectedListener listener;

    /**
     * Single shared instance; state set by configure carries over between shows until configure
     * runs again.
     */
    private static AdPriceDialog sInstance = null;

    @Override
    public int getLayoutId() {
        return R.layout.item_promote_price;
    }

    @Override
    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    @Override
    public void initView(final View rootView) {
        binding = (PromotePriceItemBinding) android.databinding.DataBindingUtil.bind(rootView);
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<ADsPayPojo, RecyclerView.ViewHolder>(rootView.getContext(), priceList) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_textview_product_type, viewGroup, false);
                return new RecyclerView.ViewHolder(tv) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                final ADsPayPojo adsPayPojo = items.get(position);
                // Position is copied into a final local so the click listener reports the row that
                // was bound.
                final int pos = position;
                TextView tv = (TextView) viewHolder.itemView.findViewById(R.id.tv);
                tv.setText(adsPayPojo.day + "天（" + adsPayPojo.money + "元)");
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // listener is set only by configure, so configure must run before a row
                        // can be tapped.
                        listener.onPriceSelected(pos);
                        dismiss();
                    }
                });
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext()));
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // With no choice given, the first price is shown; priceList must then hold at least one
        // entry, since get(0) on an empty list throws.
        if (selectedPrice == null) {
            selectedPrice = priceList.get(0);
        }
        // Title puts money before days, e.g. money 30 and day 7 give "30元/7天"; rows use the
        // reverse order.
        binding.titleView.setText(selectedPrice.money + "元/" + selectedPrice.day + "天");
    }

    synchronized public static AdPriceDialog getInstance() {
        if (sInstance == null) {
            sInstance = new AdPriceDialog();
        }
        return sInstance;
    }

    public AdPriceDialog configure(List<ADsPayPojo> priceList, ADsPayPojo selectedPrice, OnPriceSelectedListener listener) {
        // The list field is cleared and refilled in place, so the field itself keeps the same list
        // object.
        this.priceList.clear();
        this.priceList.addAll(priceList);
        this.listener = listener;
        this.selectedPrice = selectedPrice;
        return this;
    }

    public interface OnPriceSelectedListener {
        void onPriceSelected(int position);
    }
}
