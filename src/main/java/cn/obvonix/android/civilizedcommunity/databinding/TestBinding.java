/*
 * Binds the activity_test layout: a RadioGroup with two RadioButtons, five EditTexts and a result
 * TextView, all exposed as public fields under the root LinearLayout. No variables or callbacks
 * are bound, so reading the inputs and writing the result are left to whoever holds the binding.
 * Instances come from the static inflate and bind factories, and executeBindings only resets the
 * pending flag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class TestBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * The array has ten slots: slot 0 is the root LinearLayout and slots 1 to 9 hold these ids.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final EditText avatar;
    public final EditText chatType;
    /**
     * The pending flag, used as its name stands: 1 after invalidateAll, 0 after executeBindings,
     * and -1 only during construction.
     */
    private long handlerNetandroidCheckedAttrChangedandroidCheckedvary;
    public final EditText id;
    public final EditText name;
    public final RadioButton netRadio;
    public final EditText overhead;
    public final LinearLayout rootLayout;
    public final TextView result;
    public final RadioGroup rg;
    public final RadioButton testRadio;

    static {
        viewsWithIds.put(R.id.rg, 1);
        viewsWithIds.put(R.id.rb_test, 2);
        viewsWithIds.put(R.id.rb_net, 3);
        viewsWithIds.put(R.id.id, 4);
        viewsWithIds.put(R.id.name, 5);
        viewsWithIds.put(R.id.avatar, 6);
        viewsWithIds.put(R.id.overhead, 7);
        viewsWithIds.put(R.id.chatType, 8);
        viewsWithIds.put(R.id.result, 9);
    }

    public TestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.handlerNetandroidCheckedAttrChangedandroidCheckedvary = -1;
        // mapBindings walks the tree once and fills all ten slots. Each cast below assumes the
        // layout declares that view type under the matching id.
        Object[] bindings = mapBindings(bindingComponent, root, 10, includes, viewsWithIds);
        this.avatar = (EditText) bindings[6];
        this.chatType = (EditText) bindings[8];
        this.id = (EditText) bindings[4];
        this.name = (EditText) bindings[5];
        this.overhead = (EditText) bindings[7];
        // Slot 3 is rb_net and slot 2 is rb_test, both children of the RadioGroup in slot 1.
        this.netRadio = (RadioButton) bindings[3];
        this.result = (TextView) bindings[9];
        this.rg = (RadioGroup) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it is held in a field.
        this.rootLayout.setTag(null);
        this.testRadio = (RadioButton) bindings[2];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.handlerNetandroidCheckedAttrChangedandroidCheckedvary = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.handlerNetandroidCheckedAttrChangedandroidCheckedvary != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.handlerNetandroidCheckedAttrChangedandroidCheckedvary;
            this.handlerNetandroidCheckedAttrChangedandroidCheckedvary = 0;
        }
    }

    public static TestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TestBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_test, root, attachToRoot, bindingComponent);
    }

    public static TestBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TestBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, going through the same tag check as any
        // other view.
        return bind(inflater.inflate(R.layout.activity_test, null, false), bindingComponent);
    }

    public static TestBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TestBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_test is accepted. Any other view raises a
        // RuntimeException that names the tag it found.
        if ("layout/activity_test_0".equals(view.getTag())) {
            return new TestBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
