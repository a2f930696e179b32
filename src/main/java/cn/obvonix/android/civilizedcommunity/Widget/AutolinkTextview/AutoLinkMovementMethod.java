/*
 * Tracks which auto-link span a finger is on so the link can show a pressed color and a selection
 * while it is held. A down event finds the span under the touch and marks it pressed. A move that
 * leaves that span cancels the press. Any other action clears the press and passes the event to
 * the parent class only if a span is still held. The held span is the only state kept between
 * events.
 */
package cn.obvonix.android.civilizedcommunity.Widget.AutolinkTextview;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

class AutoLinkMovementMethod extends LinkMovementMethod {

    /**
     * Span under the current touch; null once the finger moves off it or the gesture ends.
     */
    private AutoLinkSpan pressedSpan;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            pressedSpan = findClickableSpan(widget, buffer, event);
            if (pressedSpan != null) {
                pressedSpan.setPressed(true);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(pressedSpan),
                        buffer.getSpanEnd(pressedSpan));
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            AutoLinkSpan touchedSpan = findClickableSpan(widget, buffer, event);
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.setPressed(false);
                pressedSpan = null;
                Selection.removeSelection(buffer);
            }
        } else {
            if (pressedSpan != null) {
                pressedSpan.setPressed(false);
                // Reached only while the same span is still held, so a gesture that slid off the
                // link never gets to the parent handler.
                super.onTouchEvent(widget, buffer, event);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);
        }
        return true;
    }

    private AutoLinkSpan findClickableSpan(TextView textView, Spannable text, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        // Converts view coordinates to layout coordinates: a touch at x=120 with 20 of left
        // padding and scrollX 0 gives 100.
        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        AutoLinkSpan[] link = text.getSpans(off, off, AutoLinkSpan.class);

        return link.length > 0 ? link[0] : null;
    }
}
