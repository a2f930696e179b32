/*
 * Binds the owner-meeting conference layout to an OwnerMeetNoticeFragment presenter through one
 * click path: submitText gets a listener whose clicks call the presenter's onAddClicked, skipped
 * while the presenter is null. The constructor finds the views through mapBindings, creates the
 * listener and calls invalidateAll, and executeBindings attaches the listener only when bit 0x2 is
 * set. setPresenter sets bit 0x1, which updates no view by itself because the callback reads the
 * presenter field at click time. All dirty-word access happens under the instance lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.OwnerMeetNoticeFragment;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class ContentActivityOwnerMeetConferenceBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 14 come from ids; slot 0, the root, and slot 1, submitText, are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks a presenter change and bit 0x2 a pending listener attach; the constructor's
     * invalidateAll replaces the all-ones start value.
     */
    private long mDirtyFlags = -1;
    /**
     * Read at click time; while it is null, clicks do nothing.
     */
    private OwnerMeetNoticeFragment presenter;
    public final TitleTextView communityNameText;
    public final TitleTextView idText;
    public final TitleTextView timeText;
    public final LinearLayout toolbarLayout;
    private final LinearLayout rootLayout;
    public final NestedScrollView scrollView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView contentText;
    public final TextView attachmentText;
    public final SettingButton nameSetting;
    public final TextView ownerTitleText;
    public final SettingButton phoneSetting;
    public final TextView titleText;
    public final TextView submitText;
    /**
     * Has source id 1. The callback does not branch on the id, since this is the only listener.
     */
    private final View.OnClickListener clickListener;
    
    static {
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_owner_title, 5);
        sViewsWithIds.put(R.id.nsv, 6);
        sViewsWithIds.put(R.id.dt_id, 7);
        sViewsWithIds.put(R.id.dt_cmnty_name, 8);
        sViewsWithIds.put(R.id.dt_time, 9);
        sViewsWithIds.put(R.id.tv_content, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_fujian, 13);
        sViewsWithIds.put(R.id.reclerview, 14);
    }
    
    public ContentActivityOwnerMeetConferenceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 15 slots in total, matching the indices the fields read.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.communityNameText = (TitleTextView) bindings[8];
        this.idText = (TitleTextView) bindings[7];
        this.timeText = (TitleTextView) bindings[9];
        this.toolbarLayout = (LinearLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[6];
        this.recyclerView = (RecyclerView) bindings[14];
        this.toolbar = (Toolbar) bindings[3];
        this.contentText = (TextView) bindings[10];
        this.attachmentText = (TextView) bindings[13];
        this.nameSetting = (SettingButton) bindings[11];
        this.ownerTitleText = (TextView) bindings[5];
        this.phoneSetting = (SettingButton) bindings[12];
        this.titleText = (TextView) bindings[4];
        this.submitText = (TextView) bindings[1];
        // Clears the tag that mapBindings used to locate submitText.
        this.submitText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first pass has a listener to attach.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    /**
     * Overwrites the word with 0x2, dropping a pending 0x1; nothing is lost, because no path acts
     * on 0x1 alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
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
     * Accepts only id 409, cast to OwnerMeetNoticeFragment; any other id returns false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 409 :
                setPresenter((OwnerMeetNoticeFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    /**
     * Example: after construction the word is 0x2; this call makes it 0x3, and the next pass
     * attaches the listener because 0x3 & 0x2 is nonzero. Later calls give 0x1 and the pass
     * touches no view.
     */
    public void setPresenter(OwnerMeetNoticeFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public OwnerMeetNoticeFragment getPresenter() {
        return presenter;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * The snapshot and the reset happen together under the lock, so bits set by a concurrent
     * setter survive for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerMeetNoticeFragment presenter = this.presenter;
        
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitText.setOnClickListener(clickListener);
        }
    }
    /**
     * sourceId is ignored: any click that reaches here calls onAddClicked on whatever presenter is
     * current at that moment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter
        OwnerMeetNoticeFragment presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        
        
        
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {
            
            
            presenter.onAddClicked();
        }
    }
    public static ContentActivityOwnerMeetConferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityOwnerMeetConferenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_owner_meet_conferencelayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityOwnerMeetConferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityOwnerMeetConferenceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_owner_meet_conferencelayout, null, false), bindingComponent);
    }
    public static ContentActivityOwnerMeetConferenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the root tag is not this layout's, before any slot is read.
     */
    public static ContentActivityOwnerMeetConferenceBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_owner_meet_conferencelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityOwnerMeetConferenceBinding(bindingComponent, view);
    }
}
