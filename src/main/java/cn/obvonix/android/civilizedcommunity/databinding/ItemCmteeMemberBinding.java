/*
 * Binds one committee member row. It writes the member's name and idnfy values into two text views
 * and makes the whole row clickable, passing clicks to a CmteeDetailContract.View2 handler. Two
 * variables arrive through setVariable() or the setters. Each setter sets a dirty bit and requests
 * a rebind, and field notifications from the observed member set bits of their own.
 * executeBindings() then updates only the views whose masks meet the collected bits, and no
 * expression writes to the avatar view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmteeMemberPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemCmteeMemberBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no includes, and the avatar has an id but no bound expression, so it takes slot 3
     * after the three bound views.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }

    public final ImageView avatar;
    private final RelativeLayout itemLayout;
    private final TextView nameView;
    public final TextView idView;

    private CmteeMemberPojo member;
    private CmteeDetailContract.View2 memberClick;
    private MemberClickListener memberClickListener;
    /**
     * The bits are 0x1 for the member as a whole, 0x2 for the click handler, 0x4 for the name
     * field, 0x8 for the idnfy field and 0x10 for a full refresh. The all-ones start makes the
     * first pass update everything.
     */
    private long mDirtyFlags = -1L;

    public ItemCmteeMemberBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot is used: local field 0 holds the current member.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.itemLayout = (RelativeLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.idView = (TextView) bindings[2];
        this.idView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask executeBindings() tests, so after this all three views are refreshed.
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
        boolean variableSet = true;
        // BR.pojo and BR.view are the layout's variables, and any other id returns false and
        // changes nothing.
        if (BR.pojo == variableId) {
            setMember((CmteeMemberPojo)variable);
        }
        else if (BR.view == variableId) {
            setMemberClick((CmteeDetailContract.View2)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replacing the handler sets only 0x2, which rewires the row's click listener but leaves both
     * texts alone.
     */
    public void setMemberClick(CmteeDetailContract.View2 memberClick) {
        this.memberClick = memberClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public CmteeDetailContract.View2 getMemberClick() {
        return memberClick;
    }

    public void setMember(CmteeMemberPojo member) {
        // Moves observation from the previous member to this one under local field 0, so
        // notifications from the old member no longer reach this binding.
        updateRegistration(0, member);
        this.member = member;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public CmteeMemberPojo getMember() {
        return member;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMember((CmteeMemberPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a member notification to a bit. A whole-object change (0x1) refreshes both texts, name
     * (0x4) refreshes only the name view and idnfy (0x8) only the id view. Any other field id
     * returns false and causes no rebind.
     */
    private boolean onChangeMember(CmteeMemberPojo Member, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.idnfy) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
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
        java.lang.String memberName = null;
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract.View2 memberClick = this.memberClick;
        java.lang.String memberIdnfy = null;
        cn.obvonix.android.civilizedcommunity.Entity.CmteeMemberPojo member = this.member;
        MemberClickListener memberClickValue = null;

        // 0x12 means the handler bit or a full refresh.
        if ((dirtyFlags & 0x12L) != 0) {
            if (memberClick != null) {
                // The listener object is created once and then pointed at each new handler, so the
                // row keeps a single listener instance.
                if (memberClickListener == null) {
                    memberClickListener = new MemberClickListener();
                }
                memberClickValue = memberClickListener.setView(memberClick);
            }
        }

        // 0x19 means the member, idnfy or a full refresh. With a null member the value stays null
        // and the id view is given null text.
        if ((dirtyFlags & 0x19L) != 0) {
            if (member != null) {
                // read member.idnfy
                memberIdnfy = member.idnfy;
            }
        }
        // 0x15 means the member, name or a full refresh. For example, a name change sets only 0x4:
        // 0x4 & 0x15 is non-zero while 0x4 & 0x19 and 0x4 & 0x12 are zero, so only the name view
        // is written.
        if ((dirtyFlags & 0x15L) != 0) {
            if (member != null) {
                // read member.name
                memberName = member.name;
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            // With no handler the value stays null, so the row's click listener is removed.
            this.itemLayout.setOnClickListener(memberClickValue);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, memberName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.idView, memberIdnfy);
        }
    }
    public static ItemCmteeMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmteeMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmtee_member, root, attachToRoot, bindingComponent);
    }
    public static ItemCmteeMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmteeMemberBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmtee_member, null, false), bindingComponent);
    }
    public static ItemCmteeMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmteeMemberBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException is thrown.
        if (!"layout/item_cmtee_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmteeMemberBinding(bindingComponent, view);
    }
    /**
     * Click adapter installed on the row. It holds the handler last passed to setView() and passes
     * the clicked view to that handler's memberClick().
     */
    public static class MemberClickListener implements android.view.View.OnClickListener{
        private CmteeDetailContract.View2 memberClick;
        public MemberClickListener setView(CmteeDetailContract.View2 memberClick) {
            this.memberClick = memberClick;
            // Returns null for a null handler, so a caller that uses the result installs no
            // listener at all.
            return (memberClick == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.memberClick.memberClick(view);
        }
}
}
