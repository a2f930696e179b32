/*
 * Holds typed references to the views of the activity_download_file layout, and offers static
 * methods that inflate that layout or wrap a view that is already inflated. Every inflate and bind
 * path ends in the constructor, which resolves the nine view slots once through mapBindings and
 * keeps them in final fields. The layout has no variables and no observed fields. The dirty-flag
 * cycle, set on construction and cleared by executeBindings, therefore pushes no values into the
 * views.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityDownloadFileBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0, the outer
     * LinearLayout, has no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnDown;
    public final CheckBox checkBox;
    public final ImageView fileImg;
    public final RecyclerView recyclerView;
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final TextView tvFileName;
    public final TextView tvFileSize;
    private final LinearLayout containerLayout;
    /**
     * Holds the pending-rebind bits, read and written only inside synchronized(this); any non-zero
     * value means a rebind is still owed.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.file_img, 3);
        sViewsWithIds.put(R.id.checkBox, 4);
        sViewsWithIds.put(R.id.tv_file_name, 5);
        sViewsWithIds.put(R.id.tv_file_size, 6);
        sViewsWithIds.put(R.id.btn_down, 7);
        // The id is spelled recylerview; the recyclerView field is read from this slot 8.
        sViewsWithIds.put(R.id.recylerview, 8);
    }

    public ActivityDownloadFileBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 9 is the slot count, one more than the highest slot (8) in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnDown = (Button) bindings[7];
        this.checkBox = (CheckBox) bindings[4];
        this.fileImg = (ImageView) bindings[3];
        this.containerLayout = (LinearLayout) bindings[0];
        // Only the slot-0 container has its tag cleared after mapping; the other views keep
        // theirs.
        this.containerLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        // this.root is the RelativeLayout at slot 2. The bare root passed to setRootTag below is the
        // constructor's View parameter.
        this.root = (RelativeLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.tvFileName = (TextView) bindings[5];
        this.tvFileSize = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with exactly 1 before calling requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Swapping the flags to 0 under the lock is all a pass does here; afterwards
            // hasPendingBindings() returns false until the next invalidateAll().
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityDownloadFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil holds for the app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_download_file, root, attachToRoot, bindingComponent);
    }

    public static ActivityDownloadFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadFileBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and wrapped by
        // bind().
        return bind(inflater.inflate(R.layout.activity_download_file, null, false), bindingComponent);
    }

    public static ActivityDownloadFileBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDownloadFileBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal also covers a view with no tag. Such a view, or one from
        // another layout, reaches the exception with its tag in the message.
        if ("layout/activity_download_file_0".equals(view.getTag())) {
            return new ActivityDownloadFileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
