/*
 * Shows a document inside a WebView through an online document viewer, using the address and title
 * passed by start(). initView() sets up the WebView, loads the viewer with the document address as
 * its encoded src parameter, and installs a WebViewClient that hides the loading dialog and fills
 * in a missing title when a page finishes. The back key walks back through the WebView history
 * before closing the activity.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.databinding.WebviewLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class PreviewDocActivity extends BaseActivity {
  public static final String EXTRA_URL = "webview_url";
  public static final String EXTRA_TITLE = "webview_TITLE";
  private WebviewLayoutBinding binding;
  private String title;
  private String url;

  /**
   * Both values travel as string extras under EXTRA_TITLE and EXTRA_URL.
   */
  public static void start(Context context, String title, String url) {
    Logger2.log("地址______"+url);
    Intent intent = new Intent(context, PreviewDocActivity.class);
    intent.putExtra(EXTRA_TITLE, title);
    intent.putExtra(EXTRA_URL, url);
    context.startActivity(intent);
  }


  @Override
  public int getLayoutId() {
    return R.layout.webview_layout;
  }

  @Override
  public void initData() {

  }

  protected boolean isTitleBarHidden() {
    return false;
  }

  @Override
  public void initView() {
    enableFullscreen();
    showLoadingDialog();
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    title = getIntent().getStringExtra(EXTRA_TITLE);
    url = getIntent().getStringExtra(EXTRA_URL);
    setupToolbar(binding.toolbar);
    WebSettings webSettings = binding.webView.getSettings();
    // Overview mode with a wide viewport scales the viewer's page to the screen width, and
    // JavaScript is turned on for it.
    webSettings.setLoadWithOverviewMode(true);
    webSettings.setUseWideViewPort(true);
    webSettings.setJavaScriptEnabled(true);
    // The document address is encoded and appended to the viewer's src query parameter.
    binding.webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(url));
    // An empty title is filled in from the page's own title once the page has finished loading.
    if (TextUtils.isEmpty(title)) title = binding.webView.getTitle();
    binding.tvTitle.setText(title);
    binding.webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Each link is loaded in the same WebView, so navigation stays on this screen and builds
        // the history the back key walks.
        view.loadUrl(url);
        return super.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (url.equals(PreviewDocActivity.this.url))
          super.onPageStarted(view, url, favicon);
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        // Hides the loading dialog shown at the start of initView().
        hideProgress();
        if (TextUtils.isEmpty(title)) binding.tvTitle.setText(view.getTitle());
        super.onPageFinished(view, url);
      }
    });
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Back is always consumed: it steps back in web history when possible and otherwise closes the
    // activity; other keys get the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (binding.webView.canGoBack()) {
        binding.webView.goBack();  //返回上一页面
      } else {
        finish();
      }
    } else {
      return super.onKeyDown(keyCode, event);
    }
    return true;
  }


  public void screenShowClick(View view) {
    TextView text = (TextView) view;
    // Toggles between landscape and portrait and swaps the label between two strings.
    if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      text.setText("横屏");
    } else {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      text.setText("竖屏");
    }
  }
}
