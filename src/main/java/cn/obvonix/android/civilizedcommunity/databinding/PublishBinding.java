/*
 * Binds the publish-assembly form to a presenter and an observable pojo, in both directions.
 * Changes reach executeBindings through a dirty-flag mask: setters mark the whole pojo or the
 * presenter, and property notifications from the registered pojo mark single fields through
 * onPojoChange. executeBindings takes and clears the mask, reads only the pojo fields it needs and
 * updates only the affected views. Four text watchers copy what the user types in the edit fields
 * back into the pojo. Clicks on three rows and a function button come back through one callback
 * method, which forwards to the presenter by source id.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.PublishAssemblyPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;

public class PublishBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views without binding expressions, placed after the 18 bound views, in slots 18 to
     * 26.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.sc_content, 20);
        sViewsWithIds.put(R.id.tv_counter, 21);
        sViewsWithIds.put(R.id.mcv, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.tv_setting, 24);
        sViewsWithIds.put(R.id.iv_setting, 25);
        sViewsWithIds.put(R.id.tv_setting2, 26);
    }
    // views
    public final AppBarLayout appBar;
    public final EditText contentEdit;
    public final EditText titleEdit;
    public final ImageView settingIcon;
    public final LinearLayout settingLayout;
    private final RelativeLayout titleRow;
    private final TextView createTitleText;
    private final EditText voteTitle2Edit;
    private final RelativeLayout voteRow1;
    private final RelativeLayout voteRow2;
    private final TextView descText;
    private final RelativeLayout settingRow;
    private final TextView contentDescText;
    private final TextView discussAuthText;
    private final TextView titleText;
    private final View divider1;
    private final View divider2;
    private final LinearLayout voteLayout;
    private final EditText voteTitle1Edit;
    public final MultiPicChooseView picChooser;
    public final NestedScrollView scrollContent;
    public final Toolbar toolbar;
    public final TextView counterText;
    public final TextView settingText;
    public final TextView settingText2;
    public final MultiFunctionButtonView functionButton;
    public final View divider3;
    // variables
    private PublishAssemblyPresenter presenter;
    /**
     * Source of all form text and of the type and setting flags, and the target that the text
     * watchers write into.
     */
    private PublishAssemblyPojo pojo;
    // listeners
    private final android.view.View.OnClickListener settingClick;
    private final android.view.View.OnClickListener voteRow1Click;
    private final android.view.View.OnClickListener voteRow2Click;
    private final android.view.View.OnClickListener functionClick;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener contentWatcher = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String contentEditText = android.databinding.adapters.TextViewBindingAdapter.getTextString(PublishBinding.this.contentEdit);
            PublishAssemblyPojo pojo = PublishBinding.this.pojo;
            if (pojo != null) {
                pojo.content = contentEditText;
            }
        }
    };
    private android.databinding.InverseBindingListener titleWatcher = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String titleEditText = android.databinding.adapters.TextViewBindingAdapter.getTextString(PublishBinding.this.titleEdit);
            PublishAssemblyPojo pojo = PublishBinding.this.pojo;
            if (pojo != null) {
                pojo.title = titleEditText;
            }
        }
    };
    /**
     * voteTitle2Edit and voteTitle1Edit, below, feed their own pojo fields in the same way, as
     * titleEdit does above.
     */
    private android.databinding.InverseBindingListener voteTitle2Watcher = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String voteTitle2EditText = android.databinding.adapters.TextViewBindingAdapter.getTextString(PublishBinding.this.voteTitle2Edit);
            PublishAssemblyPojo pojo = PublishBinding.this.pojo;
            if (pojo != null) {
                pojo.voteTitle2 = voteTitle2EditText;
            }
        }
    };
    private android.databinding.InverseBindingListener voteTitle1Watcher = new android.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            String voteTitle1EditText = android.databinding.adapters.TextViewBindingAdapter.getTextString(PublishBinding.this.voteTitle1Edit);
            PublishAssemblyPojo pojo = PublishBinding.this.pojo;
            if (pojo != null) {
                pojo.voteTitle1 = voteTitle1EditText;
            }
        }
    };

    /**
     * Dirty bits: 0x1 whole pojo, 0x2 presenter, 0x4 type, 0x8 cmntyName, 0x10 title, 0x20
     * content, 0x40 voteTitle1, 0x80 voteTitle2, 0x100 isShowSetting, 0x200 discussText, 0x400
     * discussAuth, 0x800 full refresh. Higher bits are set only on the local copy in
     * executeBindings. Every access holds the instance lock.
     */
    private long dirtyFlags = -1L;

    public PublishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by setPojo to hold the pojo at local field id 0.
        super(bindingComponent, root, 1);
        // 27 slots: tagged bound views fill 0 to 17, and the id-only views take the slots from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[18];
        this.contentEdit = (android.widget.EditText) bindings[5];
        this.contentEdit.setTag(null);
        this.titleEdit = (android.widget.EditText) bindings[4];
        this.titleEdit.setTag(null);
        this.settingIcon = (android.widget.ImageView) bindings[25];
        this.settingLayout = (android.widget.LinearLayout) bindings[12];
        this.settingLayout.setTag(null);
        this.titleRow = (android.widget.RelativeLayout) bindings[0];
        this.titleRow.setTag(null);
        this.createTitleText = (android.widget.TextView) bindings[1];
        this.createTitleText.setTag(null);
        this.voteTitle2Edit = (android.widget.EditText) bindings[10];
        this.voteTitle2Edit.setTag(null);
        this.voteRow1 = (android.widget.RelativeLayout) bindings[11];
        this.voteRow1.setTag(null);
        this.voteRow2 = (android.widget.RelativeLayout) bindings[13];
        this.voteRow2.setTag(null);
        this.descText = (android.widget.TextView) bindings[14];
        this.descText.setTag(null);
        this.settingRow = (android.widget.RelativeLayout) bindings[15];
        this.settingRow.setTag(null);
        this.contentDescText = (android.widget.TextView) bindings[16];
        this.contentDescText.setTag(null);
        this.discussAuthText = (android.widget.TextView) bindings[2];
        this.discussAuthText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.divider1 = (android.view.View) bindings[6];
        this.divider1.setTag(null);
        this.divider2 = (android.view.View) bindings[7];
        this.divider2.setTag(null);
        this.voteLayout = (android.widget.LinearLayout) bindings[8];
        this.voteLayout.setTag(null);
        this.voteTitle1Edit = (android.widget.EditText) bindings[9];
        this.voteTitle1Edit.setTag(null);
        this.picChooser = (cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView) bindings[22];
        this.scrollContent = (android.support.v4.widget.NestedScrollView) bindings[20];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[19];
        this.counterText = (android.widget.TextView) bindings[21];
        this.settingText = (android.widget.TextView) bindings[24];
        this.settingText2 = (android.widget.TextView) bindings[26];
        this.functionButton = (cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView) bindings[17];
        this.functionButton.setTag(null);
        this.divider3 = (android.view.View) bindings[23];
        setRootTag(root);
        // listeners
        settingClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        voteRow1Click = new android.databinding.generated.callback.OnClickListener(this, 1);
        voteRow2Click = new android.databinding.generated.callback.OnClickListener(this, 2);
        functionClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        // The first full bind is the pass that attaches the text watchers and the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is part of every mask tested in executeBindings, so this bit alone
                // refreshes every view and attaches every listener.
                dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than presenter and info, so a caller can tell the
        // variable is not handled here.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((PublishAssemblyPresenter) variable);
        }
        else if (BR.info == variableId) {
            setPojo((PublishAssemblyPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(PublishAssemblyPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x2 is excluded from the 0xffd mask in executeBindings, so a new presenter
            // updates no view. Clicks read the field when they happen.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public PublishAssemblyPresenter getPresenter() {
        return presenter;
    }
    public void setPojo(PublishAssemblyPojo pojo) {
        // Moves the observer at slot 0 onto the new pojo, so that pojo's property notifications
        // arrive in onFieldChange with local field id 0.
        updateRegistration(0, pojo);
        this.pojo = pojo;
        synchronized(this) {
            // 0x1 is part of every per-field mask, so setting a new pojo refreshes all pojo-driven
            // views at once.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.info);
        super.requestRebind();
    }
    public PublishAssemblyPojo getPojo() {
        return pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the pojo, is observed; any other slot is reported as unhandled.
        switch (localFieldId) {
            case 0 :
                return onPojoChange((PublishAssemblyPojo) object, fieldId);
        }
        return false;
    }
    // marks the dirty bit belonging to the changed pojo property
    private boolean onPojoChange(PublishAssemblyPojo Pojo, int fieldId) {
        // Each known property sets its own bit and returns true, which tells the base class a
        // rebind is needed. BR._all marks the whole pojo with 0x1. An unlisted field id returns
        // false and leaves the mask alone.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.cmntyName: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.content: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.discussAuth: {
                synchronized(this) {
                        dirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.discussText: {
                synchronized(this) {
                        dirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.isShowSetting: {
                synchronized(this) {
                        dirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.title: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.type: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.voteTitle1: {
                synchronized(this) {
                        dirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.voteTitle2: {
                synchronized(this) {
                        dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so a change that arrives during this pass sets fresh
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int settingVisibility = 0;
        PublishAssemblyPresenter presenter = this.presenter;
        String discussText = null;
        String cmntyName = null;
        String discussAuth = null;
        int voteVisibility = 0;
        String titleTextString = null;
        String voteTitle1 = null;
        String content = null;
        PublishAssemblyPojo pojo = this.pojo;
        String titleHint = null;
        String title = null;
        String contentHint;
        String createTitleString;
        String voteTitle2;

        // 0xffd covers every request bit except the presenter's 0x2, so a change to the presenter
        // alone skips all pojo reads.
        if ((dirtyFlags & 0xffdL) != 0) {
            // Each per-field mask is 0x800, 0x1 and that field's bit combined. For example, 0xa01
            // fires on a full refresh, a new pojo or a discussText change. With a null pojo the
            // value is null.
            if ((dirtyFlags & 0xa01L) != 0 && pojo != null) {
                discussText = pojo.discussText;
            }
            else {
                discussText = null;
            }
            if ((dirtyFlags & 0x809L) != 0 && pojo != null) {
                cmntyName = pojo.cmntyName;
            }
            else {
                cmntyName = null;
            }
            if ((dirtyFlags & 0xc01L) != 0 && pojo != null) {
                discussAuth = pojo.discussAuth;
            }
            else {
                discussAuth = null;
            }
            if ((dirtyFlags & 0x805L) != 0) {
                // A null pojo counts as type 0. Type 1 hides the vote views and uses the title
                // strings. Any other type, for example 0 or 2, shows the vote views and uses the
                // vote strings.
                boolean pojoType1 = (pojo != null ? pojo.type : 0) == 1;
                if((dirtyFlags & 0x805L) != 0) {
                    if(pojoType1) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                if(pojoType1) {
                        voteVisibility = View.GONE;
                }
                else {
                        voteVisibility = View.VISIBLE;
                }
                // Each of the four strings comes from a pair of resources: the title variant for
                // type 1, the vote variant otherwise.
                titleTextString = (pojoType1) ?
                    this.titleText.getResources().getString(R.string.publish_assembly_title) :
                    this.titleText.getResources().getString(R.string.publish_assembly_vote);
                createTitleString = (pojoType1) ?
                    this.createTitleText.getResources().getString(R.string.publish_assembly_create_title) :
                    this.createTitleText.getResources().getString(R.string.publish_assembly_create_vote);
                contentHint = (pojoType1) ?
                    this.contentEdit.getResources().getString(R.string.publish_assembly_title_content_desc) :
                    this.contentEdit.getResources().getString(R.string.publish_assembly_vote_content_desc);
                titleHint = (pojoType1) ?
                    this.titleEdit.getResources().getString(R.string.publish_assembly_title_desc) :
                    this.titleEdit.getResources().getString(R.string.publish_assembly_vote_desc);
            }
            else {
                // Type unchanged: these values go unused, because the same 0x805 test guards every
                // use of them below.
                voteVisibility = 0;
                titleTextString = null;
                createTitleString = null;
                contentHint = null;
                titleHint = null;
            }
            // No else branch is needed here: voteTitle1 and content start as null, and their views
            // are written only under these same masks.
            if ((dirtyFlags & 0x841L) != 0 && pojo != null) {
                voteTitle1 = pojo.voteTitle1;
            }
            if ((dirtyFlags & 0x821L) != 0 && pojo != null) {
                content = pojo.content;
            }
            if ((dirtyFlags & 0x901L) != 0) {
                // A null pojo counts as false, so the setting layout is VISIBLE only when
                // isShowSetting is true and GONE otherwise.
                boolean pojoIsShowSetting = pojo != null ? pojo.isShowSetting : false;
                if((dirtyFlags & 0x901L) != 0) {
                    if(pojoIsShowSetting) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                settingVisibility = pojoIsShowSetting ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x811L) != 0 && pojo != null) {
                title = pojo.title;
            }
            if ((dirtyFlags & 0x881L) != 0 && pojo != null) {
                voteTitle2 = pojo.voteTitle2;
            }
            else {
                voteTitle2 = null;
            }
        }
        else {
            // Only the presenter changed, or nothing did: every view update below is skipped, so
            // these defaults are never applied.
            settingVisibility = 0;
            content = null;
            voteTitle1 = null;
            createTitleString = null;
            title = null;
            voteTitle2 = null;
            contentHint = null;
        }
        // batch finished
        if ((dirtyFlags & 0x805L) != 0) {
            this.contentEdit.setHint(contentHint);
            this.titleEdit.setHint(titleHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTitleText, createTitleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextString);
            this.divider1.setVisibility(voteVisibility);
            this.divider2.setVisibility(voteVisibility);
            this.voteLayout.setVisibility(voteVisibility);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            // content flows from the pojo into this field here, and flows back through
            // contentWatcher when the user types.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, content);
        }
        // Watchers and click listeners are attached only on a full refresh, because these listener
        // objects are fixed for the binding's whole life.
        if ((dirtyFlags & 0x800L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.titleEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, titleWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voteTitle2Edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, voteTitle2Watcher);
            this.voteRow1.setOnClickListener(voteRow1Click);
            this.voteRow2.setOnClickListener(voteRow2Click);
            this.settingRow.setOnClickListener(settingClick);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.voteTitle1Edit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, voteTitle1Watcher);
            this.functionButton.setOnClickListener(functionClick);
        }
        if ((dirtyFlags & 0x811L) != 0) {
            // title reaches titleEdit here, and titleWatcher copies the user's edits back into the
            // pojo.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, title);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            // Only the setting layout's visibility follows isShowSetting; the setting row itself
            // stays clickable either way.
            this.settingLayout.setVisibility(settingVisibility);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voteTitle2Edit, voteTitle2);
        }
        // descText shows discussText, contentDescText shows discussAuth and discussAuthText shows
        // cmntyName, each guarded by its own field bit.
        if ((dirtyFlags & 0xa01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, discussText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescText, discussAuth);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discussAuthText, cmntyName);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voteTitle1Edit, voteTitle1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time, so with none set a click does nothing. Any id other
        // than 1 to 4 is ignored.
        switch (sourceId) {
            case 1: {
                PublishAssemblyPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.toggleSetting();
                }
                break;
            }
            case 2: {
                PublishAssemblyPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.showDiscussTextDialog();
                }
                break;
            }
            case 3: {
                PublishAssemblyPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.showDiscussAuthDialog();
                }
                break;
            }
            case 4: {
                PublishAssemblyPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            }
            default:
                break;
        }
    }

    public static PublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates through DataBindingUtil, which returns the binding for the activity_publish layout.
     */
    public static PublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_publish, root, attachToRoot, bindingComponent);
    }
    public static PublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublishBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, the view is inflated detached and then wrapped through bind, which
        // checks its tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_publish, null, false), bindingComponent);
    }
    public static PublishBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublishBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/activity_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishBinding(bindingComponent, view);
    }
}
