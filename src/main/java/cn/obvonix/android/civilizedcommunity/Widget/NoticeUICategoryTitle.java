/*
 * Shows a category title taken from XML, and hides the title view when the attribute is missing or
 * empty.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.databinding.ViewNoticeCategoryTitleBinding;

/**
 * 通知分类标题，标题为空时隐藏
 */

public class NoticeUICategoryTitle extends BaseCustomView {

    /**
     * Null until bindAttributes stores it.
     */
    private ViewNoticeCategoryTitleBinding binding;

    public NoticeUICategoryTitle(Context context) {
        super(context);
    }

    public NoticeUICategoryTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_notice_category_title;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (ViewNoticeCategoryTitleBinding) binding;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeUICategoryTitle);
        String title = typedArray.getString(R.styleable.NoticeUICategoryTitle_nuct_title);
        typedArray.recycle();
        // GONE removes the title's space, so an untitled category takes no room.
        if (TextUtils.isEmpty(title)) {
            this.binding.tvName.setVisibility(GONE);
        } else {
            this.binding.tvName.setText(title);
        }
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    /**
     * Empty or null text is ignored, so this never clears the title, and it does not show a title
     * view that was hidden at inflation.
     */
    public void setTitleText(String titleText) {
        if (!TextUtils.isEmpty(titleText)) {
            binding.tvName.setText(titleText);
        }
    }
}
