/*
 * Binds one cts_item row: it fills a name, an address and a follow-state label from a
 * CmntyInfoPojo, and it sends clicks on the row root to a CmntyListPage. Setters and
 * property-change callbacks OR bits into dirtyFlags under the object lock and then ask for a
 * rebind. executeBindings() takes and clears those bits and refreshes only the views whose bits
 * are set. Bits 0x1 (new pojo), 0x4 (ctname), 0x8 (followed), 0x10 (addr) and 0x20 (full
 * invalidation) drive view updates, while the listener bit 0x2 drives none, because the click
 * handler reads the listener field at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyListPage;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CtsItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ll_content and iv_right_corner to slots 4 and 5 of the six-slot bindings array; slots 0
     * to 3 have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView ivRightCorner;

    public final LinearLayout llContent;

    public final RelativeLayout rlRoot;

    public final TextView tvAddress;

    public final TextView tvCtName;
    public final TextView tvFollowState;


    private CmntyInfoPojo cmntyInfo;

    private CmntyListPage listener;

    private final android.view.View.OnClickListener clickListener;

    /**
     * Starts with every bit set, so hasPendingBindings() is true at once; the constructor's
     * invalidateAll() then replaces this with 0x20.
     */
    private long dirtyFlags = -1;


    static {
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.iv_right_corner, 5);
    }


    public CtsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed-field slot, which setCmntyInfo(CmntyInfoPojo)
        // fills as local field 0.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 to 3 are the three text views that receive bound values, and
        // 4 and 5 are the views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.tvAddress = (TextView) bindings[3];
        // setTag(null) is called on the root and the three text views that receive values;
        // ivRightCorner and llContent are left as mapped.
        this.tvAddress.setTag(null);
        this.tvFollowState = (TextView) bindings[2];
        this.tvFollowState.setTag(null);
        ivRightCorner = (ImageView) bindings[5];
        llContent = (LinearLayout) bindings[4];
        rlRoot = (RelativeLayout) bindings[0];
        rlRoot.setTag(null);
        tvCtName = (TextView) bindings[1];
        tvCtName.setTag(null);
        // Stores this binding on the root view, so the root can later be mapped back to this
        // instance.
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick(int, View). The listener is attached to rlRoot
        // only on a pass where 0x20 is set.
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass with bit 0x20, and that pass also attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 is in every mask tested in executeBindings(), so
                // one pass rewrites the three text views, the follow-state background, text and
                // colour, and the row's click listener. Any bits set earlier are covered by that
                // pass.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction until the first
            // executeBindings() pass clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 403 routes to setCmntyInfo and 409 to setListener. Any other id leaves both fields
        // untouched and returns false. A value of the wrong type for a known id fails its cast
        // with ClassCastException.
        switch (variableId) {
            case 403 :
                setCmntyInfo((CmntyInfoPojo) variable);
                break;
            case 409 :
                setListener((CmntyListPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(CmntyListPage listener) {
        // Sets only bit 0x2, which no view depends on; _internalCallbackOnClick reads this field
        // when the row is clicked, so a new listener works without reattaching anything.
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CmntyListPage getListener() {
        return listener;
    }
    public void setCmntyInfo(CmntyInfoPojo CmntyInfo) {
        // This registers the pojo as local field 0, so its property changes arrive in onFieldChange(int,
        // Object, int) with localFieldId 0.
        updateRegistration(0, CmntyInfo);
        // Bit 0x1 is in the addr, ctname and followed masks, so replacing the pojo, or passing
        // null, refreshes every dependent view in the next pass.
        this.cmntyInfo = CmntyInfo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public CmntyInfoPojo getCmntyInfo() {
        return cmntyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the pojo, is observed; any other id reports no change and so
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onCmntyInfoChanged((CmntyInfoPojo) object, fieldId);
        }
        return false;
    }
    private boolean onCmntyInfoChanged(CmntyInfoPojo CmntyInfo, int fieldId) {
        // Each known property ORs in its own bit, so the next pass refreshes just the views that
        // depend on it. For example, an addr change sets 0x10, which passes only the 0x31 test and
        // updates tvAddress alone. Unknown property ids return false.
        switch (fieldId) {
            // the whole object changed
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // addr
            case BR.addr: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // ctname
            case BR.ctname: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // followed
            case BR.followed: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change made while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyListPage listener = this.listener;
        // These defaults stay null or 0 when the pojo is null, so the text views are set to null
        // and the follow label takes the non-2, green case.
        String cmntyInfoAddr = null;

        String cmntyInfoCtname = null;
        int cmntyInfoFollowed = 0;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo cmntyInfo = this.cmntyInfo;
        boolean cmntyInfoFollowedEqual2 = false;
        int cmntyInfoFollowedEqual2TvFollowStateAndroidColorColorPrimaryRedTvFollowStateAndroidColorColorPrimaryGreen = 0;
        java.lang.String cmntyInfoFollowedEqual2TvFollowStateAndroidStringCtinTvFollowStateAndroidStringCtnotin = null;
        android.graphics.drawable.Drawable cmntyInfoFollowedEqual2TvFollowStateAndroidDrawableFrameRedTvFollowStateAndroidDrawableFrameGreen = null;

        // 0x3d is the union of the three masks below (0x31, 0x25 and 0x29); it leaves out only the
        // listener bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x31 = 0x20 | 0x10 | 0x1: a full invalidation, an addr change or a new pojo.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (cmntyInfo != null) {
                        // read cmntyInfo.addr
                        cmntyInfoAddr = cmntyInfo.addr;
                    }
                }
                // 0x25 = 0x20 | 0x4 | 0x1: a full invalidation, a ctname change or a new pojo.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (cmntyInfo != null) {
                        // read cmntyInfo.ctname
                        cmntyInfoCtname = cmntyInfo.ctname;
                    }
                }


                // 0x29 = 0x20 | 0x8 | 0x1: a full invalidation, a followed change or a new pojo.
                if ((dirtyFlags & 0x29L) != 0) {
                    if (cmntyInfo != null) {
                        // read cmntyInfo.followed
                        cmntyInfoFollowed = cmntyInfo.followed;
                    }
                    // read cmntyInfo.followed == 2
                    cmntyInfoFollowedEqual2 = (cmntyInfoFollowed) == (2);
                    if((dirtyFlags & 0x29L) != 0) {
                        // Only followed == 2 picks the red set (colorPrimaryRed, frame_red, ctin).
                        // Any other value, such as 1 or the 0 left by a null pojo, picks the green
                        // set (colorPrimaryGreen, frame_green, ctnotin).
                        if(cmntyInfoFollowedEqual2) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read cmntyInfo.followed == 2 ? @color/colorPrimaryRed : @color/colorPrimaryGreen
                    cmntyInfoFollowedEqual2TvFollowStateAndroidColorColorPrimaryRedTvFollowStateAndroidColorColorPrimaryGreen = ((cmntyInfoFollowedEqual2) ? (getColorFromResource(tvFollowState, R.color.colorPrimaryRed)) : (getColorFromResource(tvFollowState, R.color.colorPrimaryGreen)));
                    // read cmntyInfo.followed == 2 ? @drawable/frame_red : @drawable/frame_green
                    cmntyInfoFollowedEqual2TvFollowStateAndroidDrawableFrameRedTvFollowStateAndroidDrawableFrameGreen = ((cmntyInfoFollowedEqual2) ? (getDrawableFromResource(tvFollowState, R.drawable.frame_red)) : (getDrawableFromResource(tvFollowState, R.drawable.frame_green)));
                    // read cmntyInfo.followed == 2 ? @string/ctin : @string/ctnotin
                    cmntyInfoFollowedEqual2TvFollowStateAndroidStringCtinTvFollowStateAndroidStringCtnotin = ((cmntyInfoFollowedEqual2) ? (tvFollowState.getResources().getString(R.string.ctin)) : (tvFollowState.getResources().getString(R.string.ctnotin)));
                }
        }
        // The view writes test the same masks again, so a view is written only when one of its
        // inputs changed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, cmntyInfoAddr);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Background, text and text colour of tvFollowState always change together, because
            // all three come from the same followed == 2 test.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tvFollowState, cmntyInfoFollowedEqual2TvFollowStateAndroidDrawableFrameRedTvFollowStateAndroidDrawableFrameGreen);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowState, cmntyInfoFollowedEqual2TvFollowStateAndroidStringCtinTvFollowStateAndroidStringCtnotin);
            this.tvFollowState.setTextColor(cmntyInfoFollowedEqual2TvFollowStateAndroidColorColorPrimaryRedTvFollowStateAndroidColorColorPrimaryGreen);
        }
        // Only a full invalidation attaches the listener. The same clickListener object is set
        // each time, so pojo or listener changes need no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {

            this.rlRoot.setOnClickListener(clickListener);
        }
        // Written last, but with no dependency on the views above; only the ctname, pojo or
        // full-invalidation bits reach here.
        if ((dirtyFlags & 0x25L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCtName, cmntyInfoCtname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // cmntyInfo
        cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo cmntyInfo = this.cmntyInfo;
        // cmntyInfo != null
        boolean cmntyInfoJavaLangObjectNull = false;
        // listener
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyListPage listener = this.listener;
        // cmntyInfo.ctid
        java.lang.String cmntyInfoCtid = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because this class creates only source id 1. Both the listener
        // and the pojo must be non-null before onKeyword runs; with either missing, the click is
        // dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        cmntyInfoJavaLangObjectNull = (cmntyInfo) != (null);
        if (listenerJavaLangObjectNull) {


            if (cmntyInfoJavaLangObjectNull) {

                // The ctid is passed on as read, so a pojo whose ctid is null passes null to
                // onKeyword.
                cmntyInfoCtid = cmntyInfo.ctid;


                listener.onKeyword(cmntyInfoCtid);
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot are passed through unchanged.
     */
    public static CtsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CtsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.cts_item and builds the matching binding for the
        // inflated root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.cts_item, root, attachToRoot, bindingComponent);
    }
    public static CtsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CtsItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in
        // bind(View, DataBindingComponent).
        return bind(inflater.inflate(R.layout.cts_item, null, false), bindingComponent);
    }
    public static CtsItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CtsItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's own tag. A view inflated from another layout, or one
        // with no tag, throws RuntimeException naming the tag it found.
        if (!"layout/cts_item_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new CtsItemBinding(bindingComponent, view);
    }
}
