/*
 * Holds direct references to the views of moment_pop_layout: a title TextView, a
 * MultyLineRadioGroup with seven RadioButtons, and an outer view. All of these are public final
 * fields that callers read and wire themselves. The layout declares no variables, so setVariable
 * accepts nothing and executeBindings only clears the dirty flags. Instances come from the inflate
 * or bind factories, which check the root view's tag before the constructor maps the views by id.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultyLineRadioGroup;

public class MomentPopLayoutBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the binding array, so mapBindings can capture these views by id.
     * Slot 0 stays reserved for the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.title, 1);
        viewsWithIds.put(R.id.mlrg, 2);
        viewsWithIds.put(R.id.rb7, 3);
        viewsWithIds.put(R.id.rb1, 4);
        viewsWithIds.put(R.id.rb2, 5);
        viewsWithIds.put(R.id.rb3, 6);
        viewsWithIds.put(R.id.rb4, 7);
        viewsWithIds.put(R.id.rb5, 8);
        viewsWithIds.put(R.id.rb6, 9);
        viewsWithIds.put(R.id.ll_outter, 10);
    }

    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    /**
     * Outer container, typed as a plain View, so callers must cast it to use anything more
     * specific.
     */
    public final View llOutter;
    public final TextView title;
    public final MultyLineRadioGroup multiLineRadioGroup;
    private final LinearLayout rootLayout;
    private long dirtyFlags;

    public MomentPopLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // -1 marks everything pending until the first executeBindings pass.
        this.dirtyFlags = -1;
        // Size 11 covers the root in slot 0 plus the ten id-mapped views in slots 1 to 10.
        Object[] bindings = mapBindings(bindingComponent, view, 11, includes, viewsWithIds);
        this.llOutter = (View) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared. The other views were found by id and are left untouched.
        this.rootLayout.setTag(null);
        this.multiLineRadioGroup = (MultyLineRadioGroup) bindings[2];
        // Slot order differs from the field names: rb1 to rb6 sit in slots 4 to 9 and rb7 in slot
        // 3, so each radioButtonN still holds the view with id rbN.
        this.radioButton1 = (RadioButton) bindings[4];
        this.radioButton2 = (RadioButton) bindings[5];
        this.radioButton3 = (RadioButton) bindings[6];
        this.radioButton4 = (RadioButton) bindings[7];
        this.radioButton5 = (RadioButton) bindings[8];
        this.radioButton6 = (RadioButton) bindings[9];
        this.radioButton7 = (RadioButton) bindings[3];
        this.title = (TextView) bindings[1];
        setRootTag(view);
        invalidateAll();
    }

    public static MomentPopLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentPopLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.moment_pop_layout, root, attachToRoot, bindingComponent);
    }

    public static MomentPopLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentPopLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.moment_pop_layout, null, false), bindingComponent);
    }

    public static MomentPopLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MomentPopLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Any other value, including null, throws a
        // RuntimeException.
        if (!"layout/moment_pop_layout_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new MomentPopLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there are no variables whose changes need tracking.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Every id returns false, because the layout declares no variables.
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is the whole pass: no view is updated from data here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
