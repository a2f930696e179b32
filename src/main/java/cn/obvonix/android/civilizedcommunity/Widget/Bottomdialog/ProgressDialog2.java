/*
 * A loading dialog fragment with no title bar that is not closed by a touch outside it; it
 * inflates the loading layout and returns it as its view. It extends DialogFragment directly
 * rather than BaseBottomDialog, so the shared sizing and initView flow does not apply.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ShowLoadingDialogBinding;

/**
 * @describe: 本应用内进度条加载框（长）
 */
public class ProgressDialog2 extends DialogFragment
{
    private static final String TAG = "CooProgressDialog";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        // requestFeature must run before the window's content is set, which is why it comes first
        // in onCreateView.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.show_loading_dialog, container, false);
        ShowLoadingDialogBinding binding = DataBindingUtil.bind(view);
        return view;
    }

    public void attachActivity(Activity activity)
    {
    }
}
