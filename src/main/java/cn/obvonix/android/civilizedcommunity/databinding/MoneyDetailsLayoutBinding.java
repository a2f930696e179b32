/*
 * Holds typed references to the views of the money-details layout: a toolbar, a title, a content
 * container and eight TitleTextView rows. It also accepts a MoneyDetailsFragment through
 * setVariable or setItem. The item is only stored for getItem; executeBindings reads nothing from
 * it and merely clears mDirtyFlags. The views are therefore filled by whoever holds the binding,
 * after obtaining it through inflate or bind.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.MoneyDetailsFragment;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class MoneyDetailsLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index. Slot 0, the root, is absent from the table and has its tag cleared by
     * the constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llContent;
    public final TitleTextView tvDirection;
    public final TitleTextView tvMoney;
    public final TitleTextView tvMoneyAfter;
    public final TitleTextView tvNote;
    public final TitleTextView tvNum;
    public final TitleTextView tvPayNum;
    public final TitleTextView tvStatus;
    public final TitleTextView tvTime;
    private final LinearLayout llRoot;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    /**
     * Stored by setItem and returned by getItem. No view or listener in this binding reads it.
     */
    private MoneyDetailsFragment item;
    /**
     * Set to 2 by invalidateAll and cleared by executeBindings. setItem does not touch it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.content, 3);
        sViewsWithIds.put(R.id.dt_num, 4);
        sViewsWithIds.put(R.id.dt_status, 5);
        sViewsWithIds.put(R.id.dt_paynum, 6);
        sViewsWithIds.put(R.id.dt_time, 7);
        sViewsWithIds.put(R.id.dt_direction, 8);
        sViewsWithIds.put(R.id.dt_money, 9);
        sViewsWithIds.put(R.id.dt_moneyafter, 10);
        sViewsWithIds.put(R.id.dt_note, 11);
    }

    public MoneyDetailsLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count is 12: slot 0 for the root and slots 1 to 11 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, MoneyDetailsLayoutBinding.sIncludes, MoneyDetailsLayoutBinding.sViewsWithIds);
        // llContent is the view with id content. Each TitleTextView comes from the dt_ id of
        // matching name, for example tvPayNum from dt_paynum in slot 6.
        this.llContent = (LinearLayout) bindings[3];
        this.tvDirection = (TitleTextView) bindings[8];
        this.tvMoney = (TitleTextView) bindings[9];
        this.tvMoneyAfter = (TitleTextView) bindings[10];
        this.tvNote = (TitleTextView) bindings[11];
        this.tvNum = (TitleTextView) bindings[4];
        this.tvPayNum = (TitleTextView) bindings[6];
        this.tvStatus = (TitleTextView) bindings[5];
        this.tvTime = (TitleTextView) bindings[7];
        (this.llRoot = (LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The constant is 2, so after construction the pending value is 0x2 until the first
            // pass.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The value must be a MoneyDetailsFragment. Any other type under this id fails the
            // cast with ClassCastException; other ids return false.
            case BR.presenter: { // the "item" variable
                this.setItem((MoneyDetailsFragment) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setItem(final MoneyDetailsFragment item) {
        // Only the reference is stored. No dirty bit, rebind request or property notification
        // follows, so hasPendingBindings is unchanged by this call.
        this.item = item;
    }

    public MoneyDetailsFragment getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is bound, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is unused; the pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    public static MoneyDetailsLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MoneyDetailsLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_money_detailslayout, root, attachToRoot, bindingComponent);
    }

    public static MoneyDetailsLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MoneyDetailsLayoutBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.content_activity_money_detailslayout, null, false), bindingComponent);
    }

    public static MoneyDetailsLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MoneyDetailsLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The tag must name this exact layout. Any other tag, null included, throws
        // RuntimeException with the tag shown in the message.
        if ("layout/content_activity_money_detailslayout_0".equals(view.getTag())) {
            return new MoneyDetailsLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
