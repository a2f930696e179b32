/*
 * Links the view_statement layout to a StatementView, so that tapping either the label or the
 * content text calls that widget's openDetail. The widget arrives through setView or setVariable
 * and is kept in mView. Two numbered callbacks are created in the constructor. executeBindings
 * attaches them when bit 1 of the dirty flags is set, which invalidateAll does at construction.
 * The checkBox and the root are only exposed as fields; this class puts no listener on either.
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
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.StatementView;

public class StatementViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, slots 1 and 2 are the tagged label and content texts, and the checkBox
     * id takes slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CheckBox checkBox;
    public final RelativeLayout rlRoot;
    public final TextView tvContent;
    private final TextView tvLabel;
    /**
     * Callback 2 goes on tvContent and callback 1 on tvLabel; both lead to openDetail.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * This is the widget the clicks act on. It is null until setView runs, and taps are ignored
     * while it stays null.
     */
    private StatementView mView;
    // bit 0: bound view changed, bit 1: listeners need to be attached
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.checkBox, 3);
    }

    public StatementViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots hold the root, the two tagged texts and the checkBox; the size must exceed
        // the highest slot, 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[3];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvLabel = (TextView) bindings[1];
        this.tvLabel.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        setRootTag(root);
        // The listeners are created once and reused; each passes its number to
        // _internalCallbackOnClick.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which replaces the initial -1, so the next executeBindings attaches
            // both listeners.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.view; other ids change nothing and report false, and a value of
        // another type for BR.view fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the bound view
            case BR.view:
                setView((StatementView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(StatementView View) {
        this.mView = View;
        synchronized (this) {
            // The OR keeps a pending attach. For example, invalidateAll gives 2 and setView then
            // gives 3, and 3 & 2 is nonzero, so both listeners are still attached.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public StatementView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock shared with setView and
            // invalidateAll, so a bit set meanwhile waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StatementView view = this.mView;
        // Only bit 1 attaches the listeners. A later setView alone leaves the flags at 1, and 1 &
        // 2 is zero, so the current listeners stay.
        if ((dirtyFlags & 2L) != 0) {
            this.tvLabel.setOnClickListener(this.mCallback1);
            this.tvContent.setOnClickListener(this.mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        StatementView view;
        // Both known numbers read mView at click time and call openDetail when it is non-null; any
        // other number is ignored.
        switch (_internalCallbackNum) {
            case 1:
                view = this.mView;
                if (view != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    view.openDetail();
                    return;
                }
                return;
            case 2:
                view = this.mView;
                if (view != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    view.openDetail();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static StatementViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StatementViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.view_statement, root, attachToRoot, bindingComponent);
    }

    public static StatementViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StatementViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.view_statement, null, false), bindingComponent);
    }

    public static StatementViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StatementViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws with the tag in the message.
        if ("layout/view_statement_0".equals(view.getTag())) {
            return new StatementViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
