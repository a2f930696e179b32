/*
 * Binds the views of the activity_pubulic_name_list layout to fields and sends clicks on one text
 * view to the presenter's share(). The constructor pulls the views out of the inflated tree by
 * slot index and creates the click callback. Its closing invalidateAll() sets the full-rebind bit
 * and schedules a pass, and that pass attaches the listener. setPresenter() only stores the
 * presenter and sets bit 1. The click handler reads the presenter when the click happens, so a
 * presenter set after binding still gets clicks. The static inflate and bind overloads all finish
 * in bind(view, component), which checks the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeVotePresenter;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeUIView;
import cn.obvonix.android.civilizedcommunity.Widget.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class PublicNameListBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the array the constructor reads. Slots 0 and 1 are
     * not listed; the constructor takes them as the root and the share view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final ImageView imageView;
    public final CoordinatorLayout coordinatorLayout;
    /**
     * The presenter set through setPresenter(). It may be null, and then clicks do nothing.
     */
    private NoticeVotePresenter item;
    public final LinearLayout contentLayout;
    /**
     * Bit 1 means the item changed and bit 2 means a full rebind. The value starts at -1 so every
     * bit counts as pending until the first executeBindings() pass clears it.
     */
    private long dirtyFlags = -1;
    public final NoticeUIView noticeUiView;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    private final TextView shareView;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView statusText;
    /**
     * Passes clicks to _internalCallbackOnClick with callback id 1.
     */
    private final View.OnClickListener shareCallback;

    static {
        sIncludes = null;
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.tv_notice_status, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.notice_ui_view, 9);
    }

    public PublicNameListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 10 is one more than the highest slot index, 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.imageView = (ImageView) bindings[4];
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        // Clears the tag this view was matched by; setRootTag(root) below then stores the binding
        // on the root.
        this.coordinatorLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[7];
        this.shareView = (TextView) bindings[1];
        this.shareView.setTag(null);
        this.noticeUiView = (NoticeUIView) bindings[9];
        this.scrollView = (NestedScrollView) bindings[8];
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[3];
        this.statusText = (TextView) bindings[5];
        setRootTag(root);
        // The id 1 comes back to _internalCallbackOnClick, which ignores it because this is the
        // only callback.
        this.shareCallback = new OnClickListener(this, 1);
        // This must come after shareCallback is assigned, because the pass it schedules attaches
        // that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment replaces a pending bit 1 rather than ORing with it. executeBindings() only tests
            // bit 2.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted. Other ids return false so the caller knows this layout
        // has no such variable, and a value of the wrong type fails the cast.
        switch (variableId) {
            case BR.presenter:
                setPresenter((NoticeVotePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(NoticeVotePresenter item) {
        this.item = item;
        synchronized (this) {
            // ORing keeps a pending bit 2, so a full rebind still in the queue is not lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        // Asks for a pass, which clears bit 1.
        super.requestRebind();
    }

    public NoticeVotePresenter getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under one lock, so a change made during the pass sets
            // new bits for the next one.
            this.dirtyFlags = 0;
        }
        NoticeVotePresenter item = this.item;
        // flag 2 is only set by a full invalidation, so the listener is attached once
        if ((dirtyFlags & 2) != 0) {
            this.shareView.setOnClickListener(this.shareCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // The presenter is read at click time. If it is null, for example because the click came
        // before setPresenter(), nothing happens.
        NoticeVotePresenter item = this.item;
        boolean itemNonNull = item != null;
        if (itemNonNull) {
            item.share();
        }
    }

    public static PublicNameListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PublicNameListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root and builds the binding from it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_pubulic_name_list, root, attachToRoot, bindingComponent);
    }

    public static PublicNameListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PublicNameListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag and builds the binding in bind().
        return bind(inflater.inflate(R.layout.activity_pubulic_name_list, null, false), bindingComponent);
    }

    public static PublicNameListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PublicNameListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root tag of this layout matches. Any other tag, or a null one, goes to the
        // exception below.
        if ("layout/activity_pubulic_name_list_0".equals(view.getTag())) {
            return new PublicNameListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
