/*
 * Binds the post details screen, pulling the root, toolbar, PullRecyclerView and the bottom row
 * with its EditText and send Button out of the inflated layout. One variable, the activity under
 * BR.view, can be set, but setActivity only stores it: no dirty bit or rebind follows.
 * executeBindings applies nothing and only clears the flags set by invalidateAll.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.PostDtailsAct;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class PostDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    public final Button sendButton;
    @Nullable
    public final EditText contentEditText;
    @Nullable
    public final LinearLayout bottomLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Written only by setActivity and read back by getActivity.
     */
    private PostDtailsAct mActivity;
    private long mDirtyFlags = -1;

    @NonNull
    public final PullRecyclerView pullRecyclerView;
    @NonNull
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.pull_recylerview, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.ed_content, 4);
        sViewsWithIds.put(R.id.bt_send, 5);
    }

    public PostDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable slots are registered.
        super(bindingComponent, root, 0);
        // Six slots: the root in slot 0 and the five id views in slots 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.sendButton = (Button) bindings[5];
        this.contentEditText = (EditText) bindings[4];
        this.bottomLayout = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pullRecyclerView = (PullRecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only bit this binding ever sets.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.view is the only id accepted. The cast throws ClassCastException if the value is not
        // a PostDtailsAct.
        boolean variableSet = true;
        switch (variableId) {
            case BR.view:
                setActivity((PostDtailsAct) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActivity(@Nullable PostDtailsAct Activity) {
        // No dirty bit is raised and no requestRebind is made, so storing an activity schedules no
        // binding pass.
        this.mActivity = Activity;
    }

    @Nullable
    public PostDtailsAct getActivity() {
        return this.mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, so hasPendingBindings turns false after the pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_post_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostDetailsBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_post_details, null, false), bindingComponent);
    }

    @NonNull
    public static PostDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PostDetailsBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag string, or a RuntimeException is thrown.
        if ("layout/activity_post_details_0".equals(view.getTag())) {
            return new PostDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
