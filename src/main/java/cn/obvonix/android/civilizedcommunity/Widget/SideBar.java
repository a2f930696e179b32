/*
 * Vertical index bar of 27 entries, A to Z then '#'. The height is split into equal cells, a touch
 * is mapped to a cell, and the chosen cell is drawn highlighted. The listener and the optional
 * dialog text view hear the letter only when the cell changes. Lifting or cancelling the touch
 * clears the choice and hides the dialog.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical A-Z index bar. Touching a letter reports it to the listener and shows it in the
 * optional dialog text view while the finger is down.
 */
public class SideBar extends View {
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    private TextView dialogView;
    /**
     * -1 means no cell is chosen; onDraw highlights the cell whose index equals this value.
     */
    private int chosen = -1;

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp in pixels, so the letters follow the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextView(TextView dialogView) {
        this.dialogView = dialogView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = (float) getHeight() / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == chosen ? Color.parseColor("#3399ff") : Color.GRAY);
            // The baseline sits at three quarters of the cell. Example: a height of 540 gives 20
            // px cells, so 'A' is drawn at y 15 and 'B' at y 35.
            canvas.drawText(LETTERS[i], getWidth() / 2f, itemHeight * i + itemHeight * 0.75f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Example: with height 540, y 50 gives 50 / 540 * 27 = 2.5, which truncates to 2, the
        // letter 'C'.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                chosen = -1;
                if (dialogView != null) {
                    dialogView.setVisibility(INVISIBLE);
                }
                break;
            default:
                // Skipping an unchanged index keeps the listener from firing on every move inside
                // one cell. Indices outside the 27 cells, as when the finger goes below the bar,
                // are ignored.
                if (index != chosen && index >= 0 && index < LETTERS.length) {
                    chosen = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (dialogView != null) {
                        dialogView.setText(LETTERS[index]);
                        dialogView.setVisibility(VISIBLE);
                    }
                }
                break;
        }
        // Redraws for a new choice and for a cleared one alike. Returning true keeps the later
        // events of the gesture coming here.
        invalidate();
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
