/*
 * Binds the property-entry form: five InputEditTextView fields, a toolbar and a divider line are
 * exposed as fields. One clickable container forwards clicks to an AddPropertyFragment that acts
 * as presenter. The presenter is stored by setPresenter or setVariable and is read only when a
 * click arrives, which then calls its submit. The click listener is attached on the first
 * executeBindings after construction and again after any later invalidateAll.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.property.home.AddPropertyFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.InputEditTextView;

public class PropertyEnterBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 8 are found by id. Slots 0 and 1, the root and the clickable container, are found
     * through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InputEditTextView inputCmntyName;
    public final InputEditTextView inputContactName;
    public final InputEditTextView inputContactPhone;
    public final InputEditTextView inputLocation;
    public final InputEditTextView inputPropertyName;
    private final View.OnClickListener mCallback29;
    private AddPropertyFragment mPresenter;
    /**
     * Bit 1 means the presenter was set, and bit 2 means full invalidation.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;
    public final Toolbar toolbar;
    public final View viewLine;

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_property_name, 3);
        sViewsWithIds.put(R.id.tv_cmnty_name, 4);
        sViewsWithIds.put(R.id.tv_property_location, 5);
        sViewsWithIds.put(R.id.tv_property_contact_name, 6);
        sViewsWithIds.put(R.id.tv_property_contact_phone, 7);
        sViewsWithIds.put(R.id.view_line, 8);
    }

    public PropertyEnterBinding(DataBindingComponent bindingComponent, View root) {
        // Watches 0 observable objects, so data updates never rewrite views here.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.inputCmntyName = (InputEditTextView) bindings[4];
        this.inputContactName = (InputEditTextView) bindings[6];
        this.inputContactPhone = (InputEditTextView) bindings[7];
        this.inputLocation = (InputEditTextView) bindings[5];
        this.inputPropertyName = (InputEditTextView) bindings[3];
        this.viewLine = (View) bindings[8];
        setRootTag(root);
        // Source id 1. The click handler does not read the id, because this is the only callback.
        this.mCallback29 = new OnClickListener(this, 1);
        // Sets bit 2, so the first rebind attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    // 409: presenter
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so callers know the variable does not belong to this layout.
        if (409 != variableId) {
            return false;
        }
        // A value that is not an AddPropertyFragment throws ClassCastException at this cast.
        setPresenter((AddPropertyFragment) variable);
        return true;
    }

    public void setPresenter(AddPropertyFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            // Bit 1 is never tested in executeBindings. Swapping the presenter needs no view
            // update because _internalCallbackOnClick reads it when the click happens.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AddPropertyFragment getPresenter() {
        return this.mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so no field change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddPropertyFragment presenter = this.mPresenter;
        // Bit 2 comes only from invalidateAll, so the listener is attached on the first bind and
        // again after any later invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback29);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Reads the presenter at click time; if none has been set, the click is ignored.
        AddPropertyFragment basePresenter = this.mPresenter;
        boolean basePresenterNotNull = basePresenter != null;
        if (basePresenterNotNull) {
            basePresenter.submit();
        }
    }

    public static PropertyEnterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyEnterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_property_enter, root, attachToRoot, bindingComponent);
    }

    public static PropertyEnterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyEnterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the marker tag in bind.
        return bind(inflater.inflate(R.layout.activity_property_enter, null, false), bindingComponent);
    }

    public static PropertyEnterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyEnterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's marker; otherwise a RuntimeException
        // reports the tag it found.
        if ("layout/activity_property_enter_0".equals(view.getTag())) {
            return new PropertyEnterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
