/*
 * Compound form row with a title, an editable field, a plain text view that stands in for the
 * field, a required-star marker, a right-hand icon and a divider. Layouts configure it through the
 * @BindingAdapter static methods, keyed on attribute names, and a second group of plain static
 * setters forwards to those same adapters. Callers read input with getEditTextString and can
 * attach TextWatchers. setRightImage stores the icon type as a tag on ivStar, and
 * postRightClickEvent later reads that tag to decide whether to post a PairHolderB on the default
 * EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorInt;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.TitleEdiTextBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.event.PairHolderB;

import org.greenrobot.eventbus.EventBus;

/**
 * Compound row built from a data-binding layout. Every static adapter below reaches the children
 * through the public binding field, so they all rely on bindAttributes having assigned it.
 */
public class TitleEdiText extends BaseCustomView {
    private static int placeholderCount;
    public TitleEdiTextBinding binding;
    private String locationString;

    public TitleEdiText(Context context) {
        super(context);
    }

    public TitleEdiText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_title_edi_text;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        // The cast assumes the generated binding for view_title_edi_text. setTitleEdiText exposes
        // this view to that layout's own binding expressions.
        this.binding = (TitleEdiTextBinding) binding;
        this.binding.setTitleEdiText(this);
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initView(Context c) {
    }

    public void addEditTextWatcher(TextWatcher textWatcher) {
        binding.editText.addTextChangedListener(textWatcher);
    }

    public String getEditTextString() {
        String editString = binding.editText.getText().toString();
        // Returns the field's current content, or "" when it is empty.
        return TextUtils.isEmpty(editString) ? "" : editString;
    }

    @BindingAdapter("titleEdiTitleColor")
    public static void setTitleColor(TitleEdiText titleEdiText, @ColorInt int titleColor) {
        titleEdiText.binding.tvTitle.setTextColor(titleColor);
    }

    @BindingAdapter("titleEdiRightImage")
    public static void setRightImage(TitleEdiText titleEdiText, int type) {
        // Type 1 and type 2 each pick an icon. Any other value keeps whatever image ivStar already
        // has, yet the tag and the visibility are still applied below.
        if (type == 1) {
            titleEdiText.binding.ivStar.setImageResource(R.mipmap.ic_business_auth_arrow);
        } else if (type == 2) {
            titleEdiText.binding.ivStar.setImageResource(R.mipmap.ic_sjxq_dz);
        }
        // The tag is what postRightClickEvent unboxes, so this adapter has to run before any call
        // to that method.
        titleEdiText.binding.ivStar.setTag(type);
        titleEdiText.binding.ivStar.setVisibility(View.VISIBLE);
    }

    @BindingAdapter("titleEdiTitleString")
    public static void setTitleString(TitleEdiText titleEdiText, String title) {
        titleEdiText.binding.tvTitle.setText(title);
    }

    @BindingAdapter("titleEdiTextColor")
    public static void setEdiTextColor(TitleEdiText titleEdiText, @ColorInt int textColor) {
        titleEdiText.binding.editText.setTextColor(textColor);
    }

    @BindingAdapter("titleEdiTextString")
    public static void setEdiTextString(TitleEdiText titleEdiText, String editString) {
        // A null or empty value is ignored rather than written, so binding "" never clears text
        // that is already in the field.
        if (!TextUtils.isEmpty(editString))
            titleEdiText.binding.editText.setText(editString);
    }

    @BindingAdapter("titleTvTextString")
    public static void setTvText2(TitleEdiText titleEdiText, String editString) {
        // The colour turns to black_0C only when real text arrives. Until then tvText keeps the
        // hint copied in by setEdiTextHint, in its original colour.
        if (!TextUtils.isEmpty(editString)) {
            titleEdiText.binding.tvText.setText(editString);
            titleEdiText.binding.tvText.setTextColor(UserUtils.getColor(R.color.black_0C));
        }
    }

    @BindingAdapter("titleEdiTextEnabled")
    public static void setEdiTextEnabled(TitleEdiText titleEdiText, boolean enable) {
        // The field and the right icon are enabled together. The row itself is left alone, which
        // rootViewEnabled handles.
        titleEdiText.binding.editText.setEnabled(enable);
        titleEdiText.binding.ivStar.setEnabled(enable);
    }

    @BindingAdapter("rootViewEnabled")
    public static void setRootViewEnabled(TitleEdiText titleEdiText, boolean enable) {
        titleEdiText.setEnabled(enable);
    }

    @BindingAdapter("titleEdiTextHintString")
    public static void setEdiTextHint(TitleEdiText titleEdiText, String hint) {
        // The hint also goes into tvText, so the placeholder shows whichever of the two views
        // titleEdiTextVisibility leaves on screen.
        titleEdiText.binding.editText.setHint(hint);
        titleEdiText.binding.tvText.setText(hint);
    }

    @BindingAdapter("titleEdiStarVisibility")
    public static void setStarVisibility(TitleEdiText titleEdiText, boolean editString) {
        // True shows the star. False uses GONE, so the star takes no space in the layout.
        titleEdiText.binding.tvStar.setVisibility(editString ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("titleEdiShowLine")
    public static void setShowLine(TitleEdiText titleEdiText, boolean editString) {
        titleEdiText.binding.viewLine.setVisibility(editString ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("titleEdiTextLeftMargin")
    public static void setEdiTextLeftMargin(TitleEdiText titleEdiText, int leftMartgin) {
        // The cast requires the field's parent to be a RelativeLayout. The value is in dp: 16
        // becomes ScreenUtils.dp2px(16), and 0 is kept as 0 without conversion.
        RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) titleEdiText.binding.editText.getLayoutParams();
        pa.leftMargin = leftMartgin == 0 ? 0 : ScreenUtils.dp2px(leftMartgin);
        titleEdiText.binding.editText.setLayoutParams(pa);
        // tvText receives the very same LayoutParams object, so it shares this left margin. Any
        // later change to the field's params, such as the one in setEdiTextRightMargin, reaches
        // tvText as well.
        titleEdiText.binding.tvText.setLayoutParams(pa);
    }

    @BindingAdapter("titleEdiTitleLeftMargin")
    public static void setTitleLeftMargin(TitleEdiText titleEdiText, int leftMartgin) {
        RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) titleEdiText.binding.tvTitle.getLayoutParams();
        pa.leftMargin = leftMartgin == 0 ? 0 : ScreenUtils.dp2px(leftMartgin);
        titleEdiText.binding.tvTitle.setLayoutParams(pa);
    }

    @BindingAdapter("titleEdiTitleRightMargin")
    public static void setTitleRightMargin(TitleEdiText titleEdiText, int leftMartgin) {
        RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) titleEdiText.binding.tvTitle.getLayoutParams();
        // The value sets the title's right margin, converted from dp in the same way, with 0 kept
        // as 0.
        pa.rightMargin = leftMartgin == 0 ? 0 : ScreenUtils.dp2px(leftMartgin);
        titleEdiText.binding.tvTitle.setLayoutParams(pa);
    }

    @BindingAdapter("titleEdiTextRightMargin")
    public static void setEdiTextRightMargin(TitleEdiText titleEdiText, int leftMartgin) {
        RelativeLayout.LayoutParams pa = (RelativeLayout.LayoutParams) titleEdiText.binding.editText.getLayoutParams();
        pa.rightMargin = leftMartgin == 0 ? 0 : ScreenUtils.dp2px(leftMartgin);
        titleEdiText.binding.editText.setLayoutParams(pa);
    }

    @BindingAdapter("titleEdiTextPadding")
    public static void setEdiTextPadding(TitleEdiText titleEdiText, int padding) {
        // The padding is applied in raw pixels, unlike the dp margins. Top, right and bottom
        // padding are reset to 0 on both views.
        titleEdiText.binding.editText.setPadding(padding, 0, 0, 0);
        titleEdiText.binding.tvTitle.setPadding(padding, 0, 0, 0);
    }

    @BindingAdapter("rootViewVisibility")
    public static void setRootViewVisibility(TitleEdiText titleEdiText, boolean visi) {
        titleEdiText.setVisibility(visi ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("titleEdiTextInhibitingInput")//禁止输入  只能点击
    public static void setEdiTextInhibitingInput(TitleEdiText titleEdiText, boolean inhibit) {
        // When true, clickable but not focusable: the field still receives taps but can never take
        // focus or keyboard input.
        if (inhibit) {
            titleEdiText.binding.editText.setClickable(true);
            // When inhibit is false nothing changes, so a field made unfocusable earlier stays
            // that way.
            titleEdiText.binding.editText.setFocusable(false);
        }
    }

    @BindingAdapter("titleEdiTextVisibility")
    public static void setEdiTextVisibility(TitleEdiText titleEdiText, boolean visi) {
        // Exactly one of the two views is visible: true shows the editable field, and false shows
        // the read-only tvText.
        titleEdiText.binding.tvText.setVisibility(visi ? View.GONE : View.VISIBLE);
        titleEdiText.binding.editText.setVisibility(visi ? View.VISIBLE : View.GONE);
    }

    @BindingAdapter("titleEdiTextInputType")
    public static void setEdiTextInputType(TitleEdiText titleEdiText, int type) {
        // The value is an android.text.InputType flag combination and replaces the field's current
        // input type.
        titleEdiText.binding.editText.setInputType(type);

    }

    // Setters called by ActivityBusinessAuthBinding; each one maps onto an adapter above.
    public static void setRequired(TitleEdiText v, boolean required) { setStarVisibility(v, required); }

    public static void setInputEnabled(TitleEdiText v, boolean enabled) { setEdiTextEnabled(v, enabled); }

    public static void setTitleType(TitleEdiText v, int leftMargin) { setTitleLeftMargin(v, leftMargin); }

    public static void setTitle(TitleEdiText v, String title) { setTitleString(v, title); }

    public static void setRightIconType(TitleEdiText v, int type) { setRightImage(v, type); }

    public static void setNorHint(TitleEdiText v, String hint) { setEdiTextHint(v, hint); }

    public static void setClickEnabled(TitleEdiText v, boolean enabled) { setRootViewEnabled(v, enabled); }

    public static void setContent(TitleEdiText v, String content) { setEdiTextString(v, content); }

    public static void setInputType(TitleEdiText v, int type) { setEdiTextInputType(v, type); }

    public static void setSelectText(TitleEdiText v, String text) { setTvText2(v, text); }

    public static void setMaxLength(TitleEdiText v, int maxLength) {
        // Any filters already on the field are replaced, so this length limit becomes its only
        // filter.
        v.binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setFocusEnable(TitleEdiText v, boolean enable) {
        // A field without focus takes no taps either, so they reach the row's click listener.
        v.binding.editText.setFocusableInTouchMode(enable);
        v.binding.editText.setFocusable(enable);
        v.binding.editText.setClickable(enable);
    }

    public void setTvText(String tvStr) {
        if (!TextUtils.isEmpty(tvStr)) {
            // This is the instance form of setTvText2: empty input is ignored, and real text
            // switches tvText to black_0C.
            binding.tvText.setTextColor(UserUtils.getColor(R.color.black_0C));
            binding.tvText.setText(tvStr);
        }
    }

    public void setEdiTvText(String tvStr) {
        if (!TextUtils.isEmpty(tvStr)) {
            binding.editText.setText(tvStr);
        }
    }

    /**
     * 发送点击事件
     */
    public void postRightClickEvent() {
        // Unboxing fails if setRightImage has never stored a tag. Only type 2 posts an event, and
        // every other type does nothing.
        int type = (Integer) binding.ivStar.getTag();
        if (type == 2) {
            // The event carries the icon type and this view's id, so a subscriber can tell which
            // row was tapped.
            EventBus.getDefault().post(new PairHolderB(type, this.getId()));
        }
    }

    public void setLocationString(String locationString) {
        this.locationString = locationString;
    }

    public void setKeyListener(String string) {
        // The field then accepts only the characters listed in the given string.
        binding.editText.setKeyListener(DigitsKeyListener.getInstance(string));
    }
}
