/*
 * Data binding for a load-more footer: a root LinearLayout with a text label, a divider and a
 * progress bar. The only variable is a text string. setText stores it and marks a dirty bit, and
 * executeBindings copies it into the label when that bit or the full-rebind bit is set. The
 * divider and progress bar are located by id and left for callers to drive directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class FootLoadmoreBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no binding expressions are found through this map instead of by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout rootLayout;
    public final ProgressBar progressBar;
    private String text;
    public final TextView loadText;
    public final View divider;
    private long dirtyFlags = -1;

    static {
        // The divider goes to slot 2 and the progress bar to slot 3. Slot 0 is the root and slot 1
        // the label, both tagged in the layout.
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public FootLoadmoreBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots in total. Only the root and the label have their tags cleared, because only
        // those two were found by tag.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.loadText = (TextView) bindings[1];
        this.loadText.setTag(null);
        this.divider = (View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-rebind bit and 0x1 is the text bit. Setting only 0x2 after
                // construction still makes the label be written with the current text.
                this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the text variable is recognised. Passing a non-String value for it fails on the
        // cast.
        switch(variableId) {
        case BR.text:
            setText((String) variable);
            return true;
        default:
            return false;
        }
    }

    public void setText(String text) {
        this.text = text;
        synchronized(this) {
            // Marks the text as changed under the lock shared with executeBindings.
            // notifyPropertyChanged then informs observers and requestRebind schedules the pass.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }

    public String getText() {
        return this.text;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a setText that races with
            // this pass sets a new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.text;

        // The mask 0x3 covers both a text change and a full rebind. Example: after construction
        // the flags are 0x2, so the label gets the current text, which is null if setText was
        // never called.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.loadText, text);
        }
    }
    public static FootLoadmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootLoadmoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.foot_loadmore, root, attachToRoot, bindingComponent);
    }
    public static FootLoadmoreBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootLoadmoreBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_loadmore, null, false), bindingComponent);
    }
    public static FootLoadmoreBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootLoadmoreBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/foot_loadmore_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootLoadmoreBinding(bindingComponent, view);
    }
}
