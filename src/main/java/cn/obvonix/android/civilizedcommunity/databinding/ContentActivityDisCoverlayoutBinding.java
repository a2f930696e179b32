/*
 * Binds the discover-screen layout to Java fields and sends clicks on five of its views to a
 * MomentTabsFragment. The constructor walks the inflated hierarchy once and caches 11 views by
 * slot. It then marks all bindings dirty, so the first executeBindings pass attaches the five
 * click listeners. Each listener carries a number from 1 to 5 and ends up in
 * _internalCallbackOnClick, which reads the current handler at click time and calls a different
 * handler method for each number. The handler can be set or replaced at any time, and a null
 * handler makes every click do nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Moment.tabs.MomentTabsFragment;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

/**
 * Implements the callback Listener so that each OnClickListener built with this binding and a
 * number hands its click back here with that number.
 */
public class ContentActivityDisCoverlayoutBinding extends android.databinding.ViewDataBinding    implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts nullBindingHolder = null;

    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 5 have no entry here because those
     * views are found by their binding tags, and the ids start at 6 so the two groups never share
     * a slot.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    static {
        viewIdsMap.put(R.id.toolbar, 6);
        viewIdsMap.put(R.id.cl_content, 7);
        viewIdsMap.put(R.id.vp, 8);
        viewIdsMap.put(R.id.tabs, 9);
        viewIdsMap.put(R.id.vp_view, 10);
    }
    // views
    public final CoordinatorLayout coordinatorLayout;
    public final ImageButton moreButton;
    private final RelativeLayout rootLayout;
    private final ImageButton leftButton;
    private final ImageView topImage;
    private final ImageView bottomImage;
    public final TabLayout tabLayout;
    public final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Holds the view with id vp (slot 8). The view with id vp_view is in viewPager.
     */
    public final AutoSwitchView autoSwitchView;
    public final ViewPager viewPager;
    // variables
    private MomentTabsFragment momentHandler;
    // listeners
    private final View.OnClickListener callback3;
    private final View.OnClickListener callback1;
    private final View.OnClickListener callback5;
    private final View.OnClickListener callback4;
    private final View.OnClickListener callback2;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 marks a full rebind. The starting value -1 sets
     * every bit, but the constructor's invalidateAll replaces it with 0x2 before any binding runs.
     */
    private long dirtyFlags = -1L;
    public ContentActivityDisCoverlayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills an 11-slot array, with tagged views placed by tag index and id'd views placed
        // through viewIdsMap. The casts below therefore depend on the layout keeping these slots
        // and types, and a mismatch throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, nullBindingHolder, viewIdsMap);
        this.coordinatorLayout = (CoordinatorLayout) bindings[7];
        this.moreButton = (ImageButton) bindings[5];
        // The binding tag is only needed to find the view during mapping, so it is cleared once
        // the view is captured.
        this.moreButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftButton = (ImageButton) bindings[2];
        this.leftButton.setTag(null);
        this.topImage = (ImageView) bindings[3];
        this.topImage.setTag(null);
        this.bottomImage = (ImageView) bindings[4];
        this.bottomImage.setTag(null);
        this.tabLayout = (TabLayout) bindings[9];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.autoSwitchView = (AutoSwitchView) bindings[8];
        this.viewPager = (ViewPager) bindings[10];
        // Stores this binding on the root view, which is how the data binding library later finds
        // the binding from the view.
        setRootTag(view);
        // The number given to each listener is the sourceId that _internalCallbackOnClick switches
        // on: 1 titleText, 2 leftButton, 3 topImage, 4 bottomImage, 5 moreButton.
        this.callback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.callback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.callback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.callback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.callback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks a full pass and schedules it. Without this call the five views would never get
        // their listeners.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags instead of OR-ing into them. executeBindings only tests
                // 0x2, so losing a pending 0x1 bit changes nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports whether the id belongs to this layout, so a caller that sets variables
        // generically can tell which ids were ignored.
        boolean variableSet = true;
        switch(variableId) {
            case BR.modol:
                // An object of another type throws ClassCastException at this cast, while null is
                // accepted and clears the handler.
                setMomentHandler((MomentTabsFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMomentHandler(MomentTabsFragment momentHandler) {
        // Clicks read this field directly, so the new handler is live before the rebind runs.
        this.momentHandler = momentHandler;
        synchronized(this) {
            // Adds only 0x1, which executeBindings never acts on. Listeners do not need to be
            // attached again because they look up the handler at click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.modol);
        super.requestRebind();
    }
    public MomentTabsFragment getMomentHandler() {
        return momentHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, then works on the copy. A change that
            // arrives during the pass sets fresh bits and gets a pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentTabsFragment momentHandler = this.momentHandler;
        // Listeners are attached only on a full pass, which means after construction or after
        // invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            this.moreButton.setOnClickListener(callback5);
            this.leftButton.setOnClickListener(callback2);
            this.topImage.setOnClickListener(callback3);
            this.bottomImage.setOnClickListener(callback4);
            this.titleText.setOnClickListener(callback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null test, so the test and the call
        // use the same handler. For example, a tap on bottomImage arrives as sourceId 4 and calls
        // openCommitteeWebPage(2), and with no handler set the tap is ignored.
        switch(sourceId) {
            case 1: {
                MomentTabsFragment momentHandler = this.momentHandler;
                // momentHandler != null
                boolean momentHandlerJavaLangObjectNull = false;

                momentHandlerJavaLangObjectNull = (momentHandler) != (null);
                if (momentHandlerJavaLangObjectNull) {
                    momentHandler.showPopup();
                }
                break;
            }
            case 2: {
                // momentHandler != null
                boolean momentHandlerJavaLangObjectNull = false;
                MomentTabsFragment momentHandler = this.momentHandler;

                momentHandlerJavaLangObjectNull = (momentHandler) != (null);
                if (momentHandlerJavaLangObjectNull) {
                    momentHandler.onReload();
                }
                break;
            }
            case 3: {
                MomentTabsFragment momentHandler = this.momentHandler;
                // momentHandler != null
                boolean momentHandlerJavaLangObjectNull_1 = false;

                momentHandlerJavaLangObjectNull_1 = (momentHandler) != (null);
                if (momentHandlerJavaLangObjectNull_1) {
                    // topImage and bottomImage share openCommitteeWebPage and are told apart by
                    // the argument, 1 or 2.
                    momentHandler.openCommitteeWebPage(1);
                }
                break;
            }
            case 4: {
                // momentHandler != null
                boolean momentHandlerJavaLangObjectNull_2 = false;
                MomentTabsFragment momentHandler = this.momentHandler;

                momentHandlerJavaLangObjectNull_2 = (momentHandler) != (null);
                if (momentHandlerJavaLangObjectNull_2) {
                    momentHandler.openCommitteeWebPage(2);
                }
                break;
            }
            case 5: {
                MomentTabsFragment momentHandler = this.momentHandler;
                // momentHandler != null
                boolean momentHandlerJavaLangObjectNull = false;

                momentHandlerJavaLangObjectNull = (momentHandler) != (null);
                if (momentHandlerJavaLangObjectNull) {
                    momentHandler.openCommunity();
                }
                break;
            }
        }
    }
    public static ContentActivityDisCoverlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityDisCoverlayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_dis_coverlayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityDisCoverlayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityDisCoverlayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied. The bind
        // call then checks the tag.
        return bind(inflater.inflate(R.layout.content_activity_dis_coverlayout, null, false), bindingComponent);
    }
    public static ContentActivityDisCoverlayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityDisCoverlayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root tag names this layout. A view from another layout, or one with no tag, throws
        // here instead of being cast wrongly, and the constant on the left of equals lets a null
        // tag reach that throw.
        if (!"layout/content_activity_dis_coverlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityDisCoverlayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): momentHandler
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
