/*
 * Binds one community row: name, address and distance text views plus a follow icon, all filled
 * from a CmntyInfoPojo. setCommunity and observed field changes each set a bit in mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and touches only the views whose
 * fields changed. A followed value of 2 shows the address and icon and picks the larger name size;
 * any other value, or no community, hides both and uses the smaller size.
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

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ViewClickListener;

public class CommunityItemBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private ViewClickListener listener;
    private CmntyInfoPojo community;
    /**
     * Bits: 0x1 community, 0x4 name, 0x8 followed, 0x10 address, 0x20 distance and 0x40 full
     * rebind. The starting -1 is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final TextView addrView;
    private final TextView distanceView;
    public final LinearLayout rootLayout;
    public final ImageView followIcon;
    public final TextView nameView;

    public CommunityItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by the community under id 0; five views are mapped, with the
        // root at index 0 and the name, icon, address and distance at 1 to 4.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addrView = (TextView) bindings[3];
        this.addrView.setTag(null);
        this.distanceView = (TextView) bindings[4];
        this.distanceView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.followIcon = (ImageView) bindings[2];
        this.followIcon.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is in every mask tested in executeBindings, so a full rebind refreshes every
            // view.
            mDirtyFlags = 0x40L;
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

    // variable ids are the generated data binding ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than pojo and view, so the caller knows the value was not
        // taken.
        boolean variableSet = true;
        if (BR.pojo == variableId) {
            setCommunity((CmntyInfoPojo) variable);
        }
        else if (BR.view == variableId) {
            setListener((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(ViewClickListener Listener) {
        // Sets no dirty bit and requests no rebind; no view in this binding reads the listener.
        this.listener = Listener;
    }
    public ViewClickListener getListener() {
        return listener;
    }
    public void setCommunity(CmntyInfoPojo Community) {
        // Slot 0 registration routes the community's property changes through onFieldChange to
        // onChangeCommunity.
        updateRegistration(0, Community);
        this.community = Community;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public CmntyInfoPojo getCommunity() {
        return community;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommunity((CmntyInfoPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunity(CmntyInfoPojo Community, int fieldId) {
        // Each property gets its own bit; _all re-marks the whole community, and an unknown
        // property returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.addr) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.cmntydistance) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ctname) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.followed) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        int followVisibility = 0;
        String communityAddr = null;
        CmntyInfoPojo community = this.community;
        String communityCmntydistance = null;
        String communityCtname = null;
        float nameTextSize = 0.0F;

        // 0x7d is the union of the four per-view masks below.
        if ((dirtyFlags & 0x7dL) != 0) {
            // Each field is read only when its own bit, the community bit or the full-rebind bit
            // is set. For example, an address change 0x10 matches 0x51 but not 0x61, so the
            // distance is left alone.
            if ((dirtyFlags & 0x51L) != 0 && community != null) {
                communityAddr = community.addr;
            }
            if ((dirtyFlags & 0x61L) != 0 && community != null) {
                communityCmntydistance = community.cmntydistance;
            }
            if ((dirtyFlags & 0x45L) != 0 && community != null) {
                communityCtname = community.ctname;
            }
            if ((dirtyFlags & 0x49L) != 0) {
                // A null community counts as followed value 0, so it takes the not-followed
                // branch.
                boolean communityFollowed = (community != null ? community.followed : 0) == 2;
                if ((dirtyFlags & 0x49L) != 0) {
                    if (communityFollowed) {
                        dirtyFlags = 0x400L | (0x100L | dirtyFlags);
                    }
                    else {
                        dirtyFlags = 0x200L | (0x80L | dirtyFlags);
                    }
                }
                // The address and the follow icon share this visibility, so a community that is
                // not followed shows only its name and distance.
                if (communityFollowed) {
                    followVisibility = View.VISIBLE;
                }
                else {
                    followVisibility = View.GONE;
                }
                // Followed rows use textSize_lll for the name and others use textSize_l;
                // getDimension returns the size in pixels.
                nameTextSize = communityFollowed ? nameView.getResources().getDimension(R.dimen.textSize_lll)
                        : nameView.getResources().getDimension(R.dimen.textSize_l);
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.addrView, communityAddr);
        }
        // Visibility and text size are applied together because both come from the same followed
        // check.
        if ((dirtyFlags & 0x49L) != 0) {
            this.addrView.setVisibility(followVisibility);
            this.followIcon.setVisibility(followVisibility);
            TextViewBindingAdapter.setTextSize(this.nameView, nameTextSize);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.distanceView, communityCmntydistance);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, communityCtname);
        }
    }

    public static CommunityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it create this binding for item_community.
        return (DataBindingUtil.inflate(inflater, R.layout.item_community, root, attachToRoot, bindingComponent));
    }
    public static CommunityItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds after checking the root tag.
        return bind(inflater.inflate(R.layout.item_community, null, false), bindingComponent);
    }
    public static CommunityItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommunityItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_community carries this tag; any other view, or one with
        // no tag, throws.
        if (!"layout/item_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommunityItemBinding(bindingComponent, view);
    }
}
