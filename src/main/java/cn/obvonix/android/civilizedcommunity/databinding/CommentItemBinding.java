/*
 * Binds one business comment item. A single styled text view shows either a top-level comment or a
 * reply naming the parent commenter, and also receives a link text and the comment's uguid.
 * Setters store a value, set a dirty bit and request a rebind, while the comment object is
 * observed so each of its property changes sets its own bit. executeBindings first picks the main
 * or reply form from ismain by adding branch bits, then reads only the comment fields that form
 * needs and builds the strings in a fixed order. A click on the row hands the comment, position
 * and like view to the presenter's replyComment.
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
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

public class CommentItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; both views reach their slots through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private BusinessDetailsCommentPojo.CommentsPojo comment;
    private BusinessCommentPresenter handler;
    private Integer position;
    private LikeView likeView;
    /**
     * Dirty bits: 1 comment replaced or all fields, 2 handler, 4 position, 8 like view, 16 ismain,
     * 32 nickname, 64 content, 128 parentnickname, 256 uguid, 512 full invalidate. executeBindings
     * adds bits 1024 to 8192 to its local copy to record the chosen branches.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final AutoLinkStyleTextView contentText;
    private final View.OnClickListener mCallback;

    public CommentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root layout at 0 and the comment text at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (AutoLinkStyleTextView) bindings[1];
        this.contentText.setTag(null);
        setRootTag(root);
        this.mCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 512 marks everything stale. Every top-level mask in executeBindings includes it, so
            // the next rebind recomputes all text and attaches the click listener.
            this.dirtyFlags = 512L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Routes generic variable ids to the typed setters and returns false for any other id;
            // a wrong type fails in the cast.
            case BR.commentView:
                this.setLikeView((LikeView) variable);
                break;
            case BR.itemData:
                this.setComment((BusinessDetailsCommentPojo.CommentsPojo) variable);
                break;
            case BR.itemPosition:
                this.setPosition((Integer) variable);
                break;
            case BR.presenter:
                this.setHandler((BusinessCommentPresenter) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setComment(BusinessDetailsCommentPojo.CommentsPojo Comment) {
        // Registers the comment under local id 0 so that its property changes reach onFieldChange
        // with that id.
        this.updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public BusinessDetailsCommentPojo.CommentsPojo getComment() {
        return this.comment;
    }

    public void setHandler(BusinessCommentPresenter Handler) {
        this.handler = Handler;
        synchronized (this) {
            // Bits 2, 4 and 8 appear in no mask of executeBindings, so the handler, position and
            // like view only affect what a click hands over.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public BusinessCommentPresenter getHandler() {
        return this.handler;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setLikeView(LikeView LikeView) {
        this.likeView = LikeView;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(BR.commentView);
        super.requestRebind();
    }

    public LikeView getLikeView() {
        return this.likeView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = false;
        switch (localFieldId) {
            // Only local id 0 exists; case 0 falls through to default, which returns the result.
            case 0:
                localFieldChanged = this.onChangeComment((BusinessDetailsCommentPojo.CommentsPojo) object, fieldId);
            default:
                return localFieldChanged;
        }
    }

    private boolean onChangeComment(BusinessDetailsCommentPojo.CommentsPojo Comment, int fieldId) {
        // Each property id sets its own bit so executeBindings can limit its work. For example, a
        // content change sets 64, which reaches the display text but not the link text or the
        // uguid.
        boolean refreshRequired = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return refreshRequired;
            case BR.content:
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }

                return refreshRequired;
            case BR.ismain:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }

                return refreshRequired;
            case BR.nickname:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }

                return refreshRequired;
            case BR.parentnickname:
                synchronized (this) {
                    this.dirtyFlags |= 128L;
                }

                return refreshRequired;
            case BR.uguid:
                synchronized (this) {
                    this.dirtyFlags |= 256L;
                }

                return refreshRequired;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String nicknameReply = null;
        BusinessDetailsCommentPojo.CommentsPojo comment = this.comment;
        BusinessCommentPresenter handler = this.handler;
        String replyText = null;
        String commentContent = null;
        String replyLinkText = null;
        String commentNickname = null;
        Integer position = this.position;
        boolean ismain = false;
        String commentParentnickname = null;
        LikeView likeView = this.likeView;
        String commentUguid = null;
        String nicknameComma = null;
        String mainText = null;
        // 1009 covers every bit that can change a shown value. 753 is the display text (comment,
        // ismain, nickname, content, parentnickname, invalidate), 689 is the link text (the same
        // without content) and 769 is the uguid.
        if ((dirtyFlags & 1009L) != 0L) {
            if ((dirtyFlags & 753L) != 0L) {
                // A null comment leaves ismain false, so the reply branch is taken.
                if (comment != null) {
                    ismain = comment.ismain;
                }
                if ((dirtyFlags & 753L) != 0L) {
                    // 2048 selects the main display text and 1024 the reply form. The later blocks
                    // test these bits, so this choice must be made first.
                    if (ismain) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }
                if ((dirtyFlags & 689L) != 0L) {
                    // 8192 selects the bare nickname as link text for a main comment, and 4096
                    // selects the nickname-plus-parent link for a reply.
                    if (ismain) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
            }

            if ((dirtyFlags & 769L) != 0L) {
                if (comment != null) {
                    commentUguid = comment.uguid;
                }
            }
        }
        // 3072 is 1024 + 2048, so content is read for either display form.
        if ((dirtyFlags & 3072L) != 0L) {
            if (comment != null) {
                commentContent = comment.content;
            }
        }
        // 15360 covers all four branch bits, because every form starts with the nickname. This
        // block must run before the next one, which appends to nicknameReply and nicknameComma.
        if ((dirtyFlags & 15360L) != 0L) {
            if (comment != null) {
                commentNickname = comment.nickname;
            }
            if ((dirtyFlags & 1024L) != 0L) {
                // String concatenation turns a null nickname into the text null here.
                nicknameReply = commentNickname + this.contentText.getResources().getString(R.string.reply);
            }
            if ((dirtyFlags & 4096L) != 0L) {
                nicknameComma = commentNickname + ",";
            }
            if ((dirtyFlags & 2048L) != 0L) {
                String nicknameMh = commentNickname + this.contentText.getResources().getString(R.string.mh);
                mainText = nicknameMh + commentContent;
            }
        } else {
            commentNickname = null;
            nicknameComma = null;
        }
        // 5120 is 1024 + 4096: only the reply forms include the parent nickname.
        if ((dirtyFlags & 5120L) != 0L) {
            if (comment != null) {
                commentParentnickname = comment.parentnickname;
            }
            if ((dirtyFlags & 4096L) != 0L) {
                // Example: nickname A and parent B give the link text A,B.
                replyLinkText = nicknameComma + commentParentnickname;
            }
            if ((dirtyFlags & 1024L) != 0L) {
                String replyToParent = nicknameReply + commentParentnickname;
                String replyPrefix = replyToParent + this.contentText.getResources().getString(R.string.mh);
                // Example reply: A, the R.string.reply text, B, the R.string.mh text, then the
                // content. A main comment is A, the R.string.mh text, then the content.
                replyText = replyPrefix + commentContent;
            }
        }
        // replies also name the parent commenter
        String displayText = (dirtyFlags & 753L) != 0L ? (!ismain ? replyText : mainText) : null;
        // The link text is the bare nickname for a main comment and nickname, comma, parent
        // nickname for a reply; it stays null unless mask 689 matched.
        String linkText = (dirtyFlags & 689L) != 0L ? (ismain ? commentNickname : replyLinkText) : null;
        if ((dirtyFlags & 512L) != 0L) {
            // Bit 512 comes only from invalidateAll, so the listener is set on full rebinds.
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 753L) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, displayText);
        }
        if ((dirtyFlags & 689L) != 0L) {
            AutoLinkStyleTextView.setLinkText(this.contentText, linkText);
        }
        if ((dirtyFlags & 769L) != 0L) {
            AutoLinkStyleTextView.setUguid(this.contentText, commentUguid);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BusinessDetailsCommentPojo.CommentsPojo comment = this.comment;
        BusinessCommentPresenter handler = this.handler;
        Integer position = this.position;
        LikeView likeView = this.likeView;
        boolean handlerjavaLangObjectNull = false;
        handlerjavaLangObjectNull = handler != null;
        if (handlerjavaLangObjectNull) {
            handler.replyComment(comment, position, likeView);
        }
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_bznzs_commet_layout, root, attachToRoot, bindingComponent);
    }

    public static CommentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_bznzs_commet_layout, null, false), bindingComponent);
    }

    public static CommentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from the comment item layout, because the
        // constructor's slot casts depend on it.
        if (!"layout/item_bznzs_commet_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new CommentItemBinding(bindingComponent, view);
        }
    }
}
