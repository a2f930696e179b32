/*
 * Binds a comment row: a root LinearLayout holding one AutoLinkStyleTextView, content, whose text,
 * link names and uguid come from the bound comment. The comment is observed in slot 0, and each
 * property it reports sets its own dirty bit, while setListener and setPosition set 0x2 and 0x4.
 * executeBindings turns the flags into branch bits 0x400 to 0x2000 based on comment.ismain, reads
 * only the fields the chosen branches need, and pushes the results to the view. A click on the
 * root goes through the generated OnClickListener to _internalCallbackOnClick, which forwards the
 * current position and comment to the listener's onItemClick.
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

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessDetailsFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

public class ItemDetailsCommetLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = null;
    }
    // views
    private final LinearLayout root;
    public final AutoLinkStyleTextView content;
    // variables
    private BusinessDetailsCommentPojo.CommentsPojo comment;
    private BusinessDetailsFragment listener;
    private Integer position;
    /**
     * Created once in the constructor with source id 1 and attached to the root on the
     * all-bindings pass.
     */
    private final View.OnClickListener clickListener;
    /**
     * Stored only; setting it marks no flag and requests no rebind.
     */
    private LikeView likeView;
    // runtime
    private long dirtyFlags = -1;

    public ItemDetailsCommetLayoutBinding(DataBindingComponent bindingComponent, View root) {
            // One observable slot, slot 0, used for comment; mapBindings collects two views, the
            // root and content.
            super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewsWithIds);
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        this.content = (AutoLinkStyleTextView)bindings[1];
        this.content.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);

            // Runs after clickListener exists, because the first executeBindings, driven by bit
            // 0x200, attaches it to the root.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the all-bindings bit; every output mask in executeBindings includes it, so
            // this pass sets the text, link names, uguid and click listener.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids come from the generated BR table; unknown ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 111 :
                setLikeView((LikeView) variable);
                break;
            case 307 :
                setComment((BusinessDetailsCommentPojo.CommentsPojo) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            case 409 :
                setListener((BusinessDetailsFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setComment(BusinessDetailsCommentPojo.CommentsPojo comment) {
        // Registering in slot 0 routes the comment's property notifications through onFieldChange
        // to onChangeComment.
        updateRegistration(0, comment);
        this.comment = comment;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public BusinessDetailsCommentPojo.CommentsPojo getComment() {
        return comment;
    }
    public void setListener(BusinessDetailsFragment listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x2 lies outside every mask in executeBindings, so a new listener triggers a
            // pass that changes no view; the click callback reads the field directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public BusinessDetailsFragment getListener() {
        return listener;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // As with the listener, bit 0x4 drives no view; position is only read when the root is
            // clicked.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    public void setLikeView(LikeView likeView) {
        this.likeView = likeView;
    }
    public LikeView getLikeView() {
        return likeView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeComment((BusinessDetailsCommentPojo.CommentsPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Each notified field sets its own bit, so executeBindings recomputes only the outputs that
     * depend on it; BR._all sets 0x1, which every output mask contains. An unrecognised field id
     * returns false and schedules nothing.
     */
    private boolean onChangeComment(BusinessDetailsCommentPojo.CommentsPojo comment, int fieldId) {
        switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // content
        case BR.content: {
            synchronized(this) {
                    // A content change affects the shown text (mask 0x2f1) but not the link names
                    // (mask 0x2b1).
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // ismain
        case BR.ismain: {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // nickname
        case BR.nickname: {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // parentnickname
        case BR.parentnickname: {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // uguid
        case BR.uguid: {
            synchronized(this) {
                    // uguid feeds only setUguid, whose mask 0x301 is the only one containing
                    // 0x100.
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentNicknameReply = null;
        BusinessDetailsCommentPojo.CommentsPojo comment = this.comment;
        BusinessDetailsFragment listener = this.listener;
        java.lang.String replyText = null;
        java.lang.String commentContent = null;
        java.lang.String commentNicknameCommaParentnickname = null;
        java.lang.String commentNickname = null;
        Integer position = this.position;
        boolean commentIsmain = false;
        java.lang.String commentParentnickname = null;
        java.lang.String commentUguid = null;
        java.lang.String commentNicknameComma = null;
        java.lang.String mainText = null;

        // 0x3f1 covers the comment, its five fields and the all-bindings bit; listener and
        // position bits alone skip this block.
        if ((dirtyFlags & 0x3f1L) != 0) {


                if ((dirtyFlags & 0x2f1L) != 0) {
                        // A null comment leaves commentIsmain false, so the reply branches are
                        // taken and every field reads as null.
                        if (comment != null) {
                            // read comment.ismain
                            commentIsmain = comment.ismain;
                        }
                    // 0x400/0x800 choose the text branch and 0x1000/0x2000 choose the link-name
                    // branch. Example: a change to comment.content alone (0x40) passes 0x2f1 but
                    // not 0x2b1, so only 0x400 or 0x800 is set and the link names are left as they
                    // are.
                    if((dirtyFlags & 0x2f1L) != 0) {
                        if(commentIsmain) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }
                    if((dirtyFlags & 0x2b1L) != 0) {
                        if(commentIsmain) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                }
                // uguid is read only when the comment, uguid or the all-bindings bit changed.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (comment != null) {
                            // read comment.uguid
                            commentUguid = comment.uguid;
                        }
                }
        }
        // Content is read only when a text branch bit was set in this pass.
        if ((dirtyFlags & 0xc00L) != 0) {
                if (comment != null) {
                    // read comment.content
                    commentContent = comment.content;
                }
        }
        // The nickname is needed by both text branches and both link-name branches.
        if ((dirtyFlags & 0x3c00L) != 0) {

                if (comment != null) {
                    // read comment.nickname
                    commentNickname = comment.nickname;
                }
            if ((dirtyFlags & 0x400L) != 0) {
                    // For a reply the text starts with the nickname followed by the reply string
                    // resource.
                    commentNicknameReply = commentNickname + this.content.getResources().getString(R.string.reply);
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                    // For a reply the link names read nickname, comma, parent nickname, e.g.
                    // nickname A and parent B give "A,B".
                    commentNicknameComma = commentNickname + ",";
            }
            if ((dirtyFlags & 0x800L) != 0) {
                    // A main comment with nickname A and content C shows A, the mh string, then C;
                    // a null field is concatenated as the text null.
                    mainText = commentNickname + this.content.getResources().getString(R.string.mh) + commentContent;
            }
        }
        // The parent nickname is needed only by the reply branches, 0x400 or 0x1000.
        if ((dirtyFlags & 0x1400L) != 0) {

                if (comment != null) {
                    // read comment.parentnickname
                    commentParentnickname = comment.parentnickname;
                }
            if ((dirtyFlags & 0x1000L) != 0) {
                    commentNicknameCommaParentnickname = commentNicknameComma + commentParentnickname;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                    // For a reply with nickname A, parent B and content C the text is A, the reply
                    // string, B, the mh string, then C.
                    replyText = commentNicknameReply + commentParentnickname + this.content.getResources().getString(R.string.mh) + commentContent;
            }
        }
        // a main comment shows its own text, a reply also names the comment it answers
        java.lang.String displayText = ((dirtyFlags & 0x2f1L) != 0) ? (commentIsmain ? mainText : replyText) : null;
        // A main comment links only its nickname and a reply links "A,B"; the value is null when
        // 0x2b1 is clear, but then the setter below is skipped.
        java.lang.String linkNames = ((dirtyFlags & 0x2b1L) != 0) ? (commentIsmain ? commentNickname : commentNicknameCommaParentnickname) : null;

        if ((dirtyFlags & 0x200L) != 0) {

            // Attached once, on the all-bindings pass; later passes leave the root's listener
            // alone.
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x2f1L) != 0) {

            // Only runs when the text mask matched, so displayText was computed from a branch bit
            // set in this pass.
            TextViewBindingAdapter.setText(this.content, displayText);
        }
        if ((dirtyFlags & 0x2b1L) != 0) {

            AutoLinkStyleTextView.setLinkNames(this.content, linkNames);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            AutoLinkStyleTextView.setUguid(this.content, commentUguid);
        }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // comment
        BusinessDetailsCommentPojo.CommentsPojo comment = this.comment;
        // listener
        BusinessDetailsFragment listener = this.listener;
        // position
        Integer position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // A click with no listener does nothing; with a listener, position must be non-null
        // because it is unboxed.
        if (listenerJavaLangObjectNull) {



            // Passes the values held at click time, which may be newer than those of the last
            // binding pass.
            listener.onItemClick(position.intValue(), comment);
        }
    }
    /**
     * Same overload set as the other bindings, using the default DataBindingComponent unless one
     * is given.
     */
    public static ItemDetailsCommetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsCommetLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_details_commet_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemDetailsCommetLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsCommetLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_details_commet_layout, null, false), bindingComponent);
    }
    public static ItemDetailsCommetLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDetailsCommetLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as inflated from
        // item_details_commet_layout.
        if (!"layout/item_details_commet_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDetailsCommetLayoutBinding(bindingComponent, view);
    }
      /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 4 (0x10L): comment.ismain
        flag 5 (0x20L): comment.nickname
        flag 6 (0x40L): comment.content
        flag 7 (0x80L): comment.parentnickname
        flag 8 (0x100L): comment.uguid
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): !comment.ismain, for the shown text
        flag 11 (0x800L): comment.ismain, for the shown text
        flag 12 (0x1000L): !comment.ismain, for the link names
        flag 13 (0x2000L): comment.ismain, for the link names
      flag mapping end*/
}
