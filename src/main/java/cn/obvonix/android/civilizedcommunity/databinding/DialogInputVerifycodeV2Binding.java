/*
 * Binds the views of the dialog_input_verifycode_v2 layout and copies the first four entries of an
 * observable list into four text views. A caller passes the list through setValues, or through
 * setVariable with BR.strList. That call registers a listener on the list, sets bit 1 of
 * dirtyFlags and requests a rebind, and later changes to the list set the same bit through
 * onFieldChange. executeBindings reads and clears the flags under the object lock, then writes the
 * texts when the list bit or the full-invalidate bit 2 is set. The static inflate and bind methods
 * build instances, and bind checks the root view's tag first.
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

public class DialogInputVerifycodeV2Binding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to their slots in the array that mapBindings returns; the constructor
     * reads each view from the same slot, so a slot changed here must change there too.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton ibBack;
    public final LinearLayout llContent;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlResend;
    public final RelativeLayout rlYuyin;
    public final TextView tvPhone;
    public final TextView tvSendAgain;
    public final TextView tvTx;
    /**
     * Entries 0 to 3 of this list fill tvText1 to tvText4; the field stays null until setValues is
     * called.
     */
    private ObservableArrayList values;
    /**
     * Bit 1 means the list changed and bit 2 means everything must be rebound. Starting at -1 sets
     * every bit, so hasPendingBindings is true even before the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    private final RelativeLayout rootLayout;
    public final TextView tvText1;
    public final TextView tvText2;
    public final TextView tvText3;
    public final TextView tvText4;

    static {
        sViewsWithIds.put(R.id.ib_back, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.rl_resend, 7);
        sViewsWithIds.put(R.id.tv_phone, 8);
        sViewsWithIds.put(R.id.tv_sendagain, 9);
        sViewsWithIds.put(R.id.rl_yuyin, 10);
        sViewsWithIds.put(R.id.tv_tx, 11);
        sViewsWithIds.put(R.id.recylerview, 12);
    }

    public DialogInputVerifycodeV2Binding(DataBindingComponent bindingComponent, View view) {
        // The 1 tells the base class that this binding watches one observable, the list, which
        // setValues registers under local id 0.
        super(bindingComponent, view, 1);
        // There are 13 slots: 0 for the root, 1 to 4 for the text views bound by tag, and 5 to 12
        // for the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds);
        this.ibBack = (ImageButton) bindings[5];
        this.llContent = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // After lookup, the tags are cleared on the root and on the four bound text views; the
        // views found only by id keep theirs.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[12];
        this.rlResend = (RelativeLayout) bindings[7];
        this.rlYuyin = (RelativeLayout) bindings[10];
        this.tvText1 = (TextView) bindings[1];
        this.tvText1.setTag(null);
        this.tvText2 = (TextView) bindings[2];
        this.tvText2.setTag(null);
        this.tvText3 = (TextView) bindings[3];
        this.tvText3.setTag(null);
        this.tvText4 = (TextView) bindings[4];
        this.tvText4.setTag(null);
        this.tvPhone = (TextView) bindings[8];
        this.tvSendAgain = (TextView) bindings[9];
        this.tvTx = (TextView) bindings[11];
        setRootTag(view);
        // Marks every binding dirty, so the first executeBindings writes the text views even if
        // setValues is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.strList:
                setValues((ObservableArrayList) variable);
                return true;
            default:
                return false;
        }
    }

    public void setValues(ObservableArrayList Values) {
        // Moves the change listener from the previous list to this one under local id 0, which
        // onFieldChange routes to onValuesChanged.
        updateRegistration(0, Values);
        this.values = Values;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.strList);
        super.requestRebind();
    }

    public ObservableArrayList getValues() {
        return this.values;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onValuesChanged((ObservableArrayList) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onValuesChanged(ObservableArrayList Values, int fieldId) {
        // Only a BR._all notification sets the list bit; any other field id returns false and
        // schedules nothing.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String text3;
        String text2;
        // Read once into a local, so all four get calls below use the same list.
        ObservableArrayList values = this.values;
        String text1 = null;
        String text4 = null;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so this branch runs; after
        // setValues alone they are 1, and 1 & 3 = 1, so it runs too.
        if ((dirtyFlags & 3) != 0) {
            Object value3;
            Object value1;
            Object value4;
            Object value2;
            // A non-null list must hold at least four entries, or get throws
            // IndexOutOfBoundsException. With a null list every value is null, and String.valueOf
            // returns the text "null", which the views then show.
            if (values != null) {
                value3 = values.get(2);
            } else {
                value3 = null;
            }
            if (values != null) {
                value1 = values.get(0);
            } else {
                value1 = null;
            }
            if (values != null) {
                value4 = values.get(3);
            } else {
                value4 = null;
            }
            if (values != null) {
                value2 = values.get(1);
            } else {
                value2 = null;
            }
            // String.valueOf uses each entry's toString, so entries that are not strings are shown
            // in their text form.
            text3 = String.valueOf(value3);
            text1 = String.valueOf(value1);
            text4 = String.valueOf(value4);
            text2 = String.valueOf(value2);
        } else {
            text2 = null;
            text3 = null;
        }
        // Same test as above, so the views are written only when new texts were computed in this
        // pass.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvText1, text1);
            TextViewBindingAdapter.setText(this.tvText2, text2);
            TextViewBindingAdapter.setText(this.tvText3, text3);
            TextViewBindingAdapter.setText(this.tvText4, text4);
        }
    }

    public static DialogInputVerifycodeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument form inflates through
        // DataBindingUtil, which builds the binding for this layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputVerifycodeV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_input_verifycode_v2, root, attachToRoot, bindingComponent);
    }

    public static DialogInputVerifycodeV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputVerifycodeV2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.dialog_input_verifycode_v2, null, false), bindingComponent);
    }

    public static DialogInputVerifycodeV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogInputVerifycodeV2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted. Any other tag, including null, raises a
        // RuntimeException that names the tag.
        if ("layout/dialog_input_verifycode_v2_0".equals(view.getTag())) {
            return new DialogInputVerifycodeV2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
