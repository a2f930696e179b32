/*
 * Binds one moment entry to the views of the item_moment_layout row and sends taps on that row to
 * a MomentListFragment. setMoment, setListener and setPosition store their input, OR a bit into
 * mDirtyFlags and request a rebind, and property changes on the observed moment set narrower bits
 * through onFieldChange and updateDirtyFlag. executeBindings takes and clears those bits, then
 * rewrites only the views whose masks intersect them, following the bit layout in the flag-mapping
 * block at the end. Click listeners are attached once and read the current fields at tap time, so
 * position must be set before the row, service area or more area is tapped, because those handlers
 * unbox it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MomentListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

public class MomentItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Always null: no table of included layouts is passed to mapBindings.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;
    
    /**
     * Maps the ids of views that carry no binding tag to their slots 12–17 in the array built by
     * mapBindings; slots 0–11 are found by tag instead.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.tv_service, 12);
        sViewIdMap.put(R.id.del, 13);
        sViewIdMap.put(R.id.like_like, 14);
        sViewIdMap.put(R.id.like_comment, 15);
        sViewIdMap.put(R.id.ll_comment, 16);
        sViewIdMap.put(R.id.rc_cmt, 17);
    }
    // views
    private final LinearLayout itemLayout;
    public final TextView communityName;
    private final TextView distanceText;
    public final TextView deleteText;
    private final ImageButton deleteButton;
    public final ImageView avatar;
    private final RelativeLayout moreLayout;
    public final NineGridChildLayout imageGrid;
    public final LikeView commentView;
    public final LinearLayout commentLayout;
    public final RecyclerView commentList;
    public final TextView contentText;
    public final TextView nicknameText;
    public final LikeView likeView;
    public final LinearLayout serviceLayout;
    public final TextView serviceLabel;
    public final TextView timeText;
    public final TextView typeText;
    // variables
    private MomentPojo moment;
    private MomentListFragment listener;
    private Integer position;
    /**
     * One bit per input or derived expression, as listed in the flag-mapping block; it starts with
     * every bit set until the constructor's invalidateAll call resets it to 0x400.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;

    public MomentItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable slots; only slot 0, the moment, is ever
        // registered.
        super(bindingComponent, root, 1);
        // Collects the 18 views under root into slots, tagged views by their tag index and the
        // rest by the ids in sViewIdMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sBindingComponent, sViewIdMap);
        this.communityName = (TextView) bindings[9];
        // Tagged views have their tag cleared once captured; the id-mapped slots 12–17 skip this
        // step.
        this.communityName.setTag(null);
        this.deleteText = (TextView) bindings[13];
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.imageGrid = (NineGridChildLayout) bindings[8];
        this.imageGrid.setTag(null);
        this.commentView = (LikeView) bindings[15];
        this.commentLayout = (LinearLayout) bindings[16];
        this.commentList = (RecyclerView) bindings[17];
        this.contentText = (TextView) bindings[7];
        this.contentText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.likeView = (LikeView) bindings[14];
        this.serviceLayout = (LinearLayout) bindings[3];
        this.serviceLayout.setTag(null);
        this.serviceLabel = (TextView) bindings[12];
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.distanceText = (TextView) bindings[10];
        this.distanceText.setTag(null);
        this.deleteButton = (ImageButton) bindings[11];
        this.deleteButton.setTag(null);
        this.moreLayout = (RelativeLayout) bindings[5];
        this.moreLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing, since 0x400 already covers whatever older bits were
            // pending.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter; an unknown id changes nothing and returns
        // false, and a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case 307 :
                setMoment((MomentPojo) variable);
                break;
            case 409 :
                setListener((MomentListFragment) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMoment(MomentPojo moment) {
        // Registers the moment as observable slot 0, so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, moment);
        this.moment = moment;
        synchronized(this) {
            // Bit 0x1 is part of every moment-derived mask, so replacing the moment rebinds all of
            // those views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MomentPojo getMoment() {
        return moment;
    }
    public void setListener(MomentListFragment listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 appears only in the 0x402 mask, so a new listener only recomputes
            // distanceText visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MomentListFragment getListener() {
        return listener;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // No mask in executeBindings contains 0x4; position is only read when a click arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlag((MomentPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a changed moment property to its own bit so that only the dependent view is rebound;
     * for example BR.nickname sets 0x10, which among the view masks only 0x411 (nicknameText)
     * contains. BR._all marks the whole moment dirty, and an unlisted property returns false and
     * schedules nothing.
     */
    private boolean updateDirtyFlag(MomentPojo moment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.cmntyname) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        else if (fieldId == BR.haspocket) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.releasetime) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        else if (fieldId == BR.service) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the pending bits under the lock, so a change that arrives during binding
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarMoment = null;
        java.lang.String momentContent = null;
        java.lang.String momentCmntyname = null;
        java.lang.String momentReleasetimeDataBindingUtilCommonUtilGetTimeStrLongPojoGetReleasetime = null;
        java.lang.String momentNickName = null;
        int distanceTextAndroidVisibleListenerSortModeVar1Int8Int0 = 0;
        int isserviceAndroidDatabindingObservableBooleanGetIntServiceVisibleServiceInvisible = 0;
        java.lang.String momentDistanceDistanceTextResourcesGetStringMeter = null;
        int momentDistanceInt0 = 0;
        int deleteButtonMomentHasPocketAndroidVisibleTrueMomentDeleteVisibleMomentDeleteInvisibl = 0;
        MomentPojo moment = this.moment;
        java.lang.String momentTypeDesc = null;
        boolean momentHasPocket = false;
        MomentListFragment listener = this.listener;
        boolean momentIsservice = false;
        boolean sortModeVar0 = false;
        Integer position = this.position;

        // 0x7f9 is the moment bit, the eight property bits 0x8 to 0x200 and the full-rebind bit;
        // when none of them is set, all moment reads are skipped.
        if ((dirtyFlags & 0x7f9L) != 0) {
            // Each inner mask is one property bit plus 0x1 and 0x400; here 0x409 rereads the
            // avatar when the moment is replaced, its avatar property changes or everything is
            // invalidated.
            if ((dirtyFlags & 0x409L) != 0) {
                // read moment.avatar
                avatarMoment = (moment != null) ? moment.getAvatar() : null;
            }
            // The raw release time and its formatted text share one variable, and the formatted
            // string is what timeText shows.
            if ((dirtyFlags & 0x441L) != 0) {
                // read moment.releasetime
                momentReleasetimeDataBindingUtilCommonUtilGetTimeStrLongPojoGetReleasetime = (moment != null ? moment.getReleasetime() : null);
                // format Long.valueOf(moment.releasetime) as time text
                momentReleasetimeDataBindingUtilCommonUtilGetTimeStrLongPojoGetReleasetime = cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter.formatTime(momentReleasetimeDataBindingUtilCommonUtilGetTimeStrLongPojoGetReleasetime);
            }
            // Content is shown after a fixed run of leading spaces; with a null moment the text
            // becomes those spaces followed by null, since Java string concatenation renders a
            // null reference that way.
            if ((dirtyFlags & 0x481L) != 0) {
                // read moment.content
                momentContent = (moment != null ? moment.getContent() : null);
                // read "                  " + moment.content
                momentContent = "                  " + momentContent;
            }
            // Distance, type description and the image grid have no property bit of their own, so
            // only a new moment or a full rebind refreshes them; a distance of 350 shows 350
            // followed by the meter string, and a null moment shows 0 followed by it.
            if ((dirtyFlags & 0x401L) != 0) {
                // read moment.distance
                momentDistanceInt0 = (moment != null) ? moment.distance : 0;
                // read moment.distance + @string/meter
                momentDistanceDistanceTextResourcesGetStringMeter = momentDistanceInt0 + distanceText.getResources().getString(R.string.meter);
                // read moment.typeDesc
                momentTypeDesc = (moment != null) ? moment.getTypeDesc() : null;
            }
            if ((dirtyFlags & 0x411L) != 0) {
                // read moment.nickname
                momentNickName = (moment != null) ? moment.getNickname() : null;
            }
            // Delete-button visibility: 0 (View.VISIBLE) when haspocket is true, 8 (View.GONE)
            // otherwise, and a null moment counts as false.
            if ((dirtyFlags & 0x601L) != 0) {
                // read moment.haspocket
                momentHasPocket = (moment != null) ? moment.isHaspocket() : false;
                if((dirtyFlags & 0x601L) != 0) {
                    if(momentHasPocket) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read moment.haspocket ? View.VISIBLE : View.GONE
                deleteButtonMomentHasPocketAndroidVisibleTrueMomentDeleteVisibleMomentDeleteInvisibl = ((momentHasPocket) ? (0) : (8));
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // read moment.cmntyname
                momentCmntyname = (moment != null ? moment.getCmntyname() : null);
            }
            // Service-area visibility works the same way on isservice: VISIBLE when true, GONE
            // when false or when the moment is null.
            if ((dirtyFlags & 0x421L) != 0) {
                // read moment.isservice
                momentIsservice = (moment != null ? moment.isservice() : false);
                if((dirtyFlags & 0x421L) != 0) {
                    if(momentIsservice) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read moment.isservice ? View.VISIBLE : View.GONE
                isserviceAndroidDatabindingObservableBooleanGetIntServiceVisibleServiceInvisible = ((momentIsservice) ? (0) : (8));
            }
        }
        // Only the listener bit or a full rebind reaches here; sortMode 0, or a null listener,
        // hides distanceText with 8 (View.GONE), and any other sortMode shows it.
        if ((dirtyFlags & 0x402L) != 0) {
            // read listener.sortMode == 0, a missing listener counts as 0
            sortModeVar0 = ((listener != null) ? listener.sortMode : 0) == 0;
            if((dirtyFlags & 0x402L) != 0) {
                if(sortModeVar0) {
                        dirtyFlags |= 0x4000L;
                } else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // read listener.sortMode == 0 ? View.GONE : View.VISIBLE
            distanceTextAndroidVisibleListenerSortModeVar1Int8Int0 = ((sortModeVar0) ? (8) : (0));
        }
        if ((dirtyFlags & 0x501L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, momentCmntyname);
        }
        // Listeners are attached only on a full rebind; they read moment, listener and position at
        // click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x400L) != 0) {
            this.avatar.setOnClickListener(mCallback2);
            this.serviceLayout.setOnClickListener(mCallback3);
            this.itemLayout.setOnClickListener(mCallback7);
            this.deleteButton.setOnClickListener(mCallback5);
            this.moreLayout.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindDisplayImg(this.avatar, avatarMoment);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.serviceLayout.setVisibility(isserviceAndroidDatabindingObservableBooleanGetIntServiceVisibleServiceInvisible);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, momentContent);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, momentNickName);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, momentReleasetimeDataBindingUtilCommonUtilGetTimeStrLongPojoGetReleasetime);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // The image grid receives the whole moment, which is null if none was set.
            NineGridChildLayout.bindUris(this.imageGrid, moment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, momentDistanceDistanceTextResourcesGetStringMeter);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, momentTypeDesc);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            this.distanceText.setVisibility(distanceTextAndroidVisibleListenerSortModeVar1Int8Int0);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            this.deleteButton.setVisibility(deleteButtonMomentHasPocketAndroidVisibleTrueMomentDeleteVisibleMomentDeleteInvisibl);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Avatar tap: it needs both listener and moment, then passes the moment's uguid to
            // handleError.
            case 2: {
                MomentPojo moment = this.moment;
                MomentListFragment listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                // moment != null
                boolean momentJavaLangObjectNull = (moment) != (null);
                if(listenerJavaLangObjectNull && momentJavaLangObjectNull) {
                    listener.handleError(moment.getUguid());
                }
                break;
            }
            // Service-area tap calls onItemClick like the row and more-area taps; unboxing
            // position throws NullPointerException if no position was set.
            case 3: {
                MomentPojo moment = this.moment;
                MomentListFragment listener = this.listener;
                Integer position = this.position;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {
                    listener.onItemClick(position.intValue(), moment);
                }
                break;
            }
            case 4: {
                MomentPojo moment = this.moment;
                MomentListFragment listener = this.listener;
                Integer position = this.position;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {
                    listener.onItemClick(position.intValue(), moment);
                }
                break;
            }
            // Delete-button tap hands the moment to openMomentDetail; only the listener is
            // checked, so a null moment is passed through.
            case 5: {
                MomentPojo moment = this.moment;
                MomentListFragment listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {
                    listener.openMomentDetail(moment);
                }
                break;
            }
            // Whole-row tap, created in the constructor as mCallback7 with source id 1.
            case 1: {
                MomentPojo moment = this.moment;
                MomentListFragment listener = this.listener;
                Integer position = this.position;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if(listenerJavaLangObjectNull) {
                    listener.onItemClick(position.intValue(), moment);
                }
                break;
            }
        }
    }
    public static MomentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_moment_layout, root, attachToRoot, bindingComponent);
    }
    public static MomentItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.item_moment_layout, null, false), bindingComponent);
    }
    public static MomentItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MomentItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_moment_layout tag; any other view, including one with no
        // tag, is rejected with a RuntimeException.
        if (!"layout/item_moment_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): moment
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): moment.avatar
        flag 4 (0x10L): moment.nickname
        flag 5 (0x20L): moment.isservice
        flag 6 (0x40L): moment.releasetime
        flag 7 (0x80L): moment.content
        flag 8 (0x100L): moment.cmntyname
        flag 9 (0x200L): moment.haspocket
        flag 10 (0x400L): null
        flag 11 (0x800L): moment.haspocket ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): moment.haspocket ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): listener.sortMode == 0 ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): listener.sortMode == 0 ? View.GONE : View.VISIBLE
        flag 15 (0x8000L): moment.isservice ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): moment.isservice ? View.VISIBLE : View.GONE
    flag mapping end*/
}
