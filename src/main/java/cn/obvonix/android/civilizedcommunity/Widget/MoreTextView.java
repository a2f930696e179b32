/*
 * Wraps a TextView that starts collapsed to a set number of lines and expands or collapses with a
 * height animation and a rotating icon. Binding adapters set colour, size, maximum lines, text and
 * icon position. initCollapse should run after the text and maximum lines are set: it fixes the
 * starting height and, after the first layout, shows the icon only when the text needs more lines
 * than the collapsed count. toggleExpand then animates the height between the collapsed and full
 * sizes over 350 ms.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.annotation.ColorInt;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.databinding.ViewMoreTextViewBinding;

public class MoreTextView extends BaseCustomView {

    private ViewMoreTextViewBinding binding;
    /**
     * Starts false, meaning collapsed; toggleExpand flips it before choosing the target height.
     */
    boolean expanded;
    /**
     * Used after initCollapse both for the icon visibility check and as the target line count when
     * collapsing.
     */
    private int collapsedLines;

    public MoreTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoreTextView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_more_text_view;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (ViewMoreTextViewBinding) binding;
        this.binding.setMoreTextView(this);
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @BindingAdapter(value = "moreTextColor")
    public static void bindTextColor(MoreTextView view, @ColorInt int color) {
        view.binding.tvContent.setTextColor(color);
    }

    @BindingAdapter(value = "moreTextSize")
    public static void bindTextSize(MoreTextView view, int textSize) {
        view.binding.tvContent.setTextSize(textSize);
    }

    @BindingAdapter(value = "moreTextMaxLine")
    public static void bindMaxLine(MoreTextView view, int maxLine) {
        view.binding.tvContent.setMaxLines(maxLine);
        // Truncated text ends with an ellipsis instead of being cut mid-line.
        view.binding.tvContent.setEllipsize(TextUtils.TruncateAt.END);
    }

    @BindingAdapter(value = "moreTextContent")
    public static void bindContent(MoreTextView view, String text) {
        view.binding.tvContent.setText(text);
    }
    @BindingAdapter(value = "moreImagePlace")
    public static void bindImagePlace(MoreTextView view, int imagePlace){
        // Replaces the icon's layout parameters entirely, so any rules or margins from XML are
        // dropped. Values other than 1 (left), 2 (centre) and 3 (right) add no rule.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
        switch(imagePlace){
            case 1:params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);break;
            case 2:params.addRule(RelativeLayout.CENTER_HORIZONTAL);break;
            case 3:params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);break;
            default:break;
        }
        view.binding.ivIcon.setLayoutParams(params);
    }


    public void initCollapse(final int collapsedLines) {
        this.collapsedLines = collapsedLines;
        // The starting height comes from maxLines, not collapsedLines. With a 40 px line height
        // and 3 max lines it is 120 px, so the two counts should match for collapsing to return to
        // the same size.
        binding.tvContent.setHeight(binding.tvContent.getLineHeight() * binding.tvContent.getMaxLines());
        post(new Runnable() {
            @Override
            public void run() {

            }
        });
        binding.tvContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself, so the icon check runs only on the first layout
                // pass.
                binding.tvContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                binding.ivIcon.setVisibility(binding.tvContent.getLineCount() > collapsedLines ? VISIBLE : GONE);
            }
        });


    }

    public void toggleExpand() {
        expanded = !expanded;
        // Stops any running height animation, so startValue is the height at that moment and not a
        // stale target.
        binding.tvContent.clearAnimation();
        final int deltaValue;
        final int startValue = binding.tvContent.getHeight();
        int durationMillis = 350;
        if (expanded) {
            // The full height is lineHeight × lineCount. With 40 px lines, 6 lines and a 120 px
            // current height, the delta is +120 and the view grows to 240 px; collapsing to 3
            // lines gives 120 − 240 = −120.
            deltaValue = binding.tvContent.getLineHeight() * binding.tvContent.getLineCount() - startValue;
            RotateAnimation animation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(durationMillis);
            // Keeps the icon at its final angle after the animation instead of snapping back to
            // 0°.
            animation.setFillAfter(true);
            binding.ivIcon.startAnimation(animation);
        } else {
            deltaValue = binding.tvContent.getLineHeight() * collapsedLines - startValue;
            RotateAnimation animation = new RotateAnimation(180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(durationMillis);
            animation.setFillAfter(true);
            binding.ivIcon.startAnimation(animation);
        }
        // interpolatedTime runs from 0 to 1, so each frame sets the height between startValue and
        // startValue + deltaValue.
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                binding.tvContent.setHeight((int) (startValue + deltaValue * interpolatedTime));
            }
        };
        animation.setDuration(durationMillis);
        binding.tvContent.startAnimation(animation);
    }

    /**
     * Gives callers the inner TextView directly, for settings the adapters do not cover.
     */
    public TextView getTextView() {
        return binding.tvContent;
    }

    public void setText(CharSequence text) {
        binding.tvContent.setText(text);
    }
}
