/*
 * Binds the business-info screen layout to an object that exposes its sixteen views as typed
 * fields. A static factory inflates a view, or takes one, and checks its layout tag. The
 * constructor then maps every id-registered view into a slot array and copies each slot into its
 * field. The layout has no binding expressions, so the dirty flags only record whether a pass is
 * pending: invalidateAll sets them, executeBindings clears them and hasPendingBindings reports
 * them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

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

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.BusinessInfoActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for activity_business_info. It exposes sixteen views found by id and holds one variable,
 * a BusinessInfoActivity, that executeBindings() never reads.
 */
public class ActivityBusinessInfoBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 16 and the array needs 17 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout rootLayout;
    public final Button btnBuyAd;
    public final Button btnLogout;
    public final ImageView ivAdvertis;
    public final ImageView ivBuser;
    public final LinearLayout llBottom;
    public final LinearLayout llInfo;
    public final LinearLayout llLine;
    public final LinearLayout llLine2;
    public final LinearLayout llSendAd;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvAdvertis;
    public final TextView tvContact;
    public final TextView tvPhone;
    public final TextView tvTitle;
    public final TextView tvTitleRight;
    private BusinessInfoActivity activity;
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_buser, 3);
        sViewsWithIds.put(R.id.tv_title_right, 4);
        sViewsWithIds.put(R.id.tv_advertis, 5);
        sViewsWithIds.put(R.id.ll_line, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_phone, 9);
        sViewsWithIds.put(R.id.tv_contact, 10);
        sViewsWithIds.put(R.id.ll_line2, 11);
        sViewsWithIds.put(R.id.iv_advertis, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.btn_logout, 14);
        sViewsWithIds.put(R.id.ll_send_ad, 15);
        sViewsWithIds.put(R.id.btn_buyad, 16);
    }

    public ActivityBusinessInfoBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // The third argument is the number of observable fields this binding watches, zero here
        // because nothing is observed.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Walks the view tree once and returns 17 slots. Each field below is cast from the slot
        // its id was given in the static table, so a slot changed there must change here too.
        Object[] bindings = mapBindings(bindingComponent, view, 17, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind() checked, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.btnBuyAd = (Button) bindings[16];
        this.btnLogout = (Button) bindings[14];
        this.ivAdvertis = (ImageView) bindings[12];
        this.ivBuser = (ImageView) bindings[3];
        this.llBottom = (LinearLayout) bindings[13];
        this.llInfo = (LinearLayout) bindings[7];
        this.llLine = (LinearLayout) bindings[6];
        this.llLine2 = (LinearLayout) bindings[11];
        this.llSendAd = (LinearLayout) bindings[15];
        this.toolbar = (Toolbar) bindings[1];
        this.tvAddress = (TextView) bindings[8];
        this.tvAdvertis = (TextView) bindings[5];
        this.tvContact = (TextView) bindings[10];
        this.tvPhone = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[2];
        this.tvTitleRight = (TextView) bindings[4];
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(view);
        // Schedules the first pass, which binds nothing but clears the pending state.
        invalidateAll();
    }

    /**
     * Flag 2 only marks a pass as pending; executeBindings() has nothing to bind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.view is accepted. Any other id returns false so the caller knows the variable is
        // not part of this layout, and a value of another type fails the cast.
        switch (variableId) {
            case BR.view:
                setActivity((BusinessInfoActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the activity without touching the flags or requesting a rebind.
     */
    public void setActivity(BusinessInfoActivity activity) {
        this.activity = activity;
    }

    public BusinessInfoActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending state that invalidateAll set; no view is written.
            this.dirtyFlags = 0;
        }
    }

    public static ActivityBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding typed to this
        // class.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_business_info, root, attachToRoot, bindingComponent);
    }

    public static ActivityBusinessInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then builds the binding from the returned
        // root.
        return bind(inflater.inflate(R.layout.activity_business_info, null, false), bindingComponent);
    }

    public static ActivityBusinessInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBusinessInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, or none, throws, so a view from a
        // different layout is never wrapped as this one.
        if ("layout/activity_business_info_0".equals(view.getTag())) {
            return new ActivityBusinessInfoBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
