/*
 * A data-bound support control made of an image toggle (cbSupport) and a count text (tvCount).
 * bindAttributes stores the binding and can restyle both children from two XML resource
 * attributes. setSupportImageSelector and setSupportTextSelector apply the same styling at
 * runtime, with the same rule that 0 leaves things unchanged. bindSupportData only records the
 * given object and does not touch the views.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.Entity.BaseSupportPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SupportConfigPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.SupportViewBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

public class SupportView extends BaseCustomView {

    private SupportViewBinding binding;
    private BaseSupportPojo basePojo;
    private BaseSupportPojo currentPojo;

    public SupportView(Context context) {
        super(context);
    }

    public SupportView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_support;
    }

    @Override
    protected void bindAttributes(Context context, android.util.AttributeSet attrs, ViewDataBinding viewDataBinding) {
        // Cast to the binding type generated for view_support. setSupport hands this view to the
        // layout as its data variable.
        binding = (SupportViewBinding) viewDataBinding;
        binding.setSupport(this);


        // sv_supportRes is a background resource and sv_supportColor a color state list resource.
        // A missing attribute reads as 0 and leaves the layout's own styling in place.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SupportView);
        int supportRes = array.getResourceId(R.styleable.SupportView_sv_supportRes,0);
        if(supportRes > 0){
            binding.cbSupport.setBackgroundResource(supportRes);
        }
        int supportColor = array.getResourceId(R.styleable.SupportView_sv_supportColor,0);
        if(supportColor > 0){
            ColorStateList colors = getResources().getColorStateList(supportColor);
            binding.tvCount.setTextColor(colors);
        }
        array.recycle();
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context) {

    }

    /**
     * Same rule as sv_supportRes: a positive id replaces cbSupport's background, and 0 or a
     * negative value is ignored.
     */
    public void setSupportImageSelector(int resId){
        if(resId > 0){
            binding.cbSupport.setBackgroundResource(resId);
        }
    }

    /**
     * resId must name a color state list resource. It replaces tvCount's text colors, including
     * any set from sv_supportColor.
     */
    public void setSupportTextSelector(int resId){
        if(resId > 0){
            ColorStateList colors = getResources().getColorStateList(resId);
            binding.tvCount.setTextColor(colors);
        }
    }

    /**
     * Both fields end up referencing the same object. Nothing on screen changes here.
     */
    public void bindSupportData(BaseSupportPojo pojo, SupportConfigPojo supportConfigPojo){
        basePojo = pojo;
        currentPojo = basePojo;
    }

    public void reset(){

    }
}
