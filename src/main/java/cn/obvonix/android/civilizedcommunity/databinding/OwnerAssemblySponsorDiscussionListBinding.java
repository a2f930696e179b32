/*
 * Binds the sponsor discussion screen, with its app bar, toolbar, tabs, title text, view pager and
 * action button, and forwards action-button clicks to an OwnerAssemblyTabFragment variable. The
 * constructor maps the views by index, builds one click listener with source id 1 and calls
 * invalidateAll. The first executeBindings pass after that sees bit 2 and attaches the listener to
 * the button. A click then runs _internalCallbackOnClick, which reads the fragment at click time.
 * Bit 1 marks a fragment change made through setDiscussion.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.OwnerAssemblyTabFragment;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

public class OwnerAssemblySponsorDiscussionListBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Id-mapped views take slots 2 to 6; slot 1, the action button, has no entry here and is
        // found through its binding tag instead.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tabs, 4);
        viewsWithIds.put(R.id.tv_text, 5);
        viewsWithIds.put(R.id.viewpage, 6);
    }

    public final AppBarLayout appBar;
    public final MultiFunctionButtonView actionButton;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final ViewPager viewPager;
    private OwnerAssemblyTabFragment discussion;
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener clickListener;

    public OwnerAssemblySponsorDiscussionListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Size 7 covers the root at slot 0 plus slots 1 to 6; the casts below must match the view
        // types in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes,
                viewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.actionButton = (MultiFunctionButtonView) bindings[1];
        // Clearing the tags of the root and the button removes their lookup markers once they have
        // been found.
        this.actionButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabs = (TabLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[5];
        this.viewPager = (ViewPager) bindings[6];
        this.setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick; the listener is built
        // once here and reused by every binding pass.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 requests a full refresh and replaces any pending bit 1.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                // A value that is not an OwnerAssemblyTabFragment throws a ClassCastException here
                // rather than returning false.
                this.setDiscussion((OwnerAssemblyTabFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setDiscussion(OwnerAssemblyTabFragment Discussion) {
        this.discussion = Discussion;
        synchronized (this) {
            // Bit 1 marks a fragment change. After the first pass has cleared the flags, this call
            // leaves them at 1, so the next pass skips the listener step because 1 & 2 is 0.
            this.dirtyFlags |= 1L;
        }
        // Tells observers of this binding that BR.presenter changed before the rebind is
        // requested.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OwnerAssemblyTabFragment getDiscussion() {
        return discussion;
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
            this.dirtyFlags = 0;
        }
        final OwnerAssemblyTabFragment Discussion = this.discussion;

        // Only bit 2 attaches the listener, so it is set once per invalidateAll and not on every
        // fragment change.
        if ((dirtyFlags & 2) != 0) {
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fragment is read when the click happens, so one set after the listener was attached
        // still gets the click. sourceId is not checked because only one listener exists, and with
        // no fragment set the click does nothing.
        final OwnerAssemblyTabFragment Discussion = this.discussion;
        final boolean discussionJavaLangObjectNull = (Discussion) != null;
        if (discussionJavaLangObjectNull) {
            Discussion.showStartNoticeDialog();
        }
    }
    public static OwnerAssemblySponsorDiscussionListBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAssemblySponsorDiscussionListBinding inflate(LayoutInflater inflater,
                                                                    ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_assembly_sponsor_discussion_list,
                root, attachToRoot, bindingComponent);
    }
    public static OwnerAssemblySponsorDiscussionListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAssemblySponsorDiscussionListBinding inflate(LayoutInflater inflater,
                                                                    DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_assembly_sponsor_discussion_list, null, false), bindingComponent);
    }
    public static OwnerAssemblySponsorDiscussionListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAssemblySponsorDiscussionListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag raises a RuntimeException, so a view from
        // another layout cannot be bound.
        if (!"layout/activity_owner_assembly_sponsor_discussion_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAssemblySponsorDiscussionListBinding(bindingComponent, view);
    }
}
