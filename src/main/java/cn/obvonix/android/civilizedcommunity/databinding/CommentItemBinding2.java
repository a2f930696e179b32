/*
 * Binds one comment row: a clickable LinearLayout holding an AutoLinkStyleTextView whose text,
 * info and span all come from a MomentPojo.CommnetsPojo. Setters and observed field changes set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, builds only the strings that depend on what changed, and pushes them to the
 * view. A parent id of "0" selects the top-level format; any other value selects the reply format,
 * which names the parent's nickname. Clicks on the row reach the handler fragment through
 * mCallback1, together with the item and reply bindings.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MomentListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class CommentItemBinding2 extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private MomentPojo.CommnetsPojo comment;
    private MomentListFragment handler;
    private Integer position;
    private MomentItemBinding reply;
    private CommentItemBinding2 item;
    /**
     * Pending-work bits: 0x1 comment, 0x2 reply, 0x4 item, 0x8 handler, 0x20 parent id, 0x40
     * nickname, 0x80 content, 0x100 parent nickname and 0x200 full rebind. The starting -1 is
     * replaced by 0x200 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    public final AutoLinkStyleTextView content;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick; it is attached to
     * the root only during a full rebind.
     */
    private final View.OnClickListener mCallback1;

    public CommentItemBinding2(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching the updateRegistration ids 0 to 2 used
        // for comment, reply and item; mapBindings then finds the two tagged views, with the root
        // at index 0 and the text view at 1.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.content = (AutoLinkStyleTextView) bindings[1];
        this.content.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first full bind, so the click listener and span are set even before any
        // variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x200 is set, but it belongs to every mask tested in executeBindings, so a
            // full rebind refreshes the text, info, span and click listener.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including a field change not yet flushed, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids are the generated data binding ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setComment((MomentPojo.CommnetsPojo) variable);
        }
        else if (BR.presenter == variableId) {
            setHandler((MomentListFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.bind == variableId) {
            setReply((MomentItemBinding) variable);
        }
        else if (BR.bindc == variableId) {
            setItem((CommentItemBinding2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setComment(MomentPojo.CommnetsPojo Comment) {
        // Registering under slot 0 routes the comment's property changes to onFieldChange, which
        // passes them to onChangeComment.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MomentPojo.CommnetsPojo getComment() {
        return comment;
    }
    public void setHandler(MomentListFragment Handler) {
        // The handler is read only at click time; its bit 0x8 lies outside every mask in
        // executeBindings, so setting it changes no view.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MomentListFragment getHandler() {
        return handler;
    }
    public void setPosition(Integer Position) {
        // Stores the position only; no dirty bit is set and no rebind is requested.
        this.position = Position;
    }
    public Integer getPosition() {
        return position;
    }
    public void setReply(MomentItemBinding Reply) {
        // Reply is a binding observed in slot 1; its 0x2 bit matches no mask in executeBindings,
        // so the stored reference matters only to the click callback.
        updateRegistration(1, Reply);
        this.reply = Reply;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bind);
        super.requestRebind();
    }
    public MomentItemBinding getReply() {
        return reply;
    }
    public void setItem(CommentItemBinding2 Item) {
        // Same pattern as setReply, with slot 2 and bit 0x4; the value is passed to the handler on
        // click.
        updateRegistration(2, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bindc);
        super.requestRebind();
    }
    public CommentItemBinding2 getItem() {
        return item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches an observed change by its slot id; returning true tells the framework that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeComment((MomentPojo.CommnetsPojo) object, fieldId);
            case 1 :
                return onChangeReply((MomentItemBinding) object, fieldId);
            case 2 :
                return onChangeItem((CommentItemBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeComment(MomentPojo.CommnetsPojo Comment, int fieldId) {
        // Each property gets its own bit, so executeBindings can rebuild only the strings that
        // depend on it. BR._all marks the whole comment dirty, and an unknown property returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.content) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.nickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.parentid) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.parentnickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeReply(MomentItemBinding Reply, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(CommentItemBinding2 Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a change that arrives during the
        // bind sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String commentParentid = null;
        String nicknameReply = null;
        MomentPojo.CommnetsPojo comment = this.comment;
        MomentListFragment handler = this.handler;
        String replyText = null;
        boolean isTopLevel = false;
        String commentContent = null;
        String nicknameCommaParentnickname = null;
        String commentNickname = null;
        String commentParentnickname = null;
        MomentItemBinding reply = this.reply;
        CommentItemBinding2 item = this.item;
        String nicknameComma = null;
        String topLevelText = null;

        // 0x3e1 covers the full rebind, the comment and its four fields; every output depends on
        // the parent id, so it is read first.
        if ((dirtyFlags & 0x3e1L) != 0) {
            if (comment != null) {
                commentParentid = comment.getParentid();
            }
            // A null comment or a null parent id leaves isTopLevel false, which selects the reply
            // format.
            if (commentParentid != null) {
                // a parent id of "0" marks a top-level comment
                isTopLevel = commentParentid.equals("0");
            }
            // Derived bits record which strings to build: 0x800 or 0x400 for top-level or reply
            // info, and 0x2000 or 0x1000 for the display text. The info test uses 0x361, which
            // omits the content bit 0x80 because info never includes the content.
            if ((dirtyFlags & 0x361L) != 0) {
                if (isTopLevel) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // Example: a reply whose content alone changed (0x80) misses 0x361, so no info bit is
            // added, but it hits 0x3e1, so 0x1000 is set; the text is rebuilt and setInfo is
            // skipped.
            if ((dirtyFlags & 0x3e1L) != 0) {
                if (isTopLevel) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // 0x3000 means either display text is needed, and both of them end with the content.
        if ((dirtyFlags & 0x3000L) != 0 && comment != null) {
            commentContent = comment.getContent();
        }
        if ((dirtyFlags & 0x3c00L) != 0) {
            if (comment != null) {
                commentNickname = comment.getNickname();
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // The reply prefix starts with the nickname followed by the R.string.reply
                // resource; the parent nickname is appended further below.
                nicknameReply = commentNickname + content.getResources().getString(R.string.reply);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // For a reply, info is the nickname, a comma and then the parent nickname;
                // nickname "A" and parent nickname "B" give "A,B".
                nicknameComma = commentNickname + ",";
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                // Top-level text is the nickname, the R.string.mh resource and then the content.
                String nicknameColon = commentNickname + content.getResources().getString(R.string.mh);
                topLevelText = nicknameColon + commentContent;
            }
        }
        else {
            commentNickname = null;
            nicknameComma = null;
        }
        // 0x1400 covers both reply-format outputs, the only ones that use the parent nickname.
        if ((dirtyFlags & 0x1400L) != 0) {
            if (comment != null) {
                commentParentnickname = comment.getParentnickname();
            }
            if ((dirtyFlags & 0x400L) != 0) {
                nicknameCommaParentnickname = nicknameComma + commentParentnickname;
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                String replyPrefix = nicknameReply + commentParentnickname;
                String replyPrefixColon = replyPrefix + content.getResources().getString(R.string.mh);
                // The full reply text is nickname, reply resource, parent nickname, mh resource
                // and content, in that order.
                replyText = replyPrefixColon + commentContent;
            }
        }
        // Info and text are null when their masks miss, but the matching setters below are skipped
        // as well, so the view keeps its previous values.
        String info = (dirtyFlags & 0x361L) != 0 ? !isTopLevel ? nicknameCommaParentnickname : commentNickname : null;
        String text = (dirtyFlags & 0x3e1L) != 0 ? isTopLevel ? topLevelText : replyText : null;
        if ((dirtyFlags & 0x200L) != 0) {
            // The callback reads handler, item and reply at click time, so later setter calls need
            // no re-attach.
            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x3e1L) != 0) {
            TextViewBindingAdapter.setText(this.content, text);
        }
        if ((dirtyFlags & 0x361L) != 0) {
            AutoLinkStyleTextView.setInfo(this.content, info);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The span is built from the whole comment, only on a full rebind or when the comment
            // object is replaced or marked _all, not for single-field changes.
            AutoLinkStyleTextView.setSpan(this.content, comment);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        MomentListFragment handler = this.handler;
        CommentItemBinding2 item = this.item;
        MomentItemBinding reply = this.reply;
        // Without a handler, a click does nothing.
        if (handler != null) {
            handler.onCommentClick(item, reply);
        }
    }

    /**
     * Overloads without a component use the default DataBindingComponent.
     */
    public static CommentItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommentItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it create this binding for item_commet_layout.
        return (DataBindingUtil.inflate(inflater, R.layout.item_commet_layout, root, attachToRoot, bindingComponent));
    }
    public static CommentItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommentItemBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds after checking the root tag.
        return bind(inflater.inflate(R.layout.item_commet_layout, null, false), bindingComponent);
    }
    public static CommentItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommentItemBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_commet_layout carries this tag; any other view, or one
        // with no tag, throws.
        if (!"layout/item_commet_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommentItemBinding2(bindingComponent, view);
    }
}
