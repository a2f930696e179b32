/*
 * Holds typed references to the views of the community dialog layout: a top LinearLayout, a
 * TextView, two more LinearLayouts and a RecyclerView. It also stores the ViewClickListener passed
 * as the variable cview. Nothing in the layout reads that listener, so it is kept only for
 * getBottomDialog, and executeBindings only clears dirtyFlags. Instances come from the static
 * inflate or bind methods, which check the root view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ViewClickListener;

public class MyCommunityDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES
            = null;

    /**
     * Maps each view id to its index in the array that mapBindings returns.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();


    /**
     * Starts as all ones, so hasPendingBindings reports true until the first executeBindings.
     */
    private long dirtyFlags
            = -1L;

    static {
        // Index 0 is the root, so the five ids take 1 to 5 and the array size in the constructor
        // is 6.
        VIEWS_WITH_IDS.put(R.id.top, 1);
        VIEWS_WITH_IDS.put(R.id.tv_no_joined, 2);
        VIEWS_WITH_IDS.put(R.id.ll_no_follow, 3);
        VIEWS_WITH_IDS.put(R.id.recycler, 4);
        VIEWS_WITH_IDS.put(R.id.ll_no_follow_bottom, 5);
    }

    public final LinearLayout llNoFollow;

    public final LinearLayout llNoFollowBottom;

    public final LinearLayout rootLayout;

    public final RecyclerView recycler;

    public final LinearLayout top;

    public final TextView tvNoJoined;

    private ViewClickListener bottomDialog;

    public MyCommunityDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observed-field slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.llNoFollow = (LinearLayout) bindings[3];
        this.llNoFollowBottom = (LinearLayout) bindings[5];
        // Unlike the other views, the root's binding marker tag is cleared after mapping.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[4];
        this.top = (LinearLayout) bindings[1];
        this.tvNoJoined = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 only keeps hasPendingBindings true until the next pass.
            dirtyFlags = 1L << 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.cview is the only accepted id, and other ids return false. A value of another type
        // fails the cast with a ClassCastException.
        if (BR.cview == variableId) {
            setBottomDialog(
                    (ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // the layout does not use this variable, so no rebind is requested
    public void setBottomDialog(ViewClickListener BottomDialog) {
        this.bottomDialog = BottomDialog;
    }

    public ViewClickListener getBottomDialog() {
        return bottomDialog;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the pending flags, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MyCommunityDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommunityDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates dialog_layout_mycommunity, attaching it to root when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_mycommunity, root, attachToRoot, bindingComponent);
    }

    public static MyCommunityDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommunityDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_layout_mycommunity, null, false), bindingComponent);
    }

    public static MyCommunityDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyCommunityDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view from any other layout by throwing before any child is cast.
        if (!"layout/dialog_layout_mycommunity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyCommunityDialogBinding(bindingComponent, view);
    }
}
