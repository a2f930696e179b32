// Stand-in for BadgeView (q.rorbin.badgeview, not served): draws a red count badge over the
// bound target view through its ViewOverlay. Dragging the badge away is not offered.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/** The badge sits at the target's top-right corner, moved in by the gravity offset. */
public class QBadgeView extends View implements Badge {
    private final float density;
    private int number;
    private float offsetX;
    private float offsetY;
    private View target;
    private final BadgeDrawable drawable = new BadgeDrawable();

    public QBadgeView(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        refresh();
        return this;
    }

    @Override
    public Badge setGravityOffset(float x, float y, boolean isDpValue) {
        offsetX = isDpValue ? x * density : x;
        offsetY = isDpValue ? y * density : y;
        refresh();
        return this;
    }

    @Override
    public Badge bindTarget(View view) {
        if (target != null) target.getOverlay().remove(drawable);
        target = view;
        if (target != null) target.getOverlay().add(drawable);
        refresh();
        return this;
    }

    @Override
    public Badge setOnDragStateChangedListener(OnDragStateChangedListener listener) {
        // The listener is dropped and the badge never becomes draggable, unlike BadgeView, where
        // setting a listener makes the badge draggable and reports each drag state to that
        // listener.
        return this;
    }

    private void refresh() {
        if (target == null) return;
        drawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.invalidate();
    }

    private class BadgeDrawable extends Drawable {
        private final Paint back = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);

        BadgeDrawable() {
            back.setColor(0xFFE84E40);
            text.setColor(0xFFFFFFFF);
            text.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void draw(Canvas canvas) {
            if (number == 0 || target == null) return;
            setBounds(0, 0, target.getWidth(), target.getHeight());
            String s = number < 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
            text.setTextSize(11 * density);
            float r = number < 0 ? 4 * density : 8 * density;
            float w = Math.max(2 * r, text.measureText(s) + 8 * density);
            float right = target.getWidth() - offsetX;
            float top = offsetY;
            canvas.drawRoundRect(right - w, top, right, top + 2 * r, r, r, back);
            canvas.drawText(s, right - w / 2, top + r - (text.ascent() + text.descent()) / 2, text);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
