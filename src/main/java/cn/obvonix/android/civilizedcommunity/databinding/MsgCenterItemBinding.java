/*
 * Holds typed references to the views of msg_center_item: an avatar container, a type icon, an
 * unread marker, a time, and a content block with title, group type and description. Callers fill
 * these public fields directly. The layout declares no variables, so setVariable takes nothing and
 * executeBindings only clears the dirty flags. Instances come from the inflate or bind factories,
 * which require the root view's layout tag before the constructor maps the views by id.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class MsgCenterItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to binding-array slots 1 to 8 for mapBindings. Slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.avatar_container, 1);
        viewsWithIds.put(R.id.iv_msg_type, 2);
        viewsWithIds.put(R.id.unread_point, 3);
        viewsWithIds.put(R.id.time, 4);
        viewsWithIds.put(R.id.ll_content, 5);
        viewsWithIds.put(R.id.title, 6);
        viewsWithIds.put(R.id.group_type, 7);
        viewsWithIds.put(R.id.desc, 8);
    }

    public final RelativeLayout avatarContainer;
    public final TextView desc;
    public final TextView groupType;
    public final ImageView msgTypeImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    public final TextView time;
    public final TextView title;
    /**
     * Unread marker, held as a plain View.
     */
    public final View unreadPoint;
    private long dirtyFlags;

    public MsgCenterItemBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // -1 marks everything pending until the first executeBindings pass.
        this.dirtyFlags = -1;
        // Size 9 covers the root plus the eight id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, view, 9, includes, viewsWithIds);
        this.avatarContainer = (RelativeLayout) bindings[1];
        this.desc = (TextView) bindings[8];
        this.groupType = (TextView) bindings[7];
        this.msgTypeImage = (ImageView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root tag is cleared. The children were found by id and keep their tags.
        this.rootLayout.setTag(null);
        this.time = (TextView) bindings[4];
        this.title = (TextView) bindings[6];
        this.unreadPoint = (View) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the item layout and builds this class. attachToRoot controls
        // whether the view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.msg_center_item, root, attachToRoot, bindingComponent);
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MsgCenterItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.msg_center_item, null, false), bindingComponent);
    }

    public static MsgCenterItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MsgCenterItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Any other value, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/msg_center_item_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new MsgCenterItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variable changes are tracked.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Every id returns false, because no variable belongs to this layout.
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass only clears the flags; no view content is set here.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
