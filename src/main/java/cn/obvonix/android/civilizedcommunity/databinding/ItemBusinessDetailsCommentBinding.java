/*
 * Binds one business-details comment row to a BusinessDetailsCommentPojo, filling the avatar,
 * nickname, time and content views and sending a click on the row to a BusinessCommentFragment
 * with the stored position. Setters and property-change notices from the observed comment only set
 * bits in mDirtyFlags and request a rebind. executeBindings then clears the flags and, going by
 * their masks, reads only the comment fields that are needed and updates only those views. The
 * click path needs no rebind, because it reads the listener, position and comment fields when the
 * click happens.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

/**
 * The class is its own click listener target; the callback created in the constructor calls back
 * into _internalCallbackOnClick.
 */
public class ItemBusinessDetailsCommentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 5 to 10 of the bindings array are reserved for these views, which are located by id
     * because they have no bound expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_nine_grid, 5);
        sViewsWithIds.put(R.id.ll_like, 6);
        sViewsWithIds.put(R.id.like_like, 7);
        sViewsWithIds.put(R.id.like_comment, 8);
        sViewsWithIds.put(R.id.ll_comment, 9);
        sViewsWithIds.put(R.id.rc_cmt, 10);
    }
    // views
    public final ImageView avatarImage;
    public final LikeView commentLikeView;
    public final LinearLayout commentLayout;
    public final RecyclerView commentRecycler;
    public final TextView contentText;
    public final NineGridChildLayout nineGridLayout;
    public final TextView nicknameText;
    private final RelativeLayout contentLayout;
    public final LikeView likeView;
    public final LinearLayout likeLayout;
    // variables
    private BusinessDetailsCommentPojo comment;
    private BusinessCommentFragment commentListener;
    private final android.view.View.OnClickListener clickCallback;
    private Integer position;
    // directly bound views
    private final TextView timeText;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemBusinessDetailsCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field, the comment at id 0.
        super(bindingComponent, root, 1);
        // Fills 11 slots: bound views found by tag go into 0 to 4, and the id-mapped views from
        // sViewsWithIds go into 5 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        
        // views
        avatarImage = (ImageView) bindings[1];
        // The lookup tag is cleared on each bound view after it is found; the views in slots 5 to
        // 10 keep their tags.
        avatarImage.setTag(null);
        commentLikeView = (LikeView) bindings[8];
        commentLayout = (LinearLayout) bindings[9];
        commentRecycler = (RecyclerView) bindings[10];
        contentText = (TextView) bindings[4];
        contentText.setTag(null);
        nineGridLayout = (NineGridChildLayout) bindings[5];
        nicknameText = (TextView) bindings[2];
        nicknameText.setTag(null);
        // Slot 0 is the root view of the row; the click listener is attached here.
        contentLayout = (RelativeLayout) bindings[0];
        contentLayout.setTag(null);
        likeView = (LikeView) bindings[7];
        likeLayout = (LinearLayout) bindings[6];
        timeText = (TextView) bindings[3];
        timeText.setTag(null);

        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first bind is scheduled with the flags reset to 0x80 rather than the initial -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 hits every mask in executeBindings (0xf9, 0xa1, 0xc1, 0x89, 0x91 and 0x80),
                // so a full rebind rereads every field and attaches the listener again.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings runs, even when only the listener or position bit is
        // set.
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
                setComment((BusinessDetailsCommentPojo) variable);
            }
            else if (BR.presenter == variableId) {
                setCommentListener((BusinessCommentFragment) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setComment(BusinessDetailsCommentPojo Comment) {
        // Unregisters the old comment and observes the new one at local id 0, so its property
        // changes come back through onFieldChange; a null comment is simply not observed.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized(this) {
            // 0x1 appears in the avatar, nickname, time and content masks, so a new comment
            // refreshes all four views; the listener, which is guarded by 0x80 alone, is left
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // Posts a pass rather than binding at once, so several calls in a row share one
        // executeBindings.
        super.requestRebind();
    }
    public BusinessDetailsCommentPojo getComment() {
        return comment;
    }
    public void setCommentListener(BusinessCommentFragment CommentListener) {
        this.commentListener = CommentListener;
        synchronized(this) {
            // No mask in executeBindings() contains 0x2. A new listener triggers no rebind and is read only when
            // a click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public BusinessCommentFragment getCommentListener() {
        return commentListener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            // 0x4 is outside every mask in executeBindings as well; position is read only when a
            // click happens.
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
        // The comment is the only observed field, so any id other than 0 returns false.
        switch (localFieldId) {
            case 0 :
                return onFieldChanged((BusinessDetailsCommentPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Each property maps to one bit: avatar 0x8, nickname 0x10, cmttime 0x20, content 0x40. For
     * example, a content change leaves 0x40, which hits only 0xc1, so only contentText is set
     * again. BR._all is treated as a whole new comment (0x1). Returning true asks for a rebind.
     */
    private boolean onFieldChanged(BusinessDetailsCommentPojo comment, int fieldId) {
        switch (fieldId) {
            case BR.avatar: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.nickname: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.cmttime: {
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
        // The flags are taken and zeroed under the lock, so a change that comes in during this
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BusinessDetailsCommentPojo comment = this.comment;
        BusinessCommentFragment commentListener = this.commentListener;
        java.lang.String commentCmttime = null;
        java.lang.String commentContent = null;
        java.lang.String commentAvatar = null;
        java.lang.String commentNickname = null;
        Integer position = this.position;

        // 0xf9 is the union of the four field masks; when none is hit the comment is not read.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xa1L) != 0) {
                // When the comment is null, each string below stays null and null is passed on to
                // the views.
                if (comment != null) {
                    // read comment.cmttime
                    commentCmttime = comment.cmttime;
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.content;
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (comment != null) {
                    // read comment.avatar
                    commentAvatar = comment.avatar;
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (comment != null) {
                    // read comment.nickname
                    commentNickname = comment.nickname;
                }
            }
        }
        // Refreshed for a new comment, an avatar change or a full rebind (0x1, 0x8 or 0x80).
        if ((dirtyFlags & 0x89L) != 0) {
            DataBindingAdapters.bindRoundUrlAlt(this.avatarImage, commentAvatar);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on a full rebind, and always with the same clickCallback.
            this.contentLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            // Mask 0xa1 covers a new comment, a cmttime change and a full rebind;
            // DataBindingAdapters formats the text.
            DataBindingAdapters.bindYmdHmString(this.timeText, commentCmttime);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, commentContent);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // Mask 0x91 covers a new comment, a nickname change and a full rebind.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, commentNickname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // localize variables for thread safety
        BusinessDetailsCommentPojo comment = this.comment;
        BusinessCommentFragment commentListener = this.commentListener;
        Integer position = this.position;
        // commentListener != null
        boolean hasCommentListener = false;

        // sourceId is ignored because only one callback exists; when the fragment is null, nothing
        // happens.
        hasCommentListener = (commentListener) != (null);
        if (hasCommentListener) {
            // The position is the last value given to setPosition and may be null; the comment is
            // whatever is bound now.
            commentListener.onItemClick(position, comment);
        }
    }
    public static ItemBusinessDetailsCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessDetailsCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding through the app's binding
        // mapper, using root for the layout params.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_business_details_comment, root, attachToRoot, bindingComponent);
    }
    public static ItemBusinessDetailsCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessDetailsCommentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the XML layout params of the root are not applied; bind
        // then checks the tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_business_details_comment, null, false), bindingComponent);
    }
    public static ItemBusinessDetailsCommentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemBusinessDetailsCommentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag is rejected with a RuntimeException.
        if (!"layout/item_business_details_comment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBusinessDetailsCommentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): commentListener
        flag 2 (0x4L): position
        flag 3 (0x8L): comment.avatar
        flag 4 (0x10L): comment.nickname
        flag 5 (0x20L): comment.cmttime
        flag 6 (0x40L): comment.content
        flag 7 (0x80L): null
    flag mapping end*/
}
