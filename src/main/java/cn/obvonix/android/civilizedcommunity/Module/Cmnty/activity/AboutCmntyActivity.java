/*
 * Shows one community's introduction and lets the user follow or unfollow it. initData reads
 * CMNTY_ID from the intent, closes the screen when it is absent, and otherwise binds the layout
 * and loads the introduction behind a PageManager whose retry reloads it. showInfo fills the
 * binding, then records the follow state and committee id. btnClick checks login and sends the
 * opposite follow state through the presenter. onBaseResult then updates the labels, broadcasts a
 * FocusCmntyEvent and flips the local flag. The followed field is the state shared between these
 * steps: showInfo sets it from the server and only a successful onBaseResult changes it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.FocusCmntyEvent;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyInfoDetailsContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyDetailsRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.LogoffCmntyDialog;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.OffsetSnapHelper;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.AboutCmntyBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public final class AboutCmntyActivity extends BaseActivity<CmntyDetailPresenter, CmntyDetailsRepo> implements
        CmntyInfoDetailsContract.View2, LogoffCmntyDialog.OnSelectListener {

    /**
     * Server-side follow state as last confirmed: set by showInfo, inverted by onBaseResult on
     * status 200, and read by toggleFollow to choose the value to send.
     */
    private boolean followed;
    private String cmntyId;
    private String cmntyName;
    /**
     * Committee id passed to CmteeActivity. It starts empty so the bundle never gets null before
     * the introduction arrives, and it keeps its previous value when a response has no cteinfo.
     */
    private String cteId = "";
    private PageManager pageManager;
    private AboutCmntyBinding binding;
    private OffsetSnapHelper pageSnapHelper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_cmnty;
    }

    @Override
    public void initView() {
        // Binds the presenter to this view and the repository, so later presenter.postCmtee calls
        // can report back through onBaseResult and the text and error callbacks.
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Without a community id there is nothing to load, so the else branch below finishes the
        // activity at once.
        cmntyId = getIntent().getStringExtra("CMNTY_ID");
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        ToolbarUtils.init(binding.toolbar, this, R.mipmap.ic_xqxx_back);
        binding.setPresenter(this);
        if (cmntyId != null) {
            // The manager must exist before the first loadIntro, because loadIntro begins with
            // pageManager.showLoading. Its Runnable is the retry action, which calls loadIntro
            // again.
            pageManager = PageManager.create(this, new Runnable() {
                @Override
                public void run() {
                    loadIntro();
                }
            });
            loadIntro();
        } else {
            finish();
        }

    }

    /**
     * Switches the page to loading, then fetches the introduction. Success hands off to
     * showInfo, which shows the content. Failure leaves the error view up, and its retry
     * calls this method again.
     */
    private void loadIntro() {
        pageManager.showLoading();
        final Map<String, String> params = new HashMap<>();
        params.put("guid", UserUtils.getGuid());
        params.put("ctid", cmntyId);
        // On success the parsed CmntyInfoDetailsPojo goes to showInfo. On error the message
        // replaces the page content through pageManager.showError.
        RequestHelper.executeWithLoading(this, new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/Index/GetCmntyIntroduce";
            }

            @Override
            public Class getResponseClass() {
                return CmntyInfoDetailsPojo.class;
            }

            @Override
            public int getRequestId() {
                return 90;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getPriority() {
                return 10;
            }
        }, new ResponseCallback<CmntyInfoDetailsPojo>() {
            @Override
            public void onSuccess(CmntyInfoDetailsPojo pojo, int responseCode) {
                showInfo(pojo);
            }

            @Override
            public void onErrorMessage(String msg) {
                pageManager.showError(msg);
            }
        }, new RefreshRecyclerView.DefaultNetRequestCallback());
    }

    private void setupImages(final List<String> images) {
        if (images != null && images.size() > 0) {
            binding.recyclerView.setAdapter(new BaseRecyclerAdapter(this, images) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new PageImageHolder(inflater.inflate(R.layout.item_pager_images, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    PageImageHolder imageHolder = (PageImageHolder) holder;
                    GlideImageLoader.loadImage(context, imageHolder.imageView, items.get(position));
                }
            });
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            binding.indicator.setPageCount(images.size());
            binding.indicator.setSelectedPage(0);
            pageSnapHelper = new OffsetSnapHelper();
            pageSnapHelper.attachToRecyclerView(binding.recyclerView);
            binding.indicator.setSelectedPage(pageSnapHelper.snapPosition);
            binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    binding.indicator.setSelectedPage(pageSnapHelper.snapPosition);
                    super.onScrolled(recyclerView, dx, dy);
                }
            });
        } else {
            binding.vpParent.setVisibility(View.GONE);
        }

    }

    @Override
    public void onError2(String error) {
        // Reports presenter errors as a toast rather than switching the page to its error view.
        showToast(error);
    }

    @Override
    public void onFinish() {
        // Hides the progress indicator once a presenter request completes, whether it succeeded or
        // failed.
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    /**
     * Holds one page of the image strip. The item layout's root view must itself be an ImageView,
     * or the cast in the constructor throws ClassCastException.
     */
    class PageImageHolder extends RecyclerView.ViewHolder {

        private final ImageView imageView;

        PageImageHolder(View itemView) {
            super(itemView);
            this.imageView = (ImageView) itemView;
        }
    }


    /**
     * Opens the committee screen with whatever cteId showInfo last stored, which is empty if no
     * introduction has loaded yet.
     */
    @Override
    public void cmteeClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("CMTEE_ID", cteId);
        startActivity(CmteeActivity.class, bundle);
    }

    @Override
    public void btnClick(View view) {
        // CommunityUtils.checkLogin gates the request: when it returns false, no follow request is
        // sent.
        if (CommunityUtils.checkLogin(this)) {
            toggleFollow();
        }
    }

    private void cancelIdentity() {
        final JSONObject params = new JSONObject();
        try {
            params.put("guid", UserUtils.getGuid());
            params.put("ctid", PreferenceHelper.getString("CMNTY_ID"));
            params.put("reason", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestHelper.execute(this,
                new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "http://v2api.community.example/api/app/Index/CancelUserIdenty";
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 91;
                    }

                    @Override
                    public int getRequestType() {
                        return 2;
                    }

                    @Override
                    public int getEntityType() {
                        return 7;
                    }

                    @Override
                    public Object getRawParams() {
                        return params;
                    }
                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo pojo, int responseCode) {
                        if (pojo.issuccess) {
                            showToast("注销成功!");
                            finish();
                        }
                    }

                    @Override
                    public void onErrorMessage(String msg) {
                        onTextReady(msg);
                    }
                }
        );
    }

    /**
     * The "followed" value sent is the desired new state: "0" when currently followed (unfollow),
     * "1" otherwise. The local flag is left alone here. onBaseResult flips it once the server
     * accepts.
     */
    private void toggleFollow() {
        JSONObject params = getUserJson();

        try {
            params.put("ctid", cmntyId);

            if (this.followed) {
                params.put("followed", String.valueOf(0));
            } else {
                params.put("followed", String.valueOf(1));
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        } finally {
            Logger2.log("请求 关注取消关注小区," + params.toString(), new Object[0]);
            presenter.postCmtee(params);
        }
    }

    /**
     * Called from loadIntro's success path. The button shows the action it would take, so a
     * followed community reads 取消关注该小区 (unfollow) and an unfollowed one reads 关注该小区 (follow). The
     * badge shows the current state. The data binding receives the whole pojo before the loading
     * or error view is swapped for the content.
     */
    @Override
    public void showInfo(CmntyInfoDetailsPojo pojo) {
        cmntyName = pojo.ctname;
        followed = pojo.isfocus;
        if (pojo.cteinfo != null) {
            cteId = pojo.cteinfo.cteid;
        }
        if (pojo.isfocus) {
            binding.tvFollowed.setText("已关注");
            binding.btnJoin.setText("取消关注该小区");
            binding.tvFollowed.setBackgroundResource(R.drawable.shape_red_4dp_user);
        } else {
            binding.tvFollowed.setText("未关注");
            binding.tvFollowed.setBackgroundResource(R.drawable.shape_text_black2_shadow);
            binding.btnJoin.setText("关注该小区");
        }
        binding.setDetails(pojo);
        pageManager.showContent();
    }

    @Override
    public void onBaseResult(BasePojo pojo) {
        // Labels are chosen from the state before the flip. For example, with followed=false,
        // toggleFollow sent "1". On status 200 the labels switch to 已关注, the event carries true,
        // and followed becomes true.
        if (pojo.status == 200) {
            if (!followed) {
                binding.btnJoin.setText("取消关注该小区");
                binding.tvFollowed.setText("已关注");
                binding.tvFollowed.setBackgroundResource(R.drawable.shape_red_4dp_user);
            } else {
                binding.btnJoin.setText("关注该小区");
                binding.tvFollowed.setText("未关注");
                binding.tvFollowed.setBackgroundResource(R.drawable.shape_text_black2_shadow);
            }
            // The event carries the new state, !followed, and must be posted before the flag flips
            // on the next line.
            EventBus.getDefault().post(new FocusCmntyEvent(!followed, cmntyId));
            followed = !followed;
        } else {
            // On any status other than 200, followed stays unchanged and the server's info message
            // is shown as a toast.
            onTextReady(pojo.info);
        }
    }

    @Override
    public void onSelected(String category) {
        // Only logs the chosen category. Nothing on this screen changes.
        Logger2.log(category + "-------------------->", new Object[0]);
    }
}
