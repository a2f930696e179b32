/*
 * Runs the send-red-packet screen. It reads a RedPacketConfig from the launching intent, loads the
 * server's limits and fee rates, and keeps amount, count, packet type and recipient type in that
 * shared config as the user edits. It recalculates the commission and handling-fee labels as those
 * values change. validateAndSend checks the config against the limits before posting the packet,
 * and the returned PayResult is stored in config and handed to the payment dialogs. EventBus
 * events deliver the chosen tip text, send area, password setup and WeChat payment outcome, so
 * onCreate's register must stay paired with release's unregister.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply;

import android.content.DialogInterface;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RadioGroup;

import cn.obvonix.android.civilizedcommunity.Entity.PayResult;
import cn.obvonix.android.civilizedcommunity.Entity.PayWxResult;
import cn.obvonix.android.civilizedcommunity.Entity.RPPrimaryPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.SendScopeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ToggledActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.RedPacketManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.contract.RedpacketBalanceContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayPasswordDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayTypeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendRedPacketBinding;
import cn.obvonix.android.civilizedcommunity.event.EnabledFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.FlagHolder;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.NamePair;
import cn.obvonix.android.civilizedcommunity.event.PacketTipHolder;
import cn.obvonix.android.civilizedcommunity.event.PayResultHolder;
import cn.obvonix.android.civilizedcommunity.event.AreaSelectEvent;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class SendRedPacketPresenter extends RedpacketBalanceContract.PresenterBase<RPPrimaryPojo, ActivitySendRedPacketBinding> implements TextWatcher, View.OnFocusChangeListener, RadioGroup.OnCheckedChangeListener, AutoLinkStyleTextView.ClickCallBack {
    /**
     * Set by the amount watcher. It is false whenever that pass had to rewrite the text, so
     * recalculation waits for the re-entrant pass on the corrected text.
     */
    private boolean amountValid;
    /**
     * Last computed totals from recalcAmounts; they only feed the label text and are not sent with
     * the request.
     */
    private double totalAmount;
    private double poundage;
    private double commission;

    /**
     * True when the current rpDesc was typed by the user rather than picked from the server list.
     * It decides whether share prefills the text and whether the request sends tipid or the
     * literal "edit".
     */
    private boolean inputMode;
    /**
     * Shared state for the whole screen: the binding, dialogs and API helpers all receive this
     * object, and recalcAmounts may replace it with the object returned by
     * RedPacketApi.postPoundage.
     */
    private RedPacketConfig config;

    @Override
    public void onCreate() {
        super.onCreate();

        ToolbarUtils.setup(data.toolbar, activity);

        // Assumes the caller put a RedPacketConfig under this key. rpToType starts at 1, so the
        // first recipient option counts as chosen and validateAndSend's rpToType == 0 check passes
        // unless it is changed.
        config = (RedPacketConfig) activity.getIntent().getSerializableExtra("RedPacketConfig");
        config.rpToType = 1;
        data.setPresenter(this);

        data.etRpMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Amount input is limited to two decimals and may not start with a point. Editing
                // s inside afterTextChanged re-runs this watcher, so each rewrite marks the pass
                // invalid and lets the next pass recalculate. Example: ".5" has the point at index
                // 0 and becomes "0.5"; the second pass sees index 1 and recalculates.
                amountValid = true;
                String input = s.toString();
                int startIndex = input.indexOf(".");

                if (startIndex == 0) {
                    amountValid = false;
                    s.insert(0, "0");
                }

                // Example: "1.234" has the point at index 1 and 5-1-1 = 3 decimals, so the char at
                // index 4 is deleted, giving "1.23". Longer pastes are trimmed one char per
                // re-entrant pass.
                if (startIndex > 0) {//判断小数点后位数
                    if ((input.length() - startIndex - 1) > 2) {
                        amountValid = false;
                        s.delete(startIndex + 3, startIndex + 4);
                    }
                }

                if (amountValid) {
                    recalcAmounts();
                }


            }
        });
        // The count field uses this presenter's own watcher, which recalculates without any format
        // checks.
        data.etRpCount.addTextChangedListener(this);

        // Sets the tip line and send-area label per page type; only the group page pre-checks the
        // first recipient option.
        if (config.pageType == RedPacketConfig.PAGE_TYPE_GROUP) {
            data.tvTips.setText("红包将发到小区公共群和业主群");
            data.rbType1.setChecked(true);
        } else if (config.pageType == RedPacketConfig.PAGE_TYPE_SERVICE) {
            data.tvRpTo.setText("发放区域");
            data.tvTips.setVisibility(View.INVISIBLE);
        } else if (config.pageType == RedPacketConfig.PAGE_TYPE_OTHER) {
            data.tvRpTo.setText("发放区域");
            data.tvTips.setText("红包将绑定至您已发布的最近一条业主圈");
        }
        data.rgType.setOnCheckedChangeListener(this);
        data.tvRpTypeLink.setOnClickCallBack(this);
        // Fee rates and limits arrive asynchronously. Until onDataLoaded sets config.pojo,
        // recalcAmounts skips the commission and fee labels and validateAndSend skips the limit
        // checks.
        loadPoundage();
        EventBus.getDefault().register(this);
    }

    public void onAddClicked() {
        // Moves the count field's cursor to the end of config.count, which must be non-null here.
        data.etRpCount.setSelection(config.count.length());
    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    public void share() {
        // Only a user-typed blessing is handed to the word picker; a server tip opens it empty,
        // and tipid is passed either way.
        String content = "";
        if (inputMode) {
            content = config.rpDesc;
        }
        ActivityNavigator.openRedPacketWord(activity, content, config.tipid);
    }

    public void changeCmnty() {
        // Area selection is only offered on the group and detail pages. The chosen area comes back
        // through the NamePair or AreaSelectEvent subscribers below.
        if (config.pageType == RedPacketConfig.PAGE_TYPE_GROUP || config.pageType == RedPacketConfig.PAGE_TYPE_DETAIL) {

            if (config.isback) {
                ToggledActivity.start(activity, 1);
            } else {
                SendScopeActivity.start(activity);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRpWords(PacketTipHolder holder) {
        if (TextUtils.isEmpty(holder.packetTip.getContent())) {
            return;
        }
        config.rpDesc = holder.packetTip.getContent();
        config.tipid = holder.packetTip.getTipid();
        inputMode = holder.packetTip.isInput;
        data.setConfig(config);
    }

    private void loadPoundage() {
        // Fetches fee and limit data for the current pageType without a loading indicator; errors
        // go to the view as text.
        RequestHelper.executeWithLoading(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.sample-host.example/api/app/Pocket/GetPoundage";
            }

            @Override
            public Class getResponseClass() {
                return RPPrimaryPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 129;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> pareMap = buildGuidMap();
                pareMap.put("pockettype", String.valueOf(config.pageType));
                return pareMap;
            }
        }, new ResponseCallback<RPPrimaryPojo>() {
            @Override
            public void onSuccess(RPPrimaryPojo data, int code) {
                onDataLoaded(data);
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                view.onTextReady(errorMessage);
            }
        }, new LoadingConfig() {
            @Override
            public boolean shouldShowLoading() {
                return false;
            }
        });
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(RPPrimaryPojo data) {
        // The server's default tip id and text become the initial blessing, so validateAndSend's
        // tipid check can pass without the user picking one. Both labels are reset to zero-count
        // placeholders.
        config.pojo = data;
        config.tipid = data.tipid;
        config.rpDesc = data.tipcontent;
        this.data.setConfig(config);
        this.data.tvYong.setText("推广佣金：0个*" + config.pojo.commission + "元/个=0元");
        this.data.tvShou.setText("手续费：0元*" + config.pojo.getPoundage() + "%=0元");
    }

    /**
     * Checks run in order and stop at the first failure with a message: send area on group pages,
     * amount, count, recipient type, then the server limits when config.pojo is loaded, and last
     * the tip id. The request is only sent when config.rpmoney exists with a total above zero.
     */
    public void validateAndSend() {

        if (config.pageType == RedPacketConfig.PAGE_TYPE_GROUP) {
            if (TextUtils.isEmpty(config.objId) || TextUtils.isEmpty(config.typeString)) {
                view.onTextReady("请选择发送区域");
                return;
            }
        }

        if (TextUtils.isEmpty(config.money)) {
            view.onTextReady("请填写单个红包金额");
            return;
        }
        if (TextUtils.isEmpty(config.count)) {
            view.onTextReady("请填写红包个数");
            return;
        }

        if (config.rpToType == 0) {
            view.onTextReady("请选择发送对象");
            return;
        }

        if (config.pojo != null) {
            // The minimum applies to the single amount. The count must lie in the inclusive
            // numbermin..numbermax range; with 1..100, a count of 0 or 101 fails.
            Double money = Double.valueOf(TextUtils.isEmpty(config.money) ? "0" : config.money);
            double minpkg = config.pojo.getPocketmin();
            if (money < minpkg) {
                view.onTextReady("红包最小金额" + minpkg);
                return;
            }

            Integer count = Integer.valueOf(TextUtils.isEmpty(config.count) ? "0" : config.count);
            int minCt = config.pojo.getNumbermin();
            int maxCt = config.pojo.getNumbermax();

            if (count.intValue() < minCt || count.intValue() > maxCt) {
                view.onTextReady("红包最大个数" + maxCt + "\n最小个数" + minCt);
                return;
            }

            // Without rpmoney there is no computed total to check, so the method stops without a
            // message.
            if (config.rpmoney == null) {
                return;
            }

            Double totalMoney = config.rpmoney.total;
            double minMoney = config.pojo.getTotalmin();
            double maxMoney = config.pojo.getTotalmax();

            if (totalMoney < minMoney || totalMoney > maxMoney) {
                view.onTextReady("红包总金额最大" + maxMoney + "\n总金额最小" + minMoney);
                return;
            }


            // For a random packet the amount field holds the total, so it must be at least the
            // count: 3 over 5 packets fails, 5 over 5 passes. This reads the EditText text
            // directly, unlike the checks above.
            if (config.packetType == 2) {
                double sumMoney = Double.parseDouble(data.etRpMoney.getText().toString());
                double sumCount = Double.parseDouble(data.etRpCount.getText().toString());
                if (sumMoney < sumCount) {
                    view.onTextReady("随机红包总金额不能小于红包个数");
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(config.tipid)) {
            showToast("请选择赠语！");
        } else if (config.rpmoney != null && Double.valueOf(config.rpmoney.total) > 0.0) {
            sendRedPacket();
        }
    }

    public void showFaq() {
        WBViewActivity.start(activity, "红包常见问题", "https://vm.sample-host.example/static/hongbao.html");
    }

    /**
     * Posts the packet. On success the PayResult is kept in config.result and the payment-type
     * dialog opens with the same config.
     */
    private void sendRedPacket() {
        RequestHelper.execute(context, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.sample-host.example/api/app/Pocket/PostRedPocket";
            }

            @Override
            public Class getResponseClass() {
                return PayResult.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 130;
            }

            @Override
            public Object getRawParams() {
                JSONObject jsonObject = buildGuidJson();
                try {
                    jsonObject.put("objectid", config.objId);
                    jsonObject.put("area", config.pageType);
                    jsonObject.put("pockettype", config.packetType);
                    jsonObject.put("pocketnumber", config.count);
                    jsonObject.put("pocketmoney", config.money);
                    // A fixed packet sends the total from config.getTotalMoneyWithout, while a
                    // random packet's amount already is the total.
                    if (config.packetType == 1) {
                        jsonObject.put("totalmoney", Double.valueOf(config.getTotalMoneyWithout()));
                    } else {
                        jsonObject.put("totalmoney", Double.valueOf(config.money));
                    }
                    jsonObject.put("title", config.rpDesc);//赠语
                    jsonObject.put("provider", config.rpToType);//推送对象
                    // A typed blessing is flagged with tipid "edit" instead of a server tip id.
                    if (!inputMode) {
                        jsonObject.put("tipid", config.tipid);
                    } else {
                        jsonObject.put("tipid", "edit");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return jsonObject;
            }
        }, new ResponseCallback<PayResult>() {
            @Override
            public void onSuccess(PayResult data, int code) {
                Logger2.log(data);
                config.result = data;
                PayTypeDialog.create(
                        activity)
                        .setConfig(config).showDialog();

            }

            @Override
            public void onErrorMessage(String errorMessage) {
                view.onTextReady(errorMessage);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setPwdSucceed(EnabledFlagHolder holder) {
        if (holder.enabled) {

            DialogUtils.showTwoButtonDialog(activity, "恭喜您",
                    "您的支付密码设置成功！是否立刻使用余额支付？", "去使用余额支付",
                    "选择支付方式",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            PayPasswordDialog.newInstance(activity.getSupportFragmentManager()).setConfig((config)).showDialog();
                            dialog.dismiss();
                        }
                    },
                    new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            PayTypeDialog.create(
                                    activity)
                                    .setConfig((config)).showDialog();

                            dialog.dismiss();

                        }
                    });

        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Count changes recalculate with no format checks.
        recalcAmounts();
    }

    /**
     * 总金额、推广佣金、手续费
     */
    private void recalcAmounts() {
        // With count or amount empty, the computed total is zeroed and only the cursor moves;
        // config.money must still be non-null for setSelection.
        if (TextUtils.isEmpty(config.count) || TextUtils.isEmpty(config.money)) {
            if (config.rpmoney != null) {
                config.rpmoney.total = 0.0;
                data.setConfig(config);
            }
            data.etRpMoney.setSelection(config.money.length());
            return;
        }
        // Asks RedPacketApi for the server-side totals. Its callback replaces the shared config
        // with the returned object and rebinds it.
        RedPacketApi.postPoundage(config, new RedPacketApi.Callback<RedPacketConfig>() {
            @Override
            public void onResult(RedPacketConfig result) {
                config = result;
                data.setConfig(config);
            }
        });

        // Local total for the labels: fixed packets multiply count by the single amount (5 x 2 =
        // 10), and random packets use the amount as the total.
        if (config.packetType == 1) {
            totalAmount = Double.valueOf(config.count) * Double.valueOf(config.money);
        } else {
            totalAmount = Double.valueOf(config.money);
        }
        if (config.pojo == null) {
            data.etRpMoney.setSelection(config.money.length());
            return;
        }
        // Example with pojo.commission 0.1 and poundage 2: a count of 5 gives a commission of
        // 0.50, and a total of 10 gives a fee of 10 x 2 / 100 = 0.20. Both are printed with two
        // decimals.
        commission = Double.valueOf(config.count) * config.pojo.commission;
        this.data.tvYong.setText("推广佣金：" + config.count + "个*" + config.pojo.commission + "元/个=" + String.format("%.2f", commission) + "元");

        poundage = totalAmount * config.pojo.getPoundage() / 100;
        this.data.tvShou.setText("手续费：" + String.format("%.2f", totalAmount) + "元*" + config.pojo.getPoundage() + "%=" + String.format("%.2f", poundage) + "元");

        // Keeps the cursor at the end of the amount after the binding rebinds the text.
        data.etRpMoney.setSelection(config.money.length());
    }


    //=====================================微信支付结果===============================================

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void wxPayStatus(FlagHolder flagHolder) {
        // Any FlagHolder event triggers the payment check.
        notifyWxPayFinished();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getPayEnvent(PayResultHolder holder) {
        // The WeChat result is kept for onRedPacketSent; only a non-success result triggers the
        // check here.
        config.wxResult = holder.result;
        if (!holder.success) {
            notifyWxPayFinished();
        }
    }

    private void notifyWxPayFinished() {
        // The queried result is not read: once the callback fires, the packet counts as sent using
        // config.wxResult.
        RedPacketApi.queryPaySuccess(config, new RedPacketApi.Callback<RedPacketConfig>() {
            @Override
            public void onResult(RedPacketConfig result) {
                onRedPacketSent(config.wxResult);
            }
        });
    }

    private void onRedPacketSent(PayWxResult wxResult) {
        // Shows success and posts IndexFlagHolder(5, true). When config.spojo.needcheck is false
        // it shows a review notice with a shortcut to the red packet list; otherwise it closes the
        // activity stack directly.
        ToastUtils.show("发红包成功...");
        EventBus.getDefault().post(new IndexFlagHolder(5, true));
        if (!config.spojo.needcheck) {

            DialogUtils.showTwoButtonDialog(activity, "提示", "由于您发送的是自定义赠语红包，所以需要进行审核。\n该红包审核通过后将自动发放，如逾期未审核或审核不通过，金额将会退还至您个人钱包。您可以通过文明社区APP进行查看", "查看我的红包",
                    "关闭", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            navigateTo(RedPacketManageActivity.class);
                            clearActivityStack();
                        }
                    }, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            clearActivityStack();
                        }
                    });
        } else {
            clearActivityStack();
        }
    }

    private void sendRedPacketMessage(String msg) {
        // Builds a chat red-packet message carrying the pocket id from config.result, the sendFrom
        // type and the blessing, and sends it through ConversationHelper. config.result must be
        // set first.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("message_attr_red_packet_id", config.result.pocketid);
            jsonObject.put("rpfrom", config.sendFrom);//红包类型
            jsonObject.put("message_attr_red_packet_desc", config.rpDesc);
            ConversationHelper.sendMessageWithNickname(CommonUtils.createRedPacketMessage(msg, jsonObject), "");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Maps the three radio buttons to recipient types 1, 2 and 3; the tip line only changes on
        // group pages.
        switch (checkedId) {

            case R.id.rb1:
                config.rpToType = 1;
                if (config.pageType == RedPacketConfig.PAGE_TYPE_GROUP) {
                    data.tvTips.setText("红包将发到发放区域的小区公共群,仅业主可领取");
                }
                break;
            case R.id.rb2:
                config.rpToType = 2;
                if (config.pageType == RedPacketConfig.PAGE_TYPE_GROUP) {
                    data.tvTips.setText("红包将发到发放区域的小区公共群,仅业主和居民可领取");
                }
                break;
            case R.id.rb3:
                config.rpToType = 3;
                if (config.pageType == RedPacketConfig.PAGE_TYPE_GROUP) {
                    data.tvTips.setText("红包将发到发放区域的小区公共群,所有实名用户可领取");
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BServiceCt(NamePair namePair) {
        // Area picked from the scope list. Setting objId and typeString satisfies
        // validateAndSend's group-page check.
        config.objId = namePair.key;
        config.typeString = namePair.value;
        config.istemporary = false;
        data.setConfig(config);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BServiceArea(AreaSelectEvent event) {
        // Unlike the NamePair event, this also replaces pageType, which changes the area sent by
        // sendRedPacket and which page-type checks apply.
        config.objId = event.objId;
        config.typeString = event.typeString;
        config.pageType = event.pageType;
        config.istemporary = false;
        data.setConfig(config);
    }

    @Override
    public void onClick(int position) {
        // Toggles between fixed (1) and random (2) packets and updates the link text. It then
        // recalculates, because the total formula depends on the type.
        if (config.packetType == 1) {
            config.packetType = 2;
            data.tvRpTypeLink.setText("当前为拼手气红包，改为固定红包");
            data.tvRpTypeLink.setClickedText( "改为固定红包,");
        } else {
            config.packetType = 1;
            data.tvRpTypeLink.setText("当前为固定红包，改为拼手气红包");
            data.tvRpTypeLink.setClickedText( "改为拼手气红包,");
        }
        data.setConfig(config);
        recalcAmounts();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {

    }
}
