/*
 * Holds typed references to the views of the activity_promote_type_frags layout, so callers reach
 * them without looking them up. The static id table and the constructor work as a pair:
 * mapBindings fills a 15-slot array, and each field is cast from its slot. Slot 0 is the root;
 * slots 1 to 14 come from the ids registered in the static block. The layout has no variables and
 * no watched objects, so a rebind only clears the dirty flag and changes no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class PromoteTypeFragsBinding extends ViewDataBinding {
    /**
     * Null because this layout includes no other bound layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The numbers must match
     * the casts in the constructor; for example, R.id.btn_pay maps to slot 14, which becomes
     * btnPay.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView adImg;
    public final Button btnPay;
    public final CardView cardView;
    public final FrameLayout frStyle;
    public final ImageButton ibDel;
    public final ImageView ivStyle;
    public final LinearLayout llPrice;
    public final RecyclerView recyclerPrices;
    public final RelativeLayout rlAds;
    private final RelativeLayout rootLayout;
    public final TextView tvAdStatus;
    public final TextView tvAdTime;
    public final TextView tvAdd;
    public final TextView tvPrice;
    public final TextView tvTitle;
    /**
     * Nonzero while a rebind is pending. It is read and written only inside synchronized(this)
     * blocks.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.cardview, 1);
        sViewsWithIds.put(R.id.iv_style, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.fr_style, 5);
        sViewsWithIds.put(R.id.tv_add, 6);
        sViewsWithIds.put(R.id.rl_ads, 7);
        sViewsWithIds.put(R.id.ad_img, 8);
        sViewsWithIds.put(R.id.tv_adstatus, 9);
        sViewsWithIds.put(R.id.tv_ad_time, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.ib_del, 12);
        sViewsWithIds.put(R.id.recylerview_prices, 13);
        sViewsWithIds.put(R.id.btn_pay, 14);
    }

    public PromoteTypeFragsBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 passed up is the number of observable objects this binding watches, which is none
        // here.
        super(bindingComponent, root, 0);
        // -1 marks every bit dirty only until invalidateAll at the end of the constructor replaces
        // it with 1.
        this.dirtyFlags = -1;
        // Walks the inflated tree once and collects views into 15 slots. Slot 0 is the root; the
        // rest are placed by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.adImg = (ImageView) bindings[8];
        this.btnPay = (Button) bindings[14];
        this.cardView = (CardView) bindings[1];
        this.frStyle = (FrameLayout) bindings[5];
        this.ibDel = (ImageButton) bindings[12];
        this.ivStyle = (ImageView) bindings[2];
        this.llPrice = (LinearLayout) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root arrives tagged with the layout marker that bind checks, and that tag is cleared
        // once the views are mapped.
        this.rootLayout.setTag(null);
        this.recyclerPrices = (RecyclerView) bindings[13];
        this.rlAds = (RelativeLayout) bindings[7];
        this.tvAdTime = (TextView) bindings[10];
        this.tvAdd = (TextView) bindings[6];
        this.tvAdStatus = (TextView) bindings[9];
        this.tvPrice = (TextView) bindings[4];
        this.tvTitle = (TextView) bindings[11];
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A single bit is enough because no view depends on data.
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings clears the flag.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no observable object is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock is the whole rebind. Without the reset,
        // hasPendingBindings would keep returning true.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PromoteTypeFragsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component; to supply a different one, call the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteTypeFragsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_promote_type_frags, root, attachToRoot, bindingComponent);
    }

    public static PromoteTypeFragsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteTypeFragsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container layout params are applied, then binds the
        // result.
        return bind(inflater.inflate(R.layout.activity_promote_type_frags, null, false), bindingComponent);
    }

    public static PromoteTypeFragsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromoteTypeFragsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag is this layout's marker; any other view throws, and the
        // message includes the tag that was found.
        if ("layout/activity_promote_type_frags_0".equals(view.getTag())) {
            return new PromoteTypeFragsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
