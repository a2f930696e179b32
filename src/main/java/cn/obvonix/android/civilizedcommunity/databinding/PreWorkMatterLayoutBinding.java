/*
 * Binds the content_activity_pre_work_matterlayout layout to typed fields for its app bar,
 * toolbar, tabs, pager, bottom bar, card, name text and image. No variables are declared, so
 * setVariable declines every id. executeBindings only consumes the single 0x1 full-rebind bit that
 * invalidateAll sets. Every inflate and bind factory ends in the constructor, which maps the tree
 * into a 9-slot array and keeps typed references. The root stays private.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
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

public class PreWorkMatterLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 come from view ids. The root fills slot 0 through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp_view, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_can, 6);
        sViewsWithIds.put(R.id.namestr, 7);
        sViewsWithIds.put(R.id.iv_go, 8);
    }

    public final AppBarLayout appBar;
    public final ImageView goImage;
    public final LinearLayout bottomLayout;
    public final TextView nameText;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final CardView canCardView;
    public final ViewPager viewPager;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;


    public PreWorkMatterLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Nine slots: the root plus the eight ids listed above.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.goImage = (ImageView) bindings[8];
        this.bottomLayout = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag after mapping.
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.tabs = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        // The view with id tv_can sits in slot 6 and is cast to CardView. If the layout declares
        // any other type there, binding fails with a ClassCastException.
        this.canCardView = (CardView) bindings[6];
        this.viewPager = (ViewPager) bindings[4];
        // Registers this binding on the root so DataBindingUtil can find it from that view.
        this.setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 set before mapping with the one bit this binding uses.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so false is returned for every id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. No view depends on them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PreWorkMatterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with this layout's id.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_pre_work_matterlayout, root, attachToRoot, bindingComponent);
    }

    public static PreWorkMatterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.content_activity_pre_work_matterlayout, null, false), bindingComponent);
    }

    public static PreWorkMatterLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's first-variant tag.
        if (!"layout/content_activity_pre_work_matterlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreWorkMatterLayoutBinding(bindingComponent, view);
    }

}
