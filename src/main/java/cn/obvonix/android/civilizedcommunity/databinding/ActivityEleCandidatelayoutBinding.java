/*
 * Binds the activity_ele_candidatelayout layout: a toolbar with its title text, a content
 * LinearLayout, twelve SettingButton views, two EditText fields, the tvRecommend and tvSum text
 * views, and a bottom LinearLayout with a commit Button. The constructor resolves all 22 slots in
 * one mapBindings call and exposes them as final fields. The inflate and bind overloads differ
 * only in how the root view and the component are obtained, and each one reaches the constructor.
 * With no variables and no observable fields, a rebind pass has nothing to write into the views.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class ActivityEleCandidatelayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots run from 1 to 21 in the order listed. The constructor assigns fields in name order, so
     * look up a field's slot here rather than by its position there.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnCommit;
    public final EditText etJob;
    public final EditText helpFeedback;
    public final LinearLayout llBottom;
    public final LinearLayout llContent;
    public final Toolbar toolbar;
    /**
     * SettingButton comes from the app's Widget package. The constructor's casts throw
     * ClassCastException if the layout puts another view type at any of these ids.
     */
    public final SettingButton tvAge;
    public final SettingButton tvCan;
    public final SettingButton tvDanren;
    public final SettingButton tvFoold;
    public final SettingButton tvHetong;
    public final SettingButton tvHouseno;
    public final SettingButton tvIdcode;
    public final SettingButton tvIdnfy;
    public final SettingButton tvName;
    public final SettingButton tvPhone;
    public final TextView tvRecommend;
    public final SettingButton tvSex;
    public final TextView tvSum;
    public final TextView tvToolbar;
    public final SettingButton tvUt;
    /**
     * The root, at slot 0, is the one field kept private.
     */
    private final LinearLayout rootLayout;
    /**
     * Holds the pending-rebind bits, guarded by synchronized(this). The value -1 set in the
     * constructor is replaced at once by invalidateAll().
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_danren, 4);
        sViewsWithIds.put(R.id.tv_can, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_sex, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_idnfy, 9);
        sViewsWithIds.put(R.id.tv_ut, 10);
        sViewsWithIds.put(R.id.tv_phone, 11);
        sViewsWithIds.put(R.id.tv_idcode, 12);
        sViewsWithIds.put(R.id.tv_hetong, 13);
        sViewsWithIds.put(R.id.tv_foold, 14);
        sViewsWithIds.put(R.id.tv_houseno, 15);
        sViewsWithIds.put(R.id.et_job, 16);
        sViewsWithIds.put(R.id.tv_recommend, 17);
        sViewsWithIds.put(R.id.help_feedback, 18);
        sViewsWithIds.put(R.id.tv_sum, 19);
        sViewsWithIds.put(R.id.ll_bottom, 20);
        sViewsWithIds.put(R.id.btn_commit, 21);
    }

    public ActivityEleCandidatelayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 22 is the highest slot, 21, plus one, so the array covers every entry in sViewsWithIds
        // and the root.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[21];
        this.etJob = (EditText) bindings[16];
        // helpFeedback is an EditText, unlike the TextView fields tvRecommend and tvSum beside it.
        this.helpFeedback = (EditText) bindings[18];
        this.llBottom = (LinearLayout) bindings[20];
        this.llContent = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared; the other views keep the tags they were inflated with.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvAge = (SettingButton) bindings[8];
        this.tvCan = (SettingButton) bindings[5];
        this.tvDanren = (SettingButton) bindings[4];
        this.tvFoold = (SettingButton) bindings[14];
        this.tvHetong = (SettingButton) bindings[13];
        this.tvHouseno = (SettingButton) bindings[15];
        this.tvIdcode = (SettingButton) bindings[12];
        this.tvIdnfy = (SettingButton) bindings[9];
        this.tvName = (SettingButton) bindings[6];
        this.tvPhone = (SettingButton) bindings[11];
        this.tvRecommend = (TextView) bindings[17];
        this.tvSex = (SettingButton) bindings[7];
        this.tvSum = (TextView) bindings[19];
        this.tvToolbar = (TextView) bindings[2];
        this.tvUt = (SettingButton) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with exactly 1 before requestRebind().
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are non-zero from construction (-1, then 1) until executeBindings() clears them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags under the lock; with nothing bound, that reset is the whole pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityEleCandidatelayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEleCandidatelayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout joins root only when attachToRoot is true; otherwise root supplies only
        // layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.activity_ele_candidatelayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityEleCandidatelayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEleCandidatelayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.activity_ele_candidatelayout, null, false), bindingComponent);
    }

    public static ActivityEleCandidatelayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEleCandidatelayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view tagged layout/activity_ele_candidatelayout_0. Any other tag, null
        // included, ends in a RuntimeException.
        if ("layout/activity_ele_candidatelayout_0".equals(view.getTag())) {
            return new ActivityEleCandidatelayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
