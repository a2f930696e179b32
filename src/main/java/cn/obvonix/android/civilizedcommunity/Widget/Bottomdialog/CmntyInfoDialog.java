package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MainCmntyInfoPojo2;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Bottom dialog with the name and address of the current community. setInfo may come after
 * show, because the view is only built once the transaction runs; a tap opens that community.
 */
public class CmntyInfoDialog extends BaseBottomDialog {

    private Activity activity;
    private MainCmntyInfoPojo2 info;
    private View rootView;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_cmnty_info;
    }

    @Override
    public void initView(View view) {
        rootView = view;
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (info != null) {
                    MainActivity.start(activity, info.ctId);
                }
                dismiss();
            }
        });
        bindInfo();
    }

    private void bindInfo() {
        if (rootView == null || info == null) {
            return;
        }
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(info.ctname);
        ((TextView) rootView.findViewById(R.id.tv_addr)).setText(info.addr);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setInfo(MainCmntyInfoPojo2 info) {
        this.info = info;
        bindInfo();
    }
}
