/*
 * Read-only row showing a title and a value text with an optional divider. Colours, texts, margins
 * and the divider flag are all read from the title_text_view styleable in bindAttributes and
 * applied once there. The public setters later replace the text or title only when given non-empty
 * strings.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.TitleTextBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

/**
 * Title-and-value row. Its attributes are read in bindAttributes, where the binding is first available,
 * rather than in initData.
 */
public class TitleTextView extends BaseCustomView {
    private TitleTextBinding binding;

    public TitleTextView(Context context) {
        super(context);
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_title_text;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (TitleTextBinding) binding;
        // Every attribute is read into a local before the array is recycled, and the views are
        // changed only afterwards.
        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.title_text_view);
        // Colours that are not set in XML fall back to the titlecolor and text_color resources.
        int titleColor = styledAttributes.getColor(R.styleable.title_text_view_ttv_titleColor, UserUtils.getColor(R.color.titlecolor));
        int textColor = styledAttributes.getColor(R.styleable.title_text_view_ttv_textColor, UserUtils.getColor(R.color.text_color));
        String textString = styledAttributes.getString(R.styleable.title_text_view_ttv_text);
        String titleTextString = styledAttributes.getString(R.styleable.title_text_view_ttv_title);
        // Margins are read as plain ints in dp, not as dimensions, and default to 0.
        int textLeftMargin = styledAttributes.getInt(R.styleable.title_text_view_ttv_textLeftMargin, 0);
        int textRightMargin = styledAttributes.getInt(R.styleable.title_text_view_ttv_textRightMargin, 0);
        int titleLeftMargin = styledAttributes.getInt(R.styleable.title_text_view_ttv_titleLeftMargin, 0);
        int titleRightMargin = styledAttributes.getInt(R.styleable.title_text_view_ttv_titleRightMargin, 0);
        boolean line = styledAttributes.getBoolean(R.styleable.title_text_view_ttv_showLine, false);
        styledAttributes.recycle();
        this.binding.viewDivider.setVisibility(line ? View.VISIBLE : View.GONE);
        // The cast requires tvText's parent to be a LinearLayout. tvTitle has the same requirement
        // below.
        LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) this.binding.tvText.getLayoutParams();
        // A value of 10 becomes ScreenUtils.dp2px(10), and 0 stays 0 without conversion.
        textParams.leftMargin = textLeftMargin == 0 ? 0 : ScreenUtils.dp2px(textLeftMargin);
        textParams.rightMargin = textRightMargin == 0 ? 0 : ScreenUtils.dp2px(textRightMargin);
        this.binding.tvText.setLayoutParams(textParams);
        LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) this.binding.tvTitle.getLayoutParams();
        titleParams.leftMargin = titleLeftMargin == 0 ? 0 : ScreenUtils.dp2px(titleLeftMargin);
        titleParams.rightMargin = titleRightMargin == 0 ? 0 : ScreenUtils.dp2px(titleRightMargin);
        this.binding.tvTitle.setLayoutParams(titleParams);
        this.binding.tvText.setTextColor(textColor);
        this.binding.tvTitle.setTextColor(titleColor);
        // A text that is not set in XML gives null here, which leaves the TextView empty.
        this.binding.tvText.setText(textString);
        this.binding.tvTitle.setText(titleTextString);
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initView(Context context) {
    }

    public void setTitleText(String title) {
        // Null or empty titles are ignored, so this cannot clear the title. setText below follows
        // the same rule.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
        }
    }

    public void setText(String title) {
        if (!TextUtils.isEmpty(title)) {
            binding.tvText.setText(title);
        }
    }

    public void setTextMaxLine(int line) {
        // Limits how many lines the value text can grow to; longer text is cut off at that height.
        binding.tvText.setMaxLines(line);
    }
}
