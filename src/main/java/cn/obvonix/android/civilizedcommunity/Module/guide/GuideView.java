/*
 * Builds an overlay guide over an activity's content frame. Builder collects the layout, image
 * ids, click target, tag and touch mode, and build() inflates the overlay, wires its listeners and
 * returns it, but nothing is shown until attach() adds it to the content view, so attach must
 * follow build. Each click on the click target moves through the image list; after the last image,
 * or on a touch when dismissOnTouch is set, dismiss removes the overlay, records the tag as seen
 * through GuideHelper and posts an InputHolder event carrying the tag.
 */
package cn.obvonix.android.civilizedcommunity.Module.guide;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.event.InputHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 新手引导类
 */

public class GuideView {
    private Activity activity;
    private String tag;
    private int layoutRes;
    private int clickViewId;
    @DrawableRes
    private int imageRes;
    private FrameLayout contentView;
    private View guideView;
    private ImageView guideImage;
    private boolean dismissOnTouch = false;
    private ArrayList<Integer> imageResList = new ArrayList<>();
    private int imageIndex = 0;

    protected GuideView() {
    }

    public void show() {
        contentView = (FrameLayout) activity.findViewById(android.R.id.content);
        guideView = View.inflate(activity, layoutRes, null);
        // The layout must contain a view with id guid_img; when both setImages and setImage are
        // used, the first listed image takes precedence.
        guideImage = (ImageView) guideView.findViewById(R.id.guid_img);
        if (imageResList.size() > 0) {
            guideImage.setImageResource(imageResList.get(0));
        } else {
            guideImage.setImageResource(imageRes);
        }
    }

    public void setupClick() {
        // Without a click view id no click listener is set, so only a touch can dismiss the guide,
        // and only when dismissOnTouch is true.
        if (guideView != null && clickViewId != 0) {
            guideView.findViewById(clickViewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    nextImage();
                }
            });
        }
    }

    // 显示下一张引导图，最后一张之后关闭引导
    private void nextImage() {
        if (imageResList.size() == 0) {
            dismiss();
            return;
        }
        // Example with three images: clicks move imageIndex from 0 to 1 and 1 to 2, showing those
        // images; the third click makes it 3, equal to the size, and dismisses.
        imageIndex++;
        if (imageIndex != imageResList.size()) {
            for (int i = 0; i < imageResList.size(); i++) {
                if (imageIndex == i) {
                    guideImage.setImageResource(imageResList.get(imageIndex));
                }
            }
        } else {
            dismiss();
        }
    }

    public void setupTouch() {
        if (guideView != null) {
            guideView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (dismissOnTouch)
                        dismiss();
                    // Returning true consumes every touch, so views beneath the overlay receive
                    // none while it is attached.
                    return true;
                }
            });
        }
    }

    public void attach() {
        contentView.addView(guideView);
    }

    public void dismiss() {
        if (contentView != null && guideView != null) {
            contentView.removeView(guideView);
            // Storing true makes GuideHelper.shouldShow return false for this tag from now on.
            GuideHelper.writeBoolean(activity, tag, true);
            EventBus.getDefault().post(new InputHolder(tag));
        }
    }

    public static class Builder {
        private GuideView guide;

        public Builder(Activity activity) {
            guide = new GuideView();
            guide.activity = activity;
        }

        public Builder setLayout(@LayoutRes int res) {
            guide.layoutRes = res;
            return this;
        }

        public Builder setClickViewId(@IdRes int id) {
            guide.clickViewId = id;
            return this;
        }

        public Builder setImage(@DrawableRes int id) {
            guide.imageRes = id;
            return this;
        }

        public Builder setImages(@DrawableRes int... ids) {
            guide.imageResList.clear();
            for (int id : ids) {
                guide.imageResList.add(id);
            }
            return this;
        }

        public Builder setTag(String tag) {
            guide.tag = tag;
            return this;
        }

        public Builder setDismissOnTouch(boolean dismiss) {
            guide.dismissOnTouch = dismiss;
            return this;
        }

        public GuideView build() {
            // A tag is required because dismiss stores the seen flag and posts the event under it.
            if (TextUtils.isEmpty(guide.tag)) {
                throw new RuntimeException("the guide page must set page tag");
            }
            guide.show();
            guide.setupClick();
            guide.setupTouch();
            return guide;
        }
    }
}
