/*
 * Drives the screen where an owner claims the initiator role for a conference notice. onCreate
 * reads the community, conference and notice ids, an already-claimed flag and an avatar list from
 * the launching intent, then fills the layout and a one-row avatar strip. A claim tap must pass
 * the owner check and then shows a confirmation dialog. On confirm, submitClaim sends the
 * conference id and cached community id through postClaim. Success posts a StateHolder event,
 * opens the finish screen and closes this activity, while errors go to the view as text.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseRefreshContract.BaseRefreshContractPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;
import cn.obvonix.android.civilizedcommunity.databinding.CosponsorBinding;
import cn.obvonix.android.civilizedcommunity.databinding.UsersAvatarItemBinding;
import cn.obvonix.android.civilizedcommunity.event.StateHolder;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClaimPresenter extends BaseRefreshContractPresenter<Object, CosponsorBinding> {

    /**
     * Used only for the owner-level check in onClaimClick; the submitted ctid comes from the
     * community cache instead.
     */
    private String communityId;
    private String conferenceId;
    /**
     * 1 means the user has already claimed, so onCreate greys the button and onClaimClick does
     * nothing; any other value, including the default 0, allows claiming.
     */
    private int intentType;
    private List<AvatarPojo> avatarList;
    private String noticeId;
    /**
     * Created on the first claim tap and reused afterwards, so its config and callback are set
     * only once.
     */
    SignatureDialog claimDialog;

    /**
     * Ignores the model; the claim result is handled by the callback in postClaim.
     */
    @Override
    public void onDataLoaded(Object model) {
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ToolbarUtils.setupToolbar(data.toolbar, activity);
        communityId = activity.getIntent().getStringExtra("CMNTY_ID");
        conferenceId = activity.getIntent().getStringExtra("confrid");
        intentType = activity.getIntent().getIntExtra("intentType", 0);
        noticeId = activity.getIntent().getStringExtra("noticeid");
        if (intentType == 1) {
            data.tvFinish.setText("已认领");
            data.tvFinish.setBackgroundResource(R.drawable.gray_button_background);
            data.tvSuccessHint.setText("认领成功");
        }
        // Cast from a Serializable extra. Both the count shown in tvAgree and the avatar strip
        // read this list, and a null or empty list hides llBack.
        avatarList = (List<AvatarPojo>) activity.getIntent().getSerializableExtra("data");
        if (avatarList == null || avatarList.size() == 0) {
            data.llBack.setVisibility(View.GONE);
        } else {
            data.llBack.setVisibility(View.VISIBLE);
            data.tvAgree.setText(avatarList.size() == 0 ? "" : avatarList.size() + "");
        }

        SimpleBindingAdapter adapter = new SimpleBindingAdapter(activity, avatarList, R.layout.item_users_avatar);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<AvatarPojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, int position, int groupPosition, List<AvatarPojo> data) {
                UsersAvatarItemBinding avatarBinding = (UsersAvatarItemBinding) holder.getBinding();
                // Reads from the field rather than the data argument. An avatar that is empty or
                // does not start with http, such as a relative path, gets the default icon.
                AvatarPojo cosponsor = avatarList.get(position);
                if (!TextUtils.isEmpty(cosponsor.avatar) && cosponsor.avatar.startsWith("http")) {
                    GlideImageLoader.loadCircleUrl(UserUtils.getContext(), avatarBinding.avatarView, cosponsor.avatar);
                } else {
                    avatarBinding.avatarView.setImageResource(R.mipmap.ic_danliao_mrt);
                }
            }
        });
        data.rvList.setAdapter(adapter);
        // One span laid out horizontally gives a single scrolling row of avatars.
        data.rvList.setLayoutManager(new GridLayoutManager(activity, 1, GridLayoutManager.HORIZONTAL, false));
        // Keeps the row from taking part in nested scrolling with its parent.
        data.rvList.setNestedScrollingEnabled(false);

        // Exposes this presenter to the layout binding, so the layout can reach its public
        // methods.
        data.setJob(this);
    }

    public void onAddClicked() {
        ActivityNavigator.openSignatureList(activity, noticeId, 2);
    }

    public void openTutorial() {
        WBViewActivity.start(activity, "教程", "http://www.app.example/gaoxinh5tz/index.html");
    }

    // Only a verified owner who has not claimed yet gets the confirmation dialog
    public void onClaimClick() {
        if (intentType == 1) {
            return;
        }
        if (!OwnerAuthUtils.checkOwnerLevel(activity, "恭喜您，您已成为当前小区业主，为了保障全体小区业主的公共权益，您还需要去补充部分信息才能进行认领发起人。", communityId))
            return;
        // On the first tap showDialog runs before setConfig and setCallback; later taps just show
        // the existing instance again.
        if (claimDialog == null) {
            claimDialog = new SignatureDialog();
            claimDialog.showDialog(activity.getSupportFragmentManager());
            claimDialog.setConfig(claimDialog.createAuthorizeConfig());
            claimDialog.setCallback(new DialogCallback2() {
                @Override
                public void onConfirm(SignatureDialog dialog) {
                    submitClaim();
                }
            });
        } else {
            claimDialog.showDialog(activity.getSupportFragmentManager());
        }


    }

    private void submitClaim() {
        // The dialog is dismissed before sending, so after a failed request it stays closed and
        // the user must tap claim again to retry.
        if (claimDialog != null) {
            claimDialog.dismiss();
            // buildGuidMap supplies the base parameters from the parent, and confrid and ctid are
            // put on top, replacing any entries with the same keys.
            Map<String, String> params = buildGuidMap();
            params.put("confrid", conferenceId);
            params.put("ctid", AppCacheUtils.CmntyPrefs.getCmntyId());
            postClaim(params);

        }
    }

    public void postClaim(final Map map) {
        // The request declares String as its response class and returns the given map unchanged as
        // its raw parameters.
        BaseRequest request = new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.app.example/api/app/Conference/PostPotionPerson";
            }

            @Override
            public Class getResponseClass() {
                return String.class;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 67;
            }

            @Override
            public Object getRawParams() {

                return map;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }
        };
        loadWithCallback(request, new ResponseCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> model, int rawId) {
                ToastUtils.showToast("认领成功");
                // Posts StateHolder(true, 1) to the default EventBus for any subscribers, then
                // opens the finish screen and closes this one, so pressing back does not return
                // here.
                EventBus.getDefault()
                        .post(new StateHolder(true, 1));
                ActivityNavigator.openCosponsorFinish(activity);
                activity.finish();
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                // The server's error text is handed to the view for display, and the activity
                // stays open.
                view.onTextReady(errorMsg);
            }
        });
    }
}
