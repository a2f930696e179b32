/*
 * Binds one attitude row of the subject detail list to an AttitudeListTopPojo. The row holds an
 * avatar, an identity view, a time, the content text, a follow view, an image grid, an info view
 * and a separator. The item is observed through slot 0, and each notified property (avatar,
 * content, imgs, sendtime, status, uguid) has its own dirty bit, so executeBindings refreshes only
 * the views that depend on it. Position controls only the separator. Status and uguid together
 * decide visibility and text colour. Taps on the portrait, the content and the row reach
 * SubjectDetailFragment through _internalCallbackOnClick.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.TimeUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

import java.util.List;

public class SubjectDetailsAttitudeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo mAttitude;
    private cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment mListener;
    private Integer mPosition;
    /**
     * The bits are 0x1 item, 0x2 listener, 0x4 position, 0x8 avatar, 0x10 sendtime, 0x20 content,
     * 0x40 status, 0x80 uguid, 0x100 imgs and 0x200 full rebind. The field starts with all bits
     * set until invalidateAll writes 0x200.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout separatorLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView manager;
    public final cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView attention;
    public final cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView info;
    public final cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout nineGrid;
    public final android.widget.TextView contentView;
    public final ImageView portrait;
    public final TextView time;
    private final android.view.View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener portraitClickListener;
    private final android.view.View.OnClickListener contentClickListener;

    public SubjectDetailsAttitudeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setAttitude fills through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Nine views go into slots 0 to 8, and the field casts below depend on that order. For
        // example, slot 8 is the separator and slot 6 is the image grid.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.separatorLayout = (android.widget.LinearLayout) bindings[8];
        this.separatorLayout.setTag(null);
        this.manager = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView) bindings[2];
        this.manager.setTag(null);
        this.attention = (cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView) bindings[5];
        this.attention.setTag(null);
        this.info = (cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView) bindings[7];
        this.info.setTag(null);
        this.contentView = (android.widget.TextView) bindings[4];
        this.contentView.setTag(null);
        this.nineGrid = (cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout) bindings[6];
        this.nineGrid.setTag(null);
        this.portrait = (android.widget.ImageView) bindings[1];
        this.portrait.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        portraitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        contentClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * 0x200 alone is enough, because every mask in executeBindings includes it. One pass therefore
     * rereads every item field and reattaches all three click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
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

    /**
     * Unknown variable ids return false and leave the state unchanged. A value of the wrong type
     * fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 307 :
                setAttitude((cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo) variable);
                break;
            case 409 :
                setListener((cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registering slot 0 first lets this binding receive the new item's property notifications.
     * Bit 0x1 is in every item mask, so setting a new item refreshes every view derived from it.
     * With a null item, each read below is skipped, so the text fields stay null and the status
     * counts as 0.
     */
    public void setAttitude(cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo Attitude) {
        updateRegistration(0, Attitude);
        this.mAttitude = Attitude;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo getAttitude() {
        return mAttitude;
    }
    /**
     * No view reads the listener. It matters only when a tap arrives.
     */
    public void setListener(cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment getListener() {
        return mListener;
    }
    /**
     * Position controls the separator through mask 0x204. A content or row tap also passes it to
     * onItemClick.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttitude((cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property to its own bit so that only the affected views are touched. For
     * example, a content notification sets 0x20, which matches only the masks 0x3f9 and 0x221, so
     * only the content text is set again. Properties not listed here return false and cause no
     * rebind.
     */
    private boolean onChangeAttitude(cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo Attitude, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
                }
            case BR.avatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                return true;
                }
            case BR.content: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                return true;
                }
            case BR.imgs: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                return true;
                }
            case BR.sendtime: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                return true;
                }
            case BR.status: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                return true;
                }
            case BR.uguid: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen under one lock. A change arriving mid-pass sets new bits and
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int deletedVisibility = 0;
        cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo attitude = mAttitude;
        cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment listener = mListener;
        boolean attitudeDeleted = false;
        java.lang.Integer position = mPosition;
        List<MomentPojo.ListimgPojo> attitudeImgs = null;
        java.lang.String attitudeContent = null;
        java.lang.String attitudeSendtimeText = null;
        java.lang.String attitudeAvatar = null;
        int contentTextColor = 0;

        // 0x3f9 combines the item bit, every property bit and the full-rebind bit. When none of
        // them is set, the item is not read at all.
        if ((dirtyFlags & 0x3f9L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                    if (attitude != null) {
                        // read attitude.imgs
                        attitudeImgs = attitude.imgs;
                    }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                    if (attitude != null) {
                        // read attitude.content
                        attitudeContent = attitude.content;
                    }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                    if (attitude != null) {
                        // read attitude.avatar
                        attitudeAvatar = attitude.avatar;
                    }
            }
            // 0x2c1 covers both status and uguid, because both feed the follow view's visibility.
            // Status is reread whenever either of them changes.
            if ((dirtyFlags & 0x2c1L) != 0) {
                    // With a null item the status stays 0, which is not 2, so the item's views
                    // remain visible.
                    int attitudeStatus = 0;
                    if (attitude != null) {
                        // read attitude.status
                        attitudeStatus = attitude.status;
                    }


                    // read attitude.status == 2
                    attitudeDeleted = attitudeStatus == 2;
                // Under 0x241 (a status change, a new item or a full rebind), the status decides
                // the image grid and info visibility and the content colour. Status 2 gives GONE
                // and gray_99, and any other value gives VISIBLE and black_33.
                if ((dirtyFlags & 0x241L) != 0) {
                    if (attitudeDeleted) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000L;
                    }
                }
                // Only the path where status is not 2 sets 0x4000, and that bit is what lets the
                // uguid comparison below run. With status 2 the comparison is skipped.
                if ((dirtyFlags & 0x2c1L) != 0) {
                    if (attitudeDeleted) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x241L) != 0) {
                    deletedVisibility = attitudeDeleted ? View.GONE : View.VISIBLE;
                    // getColorFromResource resolves each colour through contentView's resources.
                    contentTextColor = attitudeDeleted ? getColorFromResource(contentView, R.color.gray_99) : getColorFromResource(contentView, R.color.black_33);
                }
            }
            // Send time is formatted by TimeUtils.CastDate. A null item leaves the time text null.
            if ((dirtyFlags & 0x211L) != 0) {
                    if (attitude != null) {
                        attitudeSendtimeText = TimeUtils.CastDate(Long.valueOf(attitude.sendtime));
                    }
            }
        }
        int separatorVisibility = 0;
        // safeUnbox maps a null position to 0, so an unset position hides the separator just like
        // position 0. Positions 1 and higher show it.
        if ((dirtyFlags & 0x204L) != 0) {
            // the first item has no separator
            boolean firstPosition = android.databinding.DynamicUtil.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x204L) != 0) {
                if (firstPosition) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            separatorVisibility = firstPosition ? View.GONE : View.VISIBLE;
        }
        boolean ownAttitude = false;
        // Compares the item's uguid with the current user's uguid from UserUtils. A null item
        // yields a null uguid, and equals() treats that as a mismatch.
        if ((dirtyFlags & 0x4000L) != 0) {
            java.lang.String attitudeUguid = attitude != null ? attitude.uguid : null;
            ownAttitude = UserUtils.getUserUguid().equals(attitudeUguid);
        }
        int attentionVisibility = 0;
        // Status 2 forces ownAttitude to true, so the follow view is hidden whoever the author is.
        // Otherwise the follow view is hidden only when the uguid matches the current user. For
        // example, status 0 with another user's uguid makes it VISIBLE.
        if ((dirtyFlags & 0x2c1L) != 0) {
            if (attitudeDeleted) {
                ownAttitude = true;
            }
            if ((dirtyFlags & 0x2c1L) != 0) {
                if (ownAttitude) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            attentionVisibility = ownAttitude ? View.GONE : View.VISIBLE;
        }
        // The three listeners are final, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.portrait.setOnClickListener(portraitClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.contentView.setOnClickListener(contentClickListener);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            // Loads the avatar through bindRoundUrlAlt, and only when the avatar, the item or
            // everything is dirty (0x209).
            DataBindingAdapters.bindRoundUrlAlt(this.portrait, attitudeAvatar);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            this.nineGrid.setVisibility(deletedVisibility);
            this.contentView.setTextColor(contentTextColor);
            this.info.setVisibility(deletedVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Receives the image list, which is null when the item is null.
            NineGridChildLayout.bindGlideImages(this.nineGrid, attitudeImgs);
        }
        if ((dirtyFlags & 0x2c1L) != 0) {

            this.attention.setVisibility(attentionVisibility);
        }
        if ((dirtyFlags & 0x204L) != 0) {

            this.separatorLayout.setVisibility(separatorVisibility);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, attitudeContent);
        }
        // The identity view receives the whole item, but only on 0x201 (a new item, a whole-object
        // change or a full rebind). Single-property notifications such as avatar do not refresh
        // it.
        if ((dirtyFlags & 0x201L) != 0) {

            CmntyAssemblyIdentityView.bindMasterData(this.manager, attitude);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, attitudeSendtimeText);
        }
    }
    /**
     * Every case reads the listener and the item at tap time and does nothing when no listener is
     * set. The portrait calls openAuthorPage with the item, which may be null. The content and the
     * row both call onItemClick.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 2: {
                cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo attitude = mAttitude;
                cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment listener = mListener;
                boolean hasListener = false;



                hasListener = (listener) != (null);
                if (hasListener) {


                    listener.openAuthorPage((attitude));
                }
                break;
            }
            case 3: {
                cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo attitude = mAttitude;
                cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment listener = mListener;
                java.lang.Integer position = mPosition;
                boolean hasListener = false;



                hasListener = (listener) != (null);
                if (hasListener) {


                    // intValue() is called on mPosition, so setPosition must have received a
                    // non-null value before a content tap.
                    listener.onItemClick(position.intValue(), attitude);
                }
                break;
            }
            case 1: {
                cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo attitude = mAttitude;
                cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment listener = mListener;
                java.lang.Integer position = mPosition;
                boolean hasListener = false;



                hasListener = (listener) != (null);
                if (hasListener) {




                    // The row tap follows the same path as a content tap and needs the same
                    // non-null position.
                    listener.onItemClick(position.intValue(), attitude);
                }
                break;
            }
            default:
                break;
        }
    }

    public static SubjectDetailsAttitudeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_subject_details_attitude through DataBindingUtil with the given component.
     */
    public static SubjectDetailsAttitudeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_subject_details_attitude, root, attachToRoot, bindingComponent);
    }
    public static SubjectDetailsAttitudeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and binds the result after bind checks its tag.
     */
    public static SubjectDetailsAttitudeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_subject_details_attitude, null, false), bindingComponent);
    }
    public static SubjectDetailsAttitudeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root tagged as this layout is accepted. Any other view raises a RuntimeException that
     * shows its actual tag.
     */
    public static SubjectDetailsAttitudeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_subject_details_attitude_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubjectDetailsAttitudeBinding(bindingComponent, view);
    }
}
