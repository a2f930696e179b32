/*
 * Holds typed references to the views of the activity_cosponsor_list layout and sends taps on one
 * text view to the presenter's openApplyCosponsor. The static inflate and bind factories produce
 * an instance. Its constructor maps the view tree into slots, creates the click callback and
 * requests a full rebind. Setting the presenter through setVariable or setModel only raises a
 * dirty bit and schedules a rebind. executeBindings later takes and clears the bits under the
 * instance lock, and it attaches the listener only on a full rebind. The presenter is read when
 * the view is tapped, so it may be set before or after the first binding pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.CosponsorListPresenterImpl;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

/**
 * Binds activity_cosponsor_list to a CosponsorListPresenterImpl. Dirty bits: 1 means the model was
 * set, 2 means a full rebind was requested.
 */
public class CosponsorListBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slot indices in the array that mapBindings fills; slots 0 and 1 have no
     * entry because those two views are found by their binding tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;

    private CosponsorListPresenterImpl model;
    public final ImageView imageView;
    private final LinearLayout contentLayout;
    private final TextView actionView;
    public final PullRecyclerView recyclerView;
    public final RelativeLayout cosponsorLayout;
    public final Toolbar toolbar;
    public final TextView textView1;
    private final View.OnClickListener callback;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 2, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.reclerview, 3);
        sViewsWithIds.put(R.id.rt_cosponsor, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv1, 6);
    }

    public CosponsorListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6: slot 0 is the root layout, slot 1 the clickable text
        // view, and slots 2 to 6 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.imageView = (ImageView) bindings[5];
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.actionView = (TextView) bindings[1];
        this.actionView.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        this.cosponsorLayout = (RelativeLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.textView1 = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Ends construction with a full rebind pending, so the first executeBindings attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending model bit is dropped, but bit 2 already covers
            // everything executeBindings does.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter call until executeBindings clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Any other id returns false so the caller knows this binding has no such variable; a
            // value of the wrong type fails the cast with ClassCastException.
            case BR.presenter:
                setModel((CosponsorListPresenterImpl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CosponsorListPresenterImpl Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row collapse into one pass.
        super.requestRebind();
    }

    public CosponsorListPresenterImpl getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no change notification ever
        // reaches here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so bits raised while this pass runs survive and
            // trigger another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CosponsorListPresenterImpl model = this.model;

        // Only bit 2 matters here; with flags == 1, from setModel alone, no view changes, since
        // the click handler reads the presenter at tap time.
        if ((dirtyFlags & 0x2L) != 0) {

            // view callback listeners
            this.actionView.setOnClickListener(callback);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.CosponsorListPresenterImpl model = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // The presenter was copied into a local once, so the null check and the call use the same
        // reference even if setModel runs meanwhile; a tap before any presenter is set does
        // nothing.
        modelJavaLangObjectNull = (model) != (null);
        if (modelJavaLangObjectNull) {
            model.openApplyCosponsor();
        }
    }

    public static CosponsorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout under the given parent and create the binding
        // for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_cosponsor_list, root, attachToRoot, bindingComponent);
    }

    public static CosponsorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds directly, so bind's tag check applies.
        return bind(inflater.inflate(R.layout.activity_cosponsor_list, null, false), bindingComponent);
    }

    public static CosponsorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with no tag,
        // is rejected with a RuntimeException.
        if (!"layout/activity_cosponsor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CosponsorListBinding(bindingComponent, view);
    }
}
