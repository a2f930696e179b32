/*
 * Finds and exposes the views of the complaint screen, such as the toolbar, text inputs, switch
 * row and next button, but binds no data to them. It declares no variables and observes nothing.
 * setVariable and onFieldChange therefore always return false, and executeBindings only clears the
 * dirty flag. Static inflate and bind methods create it for the complaint layout after checking
 * the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

public class ComplaintBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnNext;
    public final EditText etFeedbackContent;
    public final EditText etTitle;
    /**
     * Starts at -1, so the binding reports pending work until executeBindings runs; the only bit
     * it uses is 1, the full rebind.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final RelativeLayout rlSwitchHideName;
    public final EaseSwitchButton switchHideName;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvJumpNext;

    static {
        // Every view except the root is found by id, filling slots 1 to 8.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_jumpnext, 3);
        sViewsWithIds.put(R.id.et_title, 4);
        sViewsWithIds.put(R.id.et_feedback_content, 5);
        sViewsWithIds.put(R.id.rl_swich_hidename, 6);
        sViewsWithIds.put(R.id.swich_hidename, 7);
        sViewsWithIds.put(R.id.btn_next, 8);
    }

    public ComplaintBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since nothing is registered.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnNext = (Button) bindings[8];
        this.etFeedbackContent = (EditText) bindings[5];
        this.etTitle = (EditText) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view whose tag is cleared here; the other views keep their tags.
        this.rootLayout.setTag(null);
        this.rlSwitchHideName = (RelativeLayout) bindings[6];
        this.switchHideName = (EaseSwitchButton) bindings[7];
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvJumpNext = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only makes hasPendingBindings true until the next pass, because no
            // view takes a bound value.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected, known or not.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field notice can mean a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because no view depends on data.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public static ComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ComplaintBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the complaint layout and returns this binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_complaint, root, attachToRoot, bindingComponent);
    }

    public static ComplaintBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComplaintBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.activity_complaint, null, false), bindingComponent);
    }

    public static ComplaintBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ComplaintBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check and throws a
        // RuntimeException that includes the tag.
        if ("layout/activity_complaint_0".equals(view.getTag())) {
            return new ComplaintBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
