/*
 * Binds the change-nickname layout to typed view fields: a static table maps each resource id to a
 * slot of the array that mapBindings fills, and the constructor casts those slots into fields. The
 * layout declares no variables, so the dirty flags only record that a rebind was requested, and
 * executeBindings() just clears them. Views reach the constructor through inflate() or bind(), and
 * bind() checks the root tag first.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityChangeNickNameBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBar;
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlEdit;
    public final EditText nickname;
    public final Toolbar toolbar;
    public final TextView titleText;
    /**
     * Starts at -1, so every bit is set and hasPendingBindings() reports pending work until the constructor's invalidateAll()
     * call narrows the flags to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each put pairs a resource id with a bindings slot. Slot 0 is reserved for the root, so
        // the ids take slots 1 to 5 and mapBindings is asked for an array of 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.rl_edit, 4);
        sViewsWithIds.put(R.id.rt_nickname, 5);
    }

    public ActivityChangeNickNameBinding(DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        // The size passed here must exceed the highest slot in sViewsWithIds, which is 5;
        // otherwise the casts below would read past the array.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here, and setRootTag(view) below then ties this binding
        // to the root view.
        this.rootLayout.setTag(null);
        this.rlEdit = (RelativeLayout) bindings[4];
        this.nickname = (EditText) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.titleText = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Resets the pending flags to the single bit 1 and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // No variables are declared for this layout, so every id is refused and the caller sees
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock. Nothing is bound, so a pass only turns
        // hasPendingBindings() false.
        synchronized(this) {
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityChangeNickNameBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout under the given parent and returns its binding. The
     * parent supplies layout params, and attachToRoot decides whether the new view is added to it.
     */
    public static ActivityChangeNickNameBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_change_nick_namelayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityChangeNickNameBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNickNameBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflating with a null parent and then going through bind() means the root tag check
        // below still runs.
        return bind(inflater.inflate(R.layout.content_activity_change_nick_namelayout, null, false), bindingComponent);
    }

    public static ActivityChangeNickNameBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChangeNickNameBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // The tag comparison is null-safe: a view with no tag fails the test, and the message ends
        // in "null" instead of a NullPointerException being thrown.
        if (!"layout/content_activity_change_nick_namelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChangeNickNameBinding(bindingComponent, view);
    }

}
