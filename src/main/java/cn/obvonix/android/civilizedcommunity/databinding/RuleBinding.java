/*
 * Exposes a RecyclerView and a TextView from a layout rooted in a LinearLayout, with no variables
 * and no expressions to evaluate. Callers obtain the binding through inflate or bind. The
 * constructor maps the views by id into a three-slot array, gives up the root's layout tag,
 * attaches itself to the root and triggers a first pass. That pass, like every later one, only
 * resets the dirty flag held under the instance lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class RuleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Assigns recyclerView to slot 1 and tv_rule to slot 2. Slot 0 belongs to the tagged root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;
    public final TextView ruleText;
    private final LinearLayout rootLayout;
    /**
     * -1 has every bit set. The constructor immediately replaces it through invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put( R.id.recyclerView, 1 );
        sViewsWithIds.put( R.id.tv_rule, 2 );
    }

    public RuleBinding(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0 );
        // 3 slots are requested: the root and the two ids above.
        Object[] bindings = mapBindings( bindingComponent, root, 3, sIncludes, sViewsWithIds );
        this.rootLayout = (LinearLayout) bindings[0];
        // Once this tag is cleared, bind will throw if it is given this root again.
        this.rootLayout.setTag( null );
        this.recyclerView = (RecyclerView) bindings[1];
        this.ruleText = (TextView) bindings[2];
        setRootTag( root );
        // Without this call no first pass would be scheduled, and hasPendingBindings would still
        // see the initial nonzero flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag value counts as pending; only executeBindings brings it back to 0.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No ids are recognised, so callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public static RuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static RuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the inflated root to root only when attachToRoot is true; root may also act
        // only as a parent for layout parameters.
        return DataBindingUtil.inflate( inflater, R.layout.fragment_rule, root, attachToRoot, bindingComponent );
    }

    public static RuleBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static RuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then runs the tag check in bind.
        return bind( inflater.inflate( R.layout.fragment_rule, null, false ), bindingComponent );
    }

    public static RuleBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static RuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The expected tag is fixed to this layout's name; other views throw.
        if ("layout/fragment_rule_0".equals( view.getTag() )) {
            return new RuleBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
