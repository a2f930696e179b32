/*
 * Wraps an EditText from a data-bound layout with a label that shows the trimmed text length
 * against a configured maximum, as "len/max". bindAttributes stores the binding, applies the
 * styled attributes and writes the first count. The TextWatcher added in initView, and setContent,
 * then rewrite that label. The watcher and every public method read through binding, so
 * bindAttributes must have run before any of them.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.CountingEditTextBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

/**
 * 带字数计数器的EditText
 */

public class AutoCountingEditText extends BaseCustomView {
    private RelativeLayout container;
    private ScrollView scrollView;
    private boolean countEnabled = true;
    /**
     * The right-hand figure of the counter; it is 0 when acet_maxLength is absent.
     */
    private int maxLength;
    private CountingEditTextBinding binding;
    /**
     * Read with getInt from acet_textSize; a value of 0 or below keeps the layout's own text size.
     */
    int textSize;

    public AutoCountingEditText(Context context) {
        super(context);
    }

    public AutoCountingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public android.widget.EditText getEditText() {
        return binding.etContent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_counting_edittext;
    }

    @Override
    protected void initView(Context context) {
        addTextWatcher();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (CountingEditTextBinding) binding;
        // Counts the text already in the layout, trimmed, so the label is correct before any
        // typing; for example "  ab " gives 2.
        int len = this.binding.etContent.getText().toString().trim().length();
        TypedArray arr = context.obtainStyledAttributes(attrs, R.styleable.AutoCountingEditText);
        maxLength = arr.getInt(R.styleable.AutoCountingEditText_acet_maxLength, 0);
        textSize = arr.getInt(R.styleable.AutoCountingEditText_acet_textSize, 0);
        int colorCount = arr.getColor(R.styleable.AutoCountingEditText_acet_countColor, 0);
        // The value is used as the counter color; an absent attribute keeps the layout's own
        // counter color.
        if (arr.hasValue(R.styleable.AutoCountingEditText_acet_countColor)) {
            this.binding.tvContentCount.setTextColor(colorCount);
        }

        // Resource id 0 means the attribute is missing, so the background is replaced only for a
        // positive id.
        int bgDrawable = arr.getResourceId(R.styleable.AutoCountingEditText_acet_inputBackground, 0);
        if (bgDrawable > 0) {
            this.binding.etContent.setBackgroundResource(bgDrawable);
        }

        this.binding.tvContentCount.setText(len + "/" + maxLength);

        if (textSize > 0) {
            // The int is passed to setTextSize(float), which reads it as scaled pixels.
            this.binding.etContent.setTextSize(textSize);
        }
        // The TypedArray must not be read after recycle, so this stays after the last attribute
        // read.
        arr.recycle();

    }

    public String getContent() {
        return binding.etContent.getText().toString();
    }

    public void setContent(String msg) {
        binding.etContent.setText(msg);
        // Counts after setText, so the label matches what is shown; for example "  hi  " with
        // maxLength 140 gives "2/140".
        int len = binding.etContent.getText().toString().trim().length();
        binding.tvContentCount.setText(len + "/" + maxLength);
    }

    public void setTvHint(String msg) {
        binding.etContent.setHint(msg);
    }

    /**
     * 添加TextWatcher，输入时更新字数统计
     */
    private void addTextWatcher() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses the whole new text s, not just the changed range, so pasting or deleting a
                // block still gives the right count; leading and trailing spaces are not counted.
                int textCount = s.toString().trim().length();
                binding.tvContentCount.setText(textCount + "/" + maxLength);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void loadAttributes(Context context, AttributeSet set) {

    }


    /**
     * @param enabled 当为true显示字数统计，反之，当为false是隐藏字数统计
     */
    public void setTvCountVisibility(boolean enabled) {
        // GONE, not INVISIBLE, so the hidden label takes no space in the layout.
        binding.tvContentCount.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }


    /**
     * With start true, it saves a non-empty hint in the view's tag and clears the hint. With start
     * false, it sets the hint back from the tag. The view's tag is the storage, so any tag set
     * there before is replaced.
     */
    private void toggleHint(final EditText editText, boolean start) {
        if (start) {
            if (!TextUtils.isEmpty(editText.getHint())) {
                editText.setTag(editText.getHint().toString());
                editText.setHint("");
            }
        } else {
            Object object = editText.getTag();
            if (null != object) {
                editText.setHint(object.toString());
            }
        }
    }
}
