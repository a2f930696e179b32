/*
 * Connects the view_master_subscibe layout to a pojo and a widget through the data binding
 * framework. Setters and pojo change callbacks OR bits into mDirtyFlags under the instance lock
 * and request a rebind. executeBindings later copies and clears those bits in one step, then does
 * only the work they select. The pojo is watched through registration slot 0, so its isactor and
 * uguid changes arrive through onFieldChange; the widget is read only when the root is clicked.
 * The static inflate and bind methods are how callers get an instance.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterSubscibePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView;

/**
 * Binds a MasterSubscibePojo and a MasterSubscibeView to view_master_subscibe. The root's
 * visibility follows the pojo's isactor and uguid, and a click on the root calls toggleSubscribe().
 * Dirty bits are 1 for a replaced pojo, 2 for a replaced view, 4 and 8 for pojo field changes 271
 * and 530, and 16 for a full invalidation. Bits 32 to 256 are only set on a local copy inside
 * executeBindings.
 */
public class ViewMasterSubscibeBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of the views that have no binding expression to their slots in the array
     * mapBindings returns, so ivAdd is slot 1 and tvText is slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivAdd;
    public final LinearLayout layoutRoot;
    private MasterSubscibePojo masterSubscibePojo;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 16 before
     * any binding runs. Every read and write happens while holding this object's lock.
     */
    private long mDirtyFlags = -1;
    private MasterSubscibeView masterSubscibeView;
    /**
     * Click callback with source id 1, created once and attached to layoutRoot in the first full
     * binding pass.
     */
    private final View.OnClickListener mcallback1;
    public final TextView tvText;

    static {
        sViewsWithIds.put(R.id.iv_add, 1);
        sViewsWithIds.put(R.id.tv_text, 2);
    }

    public ViewMasterSubscibeBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable slot, which setMasterSubscibePojo fills
        // through updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        // Returns three slots; slot 0 is the root LinearLayout.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivAdd = (ImageView) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has found the views; setRootTag then
        // links this binding to root.
        this.layoutRoot.setTag(null);
        this.tvText = (TextView) bindings[2];
        setRootTag(root);
        this.mcallback1 = new OnClickListener(this, 1);
        // Marks a full pass as pending, so the first executeBindings attaches the click listener
        // and works out the root's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including a view replacement (bit 2), which by itself
            // changes nothing on screen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id this layout does not declare, so a caller can tell the variable
        // was not taken.
        switch (variableId) {
            case BR.pojo:
                setMasterSubscibePojo((MasterSubscibePojo) variable);
                return true;
            case BR.view:
                setMasterSubscibeView((MasterSubscibeView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setMasterSubscibeView(MasterSubscibeView masterSubscibeView) {
        this.masterSubscibeView = masterSubscibeView;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Bit 2 is outside the mask 29 that executeBindings checks, so replacing the widget causes
        // no view updates. The click handler reads the field again on each click anyway.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public MasterSubscibeView getMasterSubscibeView() {
        return this.masterSubscibeView;
    }

    public void setMasterSubscibePojo(MasterSubscibePojo masterSubscibePojo) {
        // Moves the change listener from the old pojo to the new one before the field is assigned.
        // After this, changes on the new pojo reach onFieldChange with localFieldId 0, and the old
        // pojo's changes are no longer delivered.
        updateRegistration(0, masterSubscibePojo);
        this.masterSubscibePojo = masterSubscibePojo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public MasterSubscibePojo getMasterSubscibePojo() {
        return this.masterSubscibePojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMasterSubscibePojo((MasterSubscibePojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true asks for a rebind. A change to every field (BR._all) counts the same as
     * swapping the pojo, and any other field id is ignored.
     */
    private boolean onChangeMasterSubscibePojo(MasterSubscibePojo masterSubscibePojo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.isactor:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.uguid:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean masterSubscibePojoNotActor;
        boolean masterSubscibePojoUguidEqualsCurrentUguid = false;
        boolean masterSubscibePojoIsactorGetRootViewVISIBLEGONE = false;
        int masterSubscibePojoIsactorGetRootViewVISIBLEGONE1 = 0;
        String masterSubscibePojoUguid = null;
        synchronized (this) {
            // Taking and clearing the flags together means a change that arrives while this pass
            // runs sets fresh bits, and those bits are handled by the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MasterSubscibeView masterSubscibeView = this.masterSubscibeView;
        MasterSubscibePojo masterSubscibePojo = this.masterSubscibePojo;
        // Mask 29 is bits 16, 8, 4 and 1: a full pass, a uguid or isactor change, or a new pojo.
        // Any of these recomputes visibility. A null pojo counts as not an actor.
        if ((29 & dirtyFlags) != 0) {
            boolean isactor;
            if (masterSubscibePojo == null) {
                isactor = false;
            } else {
                isactor = masterSubscibePojo.isactor;
            }
            masterSubscibePojoNotActor = true ^ isactor;
            if ((29 & dirtyFlags) != 0) {
                if (masterSubscibePojoNotActor) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        } else {
            masterSubscibePojoNotActor = false;
        }
        // The uguid is compared only for actors. A null pojo uguid leaves the comparison false, so
        // the root stays visible.
        if ((dirtyFlags & 32) != 0) {
            if (masterSubscibePojo != null) {
                masterSubscibePojoUguid = masterSubscibePojo.uguid;
            }
            if (masterSubscibePojoUguid != null) {
                masterSubscibePojoUguidEqualsCurrentUguid = masterSubscibePojoUguid.equals(UserUtils.getUguid());
            }
        }
        if ((29 & dirtyFlags) != 0) {
            // A non-actor is treated like a match, so it ends up GONE as well. Worked cases: null
            // pojo gives GONE; isactor true with uguid "a" while the current user is "b" gives
            // VISIBLE; isactor true with a uguid equal to the current user's gives GONE.
            if (masterSubscibePojoNotActor) {
                masterSubscibePojoUguidEqualsCurrentUguid = true;
            }
            if ((29 & dirtyFlags) != 0) {
                if (masterSubscibePojoUguidEqualsCurrentUguid) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            masterSubscibePojoIsactorGetRootViewVISIBLEGONE = masterSubscibePojoUguidEqualsCurrentUguid;
            if (masterSubscibePojoIsactorGetRootViewVISIBLEGONE) {
                masterSubscibePojoIsactorGetRootViewVISIBLEGONE1 = View.GONE;
            } else {
                masterSubscibePojoIsactorGetRootViewVISIBLEGONE1 = View.VISIBLE;
            }
        }
        // Bit 16 is set only by invalidateAll, so the listener is attached during the
        // constructor's first pass and again after any later invalidateAll.
        if ((dirtyFlags & 16) != 0) {
            this.layoutRoot.setOnClickListener(this.mcallback1);
        }
        // Uses the same mask as the computation above, so visibility is written only when it was
        // just recomputed.
        if ((dirtyFlags & 29) != 0) {
            this.layoutRoot.setVisibility(masterSubscibePojoIsactorGetRootViewVISIBLEGONE1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MasterSubscibeView mySubscibeView = this.masterSubscibeView;
        if (mySubscibeView != null) {
            mySubscibeView.toggleSubscribe();
        }
    }

    /**
     * With a parent, inflation goes through DataBindingUtil, which creates the binding from the
     * layout id.
     */
    public static ViewMasterSubscibeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMasterSubscibeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_master_subscibe, root, attachToRoot, bindingComponent);
    }

    public static ViewMasterSubscibeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent or attaching, then checks the root tag through bind.
     */
    public static ViewMasterSubscibeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_master_subscibe, null, false), bindingComponent);
    }

    public static ViewMasterSubscibeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMasterSubscibeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. A view from any other layout, or
        // one with no tag, throws.
        if ("layout/view_master_subscibe_0".equals(view.getTag())) {
            return new ViewMasterSubscibeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
