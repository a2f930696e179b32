/*
 * Centred dialog where the user picks one reason from option buttons and confirms it. The
 * selection lives in selectedButtons and selectedText. onItemClick keeps it to at most one button,
 * and onConfirmClick passes the chosen reason to the listener given through setListener.
 * onDestroyView clears the selection, so the shared instance from getInstance opens with nothing
 * chosen.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 注销本小区
 */

public class LogoffCmntyDialog extends DialogFragment {
    private static final float DIM_AMOUNT = 0.2F;
    private LogoffDialogBinding binding;
    private LogoffCmntyDialog.OnSelectListener listener;
    private static final String TAG = "LogoffCmntyDialog";
    private static LogoffCmntyDialog instance = null;
    /**
     * Holds at most one button, the option currently highlighted.
     */
    private List<Button> selectedButtons = new ArrayList();
    /**
     * Trimmed text of the selected option, or null when none is selected.
     */
    private String selectedText;

    public LogoffCmntyDialog() {
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, applied together with the MidDialog theme.
        this.setStyle(1, R.style.MidDialog);
    }

    public float getDimAmount() {
        return 0.2F;
    }

    /**
     * Returning -1 makes onStart fall back to WRAP_CONTENT; a positive value would be used as a
     * fixed height in pixels.
     */
    public int getHeight() {
        return -1;
    }

    public void onStart() {
        super.onStart();
        // The window is sized in onStart because the dialog window exists by then. It wraps its
        // content and is centred with a light dim behind it.
        Window window = this.getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = this.getDimAmount();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        if (this.getHeight() > 0) {
            params.height = this.getHeight();
        } else {
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-title feature is requested before any content is added to the window.
        this.getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        this.getDialog().setCanceledOnTouchOutside(true);
        View v = inflater.inflate(R.layout.dialog_logoffcmnty, container, false);
        this.initBinding(v);
        return v;
    }

    public void showDialog(FragmentManager fm) {
        this.show(fm, "LogoffCmntyDialog");
    }

    public void initBinding(View v) {
        this.binding = DataBindingUtil.bind(v);
        this.binding.setModel(this);
    }

    public void onItemClick(View view) {
        // The view is cast to Button, so this handler works only for buttons.
        Button optionButton = (Button) view;
        this.selectedText = optionButton.getText().toString().trim();
        // The option labelled 其他 opens the keyboard on the reason field; any other option hides
        // the keyboard and takes focus off the field.
        if (this.selectedText.equals("其他")) {
            KeyboardUtils.showKeyboard(this.getContext(), this.binding.reasonEditText);
            // For "Other" the reason is read from the edit text when the choice is confirmed.
        } else {
            this.binding.reasonEditText.clearFocus();
            KeyboardUtils.hideKeyboardFor(this.getActivity(), this.binding.reasonEditText);
        }

        // selectedText was set above and is cleared again when the button is deselected.
        if (this.selectedButtons.contains(optionButton)) {
            optionButton.setBackgroundResource(R.drawable.frame_color_primary_normal);
            optionButton.setTextColor(this.getResources().getColor(R.color.namecolor));
            this.selectedButtons.remove(optionButton);
            this.selectedText = null;
        } else {
            optionButton.setBackgroundResource(R.drawable.red_button_background);
            optionButton.setTextColor(this.getResources().getColor(R.color.colorPrimary));

            Button b;
            // Each previously selected button is reset to the normal frame and name colour before
            // the new one is recorded. For example, tapping B while A is selected returns A to
            // normal, turns B red and leaves the list as [B].
            for (Iterator iterator = this.selectedButtons.iterator(); iterator.hasNext(); b.setTextColor(this.getResources().getColor(R.color.namecolor))) {
                b = (Button) iterator.next();
                b.setBackgroundResource(R.drawable.frame_color_primary_normal);
            }

            this.selectedButtons.clear();
            this.selectedButtons.add(optionButton);
        }

    }

    public void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * With nothing selected the listener receives null; for 其他 it receives the trimmed edit text,
     * which may be empty. setListener must have been called before this runs.
     */
    public void onConfirmClick(View view) {
        String reason = this.selectedText;
        if ("其他".equals(reason)) {
            reason = this.binding.reasonEditText.getText().toString().trim();
        }
        this.listener.onSelected(reason);
        this.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped along with its view, and the selection is reset because the same
        // instance may be shown again.
        this.binding = null;
        this.selectedButtons.clear();
        this.selectedText = null;
    }

    /**
     * Returns this so it can be chained after getInstance.
     */
    public LogoffCmntyDialog setListener(LogoffCmntyDialog.OnSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Shared instance; the selection is reset whenever its view is destroyed.
     */
    public static LogoffCmntyDialog getInstance() {
        synchronized (LogoffCmntyDialog.class) {
            if (instance == null) {
                instance = new LogoffCmntyDialog();
            }
        }

        return instance;
    }

    public interface OnSelectListener {
        void onSelected(String reason);
    }
}
