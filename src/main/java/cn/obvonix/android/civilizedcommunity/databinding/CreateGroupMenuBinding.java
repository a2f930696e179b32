/*
 * Holds typed references to the views of menu_creatgroup_layout and a CreateGroupPresenter, but
 * binds no data or listeners to them. The static inflate and bind methods build or verify the view
 * tree, and the constructor then takes four views from the mapped array, three of them found by
 * id. setTarget only stores the presenter: it sets no dirty bit and requests no rebind.
 * executeBindings only clears the flags, so the exposed TextViews are left as inflated.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.CreateGroupPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CreateGroupMenuBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views found by id alone, listed with the array slot each one fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; tv_putong_desc, tv_putong and tv_gonggong take slots 1, 2 and 3,
        // which the constructor's casts read back.
        sViewsWithIds.put(R.id.tv_putong_desc, 1);
        sViewsWithIds.put(R.id.tv_putong, 2);
        sViewsWithIds.put(R.id.tv_gonggong, 3);
    }
    // views
    private final LinearLayout rootLayout;
    public final TextView gonggongView;
    public final TextView putongView;
    public final TextView putongDescView;
    // variables
    private CreateGroupPresenter target;

    public CreateGroupMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the tagged root plus the three views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carried a binding tag to clear; the three views found by id keep their own
        // tags.
        this.rootLayout.setTag(null);
        this.gonggongView = (TextView) bindings[3];
        this.putongView = (TextView) bindings[2];
        this.putongDescView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation sets 0x2, but executeBindings tests no bit, so a pass only resets
            // the flags.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The BR.presenter id goes to setTarget; passing an object of another type throws
        // ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setTarget((CreateGroupPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTarget(CreateGroupPresenter Target) {
        // Stores only; no dirty bit is set and no rebind is requested, so the views don't change.
        this.target = Target;
    }

    public CreateGroupPresenter getTarget() {
        return target;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, and nothing else runs in the pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static CreateGroupMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CreateGroupMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_creatgroup_layout, root, attachToRoot, bindingComponent);
    }

    public static CreateGroupMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CreateGroupMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.menu_creatgroup_layout, null, false), bindingComponent);
    }

    public static CreateGroupMenuBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CreateGroupMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that isn't the root of menu_creatgroup_layout, including a view with no
        // tag.
        if (!"layout/menu_creatgroup_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreateGroupMenuBinding(bindingComponent, view);
    }
}
