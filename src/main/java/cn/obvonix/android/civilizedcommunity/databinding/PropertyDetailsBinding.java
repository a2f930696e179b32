/*
 * Fills the property-details screen from a PropertyDetailsPojo and routes three clicks to a
 * PropertyDetailPresenter. Setting the pojo registers a listener on it and marks bit 1 dirty.
 * Later field notifications from the pojo arrive through onFieldChange, which sets one bit per
 * field. executeBindings takes the accumulated bits and recomputes only the texts, colours and
 * backgrounds whose masks they hit. The click listeners are attached on full invalidation and look
 * up the presenter at click time, so the presenter and the pojo can be set in either order.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PropertyDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

public class PropertyDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 13 to 20 are found by id. Slots 0 to 12 are found through their tags and are reached
     * only by the casts in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AutoSwitchView autoSwitchView;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback27;
    private final View.OnClickListener mCallback28;
    /**
     * Dirty bits: 1 means the pojo was replaced or all its fields changed, 2 the presenter, 4
     * monthtotal, 8 total, 16 supportcount, and 32 full invalidation. executeBindings tests them
     * through masks such as 33 (32|1).
     */
    private long mDirtyFlags;
    private PropertyDetailPresenter mPresenter;
    private PropertyDetailsPojo mPropertyDetails;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final RelativeLayout mboundView10;
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final RelativeLayout mboundView7;
    public final RelativeLayout rlContent;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvTopCommunity;
    public final TextView tvTopName;
    public final TextView tvSupportCount;
    public final View view;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.rl_content, 14);
        sViewsWithIds.put(R.id.auto_viewpage, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.tv1, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.viewpage, 19);
        sViewsWithIds.put(R.id.tv2, 20);
    }

    public PropertyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setPropertyDetails uses as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills 21 slots. The views that have no id entry are the ones whose tags are cleared
        // below.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.autoSwitchView = (AutoSwitchView) bindings[15];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.rlContent = (RelativeLayout) bindings[14];
        this.tabLayout = (TabLayout) bindings[18];
        this.toolbar = (Toolbar) bindings[13];
        this.tv1 = (TextView) bindings[17];
        this.tv2 = (TextView) bindings[20];
        this.tvTopCommunity = (TextView) bindings[9];
        this.tvTopCommunity.setTag(null);
        this.tvTopName = (TextView) bindings[8];
        this.tvTopName.setTag(null);
        this.tvSupportCount = (TextView) bindings[11];
        this.tvSupportCount.setTag(null);
        this.view = (View) bindings[16];
        this.viewPager = (ViewPager) bindings[19];
        setRootTag(root);
        // Each listener passes its source id to _internalCallbackOnClick: 1 opens the property
        // page, 2 supports the property and 3 shares the ticket. They are attached to views only
        // in executeBindings.
        this.mCallback28 = new OnClickListener(this, 1);
        this.mCallback26 = new OnClickListener(this, 2);
        this.mCallback27 = new OnClickListener(this, 3);
        // Sets bit 32, so the first executeBindings computes every value and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough because every mask tested in executeBindings contains it.
            this.mDirtyFlags = 32;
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

    // 403: property details, 409: presenter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setPropertyDetails((PropertyDetailsPojo) variable);
                break;
            case BR.presenter:
                setPresenter((PropertyDetailPresenter) variable);
                break;
            default:
                // Unknown ids return false, telling the caller this layout has no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(PropertyDetailPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 2 is not in mask 61 and not tested anywhere else, so a new presenter rewrites no
            // view. _internalCallbackOnClick reads the field when a click happens.
            this.mDirtyFlags |= 2;
        }
        // Lets observers of the binding itself see that the presenter changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public PropertyDetailPresenter getPresenter() {
        return this.mPresenter;
    }

    public void setPropertyDetails(PropertyDetailsPojo PropertyDetails) {
        // Moves observable slot 0 onto the new pojo, so that pojo's field notifications now reach
        // onFieldChange.
        updateRegistration(0, PropertyDetails);
        this.mPropertyDetails = PropertyDetails;
        synchronized (this) {
            // Bit 1 is in every data mask, so a new pojo refreshes every bound text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public PropertyDetailsPojo getPropertyDetails() {
        return this.mPropertyDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered observable: the pojo.
        switch (localFieldId) {
            case 0:
                return onPropertyFieldChanged((PropertyDetailsPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onPropertyFieldChanged(PropertyDetailsPojo PropertyDetails, int fieldId) {
        switch (fieldId) {
            // A whole-object change is handled like a new pojo. Returning true makes the base
            // class schedule a rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // A monthtotal change reaches only mask 37, the ticket text in mboundView4.
            case BR.monthtotal:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            // A supportcount change reaches mask 49: the background of mboundView10 and the
            // visibility of tvSupportCount.
            case BR.supportcount:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            // A total change reaches mask 41, the monthly-total text in mboundView6.
            case BR.total:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            // Other pojo fields are not handled individually; returning false requests no rebind.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock, so a notification that arrives during
        // this pass sets bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PropertyDetailPresenter presenter = this.mPresenter;
        int rankTextColor = 0;
        String cmntyname = null;
        String title = null;
        String topname = null;
        PropertyDetailsPojo propertyDetails = this.mPropertyDetails;
        String topcmntyname = null;
        String propertyname = null;
        int rank = 0;
        String cmntynameText;
        Drawable supportBackground;
        String monthTotalText;
        String topcmntynameText;
        int supportVisibility;
        boolean noRank;
        String ticketText;
        // Mask 61 holds every data bit plus 32 and leaves out only presenter bit 2. If only the
        // presenter changed, every value stays unset and no view is written.
        if ((dirtyFlags & 61) != 0) {
            // Names, title and rank are recomputed only when the pojo was replaced or everything
            // was invalidated, not on single-field notifications.
            if ((dirtyFlags & 33) != 0) {
                if (propertyDetails != null) {
                    cmntyname = propertyDetails.cmntyname;
                    title = propertyDetails.title;
                    topname = propertyDetails.topname;
                    topcmntyname = propertyDetails.topcmntyname;
                    rank = propertyDetails.rank;
                }
                // Wraps each community name between the left_cf and right_cf strings.
                String cmntynameLeft = this.mboundView2.getResources().getString(R.string.left_cf) + cmntyname;
                String topcmntynameLeft = this.tvTopCommunity.getResources().getString(R.string.left_cf) + topcmntyname;
                // A rank of 0, which is also the value when the pojo is null, means the property
                // is not ranked.
                noRank = rank == 0;
                // These bits exist only in the local copy and steer later steps. Bit 4096 (nonzero
                // rank) is the one read again, when rankText is built.
                if ((dirtyFlags & 33) != 0) {
                    if (noRank) {
                        dirtyFlags |= 128;
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 64;
                        dirtyFlags |= 4096;
                    }
                }
                cmntynameText = cmntynameLeft + this.mboundView2.getResources().getString(R.string.right_cf);
                topcmntynameText = topcmntynameLeft + this.tvTopCommunity.getResources().getString(R.string.right_cf);
                if (noRank) {
                    // An unranked property is shown in red49, a ranked one in blue_31.
                    rankTextColor = getColorFromResource(this.mboundView5, R.color.red49);
                } else {
                    rankTextColor = getColorFromResource(this.mboundView5, R.color.blue_31);
                }
            } else {
                // When only single-field bits are set, these values are not needed, because the
                // views they feed are written only under mask 33.
                rank = 0;
                noRank = false;
                title = null;
                cmntynameText = null;
                topcmntynameText = null;
                topname = null;
            }
            if ((dirtyFlags & 41) != 0) {
                int total;
                if (propertyDetails != null) {
                    total = propertyDetails.total;
                    propertyname = propertyDetails.propertyname;
                } else {
                    propertyname = null;
                    total = 0;
                }
                // For example, propertyname P and total 250 give P, then the property_month_total
                // string, two blank strings, then 250.
                monthTotalText = propertyname + this.mboundView6.getResources().getString(R.string.property_month_total) + this.mboundView6.getResources().getString(R.string.blank) + this.mboundView6.getResources().getString(R.string.blank) + total;
            } else {
                monthTotalText = null;
            }
            if ((dirtyFlags & 49) != 0) {
                // A null pojo counts as zero supporters.
                boolean supportCountZero = (propertyDetails != null ? propertyDetails.supportcount : 0) == 0;
                if ((dirtyFlags & 49) != 0) {
                    if (supportCountZero) {
                        dirtyFlags |= 512;
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 256;
                        dirtyFlags |= 1024;
                    }
                }
                if (supportCountZero) {
                    // With zero supporters, mboundView10 gets the shadowed shape and
                    // tvSupportCount is hidden with GONE. Otherwise it gets the red selector and
                    // the count is shown.
                    supportBackground = getDrawableFromResource(this.mboundView10, R.drawable.shape_text_7f_shadow);
                } else {
                    supportBackground = getDrawableFromResource(this.mboundView10, R.drawable.selector_text_red_click);
                }
                supportVisibility = supportCountZero ? View.GONE : View.VISIBLE;
            } else {
                // These defaults are never applied, because mask 49 is unset on this branch.
                supportVisibility = 0;
                supportBackground = null;
            }
            if ((dirtyFlags & 37) != 0) {
                int monthtotal;
                int month;
                if (propertyDetails != null) {
                    monthtotal = propertyDetails.monthtotal;
                    month = propertyDetails.month;
                } else {
                    month = 0;
                    monthtotal = 0;
                }
                // For example, month 5 and monthtotal 120 give 5, then the month, ticket_number
                // and colon strings, two blanks, then 120.
                ticketText = month + this.mboundView4.getResources().getString(R.string.month) + this.mboundView4.getResources().getString(R.string.ticket_number) + this.mboundView4.getResources().getString(R.string.colon) + this.mboundView4.getResources().getString(R.string.blank) + this.mboundView4.getResources().getString(R.string.blank) + monthtotal;
            } else {
                ticketText = null;
            }
        } else {
            cmntynameText = null;
            ticketText = null;
            title = null;
            supportBackground = null;
            rankTextColor = 0;
            topcmntynameText = null;
            supportVisibility = 0;
            noRank = false;
            topname = null;
            monthTotalText = null;
        }
        String rankText;
        // Bit 4096 is set above only for a nonzero rank. For example, rank 3 gives current_top,
        // colon, two blanks, di, 3, then ming.
        if ((4096 & dirtyFlags) != 0) {
            rankText = this.mboundView5.getResources().getString(R.string.current_top) + this.mboundView5.getResources().getString(R.string.colon) + this.mboundView5.getResources().getString(R.string.blank) + this.mboundView5.getResources().getString(R.string.blank) + this.mboundView5.getResources().getString(R.string.di) + rank + this.mboundView5.getResources().getString(R.string.ming);
        } else {
            rankText = null;
        }
        // For rank 0 the text becomes no_property_top. When mask 33 is unset, the text is dropped
        // and mboundView5 is not written.
        if ((33 & dirtyFlags) != 0) {
            if (noRank) {
                rankText = this.mboundView5.getResources().getString(R.string.no_property_top);
            }
        } else {
            rankText = null;
        }
        if ((33 & dirtyFlags) != 0) {
            // propertyname comes from the mask 41 block, which always runs when mask 33 does
            // because 41 contains both of 33's bits.
            TextViewBindingAdapter.setText(this.mboundView1, propertyname);
            TextViewBindingAdapter.setText(this.mboundView2, cmntynameText);
            TextViewBindingAdapter.setText(this.mboundView3, title);
            TextViewBindingAdapter.setText(this.mboundView5, rankText);
            this.mboundView5.setTextColor(rankTextColor);
            TextViewBindingAdapter.setText(this.tvTopCommunity, topcmntynameText);
            TextViewBindingAdapter.setText(this.tvTopName, topname);
        }
        if ((49 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView10, supportBackground);
            this.tvSupportCount.setVisibility(supportVisibility);
        }
        // The listeners are attached only when bit 32 is set; the listener objects themselves
        // never change.
        if ((dirtyFlags & 32) != 0) {
            this.mboundView10.setOnClickListener(this.mCallback26);
            this.mboundView12.setOnClickListener(this.mCallback27);
            this.mboundView7.setOnClickListener(this.mCallback28);
        }
        if ((37 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, ticketText);
        }
        if ((41 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, monthTotalText);
        }
    }

    /**
     * Each case reads mPresenter when the click happens. A click with no presenter set does
     * nothing, and a replaced presenter takes effect without a rebind.
     */
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean basePresenterNotNull = true;
        PropertyDetailPresenter basePresenter;
        switch (sourceId) {
            case 1:
                basePresenter = this.mPresenter;
                if (basePresenter == null) {
                    basePresenterNotNull = false;
                }
                if (basePresenterNotNull) {
                    basePresenter.openPropertyPage();
                    return;
                }
                return;
            case 2:
                basePresenter = this.mPresenter;
                if (basePresenter == null) {
                    basePresenterNotNull = false;
                }
                if (basePresenterNotNull) {
                    basePresenter.supportProperty();
                    return;
                }
                return;
            case 3:
                basePresenter = this.mPresenter;
                if (basePresenter == null) {
                    basePresenterNotNull = false;
                }
                if (basePresenterNotNull) {
                    basePresenter.shareTicket();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static PropertyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_property_details, root, attachToRoot, bindingComponent);
    }

    public static PropertyDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied.
        return bind(inflater.inflate(R.layout.activity_property_details, null, false), bindingComponent);
    }

    public static PropertyDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's marker; any other view throws a
        // RuntimeException that reports the tag it found.
        if ("layout/activity_property_details_0".equals(view.getTag())) {
            return new PropertyDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
