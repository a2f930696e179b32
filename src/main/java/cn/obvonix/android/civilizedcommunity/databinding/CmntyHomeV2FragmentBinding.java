/*
 * Binds fragment_cmnty_home_v2 to a CmntyHomePojo and a CmntyHomeFragment2 presenter. The pojo is
 * watched as an observable, so a change reported for identity or for the whole object marks dirty
 * bits through onFieldChange and markPojoDirty. executeBindings then writes the community name
 * text and the identity view. Eight click listeners, attached on a full rebind, send a source id
 * to _internalCallbackOnClick, which calls the presenter read at click time and ignores clicks
 * while it is null. Bits are 0x1 for the pojo as a whole, 0x2 for the presenter, 0x4 for identity
 * and 0x8 for a full rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class CmntyHomeV2FragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 are views found by id; slots 0 to 8 come from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerview_group, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_followed, 12);
    }

    public final ImageButton imageButton;
    public final ImageView imageView;
    public final ImageView imageShare;
    public final CoordinatorLayout coordinatorLayout;
    public final LinearLayout followLayout;
    public final LinearLayout chatLayout;
    public final RefreshRecyclerView recyclerViewGroup;
    public final ImageView coverImage;
    public final Toolbar toolbar;
    public final RelativeLayout top;
    public final TextView cmntyName;
    public final TextView tvFollowed;
    public final TextView identityText;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback6;

    /**
     * Observed through local field id 0 once it is set through setPojo.
     */
    private CmntyHomePojo pojo;
    private CmntyHomeFragment2 presenter;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long dirtyFlags = -1;

    public CmntyHomeV2FragmentBinding(DataBindingComponent bindingComponent, View root) {

        // One observable local field, the pojo, is tracked.
        super(bindingComponent, root, 1);

        // 13 slots cover indexes 0 to 12; slot 0 is the root coordinatorLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);

        this.imageButton = ((ImageButton) (bindings[7]));
        this.imageButton.setTag(null);
        this.imageView = ((ImageView) (bindings[6]));
        this.imageView.setTag(null);
        this.imageShare = ((ImageView) (bindings[8]));
        this.imageShare.setTag(null);
        this.coordinatorLayout = ((CoordinatorLayout) (bindings[0]));
        this.coordinatorLayout.setTag(null);
        this.followLayout = ((LinearLayout) (bindings[4]));
        this.followLayout.setTag(null);
        this.chatLayout = ((LinearLayout) (bindings[2]));
        this.chatLayout.setTag(null);
        this.recyclerViewGroup = ((RefreshRecyclerView) (bindings[9]));
        this.coverImage = ((ImageView) (bindings[1]));
        this.coverImage.setTag(null);

        this.toolbar = ((Toolbar) (bindings[11]));
        this.top = ((RelativeLayout) (bindings[10]));
        this.cmntyName = ((TextView) (bindings[3]));
        this.cmntyName.setTag(null);
        this.tvFollowed = ((TextView) (bindings[12]));
        this.identityText = ((TextView) (bindings[5]));
        this.identityText.setTag(null);

        setRootTag(root);
        // Source ids wire these views: 1 is coverImage and sendRedPacket; 2 chatLayout, 3
        // cmntyName and 4 followLayout each call changeCmnty; 5 is identityText and openQrCode; 6
        // imageView and 8 imageShare both call openRedPacket; 7 is imageButton and
        // toggleFloatMenu.
        this.mCallback9 = new OnClickListener(this, 5);
        this.mCallback7 = new OnClickListener(this, 6);
        this.mCallback5 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 7);
        this.mCallback6 = new OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assignment drops bits 0x1, 0x2 and 0x4, yet 0x8 alone passes each mask
            // executeBindings tests (0xd, 0x9 and 0x8), so every bound view is refreshed.
            this.dirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        switch (variableId) {
            case BR.pojo:
                setPojo((CmntyHomePojo) variable);

                break;
            case BR.presenter:
                setPresenter((CmntyHomeFragment2) variable);

                break;
            default:

                variableSet = false;
        }

        return variableSet;
    }


    public void setPresenter(CmntyHomeFragment2 presenter) {

        this.presenter = presenter;

        synchronized (this) {
            // Bit 0x2 is in none of the masks executeBindings tests, so no view changes; the
            // callbacks read the new presenter when clicked.
            this.dirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.presenter);

        super.requestRebind();
    }

    public CmntyHomeFragment2 getPresenter() {

        return this.presenter;
    }


    public void setPojo(CmntyHomePojo pojo) {

        // Local field id 0 passed here must match the id that onFieldChange(int, Object, int) routes to
        // markPojoDirty.
        updateRegistration(0, pojo);
        this.pojo = pojo;

        synchronized (this) {
            // Bit 0x1 refreshes both the name, through mask 0x9, and identity, through mask 0xd.
            this.dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(BR.pojo);

        super.requestRebind();
    }

    public CmntyHomePojo getPojo() {

        return this.pojo;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Only local field id 0, the pojo, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:

                return markPojoDirty((CmntyHomePojo) object, fieldId);
        }

        return false;


    }

    private boolean markPojoDirty(CmntyHomePojo pojo, int fieldId) {

        boolean variableSet = true;

        switch (fieldId) {
            // A change reported for all properties refreshes both name and identity.
            case BR._all:

                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }

                break;
            // An identity change sets only 0x4, which passes mask 0xd but not 0x9, so the name
            // text is not rewritten.
            case BR.identity:

                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }

                break;
            // Other property ids return false, so the base class requests no rebind for them.
            default:

                variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;
        // These defaults are what reach the views when pojo is null: identity 0 and a null name.
        int identity = 0;
        String pojoCmntyname = null;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        CmntyHomeFragment2 presenter = this.presenter;
        CmntyHomePojo pojo = this.pojo;

        // Example: flags 0x4 from an identity change pass this mask, fail the inner 0x9 check and
        // read only identity.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (pojo != null) {

                    pojoCmntyname = pojo.cmntyname;
                }
            }

            // Identity is read for any bit in 0xd, so a full rebind or a replaced pojo rereads it
            // too.
            if (pojo != null) {

                identity = pojo.identity;
            }
        }

        // Click listeners are only attached on the first full binding
        if ((dirtyFlags & 0x8L) != 0) {

            this.imageButton.setOnClickListener(this.mCallback4);
            this.imageView.setOnClickListener(this.mCallback7);
            this.imageShare.setOnClickListener(this.mCallback6);
            this.followLayout.setOnClickListener(this.mCallback3);
            this.chatLayout.setOnClickListener(this.mCallback2);
            this.coverImage.setOnClickListener(this.mCallback1);
            this.cmntyName.setOnClickListener(this.mCallback5);
            this.identityText.setOnClickListener(this.mCallback9);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // A null pojo gives a null name here, which the adapter passes on to the TextView.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cmntyName, pojoCmntyname);
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // bindHomeUserIdentity receives 0 when pojo is null.
            DataBindingAdapters.bindHomeUserIdentity(this.identityText, identity);
        }
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        boolean realCallbackPresenter1;

        switch (sourceId) {
            // Source id 1 comes from coverImage.
            case 1: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.sendRedPacket();
                }

                break;
            }
            // Ids 2, 3 and 4 come from chatLayout, cmntyName and followLayout, and each of them
            // calls changeCmnty.
            case 2: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.changeCmnty();
                }

                break;
            }
            case 3: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.changeCmnty();
                }

                break;
            }
            case 4: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.changeCmnty();
                }

                break;
            }
            // Source id 5 comes from identityText.
            case 5: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.openQrCode();
                }

                break;
            }
            // Id 6 comes from imageView, and id 8 from imageShare calls the same openRedPacket.
            case 6: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.openRedPacket();
                }

                break;
            }
            // Source id 7 comes from imageButton.
            case 7: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.toggleFloatMenu();
                }

                break;
            }
            case 8: {

                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.openRedPacket();
                }

                break;
            }
        }
    }

    public static CmntyHomeV2FragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeV2FragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot,
                                                     DataBindingComponent bindingComponent) {

        // DataBindingUtil builds the binding for this layout; with attachToRoot true the inflated
        // view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cmnty_home_v2, root,
                attachToRoot, bindingComponent);
    }

    public static CmntyHomeV2FragmentBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeV2FragmentBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {

        // Inflated with no parent and not attached; bind then checks the root tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.fragment_cmnty_home_v2, null, false),
                bindingComponent);
    }

    public static CmntyHomeV2FragmentBinding bind(View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeV2FragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        // Any other tag, null included, ends here, and the message shows the tag that was found.
        if (!"layout/fragment_cmnty_home_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new CmntyHomeV2FragmentBinding(bindingComponent, view);
    }

}
