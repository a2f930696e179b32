/*
 * Binds the advice form layout to a FormModel and sends three clicks to an AdviceFormPresenter.
 * Setters and property-change callbacks OR bits into the shared dirtyFlags mask under the instance
 * lock and then ask for a rebind. executeBindings() later takes and clears that mask and writes
 * only the views whose mask bits are set. The model's type code decides the selector's background
 * and whether the hide-name row is shown. Instances come from the static inflate and bind methods,
 * which check the root view's layout tag; presenter, state and title changes update no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.AdviceFormPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.AdviceFormPresenter.FormModel;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

/**
 * Implementing OnClickListener.Listener lets the three OnClickListener objects built in the
 * constructor report each click back here with their callback id.
 */
public class CommitAdviceBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    /**
     * Views that take part in no binding expression are found by view id and placed at the indices
     * given here, 10 to 15 of the bindings array.
     */
    private static final SparseIntArray viewIdMap;
    public final EditText contactInput;
    public final EditText contentInput;
    // one bit per binding that still has to be refreshed; 8192 requests a full rebind
    private long dirtyFlags;
    public final FrameLayout bottomBar;
    /**
     * Observed under local field id 1 once setAdvice() registers it, so its property changes
     * arrive in onFieldChange with localFieldId 1.
     */
    private FormModel advice;
    public final TextView adviceContentText;
    public final TextView adviceTypeText;
    public final TextView detailText;
    public final TextView hahaText;
    public final EaseSwitchButton hideNameSwitch;
    public final RelativeLayout hideNameContainer;
    public final ImageView logoImage;
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener selectorClickListener;
    public final MultiPicChooseView picChooser;
    private final RelativeLayout rootLayout;
    public final LinearLayout selectorLayout;
    private final Button submitButton;
    public final EditText titleInput;
    public final Toolbar toolbar;
    private AdviceFormPresenter presenter;
    /**
     * state and title are only stored by their setters: nothing registers an observer for them and
     * executeBindings() never reads them.
     */
    private ObservableField state;
    private ObservableField title;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 10);
        viewIdMap.put(R.id.logo, 11);
        viewIdMap.put(R.id.mcv, 12);
        viewIdMap.put(R.id.tv_haha, 13);
        viewIdMap.put(R.id.swich_hidename, 14);
        viewIdMap.put(R.id.ll_bottom, 15);
    }

    public CommitAdviceBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of local observable slots, matching cases 0 to 2 of onFieldChange().
        super(bindingComponent, root, 3);
        // invalidateAll() at the end of the constructor replaces this value with 8192.
        this.dirtyFlags = -1;
        // 16 is the size of the bindings array, indices 0 to 15, with index 0 the root. Bound
        // views at indices 1 to 9 are located through their binding tags, which the setTag(null)
        // calls below then clear; the others come from viewIdMap.
        Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewIdMap);
        this.contentInput = (EditText) bindings[7];
        this.contentInput.setTag(null);
        this.contactInput = (EditText) bindings[6];
        this.contactInput.setTag(null);
        this.titleInput = (EditText) bindings[5];
        this.titleInput.setTag(null);
        this.bottomBar = (FrameLayout) bindings[15];
        this.logoImage = (ImageView) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[9];
        this.submitButton.setTag(null);
        this.picChooser = (MultiPicChooseView) bindings[12];
        this.hideNameContainer = (RelativeLayout) bindings[8];
        this.hideNameContainer.setTag(null);
        this.adviceTypeText = (TextView) bindings[4];
        this.adviceTypeText.setTag(null);
        this.hideNameSwitch = (EaseSwitchButton) bindings[14];
        this.detailText = (TextView) bindings[3];
        this.detailText.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.hahaText = (TextView) bindings[13];
        this.selectorLayout = (LinearLayout) bindings[2];
        this.selectorLayout.setTag(null);
        this.adviceContentText = (TextView) bindings[1];
        this.adviceContentText.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // These callback ids must match the cases in _internalCallbackOnClick(int, View). The listeners are attached only
        // when bit 8192 is set.
        this.containerClickListener = new OnClickListener(this, 2);
        this.submitClickListener = new OnClickListener(this, 3);
        this.selectorClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit and drops any pending single bits. This is enough because 8192
     * is part of every mask executeBindings() tests.
     */
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which the setters, the change callbacks and
        // executeBindings() all update.
        synchronized (this) {
            this.dirtyFlags = 8192;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true while any bit is set, including bits 1, 4 and 8 that no mask uses, until
        // the next executeBindings() clears the mask.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id not listed returns false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case 403 :
                setAdvice((FormModel) variable);
                return true;
            case 409 :
                setPresenter((AdviceFormPresenter) variable);
                return true;
            case 133 :
                setState((ObservableField) variable);
                return true;
            case 506 :
                setTitle((ObservableField) variable);
                return true;
            default :
                return false;
        }
    }

    /**
     * Bit 8 is in none of the masks executeBindings() tests, so a new presenter changes no view. The click
     * callbacks read this field only when a click arrives.
     */
    public void setPresenter(AdviceFormPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AdviceFormPresenter getPresenter() {
        return this.presenter;
    }

    /**
     * This stores the reference only: it sets no dirty bit and requests no rebind.
     */
    public void setState(ObservableField state) {
        this.state = state;
    }

    public ObservableField getState() {
        return this.state;
    }

    public void setAdvice(FormModel advice) {
        // Replaces whatever was registered under local id 1 with the new model, so later change
        // events from it reach onAdviceChanged(); passing null drops the subscription.
        updateRegistration(1, advice);
        this.advice = advice;
        synchronized (this) {
            // Bit 2 is part of every value mask in executeBindings(), so a new model rewrites all
            // nine model-backed view properties.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public FormModel getAdvice() {
        return this.advice;
    }

    public void setTitle(ObservableField title) {
        this.title = title;
    }

    public ObservableField getTitle() {
        return this.title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids are 0 for state, 1 for advice and 2 for title; returning false for an unknown
        // id means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onStateChanged((ObservableField) object, fieldId);
            case 1 :
                return onAdviceChanged((FormModel) object, fieldId);
            case 2 :
                return onTitleChanged((ObservableField) object, fieldId);
            default :
                return false;
        }
    }

    private boolean onStateChanged(ObservableField field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 1 is in none of the masks executeBindings() tests, so this only marks
                    // the binding as pending.
                    this.dirtyFlags |= 1;
                }
                return true;
            default :
                return false;
        }
    }

    /**
     * Field id 0 means the whole object changed and sets bit 2, as setAdvice() does. Each other id
     * sets one bit for one property: for example 506 sets 512, and mask 8706 then refreshes only
     * the title input's text.
     */
    private boolean onAdviceChanged(FormModel advice, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 64 :
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 523 :
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 504 :
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            case 473 :
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 508 :
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            case 506 :
                synchronized (this) {
                    this.dirtyFlags |= 512;
                }
                return true;
            case 134 :
                synchronized (this) {
                    this.dirtyFlags |= 1024;
                }
                return true;
            case 133 :
                synchronized (this) {
                    this.dirtyFlags |= 2048;
                }
                return true;
            case 395 :
                synchronized (this) {
                    this.dirtyFlags |= 4096;
                }
                return true;
            default :
                return false;
        }
    }

    private boolean onTitleChanged(ObservableField field, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    // Bit 4 is in no tested mask, so a title change updates no view.
                    this.dirtyFlags |= 4;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String adviceContent = null;
        String contactHint = null;
        String titleValue = null;
        String contactValue = null;
        String titleHint = null;
        String contentValue = null;
        String adviceTypeValue = null;
        String detailValue;
        int hideNameVisibility;
        Drawable selectorBackground;
        // Copying and resetting the mask under the lock means a change that arrives while views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdviceFormPresenter presenter = this.presenter;
        FormModel advice = this.advice;
        // 16370 is 8192 plus bit 2 plus bits 16 to 4096. It excludes bits 1, 4 and 8, so a
        // presenter-only change (mask 8) takes the else branch and none of the setters below run.
        if ((16370 & dirtyFlags) != 0) {
            // Each property is read only when its own bit, bit 2 or bit 8192 is set; a null model
            // yields null text.
            if ((8210 & dirtyFlags) != 0 && advice != null) {
                adviceContent = advice.header;
            } else {
                adviceContent = null;
            }
            // 9218 = 8192 + 1024 + 2 (field 134) for the hint. 10242 = 8192 + 2048 + 2 (field 133)
            // for the content text.
            if ((9218 & dirtyFlags) != 0 && advice != null) {
                contactHint = advice.contentHint;
            } else {
                contactHint = null;
            }
            if ((8706 & dirtyFlags) != 0 && advice != null) {
                titleValue = advice.title;
            } else {
                titleValue = null;
            }
            if ((10242 & dirtyFlags) != 0 && advice != null) {
                contactValue = advice.content;
            } else {
                contactValue = null;
            }
            if ((8226 & dirtyFlags) != 0) {
                int adviceTypeCode;
                // A null model counts as type 0, so the hide-name row stays visible and the
                // selector gets the gray frame.
                if (advice != null) {
                    adviceTypeCode = advice.type;
                } else {
                    adviceTypeCode = 0;
                }
                // Example: type 1 gives GONE and the white_graylight_corner_5_selecter background;
                // type 0 or 2 gives VISIBLE and frame_gray_primary.
                boolean typeCodeIsOne = adviceTypeCode == 1;
                if ((8226 & dirtyFlags) != 0) {
                    if (typeCodeIsOne) {
                        dirtyFlags = dirtyFlags | 32768 | 131072;
                    } else {
                        dirtyFlags = dirtyFlags | 16384 | 65536;
                    }
                }
                if (typeCodeIsOne) {
                    selectorBackground = getDrawableFromResource(this.selectorLayout, R.drawable.white_graylight_corner_5_selecter);
                } else {
                    selectorBackground = getDrawableFromResource(this.selectorLayout, R.drawable.frame_gray_primary);
                }
                // type code 1 hides the hide-name row (8 == View.GONE)
                hideNameVisibility = typeCodeIsOne ? View.GONE : View.VISIBLE;
            } else {
                selectorBackground = null;
                hideNameVisibility = 0;
            }
            // These three have no else branch because their locals already start as null from
            // their declarations.
            if ((8450 & dirtyFlags) != 0 && advice != null) {
                titleHint = advice.titleHint;
            }
            // The model's contact field (bit 4096) feeds contentInput, while its content and
            // contentHint fields (bits 2048 and 1024) feed contactInput.
            if ((12290 & dirtyFlags) != 0 && advice != null) {
                contentValue = advice.contact;
            }
            if ((8322 & dirtyFlags) != 0 && advice != null) {
                adviceTypeValue = advice.target;
            }
            if ((8258 & dirtyFlags) != 0 && advice != null) {
                detailValue = advice.targetLabel;
            } else {
                detailValue = null;
            }
        } else {
            // No value mask bit is set on this path, so these defaults are never written to a
            // view.
            detailValue = null;
            hideNameVisibility = 0;
            titleHint = null;
            selectorBackground = null;
            adviceTypeValue = null;
            contentValue = null;
        }
        // Each setter uses the same mask as the read above, so a view is written only when its
        // value was just computed. TextViewBindingAdapter.setText leaves a field alone when its
        // text is unchanged.
        if ((12290 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contentInput, contentValue);
        }
        if ((9218 & dirtyFlags) != 0) {
            this.contactInput.setHint(contactHint);
        }
        if ((10242 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.contactInput, contactValue);
        }
        if ((8450 & dirtyFlags) != 0) {
            this.titleInput.setHint(titleHint);
        }
        if ((8706 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleInput, titleValue);
        }
        // The listener objects never change, so they are attached only on a full rebind. This
        // happens on the first pass after the constructor and after any invalidateAll().
        if ((8192 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.hideNameContainer.setOnClickListener(this.containerClickListener);
            this.selectorLayout.setOnClickListener(this.selectorClickListener);
        }
        if ((8226 & dirtyFlags) != 0) {
            // Visibility and background are both derived from the type code, so they are applied
            // together under the same mask.
            this.hideNameContainer.setVisibility(hideNameVisibility);
            ViewBindingAdapter.setBackground(this.selectorLayout, selectorBackground);
        }
        if ((8322 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.adviceTypeText, adviceTypeValue);
        }
        if ((8258 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.detailText, detailValue);
        }
        if ((8210 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.adviceContentText, adviceContent);
        }
    }

    // callback ids: 1 selector layout, 2 hide-name row, 3 submit button
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        AdviceFormPresenter presenter;
        // The presenter is read when the click arrives; if none is set, the click does nothing.
        switch (callbackId) {
            case 1 :
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onAddClicked();
                }
                break;
            case 2 :
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.togglePublic();
                }
                break;
            case 3 :
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            default :
                break;
        }
    }

    /**
     * These overloads without a component fall back to the default DataBindingComponent.
     */
    public static CommitAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommitAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commit_advice, root, attachToRoot, bindingComponent);
    }

    public static CommitAdviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommitAdviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then handed to bind() for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_commit_advice, null, false), bindingComponent);
    }

    public static CommitAdviceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommitAdviceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including none, throws a
        // RuntimeException that shows the tag actually found.
        if ("layout/activity_commit_advice_0".equals(view.getTag())) {
            return new CommitAdviceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
