/*
 * LinearLayout row that inflates a title and an EditText into itself and fills the title and the
 * hint from the tet_ XML attributes. All other methods read or write those inner views directly.
 * setFocusable and setEnabled are overridden so that they act on the inner EditText rather than on
 * the container.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * Child views are inflated and looked up in the attribute constructor, the one used when this
 * view is inflated from XML; the context-only constructor delegates to it.
 */
public class TitleEditText extends LinearLayout {

    private View separatorView;
    private TextView titleView;
    private EditText editText;

    public TitleEditText(Context context) {
        this(context, null);
    }

    public TitleEditText(Context context,AttributeSet attrs) {
        super(context,attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_title_edittext,this); // Added custom view
        titleView = (TextView)findViewById(R.id.tv_haha);
        editText = (EditText) findViewById(R.id.edit_text);
        separatorView = findViewById(R.id.view);

        // Apply custom attributes
        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable
                .TitleEditText);
        // applyAttributes recycles the array, so it has to be the last use of typedArray.
        applyAttributes(typedArray);
    }
    private void applyAttributes(TypedArray typedArray) {
        String title = typedArray.getString(R.styleable.TitleEditText_tet_title); // Title
        String inputHint = typedArray.getString(R.styleable.TitleEditText_tet_hint); // EditText Hint
        typedArray.getString(R.styleable.TitleEditText_tet_text2);

        editText.setHint(inputHint);
        titleView.setText(title);
        typedArray.recycle();
    }

    public void setTv_haha(String title){
        titleView.setText(title);
    }

    /**
     * Exposes the inner EditText so callers can configure it in ways this class does not wrap.
     */
    public EditText getEdit_name(){
        return editText;
    }
    /**获取编辑框输入的文本
     */
    public String getEditText(){
        // Returns the field's text as a String; an empty field gives "".
        return editText.getText().toString();
    }
    public String getText(){
        return editText.getText().toString();
    }

    public void sethint(String hint){
        editText.setHint(hint);
    }
    public void setEdit_text(String editString){
        editText.setText(editString);
    }
    public void setDigitsOnly(){
        // Only digits and '.' can be typed. The listener filters single characters, so it does not
        // enforce a single decimal point.
        editText.setKeyListener(DigitsKeyListener.getInstance("1234567890."));

    }

    @Override
    public void setFocusable(boolean focusable) {
        // super is not called, so the container's own focusability is unchanged and only the inner
        // field is affected.
        editText.setFocusable(focusable);
    }

    @Override
    public void setEnabled(boolean enabled) {
        editText.setEnabled(enabled);
        // Disabling the row also makes the field unfocusable, and enabling it makes the field
        // focusable again.
        editText.setFocusable(enabled);
    }
}
