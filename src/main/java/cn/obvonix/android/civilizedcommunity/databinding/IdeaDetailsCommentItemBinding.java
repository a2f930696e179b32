/*
 * Binds one comment row of an idea's detail list. The setters store the comment, the listener and
 * the position, set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock, reads the comment's content, avatar and date, formats the date
 * and pushes all of it to the views. The three click listeners are attached on a full invalidation
 * and read the listener and position only when a click happens. Setting the listener or the
 * position therefore changes no view, and a null comment clears the texts.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;

/**
 * The class is also the target of its own click listeners: each generated OnClickListener calls
 * back into _internalCallbackOnClick with the source id it was built with.
 */
public class IdeaDetailsCommentItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatarView;
    private final RelativeLayout rootLayout;
    public final TextView contentView;
    public final CmntyAssemblyIdentityView identityView;
    public final TextView dateView;
    /**
     * The three listeners are created once in the constructor with source ids 1, 2 and 3. They are
     * attached to the root, avatar and content views only when bit 0x8 is set.
     */
    private final View.OnClickListener rootClickListener;
    private final android.view.View.OnClickListener avatarClickListener;
    private final android.view.View.OnClickListener contentClickListener;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo comment;
    private cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment listener;
    private java.lang.Integer position;
    
    /**
     * Pending-change bits, as mapped at the end of the class. The initial -1L is replaced with 0x8
     * by the constructor's invalidateAll call before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public IdeaDetailsCommentItemBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // The 1 reserves one observable slot, which setComment fills as local field 0 so that
        // changes inside the comment can mark it dirty.
        super(bindingComponent, root, 1);
        // Five slots are expected, indexed 0 to 4 as the casts below read them. Each setTag(null)
        // clears the tag the layout used to mark that view once it has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[2];
        this.identityView.setTag(null);
        this.dateView = (TextView) bindings[3];
        this.dateView.setTag(null);
        setRootTag(root);
        this.rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.contentClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This replaces the bits rather than ORing them. 0x8 alone passes both the 0x8
                // test and the 0x9 test in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id not matched here returns false, so the caller can tell the variable is not part of
        // this layout. A value of the wrong type for a matched id fails its cast with
        // ClassCastException.
        switch (variableId) {
        case 307 :
            setComment((IdeaDetailsCommentPojo) variable);
            return true;
        case 409 :
            setListener((IdeaDetailFragment) variable);
            return true;
        case 309 :
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    public void setComment(IdeaDetailsCommentPojo comment) {
        // Registering before storing moves observation from the previous comment to this one.
        // Later changes on the new comment then reach onFieldChange as local field 0.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public IdeaDetailsCommentPojo getComment() {
        return comment;
    }
    public void setListener(IdeaDetailFragment listener) {
        // The listener changes no view: executeBindings tests 0x2 nowhere, and the click handlers
        // read this field when a click happens.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public IdeaDetailFragment getListener() {
        return listener;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the comment registered in setComment, is watched. Any other id
        // returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((IdeaDetailsCommentPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(IdeaDetailsCommentPojo object, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the comment dirty and returns true to ask for a rebind. A
            // notification for any other property id returns false and leaves the views unchanged.
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a setter that runs during binding sets
        // a fresh bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dateCommentItemComment = null;
        java.lang.String dateCommentItemAvatar = null;
        java.lang.String commentItemDateComment = null;
        java.lang.String commentItemDateLastdate = null;
        cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo commentItemComment = this.comment;
        cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment commentItemListener = this.listener;
        java.lang.Integer commentItemPosition = this.position;

        // 0x9 matches a comment change (0x1) or a full invalidation (0x8). Example: after only
        // setPosition the bits are 0x4, and 0x4 & 0x9 is 0, so this block and the view updates
        // below are both skipped.
        if (((dirtyFlags & 0x9L) != 0)) {

            // When the comment is null, content, avatar and date stay null, so both texts are
            // cleared and the avatar adapter receives null.
            if (commentItemComment != null) {
                // read comment.content
                dateCommentItemComment = commentItemComment.content;
                // read comment.avatar
                dateCommentItemAvatar = commentItemComment.avatar;
                // read comment.date
                commentItemDateComment = commentItemComment.date;
            }


                // read TimeFormatter.formatDate(comment.date)
                if (commentItemDateComment != null) {
                    // The date string must parse as a long. A non-numeric or out-of-range string
                    // makes Long.valueOf throw NumberFormatException during binding.
                    commentItemDateLastdate = TimeFormatter.formatDate(Long.valueOf(commentItemDateComment));
                }
        }
        // The listeners never change after construction, so they are attached only on a full
        // invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x8L) != 0) {

            this.avatarView.setOnClickListener(avatarClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
            this.contentView.setOnClickListener(contentClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapters.bindBorderRoundUrl(this.avatarView, dateCommentItemAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, dateCommentItemComment);
            // The identity view receives the whole comment rather than one field, and it gets null
            // when no comment is set.
            CmntyAssemblyIdentityView.bindAssemblyListMasterData(this.identityView, commentItemComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, commentItemDateLastdate);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source ids match the constructor: 1 is the root, 2 the avatar, 3 the content. Root and
        // content both call onItemClick, while the avatar calls openCommenterProfile without a
        // position.
        switch(sourceId) {
            // The fields are copied to locals so that a setter cannot swap the listener between
            // the null check and the call. The position may still be null and is passed through as
            // it is.
            case 1: {
                // localize variables for thread safety
                // comment
                cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo comment = this.comment;
                // listener
                cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment listener = this.listener;
                // position
                java.lang.Integer position = this.position;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener.onItemClick(position, comment)
                java.lang.Integer listenerPosition = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listenerPosition = position;

                    listener.onItemClick(listenerPosition, comment);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // comment
                cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo comment = this.comment;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment listener = this.listener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    // The comment is passed without a null check.
                    listener.openCommenterProfile(comment);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // comment
                cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo comment = this.comment;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment listener = this.listener;
                // position
                java.lang.Integer position = this.position;
                // listener.onItemClick(position, comment)
                java.lang.Integer listenerPosition = null;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listenerPosition = position;

                    listener.onItemClick(listenerPosition, comment);
                }
                break;
            }
        }
    }
    public static IdeaDetailsCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IdeaDetailsCommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_idea_details_comment, root, attachToRoot, bindingComponent);
    }
    public static IdeaDetailsCommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IdeaDetailsCommentItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, so no parent layout params are
        // applied. bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.item_idea_details_comment, null, false), bindingComponent);
    }
    public static IdeaDetailsCommentItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static IdeaDetailsCommentItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must be exactly this layout's marker. Any other view throws
        // RuntimeException naming the tag it found.
        if (!"layout/item_idea_details_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IdeaDetailsCommentItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
