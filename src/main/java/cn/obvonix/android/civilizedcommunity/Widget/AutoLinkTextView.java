/*
 * TextView that leaves touches to its parent unless a ClickableSpan covers the current selection.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 
 * 仅当选中区域内有可点击的Spannable时才消费触摸事件的TextView
 * 
 */
public class AutoLinkTextView extends AppCompatTextView {

	public AutoLinkTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public AutoLinkTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public AutoLinkTextView(Context context) {
		super(context);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Calls super first so the normal handling, such as a link movement method, still runs.
		// The result is true only if a ClickableSpan lies between the selection start and end;
		// otherwise the touch falls through to parent views.
		super.onTouchEvent(event);
		SpannableString spannableString = new SpannableString(this.getText());
		ClickableSpan[] spans = spannableString.getSpans(this.getSelectionStart(),
				this.getSelectionEnd(), ClickableSpan.class);
		return spans.length!=0;
	}
}
