/*
 * Ring-shaped progress view. A full light grey ring is drawn, then a blue arc whose sweep is
 * progress as a share of maxProgress, clockwise from the top. Both setters redraw.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring progress: a grey ring with an arc for progress / maxProgress, starting at the top.
 */
public class RoundProgerss extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int maxProgress = 100;
    private int progress;

    public RoundProgerss(Context context) {
        this(context, null);
    }

    public RoundProgerss(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        // 6 dp converted to pixels, for example 12 px at density 2.
        paint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = paint.getStrokeWidth() / 2;
        // Inset by half the stroke so that the stroke, which is centred on the oval's edge, stays
        // inside the view.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        // A maxProgress of 0 or less draws only the grey ring, which also avoids dividing by zero.
        if (maxProgress > 0) {
            paint.setColor(Color.parseColor("#3399ff"));
            // -90 degrees is the top. Example: progress 25 of 100 sweeps 90 degrees, and progress
            // above the maximum is capped to a full ring.
            canvas.drawArc(oval, -90, 360f * Math.min(progress, maxProgress) / maxProgress, false, paint);
        }
    }
}
