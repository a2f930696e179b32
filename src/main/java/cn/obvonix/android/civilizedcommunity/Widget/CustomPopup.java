package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * PopupWindow built from a layout. The view listener gets the inflated view once, before the
 * first show.
 */
public class CustomPopup {
    private final PopupWindow window;
    private final View contentView;

    private CustomPopup(PopupBuilder builder) {
        // inflated with a parent's params, so that the width the layout names is kept
        contentView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, new FrameLayout(builder.context), false);
        int width = contentView.getLayoutParams().width;
        // a layout that names its width (the chat's link card, layout_html) gets a window that wide; any other
        // is as wide as its content
        window = new PopupWindow(contentView, width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(builder.focusable);
        window.setOutsideTouchable(builder.outsideTouchable);
        window.setBackgroundDrawable(new ColorDrawable(0));
        if (builder.viewListener != null) {
            builder.viewListener.onViewInflated(contentView);
        }
    }

    /**
     * Height of the content as it measures in the window's width (with no limit when the window is as wide as it).
     */
    public int getHeight() {
        contentView.measure(window.getWidth() > 0 ? View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return contentView.getMeasuredHeight();
    }

    public boolean isShowing() {
        return window.isShowing();
    }

    public void dismiss() {
        window.dismiss();
    }

    public void showAsDropDown(View anchor, int xOff, int yOff) {
        window.showAsDropDown(anchor, xOff, yOff);
    }

    public void show(View anchor, int xOff, int yOff) {
        showAsDropDown(anchor, xOff, yOff);
    }

    /**
     * Places the popup relative to the anchor.
     *
     * @param yGravity 0 centred, 1 above, 2 below, 3 top edges aligned, 4 bottom edges aligned
     * @param xGravity 0 centred, 1 left of, 2 right of, 3 left edges aligned, 4 right edges aligned
     */
    public void showAt(View anchor, int yGravity, int xGravity, int xOff, int yOff) {
        int height = getHeight();
        int width = contentView.getMeasuredWidth();
        int anchorWidth = anchor.getWidth();
        int anchorHeight = anchor.getHeight();
        int y;
        switch (yGravity) {
            case 1:
                y = -(anchorHeight + height);
                break;
            case 2:
                y = 0;
                break;
            case 3:
                y = -anchorHeight;
                break;
            case 4:
                y = -height;
                break;
            default:
                y = -(anchorHeight + height) / 2;
                break;
        }
        int x;
        switch (xGravity) {
            case 1:
                x = -width;
                break;
            case 2:
                x = anchorWidth;
                break;
            case 3:
                x = 0;
                break;
            case 4:
                x = anchorWidth - width;
                break;
            default:
                x = (anchorWidth - width) / 2;
                break;
        }
        window.showAsDropDown(anchor, x + xOff, y + yOff);
    }

    public interface PopupViewListener {
        void onViewInflated(View view);
    }

    public static class PopupBuilder {
        private final Context context;
        private int layoutRes;
        private boolean focusable;
        private boolean outsideTouchable;
        private PopupViewListener viewListener;

        public PopupBuilder(Context context) {
            this.context = context;
        }

        public PopupBuilder setLayout(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public PopupBuilder setContentView(int layoutRes) {
            return setLayout(layoutRes);
        }

        public PopupBuilder setFocusable(boolean focusable) {
            this.focusable = focusable;
            return this;
        }

        public PopupBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        /**
         * true closes the popup on a touch outside it.
         */
        public PopupBuilder setDismissOnTouch(boolean dismissOnTouch) {
            this.focusable = dismissOnTouch;
            this.outsideTouchable = dismissOnTouch;
            return this;
        }

        public PopupBuilder setViewListener(PopupViewListener viewListener) {
            this.viewListener = viewListener;
            return this;
        }

        public CustomPopup build() {
            return new CustomPopup(this);
        }
    }
}
