/*
 * Connects the item_has_signature layout, a LinearLayout holding an ImageView and a TextView, to a
 * SignatureInitiatorPojo: its avatar string goes to DataBindingAdapters.bindRadius and its
 * realname to the TextView. Setting the pojo registers it as observed slot 0, so later avatar or
 * realname notifications arrive through onFieldChange and set their own dirty bits. Setters and
 * change callbacks OR bits into mDirtyFlags under the instance lock, and executeBindings drains
 * them once per rebind, touching only views whose bits are set. Instances come from the static
 * inflate and bind factories.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class HasSignatureItemBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables are null: there are no included layouts and no id-only views, so mapBindings
     * finds every view through its binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final android.widget.ImageView avatar;
    private final android.widget.LinearLayout root;
    private final android.widget.TextView realname;
    // variables
    private SignatureInitiatorPojo signature;
    private ItemClickListener listItem;
    private Integer position;
    /**
     * Bits: 0x1 is the whole signature, 0x8 its avatar, 0x10 its realname and 0x20 a full
     * invalidation. Starting at -1 reports everything pending until the constructor's
     * invalidateAll replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public HasSignatureItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The 1 reserves one observable slot, which setSignature uses as slot 0.
        super(bindingComponent, root, 1);
        // Indexes 0 to 2 are root, avatar and realname; each view's tag is set to null right after
        // it is found, removing the binding tag mapBindings matched on.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = (android.widget.ImageView) bindings[1];
        this.avatar.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.realname = (android.widget.TextView) bindings[2];
        this.realname.setTag(null);
        setRootTag(root);
        // Forces a first full bind even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone is enough: both view masks in executeBindings, 0x31 and 0x29, include
                // it, so both views refresh.
                mDirtyFlags = 0x20L;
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
        // Returns false for ids this layout does not declare, so callers can tell the value was
        // ignored; a value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // signature
        if (BR.itemData == variableId) {
            setSignature((SignatureInitiatorPojo) variable);
        }
        // position
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        // listItem
        else if (BR.presenter == variableId) {
            setListItem((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignature(SignatureInitiatorPojo Signature) {
        // Moves the slot 0 observer to the new object so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Signature);
        this.signature = Signature;
        synchronized(this) {
            // Bit 0x1 is in both view masks, so replacing the pojo rebinds avatar and realname.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public SignatureInitiatorPojo getSignature() {
        return signature;
    }
    public void setListItem(ItemClickListener ListItem) {
        this.listItem = ListItem;
    }
    public ItemClickListener getListItem() {
        return listItem;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return position;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the signature.
        switch (localFieldId) {
            case 0 :
                return onSignatureFieldChange((SignatureInitiatorPojo) object, fieldId);
        }
        return false;
    }
    private boolean onSignatureFieldChange(SignatureInitiatorPojo Signature, int fieldId) {
        // Returns true only for properties this layout reads, telling the base class a rebind is
        // needed; any other property id is ignored and returns false.
        switch (fieldId) {
            // all properties
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // avatar
            case BR.avatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // realname
            case BR.realname: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving while views update set fresh bits and
        // schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo signature = this.signature;
        java.lang.String signatureRealname = null;
        String signatureAvatar = null;


        // 0x39 is the union of the two masks below. Example: a realname-only change gives 0x10,
        // which passes 0x31 but not 0x29, so the avatar is neither read nor rebound.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null signature the values stay null and null is handed to the views.
                if (signature != null) {
                    // read signature.realname
                    signatureRealname = signature.getRealname();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (signature != null) {
                    // read signature.avatar
                    signatureAvatar = signature.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            DataBindingAdapters.bindRadius(this.avatar, signatureAvatar);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.realname, signatureRealname);
        }
    }
	/**
	 * With a parent, DataBindingUtil does the inflating and returns the binding it creates.
	 */
	public static HasSignatureItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static HasSignatureItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
		return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_has_signature, root, attachToRoot, bindingComponent);
	}
	public static HasSignatureItemBinding inflate(android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static HasSignatureItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
		// Inflates without a parent, then goes through bind, which checks the root tag.
		return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_has_signature, null, false), bindingComponent);
	}
	public static HasSignatureItemBinding bind(android.view.View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	public static HasSignatureItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
	    // The root must carry this layout's tag; a view from another layout fails here with a
	    // RuntimeException.
	    if (!"layout/item_has_signature_0".equals(view.getTag())) {
	        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
	    }
			
        return new HasSignatureItemBinding(bindingComponent, view);
	}
	
}
