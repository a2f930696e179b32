/*
 * Binds a group-detail object to the QR-code screen layout, copying its community name, group name
 * and member count into four text views. The constructor maps the view tree into fields and
 * requests a first full binding. Setting the object, or a change to one of its observed fields,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits and
 * rewrites only the views whose inputs changed. The static bind methods check the root view's tag
 * before building the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityGroupQrcodeBinding extends android.databinding.ViewDataBinding {
    /**
     * No included sub-layouts need their own binding objects, so mapBindings gets null here.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are only looked up by id and
     * carry no expressions; here these are slots 5 to 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final android.widget.Button btnSave;
    public final android.widget.ImageView ivLogo;
    public final android.widget.ImageView ivQrcode;
    public final LinearLayout rootLayout;
    public final android.support.v7.widget.CardView cardQr;
    /**
     * Dirty bits, guarded by synchronized(this): 0x1 object replaced or all its fields changed,
     * 0x2 cmntyname, 0x4 gname, 0x8 gmcount, 0x10 full invalidate. The all-ones start value is
     * overwritten with 0x10 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    public final android.support.v7.widget.Toolbar toolbar;
    private final android.widget.TextView tvCommunityNameSub;
    private final android.widget.TextView tvCommunityNameTitle;
    public final android.widget.TextView tvGroupName;
    public final android.widget.TextView tvMemberCount;
    public final android.widget.TextView tvTextLabel;

    /**
     * May be null; executeBindings then shows null names and a count starting with 0.
     */
    private cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo mGroupDetail;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_qr, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.iv_qrcode, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.btn_save, 10);
    }

    /**
     * The third super argument reserves one observable slot, which setGroupDetail fills via
     * updateRegistration(0, ...). mapBindings fills 11 slots: 0 to 4 come from the views' binding
     * tags, and 5 to 10 come from the id table.
     */
    public ActivityGroupQrcodeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnSave = (android.widget.Button) bindings[10];
        this.ivLogo = (android.widget.ImageView) bindings[7];
        this.ivQrcode = (android.widget.ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the binding tag that mapping used to find this view; done only for views that
        // carry expressions.
        this.rootLayout.setTag(null);
        this.cardQr = (android.support.v7.widget.CardView) bindings[6];
        this.tvCommunityNameSub = (android.widget.TextView) bindings[1];
        this.tvCommunityNameSub.setTag(null);
        this.tvCommunityNameTitle = (android.widget.TextView) bindings[4];
        this.tvCommunityNameTitle.setTag(null);
        this.tvGroupName = (android.widget.TextView) bindings[2];
        this.tvGroupName.setTag(null);
        this.tvMemberCount = (android.widget.TextView) bindings[3];
        this.tvMemberCount.setTag(null);
        this.tvTextLabel = (android.widget.TextView) bindings[9];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        // Attaches this binding object to the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view even if
        // setGroupDetail is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 403 :
                setGroupDetail((cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the observer to the new object, or drops it for null, so only the
     * current object's changes reach onFieldChange. Bit 0x1 lies in every mask, so all bound views
     * refresh.
     */
    public void setGroupDetail(cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo GroupDetail) {
        updateRegistration(0, GroupDetail);
        this.mGroupDetail = GroupDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo getGroupDetail() {
        return mGroupDetail;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onGroupDetailFieldChanged((cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed property id to its dirty bit and returns true to ask for a rebind. Property
     * ids not listed return false, so changes to other fields of the object refresh nothing.
     */
    private boolean onGroupDetailFieldChanged(cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo GroupDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.cmntyname: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.gmcount: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.gname: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String groupDetailCmntyname = null;
        cn.obvonix.android.civilizedcommunity.Entity.GroupDetailPojo groupDetail = mGroupDetail;
        int titleVisibility = 0;
        int subVisibility = 0;
        java.lang.String memberCountText;
        java.lang.String groupDetailGname;

        // 0x1f covers every bit in use; with none set, all views are left untouched.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x15 is object, gname or full-invalidate; gname is read only then and only from a
            // non-null object.
            if ((dirtyFlags & 0x15L) != 0 && groupDetail != null) {
                // read groupDetail.gname
                groupDetailGname = groupDetail.gname;
            } else {
                groupDetailGname = null;
            }
            // 0x13 is object, cmntyname or full-invalidate. Example: cmntyname null or "" gives
            // isEmpty true, so the title is INVISIBLE and the subtitle GONE; a name such as
            // "Sunrise" makes both VISIBLE and both show it.
            if ((dirtyFlags & 0x13L) != 0) {

                if (groupDetail != null) {
                    // read groupDetail.cmntyname
                    groupDetailCmntyname = groupDetail.cmntyname;
                }

                // read TextUtils.isEmpty(groupDetail.cmntyname)
                boolean cmntynameEmpty = android.text.TextUtils.isEmpty(groupDetailCmntyname);
                if ((dirtyFlags & 0x13L) != 0) {
                    if (cmntynameEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }

                // read TextUtils.isEmpty(groupDetail.cmntyname) ? View.INVISIBLE : View.VISIBLE
                titleVisibility = ((cmntynameEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(groupDetail.cmntyname) ? View.GONE : View.VISIBLE
                subVisibility = ((cmntynameEmpty) ? (View.GONE) : (View.VISIBLE));
            } else {
                groupDetailCmntyname = null;
            }
            // 0x19 is object, gmcount or full-invalidate. Example: gmcount 12 gives "12" followed
            // by the R.string.membercounts text; a null object gives a text starting with "0".
            if ((dirtyFlags & 0x19L) != 0) {
                // read (groupDetail.gmcount) + (@string/membercounts)
                memberCountText = (groupDetail != null ? groupDetail.gmcount : 0) + tvMemberCount.getResources().getString(R.string.membercounts);
            } else {
                memberCountText = null;
            }
        } else {
            memberCountText = null;
            groupDetailGname = null;
            subVisibility = 0;
            titleVisibility = 0;
            groupDetailCmntyname = null;
        }
        // Each view group is written only when its own mask matches, so a gmcount change (0x8)
        // touches only tvMemberCount.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityNameSub, groupDetailCmntyname);
            this.tvCommunityNameSub.setVisibility(subVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityNameTitle, groupDetailCmntyname);
            this.tvCommunityNameTitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMemberCount, memberCountText);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvGroupName, groupDetailGname);
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component; this one passes the
     * parent and attach flag through to DataBindingUtil.inflate.
     */
    public static ActivityGroupQrcodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupQrcodeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_group_qrcode, root, attachToRoot, bindingComponent);
    }
    public static ActivityGroupQrcodeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupQrcodeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_group_qrcode, null, false), bindingComponent);
    }
    public static ActivityGroupQrcodeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityGroupQrcodeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root view carries this tag; a view from any other layout makes bind throw a
        // RuntimeException naming the tag it found.
        if (!"layout/activity_group_qrcode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGroupQrcodeBinding(bindingComponent, view);
    }
}
