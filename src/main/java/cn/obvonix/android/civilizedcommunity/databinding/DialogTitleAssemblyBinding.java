/*
 * Binds the dialog_title_assembly layout to a CmntyAssemblyHomePresenter. The constructor maps
 * three views out of the inflated tree, and the static inflate and bind helpers create instances.
 * Setting the presenter only stores it and sets dirty bit 1. executeBindings runs after
 * requestRebind and attaches the two click listeners when a full rebind (bit 2) is pending. Clicks
 * arrive in _internalCallbackOnClick with the id given to each listener, and the presenter is read
 * at click time, so replacing it needs no view update.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter;

public class DialogTitleAssemblyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included layouts and no lookups by view id: all three views reach the bindings array
     * through their binding tags, at slots 0 to 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // bit 1: assembly changed, bit 2: full rebind
    private long mDirtyFlags = -1L;
    private final LinearLayout rightLayout;
    public final LinearLayout leftLayout;
    public final TextView titleText;
    /**
     * May be null, both before setAssembly is called and after setAssembly(null). The click
     * callback checks for null before use.
     */
    private CmntyAssemblyHomePresenter assembly;
    private final View.OnClickListener leftClickListener;
    private final View.OnClickListener rightClickListener;

    public DialogTitleAssemblyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: slot 0 is the root, which becomes rightLayout; slot 1 is leftLayout and
        // slot 2 is titleText.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftLayout = (LinearLayout)bindings[1];
        // Clearing the tag removes the marker the layout used to find this view for binding, so
        // the tag is free for other use.
        this.leftLayout.setTag(null);
        this.rightLayout = (LinearLayout)bindings[0];
        this.rightLayout.setTag(null);
        this.titleText = (TextView)bindings[2];
        this.titleText.setTag(null);
        // Records this binding on the root view, so the binding can later be looked up from that
        // view.
        this.setRootTag(root);
        // The ids 1 and 2 given here come back as sourceId in _internalCallbackOnClick and select
        // which presenter method runs.
        this.leftClickListener = new OnClickListener(this, 1);
        this.rightClickListener = new OnClickListener(this, 2);
        // Schedules the first binding pass, which is the one that attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with the full-rebind bit 2. Dropping bit 1 loses
            // nothing, because the full pass covers all views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidateAll until executeBindings swaps the flags to
            // zero.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.presenter, so a caller can tell whether the id belongs to this
        // layout. A value of another type passed under that id fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        switch(variableId) {
            case BR.presenter:
                this.setAssembly((CmntyAssemblyHomePresenter)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setAssembly(CmntyAssemblyHomePresenter Assembly) {
        // The field is written outside the lock. executeBindings and the click callback read it
        // later.
        this.assembly = Assembly;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.presenter);
        // The presenter is not registered as an observable (no updateRegistration), so this
        // explicit rebind request is the only thing that reacts to a new value.
        super.requestRebind();
    }

    public CmntyAssemblyHomePresenter getAssembly() {
        return this.assembly;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so a change notification never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter called during the pass
            // therefore sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        CmntyAssemblyHomePresenter assembly = this.assembly;
        // Only a full rebind does view work. Bit 1 alone changes nothing visible, because the
        // listeners read the presenter when clicked.
        if((dirtyFlags & 2L) != 0L) {
            this.leftLayout.setOnClickListener(this.leftClickListener);
            // titleText, not rightLayout, receives listener 2, so a tap on the title calls
            // callService.
            this.titleText.setOnClickListener(this.rightClickListener);
        }

    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CmntyAssemblyHomePresenter assembly;
        boolean assemblyJavaLangObjectNull;
        // sourceId 1 (leftLayout) dismisses the title dialog and 2 (titleText) calls callService.
        // With a null presenter the click does nothing.
        switch(sourceId) {
            case 1:
                assembly = this.assembly;
                assemblyJavaLangObjectNull = assembly != null;
                if(assemblyJavaLangObjectNull) {
                    assembly.dismissTitleDialog();
                }
                break;
            case 2:
                assembly = this.assembly;
                assemblyJavaLangObjectNull = assembly != null;
                if(assemblyJavaLangObjectNull) {
                    assembly.callService();
                }
        }

    }

    public static DialogTitleAssemblyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The four-argument overload does the work.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTitleAssemblyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_title_assembly, root, attachToRoot, bindingComponent);
    }

    public static DialogTitleAssemblyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTitleAssemblyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.dialog_title_assembly, null, false), bindingComponent);
    }

    public static DialogTitleAssemblyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogTitleAssemblyBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout's tag. A view inflated from any other layout throws a
        // RuntimeException that shows the tag it found.
        if(!"layout/dialog_title_assembly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new DialogTitleAssemblyBinding(bindingComponent, view);
        }
    }
}
