package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;

/**
 * Text view for text with web links, and the spans used for those links: LinkClickSpan opens its
 * URL in the in-app browser, NoUnderlineSpan draws link text without underline.
 */
public class WebTextView extends AppCompatTextView {

    public WebTextView(Context context) {
        super(context);
    }

    public WebTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class LinkClickSpan extends ClickableSpan {
        private final Context context;
        private final String url;

        public LinkClickSpan(Context context, String url) {
            this.context = context;
            this.url = url;
        }

        @Override
        public void onClick(View widget) {
            X5WebViewActivity.start(context, url, "");
        }
    }

    public static class NoUnderlineSpan extends UnderlineSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setUnderlineText(false);
        }
    }
}
