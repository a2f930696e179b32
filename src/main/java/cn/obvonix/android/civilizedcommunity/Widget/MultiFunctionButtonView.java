/*
 * Wraps a single button that reports an integer tag to a listener when clicked. The text,
 * background resource and background colour can come from the mfbv_* XML attributes or be set
 * later through setup and the setters. click forwards the stored tag to the listener when one is
 * set.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.databinding.ViewMultiFunctionButtonBinding;

public class MultiFunctionButtonView extends BaseCustomView {


    private ViewMultiFunctionButtonBinding binding;

    /**
     * Callers get only the tag back, so one listener can serve several buttons told apart by their
     * tags.
     */
    public interface ClickListener{
        public void onClick(int tag);
    }
    /**
     * Defaults to 0 and is delivered unchanged to ClickListener.onClick.
     */
    public int tag;
    public ClickListener listener;
    public MultiFunctionButtonView(Context context){
        super(context);

    }
    public MultiFunctionButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tag=0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_multi_function_button;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (ViewMultiFunctionButtonBinding) binding;
        this.binding.setMultiFunctionButtonView(this);
        // The array is recycled afterwards.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MultiFunctionButtonView);
        String text = typedArray.getString(R.styleable.MultiFunctionButtonView_mfbv_text);
        // −1 is the fallback when the attribute is absent, and only positive resource ids are
        // applied.
        int bg_res = typedArray.getResourceId(R.styleable.MultiFunctionButtonView_mfbv_bgRes, -1);
        this.binding.btnSign.setText(text);
        if(bg_res>0)
            this.binding.btnSign.setBackgroundResource(bg_res);
        // 0 marks an unset colour. setButtonBackgroundColor applies only non-zero values.
        int bg_color = typedArray.getColor(R.styleable.MultiFunctionButtonView_mfbv_bgColor, 0);
        setButtonBackgroundColor(bg_color);
        typedArray.recycle();
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    public void click(){
        // Does nothing when no listener has been set.
        if(listener!=null)listener.onClick(tag);
    }

    /**
     * Replaces the text, tag and listener together; any earlier listener is dropped.
     */
    public void setup(String text, int tag, ClickListener listener) {
        binding.btnSign.setText(text);
        this.tag=tag;
        this.listener=listener;
    }
    public void setMultiFunctionButtonViewListener(ClickListener listener){
        this.listener=listener;
    }
    /**
     * Takes a colour resource id, which UserUtils.getColor resolves before it is applied.
     */
    public void setTextColor(int color){
        binding.btnSign.setTextColor(UserUtils.getColor(color));
    }
    public void setText(String text){
        binding.btnSign.setText(text);
    }
    /**
     * This int overload stores only the click tag field and does not call View.setTag(Object).
     */
    public void setTag(int tag){
        this.tag=tag;
    }
    /**
     * Ids that are zero or negative are ignored, so the current background stays.
     */
    public void setButtonBackgroundResource(int resId){
        if(resId>0)
            binding.btnSign.setBackgroundResource(resId);
    }
    /**
     * Since 0 is skipped, fully transparent black (0x00000000) can never be applied through this
     * method.
     */
    public void setButtonBackgroundColor(int color){
        if(color!=0)
            binding.btnSign.setBackgroundColor(color);
    }
}
