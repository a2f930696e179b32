/*
 * Binds one comment row of an attitude detail screen from an AttitudeDetailsCommentPojo: the
 * avatar image, identity view, formatted send time and content text. The comment is observed in
 * slot 0. Its avatar, content and sendtime properties each have their own dirty bit, so a property
 * notification rebinds only the view that shows it. Setting a new comment or calling invalidateAll
 * rebinds every field. The single click handler sits on the avatar and passes the current comment
 * to the AttitudeDetailsPresenter. The position is stored but read only by its getter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeDetailsPresenter;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;

public class AttitudeDetailsCommentBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * Both tables are null: every bound view is found by its binding tag, and none is found by id
     * alone.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView avatar;
    private AttitudeDetailsCommentPojo comment;
    public final TextView contentText;
    /**
     * Bits: 1 new comment, 2 presenter, 8 avatar, 16 sendtime, 32 content, 64 full rebind. The
     * value -1 sets them all.
     */
    private long dirtyFlags = -1;
    public final CmntyAssemblyIdentityView identityView;
    private AttitudeDetailsPresenter listener;
    private final View.OnClickListener onAvatarClickListener;
    private Integer position;
    private final RelativeLayout rootLayout;
    public final TextView dateText;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public AttitudeDetailsCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: the root at 0 and the four tagged children at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[2];
        this.identityView.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one, and the click callback does not inspect it.
        this.onAvatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is in every mask of executeBindings (121, 97, 73, 81 and 65), so all views
            // rebind.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                setComment((AttitudeDetailsCommentPojo) variable);
                return true;
            case BR.presenter:
                setListener((AttitudeDetailsPresenter) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    public void setComment(AttitudeDetailsCommentPojo Comment) {
        // Moves observer slot 0 to the new comment, so its property notifications now reach
        // onChangeComment.
        updateRegistration(0, Comment);
        this.comment = Comment;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AttitudeDetailsCommentPojo getComment() {
        return this.comment;
    }

    public void setListener(AttitudeDetailsPresenter listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask reads bit 2; the presenter is fetched when the avatar is clicked.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AttitudeDetailsPresenter getListener() {
        return this.listener;
    }

    public void setPosition(Integer position) {
        // Sets no dirty bit and requests no rebind, because no view depends on the position.
        this.position = position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeComment((AttitudeDetailsCommentPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeComment(AttitudeDetailsCommentPojo Comment, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 1, like assigning a new comment, which refreshes
            // every field view.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // For example, an avatar change sets bit 8. Mask 73 = 64|8|1 matches it, while 97 =
            // 64|32|1 and 81 = 64|16|1 do not, so only the avatar image is reloaded.
            case BR.avatar:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case BR.content:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case BR.sendtime:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttitudeDetailsCommentPojo Comment = this.comment;
        String avatarUrl = null;
        String dateString = null;
        AttitudeDetailsPresenter listener = this.listener;
        String contentString = null;
        // 121 = 64|32|16|8|1, the union of the three value masks below, so the comment is read
        // only when some field view needs it.
        if ((dirtyFlags & 121) != 0) {
            if ((97 & dirtyFlags) != 0) {
                if (Comment != null) {
                    contentString = Comment.content;
                }
            }
            if ((73 & dirtyFlags) != 0) {
                if (Comment != null) {
                    avatarUrl = Comment.avatar;
                }
            }
            if ((81 & dirtyFlags) != 0) {
                String sendtime;
                if (Comment != null) {
                    sendtime = Comment.sendtime;
                } else {
                    sendtime = null;
                }
                // sendtime must parse as a long. A null or non-numeric value throws
                // NumberFormatException, and the date text is then set to null.
                try {
                    dateString = TimeFormatter.formatTime(Long.valueOf(sendtime));
                } catch (NumberFormatException e) {
                    dateString = null;
                }
            }
        }
        if ((64 & dirtyFlags) != 0) {
            // Attached only on a full rebind; the listener reads the current comment and presenter
            // at click time.
            this.avatar.setOnClickListener(this.onAvatarClickListener);
        }
        if ((73 & dirtyFlags) != 0) {
            DataBindingAdapters.bindBorderRoundUrl(this.avatar, avatarUrl);
        }
        if ((97 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentString);
        }
        // Mask 65 = 64|1: the identity view takes the whole comment, so property-level bits alone
        // do not refresh it.
        if ((65 & dirtyFlags) != 0) {
            CmntyAssemblyIdentityView.bindMasterData(this.identityView, Comment);
        }
        if ((dirtyFlags & 81) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the fields at click time. With no presenter set the click does nothing, and the
        // comment passed may be null.
        AttitudeDetailsCommentPojo Comment = this.comment;
        AttitudeDetailsPresenter listener = this.listener;
        boolean listenerNotNull = listener != null;
        if (listenerNotNull) {
            listener.onCommentClick(Comment);
        }
    }

    public static AttitudeDetailsCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AttitudeDetailsCommentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_attitude_details_comment and creates the matching binding
        // with the given component.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_attitude_details_comment, root, attachToRoot, bindingComponent);
    }

    public static AttitudeDetailsCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AttitudeDetailsCommentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_attitude_details_comment, null, false), bindingComponent);
    }

    public static AttitudeDetailsCommentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AttitudeDetailsCommentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_attitude_details_comment carries this tag; any other view throws.
        if ("layout/item_attitude_details_comment_0".equals(view.getTag())) {
            return new AttitudeDetailsCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
