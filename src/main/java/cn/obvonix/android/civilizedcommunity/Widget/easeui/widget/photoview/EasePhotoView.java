/*
 * A PhotoView with no added behaviour, so layouts can use it under this package's class name.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.photoview;

import android.content.Context;
import android.util.AttributeSet;

import uk.co.senab.photoview.PhotoView;

/**
 * Zoomable image view for chat pictures.
 */
public class EasePhotoView extends PhotoView {

    public EasePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
