/*
 * Wraps a home guide screen with an app bar, toolbar, two step icons and texts, and body text.
 * Clicks on its back text, next layout and skip text are routed to a CmntyHomeGuidePresenter. The
 * factories inflate a view or accept one, bind checks the root tag, and the constructor maps the
 * twelve views and creates three click listeners, each with its own source id. Bit 0x2 of
 * dirtyFlags means the listeners still have to be attached, and bit 0x1 means the presenter
 * changed. Clicks look up the presenter when they happen, so swapping it needs no reattachment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeGuidePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CmntyHomeGuideBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBar;
    public final TextView backLayout;
    public final TextView bodyText;
    public final RelativeLayout nextLayout;
    public final TextView skipText;
    public final ImageView stepOneIcon;
    public final TextView stepOneText;
    public final ImageView stepTwoIcon;
    public final TextView stepTwoText;
    public final LinearLayout stepsLayout;
    public final Toolbar toolbar;
    private final View.OnClickListener onSkipListener;
    private final View.OnClickListener onStepOneListener;
    private final View.OnClickListener onStepTwoListener;
    private CmntyHomeGuidePresenter handler;
    private final RelativeLayout rootLayout;

    static {
        // No included layouts; views found only by id take slots 4 to 11, from app bar 4 to body
        // text 11.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.app_bar, 4);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.toolbar, 5);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.imageView1, 6);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.ll1, 7);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.tv_step1, 8);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.tv_step2, 9);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.imageView2, 10);
        CmntyHomeGuideBinding.sViewsWithIds.put(R.id.tv_text, 11);
    }

    private long dirtyFlags;

    public CmntyHomeGuideBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits set while mapping, so hasPendingBindings is true; invalidateAll replaces this
        // with 2.
        this.dirtyFlags = -1L;
        // Twelve slots, 0 to 11. The root (0), back text (1), next layout (2) and skip text (3)
        // are found by their layout tags rather than by id, which is why exactly these four have
        // their tags cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, CmntyHomeGuideBinding.sIncludes, CmntyHomeGuideBinding.sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.stepOneIcon = (ImageView) bindings[6];
        this.stepTwoIcon = (ImageView) bindings[10];
        this.stepsLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nextLayout = (RelativeLayout) bindings[2];
        this.nextLayout.setTag(null);
        this.backLayout = (TextView) bindings[1];
        this.backLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.stepOneText = (TextView) bindings[8];
        this.stepTwoText = (TextView) bindings[9];
        this.bodyText = (TextView) bindings[11];
        this.skipText = (TextView) bindings[3];
        this.skipText.setTag(null);
        this.setRootTag(root);
        // The source ids pick the switch branch in _internalCallbackOnClick: 3 calls setHomeCmnty,
        // 1 calls navigateToMap, and 2 calls openCmntyList.
        this.onSkipListener = new OnClickListener(this, 3);
        this.onStepOneListener = new OnClickListener(this, 1);
        this.onStepTwoListener = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not OR-ed; dropping a pending 0x1 is harmless because executeBindings acts
            // only on 0x2.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Returns true only for BR.presenter, and a value of another type fails the cast. Any
        // other id leaves the binding untouched.
        boolean variableSet = true;
        switch (variableId) {
            // BR id of the bound handler variable
            case BR.presenter: {
                this.setHandler((CmntyHomeGuidePresenter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of BR.presenter and schedules a rebind. Null is allowed,
     * and all three clicks then do nothing.
     */
    public void setHandler(final CmntyHomeGuidePresenter handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyHomeGuidePresenter getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CmntyHomeGuidePresenter handler = this.handler;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.nextLayout.setOnClickListener(this.onStepTwoListener);
            this.backLayout.setOnClickListener(this.onStepOneListener);
            this.skipText.setOnClickListener(this.onSkipListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // Each branch reads the handler field once into a local before the null check. A null
        // handler, or an id other than 1 to 3, falls through without doing anything.
        switch (sourceId) {
            case 3: {
                final CmntyHomeGuidePresenter handler = this.handler;
                final boolean handlerPtrNotNull = handler != null;
                if (handlerPtrNotNull) {
                    handler.setHomeCmnty();
                    break;
                }
                break;
            }
            case 1: {
                final CmntyHomeGuidePresenter handler2 = this.handler;
                final boolean handlerPtrNotNull2 = handler2 != null;
                if (handlerPtrNotNull2) {
                    handler2.navigateToMap();
                    break;
                }
                break;
            }
            case 2: {
                final CmntyHomeGuidePresenter handler3 = this.handler;
                final boolean handlerPtrNotNull3 = handler3 != null;
                if (handlerPtrNotNull3) {
                    handler3.openCmntyList();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; root supplies layout parameters and, with
     * attachToRoot, becomes the parent.
     */
    public static CmntyHomeGuideBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeGuideBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cmnty_home_guide, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and goes through bind, so the tag check applies.
     */
    public static CmntyHomeGuideBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeGuideBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cmnty_home_guide, null, false), bindingComponent);
    }

    public static CmntyHomeGuideBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeGuideBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Any view other than this layout's root, including one with no tag, throws a
        // RuntimeException that quotes the tag found.
        if (!"layout/activity_cmnty_home_guide_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyHomeGuideBinding(bindingComponent, view);
    }
}
