/*
 * Binds one row of an owners-committee status list. The item's title, status number, status text
 * and last-row flag drive the title's text and colour, the status text, the status button's
 * background drawable, an image set by DataBindingAdapters.bindCommitteeImage from the status, and
 * the divider's visibility. Setters and the observable item's property notifications set dirty
 * bits (item 0x1, listener 0x2, position 0x4, title 0x8, status 0x10, isLast 0x20, statusstr 0x40,
 * full invalidation 0x80). executeBindings then updates only the views whose masks match. Two
 * click callbacks, one on the row and one on the status image, report the current position and
 * item to the listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.OwnersCommitteeStatus;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnersCommitteePresenter.BaseItemListener;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemSetUpCmteeBinding extends ViewDataBinding implements OnClickListener.Listener { private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * No view is found by id: all six views carry binding tags, and the constructor clears each
     * one after mapping.
     */
    private static final SparseIntArray sViewsWithIds = null;
    
    static {
        sIncludes = null;
    }
    
    public final ImageButton btnStatus;
    public final View divider;
    private BaseItemListener mClickListener;
    private OwnersCommitteeStatus.DetailsBean mItem;
    private Integer mPosition;
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;
    private final TextView mboundView4;
    private final ImageView mboundView5;
    public final TextView tvTitle;
    
    public ItemSetUpCmteeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which setItem fills.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // Binding-tag indices: 0 is the root, 1 the title, 2 the status button, 3 the divider, 4
        // the status text and 5 the status image.
        this.btnStatus = (ImageButton) bindings[2];
        this.btnStatus.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 pick the branch in _internalCallbackOnClick(int, View): 1 is the row and 2 is the status
        // image.
        this.mCallback436 = new OnClickListener(this, 1);
        this.mCallback437 = new OnClickListener(this, 2);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit with 0x80, which lies in each mask of executeBindings
            // (0x91, 0xc1, 0x89, 0xa1 and the 0x80 click mask). A full rebind therefore refreshes
            // every view and attaches both callbacks.
            this.mDirtyFlags = 0x80L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    // variable ids: 307 item, 309 position, 409 clickListener
    @Override
    public boolean setVariable(final int variableId , final Object variable) {
        // Returns false for any id outside this layout's three variables; a value of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setClickListener((BaseItemListener) variable);
        } else if (BR.itemData == variableId) {
            setItem((OwnersCommitteeStatus.DetailsBean) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(final OwnersCommitteeStatus.DetailsBean Item) {
        // Slot 0 routes the item's property notifications to onItemChanged. A null item binds as
        // status 0 (gray circle and gray title colour), empty texts and a visible divider.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    
    public OwnersCommitteeStatus.DetailsBean getItem() {
        return this.mItem;
    }
    
    public void setClickListener(final BaseItemListener ClickListener) {
        // The listener and the position feed only the click callbacks, so bits 0x2 and 0x4 update
        // no view.
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    public BaseItemListener getClickListener() {
        return this.mClickListener;
    }
    
    public void setPosition(final Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    
    public Integer getPosition() {
        return this.mPosition;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId , final Object object , final int fieldId) {
        switch (localFieldId) {
        case 0:
            return onItemChanged((OwnersCommitteeStatus.DetailsBean) object, fieldId);
        }
        return false;
    }
    
    private boolean onItemChanged(final OwnersCommitteeStatus.DetailsBean Item , final int fieldId) {
        switch (fieldId) {
        // Bit 0x1 lies in every data mask, so a whole-object change refreshes every view bound to
        // the item.
        case BR._all:
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        // isLast
        case BR.isLast:
            // Each property bit belongs to one mask only: isLast 0x20 drives the divider (0xa1),
            // status 0x10 drives the background, image and title colour (0x91), statusstr 0x40
            // drives the status text (0xc1), and title 0x8 drives the title text (0x89).
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        // status
        case BR.status:
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        // statusstr
        case BR.statusstr:
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        // title
        case BR.title:
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other properties of the item are reported as unhandled.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final OwnersCommitteeStatus.DetailsBean Item = this.mItem;
        final BaseItemListener ClickListener = this.mClickListener;
        String itemStatusstr = null;
        final Integer Position = this.mPosition;
        int itemStatusInt = 0;
        String itemTitle = null;
        int itemIsLastInt1 = 0;
        Drawable btnStatusItemStatusInt1DrawableBtnStatusShape_gray7f_circleDrawableBtnStatusShape_red49_circle = null;
        int tvTitleItemStatusInt1ViewTvTitleGray_7fViewTvTitleBlack_22 = 0;
        boolean itemStatusInt0;
        boolean itemIsLastInt0;


        // 0xf9 is the union of the four data masks.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                if (Item != null) {
                    itemStatusstr = Item.statusstr;
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (Item != null) {
                    itemStatusInt = Item.status;
                }
                // Status 0 selects the gray circle and the gray_7F title colour; any other status,
                // for example 1 or 2, selects the red circle and black_22. Local bits 0x100 to
                // 0x2000 record which branch was taken.
                itemStatusInt0 = itemStatusInt == 0;
                if ((dirtyFlags & 0x91L) != 0) {
                    if (itemStatusInt0) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }

                btnStatusItemStatusInt1DrawableBtnStatusShape_gray7f_circleDrawableBtnStatusShape_red49_circle = itemStatusInt0 ? this.getDrawableFromResource(this.btnStatus , R.drawable.shape_gray7f_circle) : this.getDrawableFromResource(this.btnStatus , R.drawable.shape_red49_circle);
                tvTitleItemStatusInt1ViewTvTitleGray_7fViewTvTitleBlack_22 = itemStatusInt0 ? this.getColorFromResource(this.tvTitle , R.color.gray_7F) : this.getColorFromResource(this.tvTitle , R.color.black_22);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (Item != null) {
                    itemTitle = Item.title;
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (Item != null) {
                    itemIsLastInt1 = Item.isLast;
                }
                // isLast equal to 1 hides the divider, and 0 or any other value shows it.
                // itemIsLastInt1 is then reused to hold the visibility, so the divider receives
                // View.GONE or View.VISIBLE rather than the raw flag.
                itemIsLastInt0 = itemIsLastInt1 == 1;
                if ((dirtyFlags & 0xa1L) != 0) {
                    if (itemIsLastInt0) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                itemIsLastInt1 = itemIsLastInt0 ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // One status value drives three views, so a status change updates the button
            // background, the status image and the title colour together.
            ViewBindingAdapter.setBackground(this.btnStatus , btnStatusItemStatusInt1DrawableBtnStatusShape_gray7f_circleDrawableBtnStatusShape_red49_circle);
            DataBindingAdapters.bindCommitteeImage(this.mboundView5 , itemStatusInt);
            this.tvTitle.setTextColor(tvTitleItemStatusInt1ViewTvTitleGray_7fViewTvTitleBlack_22);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Both callbacks are attached only on a full invalidation; they read the fields when
            // clicked, so later item or position changes need no reattach.
            this.mboundView0.setOnClickListener(this.mCallback436);
            this.mboundView5.setOnClickListener(this.mCallback437);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4 , itemStatusstr);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Title text and title colour come from different masks, so a title-only change keeps
            // the colour chosen by the last status pass.
            TextViewBindingAdapter.setText(this.tvTitle , itemTitle);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.divider.setVisibility(itemIsLastInt1);
        }
    }
    
    private final View.OnClickListener mCallback437;
    private final View.OnClickListener mCallback436;
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        boolean ClickListenerNotNull;
        switch (sourceId) {
        // The position is passed as an Integer, so an unset position reaches the listener as null;
        // a null listener drops the click.
        case 1: {
            final OwnersCommitteeStatus.DetailsBean Item = this.mItem;
            final BaseItemListener ClickListener = this.mClickListener;
            final Integer Position = this.mPosition;

            ClickListenerNotNull = ClickListener != null;
            if (ClickListenerNotNull) {
                ClickListener.onItemClick(Position , Item);
                 break;
            }
            break;
        }
        // A click on the status image goes to onExplainClick with the current position and item.
        case 2: {
            final OwnersCommitteeStatus.DetailsBean Item2 = this.mItem;
            final BaseItemListener ClickListener2 = this.mClickListener;
            final Integer Position2 = this.mPosition;
            ClickListenerNotNull = (ClickListener2 != null);
            if (ClickListenerNotNull) {
                ClickListener2.onExplainClick(Position2 , Item2);
                break;
            }

        }
        }
    }
    

    public static ItemSetUpCmteeBinding inflate(final LayoutInflater inflater , final ViewGroup root , final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSetUpCmteeBinding inflate(final LayoutInflater inflater , final ViewGroup root , final boolean attachToRoot , final DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_set_up_cmtee and returns the binding for it, using the
        // given component.
        return DataBindingUtil.inflate(inflater, R.layout.item_set_up_cmtee, root, attachToRoot, bindingComponent);
    }

    public static ItemSetUpCmteeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSetUpCmteeBinding inflate(final LayoutInflater inflater , final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_set_up_cmtee, null, false), bindingComponent);
    }

    public static ItemSetUpCmteeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemSetUpCmteeBinding bind(final View view , final DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's binding tag is rejected with a
        // RuntimeException and is not bound.
        if (!"layout/item_set_up_cmtee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSetUpCmteeBinding(bindingComponent, view);
    }

}
