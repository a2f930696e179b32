/*
 * Builds a web view at runtime inside the binding's container and shows loading progress and a
 * title. Back steps through the page history before closing the activity. Intent extras decide
 * what loads and which JavaScript bridges exist. A page's sendMessage calls are passed to
 * ActionRouter on the UI thread, but only after isTrustedPage compares the current page's host
 * with that of the url extra.
 */
package cn.obvonix.android.civilizedcommunity.Widget.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;

import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Widget.ActionRouter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;
import cn.obvonix.android.civilizedcommunity.databinding.X5WebViewBinding;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Presenter of X5WebViewActivity: shows the "url" extra (or, with "isHtmlStr", that HTML text)
 * under the "title" extra, dials tel: links, lets a page on the opened address's host call the app
 * through the "WebViewJavascriptBridge", and with an "smid" extra lets the page call the "survey" bridge.
 */
public class X5WebViewPresenter extends BaseFragment<X5WebViewBinding> {

    private X5WebView webView;

    @Override
    public void initData() {
        ToolbarUtils.init(binding.toolbar, activity);
        Intent intent = activity.getIntent();
        String url = intent.getStringExtra("url");
        String title = intent.getStringExtra("title");
        webView = new X5WebView(activity, null);
        binding.webViewContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // tel: links open the dialer instead of loading; every other link loads in this
                // view.
                if (url.startsWith("tel:")) {
                    activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                    return true;
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at 100 percent.
                binding.progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                binding.progressBar.setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                super.onReceivedTitle(view, pageTitle);
                // A page title is used only when the title extra was missing or empty, because
                // setText(title) below runs before any page loads.
                if (TextUtils.isEmpty(binding.titleText.getText())) {
                    binding.titleText.setText(pageTitle);
                }
            }
        });
        binding.titleText.setText(title);
        String smid = intent.getStringExtra("smid");
        // The survey bridge is added only for a non-empty smid.
        if (!TextUtils.isEmpty(smid)) {
            webView.addJavascriptInterface(new SurveyBridge(smid), "survey");
        }
        webView.addJavascriptInterface(this, "WebViewJavascriptBridge");
        // Without a url extra the view stays blank, with its bridges already added.
        if (url == null) {
            return;
        }
        if (intent.getBooleanExtra("isHtmlStr", false)) {
            // The url extra then holds HTML text; in this mode isTrustedPage accepts only a
            // current page without a host.
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return false;
    }

    public void handleBack() {
        // Back walks the view's history first and finishes the activity only at the first page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void sendMessage(final String message) {
        // Bridge calls arrive on a background thread, so the check and the routing are posted to
        // the UI thread, where the web view is read.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isTrustedPage(webView.getUrl(), activity.getIntent().getStringExtra("url"), activity.getIntent().getBooleanExtra("isHtmlStr", false))) {
                    return;
                }
                ActionRouter.handleAction(message, activity);
            }
        });
    }

    /**
     * Whether the page shown is on the host of the address the app opened; for HTML the app passed
     * in (isHtmlStr), a page without a host.
     */
    static boolean isTrustedPage(String current, String url, boolean isHtmlStr) {
        if (current == null || url == null) {
            return false;
        }
        // TextUtils.equals treats two null hosts as equal, so a host-less page passes in HTML
        // mode, and in URL mode too when both addresses lack a host; either address being null
        // fails.
        return TextUtils.equals(Uri.parse(current).getHost(), isHtmlStr ? null : Uri.parse(url).getHost());
    }
}
