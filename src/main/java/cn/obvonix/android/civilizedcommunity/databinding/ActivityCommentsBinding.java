/*
 * Binds the comments layout: mapBindings fills a 7-slot array from the root and six listed ids,
 * and the constructor casts each slot into a public field, the root included. There are no
 * variables or observed fields, so the dirty flags only track whether a rebind was requested, and
 * a binding pass just clears them. Construction goes through inflate() or bind(), and bind()
 * validates the root tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityCommentsBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCommit;
    public final EditText etContent;
    public final LinearLayout llBottom;
    public final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvClose;
    public final AppBarLayout appBar;
    /**
     * -1 sets every bit, so hasPendingBindings() stays true until the first executeBindings() pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the view with id xian, which the constructor stores in the appBar field;
        // the field name does not follow the id here.
        sViewsWithIds.put(R.id.xian, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.btn_commit, 6);
    }

    public ActivityCommentsBinding(DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // 7 is one more than the highest slot, 6, which btn_commit takes.
        final Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[6];
        this.etContent = (EditText) bindings[4];
        this.llBottom = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag(view) records this binding on it.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.tvClose = (TextView) bindings[3];
        this.appBar = (AppBarLayout) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Narrows the pending flags to bit 1 and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // With no declared variables every id is rejected, so a generic setVariable caller gets
        // false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind; this
        // layout observes none.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag reset happens here; no view is written, so the public fields keep whatever
        // the caller set on them.
        synchronized(this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityCommentsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentsBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_commentslayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityCommentsBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentsBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflation without a parent routes through bind(), so the tag check also covers this
        // path.
        return bind(inflater.inflate(R.layout.content_activity_commentslayout, null, false), bindingComponent);
    }

    public static ActivityCommentsBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCommentsBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or with no tag at all, ends in a RuntimeException
        // whose message includes the tag found.
        if (!"layout/content_activity_commentslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCommentsBinding(bindingComponent, view);
    }

}
