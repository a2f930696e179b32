/*
 * Fills the bubble with one of two views. Ordinary messages get the message digest with emoji
 * spans applied. Messages flagged as a shared web page get a data-bound card built from the JSON
 * in their detail attribute. Both views are created once per row and swapped in on each bind.
 * Tapping a card that has a URL opens it in X5WebViewActivity.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.databinding.HtmlItemBinding;

import com.alibaba.fastjson.JSON;

/**
 * Text bubble: the message digest with emojis drawn in, or, for a shared web page
 * (message_attr_html_5_web), a card with its title, text and picture that opens the page.
 */
public class EaseChatRowText extends ChatRow {

    private final TextView contentView;
    private final HtmlItemBinding htmlBinding;

    public EaseChatRowText(Context context) {
        super(context);
        contentView = new TextView(context);
        htmlBinding = HtmlItemBinding.inflate(LayoutInflater.from(context), bubbleLayout, false);
        // The card binding gets this row as its listener variable.
        htmlBinding.setListener(this);
    }

    @Override
    protected void onSetUpView() {
        // Clearing first leaves exactly one of the two views in the bubble when a row is reused.
        bubbleLayout.removeAllViews();
        if (message.getBooleanAttribute("message_attr_html_5_web", false)) {
            // A missing detail attribute falls back to an empty JSON object, which gives a pojo
            // with unset fields.
            JsoupPojo pojo = JSON.parseObject(message.getStringAttribute("message_attr_html_5_detail_info", "{}"), JsoupPojo.class);
            htmlBinding.setPojo(pojo);
            htmlBinding.setPosition(position);
            htmlBinding.executePendingBindings();
            bubbleLayout.addView(htmlBinding.getRoot());
        } else {
            contentView.setText(EmojiconHandler.toEmojiSpannable(getContext(), CommonUtils.getMessageDigest(message, getContext())), TextView.BufferType.SPANNABLE);
            bubbleLayout.addView(contentView);
        }
    }

    public void onHtmlItemClick(Integer position, JsoupPojo pojo) {
        // A card without a parsed pojo or URL does nothing on tap.
        if (pojo != null && pojo.url != null) {
            X5WebViewActivity.start(getContext(), pojo.url, pojo.title);
        }
    }
}
