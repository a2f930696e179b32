/*
 * Holds typed references to the twenty views of a user profile screen, each found by id, plus an
 * activity reference set through the BR.view variable. executeBindings writes to no view and only
 * takes and clears the dirty flags, so any content on this screen must come from outside through
 * the public fields. setActivity only stores the reference, so it marks nothing dirty and triggers
 * no rebind. inflate and bind accept only a view whose root tag matches this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserInfoActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class UserInfoBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final Button actionButton;
    public final Button loginButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final View divider;
    public final LinearLayout mineLayout;
    public final ImageView backImage;
    public final ImageView iconImage;
    public final ImageView merchantsImage;
    public final ImageView ownerImage;
    public final ImageView ownerCommunityImage;
    public final ImageView residentImage;
    public final LinearLayout contentLayout;
    public final LinearLayout autoLayout;
    public final LinearLayout mineInfoLayout;
    public final Toolbar toolbar;
    public final TextView idText;
    public final TextView nickText;
    public final TextView phoneText;
    public final TextView settingText;
    /**
     * Set by setActivity and returned by getActivity; no binding pass reads it.
     */
    private UserInfoActivity activity;
    /**
     * Bit 2 comes from invalidateAll; executeBindings clears every bit without acting on any of
     * them.
     */
    private long mDirtyFlags;
    private final RelativeLayout rootLayout;

    public UserInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Zero tracked observable fields; onFieldChange returns false for every call.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Twenty-one slots: the root at 0 is found through its layout tag and the other twenty by
        // id through sViewsWithIds, so only the root's tag is cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.actionButton = (Button) bindings[20];
        this.loginButton = (Button) bindings[9];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[2];
        this.divider = (View) bindings[17];
        this.mineLayout = (LinearLayout) bindings[4];
        this.backImage = (ImageView) bindings[3];
        this.iconImage = (ImageView) bindings[6];
        this.merchantsImage = (ImageView) bindings[13];
        this.ownerImage = (ImageView) bindings[12];
        this.ownerCommunityImage = (ImageView) bindings[11];
        this.residentImage = (ImageView) bindings[14];
        this.contentLayout = (LinearLayout) bindings[18];
        this.autoLayout = (LinearLayout) bindings[10];
        this.mineInfoLayout = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[15];
        this.idText = (TextView) bindings[8];
        this.nickText = (TextView) bindings[7];
        this.phoneText = (TextView) bindings[19];
        this.settingText = (TextView) bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the lock so hasPendingBindings reports false afterwards; no view
        // is updated here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.view is the only accepted id; it is forwarded to setActivity and the call returns
        // true.
        boolean variableSet = true;
        switch (variableId) {
            case BR.view:
                setActivity((UserInfoActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(UserInfoActivity Activity) {
        // No dirty bit, property notification or rebind follows, so the only effect is that
        // getActivity returns this value.
        this.activity = Activity;
    }

    public UserInfoActivity getActivity() {
        return this.activity;
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; the four-argument form attaches to root only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    public static UserInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_user_info, null, false), bindingComponent);
    }

    public static UserInfoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserInfoBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other root tag, including null, throws a RuntimeException that names the tag.
        if ("layout/activity_user_info_0".equals(view.getTag())) {
            return new UserInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each entry ties a view id to its fixed slot in the bindings array read by the
        // constructor; a number changed here must match the cast at that index.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.collapsingtoolbar_user, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.fl_mine, 4);
        sViewsWithIds.put(R.id.ll_mine, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
        sViewsWithIds.put(R.id.tv_nick, 7);
        sViewsWithIds.put(R.id.tv_id, 8);
        sViewsWithIds.put(R.id.btn_login, 9);
        sViewsWithIds.put(R.id.ll_auto, 10);
        sViewsWithIds.put(R.id.iv_ownercomm, 11);
        sViewsWithIds.put(R.id.iv_owner, 12);
        sViewsWithIds.put(R.id.iv_merchants, 13);
        sViewsWithIds.put(R.id.iv_resident, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.tv_setting, 16);
        sViewsWithIds.put(R.id.divider, 17);
        sViewsWithIds.put(R.id.ll, 18);
        sViewsWithIds.put(R.id.tv_phone, 19);
        sViewsWithIds.put(R.id.btn, 20);
    }
}
