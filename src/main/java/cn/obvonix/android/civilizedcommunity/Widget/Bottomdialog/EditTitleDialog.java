/*
 * A dialog with one text box that shows the soft keyboard as soon as it is built. Cancel only
 * dismisses it, while confirm calls the registered listener before dismissing, so the listener can
 * still read the typed text through getText.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.databinding.DialogLayoutEditCommitConfrenceTitleBinding;

public class EditTitleDialog extends Dialog {
    private DialogLayoutEditCommitConfrenceTitleBinding binding;
    ObservableField<String> text=new ObservableField<>();

    private android.content.DialogInterface.OnClickListener confirmListener;
    private EditText editText;

    /**
     * Only this constructor sets the content view and wires both buttons; the themed constructor
     * leaves the edit box unset, so getText and the buttons depend on this one.
     */
    public EditTitleDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public EditTitleDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    private void initView(Context context) {
        setContentView(R.layout.dialog_layout_edit_commit_confrence_title);
        editText = (EditText) findViewById(R.id.edit);
        KeyboardUtils.showKeyboard(context, editText);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives this dialog and 1 as its which argument;
                // setOnConfirmListener must run before the user taps confirm, as the field is used
                // without a null check.
                confirmListener.onClick(EditTitleDialog.this, 1);
                dismiss();
            }
        });
    }

    public void setOnConfirmListener(android.content.DialogInterface.OnClickListener listener) {
        confirmListener = listener;
    }

    public String getText() {
        return editText.getText().toString();
    }
}
