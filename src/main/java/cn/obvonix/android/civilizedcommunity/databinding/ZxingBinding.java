/*
 * Holds typed references to the QR code screen's views: toolbar, card, logo, name text, QR image
 * and the save and share buttons. It accepts one variable, the view id, as a ZxingActivity.
 * setVariable stores the activity, and getActivity returns it. No expression reads the activity,
 * so executeBindings only clears the flags and every view update goes through the public fields.
 * The static helpers build the binding from the activity_zxing layout after checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ZxingActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ZxingBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views are looked up by id into slots 1 to 7, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView saveButton;
    public final TextView shareButton;
    public final ImageView logoImage;
    public final ImageView qrCodeImage;
    public final CardView qrCard;
    public final TextView nameText;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    private ZxingActivity activity;
    /**
     * Starts all-set, then the constructor's invalidateAll sets it to 0x2. No other code here
     * changes it except the clear in executeBindings.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_qr, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_qrcode, 5);
        sViewsWithIds.put(R.id.btn_save, 6);
        sViewsWithIds.put(R.id.btn_share, 7);
    }

    public ZxingBinding(DataBindingComponent bindingComponent, View view) {
        // The 0 means nothing is observed; the activity is held as a plain reference.
        super(bindingComponent, view, 0);
        // Eight slots, indices 0 to 7, matching the id table.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.saveButton = (TextView) bindings[6];
        this.shareButton = (TextView) bindings[7];
        this.logoImage = (ImageView) bindings[3];
        this.qrCodeImage = (ImageView) bindings[5];
        this.qrCard = (CardView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.nameText = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 0x2 matches no test, because executeBindings only clears it.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the view id is taken; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.view: {
                setActivity((ZxingActivity) variable);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, and executeBindings
     * reads nothing from the activity.
     */
    public void setActivity(ZxingActivity Activity) {
        this.activity = Activity;
    }

    public ZxingActivity getActivity() {
        return activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, which makes hasPendingBindings false.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ZxingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ZxingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                       DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_zxing, root, attachToRoot, bindingComponent);
    }
    public static ZxingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ZxingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_zxing, null, false), bindingComponent);
    }
    public static ZxingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ZxingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_zxing fails with a RuntimeException naming the tag
        // it found.
        if (!"layout/activity_zxing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZxingBinding(bindingComponent, view);
    }

}
