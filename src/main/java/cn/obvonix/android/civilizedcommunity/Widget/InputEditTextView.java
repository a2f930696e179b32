/*
 * Shows a titled input field whose title, hint, title margins and an extra section are set from
 * XML attributes. bindAttributes reads these values once, when the view is bound, and applies them
 * to the data-binding views. The public methods forward input text, input type and the enabled
 * state to the inner EditText.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.databinding.InputEditTextBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

public class InputEditTextView extends BaseCustomView {
    private InputEditTextBinding binding;

    public InputEditTextView(Context context) {
        super(context);
    }

    public InputEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_input_edittext_view;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding dataBinding) {
        // Casts to the binding generated for view_input_edittext_view; the layout must match for
        // the cast to succeed.
        binding = (InputEditTextBinding) dataBinding;
        // The margins are read as plain ints in dp, so a value of 16 becomes dpToPx(16).
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.InputEditTextView);
        String title = typedArray.getString(R.styleable.InputEditTextView_ietv_title);
        String hint = typedArray.getString(R.styleable.InputEditTextView_ietv_hint);
        int titleMarginLeft = typedArray.getInt(R.styleable.InputEditTextView_ietv_titleMarginLeft, 0);
        int titleMarginRight = typedArray.getInt(R.styleable.InputEditTextView_ietv_titleMarginRight, 0);
        boolean isOnlyOneView = typedArray.getBoolean(R.styleable.InputEditTextView_ietv_onlyOneView, false);
        // The layoutOnlyOne section is visible only when ietv_onlyOneView is true; with no value
        // it defaults to false and is hidden.
        binding.layoutOnlyOne.setVisibility(isOnlyOneView ? VISIBLE : GONE);
        // A missing or empty title or hint leaves the text from the layout file in place.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            binding.etInput.setHint(hint);
        }
        // A zero or negative margin skips this block, so the title keeps the layout params from
        // XML.
        if (titleMarginLeft > 0) {
            // These new params replace the title's XML params, so CENTER_VERTICAL is the only rule
            // it keeps.
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = ScreenUtils.dpToPx(titleMarginLeft);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            binding.tvTitle.setLayoutParams(layoutParams);
        }
        // If both margins are set, these params replace the ones above and carry the left margin
        // over.
        if (titleMarginRight > 0) {
            final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = ScreenUtils.dpToPx(titleMarginRight);
            if (titleMarginLeft > 0) layoutParams.leftMargin = ScreenUtils.dpToPx(titleMarginLeft);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            binding.tvTitle.setLayoutParams(layoutParams);
        }
        // Recycled after all values have been read.
        typedArray.recycle();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context) {

    }


    public void setInputContent(String inputContent) {
        binding.etInput.setText(inputContent);
    }

    /**
     * Only the EditText's enabled state changes; super is not called, so this view's own enabled
     * flag is left unchanged.
     */
    @Override
    public void setEnabled(boolean enabled) {
        binding.etInput.setEnabled(enabled);
    }

    public String getInputContent() {
        // Trimmed, so "  abc " returns "abc" and input of only spaces returns an empty string.
        return binding.etInput.getText().toString().trim();
    }

    /**
     * Takes InputType flag values, which are applied to the EditText as given.
     */
    public void setInputType(int inputType) {
        binding.etInput.setInputType(inputType);
    }
}
