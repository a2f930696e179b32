/*
 * Shows an OwnerMeetConferencePojo's title and content in two text views and keeps them current
 * while the object reports field changes. setConference, called directly or through setVariable
 * with BR.pojo, registers the object in observed slot 0, stores it, marks it dirty and requests a
 * rebind. A later change notice from the object arrives through onFieldChange and
 * onChangeConference, which set a bit for the field that changed. executeBindings then reads and
 * sets only the texts whose bits are set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetConferencePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ResultConferenceLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 1 and 2 are the tagged title and content views, so id-only views take slots 3 and 4;
     * ll_content feeds contentLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.ll_content, 4);
    }

    public final android.widget.LinearLayout contentLayout;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView contentText;
    private final android.widget.TextView titleText;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Bit 0x1 means the object was replaced or all of its fields changed, 0x2 means the title, 0x4
     * the content, and 0x8 a full rebind. The value is all ones until invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private OwnerMeetConferencePojo conference;

    public ResultConferenceLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local field slots; slot 0 is the one setConference
        // registers.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);

        this.contentLayout = (android.widget.LinearLayout) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);

        this.contentText = (android.widget.TextView) bindings[2];
        this.contentText.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8. Both masks in executeBindings (0xb and 0xd) include it, so the first
            // pass sets both texts.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.pojo:
                setConference((OwnerMeetConferencePojo) variable);
                return true;
        }
        return false;
    }

    public void setConference(OwnerMeetConferencePojo Conference) {
        // Replaces whatever observer slot 0 held, so change notices from a previously set object
        // stop reaching this binding, and null leaves the slot empty.
        updateRegistration(0, Conference);
        this.conference = Conference;
        synchronized (this) {
            // Bit 0x1 is in both masks, so a new object refreshes title and content together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public OwnerMeetConferencePojo getConference() {
        return conference;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the conference, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeConference((OwnerMeetConferencePojo) object, fieldId);
        }
        return false;
    }
    // flag 0x2 rebinds the title, flag 0x4 the content
    private boolean onChangeConference(OwnerMeetConferencePojo Conference, int fieldId) {
        // Returning true tells the caller a rebind is needed. Changes to any property other than
        // all, title or content return false and leave the views as they are.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String conferenceTitle = null;
        java.lang.String conferenceContent = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final OwnerMeetConferencePojo conference = this.conference;
        // 0xf covers all four bits, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

            if (((dirtyFlags & 0xbL) != 0)) {
                    if (conference != null) {
                        // read conference.title
                        conferenceTitle = conference.title;
                    }
            }
            if (((dirtyFlags & 0xdL) != 0)) {
                    if (conference != null) {
                        // read conference.content
                        conferenceContent = conference.content;
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, conferenceTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, conferenceContent);
        }
    }

    public static ResultConferenceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ResultConferenceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_result_confrencelayout, root, attachToRoot, bindingComponent);
    }
    public static ResultConferenceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ResultConferenceLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and validates the root tag through bind.
        return bind(inflater.inflate(R.layout.content_activity_result_confrencelayout, null, false), bindingComponent);
    }
    public static ResultConferenceLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ResultConferenceLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view inflated from content_activity_result_confrencelayout passes; any other tag
        // throws with that tag in the message.
        if (!"layout/content_activity_result_confrencelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResultConferenceLayoutBinding(bindingComponent, view);
    }
}
