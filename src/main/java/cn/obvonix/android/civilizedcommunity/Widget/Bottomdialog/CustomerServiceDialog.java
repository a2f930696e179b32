/*
 * Offers six customer-service topics in a three-column grid. A tap opens the matching help page in
 * WBViewActivity, or CustomerServiceActivity for the last topic, and then closes the dialog.
 * getInstance builds a new dialog tied to the fragment manager of the activity that ActivityStack
 * reports as current. The item list and onItemClick are linked only by position, so the order of
 * the entries must match the switch cases.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.CustomerServiceActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.WBViewActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutCustomerserviceBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 客户服务
 */
public class CustomerServiceDialog extends BaseBottomDialog implements ItemClickListener<ServicePojo> {
    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_layout_customerservice;
    }

    @Override
    public void initView(View v) {
        // super.initView is not called here.
        DialogLayoutCustomerserviceBinding binding = DialogLayoutCustomerserviceBinding.bind(v);
        binding.setData(this);
        // The order of these six entries defines positions 0 to 5, which onItemClick switches on.
        // Inserting or reordering an entry changes which page each tile opens.
        List<ServicePojo> list = new ArrayList<>();
        list.add(new ServicePojo("找不到小区", R.mipmap.ic_khfw_zbdxq));
        list.add(new ServicePojo("业委会信息有误", R.mipmap.ic_khfw_ywhyw));
        list.add(new ServicePojo("举报虚假业主", R.mipmap.ic_khfw_xjyz));
        list.add(new ServicePojo("举报违规内容", R.mipmap.ic_khfw_wgnr));
        list.add(new ServicePojo("开通服务号", R.mipmap.ic_khfw_fwh));
        list.add(new ServicePojo("其他问题", R.mipmap.ic_khfw_another));
        SimpleBindingAdapter adapter = new SimpleBindingAdapter<ServicePojo>(getContext(), list, R.layout.item_dialog_service);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Registers this dialog as the adapter's click listener so that taps reach onItemClick.
        adapter.setFooterBindListener(this);
    }


    @Override
    public void onItemClick(int position, ServicePojo pojo) {
        // Positions 0 to 4 each open a web page under the same customer-service title, and 5 opens
        // the in-app service screen. Any other position opens nothing but still dismisses below.
        switch (position) {
            case 0:
                WBViewActivity.start(getContext(), "客户服务", "http://help.example/CustomService/UnkownCommunity.html");
                break;
            case 1:
                WBViewActivity.start(getContext(), "客户服务", "http://help.example/CustomService/CommitteeError.html");
                break;
            case 2:
                WBViewActivity.start(getContext(), "客户服务", "http://help.example/CustomService/FakeOwners.html");
                break;
            case 3:
                WBViewActivity.start(getContext(), "客户服务", "http://help.example/CustomService/ReportContent.html");
                break;
            case 4:
                WBViewActivity.start(getContext(), "客户服务", "http://help.example/CustomService/ApplyService.html");
                break;
            case 5:
                CustomerServiceActivity.start(getContext());
                break;
            default:
                break;
        }
        // Runs after every branch, so the dialog closes whatever was tapped, including unknown
        // positions.
        dismiss();


    }

    /**
     * A new dialog is built on every call for the current activity from ActivityStack; the caller
     * shows it with showDialog(). No instance is shared between calls.
     */
    public static CustomerServiceDialog getInstance() {
        CustomerServiceDialog dialog = new CustomerServiceDialog();
        // ActivityStack must have a current activity at call time; that activity's fragment
        // manager is handed to setFragmentManager.
        dialog.setFragmentManager(ActivityStack.getInstance().getCurrentActivity().getSupportFragmentManager());
        return dialog;
    }


}
