/*
 * Wraps the inflated content_activity_init_set_up_cmnty_declayout view tree in 31 typed view
 * fields, one per mapped slot, and routes clicks from eleven of those views to a
 * ConferenceDeclarationPresenter. The presenter arrives through setViewModel or setVariable. The
 * first full pass after invalidateAll() attaches one listener to each clickable view, and each
 * listener reports to _internalCallbackOnClick with its own fixed id. That method reads the
 * presenter field at click time, so a presenter set later is used without attaching the listeners
 * again. The dirty word is shared by the setters, hasPendingBindings() and executeBindings(), and
 * is guarded by the object's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ConferenceDeclarationPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for layout content_activity_init_set_up_cmnty_declayout. Dirty bit 0x1 marks a new view
 * model and bit 0x2 marks the full pass that invalidateAll() requests. Clicks arrive in _internalCallbackOnClick(int, View), keyed by
 * the id each listener was created with.
 */
public class InitSetUpCmntyDecBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 12 to 30 come from this map. Slots 0 to 11 are the views whose tag the constructor
        // clears. The count of 31 passed to mapBindings is the highest slot, 30, plus one.
        viewsWithIds.put(R.id.toolbar, 12);
        viewsWithIds.put(R.id.ll_content, 13);
        viewsWithIds.put(R.id.sc, 14);
        viewsWithIds.put(R.id.dt_cmnty_name, 15);
        viewsWithIds.put(R.id.dt_num, 16);
        viewsWithIds.put(R.id.dtTitle, 17);
        viewsWithIds.put(R.id.dt_name, 18);
        viewsWithIds.put(R.id.dt_time, 19);
        viewsWithIds.put(R.id.dt_sign_time, 20);
        viewsWithIds.put(R.id.tv_decrat, 21);
        viewsWithIds.put(R.id.tv_vote_count, 22);
        viewsWithIds.put(R.id.tv_originator_count, 23);
        viewsWithIds.put(R.id.rl_draw_signature, 24);
        viewsWithIds.put(R.id.ll1, 25);
        viewsWithIds.put(R.id.view_line, 26);
        viewsWithIds.put(R.id.tv_audit_condition, 27);
        viewsWithIds.put(R.id.ll_statement, 28);
        viewsWithIds.put(R.id.checkBox, 29);
        viewsWithIds.put(R.id.ll_bottom, 30);
    }
    // views
    public final android.widget.Button submitButton;
    public final android.widget.Button signNameButton;
    /**
     * Slot 29. Nothing in this binding reads or sets its checked state, so callers read it from
     * this field.
     */
    public final android.widget.CheckBox agreeCheckBox;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView cmntyNameText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView nameText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView numText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView signTimeText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView timeText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView titleText;
    public final android.widget.ImageView signatureImage;
    public final android.widget.LinearLayout signatureRow;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout statementLayout;
    private final android.widget.LinearLayout rootLayout;
    /**
     * shareButton, leftActionText and rightActionText are private. Outside code cannot reach them
     * through this binding; only their clicks reach the presenter.
     */
    private final android.widget.ImageButton shareButton;
    private final android.widget.TextView leftActionText;
    private final android.widget.TextView rightActionText;
    public final android.widget.RelativeLayout drawSignatureLayout;
    public final android.widget.LinearLayout headerLayout;
    public final android.widget.LinearLayout infoLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView auditConditionText;
    public final android.widget.ImageButton bigImgButton;
    public final android.widget.TextView decratText;
    public final android.widget.TextView signatureText;
    public final android.widget.TextView originatorCountText;
    public final android.widget.TextView actionText;
    public final android.widget.TextView voteCountText;
    public final android.view.View lineView;
    // variables
    private ConferenceDeclarationPresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener shareClickListener;
    /**
     * Each listener is built once in the constructor with a fixed id and is never replaced, so the
     * ids that _internalCallbackOnClick switches on stay stable for the life of the binding.
     */
    private final android.view.View.OnClickListener signNameClickListener;
    private final android.view.View.OnClickListener submitClickListener;
    private final android.view.View.OnClickListener signatureClickListener;
    private final android.view.View.OnClickListener cancelClickListener;
    private final android.view.View.OnClickListener signatureImageClickListener;
    private final android.view.View.OnClickListener conventionClickListener;
    private final android.view.View.OnClickListener infoClickListener;
    private final android.view.View.OnClickListener actionClickListener;
    private final android.view.View.OnClickListener headerClickListener;
    private final android.view.View.OnClickListener bigImgClickListener;

    /**
     * Starts at -1, so hasPendingBindings() is true until invalidateAll() at the end of the
     * constructor replaces the value with 0x2.
     */
    private long dirtyFlags = -1;

    public InitSetUpCmntyDecBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each view cast below must match its slot's type. A slot left null by a view that is
        // missing from the tree would make the setTag(null) calls that follow throw
        // NullPointerException.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, bindingIncludes, viewsWithIds);
        this.submitButton = (android.widget.Button) bindings[11];
        this.submitButton.setTag(null);
        this.signNameButton = (android.widget.Button) bindings[10];
        this.signNameButton.setTag(null);
        this.agreeCheckBox = (android.widget.CheckBox) bindings[29];
        this.cmntyNameText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[15];
        this.nameText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[18];
        this.numText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[16];
        this.signTimeText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[20];
        this.timeText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[19];
        this.titleText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[17];
        this.signatureImage = (android.widget.ImageView) bindings[5];
        this.signatureImage.setTag(null);
        this.signatureRow = (android.widget.LinearLayout) bindings[25];
        this.bottomLayout = (android.widget.LinearLayout) bindings[30];
        this.contentLayout = (android.widget.LinearLayout) bindings[13];
        this.statementLayout = (android.widget.LinearLayout) bindings[28];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton = (android.widget.ImageButton) bindings[1];
        this.shareButton.setTag(null);
        this.leftActionText = (android.widget.TextView) bindings[8];
        this.leftActionText.setTag(null);
        this.rightActionText = (android.widget.TextView) bindings[9];
        this.rightActionText.setTag(null);
        this.drawSignatureLayout = (android.widget.RelativeLayout) bindings[24];
        this.headerLayout = (android.widget.LinearLayout) bindings[3];
        this.headerLayout.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        this.auditConditionText = (android.widget.TextView) bindings[27];
        this.bigImgButton = (android.widget.ImageButton) bindings[7];
        this.bigImgButton.setTag(null);
        this.decratText = (android.widget.TextView) bindings[21];
        this.signatureText = (android.widget.TextView) bindings[4];
        this.signatureText.setTag(null);
        this.originatorCountText = (android.widget.TextView) bindings[23];
        this.actionText = (android.widget.TextView) bindings[6];
        this.actionText.setTag(null);
        this.voteCountText = (android.widget.TextView) bindings[22];
        this.lineView = (android.view.View) bindings[26];
        // setRootTag links the root view to this binding so that DataBindingUtil can look the
        // binding up from the view later.
        setRootTag(root);
        // listeners
        shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // These ids must agree with the cases in _internalCallbackOnClick: 1 share, 2 info, 3
        // header, 4 signature text, 5 signature image, 6 action, 7 big image, 8 cancel, 9
        // convention, 10 sign name, 11 submit.
        signNameClickListener = new android.databinding.generated.callback.OnClickListener(this, 10);
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 11);
        signatureClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        signatureImageClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        conventionClickListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        infoClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        bigImgClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        // Runs last, after every listener field is assigned, so the full pass it requests finds
        // the listeners non-null when it attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. Nothing is lost, since
            // executeBindings() never tests 0x1.
            dirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings() instead of running it in this call. Several
        // invalidations before that pass run therefore produce a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included layouts, so pending work comes down to a non-zero dirty word.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // Only variable id 409 is accepted, and the cast throws ClassCastException if
                // another type arrives under that id. Any other id returns false and leaves the
                // state unchanged.
                case 409 :
                    setViewModel((ConferenceDeclarationPresenter) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(ConferenceDeclarationPresenter ViewModel) {
        // Null is accepted. It makes every click a no-op, because _internalCallbackOnClick tests
        // for null before each call.
        this.viewModel = ViewModel;
        synchronized (this) {
            // Sets bit 0x1, which executeBindings() does not test, so a new view model on its own
            // attaches nothing. Listeners that are already attached read the field when a click
            // happens.
            dirtyFlags |= 0x1L;
        }
        // Observers hear of the change through BR.presenter. The rebind request then keeps
        // hasPendingBindings() true until the next pass clears the word.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ConferenceDeclarationPresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 observable local fields, so no field change can ask for a
        // rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The word is copied and cleared under the lock, so a bit set by another thread while
            // the pass runs survives for the next pass instead of being wiped.
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ConferenceDeclarationPresenter viewModel = this.viewModel;

        // Only the full-pass bit attaches listeners. After setViewModel alone the word is 0x1, and
        // 0x1 & 0x2 is 0, so nothing is set. After invalidateAll() it is 0x2, and all eleven
        // listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.signNameButton.setOnClickListener(this.signNameClickListener);
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.signatureImage.setOnClickListener(this.signatureImageClickListener);
            this.shareButton.setOnClickListener(this.shareClickListener);
            // leftActionText and rightActionText get different listeners, ids 8 and 9, but both of
            // those ids call openConvention().
            this.leftActionText.setOnClickListener(this.cancelClickListener);
            this.rightActionText.setOnClickListener(this.conventionClickListener);
            this.headerLayout.setOnClickListener(this.headerClickListener);
            this.infoLayout.setOnClickListener(this.infoClickListener);
            this.bigImgButton.setOnClickListener(this.bigImgClickListener);
            // signatureText (id 4) and signatureImage (id 5) both lead to goSignatureClick().
            // actionText (id 6) leads to resetSignature().
            this.signatureText.setOnClickListener(this.signatureClickListener);
            this.actionText.setOnClickListener(this.actionClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener was created with
        cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ConferenceDeclarationPresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // The field is read once into a local, so the null check and the call use the same
        // presenter even if setViewModel runs in between. With a null presenter every id does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // An id outside 1 to 11 matches no case and the click is dropped.
        switch(sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.share();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    viewModel.viewNoticeDetail();
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    viewModel.viewNoticeAgreement();
                }
                break;
            case 4:
                if (viewModelJavaLangObjectNull) {
                    viewModel.goSignatureClick();
                }
                break;
            case 5:
                if (viewModelJavaLangObjectNull) {
                    viewModel.goSignatureClick();
                }
                break;
            case 6:
                if (viewModelJavaLangObjectNull) {
                    viewModel.resetSignature();
                }
                break;
            case 7:
                if (viewModelJavaLangObjectNull) {
                    viewModel.showBigImgClick();
                }
                break;
            case 8:
                if (viewModelJavaLangObjectNull) {
                    viewModel.openConvention();
                }
                break;
            case 9:
                if (viewModelJavaLangObjectNull) {
                    viewModel.openConvention();
                }
                break;
            case 10:
                if (viewModelJavaLangObjectNull) {
                    viewModel.goSignNameClick();
                }
                break;
            case 11:
                if (viewModelJavaLangObjectNull) {
                    // Only the submit button, id 11, reaches showBecomeOwnerDialog().
                    viewModel.showBecomeOwnerDialog();
                }
                break;
        }
    }
    public static InitSetUpCmntyDecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InitSetUpCmntyDecBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout by id and builds the binding
        // class for it, instead of calling bind directly.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_init_set_up_cmnty_declayout, root, attachToRoot, bindingComponent);
    }
    public static InitSetUpCmntyDecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InitSetUpCmntyDecBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then uses bind, so the root's layout tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.content_activity_init_set_up_cmnty_declayout, null, false), bindingComponent);
    }
    public static InitSetUpCmntyDecBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InitSetUpCmntyDecBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A view from another layout, or one whose
        // tag is null, makes equals return false and throws.
        if (!"layout/content_activity_init_set_up_cmnty_declayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InitSetUpCmntyDecBinding(bindingComponent, view);
    }

}
