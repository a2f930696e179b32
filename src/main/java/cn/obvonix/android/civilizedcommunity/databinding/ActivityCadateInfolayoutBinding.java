/*
 * Connects the views of the activity_cadate_infolayout layout to a CandidateDetailPresenter by
 * attaching five click listeners. The constructor looks each view up once and ends with
 * invalidateAll. The first executeBindings pass that follows sees the 0x10 bit and attaches the
 * listeners to btnAction, ivEdit, btnBack, tvSignature and tvSignHint. Each listener carries a
 * numeric id, and _internalCallbackOnClick turns that id into a presenter call using the presenter
 * held at click time. dirtyFlags is the state shared by the setters, the field-change callbacks
 * and executeBindings, and each change to it after construction happens under the binding's own
 * lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.ObservableField;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericContract.GenericContractView;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CandidateDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

/**
 * Binding for activity_cadate_infolayout. The only things it binds are click listeners, and every
 * click is routed through _internalCallbackOnClick to the presenter.
 */
public class ActivityCadateInfolayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 6 through 28 of the bindings array, so mapBindings can
        // fill those slots by id; slots 0 to 5 hold the views that take part in bindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.ll_content, 9);
        sViewsWithIds.put(R.id.sc, 10);
        sViewsWithIds.put(R.id.tv_dan, 11);
        sViewsWithIds.put(R.id.iv_avatar, 12);
        sViewsWithIds.put(R.id.tv_name, 13);
        sViewsWithIds.put(R.id.tv_roommun, 14);
        sViewsWithIds.put(R.id.tv_sex, 15);
        sViewsWithIds.put(R.id.tv_age, 16);
        sViewsWithIds.put(R.id.tv_status, 17);
        sViewsWithIds.put(R.id.ll_ut, 18);
        sViewsWithIds.put(R.id.tv_utText, 19);
        sViewsWithIds.put(R.id.tv_job, 20);
        sViewsWithIds.put(R.id.tv_recommend, 21);
        sViewsWithIds.put(R.id.tv_people, 22);
        sViewsWithIds.put(R.id.tv_signname, 23);
        sViewsWithIds.put(R.id.ll_signature, 24);
        sViewsWithIds.put(R.id.ll_check, 25);
        sViewsWithIds.put(R.id.checkBox, 26);
        sViewsWithIds.put(R.id.tv_rules, 27);
        sViewsWithIds.put(R.id.ll_bottom, 28);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x10.
     */
    private long dirtyFlags = -1;
    // views
    public final AppBarLayout appBar;
    /**
     * Each view field is final and assigned once in the constructor from a mapBindings slot; if
     * the view in that slot is not of the cast type, construction fails with ClassCastException.
     */
    public final Button btnAction;
    public final CheckBox checkBox;
    public final ImageView ivAvatar;
    public final ImageView ivEdit;
    public final LinearLayout llBottom;
    public final LinearLayout llCheck;
    public final RelativeLayout llContent;
    public final RelativeLayout llSignature;
    public final LinearLayout llUt;
    /**
     * Slot 0, the root view handed to the constructor.
     */
    private final LinearLayout rootLayout;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvAge;
    /**
     * Wired to listener id 4, so its clicks end in showBigImgClick.
     */
    public final ImageButton btnBack;
    public final TextView tvDan;
    public final TextView tvJob;
    public final TextView tvName;
    public final TextView tvPeople;
    public final TextView tvRecommend;
    public final TextView tvRoommun;
    public final AutoLinkStyleTextView tvRules;
    public final TextView tvSex;
    public final TextView tvSignature;
    public final TextView tvSignHint;
    public final TextView tvSignname;
    public final TextView tvStatus;
    public final TextView tvTitle;
    public final TextView tvUtText;
    // variables
    private CandidateDetailPresenter presenter;
    private GenericContractView dataItem;
    /**
     * signatureField and utField match local field ids 0 and 1 in onFieldChange, which map to
     * dirty bits 0x1 and 0x2.
     */
    private ObservableField signatureField;
    private ObservableField utField;
    // listeners
    private final android.view.View.OnClickListener bigImgListener;
    private final android.view.View.OnClickListener editListener;
    private final android.view.View.OnClickListener moreListener;
    private final android.view.View.OnClickListener signatureListener;
    private final android.view.View.OnClickListener signhintListener;

    /**
     * Fills 29 view slots (0 through 28) from the root view; the 2 passed to super sizes the table
     * of observed objects for local field ids 0 and 1. Listeners are only created here, and
     * invalidateAll at the end defers attaching them to the first binding pass.
     */
    public ActivityCadateInfolayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[6];
        this.btnAction = (Button) bindings[5];
        // Clearing the tag after lookup leaves these bound views, slots 0 to 5, with no tag.
        this.btnAction.setTag(null);
        this.checkBox = (CheckBox) bindings[26];
        this.ivAvatar = (ImageView) bindings[12];
        this.ivEdit = (ImageView) bindings[2];
        this.ivEdit.setTag(null);
        this.llBottom = (LinearLayout) bindings[28];
        this.llCheck = (LinearLayout) bindings[25];
        this.llContent = (RelativeLayout) bindings[9];
        this.llSignature = (RelativeLayout) bindings[24];
        this.llUt = (LinearLayout) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (ScrollView) bindings[10];
        this.toolbar = (Toolbar) bindings[7];
        this.tvAge = (TextView) bindings[16];
        this.btnBack = (ImageButton) bindings[4];
        this.btnBack.setTag(null);
        this.tvDan = (TextView) bindings[11];
        this.tvJob = (TextView) bindings[20];
        this.tvName = (TextView) bindings[13];
        this.tvPeople = (TextView) bindings[22];
        this.tvRecommend = (TextView) bindings[21];
        this.tvRoommun = (TextView) bindings[14];
        this.tvRules = (AutoLinkStyleTextView) bindings[27];
        this.tvSex = (TextView) bindings[15];
        this.tvSignature = (TextView) bindings[3];
        this.tvSignature.setTag(null);
        this.tvSignHint = (TextView) bindings[1];
        this.tvSignHint.setTag(null);
        this.tvSignname = (TextView) bindings[23];
        this.tvStatus = (TextView) bindings[17];
        this.tvTitle = (TextView) bindings[8];
        this.tvUtText = (TextView) bindings[19];
        // Stores this binding on the root view so that the root can later be mapped back to it.
        setRootTag(root);
        // listeners
        bigImgListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        editListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        moreListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        signatureListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        signhintListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last, after the listener fields exist, because the binding pass it schedules reads
        // them.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by 0x10, the bit that
                // makes executeBindings attach the listeners; requestRebind then schedules that
                // pass.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is left; executeBindings clears them all at once.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not taken. A value of the wrong type for a known id fails its cast with
        // ClassCastException; for example BR.title must carry an ObservableField, which goes to
        // setUtField.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CandidateDetailPresenter) variable);
        }
        else if (BR.view == variableId) {
            setDataItem((GenericContractView) variable);
        }
        else if (BR.content == variableId) {
            setSignatureField((ObservableField) variable);
        }
        else if (BR.title == variableId) {
            setUtField((ObservableField) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read the presenter field when they happen, so a presenter set after the first bind is
     * used by the already attached listeners without attaching them again. The method also sets
     * bit 0x4, notifies observers of BR.presenter and schedules a rebind.
     */
    public void setPresenter(CandidateDetailPresenter Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CandidateDetailPresenter getPresenter() {
        return presenter;
    }
    /**
     * This setter and those for signatureField and utField only store the reference: no dirty bit
     * is set and no rebind is requested.
     */
    public void setDataItem(GenericContractView DataItem) {
        this.dataItem = DataItem;
    }
    public GenericContractView getDataItem() {
        return dataItem;
    }
    public void setSignatureField(ObservableField SignatureField) {
        this.signatureField = SignatureField;
    }
    public ObservableField getSignatureField() {
        return signatureField;
    }
    public void setUtField(ObservableField UtField) {
        this.utField = UtField;
    }
    public ObservableField getUtField() {
        return utField;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is signatureField and 1 is utField; an unknown id returns false, and a
        // false result means no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeSignatureField((ObservableField) object, fieldId);
            case 1 :
                return onChangeUtField((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignatureField(ObservableField SignatureField, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 0x1; any other property id returns
            // false and is ignored.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUtField(ObservableField UtField, int fieldId) {
        switch (fieldId) {
            // Same rule as for signatureField, but the bit is 0x2.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, then works from the copy, so a bit set by
        // another thread during this pass stays for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CandidateDetailPresenter presenter = this.presenter;
        // Listeners are attached only when bit 0x10 is present, which invalidateAll sets; a
        // setPresenter call on its own sets 0x4 and leaves the views untouched.
        if ((dirtyFlags & 0x10L) != 0) {

            // btnAction uses id 5 (confirmSign), ivEdit id 2, btnBack id 4, tvSignature id 3 and
            // tvSignHint id 1.
            this.btnAction.setOnClickListener(this.moreListener);
            this.ivEdit.setOnClickListener(this.editListener);
            this.btnBack.setOnClickListener(this.bigImgListener);
            this.tvSignature.setOnClickListener(this.signatureListener);
            this.tvSignHint.setOnClickListener(this.signhintListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // With a null presenter every case skips its call, so the click is dropped without error.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CandidateDetailPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Ids 2 and 1 both end here, so ivEdit and tvSignHint behave the same when
                    // clicked.
                    presenter.goSignatureClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CandidateDetailPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.confirmSign();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CandidateDetailPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.goSignatureClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CandidateDetailPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showBigImgClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                CandidateDetailPresenter presenter = this.presenter;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Reached from tvSignature, which uses listener id 3.
                    presenter.onAddClicked();
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default DataBindingComponent.
     */
    public static ActivityCadateInfolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCadateInfolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout; with
        // attachToRoot true the view is also added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_cadate_infolayout, root, attachToRoot, bindingComponent);
    }
    public static ActivityCadateInfolayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCadateInfolayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view is not attached anywhere, and then binds it.
        return bind(inflater.inflate(R.layout.activity_cadate_infolayout, null, false), bindingComponent);
    }
    public static ActivityCadateInfolayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCadateInfolayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry this layout tag; any other tag, including null, throws a
        // RuntimeException that shows the tag found.
        if (!"layout/activity_cadate_infolayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCadateInfolayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): signatureField
        flag 1 (0x2L): utField
        flag 2 (0x4L): presenter
        flag 4 (0x10L): null
    flag mapping end*/
}
