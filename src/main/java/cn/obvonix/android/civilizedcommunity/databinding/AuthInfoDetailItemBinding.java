/*
 * Binds one authentication-detail entry to a row from item_not_auth_info_detail: the entry's name
 * becomes the first TextView's text and its info becomes the second TextView's hint. The entry is
 * observed in slot 0, so its property notifications reach onFieldChange and set bits in
 * mDirtyFlags. setDetail and invalidateAll set bits the same way, then request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views they cover.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class AuthInfoDetailItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private AuthInfoDetailsPojo.AuthInfoDetailsListPojo detail;
    /**
     * Bits: 0x1 entry replaced or wholly changed, 0x2 name, 0x4 info, 0x8 full refresh. The
     * constructor's invalidateAll narrows the initial all-ones value to 0x8.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final TextView infoText;

    public AuthInfoDetailItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns the three views by binding index, 0 being the root. The tags are cleared once
        // the views have been found.
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        infoText = (TextView) bindings[2];
        infoText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone passes both masks in executeBindings, so one pass
            // rewrites both views.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setDetail((AuthInfoDetailsPojo.AuthInfoDetailsListPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetail(AuthInfoDetailsPojo.AuthInfoDetailsListPojo detail) {
        // Moves observation to the new entry, or drops it for null, so the old entry's
        // notifications stop marking this binding dirty.
        updateRegistration(0, detail);
        this.detail = detail;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AuthInfoDetailsPojo.AuthInfoDetailsListPojo getDetail() {
        return detail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((AuthInfoDetailsPojo.AuthInfoDetailsListPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps an entry property id to its bit and returns true so that a rebind follows. Any other id
     * returns false.
     */
    private boolean onFieldChange(AuthInfoDetailsPojo.AuthInfoDetailsListPojo detail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.info: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.name: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String detailName = null;
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bits that another thread sets during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        AuthInfoDetailsPojo.AuthInfoDetailsListPojo detail = this.detail;
        String detailInfo;
        if ((dirtyFlags & 0xfL) != 0L) {
            detailInfo = (dirtyFlags & 0xdL) != 0L && detail != null ? detail.info : null;
            if ((dirtyFlags & 0xbL) != 0L && detail != null) {
                detailName = detail.name;
            }
        } else {
            detailInfo = null;
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, detailName);
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // info goes in as a hint, so it shows only while infoText holds no text.
            this.infoText.setHint(detailInfo);
        }
    }

    public static AuthInfoDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthInfoDetailItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_not_auth_info_detail, root, attachToRoot, bindingComponent);
    }

    public static AuthInfoDetailItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthInfoDetailItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_not_auth_info_detail, null, false), bindingComponent);
    }

    public static AuthInfoDetailItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthInfoDetailItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for this layout fails here with a RuntimeException instead of being
        // bound to the wrong views.
        if (!"layout/item_not_auth_info_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthInfoDetailItemBinding(bindingComponent, view);
    }
}
