/*
 * Binds the fragment_cmnty_home layout to one CmntyHomeFragment presenter and turns clicks on six
 * views into presenter calls. The constructor looks up 18 views, seven by binding tag and eleven
 * by id, and builds six listeners that each carry a source id. invalidateAll sets the full-rebind
 * bit, and the next executeBindings pass attaches those listeners to their views. A click then
 * reaches _internalCallbackOnClick, which reads the presenter at that moment and calls the
 * matching method, doing nothing while the presenter is null.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

/**
 * Binding for fragment_cmnty_home with one variable, presenter. The click listeners built in the
 * constructor call back into _internalCallbackOnClick(int, View) with their source id.
 */
public class CmntyHomeFragmentBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * This layout has no included layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 7 to 17 are views found by id; slots 0 to 6 are found by their binding tags and need
     * no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.top, 9);
        sViewsWithIds.put(R.id.tv_cmnty_name, 10);
        sViewsWithIds.put(R.id.tv_followed, 11);
        sViewsWithIds.put(R.id.cl_content, 12);
        sViewsWithIds.put(R.id.auto_viewpage, 13);
        sViewsWithIds.put(R.id.fl_head, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.vp_cmnty_serve, 16);
        sViewsWithIds.put(R.id.recyclerview_other_group, 17);
    }

    public final AppBarLayout appBar;
    public final AutoSwitchView autoViewpage;
    public final NestedScrollView clContent;
    public final FrameLayout flHead;
    public final ImageButton imageButton;
    public final ImageView imageLeft;
    public final ImageView imageRight;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final RecyclerView recyclerviewOtherGroup;
    public final ImageView imageAvatar;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final RelativeLayout top;
    public final TextView tvCmntyName;
    public final TextView tvFollowed;
    public final View viewFollow;
    public final ViewPager vpCmntyServe;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback21;
    /**
     * Read at click time rather than captured by the listeners, so a presenter set after binding
     * is used by the next click without reattaching anything.
     */
    private CmntyHomeFragment presenter;
    /**
     * Starts with all bits set. Bit 0x1 means presenter changed, and bit 0x2 means a full rebind
     * was requested by invalidateAll().
     */
    private long dirtyFlags = -1;

    public CmntyHomeFragmentBinding(DataBindingComponent bindingComponent, View root) {

        // No observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0);

        // 18 is the slot count, covering indexes 0 to 17; layoutLeft in slot 0 is the root view.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        this.appBar = ((AppBarLayout) (bindings[7]));
        this.autoViewpage = ((AutoSwitchView) (bindings[13]));
        this.clContent = ((NestedScrollView) (bindings[12]));
        this.flHead = ((FrameLayout) (bindings[14]));
        this.imageButton = ((ImageButton) (bindings[3]));
        // Views mapped from a binding tag get that tag cleared here, while views mapped by id are
        // left untouched.
        this.imageButton.setTag(null);
        this.imageLeft = ((ImageView) (bindings[2]));
        this.imageLeft.setTag(null);
        this.imageRight = ((ImageView) (bindings[5]));
        this.imageRight.setTag(null);
        this.layoutLeft = ((LinearLayout) (bindings[0]));
        this.layoutLeft.setTag(null);
        this.layoutRight = ((LinearLayout) (bindings[1]));
        this.layoutRight.setTag(null);
        this.recyclerviewOtherGroup = ((RecyclerView) (bindings[17]));
        this.imageAvatar = ((ImageView) (bindings[4]));
        this.imageAvatar.setTag(null);

        this.tabLayout = ((TabLayout) (bindings[15]));
        this.toolbar = ((Toolbar) (bindings[8]));
        this.top = ((RelativeLayout) (bindings[9]));
        this.tvCmntyName = ((TextView) (bindings[10]));
        this.tvFollowed = ((TextView) (bindings[11]));
        this.viewFollow = ((View) (bindings[6]));
        this.viewFollow.setTag(null);
        this.vpCmntyServe = ((ViewPager) (bindings[16]));

        // setRootTag stores this binding on root after the root's own tag was cleared through
        // layoutLeft.
        setRootTag(root);
        // Source ids map to views and actions like this: 1 is layoutRight and changeCmnty, 2 is
        // imageLeft and onRedPacketClick, 3 is imageButton and onAddClicked, 4 is imageAvatar and
        // openSendRedPacket, 5 is imageRight and onRedPacketClick, and 6 is viewFollow and
        // hideRedPacketEntry.
        this.mCallback24 = new OnClickListener(this, 1);
        this.mCallback22 = new OnClickListener(this, 4);
        this.mCallback25 = new OnClickListener(this, 5);
        this.mCallback26 = new OnClickListener(this, 6);
        this.mCallback20 = new OnClickListener(this, 2);
        this.mCallback21 = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first pass attaches the listeners built above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs, so a pending presenter bit 0x1 is dropped; executeBindings
            // only tests 0x2, so no view update depends on it.
            this.dirtyFlags = 0x2L;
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

        // There are no included layouts here, so only this binding's flags decide.
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Only BR.presenter is accepted; a value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        switch (variableId) {
            case BR.presenter:
                setPresenter((CmntyHomeFragment) variable);

                return true;

            default:

                return false;
        }
    }


    public void setPresenter(CmntyHomeFragment presenter) {

        this.presenter = presenter;

        synchronized (this) {
            // Sets 0x1 without 0x2, so the pass it triggers attaches nothing; the callbacks pick
            // up the new presenter by reading the field.
            this.dirtyFlags |= 0x1L;
        }

        // Observers of this binding's presenter property are notified before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.presenter);

        super.requestRebind();
    }

    public CmntyHomeFragment getPresenter() {

        return this.presenter;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With no registered observable fields, no field change can call for a rebind.
        return false;


    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Read and clear under the lock: a bit set by a setter on another thread after this
            // point stays for the next pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        CmntyHomeFragment presenter = this.presenter;

        // Click listeners are only attached on the first full binding
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageButton.setOnClickListener(this.mCallback21);
            this.imageLeft.setOnClickListener(this.mCallback20);
            this.imageRight.setOnClickListener(this.mCallback25);
            this.layoutRight.setOnClickListener(this.mCallback24);
            this.imageAvatar.setOnClickListener(this.mCallback22);
            this.viewFollow.setOnClickListener(this.mCallback26);
        }
    }


    /**
     * Dispatches clicks by the source id given to each OnClickListener. The clicked view is not used, and an
     * id without a case is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        boolean realCallbackPresenter1;

        switch (sourceId) {
            case 1: {
                // Example: a click on layoutRight before setPresenter is called finds presenter
                // null and is dropped without effect.
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.changeCmnty();
                }

                break;
            }
            // Source id 2 comes from imageLeft; id 5 from imageRight calls the same
            // onRedPacketClick.
            case 2: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.onRedPacketClick();
                }

                break;
            }
            // Source id 3 comes from imageButton.
            case 3: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.onAddClicked();
                }

                break;
            }
            // Source id 4 comes from imageAvatar.
            case 4: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.openSendRedPacket();
                }

                break;
            }
            // Source id 5 comes from imageRight.
            case 5: {
                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.onRedPacketClick();
                }

                break;
            }
            // Source id 6 comes from viewFollow.
            case 6: {

                realCallbackPresenter1 = this.presenter != null;

                if (realCallbackPresenter1) {
                    this.presenter.hideRedPacketEntry();
                }

                break;
            }

        }
    }

    public static CmntyHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, DataBindingComponent bindingComponent) {

        // DataBindingUtil builds the binding for this layout; with attachToRoot true the inflated
        // view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cmnty_home, root, attachToRoot, bindingComponent);
    }

    public static CmntyHomeFragmentBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeFragmentBinding inflate(LayoutInflater inflater,
                                                   DataBindingComponent bindingComponent) {

        // Inflated with no parent and not attached; bind then checks the root tag and builds the
        // binding.
        return bind(inflater.inflate(R.layout.fragment_cmnty_home, null, false), bindingComponent);
    }

    public static CmntyHomeFragmentBinding bind(View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        // Any other tag, null included, ends here, and the message shows the tag that was found.
        if (!"layout/fragment_cmnty_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new CmntyHomeFragmentBinding(bindingComponent, view);
    }

}
