/*
 * Shows the community-claim options as a two-column vertical grid in a centred, full-width window,
 * and closes on any item tap. The items come from CmntyClaimPojo.getCmntyClaimPojo(). The binding
 * receives this dialog as its callback, and the adapter receives it as the item listener, so taps
 * arrive in onItemClick. The item whose index is 4 also opens a TouristDialog on the host activity
 * after this dialog is dismissed.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyClaimPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutCmntyClaimBinding;
import com.compat.reflect.WindowHelper;

import java.util.List;

/**
 * @describe: 小区权限认领弹框
 */
public class CmntyClaimDialog extends BaseBottomDialog implements ItemClickListener<CmntyClaimPojo>
{

    private DialogLayoutCmntyClaimBinding binding;

    @Override
    public void initView(View v) {
        super.initView(v);
        binding = DataBindingUtil.bind(v);
        binding.setCallback(this);
        // The list comes from a fresh CmntyClaimPojo instance rather than from the caller, so that
        // class alone decides which options appear.
        CmntyClaimPojo cmntyClaimPojo = new CmntyClaimPojo();
        List<CmntyClaimPojo> pojos = cmntyClaimPojo.getCmntyClaimPojo();
        SimpleBindingAdapter pAdapter = new SimpleBindingAdapter<CmntyClaimPojo>(getContext(), pojos, R.layout.item_cmnty_claim_dialog);
        // setFooterBindListener registers this dialog as the adapter's item-click listener;
        // without it onItemClick is never reached.
        pAdapter.setFooterBindListener(this);
        binding.recyclerView.setAdapter(pAdapter);
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2,GridLayoutManager.VERTICAL,false));
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_layout_cmnty_claim;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window win = getDialog().getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        WindowHelper.setStatusBarDarkIcon(win, true);
        params.dimAmount = this.getDimAmount();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // A height of zero or less means the base class was given no explicit size, so the window
        // fills the screen height.
        if (this.getHeight() > 0)
            params.height = this.getHeight();
        else
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        win.setAttributes(params);
    }
    public  void close(){
        dismiss();
    }
    @Override
    public void onItemClick(int position, CmntyClaimPojo cmntyClaimPojo)
    {
        // Both branches dismiss. Only index 4 goes on to show TouristDialog, through the
        // activity's fragment manager, because this dialog is being removed.
        if (cmntyClaimPojo.index != 4){
            dismiss();
        }else {
            dismiss();
            TouristDialog dialog = new TouristDialog();
            dialog.showDialog(getActivity().getSupportFragmentManager());
        }


    }
}
