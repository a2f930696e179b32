/*
 * Runs a vote for the theme named in the THEMEID extra. requestVoteInfo asks the presenter for the
 * vote, and showInfo stores the ticket id, fills voteItems and builds one row per item with three
 * radio choices. The rows' listeners write the chosen value into the shared voteItems list. A
 * signature is drawn in DrawActivity and uploaded as soon as it returns, and its upload key
 * replaces the local path. deterClick checks the agreement box, the signature and every item's
 * choice before submitVote sends the ticket, the signature key and all results.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.VoteResultApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcInfoActionContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AnalyticsUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.JsonUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.VoteBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteListBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VoteActivity
    extends BaseActivity<JobDetailPresenter, VoteResultApi>
    implements PcInfoActionContract.PcInfoActionContractView,
    VerifyCodeDialog2.VerifyCodeListener {

  private VoteBinding binding;
  private String themeId;
  /**
   * From the TYPE extra, or -1 if absent; only the value 2 changes the info text in showInfo.
   */
  private int voteType;
  /**
   * Holds the local file path briefly and then the upload key, which submitVote sends as signimg.
   */
  private String signaturePath;
  private File signatureFile;
  /**
   * Set by showInfo and sent as ticketid; it stays null until the vote info has arrived.
   */
  private String ticketId;
  /**
   * Refilled by showInfo; row listeners set isresult by position, and submitVote serializes the
   * whole list as voteResults.
   */
  private List<PCInfoPojo.Voteitems> voteItems = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.content_activity_votelayout;
  }

  @Override
  public void initView() {
    presenter.attach(this, model);
  }

  @Override
  public void initData() {
    themeId = getIntent().getStringExtra("THEMEID");
    voteType = getIntent().getIntExtra("TYPE", -1);
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    binding.setItem(this);
    setupToolbar(binding.toolbar);

    // The response arrives in showInfo, which builds the rows.
    requestVoteInfo();
    binding.textRules.setOnClickCallBack(new AutoLinkStyleTextView.ClickCallBack() {
      @Override
      public void onClick(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("webview_TITLE", "文明社区选举声明");
        bundle.putString("webview_url", "http://manage.portal.example/xieyi/投票协议/index.html");
        startActivity(WBViewActivity.class, bundle);

      }
    });
  }

  private void requestVoteInfo() {
    JSONObject objectParams = getUserJson();
    try {
      objectParams.put("themeid", themeId);
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      // Runs even if the put failed.
      presenter.queryAction(objectParams);
    }
  }

  @Override
  public void onError2(String msg) {
    showMessage(msg);
  }

  @Override
  public void onFinish() {
    hideProgress();
  }

  @Override
  public void onTextReady(String msg) {
    showToast(msg);
  }

  public void goSignatureClick(View view) {
    AnalyticsUtils.trackEvent(view, "打开签名页面");
    // Request code 102 is the only one onActivityResult acts on.
    startActivityForResult(DrawActivity.class, 102);
  }

  public void showBigImgClick(View view) {
    if (signaturePath != null) {
      BigImagePagerActivity.startWithType(this, signaturePath, 1);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    // Accepts only result code 100 for request 102 with data present; the drawn path comes from
    // the "signatrue" extra.
    if (resultCode == 100 && requestCode == 102 && data != null) {
      signaturePath = data.getStringExtra("signatrue");
      signatureFile = new File(signaturePath);
      GlideImageLoader.loadFile(appContext, binding.ivSignature, signatureFile);
      // The local path is replaced by the upload key that is sent with the vote
      signaturePath = QiniuUploader.buildObjectKey(signaturePath, "signatrue");
      // The upload starts as soon as the drawing returns, under the key just built.
      QiniuUploader.uploadFile(signatureFile, signaturePath);
    }
    super.onActivityResult(requestCode, resultCode, data);
  }

  /**
   * Checks run in this order: the agreement checkbox, a drawn signature, then every item answered.
   * The first unanswered item is named in a toast and stops the submission.
   */
  public void deterClick(View view) {
    Logger2.logObject(voteItems);
    if (binding.checkBox.isChecked()) {
      if (signatureFile != null && !signatureFile.equals("")) {

        for (PCInfoPojo.Voteitems voteitem : voteItems) {
          // A value of 0 counts as not yet voted; the row listeners only ever write 1, 2 or 3.
          if (voteitem.isresult == 0) {
            //提示没有投
            onTextReady(voteitem.name + "未投票");
            return;
          }

        }
        submitVote();
      } else {
        onTextReady("请签名");
      }
    } else {
      onTextReady("请先同意发起声明");
    }

  }

  private void submitVote() {
    JSONObject objectParams = getUserJson();
    try {
      objectParams.put("ticketid", ticketId);
      objectParams.put("signimg", signaturePath);
      // Each item's isresult set by the radio rows goes into this array.
      objectParams.put("voteResults", JsonUtils.toJsonArray(voteItems));
    } catch (JSONException e) {
      e.printStackTrace();
    } finally {
      Logger2.debug(objectParams.toString());
      presenter.submitAction(objectParams);
    }
  }

  /**
   * Required by VerifyCodeDialog2.VerifyCodeListener; this activity never opens that dialog, so
   * both methods are empty.
   */
  @Override
  public void onInputComplete(String inputString) {

  }

  @Override
  public void sendAgainClick(View view) {

  }

  @Override
  public void showInfo(PCInfoPojo result) {
    // Kept for submitVote.
    ticketId = result.ticketid;
    binding.textDays.setText("投票周期：" + result.days + "天");
    binding.textTime.setText(result.revolution);
    // The election info text is only replaced for voteType 2, showing total and needNum from the
    // response.
    if (voteType == 2 && !TextUtils.isEmpty(String.valueOf(result.total)) && !TextUtils.isEmpty(String.valueOf(result.needNum)))
      binding.textInfo.setText("本届业主委员会的选举采取差额选举进行选举（"
          + result.total
          + "人中选"
          + result.needNum
          + "人）");
    // A null or empty item list shows a message dialog, and no adapter is set.
    if (result.voteitems != null && result.voteitems.size() > 0) {
      // Cleared first so that a repeated showInfo does not duplicate items; the list then holds
      // the same item objects the adapter shows.
      voteItems.clear();
      voteItems.addAll(result.voteitems);
      binding.recyclerView.setAdapter(new BaseRecyclerAdapter<PCInfoPojo.Voteitems, RecyclerView.ViewHolder>(appContext, result.voteitems) {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
          return new VoteItemViewHolder(inflater.inflate(R.layout.item_vote_list, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
          VoteItemViewHolder viewHolder = (VoteItemViewHolder) holder;
          PCInfoPojo.Voteitems item = items.get(position);
          ItemVoteListBinding itemBinding = viewHolder.binding;
          itemBinding.titleText.setText(item.name);
          // Each choice unchecks the other two buttons and records 1, 2 or 3 for rb1, rb2 or rb3.
          // For example, tapping rb2 in the third row sets voteItems.get(2).isresult to 2.
          itemBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
              switch (checkedId) {
                case R.id.rb1:
                  itemBinding.radioButton2.setChecked(false);
                  itemBinding.radioButton3.setChecked(false);
                  voteItems.get(position).isresult = 1;
                  break;
                case R.id.rb2:
                  itemBinding.radioButton3.setChecked(false);
                  itemBinding.radioButton1.setChecked(false);
                  voteItems.get(position).isresult = 2;
                  break;
                case R.id.rb3:
                  itemBinding.radioButton2.setChecked(false);
                  itemBinding.radioButton1.setChecked(false);
                  voteItems.get(position).isresult = 3;

                  break;
                default:
                  break;
              }
            }
          });
        }


      });

      binding.recyclerView.setLayoutManager(new LinearLayoutManager(appContext));
      binding.recyclerView.setNestedScrollingEnabled(false);
    } else {
      DialogUtils.showMessageDialog(VoteActivity.this, "没有数据！");
    }


  }

  @Override
  public void showResult(BasePojo result) {
    Logger2.log("\u8fd4\u56de\u7684\u6570\u636e\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014\u2014>" + result.status, new Object[0]);
    // Only status 200 is handled: it shows a toast and closes the screen, and other statuses give
    // no feedback here.
    if (result.status == 200) {
      showToast("提交成功");
      finish();
    }
  }

  /**
   * Binds the inflated item_vote_list view with DataBindingUtil, so onBindViewHolder can reach the
   * title and radio buttons through the generated binding.
   */
  class VoteItemViewHolder extends RecyclerView.ViewHolder {
    private final ItemVoteListBinding binding;

    public VoteItemViewHolder(View itemView) {
      super(itemView);
      binding = DataBindingUtil.bind(itemView);
    }
  }
}
