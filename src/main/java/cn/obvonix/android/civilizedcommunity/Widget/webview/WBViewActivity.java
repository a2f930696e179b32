/*
 * Shows a URL in the platform WebView. start puts the title, URL and a share-icon flag into the
 * Intent. initView reads them, turns on JavaScript and no-cache loading, registers this activity
 * as the page's script bridge, keeps navigation inside the view and sends tel: links to the
 * dialer, then loads the URL. Page messages arrive through sendMessage, move to the UI thread and
 * reach ActionRouter only while the current page's host equals the launch URL's host. The back key
 * walks web history before leaving the screen.
 */
package cn.obvonix.android.civilizedcommunity.Widget.webview;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.HttpAuthHandler;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.WebViewUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog;
import cn.obvonix.android.civilizedcommunity.Widget.ActionRouter;
import cn.obvonix.android.civilizedcommunity.databinding.WebviewLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WBViewActivity extends BaseActivity {

    private static final String HTTP_URL_PATTERN = "http:\"?(.*?)(\"|>|\\s+)";
    /**
     * Matches an <img ...> tag from "<img" through a later "src=" to the next '>'; '.' does not
     * cross line breaks.
     */
    private static final String HTML_IMG_PATTERN = "<img.*src=(.*?)[^>]*?>";
    /**
     * Intent extra keys written by start and read back in initView.
     */
    public static final String URL_KEY = "webview_url";
    public static final String TITLE_KEY = "webview_TITLE";

    /**
     * The share icon stays hidden with this overload.
     */
    public static void start(Context activity, String title, String url) {
        start(activity, title, url, false);
    }

    public static void start(Context activity, String title, String url, boolean showShare) {
        Intent intent = new Intent(activity, WBViewActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        intent.putExtra("showShare", showShare);
        activity.startActivity(intent);
    }

    /**
     * binding is assigned in initView, so every member below that touches the view assumes
     * initView has run.
     */
    private WebviewLayoutBinding binding;
    private String title;
    /**
     * url is the launch address. It is the reference host for sendMessage's check and the only
     * page whose start shows the loading dialog.
     */
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.webview_layout;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        title = getIntent().getStringExtra(TITLE_KEY);
        url = getIntent().getStringExtra(URL_KEY);
        // A missing showShare extra defaults to false, which leaves the icon as the layout
        // declares it.
        if (getIntent().getBooleanExtra("showShare", false)) {
            binding.ivShare.setVisibility(View.VISIBLE);
        }
        setupToolbar(binding.toolbar);
        WebSettings settings = binding.webView.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptEnabled(true);
        // LOAD_NO_CACHE fetches every resource from the network instead of reading the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        WebViewUtils.init(this);
        // Exposes this activity's @JavascriptInterface methods to page scripts under the name
        // WebViewJavascriptBridge; in this class that is sendMessage.
        binding.webView.addJavascriptInterface(this, "WebViewJavascriptBridge");
        // A null or empty title extra falls back to the title the view reports at this moment.
        if (TextUtils.isEmpty(title)) {
            title = binding.webView.getTitle();
        }
        binding.tvTitle.setText(title);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.startsWith("tel:")) {
                    view.loadUrl(url);
                } else {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                }
                return true;
            }


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Only the exact launch URL raises the loading dialog. Redirects and followed
                // links do not, although onPageFinished hides progress for every page.
                if (url.equals(WBViewActivity.this.url)) {
                    showLoadingDialog();
                }
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                hideProgress();
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host,
                                                  String realm) {
                super.onReceivedHttpAuthRequest(view, handler, host, realm);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Load errors are logged only; nothing is shown to the user.
                Logger2.log(error.toString());
            }

        });

        binding.webView.loadUrl(url);


        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress from 0 to 100 is logged; the screen shows no progress bar.
                Logger2.log("newProgress : " + newProgress);
            }
        });

    }


    /**
     * Page scripts call this on a WebView background thread. The work is therefore posted to the
     * UI thread, where webView.getUrl may be read and ActionRouter may touch views.
     */
    @JavascriptInterface
    public void sendMessage(final String message) {
        WBViewActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check runs when the message is delivered, against whatever page is showing
                // then. A message from a page on another host is dropped.
                if (!isTrustedPage()) {
                    return;
                }
                ActionRouter.handleAction(message, WBViewActivity.this);
            }
        });
    }

    private boolean isTrustedPage() {
        String current = binding.webView.getUrl();
        if (current == null || url == null) {
            return false;
        }
        return TextUtils.equals(Uri.parse(current).getHost(), Uri.parse(url).getHost());
    }




    /**
     * Collects each whole tag match in page order and returns an empty list when nothing matches.
     */
    private List<String> extractImageTags(String string) {
        Pattern p = Pattern.compile(HTML_IMG_PATTERN);
        Matcher matcher = p.matcher(string);
        List<String> result = new ArrayList<String>();
        while (matcher.find()) {
            result.add(matcher.group());
        }
        return result;
    }

    /**
     * For each tag, keeps every HTTP_URL_PATTERN match minus its last character, which is the
     * terminator the pattern consumed. The Pattern is compiled again for each tag.
     */
    private List<String> extractUrls(List<String> tagStrings) {
        List<String> result = new ArrayList<String>();
        for (String str : tagStrings) {
            Pattern p = Pattern.compile(HTTP_URL_PATTERN);
            Matcher matcher = p.matcher(str);
            while (matcher.find()) {
                result.add(matcher.group().substring(0, matcher.group().length() - 1));
            }
        }
        return result;
    }


    /**
     * A public method taking a View is the signature an XML android:onClick handler needs. It
     * passes a null ShareContent to the dialog.
     */
    public void share(View view) {
        ShareDialog.show(this).setContent((ShareContent) null).showDialog();
    }

    /**
     * The back key steps back through web history and calls onBackPressed only when no history is
     * left. It reports back as consumed in both cases; other keys return false, unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            } else {
                onBackPressed();
                return true;
            }
        }
        return false;
    }
}
