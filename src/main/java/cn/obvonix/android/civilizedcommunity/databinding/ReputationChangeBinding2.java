/*
 * Copies a reputation record's title, description and score as text into the three TextViews of
 * the item_reputation_change row. setReputation marks bit 0x1 and requests a rebind, and
 * executeBindings later copies all three fields whenever that bit or the full-rebind bit 0x8 is
 * pending. The record is not observed, so edits to its fields show only after setReputation or
 * invalidateAll is called again. The callback and position set through setVariable are only stored
 * and read back; no view uses them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.ChangeRecordView;

public class ReputationChangeBinding2 extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    private ReputationPojo reputation;
    private ChangeRecordView callback;
    private Integer position;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView descriptionText;
    private final TextView scoreText;
    /**
     * 0x1 means the record was replaced and 0x8 means full rebind; no code here sets 0x2 or 0x4,
     * because the callback and position setters mark nothing.
     */
    private long dirtyFlags = -1;

    public ReputationChangeBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Maps the 4 tagged views; the casts assume index 0 is the root RelativeLayout and indexes
        // 1 to 3 are the title, description and score views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[2];
        this.descriptionText.setTag(null);
        this.scoreText = (TextView) bindings[3];
        this.scoreText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set, and mask 0x9 includes it, so all three texts are rewritten on
            // the next pass.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false; a value of the wrong type for a known id fails with
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setReputation((ReputationPojo) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setCallback((ChangeRecordView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setReputation(ReputationPojo reputation) {
        this.reputation = reputation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public ReputationPojo getReputation() {
        return reputation;
    }

    /**
     * Only stores the value; it neither marks a bit nor requests a rebind, since no view depends
     * on it.
     */
    public void setCallback(ChangeRecordView callback) {
        this.callback = callback;
    }

    public ChangeRecordView getCallback() {
        return callback;
    }

    /**
     * Also only stored, with no rebind.
     */
    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the shared flags under the lock, so a later setReputation schedules a
        // fresh pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String reputationTitle = null;
        java.lang.String reputationDescription = null;
        java.lang.String reputationScore = null;
        ReputationPojo reputation = this.reputation;

        if ((dirtyFlags & 0x9L) != 0) {


            // A null record leaves all three strings null, and they are passed to setText as null,
            // so the views do not keep the text of an earlier record.
            if (reputation != null) {
                // read reputation.title
                reputationTitle = reputation.title;
                // read reputation.description
                reputationDescription = reputation.description;
                // read reputation.score
                reputationScore = reputation.score;
            }
        }
        // All three texts come from the same variable and share mask 0x9 = record 0x1 + full
        // rebind 0x8.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reputationTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, reputationDescription);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreText, reputationScore);
        }
    }
    public static ReputationChangeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReputationChangeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_reputation_change, root, attachToRoot, bindingComponent);
    }
    public static ReputationChangeBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ReputationChangeBinding2 inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_reputation_change, null, false), bindingComponent);
    }
    public static ReputationChangeBinding2 bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the actual tag unless the view carries this layout's root
     * tag, which protects the index-based casts in the constructor.
     */
    public static ReputationChangeBinding2 bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_reputation_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReputationChangeBinding2(bindingComponent, view);
    }
}
