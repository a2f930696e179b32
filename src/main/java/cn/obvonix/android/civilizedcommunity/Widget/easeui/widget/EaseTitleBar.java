/*
 * Builds the whole bar in code inside a RelativeLayout: the back image pinned left, a title group
 * centred on the full width, a right group pinned right, and the second image placed just left of
 * that group. The right-side images and the right text start hidden and appear only when a setter
 * gives them content; no method in this class hides them again. Click listeners go to three
 * separate targets: the back image, the whole right group, and the second image itself.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * Chat title bar: back button on the left, centred title with an optional service label, and on
 * the right a second image button and a right button showing an image or text. Each image button carries
 * its word laid over it (详情, 公告), shown and hidden with it.
 */
public class EaseTitleBar extends RelativeLayout {

    private final ImageView leftImage;
    private final TextView titleView;
    private final TextView serviceView;
    private final LinearLayout rightLayout;
    private final ImageView rightImage;
    private final TextView rightText;
    private final ImageView right2Image;
    private final FrameLayout rightImageFrame;
    private final FrameLayout right2Frame;

    public EaseTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        int padding = dp(12);
        // Sizes go through dp so the bar scales with density: 48 at density 3 gives 144 pixels.
        setMinimumHeight(dp(48));

        leftImage = new ImageView(context);
        leftImage.setImageResource(R.mipmap.ic_xqsh_back_black);
        leftImage.setPadding(padding, padding, padding, padding);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(leftImage, leftParams);

        LinearLayout titleLayout = new LinearLayout(context);
        titleLayout.setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setSingleLine(true);
        titleLayout.addView(titleView);
        serviceView = new TextView(context);
        serviceView.setText("客服");
        serviceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        serviceView.setPadding(dp(4), 0, 0, 0);
        serviceView.setVisibility(GONE);
        titleLayout.addView(serviceView);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // CENTER_IN_PARENT centres the title group on the whole bar, not on the space left between
        // the side buttons.
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleLayout, titleParams);

        rightLayout = new LinearLayout(context);
        // A generated id is needed because the second image is positioned LEFT_OF this layout, and
        // that rule refers to the id.
        rightLayout.setId(View.generateViewId());
        rightLayout.setGravity(Gravity.CENTER_VERTICAL);
        rightLayout.setPadding(padding, 0, padding, 0);
        rightImage = new ImageView(context);
        // The right image sits in a frame with its label; the frame, not the image, is hidden and
        // shown so the word follows the icon.
        rightImageFrame = worded(rightImage, R.string.w_tv_detail);
        rightImageFrame.setVisibility(GONE);
        rightLayout.addView(rightImageFrame);
        rightText = new TextView(context);
        rightText.setVisibility(GONE);
        rightLayout.addView(rightText);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(rightLayout, rightParams);

        right2Image = new ImageView(context);
        // No right padding here, since the right group already pads its left side by the same
        // 12dp.
        right2Image.setPadding(padding, padding, 0, padding);
        right2Frame = worded(right2Image, R.string.w_ll_topic);
        right2Frame.setVisibility(GONE);
        LayoutParams right2Params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // Reads the id generated above, so this must come after setId.
        right2Params.addRule(LEFT_OF, rightLayout.getId());
        addView(right2Frame, right2Params);
    }

    /** The image in a frame with its word laid over it; the word takes no taps, so they reach the image. */
    private FrameLayout worded(ImageView image, int word) {
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(image, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TextView label = new TextView(getContext());
        label.setText(word);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        frame.addView(label, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return frame;
    }

    private int dp(int value) {
        // Adding 0.5 rounds to the nearest pixel: 12 at density 2.625 is 31.5, which becomes 32
        // where a bare cast would give 31.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSeviceVisiable(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE and applies it to the service
        // label.
        serviceView.setVisibility(visibility);
    }

    public void setLeftLayoutClickListener(OnClickListener listener) {
        leftImage.setOnClickListener(listener);
    }

    public void setRightImageResource(int resId) {
        rightImage.setImageResource(resId);
        // Shows the frame, so the image appears together with its word.
        rightImageFrame.setVisibility(VISIBLE);
    }

    public void setRightText(String text) {
        rightText.setText(text);
        // If both are set, the image and the text show side by side, since the right group is a
        // horizontal LinearLayout.
        rightText.setVisibility(VISIBLE);
    }

    public void setRightLayoutClickListener(OnClickListener listener) {
        // Covers the whole right group, image frame and text alike, including its padding.
        rightLayout.setOnClickListener(listener);
    }

    public void setRight2ImageResource(int resId) {
        right2Image.setImageResource(resId);
        right2Frame.setVisibility(VISIBLE);
    }

    public void setRight2LayoutClickListener(OnClickListener listener) {
        // Bound to the image rather than the frame; the frame itself has no listener.
        right2Image.setOnClickListener(listener);
    }
}
