/*
 * Binds the views of the activity_select_location_from_map layout to fields. These are the root
 * LinearLayout, a toolbar, a finish TextView, a map MapView, two LinearLayout containers, a
 * location TextView, a CheckBox and a RecyclerView. The inflate and bind helpers check the root
 * tag and then construct. The constructor fills each field from a nine-slot array, clears the root
 * tag, registers the binding on the root and marks it dirty. The dirty flag, guarded by the
 * instance lock, is the only state that changes. No variables or observed fields are bound, so
 * executing bindings only resets the flag.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

import com.amap.api.maps.MapView;

public class SelectLocationFromMapBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each id to its slot. For example, cb_check goes to 7 and becomes checkBox, and mapview
     * goes to 3 and becomes mapView. The names of the ids and the fields differ, so the slot
     * number is the link between them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a new binding reports pending work before its first execution.
     */
    private long mDirtyFlags = -1;
    public final CheckBox checkBox;
    public final LinearLayout ll;
    public final LinearLayout llBottom;
    public final MapView mapView;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvFinish;
    public final TextView tvLocation;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_finish, 2);
        sViewsWithIds.put(R.id.mapview, 3);
        sViewsWithIds.put(R.id.ll, 4);
        sViewsWithIds.put(R.id.ll_bottom, 5);
        sViewsWithIds.put(R.id.tv_location, 6);
        sViewsWithIds.put(R.id.cb_check, 7);
        sViewsWithIds.put(R.id.recylerview, 8);
    }

    public SelectLocationFromMapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 9 is one root slot plus the eight ids. If any view has an unexpected type,
        // such as a non-MapView at R.id.mapview, its cast throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[7];
        this.ll = (LinearLayout) bindings[4];
        this.llBottom = (LinearLayout) bindings[5];
        this.mapView = (MapView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after bind has checked it.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.toolbar = (Toolbar) bindings[1];
        this.tvFinish = (TextView) bindings[2];
        this.tvLocation = (TextView) bindings[6];
        // Stores this binding on the root view, then marks it dirty as construction finishes.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 1, then requests a rebind after leaving the lock.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value 1 after invalidateAll gives true, and the value 0 after
            // executeBindings gives false.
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
            // Resets the flags under the lock. None of the nine views is written.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the base constructor, there is never a field change
        // to report.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables, so every id returns false.
        return false;
    }

    public static SelectLocationFromMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectLocationFromMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and honours attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_select_location_from_map, root, attachToRoot, bindingComponent);
    }

    public static SelectLocationFromMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectLocationFromMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes are not resolved, then
        // checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_select_location_from_map, null, false), bindingComponent);
    }

    public static SelectLocationFromMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectLocationFromMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Other tags, or none, reach the
        // RuntimeException below, and a null view throws NullPointerException from getTag.
        if ("layout/activity_select_location_from_map_0".equals(view.getTag())) {
            return new SelectLocationFromMapBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
