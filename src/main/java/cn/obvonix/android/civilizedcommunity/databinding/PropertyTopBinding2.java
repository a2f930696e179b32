/*
 * Holds typed references to four views of one layout: a root LinearLayout, a PullRecyclerView, a
 * NestedScrollView and a TextView. Callers set content on these views themselves, because the
 * binding accepts no variables and its binding pass writes to none of them. Construction maps the
 * views by id through mapBindings, detaches the root's layout tag, registers the binding on the
 * root and requests a first pass. The dirty flag kept under the instance lock is the binding's
 * only changing state.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class PropertyTopBinding2 extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView contentText;
    public final PullRecyclerView recyclerView;
    public final NestedScrollView scrollContent;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Slots 1 to 3 go to the recycler view, the scroll view and the text view in that order.
        // The casts in the constructor depend on these exact numbers.
        sViewsWithIds.put( R.id.reclerview, 1 );
        sViewsWithIds.put( R.id.sc_content, 2 );
        sViewsWithIds.put( R.id.tv_content, 3 );
    }

    public PropertyTopBinding2(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0 );
        // The array size 4 is the root plus the three ids above. A mismatch would leave a slot
        // empty or out of range for the casts.
        Object[] bindings = mapBindings( bindingComponent, root, 4, sIncludes, sViewsWithIds );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping, so bind will reject this root from now
        // on.
        this.rootLayout.setTag( null );
        this.recyclerView = (PullRecyclerView) bindings[1];
        // scrollContent and contentText are exposed untouched; nothing in this class changes their
        // state.
        this.scrollContent = (NestedScrollView) bindings[2];
        this.contentText = (TextView) bindings[3];
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single dirty bit and then asks for a rebind; a pass then clears the bit
            // again.
            this.mDirtyFlags = 1;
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
        // With no declared variables, every id falls through to false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the super constructor was given 0), so field
        // changes are never acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static PropertyTopBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload accepts a custom one.
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static PropertyTopBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate( inflater, R.layout.fragment_property_top, root, attachToRoot, bindingComponent );
    }

    public static PropertyTopBinding2 inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static PropertyTopBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root through bind.
        return bind( inflater.inflate( R.layout.fragment_property_top, null, false ), bindingComponent );
    }

    public static PropertyTopBinding2 bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static PropertyTopBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // The tag ending in _0 marks the root that was inflated from this layout. Any other tag
        // leads to the RuntimeException.
        if ("layout/fragment_property_top_0".equals( view.getTag() )) {
            return new PropertyTopBinding2( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
