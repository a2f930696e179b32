/*
 * Binds the verify-code popup layout. The constructor looks up its views once. The first four
 * entries of an observable list are written into four text views, and clicks on the close button,
 * the resend text and the confirm area go to a VerifyCodeDialog handler. Setters and list changes
 * set bits in dirtyFlags and ask for a rebind; executeBindings later takes and clears those bits
 * and updates only the views whose inputs changed. The handler is read when a click arrives rather
 * than while binding, so replacing it needs no view update.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableArrayList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.popup.VerifyCodeDialog;

public class PopInputVerifycodeBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array from
     * mapBindings; slots 0 to 7 are the tagged views, and this table fills 8 to 12, for 13 slots
     * in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content, 8);
        sViewsWithIds.put(R.id.rl_resend, 9);
        sViewsWithIds.put(R.id.tv_phone, 10);
        sViewsWithIds.put(R.id.tv_tx, 11);
        sViewsWithIds.put(R.id.recylerview, 12);
    }

    public final ImageButton closeButton;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView resendText;
    public final TextView hintText;
    public final TextView phoneText;
    public final RelativeLayout resendLayout;
    public final RelativeLayout confirmLayout;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener resendClickListener;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener backClickListener;
    private VerifyCodeDialog handler;
    private ObservableArrayList items;
    /**
     * Bit 0x1 marks the list as changed, 0x2 the handler and 0x4 a full invalidation; the
     * constructor replaces the starting -1 through invalidateAll.
     */
    private long dirtyFlags = -1;

    public PopInputVerifycodeBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed local field, slot 0, which setItems registers
        // the list in.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.closeButton = (ImageButton) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.closeButton.setTag(null);
        this.contentLayout = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[12];
        this.resendLayout = (RelativeLayout) bindings[9];
        this.confirmLayout = (RelativeLayout) bindings[7];
        this.confirmLayout.setTag(null);
        this.firstText = (TextView) bindings[2];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[3];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[4];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[5];
        this.fourthText.setTag(null);
        this.phoneText = (TextView) bindings[10];
        this.resendText = (TextView) bindings[6];
        this.resendText.setTag(null);
        this.hintText = (TextView) bindings[11];
        // Attaches this binding to the root view so DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // The second argument is the source id that _internalCallbackOnClick switches on: 1 is close, 2 is resend and 3
        // is confirm.
        resendClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to set the three click listeners and all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x4 falls inside both the listener mask and the text
            // mask 0x5, so no pending update is lost.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.pop:
                setHandler((VerifyCodeDialog) variable);
                break;
            case BR.strList:
                setItems((ObservableArrayList) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets only bit 0x2, which no block in executeBindings tests; the click callbacks read the
     * field themselves when a click arrives.
     */
    public void setHandler(VerifyCodeDialog Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pop);
        super.requestRebind();
    }

    public VerifyCodeDialog getHandler() {
        return handler;
    }

    public void setItems(ObservableArrayList Items) {
        // Registering before storing moves the change listener from the old list to the new one in
        // slot 0, so later edits to the list reach onFieldChange.
        updateRegistration(0, Items);
        this.items = Items;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.strList);
        super.requestRebind();
    }

    public ObservableArrayList getItems() {
        return items;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItems((ObservableArrayList) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItems(ObservableArrayList Items, int fieldId) {
        switch (fieldId) {
            // A change to the list's contents sets the same bit as replacing the list, so both
            // refresh the four texts.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Object items3 = null;
        java.lang.Object items = null;
        java.lang.String itemsTv3 = null;
        java.lang.String itemsTv2 = null;
        java.lang.Object items1 = null;
        java.lang.String tvItemsTv0 = null;
        java.lang.String tvItemsTv1 = null;
        java.lang.Object items2 = null;
        VerifyCodeDialog handler = this.handler;
        ObservableArrayList items4 = this.items;

        // Mask 0x5 means list changed or full invalidation; setItems alone leaves 0x1, which
        // refreshes the texts but skips the listener block below.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null list the four values stay null, and String.valueOf turns each into the
            // text "null".
            if (items4 != null) {
                // read items[2]
                items3 = items4.get(2);
                // read items[0]
                items = items4.get(0);
                // read items[3]
                items2 = items4.get(3);
                // read items[1]
                items1 = items4.get(1);
            }


            // read String.valueOf(items.get(0))
            tvItemsTv0 = String.valueOf(items);
            // read String.valueOf(items.get(1))
            tvItemsTv1 = String.valueOf(items1);
            // read String.valueOf(items.get(3))
            itemsTv3 = String.valueOf(items2);
            // read String.valueOf(items.get(2))
            itemsTv2 = String.valueOf(items3);
        }
        // Listeners are attached only on a full invalidation, since the three listener objects
        // never change after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.closeButton.setOnClickListener(backClickListener);
            this.confirmLayout.setOnClickListener(confirmClickListener);
            this.resendText.setOnClickListener(resendClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The list order fixes the display order: index 0 goes to the first text view, index 3
            // to the fourth.
            TextViewBindingAdapter.setText(this.firstText, tvItemsTv0);
            TextViewBindingAdapter.setText(this.secondText, tvItemsTv1);
            TextViewBindingAdapter.setText(this.thirdText, itemsTv2);
            TextViewBindingAdapter.setText(this.fourthText, itemsTv3);
        }
    }

    // source ids match the listeners created in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A null handler turns any of the three clicks into a no-op.
        switch (sourceId) {
            case 1: {
                VerifyCodeDialog handler = this.handler;
                if (handler != null) {

                    handler.dismiss();
                }
                break;
            }
            case 2: {
                VerifyCodeDialog handler = this.handler;
                if (handler != null) {

                    handler.resend();
                }
                break;
            }
            case 3: {
                VerifyCodeDialog handler = this.handler;
                if (handler != null) {

                    handler.confirm();
                }
                break;
            }
        }
    }

    /**
     * These overloads fill in the default DataBindingComponent; the forms taking a ViewGroup
     * inflate through DataBindingUtil, and the others inflate without a parent and then call bind.
     */
    public static PopInputVerifycodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopInputVerifycodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_input_verifycode, root, attachToRoot, bindingComponent);
    }

    public static PopInputVerifycodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopInputVerifycodeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_input_verifycode, null, false), bindingComponent);
    }

    public static PopInputVerifycodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopInputVerifycodeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/pop_input_verifycode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopInputVerifycodeBinding(bindingComponent, view);
    }

}
