/*
 * Keeps the about-community screen's text, join-status styling and two click handlers in step with
 * a presenter and a CmntyInfoDetailsPojo. The setters and the field-change callbacks OR bits into
 * mDirtyFlags under the instance lock and ask for a rebind. executeBindings() then takes and
 * clears those bits, recomputes only the values whose masks intersect them, and writes those
 * values to the views. The details object is observed in local slot 1 and its nested cteinfo in
 * slot 0. Slot 0 is re-registered each time the committee values are recomputed. Views are looked
 * up once in the constructor by their index in the layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PageIndicatorView;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyInfoDetailsContract;

public class AboutCmntyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view ids that have no binding expression to their slot in the bindings array. Slots 13
     * to 22 follow the bound slots 0 to 12, so mapBindings can return all 23 views in one array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vp_parent, 13);
        sViewsWithIds.put(R.id.image, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.recylerview, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.rl_about_cmnty, 18);
        sViewsWithIds.put(R.id.tv_followed, 19);
        sViewsWithIds.put(R.id.iv_avatar, 20);
        sViewsWithIds.put(R.id.textView21, 21);
        sViewsWithIds.put(R.id.divider, 22);
    }


    public final Button btnJoin;
    public final TextView tvCmntyName;

    public final TextView tvCteName;
    public final View divider;

    public final ImageView ivImage;

    public final PageIndicatorView indicator;

    public final ImageView ivAvatar;
    private final LinearLayout llRoot;
    private final TextView tvBusinessCount;
    private final TextView tvOwnerCount;
    private final TextView tvDwellerCount;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlAboutCmnty;

    public final RelativeLayout rlCmtee;

    public final TextView tvDesc;

    public final TextView tvMembers;

    public final TextView tvTitle21;

    public final Toolbar toolbar;

    public final TextView tvAddress;

    public final TextView tvJoinStatus;

    public final TextView tvFollowed;

    public final TextView tvCteDesc;

    public final RelativeLayout vpParent;
    private CmntyInfoDetailsContract.View2 presenter;
    private CmntyInfoDetailsPojo details;
    private AboutCmntyBinding.BtnClickListener btnClickListener;
    private AboutCmntyBinding.CmteeClickListener cmteeClickListener;
    /**
     * Starting at -1 sets every bit, so hasPendingBindings() is true even before the constructor's
     * invalidateAll() narrows the value to 0x2000. Bit meanings are 0x1 cteinfo, 0x2 details, 0x4
     * presenter, 0x8 to 0x20 the committee fields, and 0x40 to 0x1000 the details fields.
     */
    private long mDirtyFlags = -1L;

    public AboutCmntyBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: 0 for the committee info and 1 for the details.
        super(bindingComponent, root, 2);


        // The 23 covers indices 0 to 22. Views holding expressions come back by their binding
        // index, and the others come back by the ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);

        this.btnJoin = (Button) bindings[12];
        // Views found through their binding tag have that tag cleared. Views found only by id,
        // such as divider or toolbar, are left as they are.
        this.btnJoin.setTag(null);

        this.tvCmntyName = (TextView) bindings[1];
        this.tvCmntyName.setTag(null);

        this.tvCteName = (TextView) bindings[6];
        this.tvCteName.setTag(null);
        this.divider = (View) bindings[22];

        this.ivImage = (ImageView) bindings[14];

        this.indicator = (PageIndicatorView) bindings[17];

        this.ivAvatar = (ImageView) bindings[20];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);

        this.tvBusinessCount = (TextView) bindings[10];
        this.tvBusinessCount.setTag(null);

        this.tvOwnerCount = (TextView) bindings[8];
        this.tvOwnerCount.setTag(null);

        this.tvDwellerCount = (TextView) bindings[9];
        this.tvDwellerCount.setTag(null);

        this.recyclerView = (RecyclerView) bindings[16];

        this.rlAboutCmnty = (RelativeLayout) bindings[18];

        this.rlCmtee = (RelativeLayout) bindings[4];
        this.rlCmtee.setTag(null);

        this.tvDesc = (TextView) bindings[11];
        this.tvDesc.setTag(null);

        this.tvMembers = (TextView) bindings[7];
        this.tvMembers.setTag(null);

        this.tvTitle21 = (TextView) bindings[21];

        this.toolbar = (Toolbar) bindings[15];

        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);

        this.tvJoinStatus = (TextView) bindings[2];
        this.tvJoinStatus.setTag(null);

        this.tvFollowed = (TextView) bindings[19];

        this.tvCteDesc = (TextView) bindings[5];
        this.tvCteDesc.setTag(null);

        this.vpParent = (RelativeLayout) bindings[13];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2000 is the full-rebind bit. Every mask tested in executeBindings() includes it, so this redraws
            // every bound view and rewires both listeners.
            mDirtyFlags = 0x2000L;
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
        // Unknown ids return false, so the caller can tell that this binding does not declare the
        // variable.
        switch (variableId) {
            case BR.view:

                // The layout variable BR.view carries the presenter, not a View.
                this.setPresenter((CmntyInfoDetailsContract.View2) variable);
                break;
            case BR.pojo:
                this.setDetails((CmntyInfoDetailsPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setPresenter(CmntyInfoDetailsContract.View2 presenter) {

        this.presenter = presenter;
        synchronized (this) {
            // 0x4 only appears in the masks 0x2004, so a new presenter rewires the two click
            // listeners and leaves all text untouched.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under BR.view, the same id that setVariable() routes
        // to this setter.
        this.notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public CmntyInfoDetailsContract.View2 getPresenter() {
        return presenter;
    }


    public void setDetails(CmntyInfoDetailsPojo details) {

        // Local field id 1 is the one onFieldChange(int, Object, int) routes to onChangeDetails.
        updateRegistration(1, details);
        this.details = details;
        synchronized (this) {
            // 0x2 marks the whole details object as replaced and is part of every text mask in
            // executeBindings().
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.pojo);
        // Only schedules a pass. Several setter calls in a row are applied together by one
        // executeBindings().
        super.requestRebind();
    }

    public CmntyInfoDetailsPojo getDetails() {
        return details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the committee object and slot 1 is the details object. Any other id returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0: {
                return onChangeCmteeInfo((CmteePojo) object, fieldId);
            }
            case 1: {
                return onChangeDetails((CmntyInfoDetailsPojo) object, fieldId);
            }
        }
        return false;
    }

    /**
     * Each observable committee property gets its own bit. Returning true tells the base class the
     * change is relevant and a rebind is needed.
     */
    private boolean onChangeCmteeInfo(CmteePojo CmteeInfo, int fieldId) {
        switch (fieldId) {
            case BR.ctemembers: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.ctename: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.ctedesc: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // _all means any committee property may have changed. The bit 0x1 is part of the three
            // committee masks 0x2013, 0x200b and 0x2023, so all three committee views are
            // refreshed.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same scheme for the details object. Each field bit is paired with 0x2 and 0x2000 in the mask
     * that refreshes that field's view.
     */
    private boolean onChangeDetails(CmntyInfoDetailsPojo details, int fieldId) {
        switch (fieldId) {
            case BR.addr: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.ownercount: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.ctname: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.ctestatus: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.dwellercount: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.businesscount: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.ctdesc: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // _all sets 0x2, the bit that is shared by every details-derived mask.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            // A replaced cteinfo object sets 0x1. That reruns the 0x203b block, which also moves
            // the slot-0 registration onto the new object.
            case BR.cteinfo: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            // Taking and zeroing the bits under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String detailsCtdesc = null;
        String addressText = null;
        CmntyInfoDetailsContract.View2 presenter = this.presenter;
        CmntyInfoDetailsPojo details = this.details;
        String cteName = null;
        String cteDesc = null;
        AboutCmntyBinding.BtnClickListener presenterBtnClick = null;
        AboutCmntyBinding.CmteeClickListener presenterCmteeClick = null;
        String ownerCount = null;
        String cmntyName = null;
        Drawable joinStatusBackground = null;
        String dwellerCount = null;
        int joinStatusColor = 0;
        String businessCount = null;
        String membersText = null;
        String joinStatusText = null;

        if ((dirtyFlags & 0x2004L) != 0) {

            if (presenter != null) {

                // Each listener object is created once and reused. bindPresenter() only swaps the
                // presenter it forwards to.
                if (btnClickListener == null) {
                    btnClickListener = new AboutCmntyBinding.BtnClickListener();
                }
                presenterBtnClick = btnClickListener.bindPresenter(presenter);

                if (cmteeClickListener == null) {
                    cmteeClickListener = new AboutCmntyBinding.CmteeClickListener();
                }
                presenterCmteeClick = cmteeClickListener.bindPresenter(presenter);
            }
        }
        // 0x3ffb is every bit from 0x1 to 0x2000 except 0x4, so a presenter-only change skips all
        // of the text work below.
        if ((dirtyFlags & 0x3ffbL) != 0) {

            if ((dirtyFlags & 0x3002L) != 0) {
                if (details != null) {
                    detailsCtdesc = details.ctdesc;
                }
            }
            if ((dirtyFlags & 0x2102L) != 0) {
                String detailsAddr = details != null ? details.addr : null;
                // The address label resource is followed by details.addr. When details is null,
                // detailsAddr is null before the concatenation.
                addressText = tvAddress.getResources().getString(R.string.address) + detailsAddr;
            }
            // 0x203b is 0x2000, 0x20, 0x10, 0x8, 0x2 and 0x1 together: any change to the details
            // object, its cteinfo, or one of the three committee fields.
            if ((dirtyFlags & 0x203bL) != 0) {

                CmteePojo cmteeInfo = null;
                if (details != null) {

                    cmteeInfo = details.cteinfo;
                }
                // Moves observation in slot 0 onto the current committee object. A null cteinfo or
                // null details leaves slot 0 watching nothing, so later changes to a detached
                // committee object no longer reach this binding.
                updateRegistration(0, cmteeInfo);


                if ((dirtyFlags & 0x2013L) != 0) {
                    if (cmteeInfo != null) {
                        cteName = cmteeInfo.ctename;
                    }
                }
                if ((dirtyFlags & 0x200bL) != 0) {
                    if (cmteeInfo != null) {
                        cteDesc = cmteeInfo.ctedesc;
                    }
                }

                if ((dirtyFlags & 0x2023L) != 0) {
                    // A missing committee object counts as 0 members.
                    int cteMembers = cmteeInfo != null ? cmteeInfo.ctemembers : 0;

                    String membersPrefix = tvMembers.getResources().getString(R.string.left_cf) + cteMembers;

                    String membersWithLabel = membersPrefix + tvMembers.getResources().getString(R.string.membercounts);

                    // The text is built as left_cf, then the count, then membercounts, then
                    // right_cf. For 12 members that is left_cf + "12" + membercounts + right_cf,
                    // all three strings taken from tvMembers' resources.
                    membersText = membersWithLabel + tvMembers.getResources().getString(R.string.right_cf);
                }
            }
            if ((dirtyFlags & 0x2202L) != 0) {
                // With no details object the view shows "0" rather than being left empty.
                ownerCount = String.valueOf(details != null ? details.ownercount : 0);
            }
            if ((dirtyFlags & 0x2402L) != 0) {
                dwellerCount = String.valueOf(details != null ? details.dwellercount : 0);
            }
            if ((dirtyFlags & 0x2042L) != 0) {

                if (details != null) {

                    cmntyName = details.ctname;
                }
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                businessCount = String.valueOf(details != null ? details.businesscount : 0);
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                // Example: ctestatus 1 gives the yellow background, titlecolor and the joined
                // text. 0 gives the black background, colorPrimary and the unjoined text. Any
                // other value, such as 2, matches neither test and gives the black background,
                // titlecolor and the joined text.
                int ctestatus = details != null ? details.ctestatus : 0;
                boolean joined = ctestatus == 1;
                boolean unjoined = ctestatus == 0;

                // Marks which branch of the join-status expressions was taken.
                if ((dirtyFlags & 0x2082L) != 0) {
                    if (joined) {

                        dirtyFlags = dirtyFlags | 0x80000L;
                    } else {

                        dirtyFlags = dirtyFlags | 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x2082L) != 0) {
                    if (unjoined) {

                        dirtyFlags = dirtyFlags | 0x8000L | 0x20000L;
                    } else {

                        dirtyFlags = dirtyFlags | 0x4000L | 0x10000L;
                    }
                }

                joinStatusBackground = joined ? getDrawableFromResource(this.tvJoinStatus, R.drawable.shape_text_yellow2_shadow)
                        : getDrawableFromResource(this.tvJoinStatus, R.drawable.shape_text_black2_shadow);

                joinStatusColor = unjoined ? getColorFromResource(this.tvJoinStatus, R.color.colorPrimary)
                        : getColorFromResource(this.tvJoinStatus, R.color.titlecolor);

                joinStatusText = unjoined ? this.tvJoinStatus.getResources().getString(R.string.cmteeunjoined)
                        : this.tvJoinStatus.getResources().getString(R.string.cmteejoined);
            }
        }

        // Views are written only after every value has been computed, each behind the same mask
        // that guarded computing it, so a value is never written as its default unless that mask
        // fired.
        if ((dirtyFlags & 0x2004L) != 0) {
            this.btnJoin.setOnClickListener(presenterBtnClick);
            this.rlCmtee.setOnClickListener(presenterCmteeClick);
        }
        if ((dirtyFlags & 0x2042L) != 0) {
            TextViewBindingAdapter.setText(this.tvCmntyName, cmntyName);
        }
        if ((dirtyFlags & 0x2013L) != 0) {
            TextViewBindingAdapter.setText(this.tvCteName, cteName);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            TextViewBindingAdapter.setText(this.tvBusinessCount, businessCount);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            TextViewBindingAdapter.setText(this.tvOwnerCount, ownerCount);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
            TextViewBindingAdapter.setText(this.tvDwellerCount, dwellerCount);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.tvDesc, detailsCtdesc);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
            TextViewBindingAdapter.setText(this.tvMembers, membersText);
        }
        if ((dirtyFlags & 0x2102L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddress, addressText);
        }
        // Background, text and colour all derive from ctestatus alone, so they share the single
        // mask 0x2082.
        if ((dirtyFlags & 0x2082L) != 0) {
            ViewBindingAdapter.setBackground(this.tvJoinStatus, joinStatusBackground);
            TextViewBindingAdapter.setText(this.tvJoinStatus, joinStatusText);
            this.tvJoinStatus.setTextColor(joinStatusColor);
        }
        if ((dirtyFlags & 0x200bL) != 0) {
            TextViewBindingAdapter.setText(this.tvCteDesc, cteDesc);
        }
    }

    public static AboutCmntyBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AboutCmntyBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the inflated root's tag and attaches the
        // result to root only when attachToRoot is true.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_about_cmnty, root, attachToRoot, bindingComponent);
    }

    public static AboutCmntyBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static AboutCmntyBinding inflate(android.view.LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind() so the tag check still runs.
        return bind(layoutInflater.inflate(R.layout.activity_about_cmnty, null, false), bindingComponent);
    }

    public static AboutCmntyBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AboutCmntyBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout fails here instead
        // of with a cast error in the constructor.
        if (!"layout/activity_about_cmnty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AboutCmntyBinding(bindingComponent, view);
    }

    /**
     * Forwards join-button clicks to the presenter's btnClick(). bindPresenter() returns null for
     * a null presenter, so the view gets no listener rather than one that holds null.
     */
    public static class BtnClickListener implements android.view.View.OnClickListener {

        private CmntyInfoDetailsContract.View2 presenter;

        public AboutCmntyBinding.BtnClickListener bindPresenter(CmntyInfoDetailsContract.View2 value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            this.presenter.btnClick(arg0);
        }
    }

    /**
     * Same pattern for the committee row, forwarding to cmteeClick().
     */
    public static class CmteeClickListener implements android.view.View.OnClickListener {

        private CmntyInfoDetailsContract.View2 presenter;

        public AboutCmntyBinding.CmteeClickListener bindPresenter(CmntyInfoDetailsContract.View2 value) {
            this.presenter = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            this.presenter.cmteeClick(arg0);
        }
    }
}
