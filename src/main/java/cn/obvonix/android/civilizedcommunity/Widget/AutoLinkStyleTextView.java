/*
 * Shows given substrings of the text as clickable spans and reports clicks by the substring's list
 * index. setClickedText stores the list and reapplies the current text, so it may come before or
 * after setText, which searches the entries in list order. A span click goes to the ClickCallBack
 * when one is set; otherwise it opens a user profile, index 0 for uguid and any other index for
 * othguid. With no texts stored, a whole-view click reports index 0.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;

/**
 * Text view whose "clicked texts" (a comma-separated list, e.g. the nicknames of a comment) are
 * shown as links. A link click goes to the ClickCallBack with the index of the text; without a
 * callback the first link opens the user uguid and the second the user othguid. With no clicked
 * texts the whole view reports index 0 to the callback.
 */
public class AutoLinkStyleTextView extends AutoLinkTextView {
    private final List<String> clickedTexts = new ArrayList<String>();
    private ClickCallBack clickCallBack;
    private String uguid;
    private String othguid;

    public AutoLinkStyleTextView(Context context) {
        super(context);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnClickCallBack(ClickCallBack callBack) {
        this.clickCallBack = callBack;
        // Only when no clicked texts are stored yet is the whole view made clickable; a listener
        // set here stays after setClickedText adds texts, so call order decides which click path
        // applies.
        if (clickedTexts.isEmpty()) {
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickCallBack != null) {
                        clickCallBack.onClick(0);
                    }
                }
            });
        }
    }

    /**
     * @param texts comma-separated texts to show as links
     */
    public void setClickedText(String texts) {
        clickedTexts.clear();
        if (!TextUtils.isEmpty(texts)) {
            for (String text : texts.split(",")) {
                if (!TextUtils.isEmpty(text)) {
                    clickedTexts.add(text);
                }
            }
        }
        // Reapplies the current text so the spans follow the new list; old spans are dropped
        // because setText rebuilds from the plain string.
        setText(getText());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch counts as handled whenever a click listener is attached, whatever the superclass
        // returns.
        return super.onTouchEvent(event) || hasOnClickListeners();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The null test is needed because TextView's constructor calls setText before this class's
        // field initialisers run.
        if (clickedTexts == null || clickedTexts.isEmpty() || text == null) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text.toString());
        String plain = text.toString();
        int from = 0;
        for (int i = 0; i < clickedTexts.size(); i++) {
            String link = clickedTexts.get(i);
            // Each search starts after the previous match: text "Ann replied to Bob: hi" with
            // texts "Ann,Bob" spans 0–3 as index 0 and 15–18 as index 1; a text not found is
            // skipped without moving the start, and indices stay list positions.
            int start = plain.indexOf(link, from);
            if (start < 0) {
                continue;
            }
            spannable.setSpan(new LinkSpan(i), start, start + link.length(), SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = start + link.length();
        }
        // LinkMovementMethod delivers taps to the ClickableSpans; without it the links would not
        // react.
        if (!(getMovementMethod() instanceof LinkMovementMethod)) setMovementMethod(LinkMovementMethod.getInstance());
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private void onLinkClick(int which) {
        if (clickCallBack != null) {
            clickCallBack.onClick(which);
            return;
        }
        // An empty id for the chosen index opens nothing.
        String userId = which == 0 ? uguid : othguid;
        if (!TextUtils.isEmpty(userId)) {
            UserDetailsInfoActivity.start(getContext(), userId);
        }
    }

    public static void setNickname(AutoLinkStyleTextView view, String names) {
        view.setClickedText(names);
    }

    public static void setParentNickname(AutoLinkStyleTextView view, String names) {
        view.setClickedText(names);
    }

    public static void setLinkNames(AutoLinkStyleTextView view, String names) {
        view.setClickedText(names);
    }

    public static void setLinkText(AutoLinkStyleTextView view, String names) {
        view.setClickedText(names);
    }

    public static void setInfo(AutoLinkStyleTextView view, String names) {
        view.setClickedText(names);
    }

    public static void setUguid(AutoLinkStyleTextView view, String uguid) {
        view.uguid = uguid;
    }

    public static void setOthguid(AutoLinkStyleTextView view, String othguid) {
        view.othguid = othguid;
    }

    /**
     * Takes the user ids from the comment: its author first, then the user replied to.
     */
    public static void setSpan(AutoLinkStyleTextView view, MomentPojo.CommnetsPojo comment) {
        // A null comment leaves the ids from before unchanged.
        if (comment != null) {
            view.uguid = comment.getUguid();
            view.othguid = comment.getOthguid();
        }
    }

    private class LinkSpan extends ClickableSpan {
        private final int which;

        LinkSpan(int which) {
            this.which = which;
        }

        @Override
        public void onClick(View widget) {
            onLinkClick(which);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Links take the paint's link colour and drop the default underline.
            ds.setColor(ds.linkColor);
            ds.setUnderlineText(false);
        }
    }

    public interface ClickCallBack {
        void onClick(int which);
    }
}
