/*
 * Wraps view_cmnty_assembly_identity and hands callers its logo image and five text labels as
 * public fields. It has no variables or expressions, so callers fill the views themselves. The
 * constructor maps seven slots and calls invalidateAll, which sets bit 1, and executeBindings only
 * resets that bit so hasPendingBindings turns false. The static bind method accepts only a root
 * that still carries this layout's tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class IdentityViewBinding extends ViewDataBinding   {
    /**
     * No included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView officialView;
    private final RelativeLayout rootLayout;
    public final TextView authText;
    public final TextView tagText;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView typeText;
    /**
     * Only ever 1 (set by invalidateAll) or 0 (after executeBindings) once the constructor has
     * finished.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 in this order; slot 0 is left for the root.
        sViewsWithIds.put(R.id.type_text, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.auth_text, 3);
        sViewsWithIds.put(R.id.official_view, 4);
        sViewsWithIds.put(R.id.tag_text, 5);
        sViewsWithIds.put(R.id.time_text, 6);
    }

    /**
     * Expects an inflated view_cmnty_assembly_identity root, because every slot is cast to a fixed
     * widget type.
     */
    public IdentityViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Seven slots: the root plus the six ids registered above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes,
                sViewsWithIds);
        this.officialView = (ImageView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root tag means binding this view a second time fails the tag check.
        this.rootLayout.setTag(null);
        this.authText = (TextView) bindings[3];
        this.tagText = (TextView) bindings[5];
        this.nameText = (TextView) bindings[2];
        this.timeText = (TextView) bindings[6];
        this.typeText = (TextView) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings pass clears the flag.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view values depend on it.
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static IdentityViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static IdentityViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.view_cmnty_assembly_identity, root, attachToRoot, bindingComponent);
    }

    public static IdentityViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static IdentityViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.view_cmnty_assembly_identity, null, false), bindingComponent);
    }

    public static IdentityViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static IdentityViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the tag found when the view is not this layout's
        // root.
        if(!"layout/view_cmnty_assembly_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new IdentityViewBinding(bindingComponent, view);
        }
    }
}
