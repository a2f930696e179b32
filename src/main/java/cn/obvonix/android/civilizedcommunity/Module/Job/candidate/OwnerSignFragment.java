/*
 * Lets a user pick owners from a loaded list and submit them with a signature, or save the picks
 * as a draft on exit. onCreate reads the CONFRID extra and builds the adapter, whose row binding
 * keeps selectedGuids in step with each row's ischoose flag. It then sends confrid and the cached
 * community id through onMapResult. The loaded OwnerSignPojo sets the counter text and fills the
 * list, and checkbox changes adjust signCount and redraw the counter. onAddClicked opens a
 * signature dialog whose confirm posts the selection, and showExitDialog offers to save a draft
 * through saveDraft.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.Entity.OwnerSignPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateListContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.DialogCallback2;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerSignBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerSignLayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.CodeHolder2;

import com.alibaba.fastjson.JSON;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 提交
 */
public class OwnerSignFragment extends CandidateListContract.CandidateListPresenter<OwnerSignPojo, OwnerSignLayoutBinding> {
    /**
     * Guids of the currently chosen rows, kept free of duplicates by a contains check before each
     * add; this list is sent both as the submission and as the draft selection.
     */
    private List<String> selectedGuids;
    private String confrid;

    /**
     * Number shown before the slash in the counter; it starts from the server's signnumber and
     * moves by one per real selection change, never going below 0.
     */
    private int signCount;
    private int total;
    /**
     * Created on the first tap of the add button and reused afterwards, so its config and callback
     * are set only once.
     */
    private SignatureDialog signDialog;
    private SimpleBindingAdapter adapter;
    private Map<Integer,String> indexMap;

    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(OwnerSignPojo pojo) {
        // Html.fromHtml renders the signed count in red. For example, signnumber 3 and total 10
        // show 3/10 with the 3 colored.
        data.numText.setText(Html.fromHtml("提交人数: "
                + "<font color=\"#E52F2E\">" + pojo.signnumber + "</font>" +"/"+pojo.total));

        signCount = pojo.signnumber;
        total = pojo.total;

        // A null or empty result hides the list; otherwise the rows are handed to the adapter.
        if(pojo.result == null || pojo.result.size() == 0){
            data.recyclerView.setVisibility(View.GONE);
        }else{
            adapter.setItems(pojo.result);
        }
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Conference/GetUionUser";
            }

            @Override
            public Class getResponseClass() {
                return OwnerSignPojo.class;
            }

            @Override
            public int getRequestId() {
                return 84;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        selectedGuids = new ArrayList<>();
        // CONFRID from the launching intent is sent as confrid in the list request and the
        // submission, and as congressid in the draft.
        confrid = activity.getIntent().getStringExtra("CONFRID");
        ToolbarUtils.initToolbar(data.toolbar, activity);

        Map<String, String> map = new HashMap<>();
        map.put("confrid", this.confrid);
        map.put("ctid", AppCacheUtils.CommunityPrefs.getCmntyId());

        indexMap = new HashMap<>();

        // The adapter starts with null items; rows arrive later through setItems in onDataLoaded.
        adapter = new SimpleBindingAdapter(activity,null, R.layout.item_owner_sign);
        adapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<OwnerSignPojo.Result>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int type, List<OwnerSignPojo.Result> list) {
                OwnerSignBinding binding = (OwnerSignBinding) holder.getBinding();
                final OwnerSignPojo.Result result = list.get(position);

                // Appends the 栋 suffix to builder once. The change is written into the row object
                // itself, so the endsWith check keeps a later rebind from appending it again.
                if (!result.builder.endsWith("栋")) {
                    result.builder += "栋";
                }

                binding.tvName.setText(result.builder+result.room);
                binding.tvInfo.setText("面积: " + result.area + "平米");
                binding.tvSize.setText("证号: " + result.idcard);

                if (!TextUtils.isEmpty(result.signurl)) {
                    GlideImageLoader.loadUrlWithAspectRatio(context,binding.imgSign, result.signurl);
                }

                // The listener is cleared before setChecked, so restoring a recycled row's state
                // does not fire the previous row's listener and change signCount.
                binding.checkBox.setOnCheckedChangeListener(null);
                binding.checkBox.setChecked(result.ischoose);
                // Binding also syncs selectedGuids with the row's ischoose flag, so rows the
                // server marks as chosen are selected once they are shown, without changing
                // signCount.
                if (result.ischoose){
                    if(!selectedGuids.contains(result.guid)){
                        selectedGuids.add(result.guid);
                    }
                }else{
                    if(selectedGuids.contains(result.guid)){
                        selectedGuids.remove(result.guid);
                    }
                }

                binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        // Writing ischoose back to the row keeps its state for when the row is
                        // rebound after scrolling.
                        result.ischoose = isChecked;
                        // The contains checks mean signCount changes only when the guid actually
                        // enters or leaves selectedGuids. For example, 3/10 becomes 4/10 when a
                        // new row is checked.
                        if (isChecked){
                            if(!selectedGuids.contains(result.guid)){
                                selectedGuids.add(result.guid);
                                signCount++;
                            }
                        }else{
                            if(selectedGuids.contains(result.guid)){
                                selectedGuids.remove(result.guid);
                                if (signCount > 0)
                                    signCount--;
                            }
                        }

                        refreshSignCount();
                    }
                });

                binding.imgSign.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping the signature image opens it full screen only when the row has a
                        // signature URL.
                        if(result != null && result.signurl != null){
                            BigImagePagerActivity.start(context, result.signurl);
                        }
                    }
                });
            }
        });
        data.recyclerView.setAdapter(adapter);
        data.recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        // The list request is registered only after the adapter exists, because onDataLoaded
        // writes the rows into that adapter.
        onMapResult(map);

        // Makes this presenter available to the layout binding as its sign handler.
        data.setSignHandler(this);
    }

    private void refreshSignCount() {
        data.numText.setText(Html.fromHtml("提交人数: "
                + "<font color=\"#E52F2E\">" + signCount + "</font>" +"/"+total));
    }

    public void onAddClicked() {
        // With nothing selected, only a toast is shown and no dialog opens.
        if (selectedGuids.size() == 0) {
            ToastUtils.show("请选择提交人");
        } else {
            if (signDialog == null) {
                signDialog = new SignatureDialog();
                signDialog.showDialog(activity.getSupportFragmentManager());
                signDialog.setConfig(signDialog.createSubmitNoticeConfig());
                signDialog.setCallback(new DialogCallback2() {
                    @Override
                    public void onConfirm(SignatureDialog dialog) {
                        dialog.dismiss();

                        // The submission map is built when the signature is confirmed, so it
                        // carries the selection at that moment. userarr is the guid list converted
                        // by JSON.toJSON, and type is the string 1.
                        Map<String, Object> map = new HashMap<>();
                        map.put("confrid", confrid);
                        map.put("guid", UserUtils.getGuid());
                        map.put("type",String.valueOf(1));
                        map.put("ctid",AppCacheUtils.CommunityPrefs.getCmntyId());
                        map.put("userarr", JSON.toJSON(selectedGuids));

                        loadWithCallback(new BaseRequest() {
                            @Override
                            public String getUrl() {
                                return "https://v2api.service.example/api/app/Conference/PostStreetOffice";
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
                            public Class getResponseClass() {
                                return CommitteeAuditResultPojo.class;
                            }

                            @Override
                            public int getRequestId() {
                                return 66;
                            }

                            @Override
                            public Object getRawParams() {
                                return map;
                            }
                        }, new ResponseCallback<CommitteeAuditResultPojo>() {
                            @Override
                            public void onSuccess(CommitteeAuditResultPojo result, int requestId) {
                                ToastUtils.show("提交成功");

                                // On success, a CodeHolder2(2) event is posted, the audit result
                                // screen opens with the response, and this activity finishes.
                                EventBus.getDefault().post(new CodeHolder2(2));
                                ActivityNavigator.openCommitteeAuditResult(activity, result, 1,
                                        AppCacheUtils.CommunityPrefs.getCmntyId());
                                activity.finish();
                            }

                            @Override
                            public void onErrorMessage(String msg) {
                               // A failure only reports the message. The dialog is already
                               // dismissed and the selection is kept, so tapping add again reopens
                               // the same dialog.
                               view.onTextReady(msg);
                            }
                        });
                    }
                });
            } else {
                signDialog.showDialog(activity.getSupportFragmentManager());
            }
        }
    }

    public void showExitDialog() {
        DialogUtils.showTwoButtonDialog(activity,
                "温馨提示",
                "退出此操作后系统将自动为您保存草稿",
                "退出", "暂不退出",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Choosing exit does not close the screen directly; saveDraft finishes the
                        // activity only after the server reports success.
                        saveDraft();
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });
    }

    private void saveDraft() {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Conference/PostSignDraft";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 212;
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
                // The draft map is built when the request reads its params. signid holds the
                // selected guids, and allchoose is always false.
                Map<String, Object> map = new HashMap<>();
                map.put("congressid", confrid);
                map.put("signid", JSON.toJSON(selectedGuids));
                map.put("allchoose", false);
                return map;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo result, int requestId) {
                // A response with issuccess false keeps the screen open and shows nothing.
                if (result.issuccess) {
                    activity.finish();
                }
            }

            @Override
            public void onErrorMessage(String msg) {
                ToastUtils.show(msg);
            }
        });
    }

}
