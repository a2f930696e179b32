/*
 * Shows one community's info through data binding. A tap anywhere on the root view opens
 * MainActivity for that community's ctid and closes the dialog. setup must be called before the
 * view is created, because initView binds info and the click handler reads both activity and info.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutCommunityBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe: 小区选择 弹框
 */
public class CommunityDialog extends BaseBottomDialog
{
    /**
     * Not kept between uses; getInstance returns a new dialog each time.
     */
    private static CommunityDialog instance = null;

    private Activity activity;
    private List<CmntyInfoPojo> list = new ArrayList<>();

    public static CommunityDialog getInstance()
    {
        return new CommunityDialog();
    }

    private CmntyInfoPojo info;

    @Override
    public int getLayoutId()
    {
        return R.layout.dialog_layout_community;
    }

    @Override
    public void initView(View v)
    {
        DialogLayoutCommunityBinding binding = DataBindingUtil.bind(v);
        binding.setCmntyInfo(info);
        binding.getRoot().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view) {
                // activity is the one passed to setup, not getActivity(), so the launch uses
                // whatever activity the caller supplied.
                MainActivity.start(activity,info.ctid);
                dismiss();
            }
        });
    }

    public CommunityDialog setup(Activity act, CmntyInfoPojo info)
    {
        this.activity = act;
        this.info = info;
        return this;
    }


}
