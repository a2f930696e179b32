/*
 * Binds the content_activity_votelayout layout and exposes its toolbar, header, text views, list,
 * signature area, button, check box and bottom frame as fields. It also holds one layout variable
 * of type PcInfoActionContract.PcInfoActionContractView, which arrives through setVariable(...)
 * under BR.view or through setItem(...). No view reads that variable: executeBindings() updates
 * nothing and only clears the dirty flags that invalidateAll() set. Callers create instances with
 * inflate(...) or bind(...), and bind(...) rejects a root whose tag is not this layout's marker.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcInfoActionContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class VoteBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to fixed indices 1 to 14 and index 0 is the root, so mapBindings(...) is asked for
     * 15 slots. Field names differ from ids in places: textView10 at index 3 becomes textTitle,
     * tv_big at 11 becomes bigButton and recylerview at 7 becomes recyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox checkBox;
    public final ImageView ivSignature;
    public final FrameLayout llBottom;
    public final LinearLayout llHead;
    public final RelativeLayout llSignature;
    public final RecyclerView recyclerView;
    public final TextView textInfo;
    private final RelativeLayout rootLayout;
    private PcInfoActionContract.PcInfoActionContractView item;
    /**
     * Starts with every bit set. Field initializers run after super(...) returns, and the
     * constructor's invalidateAll() then replaces this value with 2.
     */
    private long mDirtyFlags = -1;
    public final ImageButton bigButton;
    public final TextView textDays;
    public final AutoLinkStyleTextView textRules;
    public final TextView textSign;
    public final TextView textTime;
    public final TextView textTitle;
    public final Toolbar toolbar;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.ll_head, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textView10, 3);
        sViewsWithIds.put(R.id.tv_days, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.tv_info, 6);
        sViewsWithIds.put(R.id.recylerview, 7);
        sViewsWithIds.put(R.id.ll_signature, 8);
        sViewsWithIds.put(R.id.iv_signature, 9);
        sViewsWithIds.put(R.id.tv_sign, 10);
        sViewsWithIds.put(R.id.tv_big, 11);
        sViewsWithIds.put(R.id.checkBox, 12);
        sViewsWithIds.put(R.id.tv_rules, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
    }

    public VoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 reserves no observable slots for updateRegistration(...), so
        // onFieldChange(...) has nothing to route.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[12];
        this.ivSignature = (ImageView) bindings[9];
        this.llBottom = (FrameLayout) bindings[14];
        this.llHead = (LinearLayout) bindings[1];
        this.llSignature = (RelativeLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag held the layout marker tested in bind(...). It is cleared once the views
        // are mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.textTitle = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.bigButton = (ImageButton) bindings[11];
        this.textDays = (TextView) bindings[4];
        this.textInfo = (TextView) bindings[6];
        this.textRules = (AutoLinkStyleTextView) bindings[13];
        this.textSign = (TextView) bindings[10];
        this.textTime = (TextView) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static VoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil with the given parent, and attachToRoot decides whether the
        // inflated root is added to it.
        return (android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_votelayout, root, attachToRoot, bindingComponent));
    }

    public static VoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoteBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_activity_votelayout, null, false), bindingComponent);
    }

    public static VoteBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, including one whose tag is null, ends in a
        // RuntimeException that names the tag found.
        if (!"layout/content_activity_votelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.view:
                // A value of another type throws ClassCastException here. An id other than BR.view
                // returns false, telling the caller this layout has no such variable.
                setItem((PcInfoActionContract.PcInfoActionContractView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setItem(PcInfoActionContract.PcInfoActionContractView Item) {
        // Only stores the reference: no dirty bit is set, no property change is announced and no
        // rebind is requested.
        this.item = Item;
    }

    public PcInfoActionContract.PcInfoActionContractView getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are swapped to zero under the lock. The read value is unused, so this only
            // settles hasPendingBindings() to false.
            this.mDirtyFlags = 0;
        }
    }
}
