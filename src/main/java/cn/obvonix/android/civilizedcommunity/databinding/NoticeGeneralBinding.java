/*
 * Binds the activity_notice_general layout to typed fields and sends clicks on two views to an
 * OwnerMeetNoticeDetailPresenter. The constructor resolves 12 view slots, creates two callback
 * objects with ids 2 and 1 and schedules the first pass. executeBindings attaches them to
 * multiFunctionButton and shareText only when the initial bit 0x2 is set. On each click,
 * _internalCallbackOnClick reads the presenter field and picks its action by id, so setOwnerMeet
 * changes behavior without touching any view. The static inflate and bind methods create
 * instances, and bind throws if the root tag does not match.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeUIView;
import cn.obvonix.android.civilizedcommunity.Widget.multilinecollapsingtoolbar.CollapsingToolbarLayout;

/**
 * Implementing the Listener interface lets both OnClickListener objects pass clicks back into
 * _internalCallbackOnClick along with their ids.
 */
public class NoticeGeneralBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    /**
     * Slots 3 to 11 are found by id. Slots 0 to 2 (root, shareText and multiFunctionButton) have
     * no entry here, and they are the views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.imageView, 6);
        sViewsWithIds.put(R.id.tv_notice_status, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.sv, 9);
        sViewsWithIds.put(R.id.notice_ui_view, 10);
        sViewsWithIds.put(R.id.fl_bottom, 11);
    }

    public final AppBarLayout appBarLayout;
    public final MultiFunctionButtonView multiFunctionButton;
    public final FrameLayout bottomLayout;
    public final ImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * Private, so callers cannot reach the share view through this binding; only executeBindings
     * uses it.
     */
    private final TextView shareText;
    public final NoticeUIView noticeUiView;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout collapsingToolbarLayout;
    public final TextView statusText;
    private cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter ownerMeet;
    /**
     * Both callbacks are built once and final, so the same objects stay attached when the
     * presenter changes.
     */
    private final View.OnClickListener actionClickListener;
    private final View.OnClickListener shareClickListener;
    // 0x1: ownerMeet changed, 0x2: initial binding
    private long dirtyFlags = -1;

    public NoticeGeneralBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 12 slots; any id added to sViewsWithIds needs a slot below 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[4];
        this.multiFunctionButton = (MultiFunctionButtonView) bindings[2];
        this.multiFunctionButton.setTag(null);
        this.bottomLayout = (FrameLayout) bindings[11];
        this.imageView = (ImageView) bindings[6];
        this.coordinatorLayout = (CoordinatorLayout) bindings[3];
        this.shareText = (TextView) bindings[1];
        this.shareText.setTag(null);
        this.noticeUiView = (NoticeUIView) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[9];
        this.toolbar = (Toolbar) bindings[8];
        this.collapsingToolbarLayout = (CollapsingToolbarLayout) bindings[5];
        this.statusText = (TextView) bindings[7];
        setRootTag(root);
        // The numbers 2 and 1 must match the cases in _internalCallbackOnClick: 2 means onAddClicked and 1 means share.
        // Swapping them swaps the two actions.
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which executeBindings ignores anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // The variable is registered as BR.presenter, so setVariable callers must use that id.
            // Other ids return false, and a value of the wrong type throws ClassCastException.
            case BR.presenter:
                setOwnerMeet((cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter) variable);
                return true;
        }
        return false;
    }

    public void setOwnerMeet(cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter OwnerMeet) {
        // A new presenter sets nothing on a view. _internalCallbackOnClick reads this field when clicked, so the change
        // applies from the next click.
        this.ownerMeet = OwnerMeet;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules a pass that finds only bit 0x1 and reattaches nothing.
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter getOwnerMeet() {
        return ownerMeet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got 0 observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swaps the flags out under the lock, so a setter running during the pass schedules a
            // fresh one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter ownerMeetAlias0 = ownerMeet;

        // Example: the first pass sees 0x2, or 0x3 if setOwnerMeet ran first, and attaches both
        // listeners. A later setOwnerMeet leaves 0x1, so nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.multiFunctionButton.setOnClickListener(this.actionClickListener);
            this.shareText.setOnClickListener(this.shareClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once per click before the switch; a null presenter turns both cases into no-ops.
        final cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter.OwnerMeetNoticeDetailPresenter ownerMeetObject = this.ownerMeet;
        // An id other than 1 or 2 matches no case and does nothing.
        switch(sourceId) {
            case 2: {
                if (ownerMeetObject != null) {
                    ownerMeetObject.onAddClicked();
                }
                break;
            }
            case 1: {
                if (ownerMeetObject != null) {
                    ownerMeetObject.share();
                }
                break;
            }
        }
    }
    public static NoticeGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeGeneralBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_notice_general, root, attachToRoot, bindingComponent);
    }
    public static NoticeGeneralBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeGeneralBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_notice_general, null, false), bindingComponent);
    }
    public static NoticeGeneralBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeGeneralBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a root from another layout throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_notice_general_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeGeneralBinding(bindingComponent, view);
    }
}
