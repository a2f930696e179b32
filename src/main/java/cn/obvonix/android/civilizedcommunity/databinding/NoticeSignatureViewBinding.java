/*
 * Connects the view_notice_signature layout to a NoticeSignatureView, so that taps on its edit,
 * delete, photo and close views call methods on that widget. The widget is supplied through
 * setView or setVariable and kept in mView. Four OnClickListener callbacks, numbered 1 to 4, all
 * lead to _internalCallbackOnClick, which picks the widget method by number. executeBindings
 * attaches the listeners only when bit 1 of mDirtyFlags is set, which invalidateAll does, while
 * setView marks only bit 0. Each click reads mView at tap time, so a later setView takes effect
 * without attaching the listeners again.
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

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeSignatureView;

public class NoticeSignatureViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 7 come from view ids, slots 1 to 4 are the tagged views that receive click
     * listeners, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivPhoto;
    public final TextView tvDelete;
    public final TextView tvName;
    public final TextView tvEdit;
    public final View view;
    public final View viewLine;
    private final ImageView ivClose;
    private final LinearLayout llRoot;
    /**
     * Each callback carries its number and passes clicks to _internalCallbackOnClick. Callback 1
     * goes on tvEdit, 2 on tvDelete, 3 on ivPhoto and 4 on ivClose.
     */
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * This is the widget whose methods the clicks call. It is null until setView runs, and taps do
     * nothing while it stays null.
     */
    private NoticeSignatureView mView;
    // bit 0: bound view changed, bit 1: listeners need to be attached
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    public NoticeSignatureViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots hold the root, the four tagged views and the three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivPhoto = (ImageView) bindings[3];
        this.ivPhoto.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.ivClose = (ImageView) bindings[4];
        this.ivClose.setTag(null);
        this.tvDelete = (TextView) bindings[2];
        this.tvDelete.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvEdit = (TextView) bindings[1];
        this.tvEdit.setTag(null);
        this.view = (View) bindings[5];
        this.viewLine = (View) bindings[7];
        setRootTag(root);
        // The listeners are created once here and reused on every attach; the number passed in,
        // not the field name, decides what a click does.
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which replaces the initial -1, so the next executeBindings attaches
            // the four listeners.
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
        // Returns true only for BR.view; any other id leaves the binding unchanged and reports
        // false. An object of the wrong type for BR.view fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the bound view
            case BR.view:
                setView((NoticeSignatureView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(NoticeSignatureView View) {
        this.mView = View;
        synchronized (this) {
            // The OR keeps a pending listener attach. For example, invalidateAll gives 2, then
            // setView gives 3, and since 3 & 2 is nonzero the listeners are still attached.
            this.mDirtyFlags |= 1L;
        }
        // Tells observers registered on this binding that the view property changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public NoticeSignatureView getView() {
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
            // The flags are copied and cleared under the same lock that setView and invalidateAll
            // use, so a bit set during this pass is left for the next pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoticeSignatureView view = this.mView;
        // Only bit 1 triggers the attach. After the first pass, a setView alone leaves the flags
        // at 1, and 1 & 2 is zero, so the existing listeners stay in place.
        if ((dirtyFlags & 2L) != 0) {
            this.ivPhoto.setOnClickListener(this.mCallback3);
            this.ivClose.setOnClickListener(this.mCallback4);
            this.tvDelete.setOnClickListener(this.mCallback2);
            this.tvEdit.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        boolean viewJavaLangObjectNull = false;
        NoticeSignatureView view;
        // Each case reads mView again at click time and ignores the tap if it is null. Case 1
        // calls clearSignature, cases 2 and 3 both call startSignature, case 4 calls previewImage,
        // and unknown numbers do nothing.
        switch (_internalCallbackNum) {
            case 1:
                view = this.mView;
                if (view != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    view.clearSignature();
                    return;
                }
                return;
            case 2:
                view = this.mView;
                if (view != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    view.startSignature();
                    return;
                }
                return;
            case 3:
                view = this.mView;
                if (view != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    view.startSignature();
                    return;
                }
                return;
            case 4:
                view = this.mView;
                if (view != null) {
                    viewJavaLangObjectNull = true;
                }
                if (viewJavaLangObjectNull) {
                    view.previewImage();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static NoticeSignatureViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeSignatureViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.view_notice_signature, root, attachToRoot, bindingComponent);
    }

    public static NoticeSignatureViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeSignatureViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.view_notice_signature, null, false), bindingComponent);
    }

    public static NoticeSignatureViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeSignatureViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws with the tag in the message.
        if ("layout/view_notice_signature_0".equals(view.getTag())) {
            return new NoticeSignatureViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
