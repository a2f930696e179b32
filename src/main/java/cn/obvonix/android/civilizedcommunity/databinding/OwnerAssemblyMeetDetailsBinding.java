/*
 * Holds view references for the meet-details layout: a toolbar, two text views, a content
 * LinearLayout and a RecyclerView, all found by id through mapBindings. It declares no variables
 * and observes nothing, so executeBindings only clears the dirty flags. Callers fill the views
 * themselves through the public fields. Instances come from inflate or bind, which reject a root
 * without the expected layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class OwnerAssemblyMeetDetailsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by id. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.rclerview, 5);
    }

    public final LinearLayout llContent;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    private long mDirtyFlags = -1L;
    public final Toolbar toolbar;
    public final TextView tvName;
    public final TextView tvTitle;

    public OwnerAssemblyMeetDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, because nothing here listens for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.tvName = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses, and it means a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so any variable passed in is reported as not accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Nothing is bound. Clearing the flags is the pass's only effect, and after it
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static OwnerAssemblyMeetDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_assembly_meet_details, root, attachToRoot, bindingComponent);
    }

    public static OwnerAssemblyMeetDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_assembly_meet_details, null, false), bindingComponent);
    }

    public static OwnerAssemblyMeetDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyMeetDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_owner_assembly_meet_details_0". Any other
        // tag throws with the tag that was found.
        if (!"layout/activity_owner_assembly_meet_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAssemblyMeetDetailsBinding(bindingComponent, view);
    }
}
