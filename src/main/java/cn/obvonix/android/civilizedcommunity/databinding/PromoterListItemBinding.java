/*
 * Binds a PromoterPojo to a row with an avatar ImageView and a name TextView, and sends clicks on
 * the row root to an AdMoneyContract.View2 through a reused PromoterClickListener. The promoter is
 * observed in slot 0. Whole-object, avatar and promoter notifications each set their own dirty
 * bit, so executeBindings reloads the image, the name, or both. The listener bit only re-attaches
 * the click handler. The static helpers inflate the layout or wrap a view whose tag names it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PromoterPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.AdMoneyContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class PromoterListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private AdMoneyContract.View2 listener;
    private final ImageView avatarView;
    private PromoterPojo promoter;
    /**
     * A click adapter cached across rebinds. It is created when a listener first appears, and
     * later rebinds only point it at the new listener.
     */
    private PromoterClickListener clickListener2;
    // bits: 1 promoter, 2 listener, 4 avatar field, 8 promoter field, 16 initial binding
    private long mDirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView nameView;

    public PromoterListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Starts empty; executeBindings creates the adapter only when a listener is set.
        this.clickListener2 = null;
        this.mDirtyFlags = -1L;
        // Three views: the root, the avatar and the name, in slots 0 to 2.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so it re-applies the avatar, the
            // name and the click handler.
            this.mDirtyFlags = 16;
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
        switch (variableId) {
            case BR.pojo:
                setPromoter((PromoterPojo) variable);
                return true;
            case BR.contract:
                setListener((AdMoneyContract.View2) variable);
                return true;
        }
        return false;
    }

    public void setPromoter(PromoterPojo Promoter) {
        // Registering in slot 0 lets avatar and promoter notifications reach onChangePromoter.
        updateRegistration(0, Promoter);
        this.promoter = Promoter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public PromoterPojo getPromoter() {
        return this.promoter;
    }

    public void setListener(AdMoneyContract.View2 Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.contract);
        super.requestRebind();
    }

    public AdMoneyContract.View2 getListener() {
        return this.listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePromoter((PromoterPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePromoter(PromoterPojo Promoter, int fieldId) {
        switch (fieldId) {
            // Bit 1 is in both mask 21 and mask 25, so a whole-object change reloads both the
            // avatar and the name.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Bit 4 is only in mask 21, so an avatar notification reloads just the image.
            case BR.avatar:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // Bit 8 is only in mask 25, so a promoter notification reloads just the name text.
            case BR.promoter:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so bits set during this pass are kept for the next
            // one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PromoterPojo promoter = this.promoter;
        PromoterClickListener promoterClickListener = null;
        String promoterAvatar = null;
        AdMoneyContract.View2 listener = this.listener;
        String promoterPromoter = null;
        // Mask 29 is 16, 8, 4 and 1 combined, so the promoter is not read when only the listener
        // bit (2) is set.
        if ((dirtyFlags & 29) != 0) {
            // Mask 21 is 16, 4 and 1 combined. For example, flags 4 pass this check but fail mask
            // 25, so only getAvatar is called.
            if ((dirtyFlags & 21) != 0) {
                if (promoter != null) {
                    promoterAvatar = promoter.getAvatar();
                }
            }
            if ((dirtyFlags & 25) != 0) {
                if (promoter != null) {
                    promoterPromoter = promoter.getPromoter();
                }
            }
        }
        // Mask 18 is 16 and 2 combined. With a null listener promoterClickListener stays null, so
        // the root is given no click handler and any earlier handler is replaced.
        if ((dirtyFlags & 18) != 0) {
            if (listener != null) {
                if (this.clickListener2 == null) {
                    this.clickListener2 = new PromoterClickListener();
                }
                // setListener returns the adapter itself for any non-null argument, and the
                // listener is non-null inside this branch.
                this.clickListener2 = this.clickListener2.setListener(listener);
                promoterClickListener = this.clickListener2;
            }
        }
        if ((dirtyFlags & 18) != 0) {
            this.rootLayout.setOnClickListener(promoterClickListener);
        }
        if ((dirtyFlags & 21) != 0) {
            // bindAvatar receives null when there is no promoter.
            DataBindingAdapters.bindAvatar(this.avatarView, promoterAvatar);
        }
        if ((dirtyFlags & 25) != 0) {
            // The name text is the promoter's getPromoter value, or null when no promoter is set.
            TextViewBindingAdapter.setText(this.nameView, promoterPromoter);
        }
    }

    public static PromoterListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromoterListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.item_promoter_list, root, attachToRoot, bindingComponent);
    }

    public static PromoterListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromoterListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_promoter_list, null, false), bindingComponent);
    }

    public static PromoterListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromoterListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected with a RuntimeException.
        if ("layout/item_promoter_list_0".equals(view.getTag())) {
            return new PromoterListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public static class PromoterClickListener implements View.OnClickListener {
        private AdMoneyContract.View2 listener;

        /**
         * Returns the adapter itself, so a call can be chained into an assignment. A null listener
         * gives back null instead.
         */
        public PromoterClickListener setListener(AdMoneyContract.View2 listener) {
            this.listener = listener;
            if (listener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on. It needs a non-null listener set through setListener
            // before any click.
            this.listener.promoterItemClick(arg0);
        }
    }

}
