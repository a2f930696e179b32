/*
 * Binds the meet-list screen: it locates the root LinearLayout, the app bar, the toolbar and the
 * pull-to-refresh list, and holds a MeetListPresenter variable. Instances come from inflate or
 * bind, and bind checks the root's layout tag before constructing. The constructor maps the views
 * by index and calls invalidateAll to schedule a first binding pass. dirtyFlags tracks pending
 * work under the instance lock: invalidateAll sets it and executeBindings clears it, and that pass
 * writes no view property.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.MeetListPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class OwnerAssemblyMeetListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is
        // the root, so the ids take slots 1 to 3.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tab_bar, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.rclerview, 3);
    }

    public final AppBarLayout appBar;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;
    private MeetListPresenter meet;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    public OwnerAssemblyMeetListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Size 4 covers the root plus the three id-mapped views; each cast below must match the
        // view type in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes,
                viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's lookup tag; setRootTag below then ties the root back to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        this.appBar = (AppBarLayout) bindings[1];
        this.toolbar = (Toolbar) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, so any earlier bits are replaced by bit 2,
            // and hasPendingBindings stays true until executeBindings runs.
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
        // Any id other than BR.presenter returns false, so the caller can tell the variable was
        // not accepted.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                this.setMeet((MeetListPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMeet(MeetListPresenter Meet) {
        // Only stores the reference; dirtyFlags is left as it is and no rebind is requested.
        this.meet = Meet;
    }

    public MeetListPresenter getMeet() {
        return meet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a flag set by another thread after this
            // point schedules a fresh pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static OwnerAssemblyMeetListBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAssemblyMeetListBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_assembly_meet_list,
                root, attachToRoot, bindingComponent);
    }
    public static OwnerAssemblyMeetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAssemblyMeetListBinding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_assembly_meet_list, null, false), bindingComponent);
    }
    public static OwnerAssemblyMeetListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAssemblyMeetListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, for example the root of another layout,
        // raises a RuntimeException naming the tag it found.
        if (!"layout/activity_owner_assembly_meet_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAssemblyMeetListBinding(bindingComponent, view);
    }
}
