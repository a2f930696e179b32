/*
 * Publishes text with optional images as one of three kinds, chosen by the PUBLISH_TYPE extra: 44
 * for a dynamic post, 43 for a group notice and TYPE_AD (3) for an ad. sendClickClick either
 * publishes at once or first has the presenter upload the chosen images. In the upload case,
 * showUploadedImages receives the uploaded URLs and runs the same type dispatch. Each publish
 * method builds a JSON body from getUserJson plus the editor fields and hands it to the presenter.
 * Replies come back through showPublishResult, showResult or showMessage, and a successful group
 * notice also sends a chat tip message to the group.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.activity.AdPreviewActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.GroupMemberContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.NoticePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.NoticeAdRemote;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DensityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendNotityTrendBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemPopTrendTitleBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import com.hyphenate.chat.EMMessage;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class SendNotityTrendActivity extends BaseActivity<NoticePresenter, NoticeAdRemote> implements View.OnClickListener, GroupMemberContract.View2 {

    public static final int TYPE_AD = 3;
    public static final String EXTRA_PUBLISH_TYPE = "PUBLISH_TYPE";
    private PopupWindow popupWindow;
    private ActivitySendNotityTrendBinding binding;
    private ImagePicker imagePicker;
    private View popupView;
    /**
     * Starts empty and is replaced by the id passed to showMessage, so a later publishAd sends the
     * id of the ad saved before.
     */
    private String adId = "";
    private String content;
    /**
     * Not reassigned anywhere in this class, so publishDynamic always sends trendstype 3.
     */
    private int trendType = TYPE_AD;
    private int publishType; // 44:动态， 43:群通知, 3:广告
    private String groupId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_notity_trend;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // A missing extra gives -1, which matches no case below and no branch of the publish
        // dispatch, so nothing is published for it.
        publishType = getIntent().getIntExtra(EXTRA_PUBLISH_TYPE, -1);
        if (publishType == 43) {
            // The group id is read only for group notices; it goes into the notice body and into
            // the chat tip after a successful publish.
            groupId = getIntent().getStringExtra("gid");
            Logger2.log("_groupid       :"+groupId);
        }
        binding = DataBindingUtil.setContentView(this, getLayoutId());

        setupToolbar(binding.toolbar);
        // Type 43 keeps the layout's default title and button text; only the ad type shows the URL
        // and URL description fields.
        switch (publishType) {
            case 44:
                binding.tvTitle.setText("动态");
                break;
            case TYPE_AD:
                binding.tvTitle.setText("制作广告");
                binding.tvSend.setText("提交");
                binding.etUrl.setVisibility(View.VISIBLE);
                binding.etUrlDesc.setVisibility(View.VISIBLE);
                break;
        }
    }


    class TitleViewHolder {
        public ItemPopTrendTitleBinding binding;

        TitleViewHolder(View view) {
            binding = DataBindingUtil.bind(view);
        }

    }

    @Override
    public void onClick(View v) {
        // Toggles the title popup: a tap while it is showing closes it, otherwise it opens below
        // the tapped view.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            showTitlePopup(v);
        }
    }

    public void sendClickClick(View view) {
        if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
            showToast("请编辑正文");
            return;
        }
        ArrayList<String> imgPaths = binding.multiPicChooseView.getImgPaths();
        // With images, uploading replaces the direct publish. showUploadedImages then does the same
        // type dispatch with the list it receives.
        if (imgPaths.size() > 0) {
            // onError2 goes to BaseActivity's showMessage, because showMessage is overridden here
            // to open the ad preview.
            onError2("正在发布");
            presenter.uploadImages(imgPaths);
        } else {
            if (publishType == TYPE_AD) {
                publishAd(imgPaths);
            } else if (publishType == 43) {
                publishGroupNotice(imgPaths);
            } else if (publishType == 44) {
                publishDynamic(imgPaths);
            }
        }
    }

    @Override
    public void showUploadedImages(List<String> urls) {
        if (publishType == TYPE_AD) {
            publishAd(urls);
        } else if (publishType == 43) {
            publishGroupNotice(urls);
        } else if (publishType == 44) {
            publishDynamic(urls);
        }
    }

    private void publishDynamic(List<String> imgPaths) {
        String content = binding.etContent.getText().toString();
        // Checked again because this is also reached from showUploadedImages, after the editor may
        // have changed.
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空!");
            return;
        }
        JSONObject json = getUserJson();
        try {
            json.put("ctid", userInfo.getString("CMNTY_ID"));
            json.put("trendstype", trendType);
            json.put("content", content);
            json.put("imgs", new JSONArray(imgPaths));
            json.put("promoteurl", "");
            json.put("promotedesc", "");
            json.put("payed", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Being in finally, publish runs even if a put threw, with whatever fields were set
            // before the failure.
            presenter.publish(json, publishType);
        }
    }

    private void publishAd(List<String> imgPaths) {
        content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空!");
            return;
        }
        // The ad body adds promoteurl, promotedesc and adid to the user fields; unlike a dynamic
        // post it sends no ctid, trendstype or payed.
        JSONObject json = getUserJson();
        try {
            json.put("content", content);
            json.put("promoteurl", binding.etUrl.getText().toString());
            json.put("promotedesc", binding.etUrlDesc.getText().toString());
            json.put("imgs", new JSONArray(imgPaths));
            json.put("adid", adId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.saveAd(json);
        }
    }

    /**
     * Treats the message as an ad id: it is remembered for the next publishAd, and the ad preview
     * opens with ADID set to it and TYPE 1.
     */
    @Override
    public void showMessage(String message) {
        this.adId = message;

        Bundle bundle = new Bundle();
        bundle.putString("ADID", message);
        bundle.putInt("TYPE", 1);
        startActivity(AdPreviewActivity.class, bundle);
    }

    @Override
    public void showPublishResult(SuperPojo pojo, int requestId) {
        // Success needs both status 200 and issuccess; any other reply shows pojo.message as a
        // toast and keeps the screen open.
        if (pojo.status == 200 && pojo.issuccess) {
            if (43 == publishType) {
                try {
                    // pojo.data is parsed again from its string form; if that fails, the outer
                    // catch skips the chat tip, but the success toast and finish still run.
                    JSONObject jsonObject=new JSONObject(pojo.data.toString());
                    String noticeid = "";
                    try {
                        // A missing noticeid leaves it empty, and the tip message is still built.
                        noticeid = jsonObject.getString("noticeid");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The tip text is read again from the editor at reply time, not taken from the
                    // body that was sent.
                    EMMessage emMessage = CommonUtils.createNotifyTipMessage(groupId, binding.etContent.getText().toString(),noticeid);
                    if (emMessage != null) {
                        ConversationHelper.sendMessageWithNickname(emMessage, "");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            showToast("发布成功");
            finish();
        } else {
            onTextReady(pojo.message);
        }
    }

    /**
     * The group notice body is the user fields plus content, image URLs and gid; publishType 43
     * goes with it to the presenter.
     */
    private void publishGroupNotice(List<String> imgPaths) {
        String content = binding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showToast("内容不能为空!");
            return;
        }
        JSONObject jsonObject = getUserJson();
        try {
            jsonObject.put("content", content);
            jsonObject.put("imgs", new JSONArray(imgPaths));
            jsonObject.put("gid", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.publish(jsonObject, publishType);
        }
    }

    private void showTitlePopup(View view) {
        // The popup and its two item listeners are built once on first use and then reused; each
        // item copies its own text into the page title and closes the popup.
        if (popupWindow == null) {
            popupView = View.inflate(appContext, R.layout.item_pop_trend_title, null);
            TitleViewHolder holder = new TitleViewHolder(popupView);
            holder.binding.tvItemOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvTitle.setText(holder.binding.tvItemOne.getText());
                    popupWindow.dismiss();
                }
            });
            holder.binding.tvItemTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.tvTitle.setText(holder.binding.tvItemTwo.getText());
                    popupWindow.dismiss();
                }
            });
            // Width is fixed at 160dp converted to pixels and height wraps the items; outside
            // touches are allowed to dismiss it.
            popupWindow = new PopupWindow(popupView, DensityUtils.dp2px(160), ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
        }
        popupWindow.showAsDropDown(view);
    }

    @Override
    public void onError2(String message) {
        super.showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the image chooser receives the result of its own picker launch.
        binding.multiPicChooseView.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showResult(BasePojo pojo) {
        // Only status is checked here, unlike showPublishResult, which also needs issuccess.
        if (pojo.status == 200) {
            showToast("发布成功");
            finish();
        } else {
            onTextReady("发布出错..." + pojo.info);
        }
    }
}
