/*
 * Binds a list item whose root LinearLayout wraps one view, point, and paints that view's
 * background with one of two circle drawables, chosen by an observable boolean. Setting or
 * mutating the boolean marks bit 0x1 in dirtyFlags, while construction and invalidateAll mark 0x4.
 * The binding framework later calls executeBindings, which takes and clears the flags under the
 * object lock and updates the background only when 0x1 or 0x4 is set. The position variable is
 * only stored and never reaches the view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemCustomviewPointBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views are declared for this layout.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    public final View point;
    // variables
    private ObservableBoolean checked;
    private Integer position;
    // runtime
    private long dirtyFlags = -1;

    /**
     * The 1 passed to super is the number of observable slots, matching slot 0 used by setChecked.
     * The 2 passed to mapBindings is the number of bound views: the root at index 0 and point at
     * index 1.
     */
    public ItemCustomviewPointBinding(DataBindingComponent bindingComponent, View root) {
            super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.root = (LinearLayout)bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.root.setTag(null);
        this.point = (View)bindings[1];
        this.point.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);

            // Marks everything dirty, so the first pass applies a background even if no variable
            // is ever set; with checked still null that is the grayd6 drawable.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the all-bindings bit and falls inside the 0x5 mask in executeBindings, so the
            // next pass recomputes the background.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Ids come from the generated BR table; an id not in this switch returns false,
            // telling the caller the variable does not belong to this layout.
            case 307 :
                setChecked((ObservableBoolean) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setChecked(ObservableBoolean checked) {
        // Registers the new observable in slot 0, dropping the listener on any previous one, so
        // later set() calls on it reach onFieldChange with localFieldId 0.
        updateRegistration(0, checked);
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public ObservableBoolean getChecked() {
        return checked;
    }
    /**
     * Stores the value only: no dirty bit is set and no rebind is requested, since executeBindings
     * never reads it.
     */
    public void setPosition(Integer position) {
        this.position = position;
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChecked((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports set() as a whole-object change (BR._all), which dirties the
     * background; any other field id returns false and schedules nothing.
     */
    private boolean onChangeChecked(ObservableBoolean checked, int fieldId) {
        switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change arriving during this pass
        // sets fresh bits and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean checkedGet = false;
        Drawable checkedGetPointAndroidDrawableShapeGray557dpCirclePointAndroidDrawableShapeGrayd67dpCircle = null;
        ObservableBoolean checked = this.checked;


        // 0x5 is the checked bit (0x1) or the all-bindings bit (0x4).
        if ((dirtyFlags & 0x5L) != 0) {

                // A null observable leaves checkedGet false, so the item shows the not-checked
                // drawable.
                if (checked != null) {
                    // read checked.get()
                    checkedGet = checked.get();
                }
            // Bits 0x10 and 0x8 record which branch was taken; they go only into the local copy
            // and nothing later in this pass reads them.
            if((dirtyFlags & 0x5L) != 0) {
                if(checkedGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read checked.get() ? @drawable/shape_gray55_7dp_circle : @drawable/shape_grayd6_7dp_circle
                checkedGetPointAndroidDrawableShapeGray557dpCirclePointAndroidDrawableShapeGrayd67dpCircle = ((checkedGet) ? (getDrawableFromResource(point, R.drawable.shape_gray55_7dp_circle)) : (getDrawableFromResource(point, R.drawable.shape_grayd6_7dp_circle)));
        }
        // Example: after invalidateAll the flags are 0x4, the mask test passes, and with
        // checked.get() true point gets shape_gray55_7dp_circle.
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapter.setBackground(this.point, checkedGetPointAndroidDrawableShapeGray557dpCirclePointAndroidDrawableShapeGrayd67dpCircle);
        }
    }
    /**
     * Every inflate overload uses the default DataBindingComponent unless one is passed; the
     * ViewGroup variants use root for layout params and attach only when attachToRoot is true.
     */
    public static ItemCustomviewPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomviewPointBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_customview_point, root, attachToRoot, bindingComponent);
    }
    public static ItemCustomviewPointBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomviewPointBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then runs the tag
        // check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_customview_point, null, false), bindingComponent);
    }
    public static ItemCustomviewPointBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemCustomviewPointBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails here with a RuntimeException that names its
        // actual tag.
        if (!"layout/item_customview_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCustomviewPointBinding(bindingComponent, view);
    }
      /* flag mapping
        flag 0 (0x1L): checked
        flag 2 (0x4L): all bindings
        flag 3 (0x8L): !checked.get()
        flag 4 (0x10L): checked.get()
      flag mapping end*/
}
