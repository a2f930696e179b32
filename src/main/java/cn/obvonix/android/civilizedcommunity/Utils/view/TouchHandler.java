/*
 * On each ACTION_DOWN passed to handleTouchEvent, compares the touch's raw coordinates with the
 * visible bounds of the window's focused EditText and hides the keyboard when the touch lies
 * outside them.
 */
package cn.obvonix.android.civilizedcommunity.Utils.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Hides the soft keyboard when the user touches outside the focused text field.
 */
public class TouchHandler {
    private final Window window;

    public TouchHandler(Window window) {
        this.window = window;
    }

    /** Never consumes the event. */
    public boolean handleTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = window.getCurrentFocus();
            // No focus, or focus on any other kind of view, leaves the keyboard alone.
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                if (!rect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) focus.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                }
            }
        }
        // The event goes on to normal dispatch, so the touched view still gets its tap.
        return false;
    }
}
