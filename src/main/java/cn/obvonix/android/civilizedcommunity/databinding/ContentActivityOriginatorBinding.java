/*
 * Gives typed access to the originator layout's views without binding any data: there are no
 * variables, listeners or expressions. The constructor fills the fields from fixed slots through
 * mapBindings and schedules one pass with invalidateAll. executeBindings only clears the dirty
 * word, so callers fill the views directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class ContentActivityOriginatorBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 10; slot 0, the root LinearLayout, is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags = -1;
    public final TitleTextView floorText;
    public final TitleTextView idCardText;
    public final TitleTextView phoneText;
    public final TitleTextView roomText;
    public final ImageView avatarImage;
    public final RelativeLayout toolbarLayout;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView nameText;
    public final TextView sexText;
    public final TextView toolbarTitleText;
    
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.ll_toolbar, 3);
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_sex, 6);
        sViewsWithIds.put(R.id.dt_phone, 7);
        sViewsWithIds.put(R.id.dt_floor, 8);
        sViewsWithIds.put(R.id.dt_idcard, 9);
        sViewsWithIds.put(R.id.dt_room, 10);
    }
    
    public ContentActivityOriginatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root plus the ten ids above. Each field reads the slot its id was given,
        // so the layout must match this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.floorText = (TitleTextView) bindings[8];
        this.idCardText = (TitleTextView) bindings[9];
        this.phoneText = (TitleTextView) bindings[7];
        this.roomText = (TitleTextView) bindings[10];
        this.avatarImage = (ImageView) bindings[4];
        this.toolbarLayout = (RelativeLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.nameText = (TextView) bindings[5];
        this.sexText = (TextView) bindings[6];
        this.toolbarTitleText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * The bit keeps hasPendingBindings true until the scheduled pass clears it; that pass changes
     * no view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Every variable id is refused, so a generic setVariable call never stores anything here.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            return false;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Takes and clears the dirty word under the lock; with nothing bound, that is the whole pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ContentActivityOriginatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityOriginatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_originatorlayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityOriginatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then bind checks the root tag.
     */
    public static ContentActivityOriginatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_originatorlayout, null, false), bindingComponent);
    }
    public static ContentActivityOriginatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the root tag is not this layout's, for example on a view from
     * another layout.
     */
    public static ContentActivityOriginatorBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_originatorlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityOriginatorBinding(bindingComponent, view);
    }
}
