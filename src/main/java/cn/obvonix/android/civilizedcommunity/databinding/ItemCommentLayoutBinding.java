/*
 * Binds one reply row to a BusinessDetailsCommentPojo.CommentsPojo and makes the row clickable. A
 * single AutoLinkStyleTextView receives a composed content string, a nickname string and the
 * uguid, and a click on the row calls the fragment's replyComment with the comment, its position
 * and a LikeView. The strings depend on comment.ismain: executeBindings reads that flag first,
 * adds one of four temporary branch bits to its local copy of the dirty flags, and the later steps
 * check those bits to decide which fields to read and how to join them. Setters and observed
 * property changes only mark bits in mDirtyFlags and request a rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

/**
 * Acts as the click listener target, so the single click callback arrives in
 * _internalCallbackOnClick.
 */
public class ItemCommentLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Every view the binding uses is tagged, so no id table is needed and the bindings array has
     * only two slots.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    /**
     * Receives all three bound values (content text, nickname and uguid) through separate setters.
     */
    public final AutoLinkStyleTextView contentText;
    // variables
    private BusinessDetailsCommentPojo.CommentsPojo comment;
    /**
     * Read only by the click callback, together with position and likeView.
     */
    private BusinessCommentFragment listener;
    private final android.view.View.OnClickListener clickCallback;
    private Integer position;
    /**
     * Used only by the click callback. Its bit 0x8 is in no mask of executeBindings(), so setting it rebinds
     * nothing.
     */
    private LikeView likeView;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemCommentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field, the comment, which setComment registers at id 0.
        super(bindingComponent, root, 1);
        // Slot 0 is the root row and slot 1 is the text view, and both are found by their layout
        // tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        // views
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentText = (AutoLinkStyleTextView) bindings[1];
        contentText.setTag(null);

        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every view mask of executeBindings(), so a full rebind sets the text, the
                // nickname, the uguid and the click listener.
                mDirtyFlags = 0x200L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setComment((BusinessDetailsCommentPojo.CommentsPojo) variable);
            }
            else if (BR.presenter == variableId) {
                setListener((BusinessCommentFragment) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.commentView == variableId) {
                setLikeView((LikeView) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setComment(BusinessDetailsCommentPojo.CommentsPojo Comment) {
        // Switches the observer to the new comment, so its property changes reach onFieldChange
        // with local id 0; a null comment is not observed.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized(this) {
            // 0x1 is in 0x2f1, 0x2b1 and 0x301, so a new comment rebuilds the content and nickname
            // strings and the uguid, but not the listener, which is guarded by 0x200 alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // Schedules a pass instead of binding at once, so several setters called together share
        // one executeBindings.
        super.requestRebind();
    }
    public BusinessDetailsCommentPojo.CommentsPojo getComment() {
        return comment;
    }
    public void setListener(BusinessCommentFragment Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bits 0x2 and 0x4 are in no mask of executeBindings(). Listener and position are read only when a
            // click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public BusinessCommentFragment getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setLikeView(LikeView LikeView) {
        this.likeView = LikeView;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.commentView);
        super.requestRebind();
    }
    public LikeView getLikeView() {
        return likeView;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((BusinessDetailsCommentPojo.CommentsPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Sets one bit per observed property. For example, an ismain change leaves 0x10, which hits
     * 0x2f1 and 0x2b1, so ismain is reread and both the content and nickname strings are rebuilt,
     * while it misses 0x301, so setUguid is skipped. BR._all counts as a new comment (0x1).
     */
    private boolean onFieldChanged(BusinessDetailsCommentPojo.CommentsPojo comment, int fieldId) {
        switch (fieldId) {
            case BR.ismain: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.nickname: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.content: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.parentnickname: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.uguid: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock so that changes arriving during binding
        // wait for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The branch bits 0x400 to 0x2000 are added only to the local dirtyFlags and never to
        // mDirtyFlags, so they last for this pass only.
        java.lang.String replyPrefix = null;
        cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo.CommentsPojo comment = this.comment;
        cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment listener = this.listener;
        java.lang.String replyText = null;
        java.lang.String commentContent = null;
        java.lang.String nicknameWithParent = null;
        java.lang.String commentNickname = null;
        java.lang.Integer position = this.position;
        boolean commentIsmain = false;
        java.lang.String commentParentnickname = null;
        cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView likeView = this.likeView;
        java.lang.String commentUguid = null;
        java.lang.String nicknameComma = null;
        java.lang.String mainText = null;

        // 0x3f1 is every bit that any view depends on; when none is set, no comment field is read.
        if ((dirtyFlags & 0x3f1L) != 0) {
            // ismain is needed whenever the content or nickname string must be rebuilt; with a
            // null comment it stays false, so the reply branch is taken.
            if ((dirtyFlags & 0x2f1L) != 0) {
                if (comment != null) {
                    // read comment.ismain
                    commentIsmain = comment.ismain;
                }
                // choose the content text branch
                if ((dirtyFlags & 0x2f1L) != 0) {
                    // Exactly one of 0x800 (main comment) or 0x400 (reply) is set whenever 0x2f1
                    // is hit.
                    if (commentIsmain) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // choose the nickname branch
                if ((dirtyFlags & 0x2b1L) != 0) {
                    // 0x2b1 leaves out the content bit 0x40, so a content-only change sets no
                    // nickname branch bit, and setNickname is skipped later.
                    if (commentIsmain) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // 0x301 is a full rebind, a uguid change or a new comment; a uguid-only change (0x100)
            // misses 0x2f1, so only setUguid runs.
            if ((dirtyFlags & 0x301L) != 0) {
                if (comment != null) {
                    // read comment.uguid
                    commentUguid = comment.uguid;
                }
            }
        }
        // Content is needed by both content branches, 0x400 and 0x800.
        if ((dirtyFlags & 0xc00L) != 0) {
            if (comment != null) {
                // read comment.content
                commentContent = comment.content;
            }
        }
        // 0x3c00 covers all four branch bits, because every composed string begins with the
        // nickname.
        if ((dirtyFlags & 0x3c00L) != 0) {
            if (comment != null) {
                // read comment.nickname
                commentNickname = comment.nickname;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // Java string concatenation turns a null nickname into the text null; the reply
                // string comes from the text view's resources.
                replyPrefix = commentNickname + contentText.getResources().getString(R.string.reply);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // For a reply, the nickname value is built as nickname, comma, parentnickname; for
                // example, A and B give A,B.
                nicknameComma = commentNickname + ",";
            }
            if ((dirtyFlags & 0x800L) != 0) {
                // A main comment shows the nickname, the mh string and then the content.
                java.lang.String mainPrefix = commentNickname + contentText.getResources().getString(R.string.mh);
                mainText = mainPrefix + commentContent;
            }
        }
        else {
            // Reached only when no branch bit is set, which means neither 0x2f1 nor 0x2b1 was hit,
            // so the setters that would use these values are skipped.
            commentNickname = null;
            nicknameComma = null;
        }
        // The parent nickname is used only by the two reply strings, 0x400 for content and 0x1000
        // for the nickname.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (comment != null) {
                // read comment.parentnickname
                commentParentnickname = comment.parentnickname;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                nicknameWithParent = nicknameComma + commentParentnickname;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // For example, nickname A, parent B and content hi give A, the reply string, B,
                // the mh string and then hi.
                java.lang.String replyTarget = replyPrefix + commentParentnickname;
                java.lang.String replyTargetWithColon = replyTarget + contentText.getResources().getString(R.string.mh);
                replyText = replyTargetWithColon + commentContent;
            }
        }
        // Falls back to null when the mask misses, but that null is never applied, because the
        // same mask guards setText below.
        java.lang.String contentTextValue = ((dirtyFlags & 0x2f1L) != 0) ? ((!commentIsmain) ? replyText : mainText) : null;
        // A main comment gets the bare nickname; a reply gets the nickname and parent nickname
        // joined by a comma.
        java.lang.String nicknameTextValue = ((dirtyFlags & 0x2b1L) != 0) ? ((commentIsmain) ? commentNickname : nicknameWithParent) : null;

        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full rebind (0x200) attaches the listener.
            this.rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x2f1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextValue);
        }
        if ((dirtyFlags & 0x2b1L) != 0) {
            // Runs only when the nickname string was rebuilt in this pass.
            cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView.setNickname(this.contentText, nicknameTextValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView.setUguid(this.contentText, commentUguid);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        BusinessDetailsCommentPojo.CommentsPojo comment = this.comment;
        BusinessCommentFragment listener = this.listener;
        Integer position = this.position;
        // listener != null
        boolean hasListener = false;
        LikeView likeView = this.likeView;

        // Without a listener, a click does nothing; likeView is passed as set through setLikeView
        // and is null if it was never set.
        hasListener = (listener) != (null);
        if (hasListener) {
            // The comment comes first and the position second here, which is the reverse of the
            // onItemClick calls in the other comment bindings.
            listener.replyComment(comment, position, likeView);
        }
    }
    public static ItemCommentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding through the app's binding
        // mapper, using root for the layout params.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_bznz_commet_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemCommentLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentLayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's XML layout params are not applied, and then
        // checked by bind.
        return bind(inflater.inflate(R.layout.item_bznz_commet_layout, null, false), bindingComponent);
    }
    public static ItemCommentLayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCommentLayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/item_bznz_commet_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCommentLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): likeView
        flag 4 (0x10L): comment.ismain
        flag 5 (0x20L): comment.nickname
        flag 6 (0x40L): comment.content
        flag 7 (0x80L): comment.parentnickname
        flag 8 (0x100L): comment.uguid
        flag 9 (0x200L): null
        flag 10 (0x400L): content text when comment.ismain is false
        flag 11 (0x800L): content text when comment.ismain is true
        flag 12 (0x1000L): nickname when comment.ismain is false
        flag 13 (0x2000L): nickname when comment.ismain is true
    flag mapping end*/
}
