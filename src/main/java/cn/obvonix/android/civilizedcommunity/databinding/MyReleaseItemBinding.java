/*
 * Binds one list row of the item_myrelease layout: it finds sixteen views, holds a release record,
 * a presenter and a row position, and routes taps on the item layout to the presenter. Callers
 * supply the three values through the typed setters or setVariable(); each setter sets its dirty
 * bit and requests a rebind, and executeBindings() later takes and clears the bits. The only view
 * work in a binding pass is attaching the click callback on the first pass, and the click handler
 * reads the three fields at the moment of the tap. The static inflate() and bind() methods build
 * instances either from the layout resource or from an already inflated view whose root tag
 * matches.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MyReleasePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SwipeItemLayout;

public class MyReleaseItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the array that mapBindings() returns; the static block at
     * the end fills it. Slots 0 and 1 are not in it because those two views are found through
     * their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView addressText;
    public final TextView contentText;
    public final TextView countText;
    public final TextView daysText;
    public final TextView delText;
    public final LinearLayout deleteLayout;
    public final ImageView iconImage;
    public final TextView ignoreText;
    public final LinearLayout itemLayout;
    public final TextView monthText;
    private MyReleasePojo releasePojo;
    private MyReleasePresenter listener;
    private final LinearLayout mboundView0;
    private Integer position;
    public final TextView readText;
    public final TextView signText;
    public final SwipeItemLayout swipeLayout;
    public final TextView typeText;
    public final View view;
    private final View.OnClickListener mCallback1;
    // bit 0: pojo, bit 1: listener, bit 2: position, bit 3: initial binding
    private long mDirtyFlags = -1;

    public MyReleaseItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used for the record at local id 0 by setPojo() and
        // onFieldChange().
        super(bindingComponent, root, 1);
        // Returns 16 slots, indexed 0 to 15, and the casts below rely on the slot numbers in the
        // static table and on the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[12];
        this.itemLayout = (LinearLayout) bindings[1];
        // Clears the tag that the mapping step used to find this view.
        this.itemLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLayout = (SwipeItemLayout) bindings[3];
        this.addressText = (TextView) bindings[11];
        this.contentText = (TextView) bindings[13];
        this.countText = (TextView) bindings[15];
        this.daysText = (TextView) bindings[9];
        this.delText = (TextView) bindings[6];
        this.deleteLayout = (LinearLayout) bindings[4];
        this.ignoreText = (TextView) bindings[5];
        this.monthText = (TextView) bindings[10];
        this.readText = (TextView) bindings[8];
        this.signText = (TextView) bindings[7];
        this.typeText = (TextView) bindings[14];
        this.view = (View) bindings[2];
        // Links the root view to this binding so DataBindingUtil can return it for that view.
        setRootTag(root);
        // The id 1 is passed back as sourceId to _internalCallbackOnClick(), which does not look
        // at it.
        this.mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last, after the callback exists, so that the first executeBindings() can attach
        // it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so only the initial-binding bit (8) stays pending. The
            // -1 start value is always replaced here, since the constructor calls invalidateAll().
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, so this stays true from a setter call until executeBindings() clears the
            // flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so the caller can tell this layout has no such variable; a
        // value of the wrong type throws ClassCastException at the cast.
        switch (variableId) {
            case BR.itemData:
                setPojo((MyReleasePojo) variable);
                return true;
            case BR.presenter:
                setListener((MyReleasePresenter) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPojo(MyReleasePojo Pojo) {
        // Moves observation slot 0 to the new record, so that its change notifications reach
        // onFieldChange() with localFieldId 0.
        updateRegistration(0, Pojo);
        this.releasePojo = Pojo;
        synchronized (this) {
            // executeBindings() acts only on bit 8, so this bit only keeps hasPendingBindings()
            // true until the next pass.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding, not the views, that the variable changed.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MyReleasePojo getPojo() {
        return this.releasePojo;
    }

    public void setListener(MyReleasePresenter Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MyReleasePresenter getListener() {
        return this.listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when an observed object reports a change; returning true asks for a rebind, false
        // ignores the event.
        switch (localFieldId) {
            case 0:
                return handlePojoChange((MyReleasePojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handlePojoChange(MyReleasePojo Pojo, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the record dirty; a notification for a single
            // property returns false and schedules nothing.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them in one locked step, so a setter that runs during the
        // pass leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyReleasePojo pojo = this.releasePojo;
        MyReleasePresenter listener = this.listener;
        Integer position = this.position;
        if ((dirtyFlags & 8) != 0) {
            // This runs only on the initial pass (value 8, set by invalidateAll()). Later pojo, listener or
            // position changes need no rebind, because the click handler reads those fields at
            // click time.
            this.itemLayout.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at tap time, so the tap uses the values set most recently, not those
        // present at the last binding pass.
        MyReleasePojo pojo = this.releasePojo;
        Integer position = this.position;
        MyReleasePresenter listener1 = this.listener;
        boolean listenerJavaLangObjectNull = listener1 != null;
        if (listenerJavaLangObjectNull) {
            // The position is unboxed here, so when a presenter is set the position must be set as
            // well before the row can be tapped.
            listener1.onItemClick(position.intValue(), pojo);
        }
    }

    public static MyReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component, then delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyReleaseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, adding it only when
        // attachToRoot is true, and builds the binding.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_myrelease, root, attachToRoot, bindingComponent);
    }

    public static MyReleaseItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyReleaseItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the root tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_myrelease, null, false), bindingComponent);
    }

    public static MyReleaseItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyReleaseItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws instead of being
        // cast into the wrong binding.
        if ("layout/item_myrelease_0".equals(view.getTag())) {
            return new MyReleaseItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each slot number here must match a cast in the constructor; for example R.id.iv_img goes
        // to slot 12, which becomes iconImage.
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.sbview, 3);
        sViewsWithIds.put(R.id.tv_delete, 4);
        sViewsWithIds.put(R.id.tv_ignore, 5);
        sViewsWithIds.put(R.id.tv_del, 6);
        sViewsWithIds.put(R.id.tv_sign, 7);
        sViewsWithIds.put(R.id.tv_read, 8);
        sViewsWithIds.put(R.id.tv_days, 9);
        sViewsWithIds.put(R.id.tv_month, 10);
        sViewsWithIds.put(R.id.tv_addr, 11);
        sViewsWithIds.put(R.id.iv_img, 12);
        sViewsWithIds.put(R.id.tv_content, 13);
        sViewsWithIds.put(R.id.tv_type, 14);
        sViewsWithIds.put(R.id.tv_count, 15);
    }
}
