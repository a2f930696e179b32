/*
 * Binds one MemberlistBean to a member row. The avatar, name, duty and phone views show the
 * member's fields, and a CheckBox shows the liked state with the like count as its text. Tapping
 * the CheckBox calls likeMember on the PropertyMemberFragment with the row position and the
 * member. The member is observed in slot 0, so islike and likecount notifications refresh only the
 * CheckBox state or only its text, while a whole-object change refreshes every member view.
 * executeBindings reads and clears the dirty bits, then updates only the views those bits touch.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PropertyDetailsPojo.MemberlistBean;
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyMemberFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class PropertyDetailsWorkerItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private MemberlistBean member;
    public final ImageView avatarView;
    private final RelativeLayout rootLayout;
    private final TextView dutyView;
    private final TextView phoneView;
    public final TextView nameView;
    private PropertyMemberFragment listener;
    private Integer position;
    // bits: 1 member, 2 listener, 4 position, 8 islike, 16 likecount, 32 initial binding
    private long dirtyFlags;
    public final CheckBox likeView;
    /**
     * A single callback object, created once with source id 1 and attached to the CheckBox on the
     * initial pass.
     */
    private final View.OnClickListener clickListener;

    public PropertyDetailsWorkerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Starts with every bit set until invalidateAll replaces the flags with the
        // initial-binding bit.
        this.dirtyFlags = -1L;
        // Six views: root 0, avatar 1, name 2, duty 3, phone 4 and the like CheckBox 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dutyView = (TextView) bindings[3];
        this.dutyView.setTag(null);
        this.phoneView = (TextView) bindings[4];
        this.phoneView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.likeView = (CheckBox) bindings[5];
        this.likeView.setTag(null);
        setRootTag(root);
        // Clicks on this callback come back through _internalCallbackOnClick with source id 1.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in every mask in executeBindings, so it re-applies all member views and
            // the click listener.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Matches the three declared variable ids; any other id returns false.
        switch (variableId) {
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            case BR.presenter:
                setListener((PropertyMemberFragment) variable);
                return true;
            case BR.itemData:
                setMember((MemberlistBean) variable);
                return true;
        }
        return false;
    }

    public void setMember(MemberlistBean Member) {
        // Registering in slot 0 lets islike and likecount notifications reach onChangeMember.
        updateRegistration(0, Member);
        this.member = Member;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MemberlistBean getMember() {
        return this.member;
    }

    public void setListener(PropertyMemberFragment Listener) {
        // The listener and position are read only when the CheckBox is clicked, so bits 2 and 4
        // change no view in executeBindings.
        this.listener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public PropertyMemberFragment getListener() {
        return this.listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMember((MemberlistBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeMember(MemberlistBean Member, int fieldId) {
        switch (fieldId) {
            // Bit 1 is in masks 33, 41 and 49, so a whole-member change refreshes every member
            // view.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Bit 8 is only in mask 41, so this refreshes just the checked state.
            case BR.islike:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            // Bit 16 is only in mask 49, so this refreshes just the count text.
            case BR.likecount:
                synchronized (this) {
                    this.dirtyFlags |= 16;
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
            // Copy and clear under the lock, so a notification that arrives during this pass is
            // kept for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberlistBean member = this.member;
        PropertyMemberFragment listener = this.listener;
        boolean memberIslike = false;
        String memberLikecount = null;
        String memberDuty = null;
        Integer position = this.position;
        String memberPhone = null;
        String memberAvatar = null;
        String memberNameJavaLangString = null;
        // Mask 57 is 32, 16, 8 and 1 combined, so the member is not read when only the listener or
        // position bits are set.
        if ((dirtyFlags & 57) != 0) {
            if ((dirtyFlags & 41) != 0) {
                if (member != null) {
                    memberIslike = member.islike;
                }
            }
            if ((dirtyFlags & 49) != 0) {
                // A null member shows "0" instead of empty text; a likecount of 12 becomes "12".
                memberLikecount = String.valueOf(member != null ? member.likecount : 0);
            }
            // Mask 33 is 32 and 1 combined. These four fields have no notification of their own,
            // so they refresh only on the initial pass or a whole-member change.
            if ((dirtyFlags & 33) != 0) {
                if (member != null) {
                    memberAvatar = member.avatar;
                    memberPhone = member.phone;
                    memberNameJavaLangString = member.name;
                    memberDuty = member.duty;
                }
            }
        }
        if ((dirtyFlags & 33) != 0) {
            DataBindingAdapters.bindBorderRoundUrlNormal(this.avatarView, memberAvatar);
            TextViewBindingAdapter.setText(this.dutyView, memberDuty);
            // The text is the business phone label followed by two blank strings and then the
            // phone. A null phone is appended as the text "null".
            TextViewBindingAdapter.setText(this.phoneView, ("" + this.phoneView.getResources().getString(R.string.business_phone_name) + this.phoneView.getResources().getString(R.string.blank) + this.phoneView.getResources().getString(R.string.blank)) + memberPhone);
            TextViewBindingAdapter.setText(this.nameView, memberNameJavaLangString);
        }
        if ((dirtyFlags & 32) != 0) {
            // The callback object never changes, so it is attached only on the initial pass.
            this.likeView.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 41) != 0) {
            // Mask 41 is 32, 8 and 1 combined; with a null member the box is unchecked.
            CompoundButtonBindingAdapter.setChecked(this.likeView, memberIslike);
        }
        if ((dirtyFlags & 49) != 0) {
            // The CheckBox's own text carries the count, so one view shows both the liked state
            // and the number.
            TextViewBindingAdapter.setText(this.likeView, memberLikecount);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MemberlistBean member = this.member;
        PropertyMemberFragment listener = this.listener;
        Integer position = this.position;
        // With no listener a tap calls nothing here; the bound checked state is re-applied only on
        // a later rebind.
        boolean result = listener != null;
        if (result) {
            listener.likeMember(position, member);
        }
    }

    public static PropertyDetailsWorkerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyDetailsWorkerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.item_property_details_worker, root, attachToRoot, bindingComponent);
    }

    public static PropertyDetailsWorkerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyDetailsWorkerItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_property_details_worker, null, false), bindingComponent);
    }

    public static PropertyDetailsWorkerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyDetailsWorkerItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected with a RuntimeException.
        if ("layout/item_property_details_worker_0".equals(view.getTag())) {
            return new PropertyDetailsWorkerItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
