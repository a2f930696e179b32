/*
 * Exposes the views of the fragment_notice_view layout as fields: six TitleTextView rows, an icon,
 * a state text and two nested LinearLayout containers. The static inflate and bind paths end in
 * the constructor, which maps the tree once and schedules a rebind. The layout declares no
 * variables, so setVariable always returns false and executeBindings only resets the dirty flag.
 * Callers fill the rows and the state text themselves through these fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class NoticeViewBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids map to slots 1 to 10 of the mapped array, and slot 0 is the tagged root. The order
     * follows the layout, not the field order below.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.ll_notice, 2);
        sViewsWithIds.put(R.id.dt_id, 3);
        sViewsWithIds.put(R.id.dt_title, 4);
        sViewsWithIds.put(R.id.dt_cmnty_name, 5);
        sViewsWithIds.put(R.id.dt_count, 6);
        sViewsWithIds.put(R.id.dt_people, 7);
        sViewsWithIds.put(R.id.dt_phone, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
    }

    public final TitleTextView dtCmntyName;
    public final TitleTextView dtCount;
    public final TitleTextView dtId;
    public final TitleTextView dtPeople;
    public final TitleTextView dtPhone;
    public final TitleTextView dtTitle;
    public final ImageView ivIcon;
    public final LinearLayout llContent;
    public final LinearLayout llNotice;
    private final LinearLayout rootLayout;
    public final TextView tvState;
    /**
     * Every bit is set, so hasPendingBindings() reports pending work before the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public NoticeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: the root at 0 and the ten views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.dtCmntyName = (TitleTextView) bindings[5];
        this.dtCount = (TitleTextView) bindings[6];
        this.dtId = (TitleTextView) bindings[3];
        this.dtPeople = (TitleTextView) bindings[7];
        this.dtPhone = (TitleTextView) bindings[8];
        this.dtTitle = (TitleTextView) bindings[4];
        this.ivIcon = (ImageView) bindings[9];
        this.llContent = (LinearLayout) bindings[1];
        this.llNotice = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is the only view with a binding tag, so only its tag is cleared. rootLayout
        // stays private because callers reach the root through getRoot().
        this.rootLayout.setTag(null);
        this.tvState = (TextView) bindings[10];
        // Stores this binding on the root view so it can be fetched from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because the rebind it requests may run on the
        // next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This marks a rebind, so hasPendingBindings() returns true until executeBindings() runs.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and resetting the flags together under the lock is the whole pass, because no
        // view here depends on a bound value.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static NoticeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_notice_view under root and returns this binding;
        // attachToRoot decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_notice_view, root, attachToRoot, bindingComponent);
    }
    public static NoticeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind(), so the tag check also applies to this
        // path.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_notice_view, null, false), bindingComponent);
    }
    public static NoticeViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NoticeViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes an untagged view fail instead of throwing; a view
        // from another layout fails too, with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_notice_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeViewBinding(bindingComponent, view);
    }
}
