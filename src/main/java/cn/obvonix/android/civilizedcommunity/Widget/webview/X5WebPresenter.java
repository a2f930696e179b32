/*
 * Runs the screen of CustomX5WebViewActivity as a fragment bound to its layout. initData reads the
 * url, title and TYPE extras, hides the app bar and bottom bar for type 0, then setupWebView
 * builds an X5WebView in the container, wires its clients, picks what to load and attaches the
 * script bridges. The activity forwards the back key and back presses to onKeyDown and handleBack,
 * which share the webView field. Page messages reach ActionRouter through sendMessage only when
 * X5WebViewPresenter.isTrustedPage accepts the current page. For type 1, the bottom button
 * requests a community by the stored location and opens the red-packet sender for it.
 */
package cn.obvonix.android.civilizedcommunity.Widget.webview;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.ZoomButtonsController;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.ActionRouter;
import cn.obvonix.android.civilizedcommunity.databinding.CustomActivityX5WebviewBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class X5WebPresenter extends BaseFragment<CustomActivityX5WebviewBinding>  implements DownloadListener {

    /**
     * Loaded when the url extra is null.
     */
    private static final String DEFAULT_URL = "http://www.jianshu.com";
    /**
     * Created in setupWebView. onKeyDown, handleBack and sendMessage dereference it, so they
     * assume initData has already run.
     */
    private X5WebView webView;

    private String title;
    private String url;
    /**
     * TYPE extra, -1 when absent. 0 hides both bars, 1 gives the bottom button its request action,
     * and any other value only changes the button label.
     */
    private int type;

    @Override
    public void initData() {
        ToolbarUtils.init(binding.toolbar, activity);
        url = activity.getIntent().getStringExtra("url");
        title = activity.getIntent().getStringExtra("title");
        type=activity.getIntent().getIntExtra("TYPE",-1);
        if(type==0){
            binding.appBar.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
        }
        // setupWebView reads url, title and type, so it must run after these are read from the
        // Intent.
        setupWebView();
    }

    @Override
    public void initView() {
    }

    private void setupWebView() {
        // The view is built in code and added to the container at full width and height, not
        // declared in the layout.
        webView = new X5WebView(activity, null);
        binding.webViewContainer.addView(webView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger2.log("WebView url : " + url);
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    activity.startActivity(intent);
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);

            }
        });
        // The chrome client drives pbProgress and leaves alerts and confirms to the default
        // handling.
        webView.setWebChromeClient(new WebChromeClient() {

            View customView;
            IX5WebChromeClient.CustomViewCallback callback;
            View originalView;

            @Override
            public boolean onJsConfirm(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsConfirm(arg0, arg1, arg2, arg3);
            }


            @Override
            public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            }

            @Override
            public void onHideCustomView() {
                if (callback != null) {
                    callback.onCustomViewHidden();
                    callback = null;
                }
                if (customView != null) {
                    ViewGroup parent = (ViewGroup) customView.getParent();
                    parent.removeView(customView);
                    parent.addView(originalView);
                }
            }

            @Override
            public boolean onJsAlert(WebView arg0, String arg1, String arg2, JsResult arg3) {
                return super.onJsAlert(null, arg1, arg2, arg3);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden. Other values update its progress without changing its
                // visibility.
                if (newProgress == 100) {
                    binding.pbProgress.setVisibility(View.GONE);
                } else {
                    binding.pbProgress.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }

        });
        webView.setDownloadListener(this);
        // Times only the call that starts loading, which returns before the page arrives, so the
        // logged cost is the dispatch, not the page load.
        long stime = System.currentTimeMillis();
        // If url is null, DEFAULT_URL is loaded. If isHtmlStr is set, the url extra is the HTML
        // markup itself, loaded with no base URL as UTF-8 text/html. Otherwise url is fetched as
        // an address.
        if (url == null) {
            webView.loadUrl(DEFAULT_URL);
        } else if (activity.getIntent().getBooleanExtra("isHtmlStr", false)) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else {
            webView.loadUrl(url);
        }
        long endtime = System.currentTimeMillis();

        Logger2.log("time-cost  -->cost time: " + (endtime - stime));

        // Only a null title falls back to the view's title; an empty string is shown as empty.
        if (this.title == null) {
            binding.tvTitle.setText(webView.getTitle());
        } else {
            binding.tvTitle.setText(title);
        }
        String smid = activity.getIntent().getStringExtra("smid");
        // The survey bridge is attached only for a non-empty smid; the short start overloads pass
        // an empty one.
        if (!TextUtils.isEmpty(smid)) {
            webView.addJavascriptInterface(new SurveyBridge(smid), "survey");
        }
        // Exposes sendMessage to page scripts under the name WebViewJavascriptBridge.
        webView.addJavascriptInterface(this, "WebViewJavascriptBridge");
        Logger2.log("contentDescription :" + webView.getContentDescription());
        // CookieSyncManager requires createInstance before getInstance; sync then flushes the
        // cookie store.
        CookieSyncManager.createInstance(activity);
        CookieSyncManager.getInstance().sync();

        // The label depends on type, but only type 1 does anything on click.
        if(type==1){
            binding.btnRecom.setText("申请入驻");
        }else{
            binding.btnRecom.setText("去投放");
        }

        /**
         * 推荐
         */
        binding.btnRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //申请入驻
                if(type==1){
                    // Request id 204 and priority 10 are handed to RequestHelper with the location
                    // parameters below. The response is parsed as CmntyInfoPojo.
                    RequestHelper.execute(activity, new BaseRequest() {
                        @Override
                        public String getUrl() {
                            return "http://v2api.community.example/api/app/CommunityV2/GetLatelyCommunity";
                        }

                        @Override
                        public Class getResponseClass() {
                            return CmntyInfoPojo.class;
                        }

                        @Override
                        public int getRequestId() {
                            return 204;
                        }

                        @Override
                        public int getPriority() {
                            return 10;
                        }

                        @Override
                        public Object getRawParams() {
                            Map<String, String> params = new HashMap<>();
                            // Reads coordinates saved under LATITUDE and LONGITUDU as Double
                            // objects and sends them as decimal strings, so 31.2 is sent as
                            // "31.2".
                            double Lat = (Double) PreferenceHelper.getInstance().getObject("LATITUDE");
                            double Lon= (Double) PreferenceHelper.getInstance().getObject("LONGITUDU");
                            params.put("lon", String.valueOf(Lon));
                            params.put("lat",String.valueOf(Lat));
                            return params;
                        }
                    }, new ResponseCallback<CmntyInfoPojo>() {
                        @Override
                        public void onSuccess(CmntyInfoPojo obj, int requestId) {
                            // Builds a config for a temporary, non-business red packet aimed at
                            // the returned community id and name, with pageType 1 and isback set,
                            // then opens the sender screen.
                            RedPacketConfig config=new RedPacketConfig();
                            config.objId=obj.cmntyid;
                            config.typeString=obj.cmntyname;
                            config.isBussiness=false;
                            config.istemporary=true;
                            config.isback=true;
                            config.pageType=1;
                            SendRedPacketActivity.start(activity,config);
                        }

                        @Override
                        public void onErrorMessage(String errMsg) {

                        }
                    });

                }
            }
        });
    }

    private void configureWebSettings() {
        /**
         * 获得焦点时通过反射重置默认缩放比例
         */
        webView.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    try {
                        Field defaultScale = WebView.class
                                .getDeclaredField("mDefaultScale");
                        defaultScale.setAccessible(true);
                        defaultScale.setFloat(webView, 1.0f);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    } catch (NoSuchFieldException e) {
                        e.printStackTrace();
                    }
                }

            }
        });
            /* 设置缩放消除 API兼容*/
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        disableZoomControls(webView);
    }

    /**
     * 消除缩放按钮
     */
    public void disableZoomControls(View webView) {
        Field fieldNew;
        try {
            fieldNew = WebView.class
                    .getDeclaredField("mZoomButtonsController");
            fieldNew.setAccessible(true);
            ZoomButtonsController zoomButtonsController = new ZoomButtonsController(webView);
            zoomButtonsController.getZoomControls().setVisibility(View.GONE);
            try {
                fieldNew.set(webView, zoomButtonsController);
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            } catch (IllegalAccessException e) {

                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

    }

    /**
     * The back key is consumed in both branches. With history it goes back one page; without
     * history, handleBack finishes the activity. Other keys return false, unhandled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                handleBack();
            }
            return true;
        }
        return false;
    }

    /**
     * 下载监听
     */
    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
    }

    /**
     * Shared by onKeyDown and the activity's onBackPressed. Each press goes back one history step,
     * and the activity finishes once history is empty.
     */
    public void handleBack() {
        if (this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            activity.finish();
        }
    }

    /**
     * Page scripts call this on a JavaScript thread, so the work is posted to the UI thread, where
     * webView.getUrl is read. The check receives the current URL, the launch url and the isHtmlStr
     * flag. A false result drops the message; only a true result passes it to ActionRouter.
     */
    @JavascriptInterface
    public void sendMessage(final String message) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!X5WebViewPresenter.isTrustedPage(webView.getUrl(), url, activity.getIntent().getBooleanExtra("isHtmlStr", false))) {
                    return;
                }
                ActionRouter.handleAction(message, X5WebPresenter.this.activity);
            }
        });
    }

}
