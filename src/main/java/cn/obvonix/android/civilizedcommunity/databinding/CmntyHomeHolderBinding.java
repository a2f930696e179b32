/*
 * Binds a community-home header view to a CmntyHomePojo and sends ten clicks to a
 * CmntyHeaderHolder presenter. Setters and property-change callbacks only OR bits into dirtyFlags
 * and request a rebind. Later, executeBindings reads and clears the bits under the lock and
 * updates only the groups of views whose bits are set. The pojo is observed as local field 0. A
 * change to its status text, status button text or identity redraws only that view, while a
 * whole-object change redraws everything that depends on data. Committee membership decides
 * whether the money row or the committee row is shown.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHeaderHolder;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Meaning of each dirtyFlags bit: 1 is pojo replaced or fully changed, 2 is presenter, 4 is
 * cmntyStatusText, 8 is cmntyStatusButtonText, 16 is identity, and 32 is a full pass with listener
 * wiring. Each check is 32+1 plus its own bit: 41 for the status button, 37 for the status text,
 * and 49 for identity. 33 covers money, lecturer and committee, and 61 is the union of all of
 * them.
 */
public class CmntyHomeHolderBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps resource ids to slots 18 to 20 for titleText, tagText1 and tagText2, which are found by
     * id rather than by tag. They keep their tags and are only exposed as public fields.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final ImageView bannerImage;
    private CmntyHomePojo pojo;
    private final View.OnClickListener bannerClickListener;
    private final LinearLayout actionLayout;
    private final View.OnClickListener bannerLayoutClickListener;
    private final View.OnClickListener statusTextClickListener;
    private final TextView actionText;
    private final LinearLayout lecturerLayout;
    public final TextView tagText1;
    public final TextView tagText2;
    private final View.OnClickListener lecturerLayoutClickListener;
    public final ImageView bannerImage2;
    private final View.OnClickListener actionLayoutClickListener;
    private final LinearLayout rootLayout;
    public final LinearLayout committeeLayout;
    private final View.OnClickListener lecturerAvatarClickListener;
    private final LinearLayout cmntyLayout;
    private final LinearLayout shareLayout;
    private final TextView committeeNumberText;
    private final View.OnClickListener cmntyLayoutClickListener;
    private final View.OnClickListener shareLayoutClickListener;
    private final View.OnClickListener actionTextClickListener;
    private CmntyHeaderHolder presenter;
    private final View.OnClickListener statusButtonClickListener;
    public final ImageView lecturerAvatar;
    public final RelativeLayout bannerLayout1;
    public final TextView titleText;
    private final TextView statusButton;
    public final RelativeLayout moneyLayout1;
    private final TextView identityText;
    private final TextView lecturerText;
    private final TextView moneyText;
    public final TextView statusText2;
    /**
     * Pending-change bits, read and written only inside synchronized(this) blocks. The class
     * comment gives the meaning of each bit.
     */
    private long dirtyFlags;

    public CmntyHomeHolderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, and that slot holds the pojo.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // The 21 is the number of views. Slots 0 to 17 are found by binding tag and slots 18 to 20
        // through VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS);
        // bannerImage receives the lecturer picture in executeBindings. bannerImage2 only receives
        // the lecturer-detail click listener.
        this.bannerImage = (ImageView) bindings[15];
        this.bannerImage.setTag(null);
        this.bannerImage2 = (ImageView) bindings[13];
        this.bannerImage2.setTag(null);
        this.committeeLayout = (LinearLayout) bindings[5];
        this.committeeLayout.setTag(null);
        this.moneyLayout1 = (RelativeLayout) bindings[1];
        this.moneyLayout1.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.identityText = (TextView) bindings[10];
        this.identityText.setTag(null);
        this.actionLayout = (LinearLayout) bindings[11];
        this.actionLayout.setTag(null);
        this.moneyText = (TextView) bindings[12];
        this.moneyText.setTag(null);
        this.lecturerText = (TextView) bindings[16];
        this.lecturerText.setTag(null);
        this.actionText = (TextView) bindings[3];
        this.actionText.setTag(null);
        this.statusButton = (TextView) bindings[4];
        this.statusButton.setTag(null);
        this.cmntyLayout = (LinearLayout) bindings[6];
        this.cmntyLayout.setTag(null);
        this.shareLayout = (LinearLayout) bindings[7];
        this.shareLayout.setTag(null);
        this.committeeNumberText = (TextView) bindings[8];
        this.committeeNumberText.setTag(null);
        this.lecturerLayout = (LinearLayout) bindings[9];
        this.lecturerLayout.setTag(null);
        this.bannerLayout1 = (RelativeLayout) bindings[14];
        this.bannerLayout1.setTag(null);
        this.titleText = (TextView) bindings[18];
        this.lecturerAvatar = (ImageView) bindings[17];
        this.lecturerAvatar.setTag(null);
        this.statusText2 = (TextView) bindings[2];
        this.statusText2.setTag(null);
        this.tagText1 = (TextView) bindings[19];
        this.tagText2 = (TextView) bindings[20];
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Each callback number here must match a case in _internalCallbackOnClick. Some numbers
        // lead to the same presenter method.
        this.bannerClickListener = new OnClickListener(this, 8);
        this.bannerLayoutClickListener = new OnClickListener(this, 9);
        this.statusTextClickListener = new OnClickListener(this, 1);
        this.lecturerLayoutClickListener = new OnClickListener(this, 6);
        this.actionLayoutClickListener = new OnClickListener(this, 7);
        this.lecturerAvatarClickListener = new OnClickListener(this, 10);
        this.cmntyLayoutClickListener = new OnClickListener(this, 4);
        this.shareLayoutClickListener = new OnClickListener(this, 5);
        this.actionTextClickListener = new OnClickListener(this, 2);
        this.statusButtonClickListener = new OnClickListener(this, 3);
        // Sets full-pass bit 32, so the first executeBindings wires all ten listeners and fills
        // every data-driven view.
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv1, 18);
        VIEWS_WITH_IDS.put(R.id.tv_tag1, 19);
        VIEWS_WITH_IDS.put(R.id.tv_tag2, 20);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 32 is part of every mask checked in
            // executeBindings.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // The presenter arrives under the BR id cmntyholder and the pojo under BR.pojo. Any
            // other id returns false.
            case BR.cmntyholder:
                setPresenter((CmntyHeaderHolder) variable);
                variableSet = true;
                break;
            case BR.pojo:
                setPojo((CmntyHomePojo) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPojo(CmntyHomePojo Pojo) {
        // Moves the slot-0 observer to the new pojo before storing it, and null just drops the old
        // observer. After this, property changes on the previous pojo stop marking this binding
        // dirty.
        updateRegistration(0, Pojo);
        this.pojo = Pojo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public CmntyHomePojo getPojo() {
        return this.pojo;
    }

    public void setPresenter(CmntyHeaderHolder Presenter) {
        // No observer is registered here. The presenter is read only at click time, and bit 2 is
        // in no mask that executeBindings checks.
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.cmntyholder);
        super.requestRebind();
    }

    public CmntyHeaderHolder getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the pojo, is the only observed object. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangePojo((CmntyHomePojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePojo(CmntyHomePojo Pojo, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 1, which lies in every data mask, so everything
            // data-driven is refreshed.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // Each of these property ids sets only its own bit, so only one view is redrawn:
            // statusButton, statusText2 or identityText.
            case BR.cmntyStatusButtonText:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case BR.cmntyStatusText:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case BR.identity:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            // Any other property id returns false. For example, a change to cmntymoney alone
            // redraws nothing until bit 1 is set again.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the bits together under the lock. Changes made during this pass then
        // schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay in place when the pojo is null or when their group of views is not
        // dirty.
        int moneyLayoutVisibility = 0;
        String statusButtonText = null;
        int committeeLayoutVisibility = 0;
        CmntyHomePojo pojobj = this.pojo;
        int committeenumber = 0;
        String lecturerString = null;
        String moneyString = null;
        CmntyHeaderHolder presenterobj = this.presenter;
        String lecturerPic = null;
        String statusText;
        int identity;
        if ((dirtyFlags & 61) != 0) {
            // Money, lecturer and committee values have no single-property bit. They are read only
            // when the pojo was replaced or fully changed, or on a full pass.
            if ((dirtyFlags & 33) != 0) {
                boolean committeein;
                String cmntymoney;
                CmntyHomePojo.LecturersBean pojoLecturers;
                // A null pojo leaves committeein false, so the money row shows, the committee row
                // hides, and the committee number is 0.
                if (pojobj != null) {
                    cmntymoney = pojobj.cmntymoney;
                    committeenumber = pojobj.committeenumber;
                    committeein = pojobj.committeein;
                    pojoLecturers = pojobj.lecturers;
                } else {
                    pojoLecturers = null;
                    committeein = false;
                    cmntymoney = null;
                }
                if ((dirtyFlags & 33) != 0) {
                    if (committeein) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                // Prefixes the rmb_symbol string resource to the amount. The resources come from
                // the money TextView.
                moneyString = this.moneyText.getResources().getString(R.string.rmb_symbol) + cmntymoney;
                // If committeein is true, the money row is GONE and the committee row is VISIBLE.
                // If it is false, the opposite holds. Exactly one of the two rows is visible after
                // this group is applied.
                if (committeein) {
                    moneyLayoutVisibility = View.GONE;
                } else {
                    moneyLayoutVisibility = View.VISIBLE;
                }
                boolean notCommitteein;
                if (!committeein) {
                    notCommitteein = true;
                } else {
                    notCommitteein = false;
                }
                if ((dirtyFlags & 33) != 0) {
                    if (notCommitteein) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                String name;
                // Null lecturers leave both name and lecturerPic null, and both are passed on as
                // null.
                if (pojoLecturers != null) {
                    name = pojoLecturers.name;
                    lecturerPic = pojoLecturers.pic;
                } else {
                    name = null;
                }
                committeeLayoutVisibility = notCommitteein ? View.GONE : View.VISIBLE;
                // Prefixes the slash string resource to the lecturer name.
                lecturerString = this.lecturerText.getResources().getString(R.string.slash) + name;
            } else {
                lecturerPic = null;
            }
            // The status button text is read only when bit 8, the pojo bit or the full-pass bit is
            // set. A null pojo leaves it null.
            if ((dirtyFlags & 41) != 0 && pojobj != null) {
                statusButtonText = pojobj.cmntyStatusButtonText;
            }
            // The same rule as the status button text, for bit 4.
            statusText = (dirtyFlags & 37) != 0 && pojobj != null ? pojobj.cmntyStatusText : null;
            // Identity falls back to 0 when its bits are clear or the pojo is null, and
            // setIdentity receives that value.
            if ((dirtyFlags & 49) != 0 && pojobj != null) {
                identity = pojobj.identity;
            } else {
                identity = 0;
            }
        } else {
            statusText = null;
            lecturerString = null;
            committeeLayoutVisibility = 0;
            moneyLayoutVisibility = 0;
            lecturerPic = null;
            identity = 0;
            moneyString = null;
            committeenumber = 0;
            statusButtonText = null;
        }
        if ((dirtyFlags & 33) != 0) {
            // The app's DataBindingAdapters decides how the lecturer picture string is loaded and
            // how the committee number is shown.
            DataBindingAdapters.loadImage(this.bannerImage, lecturerPic);
            this.committeeLayout.setVisibility(committeeLayoutVisibility);
            this.moneyLayout1.setVisibility(moneyLayoutVisibility);
            TextViewBindingAdapter.setText(this.moneyText, moneyString);
            TextViewBindingAdapter.setText(this.lecturerText, lecturerString);
            DataBindingAdapters.setCommitteeNumber(this.committeeNumberText, committeenumber);
        }
        // Listeners are attached only on a full pass. They are final and look up the presenter
        // when clicked.
        if ((dirtyFlags & 32) != 0) {
            this.bannerImage2.setOnClickListener(this.bannerClickListener);
            this.actionLayout.setOnClickListener(this.actionLayoutClickListener);
            this.actionText.setOnClickListener(this.actionTextClickListener);
            this.statusButton.setOnClickListener(this.statusButtonClickListener);
            this.cmntyLayout.setOnClickListener(this.cmntyLayoutClickListener);
            this.shareLayout.setOnClickListener(this.shareLayoutClickListener);
            this.lecturerLayout.setOnClickListener(this.lecturerLayoutClickListener);
            this.bannerLayout1.setOnClickListener(this.bannerLayoutClickListener);
            this.lecturerAvatar.setOnClickListener(this.lecturerAvatarClickListener);
            this.statusText2.setOnClickListener(this.statusTextClickListener);
        }
        if ((dirtyFlags & 49) != 0) {
            // Only identity-related bits or the full pass reach this call.
            DataBindingAdapters.setIdentity(this.identityText, identity);
        }
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.statusButton, statusButtonText);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.statusText2, statusText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        boolean presenterNotNull = true;
        CmntyHeaderHolder currentPresenter;
        switch (_internalCallbackNumber) {
            case 1:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onInfoClick();
                    return;
                }
                return;
            case 2:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onInfoClick();
                    return;
                }
                return;
            case 3:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onStatusClick();
                    return;
                }
                return;
            case 4:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onMeetingClick();
                    return;
                }
                return;
            case 5:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onCommitteeClick();
                    return;
                }
                return;
            case 6:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openMembers();
                    return;
                }
                return;
            case 7:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openWallet();
                    return;
                }
                return;
            case 8:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openLecturerDetail();
                    return;
                }
                return;
            case 9:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openLecturerDetail();
                    return;
                }
                return;
            case 10:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onCallClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static CmntyHomeHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_cmnty_home_holder and creates the binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.head_cmnty_home_holder, root, attachToRoot, bindingComponent);
    }

    public static CmntyHomeHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHolderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the result, so no layout params from
        // a parent are applied.
        return bind(inflater.inflate(R.layout.head_cmnty_home_holder, null, false), bindingComponent);
    }

    public static CmntyHomeHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHolderBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other tag, including null, throws,
        // and the message includes the tag that was found.
        if ("layout/head_cmnty_home_holder_0".equals(view.getTag())) {
            return new CmntyHomeHolderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
