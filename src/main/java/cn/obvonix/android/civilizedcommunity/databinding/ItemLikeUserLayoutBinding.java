/*
 * Binds one avatar image of a user row to the avatar of an observable MomentPojo. setMoment
 * registers the moment as observed field 0, so its later property notifications come back through
 * onFieldChange and updateDirtyFlags, which turn them into dirty bits. executeBindings rereads the
 * avatar when the moment was replaced, its avatar changed or everything was invalidated, and
 * passes it to DataBindingAdapters.bindAvatar. The callback and position are only stored for their
 * getters.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemLikeUserLayoutBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ImageView avatar;
    // variables
    private MomentPojo moment;
    private MomentDetailPresenter callback;
    private Integer position;
    /**
     * Bits: 0x1 moment replaced or fully changed, 0x8 its avatar changed, 0x10 full invalidation.
     * Guarded by this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public ItemLikeUserLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setMoment fills at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[0];
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 lies in the 0x19 mask, so it alone forces the avatar to be rebound.
                mDirtyFlags = 0x10L;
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
        switch(variableId) {
            case 307 :
                setMoment((MomentPojo) variable);
                return true;
            case 409 :
                setCallback((MomentDetailPresenter) variable);
                return true;
            case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setMoment(MomentPojo Moment) {
        // Registration comes first, so notifications go to slot 0 for the moment now being set.
        updateRegistration(0, Moment);
        this.moment = Moment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MomentPojo getMoment() {
        return moment;
    }
    public void setCallback(MomentDetailPresenter Callback) {
        // No dirty bit and no rebind: executeBindings reads neither the callback nor the position,
        // so setting them changes nothing on screen.
        this.callback = Callback;
    }
    public MomentDetailPresenter getCallback() {
        return callback;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so other slots fall through to false.
                return updateDirtyFlags((MomentPojo) object, fieldId);
        }
        return false;
    }

    // field 0 marks the whole moment as changed, field 53 only its avatar
    private boolean updateDirtyFlags(MomentPojo momentObj, int fieldId) {
        // BR._all means any property of the moment may have changed, so it is treated the same as
        // replacing the moment.
        if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
        return true;
        }
        // Any property other than the avatar returns false, so unrelated changes to the moment
        // cause no pass.
        switch (fieldId) {
            case BR.avatar: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.MomentPojo momentObj = this.moment;

        java.lang.String momentAvatar = null;
        // 0x19 joins 0x1, 0x8 and 0x10. Example: an avatar notification sets 0x8, 0x8 & 0x19 =
        // 0x8, so the avatar is read again; any other pattern leaves the image untouched.
        if ((dirtyFlags & 0x19L) != 0) {


            // A null moment leaves momentAvatar null, and null is still passed to bindAvatar.
            if (momentObj != null) {
                // read moment.avatar
                momentAvatar = momentObj.getAvatar();
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindAvatar(this.avatar, momentAvatar);
        }
    }

    public static ItemLikeUserLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLikeUserLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_like_user_layout, root, attachToRoot, bindingComponent);
    }

    public static ItemLikeUserLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLikeUserLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.item_like_user_layout, null, false), bindingComponent);
    }

    public static ItemLikeUserLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLikeUserLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, is rejected with a RuntimeException.
        if (!"layout/item_like_user_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLikeUserLayoutBinding(bindingComponent, view);
    }

	/* flag mapping
        flag 0 (0x1L): moment
        flag 3 (0x8L): moment.avatar
        flag 4 (0x10L): null
    flag mapping end*/
}
