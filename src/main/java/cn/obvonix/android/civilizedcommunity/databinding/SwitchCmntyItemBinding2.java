/*
 * Binds one community row of layout item_switch_cmnty to a CmntyInfoPojo, the row position, the
 * position marked as home and a SwitchCmntyPresenter. The name and address texts come from the
 * pojo. The follow badge tvFollowed takes its text from isjoin and isfocus, and its background and
 * color from isjoin. tvSetHome shows a selected, disabled state when the row position equals the
 * home position. Setters and observed property changes set bits in mDirtyFlags and schedule a
 * rebind, and executeBindings refreshes only the views whose masks match. A click on the root goes
 * through mCallback1 to _internalCallbackOnClick, which hands the current position and pojo to the
 * presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.SwitchCmntyPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Implements the listener interface so that clicks wrapped by OnClickListener arrive in
 * _internalCallbackOnClick.
 */
public class SwitchCmntyItemBinding2 extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llJoin;
    private CmntyInfoPojo mCmntyInfo;
    /**
     * Pending-change bits: 1 means the pojo was replaced or all its properties changed, 2 the
     * presenter, 4 the row position, 8 the home position, 16 cmntyname, 32 isjoin, 64 isfocus, 128
     * cmntyaddr and 256 a full refresh.
     */
    private long mDirtyFlags;
    private SwitchCmntyPresenter mListener;
    private final RelativeLayout mboundView0;
    public final TextView tvAddr;
    public final TextView tvFocus;
    public final TextView tvFollowed;
    public final TextView tvJoin;
    public final TextView tvName;
    public final TextView tvSetHome;
    /**
     * Created once in the constructor with source id 1, and attached to the root only on a full
     * refresh.
     */
    private final View.OnClickListener mCallback1;

    private Integer mHomeIndex;

    private Integer mIndex;


    static {
        sIncludes = null;
        // Only these three views are found by id, in slots 5 to 7. The root and slots 1 to 4 are
        // found by binding tags, which is why only those views have their tags cleared in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_join, 5);
        sViewsWithIds.put(R.id.tv_join, 6);
        sViewsWithIds.put(R.id.tv_focus, 7);
    }

    public SwitchCmntyItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // -1 keeps everything pending until invalidateAll sets 256.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.tvSetHome = (TextView) bindings[4];
        this.tvSetHome.setTag(null);
        this.llJoin = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddr = (TextView) bindings[3];
        this.tvAddr.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvFocus = (TextView) bindings[7];
        this.tvFollowed = (TextView) bindings[2];
        this.tvFollowed.setTag(null);
        this.tvJoin = (TextView) bindings[6];
        setRootTag(root);
        // Assigned before invalidateAll, so the listener already exists when the first pass
        // attaches it to the root.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is part of every mask tested in executeBindings, so the first pass writes all
            // views and attaches the click listener.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Four variable ids are accepted. Any other id returns false and changes nothing.
        switch (variableId) {
            case BR.homePosition:
                setHomeIndex((Integer) variable);
                return true;
            case BR.itemData:
                setCmntyInfo((CmntyInfoPojo) variable);
                return true;
            case BR.itemPosition:
                setIndex((Integer) variable);
                return true;
            case BR.presenter:
                setListener((SwitchCmntyPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCmntyInfo(CmntyInfoPojo CmntyInfo) {
        // Makes slot 0 watch the new pojo, so its property changes reach onFieldChange.
        updateRegistration(0, CmntyInfo);
        this.mCmntyInfo = CmntyInfo;
        synchronized (this) {
            // Bit 1 is in the masks for the name, the address and the follow badge, but not in
            // 268, so a new pojo leaves tvSetHome as it is.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyInfoPojo getCmntyInfo() {
        return this.mCmntyInfo;
    }

    public void setListener(SwitchCmntyPresenter Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 is in none of the masks read by executeBindings. The presenter is read from
            // mListener when a click happens, so a new one takes effect without a pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public SwitchCmntyPresenter getListener() {
        return this.mListener;
    }

    public void setIndex(Integer Index) {
        this.mIndex = Index;
        synchronized (this) {
            // Bits 4 and 8, together with 256, make up mask 268, so changing either position
            // re-evaluates tvSetHome.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getIndex() {
        return this.mIndex;
    }

    public void setHomeIndex(Integer HomeIndex) {
        this.mHomeIndex = HomeIndex;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.homePosition);
        super.requestRebind();
    }

    public Integer getHomeIndex() {
        return this.mHomeIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((CmntyInfoPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Each observed property sets its own bit. For example, a cmntyaddr change sets 128, which
     * passes only mask 385 and rewrites tvAddr alone. Unknown ids return false.
     */
    private boolean handleFieldChange(CmntyInfoPojo cmntyInfoPojo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.cmntyaddr:
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case BR.cmntyname:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.isfocus:
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case BR.isjoin:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The dirty bits are read and cleared under the lock, and the rest of the method works on
        // the local copy dirtyFlags. Changes that arrive during the pass are therefore kept for the next
        // one.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CmntyInfoPojo cmntyInfo = this.mCmntyInfo;
        SwitchCmntyPresenter listener = this.mListener;
        boolean cmntyInfoIsjoin = false;
        String cmntyInfoCmntyaddr = null;
        Integer index = this.mIndex;
        int cmntyInfoIsfocusViewTvFollowedAndroidColorWhiteTvFollowedAndroidColorGray99 = 0;
        Integer homeIndex = this.mHomeIndex;
        Drawable cmntyInfoIsfocusTvFollowedAndroidDrawableShapeTextRedShadowNormalTvFollowedAndroidDrawableShapeTextYellowShadow = null;
        String cmntyInfoCmntyname;
        // 497 is 256 + 128 + 64 + 32 + 16 + 1, every bit whose views depend on the pojo. When none
        // is set, the pojo-derived values keep their defaults.
        if ((497 & dirtyFlags) != 0) {
            // 353 is 256 + 64 + 32 + 1. The follow text depends on both isjoin and isfocus, so a
            // change to either re-reads isjoin. A null pojo counts as not joined.
            if ((353 & dirtyFlags) != 0) {
                if (cmntyInfo != null) {
                    cmntyInfoIsjoin = cmntyInfo.isjoin;
                }
                if ((353 & dirtyFlags) != 0) {
                    if (cmntyInfoIsjoin) {
                        dirtyFlags |= 16384;
                    } else {
                        // Bit 8192 records that the row is not joined. The step that picks the
                        // isfocus-based text reads it later.
                        dirtyFlags |= 8192;
                    }
                }
                if ((289 & dirtyFlags) != 0) {
                    if (cmntyInfoIsjoin) {
                        dirtyFlags |= 1048576;
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 524288;
                        dirtyFlags |= 2097152;
                    }
                }
                // 289 is 256 + 32 + 1 and leaves out isfocus, so the badge background and color
                // follow isjoin only. Joined gives white text on shape_text_red_shadow_normal;
                // otherwise the text is gray_99 on shape_text_yellow_shadow.
                if ((289 & dirtyFlags) != 0) {
                    if (cmntyInfoIsjoin) {
                        cmntyInfoIsfocusViewTvFollowedAndroidColorWhiteTvFollowedAndroidColorGray99 = getColorFromResource(this.tvFollowed, R.color.white);
                    } else {
                        cmntyInfoIsfocusViewTvFollowedAndroidColorWhiteTvFollowedAndroidColorGray99 = getColorFromResource(this.tvFollowed, R.color.gray_99);
                    }
                    if (cmntyInfoIsjoin) {
                        cmntyInfoIsfocusTvFollowedAndroidDrawableShapeTextRedShadowNormalTvFollowedAndroidDrawableShapeTextYellowShadow = getDrawableFromResource(this.tvFollowed, R.drawable.shape_text_red_shadow_normal);
                    } else {
                        cmntyInfoIsfocusTvFollowedAndroidDrawableShapeTextRedShadowNormalTvFollowedAndroidDrawableShapeTextYellowShadow = getDrawableFromResource(this.tvFollowed, R.drawable.shape_text_yellow_shadow);
                    }
                }
            }
            // 385 is 256 + 128 + 1. With a null pojo the address stays null.
            if ((385 & dirtyFlags) != 0 && cmntyInfo != null) {
                cmntyInfoCmntyaddr = cmntyInfo.cmntyaddr;
            }
            // 273 is 256 + 16 + 1. With a null pojo the name text is null.
            if ((273 & dirtyFlags) != 0 && cmntyInfo != null) {
                cmntyInfoCmntyname = cmntyInfo.cmntyname;
            } else {
                cmntyInfoCmntyname = null;
            }
        } else {
            cmntyInfoIsjoin = false;
            cmntyInfoIsfocusViewTvFollowedAndroidColorWhiteTvFollowedAndroidColorGray99 = 0;
            cmntyInfoCmntyaddr = null;
            cmntyInfoCmntyname = null;
            cmntyInfoIsfocusTvFollowedAndroidDrawableShapeTextRedShadowNormalTvFollowedAndroidDrawableShapeTextYellowShadow = null;
        }
        boolean tvSetHomeEnabled;
        Drawable mIndexTvSetHomeMHomeTvSetHomeMIndex;
        String mIndexTvSetHomeMHomeTvSetHomeAndroidStringIshomeTvSetHomeAndroidStringSethome;
        int mIndexTvSetHomeMHomeViewTvSetHomeAndroidColorColorPrimaryViewTvSetHomeAndroidColorColorPrimaryRed;
        if ((268 & dirtyFlags) != 0) {
            // A null-safe comparison of the two Integer positions. Home 3 with index 3 are equal,
            // and so are two nulls; home null with index 2 is not equal.
            boolean mIndexTvSetHomeMHome = homeIndex == null ? index == null : homeIndex.equals(index);
            // The button is enabled only when this row is not the home row.
            tvSetHomeEnabled = !mIndexTvSetHomeMHome;
            if ((268 & dirtyFlags) != 0) {
                if (mIndexTvSetHomeMHome) {
                    dirtyFlags |= 4096;
                    dirtyFlags |= 65536;
                    dirtyFlags |= 262144;
                } else {
                    dirtyFlags |= 2048;
                    dirtyFlags |= 32768;
                    dirtyFlags |= 131072;
                }
            }
            // The home row gets the shape_text_red_shadow_select background, the ishome text and
            // colorPrimary. Other rows get frame_red, sethome and colorPrimaryRed.
            if (mIndexTvSetHomeMHome) {
                mIndexTvSetHomeMHomeTvSetHomeMIndex = getDrawableFromResource(this.tvSetHome, R.drawable.shape_text_red_shadow_select);
            } else {
                mIndexTvSetHomeMHomeTvSetHomeMIndex = getDrawableFromResource(this.tvSetHome, R.drawable.frame_red);
            }
            if (mIndexTvSetHomeMHome) {
                mIndexTvSetHomeMHomeTvSetHomeAndroidStringIshomeTvSetHomeAndroidStringSethome = this.tvSetHome.getResources().getString(R.string.ishome);
            } else {
                mIndexTvSetHomeMHomeTvSetHomeAndroidStringIshomeTvSetHomeAndroidStringSethome = this.tvSetHome.getResources().getString(R.string.sethome);
            }
            if (mIndexTvSetHomeMHome) {
                mIndexTvSetHomeMHomeViewTvSetHomeAndroidColorColorPrimaryViewTvSetHomeAndroidColorColorPrimaryRed = getColorFromResource(this.tvSetHome, R.color.colorPrimary);
            } else {
                mIndexTvSetHomeMHomeViewTvSetHomeAndroidColorColorPrimaryViewTvSetHomeAndroidColorColorPrimaryRed = getColorFromResource(this.tvSetHome, R.color.colorPrimaryRed);
            }
        } else {
            mIndexTvSetHomeMHomeTvSetHomeAndroidStringIshomeTvSetHomeAndroidStringSethome = null;
            mIndexTvSetHomeMHomeTvSetHomeMIndex = null;
            mIndexTvSetHomeMHomeViewTvSetHomeAndroidColorColorPrimaryViewTvSetHomeAndroidColorColorPrimaryRed = 0;
            tvSetHomeEnabled = false;
        }
        String cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin;
        // Runs only for a row that is not joined (bit 8192 from the isjoin step). isfocus true
        // gives the followed text; false, or a null pojo, gives ctnotin.
        if ((8192 & dirtyFlags) != 0) {
            boolean cmntyInfoIsfocus;
            if (cmntyInfo != null) {
                cmntyInfoIsfocus = cmntyInfo.isfocus;
            } else {
                cmntyInfoIsfocus = false;
            }
            if ((8192 & dirtyFlags) != 0) {
                if (cmntyInfoIsfocus) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (cmntyInfoIsfocus) {
                cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin = this.tvFollowed.getResources().getString(R.string.followed);
            } else {
                cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin = this.tvFollowed.getResources().getString(R.string.ctnotin);
            }
        } else {
            cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin = null;
        }
        // A joined row overrides that text with ctin. Example: isjoin false with isfocus true
        // shows followed, while isjoin true shows ctin whatever isfocus is.
        if ((353 & dirtyFlags) != 0) {
            if (cmntyInfoIsjoin) {
                cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin = this.tvFollowed.getResources().getString(R.string.ctin);
            }
        } else {
            cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin = null;
        }
        if ((268 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvSetHome, mIndexTvSetHomeMHomeTvSetHomeMIndex);
            this.tvSetHome.setEnabled(tvSetHomeEnabled);
            TextViewBindingAdapter.setText(this.tvSetHome, mIndexTvSetHomeMHomeTvSetHomeAndroidStringIshomeTvSetHomeAndroidStringSethome);
            this.tvSetHome.setTextColor(mIndexTvSetHomeMHomeViewTvSetHomeAndroidColorColorPrimaryViewTvSetHomeAndroidColorColorPrimaryRed);
        }
        // 256 is set only by invalidateAll, so the click listener is attached on a full refresh
        // and not on later partial passes.
        if ((256 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(this.mCallback1);
        }
        if ((385 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAddr, cmntyInfoCmntyaddr);
        }
        if ((273 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvName, cmntyInfoCmntyname);
        }
        if ((289 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.tvFollowed, cmntyInfoIsfocusTvFollowedAndroidDrawableShapeTextRedShadowNormalTvFollowedAndroidDrawableShapeTextYellowShadow);
            this.tvFollowed.setTextColor(cmntyInfoIsfocusViewTvFollowedAndroidColorWhiteTvFollowedAndroidColorGray99);
        }
        // Written under mask 353, so an isfocus change (bit 64) updates the badge text but leaves
        // the background and color from mask 289 as they were.
        if ((dirtyFlags & 353) != 0) {
            TextViewBindingAdapter.setText(this.tvFollowed, cmntyInfoIsjoinTvFollowedAndroidStringCtinTvFollowedAndroidStringCtinCmntyInfoIsfocusTvFollowedAndroidStringFollowedTvFollowedAndroidStringCtnotin);
        }
    }

        @Override
        public final void _internalCallbackOnClick(int sourceId , View callbackArg_0 ) {
            // Reads the fields when the click happens, so the presenter gets the latest position
            // and pojo even before a pending pass has run. Either value may be null.
            CmntyInfoPojo cmntyInfo = this.mCmntyInfo;
            SwitchCmntyPresenter listener = this.mListener;
            Integer index = this.mIndex;
            // listener != null
            boolean listenerJavaLangObjectNull = (listener) != (null);



            // Without a presenter the click is ignored.
            if (listenerJavaLangObjectNull) {


                listener.onItemClick(index, cmntyInfo);
            }
        }

    public static SwitchCmntyItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchCmntyItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for item_switch_cmnty and applies the parent and
        // attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.item_switch_cmnty, root, attachToRoot, bindingComponent);
    }

    public static SwitchCmntyItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchCmntyItemBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.item_switch_cmnty, null, false), bindingComponent);
    }

    public static SwitchCmntyItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SwitchCmntyItemBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for item_switch_cmnty. Any other view throws and reports the
        // tag it found.
        if ("layout/item_switch_cmnty_0".equals(view.getTag())) {
            return new SwitchCmntyItemBinding2(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }


}
