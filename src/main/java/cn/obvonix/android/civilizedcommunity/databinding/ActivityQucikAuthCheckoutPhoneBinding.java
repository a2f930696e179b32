/*
 * Binds the phone-check layout two ways to a QucikAuthCheckoutPhonePojo and connects its submit
 * view to an AuthPhonePresenter. The pojo's build, cmntyName, startPhone and endPhone fields are
 * shown in four text views. Its t1 to t4 values are shown in four segment views, and each
 * segment's text watcher writes user edits back through setT1 to setT4. The pojo is observed at
 * slot 0, so a property change sets a per-field dirty bit, and executeBindings then refreshes only
 * the affected segment's text and background frame. Watchers and the click listener are installed
 * once, on the full-rebind pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthCheckoutPhonePojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthPhonePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityQucikAuthCheckoutPhoneBinding extends ViewDataBinding
        implements OnClickListener.Listener {
    private static final IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Toolbar and the edit text are found by id into slots 10 and 11. Every other bound view
        // is found by layout tag into slots 0 to 9.
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.item_edittext, 11);
    }

    private AuthPhonePresenter presenter;
    private QucikAuthCheckoutPhonePojo pojo;
    /**
     * Installed on segment1 by executeBindings during a full rebind, and runs on each text change.
     * It reads the current text and stores it as t1. While pojo is null, edits are kept only in
     * the view.
     */
    private InverseBindingListener segment1Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String segment1TextString = TextViewBindingAdapter.getTextString(segment1);

            QucikAuthCheckoutPhonePojo pojo = ActivityQucikAuthCheckoutPhoneBinding.this.pojo;

            boolean pojoNonNull = pojo != null;
            if (pojoNonNull) {
                pojo.setT1(segment1TextString);
            }
        }
    };
    /**
     * Same as segment1Watcher, writing the second segment's text into t2.
     */
    private InverseBindingListener segment2Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String segment2TextString = TextViewBindingAdapter.getTextString(segment2);

            QucikAuthCheckoutPhonePojo pojo = ActivityQucikAuthCheckoutPhoneBinding.this.pojo;

            boolean pojoNonNull = pojo != null;
            if (pojoNonNull) {
                pojo.setT2(segment2TextString);
            }
        }
    };
    /**
     * Same as segment1Watcher, writing the third segment's text into t3.
     */
    private InverseBindingListener segment3Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String segment3TextString = TextViewBindingAdapter.getTextString(segment3);

            QucikAuthCheckoutPhonePojo pojo = ActivityQucikAuthCheckoutPhoneBinding.this.pojo;

            boolean pojoNonNull = pojo != null;
            if (pojoNonNull) {
                pojo.setT3(segment3TextString);
            }
        }
    };
    /**
     * Same as segment1Watcher, writing the fourth segment's text into t4.
     */
    private InverseBindingListener segment4Watcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String segment4TextString = TextViewBindingAdapter.getTextString(segment4);

            QucikAuthCheckoutPhonePojo pojo = ActivityQucikAuthCheckoutPhoneBinding.this.pojo;

            boolean pojoNonNull = pojo != null;
            if (pojoNonNull) {
                pojo.setT4(segment4TextString);
            }
        }
    };
    // 0x1: pojo, 0x2: presenter, 0x4..0x20: t1..t4, 0x40: full rebind
    private long dirtyFlags = -1L;

    public final TextView submitText;
    public final TextView segment1;
    public final TextView segment2;
    public final TextView segment3;
    public final TextView segment4;
    public final EditText itemEditText;
    private final LinearLayout rootLayout;
    private final TextView buildText;
    private final TextView startPhoneText;
    private final TextView endPhoneText;
    public final Toolbar toolbar;
    public final TextView cmntyNameText;
    private final View.OnClickListener submitClickListener;

    public ActivityQucikAuthCheckoutPhoneBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved; setPojo registers the pojo in it as localFieldId 0.
        super(bindingComponent, root, 1);
        // Produces a 12-element array indexed by layout tag or by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sBindingComponent, sViewsWithIds);
        this.submitText = (TextView) bindings[9];
        this.submitText.setTag(null);
        this.segment1 = (TextView) bindings[4];
        this.segment1.setTag(null);
        this.segment2 = (TextView) bindings[5];
        this.segment2.setTag(null);
        this.segment3 = (TextView) bindings[6];
        this.segment3.setTag(null);
        this.segment4 = (TextView) bindings[7];
        this.segment4.setTag(null);
        this.itemEditText = (EditText) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.buildText = (TextView) bindings[2];
        this.buildText.setTag(null);
        this.startPhoneText = (TextView) bindings[3];
        this.startPhoneText.setTag(null);
        this.endPhoneText = (TextView) bindings[8];
        this.endPhoneText.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.cmntyNameText = (TextView) bindings[1];
        this.cmntyNameText.setTag(null);
        setRootTag(root);
        this.submitClickListener = new OnClickListener(this, 1);
        // Sets 0x40 so the first pass installs listeners and watchers and fills every text and
        // background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x40, so this single bit makes every
            // section run.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a BR variable id to its typed setter. Unknown ids return false.
        switch (variableId) {
            case BR.presenter:
                setPresenter((AuthPhonePresenter) variable);
                break;
            case BR.pojo:
                setPojo((QucikAuthCheckoutPhonePojo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(AuthPhonePresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // executeBindings reads no view data from the presenter. The click callback picks up the
        // new value when a click happens.
        super.requestRebind();
    }

    public AuthPhonePresenter getPresenter() {
        return presenter;
    }

    public void setPojo(QucikAuthCheckoutPhonePojo pojo) {
        // Moves observation to the new pojo before it is stored, so the previous pojo's
        // notifications stop arriving. A null pojo leaves nothing registered in slot 0.
        updateRegistration(0, pojo);
        this.pojo = pojo;
        synchronized (this) {
            // Bit 0x1 is part of every pojo-related mask, so replacing the pojo refreshes all
            // eight text views and all four backgrounds.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public QucikAuthCheckoutPhonePojo getPojo() {
        return pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPojoChanged((QucikAuthCheckoutPhonePojo) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a pojo notification into a narrow dirty bit. For example, a BR.t3 notification sets
     * 0x10, so only the 0x51 section runs and only segment3 is rebound. BR._all sets 0x1 and
     * refreshes everything; unknown field ids return false.
     */
    private boolean onPojoChanged(QucikAuthCheckoutPhonePojo pojo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case BR.t1:
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            case BR.t2:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case BR.t3:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case BR.t4:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean pojoT4JavaLangObjectEmpty = false;
        Drawable segment4Drawable = null;
        Drawable segment3Drawable = null;
        boolean pojoT3JavaLangObjectEmpty = false;
        String pojoBuild = null;
        String pojoCmntyName = null;
        AuthPhonePresenter presenter = this.presenter;
        Drawable segment1Drawable = null;
        boolean pojoT1JavaLangObjectEmpty = false;
        String pojoEndPhone = null;
        String pojoStartPhone = null;
        String pojoT1 = null;
        boolean pojoT2JavaLangObjectEmpty = false;
        Drawable segment2Drawable = null;
        String pojoT3 = null;
        QucikAuthCheckoutPhonePojo pojo = this.pojo;
        String pojoT4 = null;
        String pojoT2 = null;
        // 0x7d is every bit except 0x2, so a presenter-only change skips all pojo reads and view
        // updates.
        if ((dirtyFlags & 0x7dL) != 0) {

            // 0x41 covers a new pojo or a full rebind. These four plain fields have no bits of
            // their own, so a change notified only for them is not picked up.
            if ((dirtyFlags & 0x41L) != 0) {
                if (pojo != null) {
                    pojoBuild = pojo.build;
                    pojoCmntyName = pojo.cmntyName;
                    pojoEndPhone = pojo.endPhone;
                    pojoStartPhone = pojo.startPhone;
                }
            }

            // each segment gets a red frame once it has text, gray while empty
            if ((dirtyFlags & 0x61L) != 0) {
                if (pojo != null) {
                    pojoT4 = pojo.getT4();
                }
                    // TextUtils.isEmpty treats both null and "" as empty. A missing pojo therefore
                    // yields a null text and the gray frame.
                    pojoT4JavaLangObjectEmpty = TextUtils.isEmpty(pojoT4);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (pojoT4JavaLangObjectEmpty) {
                            dirtyFlags |= 0x1000L;                    }
                    else {
                            dirtyFlags |= 0x800L;                    }
                }
                // Example: t4 = "5" is not empty, so frame_red is loaded; t4 = "" or null gives
                // frame_gray. The drawable comes from segment4's context.
                segment4Drawable = pojoT4JavaLangObjectEmpty ? getDrawableFromResource(segment4, R.drawable.frame_gray) : getDrawableFromResource(segment4, R.drawable.frame_red);
            }
            // 0x45 is full rebind, pojo change, or t1 change.
            if ((dirtyFlags & 0x45L) != 0) {
                if (pojo != null) {
                    pojoT1 = pojo.getT1();
                }
                    pojoT1JavaLangObjectEmpty = TextUtils.isEmpty(pojoT1);
                if ((dirtyFlags & 0x45L) != 0) {
                    if (pojoT1JavaLangObjectEmpty) {
                            dirtyFlags |= 0x400L;                    }
                    else {
                            dirtyFlags |= 0x200L;                    }
                }
                segment1Drawable = pojoT1JavaLangObjectEmpty ? getDrawableFromResource(segment1, R.drawable.frame_gray) : getDrawableFromResource(segment1, R.drawable.frame_red);
            }
            // 0x49 is full rebind, pojo change, or t2 change.
            if ((dirtyFlags & 0x49L) != 0) {
                if (pojo != null) {
                    pojoT2 = pojo.getT2();
                }
                    pojoT2JavaLangObjectEmpty = TextUtils.isEmpty(pojoT2);
                if ((dirtyFlags & 0x49L) != 0) {
                    if (pojoT2JavaLangObjectEmpty) {
                            dirtyFlags |= 0x4000L;                    }
                    else {
                            dirtyFlags |= 0x2000L;                    }
                }
                segment2Drawable = pojoT2JavaLangObjectEmpty ? getDrawableFromResource(segment2, R.drawable.frame_gray) : getDrawableFromResource(segment2, R.drawable.frame_red);
            }
            // 0x51 is full rebind, pojo change, or t3 change.
            if ((dirtyFlags & 0x51L) != 0) {
                if (pojo != null) {
                    pojoT3 = pojo.getT3();
                }
                    pojoT3JavaLangObjectEmpty = TextUtils.isEmpty(pojoT3);
                if ((dirtyFlags & 0x51L) != 0) {
                    if (pojoT3JavaLangObjectEmpty) {
                            dirtyFlags |= 0x100L;                    }
                    else {
                            dirtyFlags |= 0x80L;                    }
                }
                segment3Drawable = pojoT3JavaLangObjectEmpty ? getDrawableFromResource(segment3, R.drawable.frame_gray) : getDrawableFromResource(segment3, R.drawable.frame_red);
            }
        }
        // Runs only on a full rebind, so listeners and watchers are attached once rather than on
        // every field change.
        if ((dirtyFlags & 0x40L) != 0) {
            submitText.setOnClickListener(submitClickListener);
                // Only the after-change InverseBindingListener is given; the before, on and after
                // callbacks are null.
                TextViewBindingAdapter.setTextWatcher(segment1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, segment1Watcher);
                TextViewBindingAdapter.setTextWatcher(segment2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, segment2Watcher);
                TextViewBindingAdapter.setTextWatcher(segment3, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, segment3Watcher);
                TextViewBindingAdapter.setTextWatcher(segment4, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, segment4Watcher);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                // Background and text are updated together, so a segment's frame always matches
                // the text just set.
                ViewBindingAdapter.setBackground(segment1, segment1Drawable);
                // The library adapter skips setText when the text is unchanged. This stops a
                // watcher write from looping back through a rebind into another identical change.
                TextViewBindingAdapter.setText(segment1, pojoT1);
        }
        if ((dirtyFlags & 0x49L) != 0) {

                ViewBindingAdapter.setBackground(segment2, segment2Drawable);
                TextViewBindingAdapter.setText(segment2, pojoT2);
        }
        if ((dirtyFlags & 0x51L) != 0) {

                ViewBindingAdapter.setBackground(segment3, segment3Drawable);
                TextViewBindingAdapter.setText(segment3, pojoT3);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                ViewBindingAdapter.setBackground(segment4, segment4Drawable);
                TextViewBindingAdapter.setText(segment4, pojoT4);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            // A null pojo leaves these four values null, which clears the corresponding views.
            TextViewBindingAdapter.setText(buildText, pojoBuild);
            TextViewBindingAdapter.setText(startPhoneText, pojoStartPhone);
            TextViewBindingAdapter.setText(endPhoneText, pojoEndPhone);
            TextViewBindingAdapter.setText(cmntyNameText, pojoCmntyName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // There is one click source, so sourceId is not checked. Any click reaches confirmPhone
        // when a presenter is set and is ignored otherwise.
        AuthPhonePresenter presenter = this.presenter;

        boolean presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.confirmPhone();
        }
    }

    public static ActivityQucikAuthCheckoutPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQucikAuthCheckoutPhoneBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityQucikAuthCheckoutPhoneBinding>inflate(inflater, R.layout.activity_qucik_auth_checkout_phone, root, attachToRoot, bindingComponent);
    }

    public static ActivityQucikAuthCheckoutPhoneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQucikAuthCheckoutPhoneBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, then validates and wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_qucik_auth_checkout_phone, null, false), bindingComponent);
    }

    public static ActivityQucikAuthCheckoutPhoneBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQucikAuthCheckoutPhoneBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag, with a
        // RuntimeException.
        if (!"layout/activity_qucik_auth_checkout_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQucikAuthCheckoutPhoneBinding(bindingComponent, view);
    }
}
