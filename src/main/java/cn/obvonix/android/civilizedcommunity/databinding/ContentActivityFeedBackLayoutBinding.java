/*
 * Gives typed access to the 15 views of the feedback-form layout: the toolbar, phone and content
 * inputs, a counter, two picture choosers and a commit button. It declares no variables and no
 * listeners, so binding only records and clears the dirty flags. Callers read the public view
 * fields and wire behaviour to them themselves. The static inflate and bind overloads create
 * instances, and each one ends in the constructor, which maps the views once.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;

public class ContentActivityFeedBackLayoutBinding extends android.databinding.ViewDataBinding {

    /**
     * No layouts are included inside this one, so mapBindings gets null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the root (slot 0) is found by its binding tag, and every other view is found by its id
     * through this map into slots 1 to 14.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.sv_layout, 5);
        sViewsWithIds.put(R.id.rl_phone, 6);
        sViewsWithIds.put(R.id.textView9, 7);
        sViewsWithIds.put(R.id.et_phone, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.tv_counter, 10);
        sViewsWithIds.put(R.id.mcv, 11);
        sViewsWithIds.put(R.id.multiPicChooseView, 12);
        sViewsWithIds.put(R.id.ll_bottom, 13);
        sViewsWithIds.put(R.id.bt_commit, 14);
    }
    // views
    public final AppBarLayout appBarLayout;
    public final Button commitButton;
    public final EditText contentEditText;
    public final EditText phoneEditText;
    public final FrameLayout bottomLayout;
    private final RelativeLayout rootLayout;
    /**
     * Holds the view with id mcv (slot 11). The view with id multiPicChooseView (slot 12) is in
     * the next field.
     */
    public final MultiPicChooseView picChooseView;
    public final MultiPicChooseView multiPicChooseView;
    public final RelativeLayout contentLayout;
    public final LinearLayout phoneLayout;
    public final NestedScrollView scrollView;
    /**
     * Holds the view with id textView9.
     */
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final TextView counterText;
    public final TextView toolbarTitle;
    /**
     * Bit 0x1 is the only flag and means a full rebind, which here only clears the flags.
     */
    private long dirtyFlags = -1L;

    public ContentActivityFeedBackLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills a 15-slot array. Each cast below depends on the layout keeping that view's type,
        // or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[1];
        this.commitButton = (Button) bindings[14];
        this.contentEditText = (EditText) bindings[9];
        this.phoneEditText = (EditText) bindings[8];
        this.bottomLayout = (FrameLayout) bindings[13];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's binding tag was only needed for mapping, so it is cleared.
        this.rootLayout.setTag(null);
        this.picChooseView = (MultiPicChooseView) bindings[11];
        this.multiPicChooseView = (MultiPicChooseView) bindings[12];
        this.contentLayout = (RelativeLayout) bindings[4];
        this.phoneLayout = (LinearLayout) bindings[6];
        this.scrollView = (NestedScrollView) bindings[5];
        this.titleLabel = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        this.counterText = (TextView) bindings[10];
        this.toolbarTitle = (TextView) bindings[3];
        setRootTag(view);
        // Marks a full pass and schedules it. That pass changes no views and only clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
            // The layout declares no variables, so every id is reported as not set.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock. There is nothing to bind, so the copy is never used.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ContentActivityFeedBackLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityFeedBackLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_feed_backlayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityFeedBackLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityFeedBackLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied.
        return bind(inflater.inflate(R.layout.content_activity_feed_backlayout, null, false), bindingComponent);
    }
    public static ContentActivityFeedBackLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityFeedBackLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's, including one with no tag, throws here
        // instead of being cast wrongly.
        if (!"layout/content_activity_feed_backlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityFeedBackLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
