/*
 * ViewFlipper that cycles through caller-supplied views with slide-in and slide-out animations
 * from anim_marquee_in and anim_marquee_out. The interval and animations are set once in the
 * constructor, and setViews replaces the children and starts flipping. A click listener can be
 * stored, but the shown code never calls it.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import cn.obvonix.android.civilizedcommunity.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper{
    /**
     * The flag starts false and nothing in this class changes it, so the animations keep the
     * durations from their XML files.
     */
    private boolean useCustomDuration = false;

    /**
     * Milliseconds each child stays on screen before the next flips in.
     */
    private int flipInterval = 2000;

    private int animationDuration = 500;

    private Context context;

    /**
     * This is the only constructor, so the view has to be created with attributes, as happens
     * during XML inflation.
     */
    public UPMarqueeView(Context context, AttributeSet attrs){
        super(context, attrs);
        initFlipper(context, attrs, 0);
    }


    private void initFlipper(Context context, AttributeSet attrs, int defStyle){
        this.context = context;
        this.setFlipInterval(flipInterval);

        // 动画效果
        Animation animIn = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);

        if (useCustomDuration) {

            animIn.setDuration(animationDuration);

        }

        this.setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);

        if (useCustomDuration) {

            animOut.setDuration(animationDuration);

        }

        this.setOutAnimation(animOut);
    }


    public void setViews(List<View> views){
        // Null or empty input returns early and leaves the current children and flipping
        // untouched.
        if (views == null || views.size() == 0){
            return;
        }
        this.removeAllViews();
        for(int i = 0; i < views.size(); i++){
            View v = views.get(i);
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent != null){
                // A view can have only one parent, so it is detached first. This clears every
                // child of that old parent, not just this view.
                parent.removeAllViews();
            }
            this.addView(views.get(i));
        }
        // With a single child there is nothing to cycle, so flipping starts only for two or more
        // views.
        if (views.size() > 1){
            this.startFlipping();
        }
    }

    private OnItemClickListener itemClickListener;
    public interface OnItemClickListener {

        void onItemClick(int position, View view);

    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
