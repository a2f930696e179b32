/*
 * Keeps the community home header in step with a CmntyHomeV3Pojo and routes clicks on five views
 * to a CmntyHomeFragment2. The constructor maps 14 views, nine by binding tag and five by resource
 * id, creates the click callbacks and calls invalidateAll(). setPojo() and the pojo's whole-object
 * change notices set bits in mDirtyFlags. executeBindings() takes and clears them, then writes the
 * meeting count, the congress title and the vote button's text and visibility, and on a full
 * rebind attaches the listeners. Each click arrives in _internalCallbackOnClick with the id given
 * to its callback, and calls whatever listener is set at that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.BaseUtils;
import cn.obvonix.android.civilizedcommunity.Widget.UPMarqueeView;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

/**
 * Binds the community home header to a CmntyHomeV3Pojo and sends five clicks to
 * CmntyHomeFragment2. Bits: 0x1 pojo, 0x2 listener, 0x8 full rebind; 0x10 to 0x80 record the
 * congress-status branches in executeBindings().
 */
public class CmntyHomeHeadDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indexes 9 to 13 are found by their resource ids rather than by binding tags, which
     * is why the constructor doesn't clear their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoSwitchView autoViewpage;
    private final LinearLayout layoutCongress;
    private final LinearLayout mboundView1;
    private final RelativeLayout mboundView4;
    private final TextView mboundView6;
    public final UPMarqueeView marqueeView;
    public final TextView tvCmntyJoin;
    public final TextView tvDiscuss;
    public final TextView tvMeetCount;
    public final TextView tvVote;
    public final TextView tvVoteStatus;
    public final View view;
    public final View viewBanner;
    public final View viewBanner1;
    private CmntyHomeV3Pojo mPojo;
    private CmntyHomeFragment2 mListener;
    private Integer mAuthCode;
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_discuss, 10);
        sViewsWithIds.put(R.id.view_banner, 11);
        sViewsWithIds.put(R.id.auto_viewpage, 12);
        sViewsWithIds.put(R.id.view_banner1, 13);
    }

    public CmntyHomeHeadDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills 14 entries, indexed 0 to 13 by the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        autoViewpage = ((AutoSwitchView) bindings[12]);
        layoutCongress = ((LinearLayout) bindings[0]);
        layoutCongress.setTag(null);
        marqueeView = ((UPMarqueeView) bindings[3]);
        marqueeView.setTag(null);
        mboundView1 = ((LinearLayout) bindings[1]);
        mboundView1.setTag(null);
        mboundView4 = ((RelativeLayout) bindings[4]);
        mboundView4.setTag(null);
        mboundView6 = ((TextView) bindings[6]);
        mboundView6.setTag(null);
        tvCmntyJoin = ((TextView) bindings[8]);
        tvCmntyJoin.setTag(null);
        tvDiscuss = ((TextView) bindings[10]);
        tvMeetCount = ((TextView) bindings[2]);
        tvMeetCount.setTag(null);
        tvVote = ((TextView) bindings[7]);
        tvVote.setTag(null);
        tvVoteStatus = ((TextView) bindings[5]);
        tvVoteStatus.setTag(null);
        view = ((View) bindings[9]);
        viewBanner = ((View) bindings[11]);
        viewBanner1 = ((View) bindings[13]);
        setRootTag(root);
        // The field numbers don't match the ids passed here, and routing follows the id. tvVote
        // uses id 4 (onOwnerMeetClick) and mboundView4 id 3 (openOwnerMeetByStatus), while
        // tvCmntyJoin id 5, mboundView1 id 1 and marqueeView id 2 all reach openCmntyJoin.
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit 0x8 and schedules the first pass, the only kind that attaches
        // the click listeners.
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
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
        // Unknown ids return false and change nothing; a value of the wrong type fails its cast.
        switch (variableId) {
            case BR.itemData:
                setPojo((CmntyHomeV3Pojo) variable);
                return true;
            case BR.presenter:
                setListener((CmntyHomeFragment2) variable);
                return true;
            case BR.itemPosition:
                setAuthCode((Integer) variable);
                return true;
        }
        return false;
    }

    public void setPojo(CmntyHomeV3Pojo Pojo) {
        // Registers the new pojo in observed slot 0, so its change notices come back through
        // onFieldChange.
        updateRegistration(0, Pojo);
        this.mPojo = Pojo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyHomeV3Pojo getPojo() {
        return mPojo;
    }

    public void setListener(CmntyHomeFragment2 Listener) {
        // Bit 0x2 is in neither mask 0x9 nor 0x8, so the rebind writes nothing; each click reads
        // mListener at the time it happens.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyHomeFragment2 getListener() {
        return mListener;
    }

    /**
     * Stores the value only; it sets no flag and executeBindings() never reads it.
     */
    public void setAuthCode(Integer AuthCode) {
        this.mAuthCode = AuthCode;
    }

    public Integer getAuthCode() {
        return mAuthCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPojoDirty((CmntyHomeV3Pojo) object, fieldId);
        }
        return false;
    }

    private boolean onPojoDirty(CmntyHomeV3Pojo Pojo, int fieldId) {
        // Only a whole-object notice marks the pojo dirty; a notice for one named field returns
        // false, so no view refreshes until the pojo is set again or reports a whole change.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // Pushes the pojo's values into the views whose dirty flags are set.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while this pass runs schedule another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CmntyHomeV3Pojo Pojo = mPojo;
        CmntyHomeFragment2 Listener = mListener;
        int PojoMeetnumbers = 0;
        int PojoCongressinfoStatus = 0;
        CmntyHomeV3Pojo.CongressinfoBean pojocongressinfo = null;
        java.lang.String tvMeetCountAndroidStringLeftBracketPojoMeetnumbers = null;
        java.lang.String tvVoteAndroidStringSign = null;
        java.lang.String PojoCongressinfoTitle = null;
        int PojoCongressinfoTitleViewandroidVisibl = 0;
        // 0x9 is the pojo bit plus the full-rebind bit; every pojo-driven view below depends on
        // it.
        if ((dirtyFlags & 0x9L) != 0) {
            // With a null pojo, meetnumbers stays 0 and congressinfo null; with null congressinfo
            // the status stays 0 and the title null, so tvMeetCount shows the left_bracket string
            // followed by "0" and tvVote is GONE.
            if (Pojo != null) {
                PojoMeetnumbers = Pojo.meetnumbers;
                pojocongressinfo = Pojo.congressinfo;
            }
            java.lang.String PojoMeetnumbersString = String.valueOf(PojoMeetnumbers);
            if (pojocongressinfo != null) {
                PojoCongressinfoStatus = pojocongressinfo.status;
                PojoCongressinfoTitle = pojocongressinfo.title;
            }
            // The count follows the bracket resource: meetnumbers 12 gives that resource's text
            // followed by "12".
            tvMeetCountAndroidStringLeftBracketPojoMeetnumbers = (tvMeetCount.getResources().getString(R.string.left_bracket)) + (PojoMeetnumbersString);
            boolean PojoCongressinfoStatusZero = (PojoCongressinfoStatus) == (0);
            boolean PojoCongressinfoStatusOne = (PojoCongressinfoStatus) == (1);
            if ((dirtyFlags & 0x9L) != 0) {
                if (PojoCongressinfoStatusZero) {
                    // Bits 0x10 to 0x80 only record the branch results; nothing tests them
                    // afterwards.
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (PojoCongressinfoStatusOne) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Status 0 hides tvVote; status 1 shows it with the sign string; any other status,
            // such as 2, shows it with the to_vote string.
            PojoCongressinfoTitleViewandroidVisibl = (PojoCongressinfoStatusZero) ? (View.GONE) : (View.VISIBLE);
            tvVoteAndroidStringSign = (PojoCongressinfoStatusOne) ? (tvVote.getResources().getString(R.string.sign)) : (tvVote.getResources().getString(R.string.to_vote));
        }
        // Listeners are attached only on a full rebind, so later pojo changes leave them in place.
        if ((dirtyFlags & 0x8L) != 0) {
            this.tvVote.setOnClickListener(mCallback4);
            this.tvCmntyJoin.setOnClickListener(mCallback3);
            this.mboundView1.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback5);
            this.marqueeView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The text is written even when status 0 hides the view.
            TextViewBindingAdapter.setText(this.tvVote, tvVoteAndroidStringSign);
            this.tvVote.setVisibility(PojoCongressinfoTitleViewandroidVisibl);
            TextViewBindingAdapter.setText(this.mboundView6, PojoCongressinfoTitle);
            TextViewBindingAdapter.setText(this.tvMeetCount, tvMeetCountAndroidStringLeftBracketPojoMeetnumbers);
            // setCongressStatus receives the raw status number, including the 0 that stands for a
            // missing congressinfo.
            BaseUtils.setCongressStatus(this.tvVoteStatus, PojoCongressinfoStatus);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        // Case numbers are the ids given to the callbacks in the constructor; ids 1, 2 and 5 all
        // call openCmntyJoin, and an unknown id or a null listener does nothing.
        switch (sourceId) {
            case 1: {
                CmntyHomeFragment2 Listener = mListener;
                boolean listenerJavaLangObjectNull = (Listener) != (null);
                if (listenerJavaLangObjectNull) {
                    Listener.openCmntyJoin();
                }
                break;
            }
            case 2: {
                CmntyHomeFragment2 Listener0 = mListener;
                boolean listenerJavaLangObjectNull0 = (Listener0) != (null);
                if (listenerJavaLangObjectNull0) {
                    Listener0.openCmntyJoin();
                }
                break;
            }
            case 3: {
                CmntyHomeFragment2 Listener1 = mListener;
                boolean listenerJavaLangObjectNull1 = (Listener1) != (null);
                if (listenerJavaLangObjectNull1) {
                    Listener1.openOwnerMeetByStatus();
                }
                break;
            }
            case 4: {
                CmntyHomeFragment2 Listener2 = mListener;
                boolean listenerJavaLangObjectNull2 = (Listener2) != (null);
                if (listenerJavaLangObjectNull2) {
                    Listener2.onOwnerMeetClick();
                }
                break;
            }
            case 5: {
                CmntyHomeFragment2 Listener3 = mListener;
                boolean listenerJavaLangObjectNull3 = (Listener3) != (null);
                if (listenerJavaLangObjectNull3) {
                    Listener3.openCmntyJoin();
                }
                break;
            }
            default:
                break;
        }
    }

    public static CmntyHomeHeadDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the given parent and attach choice on to DataBindingUtil.inflate with the default
        // binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHeadDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_cmnty_home_head_details, root, attachToRoot, bindingComponent);
    }

    public static CmntyHomeHeadDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHeadDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.head_cmnty_home_head_details, null, false), bindingComponent);
    }

    public static CmntyHomeHeadDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHeadDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/head_cmnty_home_head_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyHomeHeadDetailsBinding(bindingComponent, view);
    }
}
