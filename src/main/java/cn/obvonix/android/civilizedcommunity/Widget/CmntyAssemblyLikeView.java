/*
 * A compound view that shows an item's read count and comment count. Its binding adapters write
 * the bound integers as text into the child views, using the binding that bindAttributes stores.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.LikeViewBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

public class CmntyAssemblyLikeView extends BaseCustomView {

    private LikeViewBinding binding;


    public CmntyAssemblyLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CmntyAssemblyLikeView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_cmnty_assembly_like;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (LikeViewBinding) binding;

    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    @BindingAdapter(value = "readcount")
    public static void bindReadCount(CmntyAssemblyLikeView likeView, int count) {
        // Concatenating with an empty string turns the int into decimal text, so 0 shows as "0".
        // Passing the int to setText directly would be read as a string resource id.
        likeView.binding.tvReadCount.setText("" + count);
    }

    @BindingAdapter(value = "opinioncount")
    public static void bindOpinionCount(CmntyAssemblyLikeView likeView, int count) {
        // Same conversion as the read count, written to the comment-count view.
        likeView.binding.tvCommentCount.setText("" + count);
    }



}
