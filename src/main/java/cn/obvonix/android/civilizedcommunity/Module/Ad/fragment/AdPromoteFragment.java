/*
 * Shows the promotion settings for one advert product. It reads the product and an optional ad id
 * from its arguments, asks the presenter for that product's price options, and lets the user
 * attach an ad and choose a price. Prices returned through showPayedAdsList are kept in priceList,
 * which the inline recycler (type 3) and the price dialog (other types) both read; the user's
 * choice is held in selectedPrice. Tapping add opens MyAdsActivity for a result, and
 * onActivityResult fills the ad card from the returned AdsPojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.MyAdsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Ad.api.AdPriceApi;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.PayedAdsListContract;
import cn.obvonix.android.civilizedcommunity.Module.Ad.presenter.AdsPayListPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.AdPriceDialog;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.PromoteTypeFragsBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdPromoteFragment extends BaseFragment<AdsPayListPresenter, AdPriceApi> implements View.OnClickListener, PayedAdsListContract.View2 {

    /**
     * Set in initData; showPayedAdsList and the click handlers use it, so they depend on initData
     * having run first.
     */
    private PromoteTypeFragsBinding binding;

    /**
     * Empty or null means no ad is attached yet, which switches the layout to the add button.
     */
    private String adId;
    private String productId;
    private ADsPayPojo payPojo;
    private boolean isLoaded;
    /**
     * Shared backing list: showPayedAdsList refills it, the type 3 adapter is built on it, and the
     * price dialog indexes into it.
     */
    private List<ADsPayPojo> priceList = new ArrayList<>();
    /**
     * The price row that currently shows the check icon, so the next tap can clear it.
     */
    private TextView selectedView;
    /**
     * The chosen price option; it stays null until the user taps a row or picks from the dialog,
     * even after the list loads.
     */
    private ADsPayPojo selectedPrice;

    public AdPromoteFragment() {
    }

    /**
     * Packs the price option and ad id into the arguments bundle that initData reads back; pojo
     * must not be null because initData uses its prdctid.
     */
    public static AdPromoteFragment newInstance(ADsPayPojo pojo, String adid) {
        Bundle args = new Bundle();
        args.putSerializable("_aDsPayPojo", pojo);
        args.putString("_adid", adid);
        AdPromoteFragment fragment = new AdPromoteFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promote_type_frags;
    }

    @Override
    public void initView() {
        // The presenter must be attached before initData calls loadPayedAdsList.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        adId = getArguments().getString("_adid");
        payPojo = (ADsPayPojo) getArguments().getSerializable("_aDsPayPojo");
        productId = payPojo.prdctid;
        Logger2.log("_prdctid     :" + productId);
        binding = android.databinding.DataBindingUtil.bind(rootView);


        // The user's base JSON gains prdctid; finally makes sure the list request is sent even if
        // put fails.
        JSONObject object = getUserJson();
        try {
            object.put("prdctid",productId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.loadPayedAdsList(object);
        }
        // Without an ad id only the add button shows; with one, the ad card and delete button show
        // instead.
        if (TextUtils.isEmpty(adId)) {
            binding.tvAdd.setVisibility(View.VISIBLE);
            binding.rlAds.setVisibility(View.GONE);
            binding.ibDel.setVisibility(View.GONE);
            binding.tvAdd.setOnClickListener(this);
        } else {
            binding.tvAdd.setVisibility(View.GONE);
            binding.rlAds.setVisibility(View.VISIBLE);
            binding.ibDel.setVisibility(View.VISIBLE);
        }
        // Type 3 lists every price inline with tap-to-select rows; other types hide the list and
        // show a single price row that opens a dialog.
        if (payPojo.type == 3) {
            binding.recyclerPrices.setVisibility(View.VISIBLE);
            binding.ivStyle.setVisibility(View.VISIBLE);
            binding.frStyle.setVisibility(View.GONE);
            binding.llPrice.setVisibility(View.GONE);
            binding.cardView.setVisibility(View.GONE);
            binding.recyclerPrices.setLayoutManager(new LinearLayoutManager(activity));
            // The adapter is given priceList, so prices that load later appear through replaceAll
            // in showPayedAdsList.
            binding.recyclerPrices.setAdapter(new BaseRecyclerAdapter<ADsPayPojo, RecyclerView.ViewHolder>(activity, priceList) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new RecyclerView.ViewHolder(inflater.inflate(R.layout.item_price_list, parent, false)) {
                    };
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    final ADsPayPojo pojo = items.get(position);
                    TextView view = (TextView) holder.itemView.findViewById(R.id.tv);
                    view.setText(pojo.moneyDayDesc);
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Single choice: the previous row's icon is removed before this row
                            // gets the check, then both the view and the option are remembered.
                            TextView v = (TextView) view;
                            if (selectedView != null)
                                selectedView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                            v.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_xqsh_gmgg_xuanze, 0);
                            selectedView = v;
                            selectedPrice = pojo;
                        }
                    });
                }
            });
        } else {
            binding.recyclerPrices.setVisibility(View.GONE);
            binding.ivStyle.setVisibility(View.GONE);
            binding.frStyle.setVisibility(View.VISIBLE);
            binding.cardView.setVisibility(View.VISIBLE);
            binding.llPrice.setVisibility(View.VISIBLE);
        }
        binding.llPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPriceDialog();
            }
        });
        binding.ibDel.setOnClickListener(AdPromoteFragment.this);
    }

    @Override
    public void onError2(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    /**
     * Passes the current selection to the dialog; on a pick, the chosen entry is stored and shown
     * as money then day, so money 30 and day 7 give 30元/7天.
     */
    void showPriceDialog() {
        AdPriceDialog.getInstance().configure(priceList, selectedPrice, new AdPriceDialog.OnPriceSelectedListener() {
            @Override
            public void onPriceSelected(int position) {
                selectedPrice = priceList.get(position);
                binding.tvPrice.setText(selectedPrice.money + "元/" + selectedPrice.day + "天");
            }
        }).showDialog(getFragmentManager());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Request code 1 is not checked on return; onActivityResult matches only the
                // result code.
                startActivityForResult(MyAdsActivity.class, 1);
                break;
            case R.id.ib_del:
                binding.tvAdd.setVisibility(View.VISIBLE);
                binding.rlAds.setVisibility(View.GONE);
                binding.ibDel.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result whose code equals REQUEST_CODE_AD and carries data fills the ad card; super
        // still runs in every case.
        if (resultCode == MyAdsActivity.REQUEST_CODE_AD) {
            if (data != null) {
                AdsPojo adsPojo = (AdsPojo) data.getSerializableExtra("adspojo");
                fillAdInfo(adsPojo);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);

    }


    /**
     * Shows the ad card and fills it; only the first image is loaded, and an adstatus outside 1 to
     * 3 leaves the previous status text.
     */
    private void fillAdInfo(AdsPojo adsPojo) {
        binding.tvAdd.setVisibility(View.GONE);
        binding.rlAds.setVisibility(View.VISIBLE);
        binding.ibDel.setVisibility(View.VISIBLE);
        binding.tvTitle.setText(adsPojo.getTitle());
        binding.tvAdTime.setText(adsPojo.getTime());
        List<String> imgs = adsPojo.getImgs();
        if (imgs.size() > 0)
            GlideImageLoader.loadUrlWithAspectRatio(activity, binding.adImg, imgs.get(0));
        switch (adsPojo.getAdstatus()) {
            case 1:
                binding.tvAdStatus.setText("未发布");
                break;
            case 2:
                binding.tvAdStatus.setText("已发布");
                break;
            case 3:
                binding.tvAdStatus.setText("已到期");
                break;
        }
    }

    @Override
    public void showPayedAdsList(List<ADsPayPojo> payPojos) {
        // The list is copied into priceList before the adapter refresh, so the dialog sees the
        // same entries.
        priceList.clear();
        priceList.addAll(payPojos);
        if (binding.recyclerPrices.getAdapter() != null) {
            ((BaseRecyclerAdapter<ADsPayPojo, ?>) binding.recyclerPrices.getAdapter()).replaceAll(payPojos);
        }
        // The first entry becomes the displayed default price, but selectedPrice is not set; an
        // empty list leaves the label unchanged.
        if (!payPojos.isEmpty()) {
            binding.tvPrice.setText(payPojos.get(0).money + "元/" + payPojos.get(0).day + "天");
        }
        onFinish();
    }
}
