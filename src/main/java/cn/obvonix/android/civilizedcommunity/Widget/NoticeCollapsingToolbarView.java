/*
 * Wraps a data-bound collapsing toolbar with white, centered titles, plus a share text and a
 * status text that XML attributes can show. bindAttributes casts and keeps the binding, so
 * setTitles works only after that has run.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.databinding.ViewNoticeCollapsingToolbarBinding;

/**
 * 折叠标题栏布局，可显示右侧文字和状态文字
 */

public class NoticeCollapsingToolbarView extends BaseCustomView {
    /**
     * Null until bindAttributes stores it.
     */
    private ViewNoticeCollapsingToolbarBinding binding;

    public NoticeCollapsingToolbarView(Context context) {
        super(context);
    }

    public NoticeCollapsingToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_notice_collapsing_toolbar;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (ViewNoticeCollapsingToolbarBinding) binding;
        // Text appearances, gravity and colors are set here in code, so XML values for these
        // properties on the toolbar layout itself are replaced.
        this.binding.toolbarLayout.setCollapsedTitleTextAppearance(R.style.OwnerAssembly_Collapsed_TitleTextSize);
        this.binding.toolbarLayout.setExpandedTitleTextAppearance(R.style.OwnerAssembly_Expanded_TitleTextSize);
        this.binding.toolbarLayout.setCollapsedTitleGravity(Gravity.CENTER_VERTICAL);
        this.binding.toolbarLayout.setExpandedTitleGravity(Gravity.CENTER);
        this.binding.toolbarLayout.setExpandedTitleColor(Color.WHITE);
        this.binding.toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
        // Both flags default to hidden, and a missing share text leaves the text null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeCollapsingToolbarView);
        boolean btnShowShare = typedArray.getBoolean(R.styleable.NoticeCollapsingToolbarView_nctv_showShare, false);
        boolean showConvokeStatus = typedArray.getBoolean(R.styleable.NoticeCollapsingToolbarView_nctv_showConvokeStatus, false);
        final String btnShareContent = typedArray.getString(R.styleable.NoticeCollapsingToolbarView_nctv_shareContent);
        typedArray.recycle();
        // GONE removes the hidden texts from the layout entirely rather than leaving empty space.
        this.binding.tvShare.setVisibility(btnShowShare ? View.VISIBLE : View.GONE);
        this.binding.tvConvokeStatus.setVisibility(showConvokeStatus ? View.VISIBLE : View.GONE);
        this.binding.tvShare.setText(btnShareContent);
    }


    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    /**
     * The first string becomes the collapsing toolbar title, shown large when expanded and small
     * when collapsed. The second goes into the status text, which stays hidden unless the status
     * attribute was set.
     */
    public void setTitles(String title1, String title2) {
        binding.toolbarLayout.setTitle(title1);
        binding.tvConvokeStatus.setText(title2);
    }


}
