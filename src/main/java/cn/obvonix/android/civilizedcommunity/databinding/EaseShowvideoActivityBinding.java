/*
 * Holds typed references to the views of a video screen: a VideoView, a SeekBar, an image, a play
 * layout and a loading layout with a ProgressBar and a label. It declares no variables, so
 * setVariable returns false for every id and onFieldChange never reports a change. invalidateAll
 * sets the single dirty bit, and executeBindings only clears it. The constructor maps the seven
 * child views once, and the static inflate and bind helpers create instances after checking the
 * root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import cn.obvonix.android.civilizedcommunity.R;

public class EaseShowvideoActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts bindingInfo = null;
    /**
     * The child ids map to slots 1 to 7, with slot 0 being the root RelativeLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView gifImage;
    public final LinearLayout loadingLayout;
    public final LinearLayout playLayout;
    private long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    public final ProgressBar progressBar;
    public final SeekBar seekBar;
    public final TextView label;
    public final VideoView videoView;

    static {
        viewIdMap.put(R.id.videoView, 1);
        viewIdMap.put(R.id.seekbar, 2);
        viewIdMap.put(R.id.ll_play, 3);
        viewIdMap.put(R.id.imageViewGifAsBitmap, 4);
        viewIdMap.put(R.id.ll_loading, 5);
        viewIdMap.put(R.id.progressBar, 6);
        viewIdMap.put(R.id.textView, 7);
    }

    public EaseShowvideoActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, bindingInfo, viewIdMap);
        // Each cast relies on the layout having that view type at that slot; a mismatch throws
        // ClassCastException.
        this.gifImage = (ImageView) bindings[4];
        this.loadingLayout = (LinearLayout) bindings[5];
        this.playLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[6];
        this.seekBar = (SeekBar) bindings[2];
        this.label = (TextView) bindings[7];
        this.videoView = (VideoView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; the pass only resets the flags.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EaseShowvideoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EaseShowvideoActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ease_showvideo_activity, root, attachToRoot, bindingComponent);
    }

    public static EaseShowvideoActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EaseShowvideoActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.ease_showvideo_activity, null, false), bindingComponent);
    }

    public static EaseShowvideoActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EaseShowvideoActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including no tag, throws a RuntimeException.
        if ("layout/ease_showvideo_activity_0".equals(view.getTag())) {
            return new EaseShowvideoActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
