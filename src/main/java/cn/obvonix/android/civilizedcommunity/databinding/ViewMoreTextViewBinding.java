/*
 * Ties the view_more_text_view layout to a MoreTextView widget so that a tap on the icon calls the
 * widget's toggleExpand. Bit 1 of mDirtyFlags marks a replaced widget and bit 2 marks a full
 * invalidation. A binding pass only attaches the click listener, and only when bit 2 is set. The
 * widget is read at click time, so swapping it needs no view update. Instances come from the
 * static inflate and bind methods.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MoreTextView;

public class ViewMoreTextViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivIcon;
    private final RelativeLayout layoutRoot;
    private long mDirtyFlags = -1;
    private final View.OnClickListener mcallback2;
    private MoreTextView moreTextView;
    public final TextView tvContent;

    static {
        // Only tvContent is found by id. The root and ivIcon are found through the tags they carry
        // in the layout, which the constructor then clears.
        sViewsWithIds.put(R.id.tvContent, 2);
    }

    public ViewMoreTextViewBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because the only variable is a plain object that is not watched
        // for changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        // ivIcon is tagged as a bound view in the layout, so its tag is cleared here; tvContent
        // keeps its own.
        this.ivIcon.setTag(null);
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvContent = (TextView) bindings[2];
        setRootTag(root);
        this.mcallback2 = new OnClickListener(this, 1);
        // Sets bit 2, so the first binding pass attaches the icon's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.view is the only variable this layout takes; any other id returns false.
            case BR.view:
                setMoreTextView((MoreTextView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMoreTextView(MoreTextView moreTextView) {
        this.moreTextView = moreTextView;
        synchronized (this) {
            // Bit 1 causes a rebind pass that does no view work, because executeBindings acts only
            // on bit 2.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public MoreTextView getMoreTextView() {
        return this.moreTextView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there are never field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and clears the pending bits together, so bits set during this pass are left
            // for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MoreTextView moreTextView = this.moreTextView;
        // Bit 2 comes only from invalidateAll, so the listener is not attached again when the
        // widget changes.
        if ((dirtyFlags & 2) != 0) {
            this.ivIcon.setOnClickListener(this.mcallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current widget on every tap; when none is set, the tap does nothing.
        MoreTextView moreTextView = this.moreTextView;
        if (moreTextView != null) {
            moreTextView.toggleExpand();
        }
    }

    public static ViewMoreTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMoreTextViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_more_text_view, root, attachToRoot, bindingComponent);
    }

    public static ViewMoreTextViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMoreTextViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_more_text_view, null, false), bindingComponent);
    }

    public static ViewMoreTextViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMoreTextViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag makes bind throw instead of building a
        // binding.
        if ("layout/view_more_text_view_0".equals(view.getTag())) {
            return new ViewMoreTextViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
