/*
 * Holds the views of the committee-details screen and fills them from a CmntyCommitteeDetailsPojo,
 * while taps on the clickable row go to a CmntyCommitteeDetailsPresenter. Setters record what
 * changed as bits in dirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the object lock, then updates only the views that depend on them. The details object
 * is observed through slot 0, so its whole-object change notices mark it dirty again; the
 * presenter is read only when a click arrives. Static inflate and bind methods build an instance
 * from the layout or from a view that is already inflated.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.presenter.CmntyCommitteeDetailsPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class CommitteeDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 6 to 9 of the array returned by mapBindings; the constructor
     * reads slots 0 to 5 for the views that take bound values.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout cardLayout;
    public final LinearLayout llContent;
    public final RecyclerView rvContent;
    public final Toolbar toolbar;
    public final TextView tvMainName;
    public final TextView tvStatus;
    public final TextView tvTitle;
    /**
     * Observed through registration slot 0, which setDetails moves to each new object.
     */
    private CmntyCommitteeDetailsPojo details;
    // Bit 0: details, bit 1: presenter, bit 2: full rebind.
    private long dirtyFlags = -1;
    private final LinearLayout llRoot;
    /**
     * A single listener instance for rlClick, created once in the constructor and attached only on
     * a full rebind.
     */
    private final View.OnClickListener mCallback13;
    private CmntyCommitteeDetailsPresenter presenter;
    private final RelativeLayout rlClick;
    private final TextView tvTenure;

    static {
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.rv_content, 9);
    }

    public CommitteeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used by details.
        super(bindingComponent, root, 1);
        // 10 is the total slot count, indices 0 to 9, matching the highest id slot 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cardLayout = (LinearLayout) bindings[1];
        // Views that take bound values have their tags cleared once found; id-only views such as
        // llContent and toolbar keep theirs.
        this.cardLayout.setTag(null);
        this.llContent = (LinearLayout) bindings[6];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlClick = (RelativeLayout) bindings[3];
        this.rlClick.setTag(null);
        this.tvTenure = (TextView) bindings[5];
        this.tvTenure.setTag(null);
        this.rvContent = (RecyclerView) bindings[9];
        this.toolbar = (Toolbar) bindings[7];
        this.tvMainName = (TextView) bindings[4];
        this.tvMainName.setTag(null);
        this.tvStatus = (TextView) bindings[2];
        this.tvStatus.setTag(null);
        this.tvTitle = (TextView) bindings[8];
        setRootTag(root);
        // Source id 1 comes back to _internalCallbackOnClick, which does not check it because this
        // layout has one click callback.
        this.mCallback13 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because bit 2 alone passes both checks in
            // executeBindings: 5 & 4 and 4 & 4 are both nonzero.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // dirtyFlags starts at -1, so a new instance reports pending work until the first
            // executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // For a known id, an object of the wrong type fails the cast with ClassCastException.
        // Unknown ids return false.
        switch (variableId) {
            case BR.pojo:
                setDetails((CmntyCommitteeDetailsPojo) variable);
                return true;
            case BR.viewModel:
                setPresenter((CmntyCommitteeDetailsPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setDetails(CmntyCommitteeDetailsPojo details) {
        // Moves observation to the new details object before storing it, so later notices from it
        // reach onFieldChange with slot 0.
        updateRegistration(0, details);
        this.details = details;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public CmntyCommitteeDetailsPojo getDetails() {
        return this.details;
    }

    public void setPresenter(CmntyCommitteeDetailsPresenter presenter) {
        // The presenter is not observed. The click handler reads this field when a tap arrives, so
        // a new presenter takes effect even before the rebind runs.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public CmntyCommitteeDetailsPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((CmntyCommitteeDetailsPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onDetailsChanged(CmntyCommitteeDetailsPojo object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notice marks details dirty; a notice for a single property
            // returns false and leaves the views as they are.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        CmntyCommitteeDetailsPojo details;
        boolean detailsStatus0 = false;
        String detailsDutydate = null;
        Drawable cardLayoutBackground = null;
        int mainNameTenureVisibility = 0;
        boolean detailsStatus1 = false;
        String mainNameText = null;
        String tenureText = null;
        // Reads and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits and requests another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String detailsMainname = null;
        details = this.details;
        CmntyCommitteeDetailsPresenter presenter = this.presenter;
        // 5 is details (1) plus full rebind (4). A presenter-only change gives flags 2, and 5 & 2
        // = 0, so no view is touched.
        if ((5 & dirtyFlags) != 0) {
            int detailsStatus = 0;
            // With details null, status stays 0, so the name and tenure views are hidden and the
            // card gets the blue shadow.
            if (details != null) {
                detailsMainname = details.mainname;
                detailsDutydate = details.dutydate;
                detailsStatus = details.status;
            }
            // Each line is a resource label followed by the field value.
            mainNameText = this.tvMainName.getResources().getString(R.string.mainname) + detailsMainname;
            tenureText = this.tvTenure.getResources().getString(R.string.tenure) + detailsDutydate;
            // The two status tests are independent: status 2, for example, shows both lines and
            // gets the blue card.
            if (detailsStatus == 0) {
                detailsStatus0 = true;
            }
            if (detailsStatus == 1) {
                detailsStatus1 = true;
            }
            if ((5 & dirtyFlags) != 0) {
                if (detailsStatus0) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (detailsStatus1) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            // Status 0 hides the main name and the tenure
            mainNameTenureVisibility = detailsStatus0 ? View.GONE : View.VISIBLE;
            // Only status 1 selects the red shadow drawable; every other value, 0 included, uses
            // the blue one.
            if (detailsStatus1) {
                cardLayoutBackground = getDrawableFromResource(this.cardLayout, R.drawable.shape_auth_red_shadow);
            } else {
                cardLayoutBackground = getDrawableFromResource(this.cardLayout, R.drawable.shape_auth_blue_shadow);
            }
        }
        if ((5 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.cardLayout, cardLayoutBackground);
            this.tvTenure.setVisibility(mainNameTenureVisibility);
            TextViewBindingAdapter.setText(this.tvTenure, tenureText);
            this.tvMainName.setVisibility(mainNameTenureVisibility);
            TextViewBindingAdapter.setText(this.tvMainName, mainNameText);
            // The status label is filled by DataBindingAdapters.bindCommitteeText from the whole
            // details object, which can be null here.
            DataBindingAdapters.bindCommitteeText(this.tvStatus, details);
        }
        // Only a full rebind attaches the listener, normally the first pass after the constructor.
        if ((4 & dirtyFlags) != 0) {
            this.rlClick.setOnClickListener(this.mCallback13);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterJavaLangObjectNull = true;
        // The presenter is read at tap time, not captured during binding.
        CmntyCommitteeDetailsPresenter presenter = this.presenter;
        if (presenter != null) {
            presenterJavaLangObjectNull = false;
        }
        // With no presenter set, the tap is dropped.
        if (!presenterJavaLangObjectNull) {
            presenter.openMeetData();
        }
    }

    public static CommitteeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; attachToRoot decides
        // whether the new view is added to root.
        return DataBindingUtil.inflate(inflater, R.layout.activity_committee_details, root, attachToRoot, bindingComponent);
    }

    public static CommitteeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_committee_details, null, false), bindingComponent);
    }

    public static CommitteeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks the layout this class belongs to; a view from another layout, or one
        // with no tag, makes equals false and the method throws.
        if ("layout/activity_committee_details_0".equals(view.getTag())) {
            return new CommitteeDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
