/*
 * An image view that can be dragged with a finger inside its parent and, when released away from
 * an edge, slides to the nearer side with a 500 ms decelerating animation. Across touch events it
 * keeps the last raw touch point, the parent's size and a dragging flag. ACTION_DOWN records the
 * touch point and parent size, ACTION_MOVE moves the view by the raw delta clamped to the parent,
 * and ACTION_UP snaps it to an edge. isAtEdge decides whether an event reaches the normal click
 * handling in super or is consumed here.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

public class DragFloatActionButton extends AppCompatImageView {
    private int parentHeight;
    private int parentWidth;
    /**
     * 记录上次触摸位置x坐标
     */
    private int lastX;
    /**
     * 记录上次触摸位置y坐标
     */
    private int lastY;
    /**
     * 是否处于拖动中
     */
    private boolean dragging;
    public DragFloatActionButton(Context context) {
        super(context);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used so the deltas are not affected by the view moving under
        // the finger.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        // Masking drops the pointer-index bits so multi-touch actions match the plain cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN://按下
                setPressed(true);
                // A press with no later movement leaves dragging false, so it can still count as a
                // click at an edge.
                dragging = false;
                //让手机控件拖动事件与滚动事件分辩开，前面的是滚动事件
                getParent().requestDisallowInterceptTouchEvent(true);

                //记录起始位置
                lastX = x;
                lastY = y;
                //记录父控件宽高
                if (getParent() != null) {
                    ViewGroup vg = (ViewGroup) getParent();

                    // The parent size is captured on every press and used both for clamping and
                    // for choosing the snap side.
                    parentHeight = vg.getHeight();
                    parentWidth = vg.getWidth();
                }
                break;
            case MotionEvent.ACTION_UP://抬起
                // A button already resting on an edge after a plain tap is not animated.
                if (!isAtEdge()) {
                    //响应方法的时候会提前响应点击事件
                    //使用setPressed(false)会取消之前的点击事件
                    setPressed(false);

                    // The side is chosen by the finger's raw x against half the parent width. With
                    // a parent 1080 wide, a view 150 wide and a finger at 600, it snaps right;
                    // from getX() 700 it moves by 1080 - 150 - 700 = 230 to reach 930.
                    if (x >= parentWidth / 2) {
                        //靠右吸附
                        animate().setInterpolator(new DecelerateInterpolator())
                                .setDuration(500)
                                .xBy(parentWidth - getWidth() - getX())
                                .start();
                    } else {
                        //靠左吸附
                        ObjectAnimator oa = ObjectAnimator.ofFloat(this, "x", getX(), 0);

                        oa.setInterpolator(new DecelerateInterpolator());
                        oa.setDuration(500);
                        oa.start();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE://移动
                // Until a press has recorded a positive parent size, moves are ignored.
                if (parentHeight <= 0 || parentWidth == 0) {
                    dragging = false;
                    break;
                }

                dragging = true;

                int dx = x - lastX;
                int dy = y - lastY;

                //计算偏移量
                int distance = (int) Math.sqrt(dx * dx + dy * dy);
                if (distance == 0) {
                    dragging = false;
                    break;
                }
                float xx = getX() + dx;
                float yy = getY() + dy;
                //左边越界
                if (xx < 0) {
                    xx = 0;
                } else if (xx > parentWidth - getWidth()) {
                    //右边越界
                    xx = parentWidth - getWidth();
                }

                //上边越界
                if (yy < 0) {
                    yy = 0;
                } else if (yy + getHeight() > parentHeight) {
                    //下边越界
                    yy = parentHeight - getHeight();
                }

                setX(xx);
                setY(yy);

                // The reference point is updated only after the move, so each delta is measured
                // from the previous event.
                lastX = x;
                lastY = y;

                break;
        }
        // Consumes the event unless the view rests on an edge without dragging. A drag therefore
        // never ends in a click, because dragging is still true at ACTION_UP.
        return isAtEdge() ? super.onTouchEvent(event) : true;
    }

    /**
     * 移动的是不是到达边缘了
     * @return
     */
    private boolean isAtEdge() {
        // Compares exact float positions, which the clamp and the snap animations set to exactly 0
        // or parentWidth - getWidth().
        return !dragging && (getX() == 0 || getX() == parentWidth - getWidth());
    }
}
