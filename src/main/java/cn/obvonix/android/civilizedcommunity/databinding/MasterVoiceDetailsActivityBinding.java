/*
 * Connects the activity_master_voice_details layout to a MasterVoiceDetailsPojo and a
 * MasterVoiceDetailFragment presenter. setVoiceDetails registers the pojo for field-change events.
 * The setters and onChangeVoiceDetails only OR bits into dirtyFlags and request a rebind.
 * executeBindings() later takes and clears those bits under the lock and updates only the views
 * whose mask matches. The avatar's click listener is attached once, on the pass after
 * invalidateAll(), and at click time it hands the current pojo to the current presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterVoiceDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterVoiceDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView;
import cn.obvonix.android.civilizedcommunity.Widget.PlayBarView;

/**
 * Binds the voice-details layout: title, avatar and name come from a MasterVoiceDetailsPojo, and
 * an avatar click goes to the presenter. Dirty bits: 0x1 is the whole pojo, 0x2 the presenter, 0x4
 * title, 0x8 avatar, 0x10 name, and 0x20 is set by invalidateAll().
 */
public class MasterVoiceDetailsActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Null because the layout has no included binding layouts, so mapBindings fills the array only
     * from tagged views and the id table below.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView avatarImage;
    public final LinearLayout contentLayout;
    private MasterVoiceDetailFragment presenter;
    private MasterVoiceDetailsPojo voiceDetails;
    public final MasterSubscibeView subscribeView;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView nameText;
    public final PlayBarView playBar;
    public final Toolbar toolbar;
    public final WebView descriptionView;
    private final View.OnClickListener clickListener;
    
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x20 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;
    
    static {
        // These views are found by id, not by a binding tag. Each value is its slot in the array
        // from mapBindings, here 5 to 8, after the tagged slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.play_bar, 7);
        sViewsWithIds.put(R.id.tv_description, 8);
    }
    
    public MasterVoiceDetailsActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, id 0. setVoiceDetails registers the pojo under
        // that id, and onFieldChange dispatches on it.
        super(bindingComponent, root, 1);
        // 9 is the slot count, covering the tagged slots 0 to 4 and the id slots 5 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[2];
        // Each tagged view has its binding tag cleared once mapped. The views found by id
        // (contentLayout, playBar, toolbar, descriptionView) are left as they are.
        this.avatarImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.subscribeView = (MasterSubscibeView) bindings[4];
        this.subscribeView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.playBar = (PlayBarView) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        this.descriptionView = (WebView) bindings[8];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // This is the only click callback, so its source id 1 is never checked in
        // _internalCallbackOnClick.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Comes after every field is assigned, because the pass it schedules reads the views and
        // clickListener.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the pending bits rather than ORing them. 0x20 alone falls inside every
            // mask in executeBindings(), so one pass refreshes all three texts and attaches the click handling.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including 0x2 from setPresenter, even though that bit
            // redraws nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false. A known id given a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setVoiceDetails((MasterVoiceDetailsPojo) variable);
                break;
            case BR.presenter:
                setPresenter((MasterVoiceDetailFragment) variable);
                break;
            default:
                variableSet = false;
                break ;
        }
        return variableSet;
    }
    
    /**
     * Bit 0x2 is in none of the masks in executeBindings(), so a new presenter redraws nothing. The avatar click
     * reads this.presenter at the moment of the click.
     */
    public void setPresenter(MasterVoiceDetailFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MasterVoiceDetailFragment getPresenter() {
        return presenter;
    }
    public void setVoiceDetails(MasterVoiceDetailsPojo VoiceDetails) {
        // Moves the change listener from the previous pojo to this one under local field 0. With
        // null, the old registration is dropped and nothing new is watched.
        updateRegistration(0, VoiceDetails);
        this.voiceDetails = VoiceDetails;
        synchronized (this) {
            // Bit 0x1 is in every text mask, so a new pojo refreshes the title, avatar and name
            // together.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public MasterVoiceDetailsPojo getVoiceDetails() {
        return voiceDetails;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the pojo, is registered; any other id reports no change.
            case 0 :
                return onChangeVoiceDetails((MasterVoiceDetailsPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVoiceDetails(MasterVoiceDetailsPojo VoiceDetails, int fieldId) {
        // Returning true marks the change as handled and leads to a rebind, while an unlisted
        // fieldId returns false and sets no bit. Example: BR.name sets 0x10; in executeBindings()
        // 0x10 meets 0x3d and 0x31 but not 0x29 or 0x25, so only nameText is rewritten.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // avatar
            case BR.avatar: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // name
            case BR.name: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // title
            case BR.title: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copies and clears the bits in one locked step, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String VoiceDetailsTitle = null;
        java.lang.String VoiceDetailsAvatar = null;
        java.lang.String VoiceDetailsName = null;
        MasterVoiceDetailFragment Presenter = this.presenter;
        MasterVoiceDetailsPojo VoiceDetails = this.voiceDetails;
    
        // 0x3d is every bit except the presenter's 0x2. With a null pojo the three strings stay
        // null, and the adapters below are given null.
        if ((dirtyFlags & 0x3dL) != 0) {
    
    
                if (VoiceDetails != null) {
                    // read VoiceDetails.title
                    VoiceDetailsTitle = VoiceDetails.title;
                    // read VoiceDetails.avatar
                    VoiceDetailsAvatar = VoiceDetails.avatar;
                    // read VoiceDetails.name
                    VoiceDetailsName = VoiceDetails.name;
                }
        }
        // This runs only after invalidateAll(), so the listener and the text size are set once, not on every
        // field change.
        if ((dirtyFlags & 0x20L) != 0) {
    
            this.avatarImage.setOnClickListener(clickListener);
            cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView.bindSubscibeTextSize(this.subscribeView, 16);
        }
        if ((dirtyFlags & 0x29L) != 0) {
    
            // Gets the avatar string read above, which is null when the pojo is null; 0x29 means
            // avatar, whole pojo or reset.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindBorderRoundUrlNormal(this.avatarImage, VoiceDetailsAvatar);
        }
        if ((dirtyFlags & 0x25L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, VoiceDetailsTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, VoiceDetailsName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // VoiceDetails
        MasterVoiceDetailsPojo VoiceDetails = this.voiceDetails;
        MasterVoiceDetailFragment Presenter = this.presenter;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
            // presenter.openActorPage(VoiceDetails)
            PresenterJavaLangObjectNull = (Presenter) != (null);
    
        // Both fields are read at click time, so a presenter or pojo set after the listener was
        // attached is used. With no presenter the click does nothing, while a null pojo is still
        // passed on to openActorPage.
        if (PresenterJavaLangObjectNull) {
    
            Presenter.openActorPage(VoiceDetails);
        }
    }
    
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate the layout under the
     * given parent and create the binding.
     */
    public static MasterVoiceDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static MasterVoiceDetailsActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_master_voice_details, root, attachToRoot, component);
    }
    public static MasterVoiceDetailsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterVoiceDetailsActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so layout params declared on the XML root are not applied, then
        // checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_master_voice_details, null, false), component);
    }
    public static MasterVoiceDetailsActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterVoiceDetailsActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry this layout's tag string. A view from another layout, or one with no
        // tag, throws here before the constructor casts anything.
        if (!"layout/activity_master_voice_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterVoiceDetailsActivityBinding(component, view);
    }
}
