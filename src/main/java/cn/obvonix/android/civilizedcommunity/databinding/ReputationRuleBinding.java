/*
 * Binds the views of the activity_reputation_rule layout (the root LinearLayout, a toolbar, a
 * title TextView, a TabLayout and a ViewPager) to public fields, and keeps one RuleView variable.
 * The inflate and bind helpers check the root tag and then call the constructor. The constructor
 * indexes the views, registers the binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share the dirty flag under the instance lock. The rule
 * reference is only stored and returned, never applied to a view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.RuleView;

public class ReputationRuleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide which field gets which view: tabs goes to slot 3 and becomes tabLayout,
     * and vp_view goes to slot 4 and becomes viewPager.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Set by setVariable or setRule and returned by getRule. No view update reads it.
     */
    private RuleView rule;
    /**
     * Starts at -1 so a fresh binding reports pending work before its first execution.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp_view, 4);
    }

    public ReputationRuleBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 5 is the root slot plus the four ids above. A view of an unexpected type at
        // any of those ids makes its cast throw ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after the view has been matched.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the value to 2 and requests a rebind outside the lock. Only a nonzero value is
            // checked anywhere in this class.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value 2 after invalidateAll gives true, and the value 0 after
            // executeBindings gives false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock so the pending state clears. No view is changed.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.presenter, casting its value to RuleView, so a value of another type
        // throws ClassCastException. Every other id returns false and rule stays as it was.
        switch (variableId) {
            // generated variable id of the rule variable
            case BR.presenter:
                setRule((RuleView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRule(RuleView rule) {
        // Stores the reference without marking anything dirty or requesting a rebind.
        this.rule = rule;
    }

    public RuleView getRule() {
        return this.rule;
    }

    public static ReputationRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationRuleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which uses the given parent and attachToRoot flag.
        return DataBindingUtil.inflate(inflater, R.layout.activity_reputation_rule, root, attachToRoot, bindingComponent);
    }

    public static ReputationRuleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationRuleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so root layout_ attributes are not resolved, then checks the
        // root tag through bind.
        return bind(inflater.inflate(R.layout.activity_reputation_rule, null, false), bindingComponent);
    }

    public static ReputationRuleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationRuleBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and falls through to the
        // exception. A null view throws NullPointerException from getTag.
        if ("layout/activity_reputation_rule_0".equals(view.getTag())) {
            return new ReputationRuleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
