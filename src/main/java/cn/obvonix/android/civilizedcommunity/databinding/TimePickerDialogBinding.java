/*
 * Gives typed access to the date-picker dialog's DatePicker, title, close and select views and
 * binds no data. Every child view is found by id through sViewsWithIds, no variable is accepted,
 * and executeBindings only clears the single dirty flag, so callers wire listeners and read the
 * picker through the public fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class TimePickerDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final DatePicker datePicker;
    public final TextView titleView;
    public final TextView closeView;
    public final TextView selectView;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public TimePickerDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 5 slots: 0 is the root, and 1 to 4 are tv_close, title, tv_select and
        // datePicker, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.datePicker = (DatePicker) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; the views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.closeView = (TextView) bindings[1];
        this.selectView = (TextView) bindings[3];
        setRootTag(root);
        // invalidate all to refresh
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_select, 3);
        sViewsWithIds.put(R.id.datePicker, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so hasPendingBindings stays true from construction until the
            // first executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable belongs to this layout, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor reserved 0 observable slots, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The pass only clears the flag, since no view depends on data.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TimePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TimePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_timepicker, root, attachToRoot, bindingComponent);
    }

    public static TimePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TimePickerDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then applies the same tag check as bind.
        return bind(inflater.inflate(R.layout.dialog_timepicker, null, false), bindingComponent);
    }

    public static TimePickerDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TimePickerDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view's tag marks it as this layout's root.
        if (!"layout/dialog_timepicker_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TimePickerDialogBinding(bindingComponent, view);
    }
}
