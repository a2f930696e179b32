/*
 * Binds the content_activity_public_listlayout layout to typed references for its toolbar,
 * containers, list, text fields and recommend button. A CandidateInfoView can be supplied through
 * setVariable under BR.view. It is only stored for getListHandler: it does not change dirtyFlags
 * or request a rebind, and executeBindings reads nothing from it. A pass therefore has work to
 * track only after invalidateAll sets bit 0x2, and executeBindings clears that bit under the lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateInfoContract.CandidateInfoView;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class PublicListLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids fill slots 1 to 12, and the root takes slot 0 through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl_content, 2);
        sViewsWithIds.put(R.id.sv_layout, 3);
        sViewsWithIds.put(R.id.ll_body, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_content, 6);
        sViewsWithIds.put(R.id.recylerview, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.tv_contact, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_address, 11);
        sViewsWithIds.put(R.id.btn_recom, 12);
    }

    public final Button recomButton;
    public final LinearLayout bodyLayout;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final NestedScrollView scrollLayout;
    public final Toolbar toolbar;
    public final TextView addressText;
    public final TextView contactText;
    public final TextView contentText;
    public final TextView phoneText;
    public final TextView titleText;
    private final LinearLayout rootLayout;
    private CandidateInfoView listHandler;
    private long dirtyFlags;


    public PublicListLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Thirteen slots: the root plus the twelve ids above.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.recomButton = (Button) bindings[12];
        this.bodyLayout = (LinearLayout) bindings[4];
        this.bottomLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.scrollLayout = (NestedScrollView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.addressText = (TextView) bindings[11];
        this.contactText = (TextView) bindings[9];
        this.contentText = (TextView) bindings[6];
        this.phoneText = (TextView) bindings[10];
        this.titleText = (TextView) bindings[5];
        // Lets DataBindingUtil find this binding again from the root view.
        this.setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set before mapping. 0x2 is the only bit the shown code ever sets.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports the 0x2 bit until executeBindings clears it.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.view is accepted. Any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.view:
                this.setListHandler((CandidateInfoView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setListHandler(CandidateInfoView listHandler) {
        // Stores the reference only. No property change is notified and no rebind is scheduled.
        this.listHandler = listHandler;
    }

    public CandidateInfoView getListHandler() {
        return this.listHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is always returned.
        return false;
    }

    @Override
    protected void executeBindings() {
        // executeBindings() binds nothing from the handler and only clears the flags under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot is taken and the stored flags are cleared together, under the same lock
            // the setters of other bindings use.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PublicListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PublicListLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's id.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_public_listlayout, root, attachToRoot, bindingComponent);
    }

    public static PublicListLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PublicListLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.content_activity_public_listlayout, null, false), bindingComponent);
    }

    public static PublicListLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PublicListLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a root whose tag does not name this layout's first variant, including a root
        // with no tag.
        if (!"layout/content_activity_public_listlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicListLayoutBinding(bindingComponent, view);
    }

}
