/*
 * Wraps an inflated candidate-detail item view so that its six id'd child views can be reached as
 * fields. It binds no variables and makes no view updates of its own. Every static inflate and
 * bind method ends in the constructor: inflate goes either through DataBindingUtil or inflates the
 * layout directly and hands the view to bind, which checks the layout tag first. The constructor
 * maps the views, then invalidateAll marks the binding dirty, so a later executeBindings call only
 * clears that flag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class CandidateDecBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is taken by the
     * root, so these ids use slots 1 to 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;
    public final TextView newLabel;
    public final TextView titleText;
    public final ImageView avatarImage;
    public final LinearLayout rootLayout;
    public final TextView cmntyText;
    public final TextView codeText;
    public final TextView zhichiText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.id_tv_title, 2);
        sViewsWithIds.put(R.id.id_tv_new, 3);
        sViewsWithIds.put(R.id.tv_code, 4);
        sViewsWithIds.put(R.id.tv_cmnty, 5);
        sViewsWithIds.put(R.id.tv_zhichi, 6);
    }

    public CandidateDecBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 is the slot count: the root plus the six id'd views. Each field below casts its slot
        // to the widget type expected there, and a view of another type fails with
        // ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.newLabel = (TextView) bindings[3];
        this.titleText = (TextView) bindings[2];
        this.avatarImage = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's plain tag once it is mapped, and setRootTag then stores this binding
        // on the root. A second bind call on the same view therefore fails the tag check.
        this.rootLayout.setTag(null);
        this.cmntyText = (TextView) bindings[5];
        this.codeText = (TextView) bindings[4];
        this.zhichiText = (TextView) bindings[6];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * No variable ids are handled here, so any id returns false to tell the caller nothing was
     * set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending flags under the lock; with no bound values, nothing else
        // follows.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    public static CandidateDecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateDecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_candidata_dec, root, attachToRoot, bindingComponent);
    }

    public static CandidateDecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateDecBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a container; the
        // overload taking a ViewGroup passes one.
        return bind(inflater.inflate(R.layout.item_candidata_dec, null, false), bindingComponent);
    }

    public static CandidateDecBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateDecBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found when the view does not carry this
        // layout's tag, because the slot casts in the constructor depend on that layout.
        if (!"layout/item_candidata_dec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new CandidateDecBinding(bindingComponent, view);
        }
    }
}
