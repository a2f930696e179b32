/*
 * Launches a web page screen and hands its behaviour to X5WebPresenter. The start overloads pack
 * the url, title, survey id, HTML-string flag and type code into Intent extras, and the presenter
 * reads them back under the same keys. The back key and back presses go to that presenter, which
 * steps back through web history before finishing the activity.
 */
package cn.obvonix.android.civilizedcommunity.Widget.webview;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.CustomActivityX5WebviewBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class CustomX5WebViewActivity extends BaseAct<CustomActivityX5WebviewBinding,X5WebPresenter>{
    public static void start(Context context, String url, String title, int type) {
        // The short form passes an empty survey id, so no survey bridge is attached, and it treats
        // url as an address rather than HTML markup.
        start(context, url, title, "", false, type);
    }


    public static void start(Context context, String url, String title, String smid, boolean isHtmlStr, int type) {
        Intent intent = new Intent(context, CustomX5WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("smid", smid);
        intent.putExtra("isHtmlStr", isHtmlStr);
        intent.putExtra("TYPE", type);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.custom_activity_x5_webview;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return presenter.onKeyDown(keyCode,event);
    }

    @Override
    public void onBackPressed() {
        presenter.handleBack();
    }


}
