/*
 * Shows one resolution record and lets the user acknowledge reading it and confirm receipt.
 * initData picks the record id from the intent, builds the binding and asks the presenter for the
 * record. showJobInfo then fills the text rows, a four-column grid of receiver avatars, an
 * optional four-column image grid, and the read and receipt buttons. Reading is marked through
 * ReadMarkUtils once a countdown completes. Confirming receipt posts through the presenter, and
 * showBaseInfo finishes the screen on status 200.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.JobInfoPojo;
import cn.obvonix.android.civilizedcommunity.Entity.Recver;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobRequestPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobInfoContract2;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobRemoteSource;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.RecverListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ReadMarkUtils;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ResotDeclayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.Subscriber;

public final class ResotDecActivity extends BaseActivity<JobRequestPresenter, JobRemoteSource> implements JobInfoContract2.JobInfoView {

    private ResotDeclayoutBinding binding;
    private String confId;
    /**
     * Set only when the record comes back unread and stays null otherwise, which is why onDestroy
     * checks it.
     */
    private Subscription countdownSubscription;
    /**
     * Filled by showJobInfo and shared with the avatar adapter and reciverClick. It starts empty,
     * so reciverClick before the response arrives passes an empty list.
     */
    private ArrayList<Recver> recvers = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_resot_declayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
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
    public void onTextReady(String txt) {
        showToast(txt);
    }

    @Override
    public void initData() {
        // Launches from a notice carry the record id under "id", other launches under "CONFID". If
        // the chosen extra is absent, confId stays null.
        if (getIntent().getBooleanExtra("launchFromNotice", false)) {
            confId = getIntent().getStringExtra("id");
        } else {
            confId = getIntent().getStringExtra("CONFID");
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        requestReadRecord();
    }

    /**
     * Sends the user parameters plus "confrid". The finally block runs the load even if put
     * throws, so the request then goes out with the user fields only.
     */
    private void requestReadRecord() {
        JSONObject params = getUserJson();
        try {
            params.put("confrid", confId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.loadJobInfo(params);
        }
    }

    /**
     * 响应成功后
     */
    @Override
    public void showJobInfo(JobInfoPojo jobInfoPojo) {
        // Each count is shown as a label with the number appended. For example, viacount 3 gives
        // "已通过：3".
        binding.tvOver.setText("已通过：" + String.valueOf(jobInfoPojo.viacount));
        binding.tvSignature.setText("已送达：：" + String.valueOf(jobInfoPojo.sendcount));
        binding.tvAllowner.setText("全体业主大会成员：" + String.valueOf(jobInfoPojo.cmteecount));
        binding.dtCmntyName.setSubTitle(jobInfoPojo.cmntyname);
        binding.dtNum.setSubTitle(jobInfoPojo.resotnum);
        binding.dtTitle.setSubTitle(jobInfoPojo.resottile);
        binding.dtPublicContent.setSubTitle(jobInfoPojo.resoter);
        binding.dtToupiaoTime.setSubTitle(jobInfoPojo.resottime);
        binding.dtPublicTime.setSubTitle(jobInfoPojo.publicitytime);
        binding.dtVoteTime.setSubTitle(jobInfoPojo.votetime);
        // Appends the receivers into the shared list rather than replacing it, then shows that
        // list's size. The adapter below holds the same list.
        recvers.addAll(jobInfoPojo.recvers);
        int count = recvers.size();
        binding.recverCount.setText(String.valueOf(count));
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<Recver, RecyclerView.ViewHolder>(appContext, recvers) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new AvatarViewHolder(inflater.inflate(R.layout.item_users_avatar, parent, false));
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                AvatarViewHolder avatarHolder = (AvatarViewHolder) holder;
                Recver recver = items.get(position);
                // Only non-empty values starting with "http" load as circular images. Anything
                // else gets the placeholder, so a recycled holder never keeps an earlier avatar.
                if (!TextUtils.isEmpty(recver.avatar) && recver.avatar.startsWith("http")) {
                    GlideImageLoader.loadCircleUrl(appContext, avatarHolder.avatar, recver.avatar);
                } else {
                    avatarHolder.avatar.setImageResource(R.mipmap.ic_grzx_sfxq4);
                }

            }
        });
        // Four columns, with nested scrolling off so the grid moves with the page instead of
        // scrolling by itself.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(appContext, 4));
        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.tvDecrat.setText(jobInfoPojo.decrat);
        // The toggle appears only when the text runs past two lines. loadMoreClick then switches
        // between two lines and the full text.
        if (binding.tvDecrat.getLineCount() > 2) {
            binding.loadMore.setVisibility(View.VISIBLE);
        } else {
            binding.loadMore.setVisibility(View.GONE);
        }
        // The image grid gets an adapter only when the record has at least one image.
        if (jobInfoPojo.imgs != null && jobInfoPojo.imgs.size() > 0) {
            binding.imgsRecyclerView.setAdapter(new BaseRecyclerAdapter<String, RecyclerView.ViewHolder>(appContext, jobInfoPojo.imgs) {
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    return new PhotoViewHolder(inflater.inflate(R.layout.item_content_image, parent, false));
                }

                @Override
                public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                    PhotoViewHolder photoHolder = (PhotoViewHolder) holder;
                    String url = items.get(position);
                    if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
                        GlideImageLoader.loadUrlWithAspectRatio(appContext, photoHolder.photo, url);
                    }
                }
            });
            binding.imgsRecyclerView.setLayoutManager(new GridLayoutManager(appContext, 4));
            binding.imgsRecyclerView.setNestedScrollingEnabled(false);
        }

        if (jobInfoPojo.isread == 0) {
            // For an unread record, each tick rewrites the button with the remaining seconds. On
            // completion the button turns gray, reads "已知悉", and sendNoticeStatus marks the record
            // read. Countdown errors are ignored.
            countdownSubscription = CountdownUtils.countdownSeconds(10)
                    .doOnSubscribe(() -> {

                    })
                    .subscribe(new Subscriber<Integer>() {
                        @Override
                        public void onNext(Integer counter) {
                            binding.btnTimer.setText("阅读(" + counter + "s)");
                        }

                        @Override
                        public void onCompleted() {
                            binding.btnTimer.setBackgroundResource(R.drawable.gray_button_background);
                            binding.btnTimer.setText("已知悉");
                            binding.btnTimer.setTextColor(getResources().getColor(R.color.gray));
                            sendNoticeStatus();
                        }

                        @Override
                        public void onError(Throwable e) {

                        }
                    });
        } else {
            binding.btnTimer.setVisibility(View.GONE);
            binding.btnAlready.setVisibility(View.VISIBLE);
        }

        // Runs after the read branch, so its visibility choices are the ones that stand. btnTimer
        // ends hidden either way, and btnAlready shows only when isrecv is not 1. A tap submits
        // the receipt and grays the button.
        if (jobInfoPojo.isrecv == 1) {
            binding.btnTimer.setVisibility(View.GONE);
            binding.btnAlready.setVisibility(View.GONE);
        } else {
            binding.btnTimer.setVisibility(View.GONE);
            binding.btnAlready.setVisibility(View.VISIBLE);
            binding.btnAlready.setOnClickListener(view -> {
                submitConfirmRecv();
                binding.btnAlready.setBackgroundResource(R.drawable.gray_button_background);
            });
        }
    }


    /**
     * Reply to submitConfirmRecv. Only status 200 acts, with a toast and finish. Any other status
     * leaves the screen as it is.
     */
    @Override
    public void showBaseInfo(BasePojo basePojo) {
        if (basePojo.status == 200) {
            showToast("已确定通过！");
            finish();
        }
    }

    /**
     * Same parameters as requestReadRecord. A failed put is only printed, and the request still
     * goes out.
     */
    private void submitConfirmRecv() {
        JSONObject params = getUserJson();
        try {
            params.put("confrid", confId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadBaseInfo(params);
    }


    @Override
    protected void onDestroy() {
        // Cancels the countdown so onNext and onCompleted cannot touch the views or mark the
        // record read after the screen is gone.
        super.onDestroy();
        if (countdownSubscription != null) {
            countdownSubscription.unsubscribe();
        }
    }

    /**
     * Uses the arrow's rotation as the expanded flag. At 0, a tap turns it to 180 and lifts
     * maxLines to 1000. The next tap returns it to 0 and two lines.
     */
    public void loadMoreClick(View view) {
        if (view.getRotation() == 180) {
            view.setRotation(0);
            binding.tvDecrat.setMaxLines(2);
        } else {
            view.setRotation(180);
            binding.tvDecrat.setMaxLines(1000);
        }
    }

    public void reciverClick(View view) {
        Bundle bundle = new Bundle();
        // The receiver list is an ArrayList, so it can travel as a Serializable extra with the
        // record id and type 1.
        bundle.putSerializable("Recvers", recvers);
        bundle.putString("id", confId);
        bundle.putInt("type", 1);
        startActivity(RecverListActivity.class, bundle);
    }

    private void sendNoticeStatus() {
        // Called only from the countdown's completion, so the record is marked read once the full
        // countdown has run.
        ReadMarkUtils.markAsRead(confId, 4);
    }

    /**
     * item_users_avatar holds the avatar ImageView inside its root, as UsersAvatarItemBinding binds it.
     */
    class AvatarViewHolder extends RecyclerView.ViewHolder {

        private final ImageView avatar;

        AvatarViewHolder(View itemView) {
            super(itemView);
            avatar = (ImageView) ((ViewGroup) itemView).getChildAt(0);
        }
    }

    class PhotoViewHolder extends RecyclerView.ViewHolder {

        private final ImageView photo;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photo = (ImageView) itemView.findViewById(R.id.img_photo);
            // The editable image item is reused for display here, so its delete icon is hidden.
            itemView.findViewById(R.id.img_delete).setVisibility(View.GONE);
        }
    }
}
