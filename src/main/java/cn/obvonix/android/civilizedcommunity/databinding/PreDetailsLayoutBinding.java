/*
 * Gives typed access to the views of the pre details layout: a toolbar, a scroll view, an icon,
 * three RecyclerViews and a set of TextViews. The constructor casts each slot of the array
 * returned by mapBindings to its field and clears the tag only on the root LinearLayout. No
 * variable or observable is wired in, so setVariable and onFieldChange return false and
 * executeBindings only resets the dirty flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class PreDetailsLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Sixteen entries map view ids to slots 1 to 16; slot 0 is the root, found by its tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView addText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView recyclerView1;
    @NonNull
    public final RecyclerView recyclerView2;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Starts at -1 so a pass is pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView intText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView preggText;
    @NonNull
    public final TextView prejobText;
    @NonNull
    public final TextView prejobsText;
    @NonNull
    public final TextView premsgText;
    @NonNull
    public final TextView premsgsText;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.sv_layout, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.recylerview, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
        sViewsWithIds.put(R.id.tv_prejob, 6);
        sViewsWithIds.put(R.id.tv_premsg, 7);
        sViewsWithIds.put(R.id.tv_add, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_int, 10);
        sViewsWithIds.put(R.id.tv_end, 11);
        sViewsWithIds.put(R.id.tv_pregg, 12);
        sViewsWithIds.put(R.id.recylerview1, 13);
        sViewsWithIds.put(R.id.tv_prejobs, 14);
        sViewsWithIds.put(R.id.tv_premsgs, 15);
        sViewsWithIds.put(R.id.recylerview2, 16);
    }

    public PreDetailsLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 17 is the sixteen id views plus the root.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        // Fields are assigned in a different order from the slots, so each index must match its
        // sViewsWithIds entry; for example, tv_add maps to 8, which becomes addText. A view of
        // another type in a slot makes its cast throw ClassCastException.
        this.addText = (TextView) bindings[8];
        this.endText = (TextView) bindings[11];
        this.icon = (ImageView) bindings[3];
        this.intText = (TextView) bindings[10];
        this.messageText = (TextView) bindings[5];
        this.nameText = (TextView) bindings[9];
        this.preggText = (TextView) bindings[12];
        this.prejobText = (TextView) bindings[6];
        this.prejobsText = (TextView) bindings[14];
        this.premsgText = (TextView) bindings[7];
        this.premsgsText = (TextView) bindings[15];
        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView1 = (RecyclerView) bindings[13];
        this.recyclerView2 = (RecyclerView) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the other views were found by id.
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit this binding ever sets.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = false;
        synchronized (this) {
            // True from construction until a binding pass has cleared the flags.
            if (this.mDirtyFlags != 0) {
                pending = true;
            }
        }
        return pending;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound; the pass only resets the flags.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @NonNull DataBindingComponent bindingComponent) {
        // Inflates activity_pre_detailslayout under root, attaching it only if attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_pre_detailslayout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_pre_detailslayout, null, false), bindingComponent);
    }

    @NonNull
    public static PreDetailsLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PreDetailsLayoutBinding bind(@NonNull View view, @NonNull DataBindingComponent bindingComponent) {
        // The root tag must match this layout's tag string, or a RuntimeException naming the tag
        // found is thrown.
        if ("layout/activity_pre_detailslayout_0".equals(view.getTag())) {
            return new PreDetailsLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
