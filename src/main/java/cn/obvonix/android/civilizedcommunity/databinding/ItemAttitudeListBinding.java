/*
 * Binds one list row to an AttitudeListTopPojo, an ItemClickListener and a position. The row shows
 * the item's type name, title, content and image list. When status equals 2 it hides the type
 * label and info view and greys the content text. Setters and the item's property-change callbacks
 * only set dirtyFlags bits and request a rebind; executeBindings snapshots and clears the bits and
 * updates the views tied to them. A single click listener on the row root, installed on a full
 * invalidate, calls _internalCallbackOnClick, which hands the current position and item to the
 * listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo.ListimgPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

import java.util.List;

public class ItemAttitudeListBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Null because every bound view here is found by its binding tag, so no id lookups are needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private AttitudeListTopPojo attitude;

    /**
     * Read only when a click happens, so changing it does not have to touch any view.
     */
    private ItemClickListener listener;

    private Integer position;
    /**
     * Pending-refresh bits, laid out in the flag mapping at the end; always read and written under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public final NineGridChildLayout nineGrid;
    private final LinearLayout clickableLayout;
    private final TextView typeText;
    private final TextView titleText;
    public final TextView contentText;
    public final MasterAssemblyItemInfoView itemInfoView;

    public ItemAttitudeListBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, taken by the item in setAttitude.
        super(bindingComponent, root, 1);
        // Six tagged views fill slots 0 to 5, matched by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.nineGrid = (NineGridChildLayout) bindings[4];
        this.nineGrid.setTag(null);
        this.clickableLayout = (LinearLayout) bindings[0];
        this.clickableLayout.setTag(null);
        this.typeText = (TextView) bindings[1];
        this.typeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.itemInfoView = (MasterAssemblyItemInfoView) bindings[5];
        this.itemInfoView.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back to _internalCallbackOnClick. The wrapper is created here and
        // attached to the root in the first executeBindings.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 is in every mask that writes a view and is the only bit that attaches the
            // click listener, so a full invalidate redoes everything.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // itemData, presenter and itemPosition are the variable ids a list adapter can set;
        // unknown ids return false.
        switch (variableId) {
            case BR.itemData:
                setAttitude((AttitudeListTopPojo) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAttitude(AttitudeListTopPojo attitude) {
        // Only the item is observed. Listener and position are plain fields without registration.
        updateRegistration(0, attitude);
        this.attitude = attitude;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AttitudeListTopPojo getAttitude() {
        return attitude;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x2 is outside the 0x1f9 read mask and every write mask, so a new listener triggers
            // a rebind pass that updates no view. The click callback picks up the new listener
            // when it runs.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // 0x4 likewise updates no view; the position is only read at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAttitude((AttitudeListTopPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAttitude(AttitudeListTopPojo object, int fieldId) {
        // Each observed property has its own bit: typename 0x8, status 0x10, title 0x20, content
        // 0x40, imgs 0x80. Other property ids return false and cause no rebind.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // typename
            case BR.typename:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            // status
            case BR.status:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            // title
            case BR.title:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            // content
            case BR.content:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            // imgs
            case BR.imgs:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps changes that arrive during binding for the next pass.
            this.dirtyFlags = 0;
        }
        boolean statusEqTwoBoolean = false;
        AttitudeListTopPojo attitude = this.attitude;
        ItemClickListener listener = this.listener;
        int boolean0 = 0;
        int textColor = 0;
        String contentString = null;
        List<ListimgPojo> imgsValue = null;
        Integer position = this.position;
        String titleString = null;
        String typenameValue = null;
        // 0x1f9 is every bit that affects a view: the item, its five properties and
        // invalidate-all. A change to only the listener or position (0x2, 0x4) skips all reads.
        if ((dirtyFlags & 0x1f9L) != 0) {
            if ((dirtyFlags & 0x181L) != 0) {
                if (attitude != null) {
                    imgsValue = attitude.imgs;
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {
                if (attitude != null) {
                    contentString = attitude.content;
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                // A null item counts as status 0, which is not 2, so a row without data shows the
                // type label and info view in gray_55. For example, status 2 gives GONE and
                // gray_99, while status 1 gives VISIBLE and gray_55.
                statusEqTwoBoolean = (attitude != null ? attitude.status : 0) == (2);
                if ((dirtyFlags & 0x111L) != 0) {
                    if (statusEqTwoBoolean) {
                        dirtyFlags |= 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                }
                // The same visibility value is applied to both typeText and itemInfoView below.
                boolean0 = statusEqTwoBoolean ? View.GONE : View.VISIBLE;
                // Colors are resolved against contentText's resources each time the status bit is
                // dirty.
                textColor = statusEqTwoBoolean ? getColorFromResource(this.contentText, R.color.gray_99) : getColorFromResource(this.contentText, R.color.gray_55);
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (attitude != null) {
                    titleString = attitude.title;
                }
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (attitude != null) {
                    typenameValue = attitude.typename;
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Attached only on a full invalidate, because the wrapper never changes. Later changes
            // to the item, listener or position need no new listener.
            this.clickableLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The image list goes to NineGridChildLayout.bindImages whenever imgs or the item
            // changes; it receives null when the item is null.
            NineGridChildLayout.bindImages(this.nineGrid, imgsValue);
        }
        if ((dirtyFlags & 0x109L) != 0) {
            TextViewBindingAdapter.setText(this.typeText, typenameValue);
        }
        // Visibility and color come from the same status test in one block, so the two views and
        // the text color always change together.
        if ((dirtyFlags & 0x111L) != 0) {
            this.typeText.setVisibility(boolean0);
            this.contentText.setTextColor(textColor);
            this.itemInfoView.setVisibility(boolean0);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleString);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, contentString);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so the listener sees the latest item and position rather
        // than those of the last binding.
        AttitudeListTopPojo attitude = this.attitude;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // With no listener set, the click is ignored. The position is passed through as an Integer
        // and may be null if never set.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(position, attitude);
        }
    }
    /**
     * Assigned in the constructor despite its place here; it forwards root clicks to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener;

    public static ItemAttitudeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttitudeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_attitude_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAttitudeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttitudeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_attitude_list, null, false), bindingComponent);
    }
    public static ItemAttitudeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAttitudeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_attitude_list, so the casts in the constructor only
        // run on the matching tree.
        if (!"layout/item_attitude_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAttitudeListBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: attitude
        0x2L: listener
        0x4L: position
        0x8L: attitude.typename
        0x10L: attitude.status
        0x20L: attitude.title
        0x40L: attitude.content
        0x80L: attitude.imgs
        0x100L: invalidate all
        0x200L, 0x800L: attitude.status != 2
        0x400L, 0x1000L: attitude.status == 2
    flag mapping end*/
}
