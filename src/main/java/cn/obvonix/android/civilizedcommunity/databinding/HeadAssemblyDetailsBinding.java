/*
 * Fills the head_assembly_details header from a CmntyAssemblyTitleDetailsPojo: title, author name,
 * community name, date, and read and opinion counts joined to string resources. Only the pojo
 * drives views, and any change to it, whether a new object from setPojo or a whole-object
 * notification, comes down to bit 0x1. executeBindings then rewrites all six text views in one
 * pass, hiding the community name when it is empty. Position and callback are only stored for
 * other code to read. Every static inflate and bind path ends in the constructor once bind has
 * checked the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class HeadAssemblyDetailsBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is a tagged, bound view; none is found by id
     * alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootView;
    private final TextView titleView;
    private final TextView cmntyNameView;
    private final TextView readCountView;
    private final TextView opinionCountView;
    public final TextView nameView;
    public final TextView dateView;
    // variables
    private CmntyAssemblyTitleDetailsPojo pojo;
    private ItemClickListener callback;
    private Integer position;

    // 0x1: pojo, 0x8: rebind all, 0x10/0x20: cmntyname present/empty
    private long dirtyFlags = -1L;

    /**
     * Slots 0 to 6 of the 7 requested are all bound views, so each has its tag cleared. invalidateAll() runs
     * last, so the -1 start value of dirtyFlags is replaced by the rebind-all bit before any executeBindings().
     */
    public HeadAssemblyDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.cmntyNameView = (TextView) bindings[3];
        this.cmntyNameView.setTag(null);
        this.readCountView = (TextView) bindings[5];
        this.readCountView.setTag(null);
        this.opinionCountView = (TextView) bindings[6];
        this.opinionCountView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.dateView = (TextView) bindings[4];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the rebind-all bit; the single view mask 0x9 joins it with the pojo bit, so
            // either one refreshes every view.
            dirtyFlags = 0x8L;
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

    // variable ids: 307 pojo, 309 position, 409 callback
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Position and callback ids are accepted too, so setting any of the three returns true; an
        // unrecognised id returns false.
        if (BR.itemData == variableId) {
            setPojo((CmntyAssemblyTitleDetailsPojo) variable);
        } else if (BR.itemPosition == variableId) {
            // The casts are checked only at run time, so a value of the wrong type throws
            // ClassCastException here.
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setCallback((ItemClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPojo(CmntyAssemblyTitleDetailsPojo Pojo) {
        // Moves observed slot 0 to the new pojo so its later whole-object notifications reach
        // onPojoChanged.
        updateRegistration(0, Pojo);
        this.pojo = Pojo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyAssemblyTitleDetailsPojo getPojo() {
        return pojo;
    }

    /**
     * Callback and position feed no view in executeBindings(), so setting them marks no dirty bit and requests
     * no rebind.
     */
    public void setCallback(ItemClickListener Callback) {
        this.callback = Callback;
    }

    public ItemClickListener getCallback() {
        return callback;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPojoChanged((CmntyAssemblyTitleDetailsPojo) object, fieldId);
        }
        return false;
    }

    private boolean onPojoChanged(CmntyAssemblyTitleDetailsPojo Pojo, int fieldId) {
        // Only a BR._all notification marks the pojo dirty. A change announced for one named
        // property returns false and leaves the views unchanged until the pojo is set again or
        // invalidateAll runs.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change that lands during the pass sets fresh
            // bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CmntyAssemblyTitleDetailsPojo pojo = this.pojo;
        String cmntynamePojo = null;
        String namePojo = null;
        String titlePojo = null;
        String datePojo = null;
        int opinioncountPojo = 0;
        int readcountPojo = 0;
        int cmntyNameVisibility;
        String stringOpinionCount;
        String stringReadCount;

        if ((dirtyFlags & 0x9L) != 0) {

            // With a null pojo the strings stay null and both counts stay 0, so the count views
            // still show their labels followed by 0.
            if (pojo != null) {
                // read pojo.cmntyname
                cmntynamePojo = pojo.cmntyname;
                // read pojo.name
                namePojo = pojo.name;
                // read pojo.title
                titlePojo = pojo.title;
                // read pojo.date
                datePojo = pojo.date;
                // read pojo.opinioncount
                opinioncountPojo = pojo.opinioncount;
                // read pojo.readcount
                readcountPojo = pojo.readcount;
            }

            boolean isCmntyNameEmpty = TextUtils.isEmpty(cmntynamePojo);
            // Each count line is the label resource, then the blank resource, then the number; the
            // int is appended as decimal digits, so opinioncount 12 ends in 12.
            stringOpinionCount = opinionCountView.getResources().getString(R.string.idea)
                    + opinionCountView.getResources().getString(R.string.blank) + opinioncountPojo;
            stringReadCount = readCountView.getResources().getString(R.string.readString)
                    + readCountView.getResources().getString(R.string.blank) + readcountPojo;

            if ((dirtyFlags & 0x9L) != 0) {
                if (isCmntyNameEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // TextUtils.isEmpty is true for null or zero length; either way the community name
            // view becomes GONE and gives up its space, otherwise it is VISIBLE.
            cmntyNameVisibility = isCmntyNameEmpty ? View.GONE : View.VISIBLE;
        } else {
            stringOpinionCount = null;
            cmntyNameVisibility = 0;
            cmntynamePojo = null;
            stringReadCount = null;
        }

        // All six views share one mask, so any pojo change rewrites every one of them, including
        // those whose value is unchanged.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titlePojo);
            TextViewBindingAdapter.setText(this.cmntyNameView, cmntynamePojo);
            this.cmntyNameView.setVisibility(cmntyNameVisibility);
            TextViewBindingAdapter.setText(this.readCountView, stringReadCount);
            TextViewBindingAdapter.setText(this.opinionCountView, stringOpinionCount);
            TextViewBindingAdapter.setText(this.nameView, namePojo);
            DataBindingAdapters.bindYmdHmString(this.dateView, datePojo);
        }

    }

    public static HeadAssemblyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAssemblyDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding through the given component; root and
        // attachToRoot are handed to the inflater.
        return DataBindingUtil.inflate(inflater, R.layout.head_assembly_details, root, attachToRoot, bindingComponent);
    }

    public static HeadAssemblyDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAssemblyDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller adds the returned root view to a container; bind
        // checks the tag first.
        return bind(inflater.inflate(R.layout.head_assembly_details, null, false), bindingComponent);
    }

    public static HeadAssemblyDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAssemblyDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view with another tag, or none, is refused before
        // the constructor casts its children.
        if (!"layout/head_assembly_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadAssemblyDetailsBinding(bindingComponent, view);
    }

}
