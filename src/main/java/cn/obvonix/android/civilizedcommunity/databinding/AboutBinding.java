/*
 * Holds typed references to the views of the activity_about layout, so callers can use them
 * without looking each one up. The static id table gives each view id a slot in the array that
 * mapBindings fills from the view tree, and the constructor casts each slot into a field. No
 * variables or expressions are bound here: setVariable rejects every id and executeBindings only
 * clears the dirty bits. Instances come from the inflate overloads or from bind, and bind first
 * checks the root view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class AboutBinding extends android.databinding.ViewDataBinding {

    /**
     * Included layouts
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps a view resource id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids use slots 1 to 12, one below the 13 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBar;
    public final SettingButton btnCheckUpdate;
    public final SettingButton btnUsePhone;
    public final SettingButton btnUsePrivacy;
    public final SettingButton btnUseRules;
    public final SettingButton btnVersionName;
    public final ImageView ivBack;
    /**
     * The cast from slot 3 expects a TextView and throws ClassCastException if the iv_logo view in
     * the layout is of another type.
     */
    public final TextView ivLogo;
    public final LinearLayout llBottom;
    private final RelativeLayout rootLayout;
    public final TextView textView12;
    public final Toolbar toolbar;
    public final TextView tvAppVersion;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.app_bar, 1);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.toolbar, 2);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.iv_logo, 3);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_app_version, 4);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.btn_use_rules, 5);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.btn_use_privacy, 6);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.btn_version_name, 7);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.btn_check_update, 8);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.btn_use_phone, 9);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.ll_bottom, 10);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.iv_back, 11);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.textView12, 12);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x1 before
     * the first pass.
     */
    private long dirtyFlags = -1;
    public AboutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 is the number of observed local fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve ids in the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.btnCheckUpdate = (SettingButton) bindings[8];
        this.btnUsePhone = (SettingButton) bindings[9];
        this.btnUsePrivacy = (SettingButton) bindings[6];
        this.btnUseRules = (SettingButton) bindings[5];
        this.btnVersionName = (SettingButton) bindings[7];
        this.ivBack = (ImageView) bindings[11];
        this.ivLogo = (TextView) bindings[3];
        this.llBottom = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked on this same root view, so calling bind on this
        // view a second time fails that check and throws.
        this.rootLayout.setTag(null);
        this.textView12 = (TextView) bindings[12];
        this.toolbar = (Toolbar) bindings[2];
        this.tvAppVersion = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings return true until executeBindings
                // resets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags under the lock so that an invalidateAll on another thread
            // is not lost. Nothing is applied afterwards because no view has an expression.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, honouring attachToRoot, and
        // builds this binding for the new root.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_about, root, attachToRoot, bindingComponent);
    }
    public static AboutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout parameters are not resolved against any
        // container and the view is left unattached.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_about, null, false), bindingComponent);
    }
    public static AboutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AboutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's tag. Any other view, including one
        // already bound, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutBinding(bindingComponent, view);
    }
}
