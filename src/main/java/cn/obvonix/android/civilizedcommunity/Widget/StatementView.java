/*
 * A data-bound row view that shows a label in tvContent, reports the state of a checkbox and, when
 * openDetail is called, opens a URL with a title in X5WebViewActivity. bindAttributes stores the
 * binding and hands this view to the layout as its data variable, so every method that reads
 * binding must run after the base class has called bindAttributes.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.StatementViewBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

public class StatementView extends BaseCustomView {
    public String label;
    public String url;
    private StatementViewBinding binding;
    private String title;

    public StatementView(Context context) {
        super(context);
    }

    public StatementView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_statement;
    }

    @Override
    protected void bindAttributes(Context context, android.util.AttributeSet attrs, ViewDataBinding viewDataBinding) {
        binding = (StatementViewBinding) viewDataBinding;
        binding.setView(this);
    }

    @Override
    protected void initData(Context context) {
    }

    @Override
    protected void initView(Context context) {
    }



    /**
     * Uses url and title as they are when called. Only setDetail assigns title, so after
     * setLabelAndUrl alone the title passed on is still null.
     */
    public void openDetail(){
        X5WebViewActivity.start(context, url, title);
    }


    /**
     * Needs binding, which is only assigned in bindAttributes.
     */
    public void setLabelAndUrl(String label, String url){

        binding.tvContent.setText(label);

        this.label = label;
        this.url = url;

    }

    public void setDetail(String slabel, String stitle, String surl){

       binding.tvContent.setText(slabel);

        title = stitle;
        url = surl;

        binding.tvContent.setText(slabel);



    }

    /**
     * Reads the live checkbox from the binding, not a stored flag, so it reflects user taps.
     */
    public boolean isChecked() {
        return binding.checkBox.isChecked();
    }

    /**
     * Background changes go to the rlRoot child instead of this view itself.
     */
    @Override
    public void setBackgroundResource(int  resId) {

        binding.rlRoot.setBackgroundResource(resId);

    }
}
