/*
 * Gives typed access to the views of the activity_data_settinglayout layout so callers can use
 * them without looking them up by id. It declares no variables and no expressions: setVariable
 * rejects every id, onFieldChange ignores every change, and executeBindings only clears the dirty
 * flags. Instances come from the inflate and bind factories. These either let DataBindingUtil
 * inflate the layout or check an existing root's tag before constructing. One mapBindings pass in
 * the constructor fills every view field, so the public fields are ready as soon as a factory
 * returns.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class DataSettingLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nineteen ids map to slots 1 through 19; slot 0, the root RelativeLayout, has no entry and is
     * found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    public final AppBarLayout appBar;
    public final EditText editBiaoqian;
    public final EditText etContent;
    public final Button logoutButton;
    public final LinearLayout bottomLayout;
    public final LinearLayout infoLayout;
    /**
     * The root view stays private here; callers reach it through getRoot() from the base class.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout biaoqianLayout;
    public final SettingButton codeSetting;
    public final SettingButton nickSetting;
    public final SettingButton phoneSetting;
    public final SettingButton secretSetting;
    public final SettingButton sexSetting;
    public final SettingButton headIconSetting;
    public final SettingButton wechatSetting;
    public final ScrollView scrollView;
    public final TextView biaoqianText;
    public final TextView saveText;
    public final TextView textView2;
    public final Toolbar toolbar;
    /**
     * No view update ever reads these flags; they only drive hasPendingBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.sv_layout, 4);
        sViewsWithIds.put(R.id.ll_xinxi, 5);
        sViewsWithIds.put(R.id.sb_headicon, 6);
        sViewsWithIds.put(R.id.sb_nick, 7);
        sViewsWithIds.put(R.id.sb_sex, 8);
        sViewsWithIds.put(R.id.sb_wechatid, 9);
        sViewsWithIds.put(R.id.sb_phoneno, 10);
        sViewsWithIds.put(R.id.sb_code, 11);
        sViewsWithIds.put(R.id.sb_secret, 12);
        sViewsWithIds.put(R.id.rl_biaoqian, 13);
        sViewsWithIds.put(R.id.edit_biaoqian, 14);
        sViewsWithIds.put(R.id.tv_biaoqian, 15);
        sViewsWithIds.put(R.id.textView2, 16);
        sViewsWithIds.put(R.id.et_content, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.btn_logout, 19);
    }

    public DataSettingLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A slot count of 20 is one more than the highest mapped index 19, so every id in
        // sViewsWithIds has a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.logoutButton = (Button) bindings[19];
        this.editBiaoqian = (EditText) bindings[14];
        this.etContent = (EditText) bindings[17];
        this.bottomLayout = (LinearLayout) bindings[18];
        this.infoLayout = (LinearLayout) bindings[5];

        this.biaoqianLayout = (RelativeLayout) bindings[13];
        // Only the root has its tag cleared, since it is the one view reached by tag rather than
        // by id.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Each SettingButton comes from the slot paired with its id in the static map, for example
        // nickSetting from slot 7, registered for R.id.sb_nick.
        this.codeSetting = (SettingButton) bindings[11];
        this.nickSetting = (SettingButton) bindings[7];
        this.phoneSetting = (SettingButton) bindings[10];
        this.secretSetting = (SettingButton) bindings[12];
        this.sexSetting = (SettingButton) bindings[8];
        this.headIconSetting = (SettingButton) bindings[6];
        this.wechatSetting = (SettingButton) bindings[9];
        this.scrollView = (ScrollView) bindings[4];

        this.biaoqianText = (TextView) bindings[15];
        this.saveText = (TextView) bindings[3];
        this.textView2 = (TextView) bindings[16];
        this.toolbar = (Toolbar) bindings[2];

        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // Leaves bit 1 pending after construction, so hasPendingBindings reports true until the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding ever sets.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings, since no other method
            // raises a flag.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed: the constructor passed 0 as the local field count.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, because this binding has no variables; passing any id sets nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is this pass's only effect; it ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        return;
    }

    public static DataSettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DataSettingLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and creates this binding for
        // it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_data_settinglayout, root, attachToRoot, bindingComponent);
    }

    public static DataSettingLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DataSettingLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check below applies.
        return bind(inflater.inflate(R.layout.activity_data_settinglayout, null, false), bindingComponent);
    }

    public static DataSettingLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DataSettingLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag, for example one inflated from a different layout,
        // makes bind throw a RuntimeException instead of mapping the wrong views.
        if (!"layout/activity_data_settinglayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DataSettingLayoutBinding(bindingComponent, view);
    }
}
