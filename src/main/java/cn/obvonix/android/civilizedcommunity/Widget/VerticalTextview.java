/*
 * Ticker built on TextSwitcher that cycles through a list of strings on the main thread.
 * startAnimation builds the two text views once, sets slide-up animations and posts nextTask, and
 * each run shows the next string and reposts itself after textStillTime. setStyle must come before
 * the first startAnimation, because makeView reads the style only when the views are built.
 * Removing the task on detach and before each restart keeps a single chain of posts running.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * One-line ticker: shows the texts of textList in turn, each scrolling up out of view after
 * textStillTime ms, with animTime ms animations.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private float textSize = 14;
    private int padding;
    private int textColor = 0xff000000;
    private long textStillTime = 3000;
    private long animTime = 300;
    private ArrayList<String> textList = new ArrayList<String>();
    /**
     * -1, so the first run shows index 0.
     */
    private int currentIndex = -1;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextTask = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 0) {
                // Wraps around: with 3 texts the index goes 0, 1, 2, 0.
                currentIndex = (currentIndex + 1) % textList.size();
                setText(textList.get(currentIndex));
            }
            // With one text, it is shown once and stays, because nothing is reposted. With none,
            // the current text is kept.
            if (textList.size() > 1) {
                handler.postDelayed(this, textStillTime);
            }
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyle(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
    }

    public long getTextStillTime() {
        return textStillTime;
    }

    public void setTextStillTime(long textStillTime) {
        // Takes effect from the next post.
        this.textStillTime = textStillTime;
    }

    public long getAnimTime() {
        return animTime;
    }

    public void setAnimTime(long animTime) {
        // Read only when startAnimation builds the animations, so a change needs another
        // startAnimation.
        this.animTime = animTime;
    }

    public ArrayList<String> getTextList() {
        return textList;
    }

    public void setTextList(ArrayList<String> textList) {
        this.textList = textList == null ? new ArrayList<String>() : textList;
        // Only the index is reset. If the chain has stopped because the list had one text or none,
        // the new texts appear only after startAnimation or resetAnimation.
        currentIndex = -1;
    }

    /**
     * Builds the two text views with the current style, then starts showing the texts.
     */
    public void startAnimation() {
        // setFactory builds the switcher's two views; the guard keeps repeat calls from building
        // more.
        if (getChildCount() == 0) {
            setFactory(this);
        }
        // Incoming text slides up into place from one parent height below, and outgoing text
        // slides up out of place by one height.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        in.setDuration(animTime);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1);
        out.setDuration(animTime);
        setInAnimation(in);
        setOutAnimation(out);
        // Dropping a pending run first keeps repeated calls from starting a second chain that
        // would switch texts twice as often.
        handler.removeCallbacks(nextTask);
        handler.post(nextTask);
    }

    /**
     * Starts again from the first text.
     */
    public void resetAnimation() {
        currentIndex = -1;
        // Before the first startAnimation there are no views to show text in, so nothing is
        // posted.
        if (getChildCount() > 0) {
            handler.removeCallbacks(nextTask);
            handler.post(nextTask);
        }
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(1);
        textView.setPadding(padding, padding, padding, padding);
        textView.setTextColor(textColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        return textView;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the chain so the handler holds no more runs for a view that is no longer attached.
        handler.removeCallbacks(nextTask);
        super.onDetachedFromWindow();
    }
}
