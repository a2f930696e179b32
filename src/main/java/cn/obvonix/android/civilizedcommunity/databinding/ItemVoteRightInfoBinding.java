/*
 * Fills one owner row from a VotesPojo.OwnerList: the name as it is, and the idcard and phone
 * values each prefixed with the R.string.idcard and R.string.phone texts. Only setOwner marks the
 * row dirty and requests a rebind. setListener and setPosition just store values that no view
 * reads. executeBindings copies the owner's fields under the 0x9 mask, where 0x1 is an owner
 * change and 0x8 is a full rebind from invalidateAll.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketOwnerFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemVoteRightInfoBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, the root and the three text views are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final TextView tvName;
    private final TextView tvIdCard;
    private final TextView tvPhone;
    private VotesPojo.OwnerList owner;
    private TicketOwnerFragment listener;
    private Integer position;
    /**
     * 0x1 (owner set) and 0x8 (full rebind) are the only bits this class sets; -1 keeps it pending
     * until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteRightInfoBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields: the owner is held as a plain reference, so changes inside it reach
        // the views only through another setOwner or an invalidateAll.
        super(bindingComponent, root, 0);
        // Four slots: the root, then the name, idcard and phone views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvIdCard = (TextView) bindings[2];
        this.tvIdCard.setTag(null);
        this.tvPhone = (TextView) bindings[3];
        this.tvPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone triggers every write, because executeBindings tests the combined mask 0x9.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                setOwner((VotesPojo.OwnerList) variable);
                return true;
            case BR.presenter:
                setListener((TicketOwnerFragment) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setOwner(VotesPojo.OwnerList Owner) {
        this.owner = Owner ;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public VotesPojo.OwnerList getOwner() {
        return owner;
    }
    /**
     * Stores only, with no dirty bit or rebind; executeBindings never reads the listener.
     */
    public void setListener(TicketOwnerFragment Listener) {
        this.listener = Listener ;
    }
    public TicketOwnerFragment getListener() {
        return listener;
    }
    /**
     * Like setListener, keeps the value for getPosition and changes no view.
     */
    public void setPosition(Integer Position) {
        this.position = Position ;
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every callback id returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String ownerIdcard = null;
        cn.obvonix.android.civilizedcommunity.Entity.VotesPojo.OwnerList owner = null;
        java.lang.String javaLangStringTvPhoneAndroidStringPhoneOwnerPhone = null;
        java.lang.String ownerName = null;
        java.lang.String ownerPhone = null;
        java.lang.String javaLangStringTvIdCardAndroidStringIdcardOwnerIdcard = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so a setOwner arriving after that point sets 0x1 again
        // and brings another pass.
        owner = this.owner;
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null owner all three strings stay null: tvName is passed null, while the
                // idcard and phone views show their prefix followed by the letters null.
                if (owner != null) {
                    // read owner.idcard
                    ownerIdcard = owner.idcard;
                    // read owner.name
                    ownerName = owner.name;
                    // read owner.phone
                    ownerPhone = owner.phone;
                }

                // The prefix comes first and the value is appended unchanged: phone "5550" shows
                // as the R.string.phone text followed by 5550.
                javaLangStringTvPhoneAndroidStringPhoneOwnerPhone = (tvPhone.getResources().getString(R.string.phone)) + (ownerPhone);
                javaLangStringTvIdCardAndroidStringIdcardOwnerIdcard = (tvIdCard.getResources().getString(R.string.idcard)) + (ownerIdcard);
            // All three writes share the 0x9 mask, so they always change together.
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ownerName);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdCard, javaLangStringTvIdCardAndroidStringIdcardOwnerIdcard);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, javaLangStringTvPhoneAndroidStringPhoneOwnerPhone);
            }
        }
    }

    public static ItemVoteRightInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteRightInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vote_right_info, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteRightInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteRightInfoBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_vote_right_info, null, false), bindingComponent);
    }
    public static ItemVoteRightInfoBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteRightInfoBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_vote_right_info for binding carries this tag; any other
        // view, including one with no tag, makes bind throw.
        if (!"layout/item_vote_right_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteRightInfoBinding(bindingComponent, view);
    }
}
