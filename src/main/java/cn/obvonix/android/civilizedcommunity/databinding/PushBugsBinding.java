/*
 * Binds the views of the activity_push_bugs layout to public fields and adds no other behaviour.
 * The layout has no variables or expressions, so setVariable() always returns false and
 * onFieldChange() always returns false. executeBindings() only clears the pending flag that the
 * constructor's invalidateAll() sets. The static inflate and bind overloads all end in bind(view,
 * component), which checks the root tag before building an instance.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEditText;

public class PushBugsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots 1 to 9 of the array the constructor reads; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TitleEditText bugDescription;
    public final TitleEditText bugJson;
    public final TitleEditText bugMoreInfo;
    public final TitleEditText bugStep;
    public final TitleEditText bugTo;
    public final TitleEditText bugType;
    /**
     * Only bit 1 is used. The value starts at -1 so the binding counts as pending until the first
     * executeBindings() pass.
     */
    private long dirtyFlags = -1;
    public final TextView jumpNextText;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final Toolbar toolbar;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_jumpnext, 2);
        sViewsWithIds.put(R.id.bug_type, 3);
        sViewsWithIds.put(R.id.bug_to, 4);
        sViewsWithIds.put(R.id.bug_desc, 5);
        sViewsWithIds.put(R.id.bug_step, 6);
        sViewsWithIds.put(R.id.bug_json, 7);
        sViewsWithIds.put(R.id.bug_more_info, 8);
        sViewsWithIds.put(R.id.recylerview, 9);
    }

    public PushBugsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 is one more than the highest slot index, 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's matched tag before setRootTag(root) stores the binding on it.
        this.rootLayout.setTag(null);
        this.bugDescription = (TitleEditText) bindings[5];
        this.bugJson = (TitleEditText) bindings[7];
        this.bugMoreInfo = (TitleEditText) bindings[8];
        this.bugStep = (TitleEditText) bindings[6];
        this.bugTo = (TitleEditText) bindings[4];
        this.bugType = (TitleEditText) bindings[3];
        this.recyclerView = (RecyclerView) bindings[9];
        this.toolbar = (Toolbar) bindings[1];
        this.jumpNextText = (TextView) bindings[2];
        setRootTag(root);
        // Marks the binding pending and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this class uses.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings() clears the flag, including while it still holds the
            // starting -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, but nothing depends on them because
            // no view has an expression.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PushBugsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PushBugsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds the binding from it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_push_bugs, root, attachToRoot, bindingComponent);
    }

    public static PushBugsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PushBugsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and builds the binding in bind().
        return bind(inflater.inflate(R.layout.activity_push_bugs, null, false), bindingComponent);
    }

    public static PushBugsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PushBugsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only this layout's root tag matches. Any other tag, or a null one, goes to the
        // RuntimeException below.
        if ("layout/activity_push_bugs_0".equals(view.getTag())) {
            return new PushBugsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
