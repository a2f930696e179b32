/*
 * Binds one selectable phone row in the quick-auth list to a CheckBox and two TextViews. The data
 * comes from a PhoneListPojo, a QuickAuthV2Presenter and an Integer position. The phone object is
 * observed in slot 0, and its per-field notifications for isSelect, house and phone each set their
 * own dirty bit. Because of this, executeBindings can refresh just the one affected view. Clicks
 * on the row and on the CheckBox lead to the same presenter call.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthV2Pojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.QuickAuthV2Presenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class QuickAuthPhoneItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Null because every bound view is reached through a binding tag, not by resource id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    public final CheckBox selectBox;
    /**
     * Shows phone.house; a null phone leaves it with null text.
     */
    public final TextView houseText;
    private final RelativeLayout phoneRow;
    public final TextView phoneText;
    // variables
    private QucikAuthV2Pojo.PhoneListPojo phone;
    /**
     * Read only inside the click callback; no view depends on it.
     */
    private QuickAuthV2Presenter phoneSelectListener;
    /**
     * Set through BR.itemPosition and handed back to the presenter on click; it affects no view.
     */
    private Integer position;
    // listeners
    private final View.OnClickListener selectClickListener;
    private final View.OnClickListener rowClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public QuickAuthPhoneItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Four slots: the root row at 0, then phoneText, houseText and selectBox at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.selectBox = (CheckBox) bindings[3];
        this.selectBox.setTag(null);
        this.phoneRow = (RelativeLayout) bindings[0];
        this.phoneRow.setTag(null);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.houseText = (TextView) bindings[2];
        this.houseText.setTag(null);
        setRootTag(root);
        // Both callbacks forward to _internalCallbackOnClick; the ids 1 and 2 tell the two sources
        // apart.
        this.selectClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.rowClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 phone, 0x2 presenter, 0x4 position, 0x8 house, 0x10 phone.phone,
            // 0x20 isSelect, 0x40 full rebind.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The same shared ids that the other item bindings use: itemData, presenter and
        // itemPosition.
        if (BR.itemData == variableId) {
            setPhone((QucikAuthV2Pojo.PhoneListPojo) variable);
        } else if (BR.presenter == variableId) {
            setPhoneSelectListener((QuickAuthV2Presenter) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPhone(QucikAuthV2Pojo.PhoneListPojo Phone) {
        // Moves observation in slot 0 to the new phone object, so its field notifications come
        // back through onFieldChange.
        updateRegistration(0, Phone);
        this.phone = Phone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public QucikAuthV2Pojo.PhoneListPojo getPhone() {
        return phone;
    }

    public void setPhoneSelectListener(QuickAuthV2Presenter PhoneSelectListener) {
        this.phoneSelectListener = PhoneSelectListener;
        // Bit 0x2 matches no mask in executeBindings, so replacing the presenter touches no view.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public QuickAuthV2Presenter getPhoneSelectListener() {
        return phoneSelectListener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 0x4 also matches no mask; position is read only when a click arrives.
            mDirtyFlags |= 0x4L;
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
                return onPhoneFieldChanged((QucikAuthV2Pojo.PhoneListPojo) object, fieldId);
        }
        return false;
    }

    private boolean onPhoneFieldChanged(QucikAuthV2Pojo.PhoneListPojo PhoneObj, int fieldId) {
        // BR._all marks the whole phone dirty (0x1), which every field mask below includes.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.isSelect) {
            // phone.isSelect
            synchronized (this) {
                // Example: an isSelect notification sets only 0x20, so the next pass runs only the
                // setChecked block (mask 0x61), leaving both texts alone.
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.house) {
            // phone.house
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.phone) {
            // phone.phone
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Take and clear together, so notifications that arrive while binding set bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean phoneIsSelect = false;
        QucikAuthV2Pojo.PhoneListPojo phone = this.phone;
        QuickAuthV2Presenter phoneSelectListener = this.phoneSelectListener;
        java.lang.String phonePhone = null;
        Integer position = this.position;
        java.lang.String phoneHouse = null;

        // 0x79 is the union of every field mask below; a change to only the presenter or the
        // position skips all reads.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x61 = phone, isSelect or full rebind; with a null phone the box falls back to
            // unchecked.
            if ((dirtyFlags & 0x61L) != 0) {

                if (phone != null) {
                    // read phone.isSelect
                    phoneIsSelect = phone.isSelect;
                }
            }
            // 0x51 = phone, phone.phone or full rebind.
            if ((dirtyFlags & 0x51L) != 0) {

                if (phone != null) {
                    // read phone.phone
                    phonePhone = phone.phone;
                }
            }
            // 0x49 = phone, house or full rebind.
            if ((dirtyFlags & 0x49L) != 0) {

                if (phone != null) {
                    // read phone.house
                    phoneHouse = phone.house;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {

            // Attached only on a full rebind, since the callbacks read the current phone and
            // presenter when a click happens.
            this.selectBox.setOnClickListener(rowClickListener);
            this.phoneRow.setOnClickListener(selectClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Runs on a whole-phone change, on an isSelect notification or on a full rebind.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectBox, phoneIsSelect);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.houseText, phoneHouse);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, phonePhone);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // Both source ids run the same presenter call, so a row tap and a checkbox tap have the
        // same effect.
        switch (sourceId) {
            case 1: {
                // phone
                QucikAuthV2Pojo.PhoneListPojo phone = this.phone;
                // phoneSelectListener  != null
                boolean phoneSelectListenerJavaLangObjectNull = false;
                // phoneSelectListener
                QuickAuthV2Presenter phoneSelectListener = this.phoneSelectListener;
                // position
                Integer position = this.position;


                // A row with no presenter ignores clicks.
                phoneSelectListenerJavaLangObjectNull = (phoneSelectListener) != (null);
                if (phoneSelectListenerJavaLangObjectNull) {
                    // Passes position as an Integer, which may be null if it was never set.
                    phoneSelectListener.onItemClick(position, phone);
                }
                break;
            }
            case 2: {
                // phone
                QucikAuthV2Pojo.PhoneListPojo phone = this.phone;
                // phoneSelectListener  != null
                boolean phoneSelectListenerJavaLangObjectNull = false;
                // phoneSelectListener
                QuickAuthV2Presenter phoneSelectListener = this.phoneSelectListener;
                // position
                Integer position = this.position;


                phoneSelectListenerJavaLangObjectNull = (phoneSelectListener) != (null);
                if (phoneSelectListenerJavaLangObjectNull) {
                    // Same call as case 1, with values read at click time.
                    phoneSelectListener.onItemClick(position, phone);
                }
                break;
            }
        }
    }
    public static QuickAuthPhoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuickAuthPhoneItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which selects this binding class for
        // item_quick_auth_v2_layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_quick_auth_v2_layout, root, attachToRoot, bindingComponent);
    }

    public static QuickAuthPhoneItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuickAuthPhoneItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_quick_auth_v2_layout, null, false), bindingComponent);
    }

    public static QuickAuthPhoneItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static QuickAuthPhoneItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's binding tag, so only views inflated from
        // item_quick_auth_v2_layout can be bound.
        if (!"layout/item_quick_auth_v2_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new QuickAuthPhoneItemBinding(bindingComponent, view);
    }
}
