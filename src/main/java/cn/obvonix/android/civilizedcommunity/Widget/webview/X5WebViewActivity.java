/*
 * Launches the web screen whose behaviour lives in X5WebViewPresenter. The start overloads fill
 * the url, title, smid and isHtmlStr extras, with the shorter ones defaulting to an empty survey
 * id and isHtmlStr false. No TYPE extra is set. The back key and back presses are handed to the
 * presenter's onKeyDown and handleBack.
 */
package cn.obvonix.android.civilizedcommunity.Widget.webview;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.X5WebViewBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class X5WebViewActivity extends BaseAct<X5WebViewBinding,X5WebViewPresenter>{
    public static void start(Context context, String url, String title) {
        start(context, url, title, "");
    }

    public static void start(Context context, String url, String title, String smid) {
        start(context, url, title, smid, false);
    }

    /**
     * The only overload that builds the Intent; the shorter overloads all funnel here.
     */
    public static void start(Context context, String url, String title, String smid, boolean isHtmlStr) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("smid", smid);
        intent.putExtra("isHtmlStr", isHtmlStr);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The presenter's result decides whether the key counts as consumed.
        return presenter.onKeyDown(keyCode,event);
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }


}
