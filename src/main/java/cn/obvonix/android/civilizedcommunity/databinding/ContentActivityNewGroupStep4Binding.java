/*
 * Binds the new-group step-four layout to a CreateGroupPresenter. The constructor finds every view
 * through mapBindings, and fixed slot numbers decide which field gets which view. Eight click
 * listeners all route back into _internalCallbackOnClick, which picks a presenter method by the
 * listener's source id and does nothing while no presenter is set. All state sits in one dirty-bit
 * word guarded by the instance lock: invalidateAll marks 0x2, setPresenter marks 0x1, and
 * executeBindings takes and clears the word, attaching listeners only when 0x2 was set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.CreateGroupPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseSwitchButton;

public class ContentActivityNewGroupStep4Binding extends ViewDataBinding implements OnClickListener.Listener {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 9 through 27 of the bindings array; slots 0 to 8 hold the root and
     * the views that get listeners, and those are located by tag instead of by this table.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any pass runs. Bit 0x1 means the presenter changed and bit 0x2 means the listeners still
     * need attaching; it is read and written only inside synchronized(this).
     */
    private long mDirtyFlags = -1;
    /**
     * Target of every click; while it is null, clicks are ignored.
     */
    private CreateGroupPresenter presenter;
    public final Button submitButton;
    public final EditText contentEditText;
    public final EditText nameEditText;
    public final ImageButton addButton;
    public final ImageButton removeButton;
    public final ImageButton moreButton;
    public final ImageView backImage;
    public final ImageView goImage;
    public final ImageView go2Image;
    public final ImageView closeImage;
    public final LinearLayout avatarLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    private final RelativeLayout toolbarLayout;
    private final RelativeLayout inviteLayout;
    public final RecyclerView memberRecyclerView;
    public final RelativeLayout groupTypeLayout;
    public final RelativeLayout hideNameLayout;
    public final RelativeLayout titleLayout;
    public final EaseSwitchButton hideNameSwitch;
    public final TextView titleLabel;
    public final Toolbar toolbar;
    public final SettingButton communityNameSetting;
    public final TextView counterText;
    public final TextView groupIntroduceText;
    public final TextView groupTypeText;
    public final SettingButton identifySetting;
    public final TextView sizeText;
    /**
     * Each listener gets a source id from 1 to 8 in the constructor, and that id, not the field
     * name, decides which presenter method runs.
     */
    private final View.OnClickListener ownerClickListener;
    private final View.OnClickListener switchClickListener;
    private final View.OnClickListener submitClickListener;
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener deleteClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener groupTypeClickListener;
    private final View.OnClickListener addClickListener;
    
    static {
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ll_avatar, 11);
        sViewsWithIds.put(R.id.textView6, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.recylerview, 14);
        sViewsWithIds.put(R.id.iv_go2, 15);
        sViewsWithIds.put(R.id.tv_size, 16);
        sViewsWithIds.put(R.id.et_name, 17);
        sViewsWithIds.put(R.id.rl_group_type, 18);
        sViewsWithIds.put(R.id.tv_group_type, 19);
        sViewsWithIds.put(R.id.iv_go, 20);
        sViewsWithIds.put(R.id.tv_group_introduce, 21);
        sViewsWithIds.put(R.id.tv_cmnty_name, 22);
        sViewsWithIds.put(R.id.tv_identify, 23);
        sViewsWithIds.put(R.id.rl_swich_hidename, 24);
        sViewsWithIds.put(R.id.et_content, 25);
        sViewsWithIds.put(R.id.tv_counter, 26);
        sViewsWithIds.put(R.id.ll_bottom, 27);
    }
    
    public ContentActivityNewGroupStep4Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 28 slots: the nineteen ids above plus the tagged slots 0 to 8. Each field below reads a
        // fixed slot, so the layout must keep this numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.submitButton = (Button) bindings[8];
        // Clears the tag that mapBindings used to locate this view; views found by id keep their
        // tags.
        this.submitButton.setTag(null);
        this.contentEditText = (EditText) bindings[25];
        this.nameEditText = (EditText) bindings[17];
        this.addButton = (ImageButton) bindings[4];
        this.addButton.setTag(null);
        this.removeButton = (ImageButton) bindings[5];
        this.removeButton.setTag(null);
        this.moreButton = (ImageButton) bindings[6];
        this.moreButton.setTag(null);
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.goImage = (ImageView) bindings[20];
        this.go2Image = (ImageView) bindings[15];
        this.closeImage = (ImageView) bindings[2];
        this.closeImage.setTag(null);
        this.avatarLayout = (LinearLayout) bindings[11];
        this.bottomLayout = (LinearLayout) bindings[27];
        this.contentLayout = (LinearLayout) bindings[13];
        this.toolbarLayout = (RelativeLayout) bindings[0];
        this.toolbarLayout.setTag(null);
        this.inviteLayout = (RelativeLayout) bindings[3];
        this.inviteLayout.setTag(null);
        this.memberRecyclerView = (RecyclerView) bindings[14];
        this.groupTypeLayout = (RelativeLayout) bindings[18];
        this.hideNameLayout = (RelativeLayout) bindings[24];
        this.titleLayout = (RelativeLayout) bindings[9];
        this.hideNameSwitch = (EaseSwitchButton) bindings[7];
        this.hideNameSwitch.setTag(null);
        this.titleLabel = (TextView) bindings[12];
        this.toolbar = (Toolbar) bindings[10];
        this.communityNameSetting = (SettingButton) bindings[22];
        this.counterText = (TextView) bindings[26];
        this.groupIntroduceText = (TextView) bindings[21];
        this.groupTypeText = (TextView) bindings[19];
        this.identifySetting = (SettingButton) bindings[23];
        this.sizeText = (TextView) bindings[16];
        // Attaches this binding to the root view.
        setRootTag(root);
        // Created here so they exist when the first pass attaches them.
        this.ownerClickListener = new OnClickListener(this, 2);
        this.switchClickListener = new OnClickListener(this, 7);
        this.submitClickListener = new OnClickListener(this, 8);
        this.avatarClickListener = new OnClickListener(this, 1);
        this.deleteClickListener = new OnClickListener(this, 5);
        this.moreClickListener = new OnClickListener(this, 6);
        this.groupTypeClickListener = new OnClickListener(this, 3);
        this.addClickListener = new OnClickListener(this, 4);
        // Sets the word to 0x2 and schedules the first pass, which attaches the listeners.
        invalidateAll();
    }
    
    /**
     * Overwrites rather than ORs the dirty word, so a pending 0x1 is dropped; nothing is lost,
     * because executeBindings never acts on 0x1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        requestRebind();
    }
    
    /**
     * True while any dirty bit remains, for example between invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Only variable id 409 is accepted and goes to setPresenter. Any other id leaves state
     * untouched and returns false, and a value of the wrong type throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 409 :
                setPresenter((CreateGroupPresenter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    /**
     * Stores the presenter before marking bit 0x1, so a pass started by this call already sees it.
     * Example: after construction the word is 0x2; this call makes it 0x3, and the next pass
     * attaches listeners because 0x3 & 0x2 is nonzero. A later call alone gives 0x1, and that pass
     * changes no view, since the callbacks read the presenter field at click time.
     */
    public void setPresenter(CreateGroupPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified under BR.presenter before the rebind is requested.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CreateGroupPresenter getPresenter() {
        return presenter;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Snapshots and zeroes the word under the lock, so bits a setter sets during the pass go to
     * the following pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreateGroupPresenter presenter = this.presenter;
        
        // Runs only after invalidateAll. The same listener objects are reattached each time, so
        // repeating the pass has no further effect.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.addButton.setOnClickListener(addClickListener);
            this.removeButton.setOnClickListener(deleteClickListener);
            this.moreButton.setOnClickListener(moreClickListener);
            // backImage uses source id 1 and closeImage id 2; both ids call pickAvatar.
            this.backImage.setOnClickListener(avatarClickListener);
            this.closeImage.setOnClickListener(ownerClickListener);
            // inviteLayout uses id 3 and addButton id 4; both ids call onAddClicked.
            this.inviteLayout.setOnClickListener(groupTypeClickListener);
            this.hideNameSwitch.setOnClickListener(switchClickListener);
        }
    }
    /**
     * Each generated listener calls this with its source id. Every branch reads the presenter
     * field at click time and skips the call if it is null. Mapping: 1 and 2 call pickAvatar, 3
     * and 4 call onAddClicked, 5 onHidden, 6 toggleMenu, 7 toggleNeedCheck, 8 validateAndCreate;
     * an id outside 1 to 8 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.pickAvatar();
                }
                break;
            }
            case 2: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.pickAvatar();
                }
                break;
            }
            case 3: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.onAddClicked();
                }
                break;
            }
            case 4: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.onAddClicked();
                }
                break;
            }
            // Source id 5 comes from removeButton.
            case 5: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.onHidden();
                }
                break;
            }
            // Source id 6 comes from moreButton.
            case 6: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.toggleMenu();
                }
                break;
            }
            // Source id 7 comes from hideNameSwitch.
            case 7: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.toggleNeedCheck();
                }
                break;
            }
            // Source id 8 comes from submitButton.
            case 8: {
                // presenter
                CreateGroupPresenter presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                
                
                
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    
                    
                    presenter.validateAndCreate();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; the next overload inflates through DataBindingUtil,
     * which returns this binding type for this layout.
     */
    public static ContentActivityNewGroupStep4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityNewGroupStep4Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_new_group_step4layout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityNewGroupStep4Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, then goes through bind, so the root tag is
     * checked before construction.
     */
    public static ContentActivityNewGroupStep4Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_new_group_step4layout, null, false), bindingComponent);
    }
    public static ContentActivityNewGroupStep4Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects a view whose tag is not this layout's root tag by throwing RuntimeException with the
     * tag found. This stops a binding being built over another layout whose slot numbering would
     * not match.
     */
    public static ContentActivityNewGroupStep4Binding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_new_group_step4layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityNewGroupStep4Binding(bindingComponent, view);
    }
}
