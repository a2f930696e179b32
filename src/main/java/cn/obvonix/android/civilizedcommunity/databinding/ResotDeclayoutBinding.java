/*
 * Exposes the views of the activity_resot_declayout layout as public final fields under a
 * RelativeLayout root. These are a toolbar, four TextViews plus a counter TextView, seven
 * DoubleTextView rows, two RecyclerViews, an ImageButton, two Buttons and two LinearLayout
 * containers. The inflate and bind helpers verify the root tag and hand the view to the
 * constructor. The constructor reads all 21 views from one index array, registers the binding on
 * the root and marks it dirty. Nothing is bound to data: the dirty flag, guarded by the instance
 * lock, is the only changing state.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.DoubleTextView;

public class ResotDeclayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The twenty ids take slots 1 to 20 and slot 0 is the root, which is why mapBindings is asked
     * for 21 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so the binding reports pending work until executeBindings first runs.
     */
    private long mDirtyFlags = -1;
    public final Button btnAlready;
    public final Button btnTimer;
    public final DoubleTextView dtCmntyName;
    public final DoubleTextView dtNum;
    public final DoubleTextView dtPublicContent;
    public final DoubleTextView dtPublicTime;
    public final DoubleTextView dtTitle;
    public final DoubleTextView dtToupiaoTime;
    public final DoubleTextView dtVoteTime;
    public final RecyclerView imgsRecyclerView;
    public final LinearLayout llBottom;
    public final LinearLayout llClick;
    public final ImageButton loadMore;
    public final TextView recverCount;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    /**
     * Unlike the root fields in similar bindings, this one is public. It is read from slot 0 of
     * the bindings array.
     */
    public final RelativeLayout rootLayout;
    public final TextView tvAllowner;
    public final TextView tvDecrat;
    public final TextView tvOver;
    public final TextView tvSignature;

    static {
        // The slot number, not the order of the field declarations, decides where each view lands.
        // For example, R.id.dt_public_content maps to 13, and the constructor reads slot 13 into
        // dtPublicContent.
        sViewsWithIds
                .put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_allowner, 2);
        sViewsWithIds.put(R.id.tv_over, 3);
        sViewsWithIds.put(R.id.tv_signature, 4);
        sViewsWithIds.put(R.id.ll_click, 5);
        sViewsWithIds.put(R.id.recylerview, 6);
        sViewsWithIds.put(R.id.recver_count, 7);
        sViewsWithIds.put(R.id.dt_cmnty_name, 8);
        sViewsWithIds.put(R.id.dt_num, 9);
        sViewsWithIds.put(R.id.dt_title, 10);
        sViewsWithIds.put(R.id.dt_public_time, 11);
        sViewsWithIds.put(R.id.dt_vote_time, 12);
        sViewsWithIds.put(R.id.dt_public_content, 13);
        sViewsWithIds.put(R.id.dt_toupiao_time, 14);
        sViewsWithIds.put(R.id.tv_decrat, 15);
        sViewsWithIds.put(R.id.load_more, 16);
        // The id spelled imgs_recylerview feeds imgsRecyclerView, and recylerview (slot 6) feeds
        // recyclerView. The field names do not match the id spelling.
        sViewsWithIds.put(R.id.imgs_recylerview, 17);
        sViewsWithIds.put(R.id.ll_bottom, 18);
        sViewsWithIds.put(R.id.btn_timer, 19);
        sViewsWithIds.put(R.id.btn_already, 20);
    }

    public ResotDeclayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast trusts the slot table above. If two numbers there were swapped, views would go
        // to the wrong fields, or a cast would throw ClassCastException when the types differ,
        // such as a Button at a DoubleTextView slot.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btnAlready = (Button) bindings[20];
        this.btnTimer = (Button) bindings[19];
        this.dtCmntyName = (DoubleTextView) bindings[8];
        this.dtNum = (DoubleTextView) bindings[9];
        this.dtPublicContent = (DoubleTextView) bindings[13];
        this.dtPublicTime = (DoubleTextView) bindings[11];
        this.dtTitle = (DoubleTextView) bindings[10];
        this.dtToupiaoTime = (DoubleTextView) bindings[14];
        this.dtVoteTime = (DoubleTextView) bindings[12];
        this.imgsRecyclerView = (RecyclerView) bindings[17];
        this.llBottom = (LinearLayout) bindings[18];
        this.llClick = (LinearLayout) bindings[5];
        this.loadMore = (ImageButton) bindings[16];
        this.recverCount = (TextView) bindings[7];
        this.recyclerView = (RecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once bind has matched it.
        this.rootLayout.setTag(null);
        this.tvAllowner = (TextView) bindings[2];
        this.tvDecrat = (TextView) bindings[15];
        this.tvOver = (TextView) bindings[3];
        this.tvSignature = (TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the final step of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces whatever value was there with 1, then requests the rebind after the lock is
            // released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value 1 gives true, and the 0 left by executeBindings gives false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock. None of the 21 views is written here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the base constructor, no field change is ever
        // reported here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound in this layout, so every id returns false.
        return false;
    }

    public static ResotDeclayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ResotDeclayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and attaches only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_resot_declayout, root, attachToRoot, bindingComponent);
    }

    public static ResotDeclayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ResotDeclayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and false, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_resot_declayout, null, false), bindingComponent);
    }

    public static ResotDeclayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ResotDeclayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. Anything else, including an untagged view,
        // reaches the RuntimeException that reports the actual tag.
        if ("layout/activity_resot_declayout_0".equals(view.getTag())) {
            return new ResotDeclayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
