/*
 * Shows one resident suggestion or complaint, including its details, its photos and a paged list
 * of comments, and lets the user comment on it, rate it or close it. onCreate reads the type and
 * code from the launching intent and sends the detail request through onMapResult. The base
 * presenter hands the parsed AdvicePojo to onDataLoaded. That method installs the detail as the
 * list's single header and then starts the comment request on the list. showResultDialog builds a
 * two-choice dialog whose confirm posts either a rating or a case close, and each success rewrites
 * the bottom buttons. EventBus registration in onCreate must be paired with the unregister in
 * release.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.app.Dialog;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightDetailContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAdviceDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAdviceDetailListBinding;
import cn.obvonix.android.civilizedcommunity.databinding.AdviceDetailHeadBinding;
import cn.obvonix.android.civilizedcommunity.event.AdviceHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter for the detail screen; data is the inherited ActivityAdviceDetailBinding,
 * and activity, view and pageManager are likewise inherited fields.
 */
public class AdviceDetailFragment extends RightDetailContract.Presenter<AdvicePojo, ActivityAdviceDetailBinding> {
    /**
     * The three radio fields are looked up again each time showResultDialog builds a dialog, so
     * they always refer to the most recent dialog's views.
     */
    private RadioButton rbRateBad;
    private RadioButton rbRateGood;
    private RadioGroup rgRate;
    /**
     * Request body for the rate and close posts, rebuilt on every confirm as {"code": code,
     * "rate": rate}.
     */
    private JSONObject rateJson;
    /**
     * Starts at 1 and is read from the dialog's radio buttons on each confirm, so it matches the
     * choice the current dialog shows.
     */
    private int rate = 1;
    /**
     * Item code from the intent extra "CODE"; every request on this screen sends it as "code".
     */
    private String code;
    private TextView tvEnsure;
    private TextView tvCancel;
    /**
     * Comment list adapter, created in onCreate with no items; the recycler view fills it once
     * loadComments starts the request.
     */
    private RecyclerAdapter<AdvicePojo.Result> adapter;
    /**
     * Static, so all instances share one map, and each onCreate replaces it with a new map that
     * holds only this screen's code.
     */
    public static Map<String, String> requestParams;
    /**
     * Intent extra "TYPE", default 0: 0 lays the screen out as a suggestion, and 1 (or any
     * non-zero value in the button and field-text branches) as a complaint.
     */
    private int type;
    /**
     * Holds the most recently built rate or close dialog, which the cancel listener dismisses.
     */
    private Dialog resultDialog;
    /**
     * Formatted submit time; it stays null, or keeps its earlier value, when submittime is empty.
     */
    private String submitTime;
    /**
     * Photo URLs split from advice.img; the page adapter reads this field on every getCount and
     * instantiateItem call.
     */
    private String[] imageUrls = null;

    @Override
    protected View getContentView() {
        // The comment list is handed to the base presenter as the content view.
        return data.cmtsRecyclerView;
    }

    @Override
    public void onDataLoaded(AdvicePojo advice) {
        // Binds each comment row's circular avatar and formatted comment time; the same listener
        // is set again further down.
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<AdvicePojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<AdvicePojo.Result> items) {
                AdvicePojo.Result itemValue = items.get(position);
                ItemAdviceDetailListBinding itemBinding = (ItemAdviceDetailListBinding) holder.getBinding();
                GlideImageLoader.loadCircleUrl(itemBinding.ivAvatar.getContext(), itemBinding.ivAvatar, itemValue.avatar);
                itemBinding.tvTime.setText(DateUtils2.formatDate(itemValue.commenttime));
            }
        });
        // Status 3 means the item is closed. For a suggestion the first button turns into the
        // closed label; for a complaint the first button is hidden and the second shows the closed
        // label in the primary color, the same look postCaseClose gives on success.
        if (type == 0) {
            if (advice.statues == 3) {
                data.firstButton.setText("已结案");
                data.firstButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }
        } else {
            if (advice.statues == 3) {
                data.firstButton.setVisibility(View.GONE);
                data.secondButton.setText("已结案");
                data.secondButton.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                data.secondButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }
        }
        // Header view type 1 maps to the head layout, and the only header item is the loaded
        // advice, so the list shows exactly one header above the comments.
        adapter.setHeadLayoutProvider(new RecyclerAdapter.HeadLayoutProvider() {
            @Override
            public Map<Integer, Integer> getHeadLayouts() {
                Map<Integer, Integer> map = new HashMap<>();
                map.put(1, R.layout.item_advice_detail_list_head);
                return map;
            }

            @Override
            public List getHeadItems() {
                List list = new ArrayList();
                list.add(advice);
                return list;

            }
        });
        adapter.setHeadBinder(new RecyclerAdapter.ItemBinder<AdvicePojo>() {

            @Override
            public void bindItem(DataBindingViewHolder holder, int position, int viewType, List<AdvicePojo> items) {
                AdviceDetailHeadBinding headBinding = (AdviceDetailHeadBinding) holder.getBinding();
                Logger2.log("head in");


                // Header items hold only the outer advice, so this is that same object.
                AdvicePojo advice = items.get(position);
                headBinding.cardView.setVisibility(View.VISIBLE);
                headBinding.viewPagerContainer.setVisibility(View.VISIBLE);
                // Only the rows that belong to the current type are made visible: submitter, time,
                // phone and target for a suggestion, and complaint target, submitter, time, phone
                // and icon for a complaint.
                if (type == 0) {
                    headBinding.adNum.setVisibility(View.VISIBLE);
                    headBinding.cmntyName.setVisibility(View.VISIBLE);
                    headBinding.advicePeople.setVisibility(View.VISIBLE);
                    headBinding.time.setVisibility(View.VISIBLE);
                    headBinding.advicePhone.setVisibility(View.VISIBLE);
                    headBinding.target.setVisibility(View.VISIBLE);
                } else if (type == 1) {
                    headBinding.adNum.setVisibility(View.VISIBLE);
                    headBinding.cmntyName.setVisibility(View.VISIBLE);
                    headBinding.complaint.setVisibility(View.VISIBLE);
                    headBinding.adviceCommitPeople.setVisibility(View.VISIBLE);
                    headBinding.complaintTime.setVisibility(View.VISIBLE);
                    headBinding.complaintPhone.setVisibility(View.VISIBLE);
                    headBinding.complaintIcon.setVisibility(View.VISIBLE);
                }

                // Long.valueOf throws NumberFormatException unless submittime is a plain integer
                // string.
                if (!TextUtils.isEmpty(advice.submittime)) {
                    submitTime = DateUtils2.formatDate(Long.valueOf(advice.submittime));
                }
                if (type == 0) {
                    headBinding.adNum.setText(advice.suggestcode);
                    headBinding.cmntyName.setText(advice.cmntyname);
                    headBinding.title.setText(advice.title);
                    headBinding.title.setTitleText("建议标题");
                    headBinding.advicePeople.setText(advice.submitter);
                    headBinding.time.setText(submitTime);
                    headBinding.advicePhone.setText(advice.contact);
                    headBinding.target.setText(advice.toobject);
                } else {
                    headBinding.title.setTitleText("投诉标题");
                    headBinding.title.setText(advice.title);
                    headBinding.adNum.setText(advice.suggestcode);
                    headBinding.cmntyName.setText(advice.cmntyname);

                    headBinding.complaint.setText(advice.toobject);
                    headBinding.adviceCommitPeople.setText(advice.submitter);
                    headBinding.complaintTime.setText(submitTime);
                    headBinding.complaintPhone.setText(advice.contact);
                }

                if (type == 1) {
                    headBinding.details.setText("投诉详情");
                }
                headBinding.cardView.setVisibility(View.VISIBLE);
                headBinding.viewPagerContainer.setVisibility(View.VISIBLE);
                // For example, "a.jpg,b.jpg" gives two pages and an image count of "2". An empty
                // img still splits into one empty string, but that case hides the image container
                // further down.
                imageUrls = advice.img.split(",");
                headBinding.viewPager.setAdapter(new PagerAdapter() {


                    @Override
                    public int getCount() {
                        return imageUrls.length;
                    }

                    @Override
                    public boolean isViewFromObject(View view, Object object) {
                        return view == object;
                    }

                    @Override
                    public void destroyItem(ViewGroup container, int position, Object object) {
                        container.removeView((View) object);
                    }

                    @Override
                    public Object instantiateItem(ViewGroup container, int position) {
                        // A fresh page is inflated for each position, added to the container and
                        // returned as the key that isViewFromObject compares against; destroyItem
                        // removes that same view.
                        View page = View.inflate(activity, R.layout.item_vp_confrence_details, null);
                        ImageView image = page.findViewById(R.id.image);
                        // Falls back to the placeholder image when the URL array is null or empty.
                        if (imageUrls != null && imageUrls.length > 0) {
                            // Requests a copy resized to 300×200 dp, converted to pixels, so the
                            // pager does not load full-size photos.
                            String imageUrl = ImageUrlUtils.getResizedUrl(imageUrls[position], ScreenUtils.dpToPx(300.0F),
                                    ScreenUtils.dpToPx(200.0F), false);
                            GlideImageLoader.loadUrlWithAspectRatio(activity, image, imageUrl);
                            image.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Tapping a page opens the full-screen viewer with the same
                                    // resized URL.
                                    BigImagePagerActivity.startSingle(activity, imageUrl);

                                }
                            });
                        } else {
                            image.setImageResource(R.mipmap.testlife);
                        }
                        container.addView(page);
                        return page;
                    }
                });
                headBinding.viewPager.setOffscreenPageLimit(3);//左右预加载的个数
                // Links the tab indicator to the pager so that its tabs follow the page count and
                // the current page.
                headBinding.tabLayout.setupWithViewPager(headBinding.viewPager);

                // Hiding the container covers the case where splitting an empty img leaves one
                // blank URL.
                if (TextUtils.isEmpty(advice.img)) {
                    headBinding.imageContainer.setVisibility(View.GONE);

                } else {
                    headBinding.imageCount.setText(String.valueOf(imageUrls.length));
                }
                if (advice.iscomplete) {//true加精
                    headBinding.essenceIcon.setVisibility(View.VISIBLE);
                }
                headBinding.decoration.setText(advice.content);

            }
        });
        // Replaces the listener set at the start of this method with one that binds the rows the
        // same way.
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<AdvicePojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<AdvicePojo.Result> items) {
                AdvicePojo.Result itemValue = items.get(position);
                ItemAdviceDetailListBinding itemBinding = (ItemAdviceDetailListBinding) holder.getBinding();
                GlideImageLoader.loadCircleUrl(itemBinding.ivAvatar.getContext(), itemBinding.ivAvatar, itemValue.avatar);
                itemBinding.tvTime.setText(DateUtils2.formatDate(itemValue.commenttime));
            }

        });
        // The comment request is started only after the header is configured.
        loadComments();

        data.cmtsRecyclerView.setLoadDataStatusListener(new RefreshRecyclerView.LoadStatusListener() {
            @Override

            public void onSuccess(Object o, int loadType) {
                pageManager.showContent();
                // After a silent load-more (load type 1), the footer color is set to 2.
                if (loadType == 1 && data.cmtsRecyclerView.isSilentLoad()) {
                    data.cmtsRecyclerView.setLoadMoreColor(2);
                }
            }

            @Override
            public void onEmpty(int loadType) {
                super.onEmpty(loadType);
                // When there are no comments but the detail is loaded, the content stays visible
                // so the header is not covered by the empty view ("暂没有评论哦").
                if (advice == null) {
                    pageManager.showEmpty();
                } else {
                    pageManager.showContent();
                }
            }

            @Override
            public void onError(String errMsg, int loadType) {
                // A failed comment load still shows the content, so the detail header remains on
                // screen.
                super.onError(errMsg, loadType);
                pageManager.showContent();
            }
        });
    }


    @Override
    public void onMapResult(Map<String, String> params) {
        super.onMapResult(params);
        setCallback(new BaseRequest() {

            @Override
            public String getUrl() {

                return "https://v2api.community.example/api/app/Suggest/GetSuggestDetail";
            }

            @Override
            public Class getResponseClass() {
                return AdvicePojo.class;
            }

            @Override
            public int getRequestId() {
                // The detail request uses request id 10 and priority 10, apart from the comment
                // list's id 12.
                return 10;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                // Sends the params map it was given unchanged; from onCreate that is requestParams
                // holding only "code".
                return params;
            }
        });
        setLoadType(1);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        type = activity.getIntent().getIntExtra("TYPE", 0);
        code = activity.getIntent().getStringExtra("CODE");
        ToolbarUtils.initToolbar(data.toolbar, activity);
        // Binds this presenter to the layout so the layout can call its public handlers, such as
        // onAddClicked and showResultDialog.
        data.setPresenter(this);
        // A suggestion shows only the first button; a complaint keeps both and retitles the
        // toolbar as an owner complaint.
        if (type == 0) {
            data.secondButton.setVisibility(View.GONE);
        } else {
            data.tvToolbar.setText("业主投诉");
        }
        requestParams = new HashMap<>();
        requestParams.put("code", code);
        // Registered here and unregistered in release, so commentAdviceStatus receives events only
        // while the screen is alive.
        EventBus.getDefault().register(this);
        adapter = new RecyclerAdapter<AdvicePojo.Result>(activity, null, R.layout.item_advice_detail_list);
        // The list owns the page manager and empty text, does not pull to refresh, can load more,
        // and uses the adapter without a loading footer.
        data.cmtsRecyclerView.setIsShowPageManager(true);
        data.cmtsRecyclerView.setIsNotCanPageManager(true);
        data.cmtsRecyclerView.setIsRefresh(false);
        data.cmtsRecyclerView.setIsLoaderMore(true);
        data.cmtsRecyclerView.setEmptyText("暂没有评论哦");
        data.cmtsRecyclerView.setNotFootLoadingAdapter(adapter);
        // Must come last, after adapter and list setup, because the detail response leads to
        // onDataLoaded, which uses the adapter.
        onMapResult(requestParams);
    }

    /**
     * Gives the recycler view its request config and starts the first page; paging and later
     * reloads go through the list itself.
     */
    private void loadComments() {
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Suggest/GetCommentList";
            }

            @Override
            public Class getResponseClass() {
                return AdvicePojo.Result.class;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public int getRequestId() {
                return 12;
            }

            @Override
            public Object getRawParams() {
                HashMap<String, Object> params = new HashMap<String, Object>();
                // Each call builds a new params map holding only the current code.
                params.put("code", code);
                return params;
            }
        };

        data.cmtsRecyclerView.setNetRequestNetConfig(request);
        data.cmtsRecyclerView.startLoad();
    }

    public void onAddClicked() {
        // Opens the comment screen only while the first button reads "去评论"; with any other label,
        // such as the closed label, the tap does nothing.
        if (data.firstButton.getText().equals("去评论")) {
            ActivityNavigator.openComments(activity, code);
        }
    }

    public void showResultDialog() {
        // The second button's label picks the action: "去评价" builds a rating dialog that posts to
        // PostRate, and "结案" builds the same layout but posts to PostCaseClose. Any other label,
        // such as the rated or closed label, does nothing.
        if ("去评价".equals(data.secondButton.getText().toString())) {
            resultDialog = DialogUtils.createCenterDialog(R.layout.item_result_advice, activity);
            if (resultDialog != null) {
                tvEnsure = resultDialog.findViewById(R.id.tv_ensure);
                tvCancel = resultDialog.findViewById(R.id.tv_cancel);

                rbRateGood = resultDialog.findViewById(R.id.rb1);
                rbRateBad = resultDialog.findViewById(R.id.rb2);

                rgRate = resultDialog.findViewById(R.id.rg);

                // Tracks the checked option: rb1 sets rate 1 and rb2 sets rate 0. The confirm
                // handler reads the buttons again anyway.
                rgRate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb1:
                                rate = 1;
                                break;
                            case R.id.rb2:
                                rate = 0;
                                break;
                            default:
                                break;
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultDialog.dismiss();
                    }
                });
                tvEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The rate is read from the radio button at confirm time, so it follows
                        // what this dialog shows: 0 when rb2 is checked, otherwise 1.
                        rate = rbRateBad.isChecked() ? 0 : 1;
                        rateJson = new JSONObject();
                        try {
                            rateJson.put("code", code);
                            rateJson.put("rate", rate);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The dialog is passed on so the success callback can close it; on failure
                        // it stays open.
                        postRate(rateJson, resultDialog);
                    }
                });
            }
            resultDialog.show();
        } else if ("结案".equals(data.secondButton.getText().toString())) {
            resultDialog = DialogUtils.createCenterDialog(R.layout.item_result_advice, activity);
            if (resultDialog != null) {
                tvEnsure = resultDialog.findViewById(R.id.tv_ensure);
                tvCancel = resultDialog.findViewById(R.id.tv_cancel);

                rbRateGood = resultDialog.findViewById(R.id.rb1);
                rbRateBad = resultDialog.findViewById(R.id.rb2);

                rgRate = resultDialog.findViewById(R.id.rg);

                rgRate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        switch (checkedId) {
                            case R.id.rb1:
                                rate = 1;
                                break;
                            case R.id.rb2:
                                rate = 0;
                                break;
                            default:
                                break;
                        }
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultDialog.dismiss();
                    }
                });
                tvEnsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rate = rbRateBad.isChecked() ? 0 : 1;
                        rateJson = new JSONObject();
                        try {
                            rateJson.put("code", code);
                            rateJson.put("rate", rate);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // On confirm this branch sends the same code/rate body to the close
                        // endpoint.
                        postCaseClose(rateJson, resultDialog);
                    }
                });
            }
            resultDialog.show();
        }
    }

    /**
     * 投诉结案
     */
    private void postCaseClose(final JSONObject jsonObject, final Dialog dialog) {
        // Posts the code/rate JSON to close the case; on success it hides the first button and
        // marks the second as closed.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Suggest/PostCaseClose";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 94;
            }

            // Request type 2 together with entity type 7 configures how the JSON body is sent;
            // postRate uses the same pair.
            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return jsonObject;
            }

            @Override
            public int getEntityType() {
                return 7;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo pojo, int requestId) {
                // A response that arrives but has issuccess false changes nothing and leaves the
                // dialog open.
                if (pojo.issuccess) {
                    ToastUtils.show("结案成功!");
                    dialog.cancel();
                    data.firstButton.setVisibility(View.GONE);
                    data.secondButton.setText("已结案");
                    data.secondButton.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                    data.secondButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                }

            }

            @Override
            public void onErrorMessage(String errorMsg) {
                // Error text goes to the view, and the dialog stays open for another try.
                view.onTextReady(errorMsg);
            }
        });
    }

    private void postRate(final JSONObject jsonObject, final Dialog dialog) {
        // Posts the rating the same way as the close request, with request id 11, and on success
        // marks the second button as rated.
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Suggest/PostRate";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 11;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return jsonObject;
            }

            @Override
            public int getEntityType() {
                return 7;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo pojo, int requestId) {
                if (pojo.issuccess) {
                    ToastUtils.show("评价成功!");
                    dialog.cancel();
                    data.firstButton.setVisibility(View.GONE);
                    data.secondButton.setText("已评价");
                    data.secondButton.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                    data.secondButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                }

            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commentAdviceStatus(AdviceHolder holder) {
        // Fires on the main thread for every AdviceHolder event and refreshes the comment list
        // quietly, so a newly posted comment appears without a full reload.
        data.cmtsRecyclerView.reloadSilently();
    }

    @Override
    public void release() {
        super.release();
        // Pairs with the registration in onCreate; without it, the bus would keep delivering to
        // this presenter after release.
        EventBus.getDefault().unregister(this);
    }
}
