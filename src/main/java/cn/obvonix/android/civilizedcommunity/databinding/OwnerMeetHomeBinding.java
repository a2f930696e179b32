/*
 * Connects the owner-meeting home layout to a details object and a presenter. The constructor
 * pulls twenty views out of the inflated tree, wraps five click targets in numbered callbacks and
 * marks everything dirty. Setting either variable raises bits in mDirtyFlags and requests a
 * rebind, and setting the details also listens for its property changes. executeBindings copies
 * and clears those bits under the lock, then updates only the views whose bits are set. Clicks go
 * through _internalCallbackOnClick to whatever presenter is stored at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetHomeDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.model.OwnerMeetHomeViewModel;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class OwnerMeetHomeBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    private final LinearLayout ownerLayout;
    @NonNull
    private final LinearLayout walletLayout;
    @NonNull
    private final TextView congressText;
    @NonNull
    private final View divider;
    @NonNull
    private final TextView walletText;
    @NonNull
    private final LinearLayout congressCountLayout;
    @NonNull
    private final TextView congressCountText;
    @NonNull
    private final LinearLayout meetLayout;
    @NonNull
    private final RelativeLayout launchLayout;
    @NonNull
    private final TextView launchText;
    @NonNull
    private final View congressDivider;
    @NonNull
    private final RelativeLayout congressLayout;
    /**
     * Each callback carries its number (1 to 5), which _internalCallbackOnClick uses to choose the
     * presenter method.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Bits: 1 means the details object was replaced or all its fields changed, 2 the presenter was
     * replaced, 4 launchtitle changed, and 8 a full rebind. It starts at -1 so that bindings are
     * pending before the first pass, and it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    private OwnerMeetHomeDetailsPojo mDetails;
    private OwnerMeetHomeViewModel mPresenter;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView congressTimeText;
    @NonNull
    public final TextView launchTimeText;
    @NonNull
    public final TextView ownerCommitingTitleText;
    @NonNull
    public final TextView ownerTitleText;
    @NonNull
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.cl_content, 13);
        sViewsWithIds.put(R.id.tv_owner_title, 14);
        sViewsWithIds.put(R.id.tv_launchTime, 15);
        sViewsWithIds.put(R.id.tv_owner_commiting_title, 16);
        sViewsWithIds.put(R.id.tv_congressTime, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.viewPage, 19);
    }

    public OwnerMeetHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the details object registered in
        // setDetails.
        super(bindingComponent, root, 1);
        // 20 is the total number of slots, the highest index 19 plus one; every cast below must
        // match the slot the layout assigns to that view.
        Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.coordinatorLayout = (CoordinatorLayout) bindings[13];
        this.ownerLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.ownerLayout.setTag(null);
        this.walletLayout = (LinearLayout) bindings[1];
        this.walletLayout.setTag(null);
        this.congressText = (TextView) bindings[10];
        this.congressText.setTag(null);
        this.divider = (View) bindings[11];
        this.divider.setTag(null);
        this.walletText = (TextView) bindings[2];
        this.walletText.setTag(null);
        this.congressCountLayout = (LinearLayout) bindings[3];
        this.congressCountLayout.setTag(null);
        this.congressCountText = (TextView) bindings[4];
        this.congressCountText.setTag(null);
        this.meetLayout = (LinearLayout) bindings[5];
        this.meetLayout.setTag(null);
        this.launchLayout = (RelativeLayout) bindings[6];
        this.launchLayout.setTag(null);
        this.launchText = (TextView) bindings[7];
        this.launchText.setTag(null);
        this.congressDivider = (View) bindings[8];
        this.congressDivider.setTag(null);
        this.congressLayout = (RelativeLayout) bindings[9];
        this.congressLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[18];
        this.toolbar = (Toolbar) bindings[12];
        this.congressTimeText = (TextView) bindings[17];
        this.launchTimeText = (TextView) bindings[15];
        this.ownerCommitingTitleText = (TextView) bindings[16];
        this.ownerTitleText = (TextView) bindings[14];
        this.viewPager = (ViewPager) bindings[19];
        // Stores this binding on the root so DataBindingUtil can recover it from the view.
        setRootTag(root);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Runs after the callbacks are assigned, because the first binding pass attaches those
        // mCallback fields to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any existing bits with 8 alone. Both masks in executeBindings (13 and 9)
            // include 8, so every view update runs on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is still set, including the initial -1.
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, telling the caller this layout has no such variable.
        switch (variableId) {
            case BR.pojo:
                setDetails((OwnerMeetHomeDetailsPojo) variable);
                break;
            case BR.viewModel:
                setPresenter((OwnerMeetHomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDetails(@Nullable OwnerMeetHomeDetailsPojo Details) {
        // Registers the object in slot 0, so its later property changes reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, Details);
        this.mDetails = Details;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    @Nullable
    public OwnerMeetHomeDetailsPojo getDetails() {
        return this.mDetails;
    }

    public void setPresenter(@Nullable OwnerMeetHomeViewModel Presenter) {
        // Bit 2 is not tested by any mask in executeBindings. The presenter is read only when a
        // click arrives, so a new presenter takes effect on the next click without any view
        // update.
        this.mPresenter = Presenter;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public OwnerMeetHomeViewModel getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDetailsChanged((OwnerMeetHomeDetailsPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true tells the base class a rebind is needed. BR._all sets bit 1 for a full
     * details refresh, BR.launchtitle sets bit 4, and any other field returns false, so no pass is
     * scheduled.
     */
    private boolean onDetailsChanged(OwnerMeetHomeDetailsPojo Details, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.launchtitle:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int launchDividerVisibility = 0;
        String detailsLaunchtitle = null;
        int congressTitleLayoutVisibility = 0;
        String detailsCongresstitle = null;
        OwnerMeetHomeDetailsPojo details = this.mDetails;
        int launchTitleLayout = 0;
        OwnerMeetHomeViewModel presenter = this.mPresenter;
        String detailsWalletJavaLangString;
        String detailsCongresscountJavaLangStr;
        // Mask 13 is 1|4|8: details replaced, launchtitle changed, or a full rebind. Both titles
        // are read here because the divider's visibility depends on both of them.
        if ((dirtyFlags & 13) != 0) {
            if (details != null) {
                detailsLaunchtitle = details.launchtitle;
                detailsCongresstitle = details.congresstitle;
            }
            boolean launchTitleIsEmpty = TextUtils.isEmpty(detailsLaunchtitle);
            boolean congerssTitleIsEmpty = TextUtils.isEmpty(detailsCongresstitle);
            if ((dirtyFlags & 13) != 0) {
                if (launchTitleIsEmpty) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Mask 9 is 1|8. It leaves out bit 4, so a launchtitle-only change does not touch the
            // congress views.
            if ((dirtyFlags & 9) != 0) {
                if (congerssTitleIsEmpty) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            launchTitleLayout = launchTitleIsEmpty ? View.GONE : View.VISIBLE;
            // For example, with launchtitle "x" and an empty congresstitle, the launch row is
            // VISIBLE, the divider is VISIBLE because the titles are not both empty, and the
            // congress row and its divider are GONE.
            boolean bothLaunchAndCongerssIsEmpty = launchTitleIsEmpty & congerssTitleIsEmpty;
            if ((dirtyFlags & 13) != 0) {
                if (bothLaunchAndCongerssIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            launchDividerVisibility = bothLaunchAndCongerssIsEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 9) != 0) {
                congressTitleLayoutVisibility = congerssTitleIsEmpty ? View.GONE : View.VISIBLE;
            }
            // With null details, String.valueOf shows the wallet text as "null" and the count as
            // "0".
            if ((dirtyFlags & 9) != 0) {
                String detailsWallet;
                int detailsCongresscount;
                if (details != null) {
                    detailsWallet = details.wallet;
                    detailsCongresscount = details.congresscount;
                } else {
                    detailsCongresscount = 0;
                    detailsWallet = null;
                }
                detailsWalletJavaLangString = String.valueOf(detailsWallet);
                detailsCongresscountJavaLangStr = String.valueOf(detailsCongresscount);
            } else {
                detailsWalletJavaLangString = null;
                detailsCongresscountJavaLangStr = null;
            }
        } else {
            detailsWalletJavaLangString = null;
            detailsCongresscountJavaLangStr = null;
        }
        // Runs only when bit 8 is set, which is the first pass after construction and every pass
        // after invalidateAll. The listeners are fixed objects, so they need attaching only then.
        if ((dirtyFlags & 8) != 0) {
            this.walletLayout.setOnClickListener(this.mCallback1);
            this.congressText.setOnClickListener(this.mCallback5);
            this.congressCountLayout.setOnClickListener(this.mCallback2);
            this.meetLayout.setOnClickListener(this.mCallback3);
            this.launchText.setOnClickListener(this.mCallback4);
        }
        // When only bit 4 is set, just these two views change; the texts and congress views keep
        // their earlier values.
        if ((dirtyFlags & 13) != 0) {
            this.divider.setVisibility(launchDividerVisibility);
            this.launchLayout.setVisibility(launchTitleLayout);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.walletText, detailsWalletJavaLangString);
            TextViewBindingAdapter.setText(this.congressCountText, detailsCongresscountJavaLangStr);
            this.congressDivider.setVisibility(congressTitleLayoutVisibility);
            this.congressLayout.setVisibility(congressTitleLayoutVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View v) {
        // The flag stays true only when a presenter is stored, so a click with no presenter does
        // nothing.
        boolean presenterJavaLangObjectNull = true;
        OwnerMeetHomeViewModel presenter;
        // Callback 1 (wallet layout) calls openWallet, 2 (count layout) openCommunity, 3 (meet
        // layout) showPublishTips, 4 (launch text) openLaunchDetail, and 5 (congress text)
        // openCongressDetail.
        switch (callbackId) {
            case 1:
                presenter = this.mPresenter;
                if (presenter == null) {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.openWallet();
                }
                break;
            case 2:
                presenter = this.mPresenter;
                if (presenter == null) {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.openCommunity();
                }
                break;
            case 3:
                presenter = this.mPresenter;
                if (presenter == null) {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.showPublishTips();
                }
                break;
            case 4:
                presenter = this.mPresenter;
                if (presenter == null) {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.openLaunchDetail();
                }
                break;
            case 5:
                presenter = this.mPresenter;
                if (presenter == null) {
                    presenterJavaLangObjectNull = false;
                }
                if (presenterJavaLangObjectNull) {
                    presenter.openCongressDetail();
                }
                break;
            default:
                break;
        }
    }

    @NonNull
    public static OwnerMeetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OwnerMeetHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Inflates activity_owner_meet_home under root, attaching it only if attachToRoot is true,
        // and returns its binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_meet_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OwnerMeetHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OwnerMeetHomeBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_owner_meet_home, null, false), bindingComponent);
    }

    @NonNull
    public static OwnerMeetHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OwnerMeetHomeBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; any other view throws a
        // RuntimeException that names the tag it found.
        if ("layout/activity_owner_meet_home_0".equals(view.getTag())) {
            return new OwnerMeetHomeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
