/*
 * Holds typed references to the views of the city-switch layout: toolbar, title, a parent
 * container, a text view and a tag cloud. No variables are bound, so construction looks the views
 * up once and schedules a rebind, and executeBindings just clears the pending bit. Callers fill
 * the views themselves through the public fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class SwitchCityActivityBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Resource ids for slots 1 to 5. The root in slot 0 is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.tvText, 4);
        sViewsWithIds.put(R.id.container, 5);
    }
    /**
     * Tag cloud from slot 5, the container entry in the table above.
     */
    public final cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout tagCloud;
    /**
     * The root in slot 0, whose tag is cleared after lookup.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * Bit 0x1 marks a pending full rebind. It starts at -1, every bit set, until invalidateAll.
     */
    private long dirtyFlags = -1;

    public final android.widget.LinearLayout parentLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvText;
    public final android.widget.TextView titleText;
    public SwitchCityActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots, 0 to 5. A view of the wrong type in any slot throws ClassCastException in the
        // casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.tagCloud = (cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout) bindings[5];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.parentLayout = (android.widget.LinearLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.tvText = (android.widget.TextView) bindings[4];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // The first pass this schedules only resets the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier bits with 0x1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables are declared, so every id returns false.
        switch (variableId) {
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and reset under the object lock. No view depends on them, so nothing
        // else happens.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // Inflated Methods
    public static SwitchCityActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SwitchCityActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and build the binding, adding it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_switch_citylayout,
                    root, attachToRoot, bindingComponent);
    }
    public static SwitchCityActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SwitchCityActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root to bind for its tag check.
        return bind(inflater.inflate(R.layout.content_activity_switch_citylayout, null, false), bindingComponent);
    }
    public static SwitchCityActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SwitchCityActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's tag, with a RuntimeException that shows the
        // tag found.
        if (!"layout/content_activity_switch_citylayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SwitchCityActivityBinding(bindingComponent, view);
    }
}
