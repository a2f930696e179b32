/*
 * Binds a moment detail screen to a MomentPojo, a MomentDetailPresenter, a Boolean and an Integer
 * comment index. Setters and observed changes on the moment or on one selected comment set bits in
 * dirtyFlags and request a rebind. executeBindings later takes and clears those bits and refreshes
 * only the views whose inputs changed. The reply hint names either the moment's author or the
 * comment at the stored index, depending on the Boolean. Clicks on the avatar, the pocket button
 * and the submit button reach _internalCallbackOnClick by numeric id and go to the presenter with
 * the current values.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUtils;
import cn.obvonix.android.civilizedcommunity.Utils.TimeUtils;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

import java.util.List;

/**
 * Implements OnClickListener.Listener so the three click wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their ids.
 */
public class MomentDetailsBinding extends android.databinding.ViewDataBinding implements
        OnClickListener.Listener {
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Maps view ids that carry no binding expression to their slots in the array returned by
     * mapBindings. Slots 0 to 12 are the bound, tagged views, and slots 13 to 23 come from this
     * table.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.sc, 15);
        sViewsWithIds.put(R.id.ll_content, 16);
        sViewsWithIds.put(R.id.tv_service, 17);
        sViewsWithIds.put(R.id.like_like, 18);
        sViewsWithIds.put(R.id.like_comment, 19);
        sViewsWithIds.put(R.id.ll_comment, 20);
        sViewsWithIds.put(R.id.ll_likes, 21);
        sViewsWithIds.put(R.id.rv_zancount, 22);
        sViewsWithIds.put(R.id.rc_cmt, 23);
    }

    public final android.support.design.widget.AppBarLayout appBarLayout;
    public final android.widget.EditText replyEdit;
    public final android.widget.ImageView avatarView;
    public final NineGridChildLayout imageGrid;
    public final cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView commentLikeView;
    public final cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView likeLikeView;
    public final android.widget.LinearLayout replyContainer;
    public final android.widget.LinearLayout commentLayout;
    public final android.widget.LinearLayout contentLayout;
    public final android.widget.LinearLayout likesLayout;
    public final android.widget.LinearLayout serviceLayout;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.Button submitButton;
    private final android.widget.TextView communityNameView;
    private final android.widget.ImageButton pocketButton;
    public final android.support.v7.widget.RecyclerView commentsList;
    public final android.support.v7.widget.RecyclerView likesList;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView contentText;
    public final android.widget.TextView nicknameText;
    public final android.widget.TextView serviceText;
    public final android.widget.TextView timeText;
    public final android.widget.TextView typeText;

    private MomentPojo moment;
    private MomentDetailPresenter actionListener;
    /**
     * Set through setLiked. In executeBindings, true aims the reply at the moment's author, while
     * false or null aims it at the comment at commentPosition. sendReply receives it as its second
     * argument.
     */
    private Boolean liked;
    /**
     * Index into moment.getListcomment(). A null, negative or too-large value selects no comment
     * instead of throwing.
     */
    private Integer commentPosition;
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener pocketClickListener;
    private final View.OnClickListener submitClickListener;
    /**
     * Holds one bit per input: 0x1 for the moment, 0x2 for the observed comment, 0x4 for
     * actionListener, 0x8 for liked and 0x10 for commentPosition. Bits 0x20 to 0x2000 mark single
     * moment fields, 0x4000 the comment's nickname and 0x8000 a full rebind. executeBindings adds
     * higher bits for the branch it takes in each condition. The field starts at -1, so every bit
     * is set before the first pass.
     */
    private long dirtyFlags = -1;

    public MomentDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 watches the moment and slot 1 the
        // selected comment, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the inflated tree and collects 24 views into an array indexed by the layout's slot
        // numbers. Views listed in sViewsWithIds are found by their ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[13];
        this.replyEdit = (android.widget.EditText) bindings[11];
        // Bound views carry a layout tag used only to find them during mapBindings, and each tag
        // is cleared once its view is found.
        this.replyEdit.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.imageGrid = (NineGridChildLayout) bindings[7];
        this.imageGrid.setTag(null);
        this.commentLikeView = (cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView) bindings[19];
        this.likeLikeView = (cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView) bindings[18];
        this.replyContainer = (android.widget.LinearLayout) bindings[10];
        this.replyContainer.setTag(null);
        this.commentLayout = (android.widget.LinearLayout) bindings[20];
        this.contentLayout = (android.widget.LinearLayout) bindings[16];
        this.likesLayout = (android.widget.LinearLayout) bindings[21];
        this.serviceLayout = (android.widget.LinearLayout) bindings[3];
        this.serviceLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[12];
        this.submitButton.setTag(null);
        this.communityNameView = (android.widget.TextView) bindings[8];
        this.communityNameView.setTag(null);
        this.pocketButton = (android.widget.ImageButton) bindings[9];
        this.pocketButton.setTag(null);
        this.commentsList = (android.support.v7.widget.RecyclerView) bindings[23];
        this.likesList = (android.support.v7.widget.RecyclerView) bindings[22];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[15];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[14];
        this.contentText = (android.widget.TextView) bindings[6];
        this.contentText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[2];
        this.nicknameText.setTag(null);
        this.serviceText = (android.widget.TextView) bindings[17];
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.typeText = (android.widget.TextView) bindings[5];
        this.typeText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        avatarClickListener = new OnClickListener(this, 1);
        // Together with the avatar wrapper above, each wrapper carries the id that
        // _internalCallbackOnClick switches on: 1 for the avatar, 2 for the pocket button and 3
        // for submit.
        pocketClickListener = new OnClickListener(this, 2);
        submitClickListener = new OnClickListener(this, 3);
        // Schedules the first full bind, so every view is filled from whatever values are set
        // before that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8000 alone is the full-rebind bit. Every view mask in executeBindings includes it,
            // so all views and the click listeners are refreshed.
            dirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while a setter, a field change or invalidateAll has set a bit that
            // executeBindings has not yet taken.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes generic variable ids to the typed setters, and an unknown id returns false. Each
        // cast throws ClassCastException if a non-null value has the wrong type.
        switch (variableId) {
            case BR.itemData:
                setMoment((MomentPojo) variable);
                break;
            case BR.presenter:
                setActionListener((MomentDetailPresenter) variable);
                break;
            case BR.isReplyMomment:
                // The isReplyMomment variable is stored in the liked field.
                setLiked((Boolean) variable);
                break;
            case BR.position:
                setCommentPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMoment(MomentPojo Moment) {
        // Puts the new moment in observable slot 0 in place of the old one, so its property
        // changes reach onMomentFieldChanged.
        updateRegistration(0, Moment);
        this.moment = Moment;
        synchronized (this) {
            // 0x1 is part of every moment-derived view mask, so a new moment refreshes all of
            // those views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MomentPojo getMoment() {
        return moment;
    }

    public void setActionListener(MomentDetailPresenter ActionListener) {
        this.actionListener = ActionListener;
        synchronized (this) {
            // No view mask in executeBindings includes 0x4. The presenter is read only when a
            // click arrives.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MomentDetailPresenter getActionListener() {
        return actionListener;
    }

    public void setLiked(Boolean Liked) {
        this.liked = Liked;
        synchronized (this) {
            // Of the view masks, only the reply-hint mask 0xe05b contains 0x8, so only the hint is
            // recomputed.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isReplyMomment);
        super.requestRebind();
    }

    public Boolean getLiked() {
        return liked;
    }

    public void setCommentPosition(Integer CommentPosition) {
        this.commentPosition = CommentPosition;
        synchronized (this) {
            // 0x10 also belongs only to the reply-hint mask.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public Integer getCommentPosition() {
        return commentPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for the moment and 1 for the
        // selected comment. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onMomentFieldChanged((MomentPojo) object, fieldId);
            case 1:
                return onCommentFieldChanged((MomentPojo.CommnetsPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each changed moment property to its own bit, so executeBindings updates only the views
     * that read it. BR._all sets 0x1, the same bit as replacing the moment. Unknown properties
     * return false and cause no rebind.
     */
    private boolean onMomentFieldChanged(MomentPojo Moment, int fieldId) {
        switch (fieldId) {
            case BR.nickname:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case BR.service:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case BR.releasetime:
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            case BR.content:
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            case BR.cmntyname:
                synchronized (this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case BR.haspocket:
                synchronized (this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            case BR.showReply:
                synchronized (this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            case BR.listcomment:
                synchronized (this) {
                    // 0x2000 affects only the reply hint, through the comment lookup.
                    dirtyFlags |= 0x2000L;
                }
                return true;
            case BR.avatar:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    /**
     * A change to the whole selected comment (0x2) or to its nickname (0x4000) affects only the
     * reply hint.
     */
    private boolean onCommentFieldChanged(MomentPojo.CommnetsPojo Comment, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            case BR.nickname:
                synchronized (this) {
                    dirtyFlags |= 0x4000L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the dirty bits and clears the field under the lock, so a setter that runs during
        // this pass sets bits for the next pass and none are lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Inputs are read once into locals, so the whole pass uses one consistent set of values.
        MomentPojo momentPojo = moment;
        MomentDetailPresenter listener = actionListener;
        String releaseTime = null;
        boolean replyToMoment = false;
        String typeDesc = null;
        String replyHint = null;
        String communityName = null;
        String avatar = null;
        boolean releaseTimeEmpty = false;
        String nickname = null;
        Boolean likedValue = liked;
        Integer position = commentPosition;
        int serviceVisibility = 0;
        int pocketVisibility = 0;
        String content = null;
        int replyVisibility = 0;

        // Groups every view that reads from the moment. 0x9fe1 is the moment bit, the full-rebind
        // bit and each moment property bit except listcomment.
        if ((dirtyFlags & 0x9fe1L) != 0) {
            if ((dirtyFlags & 0x8101L) != 0) {
                if (momentPojo != null) {
                    // read moment.releasetime
                    releaseTime = momentPojo.getReleasetime();
                }
                // The branch bits 0x800000 (empty) and 0x400000 (present) carry this result to the
                // formatting step below, so a time is parsed only when there is one.
                releaseTimeEmpty = TextUtils.isEmpty(releaseTime);
                if (releaseTimeEmpty) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x8001L) != 0 && momentPojo != null) {
                // read moment.typeDesc
                typeDesc = momentPojo.getTypeDesc();
            }
            if ((dirtyFlags & 0x8201L) != 0) {
                // read "                  " + moment.content
                content = "                  " + (momentPojo != null ? momentPojo.getContent() : null);
            }
            if ((dirtyFlags & 0x9001L) != 0) {
                // A null moment hides the reply container, as does isShowReply() returning false.
                // 0x200000 or 0x100000 records which case was taken.
                boolean hideReply = momentPojo == null || !momentPojo.isShowReply();
                if (hideReply) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
                replyVisibility = hideReply ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x8401L) != 0 && momentPojo != null) {
                // read moment.cmntyname
                communityName = momentPojo.getCmntyname();
            }
            if ((dirtyFlags & 0x8021L) != 0 && momentPojo != null) {
                // read moment.avatar
                avatar = momentPojo.getAvatar();
            }
            if ((dirtyFlags & 0x8041L) != 0 && momentPojo != null) {
                // read moment.nickname
                nickname = momentPojo.getNickname();
            }
            if ((dirtyFlags & 0x8801L) != 0) {
                // The pocket button is visible only when a moment is present and isHaspocket() is
                // true. Otherwise it is GONE.
                boolean hasPocket = momentPojo != null && momentPojo.isHaspocket();
                if (hasPocket) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
                pocketVisibility = hasPocket ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x8081L) != 0) {
                // serviceLayout follows isservice() the same way, recording 0x2000000 or
                // 0x1000000.
                boolean isService = momentPojo != null && momentPojo.isservice();
                if (isService) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
                serviceVisibility = isService ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Reruns when the moment, the selected comment, the Boolean, the index, the author's
        // nickname, the comment list or the comment's nickname changes. safeUnbox turns a null
        // Boolean into false.
        if ((dirtyFlags & 0xe05bL) != 0) {
            // read unbox (liked)
            replyToMoment = DynamicUtil.safeUnbox(likedValue);
            if (replyToMoment) {
                dirtyFlags |= 0x20000L;
            } else {
                dirtyFlags |= 0x10000L;
            }
        }
        // Only one source is read here: the moment's nickname when replying to the moment
        // (0x20000), otherwise the comment list (0x10000).
        List<MomentPojo.CommnetsPojo> comments = null;
        if ((dirtyFlags & 0x30000L) != 0) {
            if ((dirtyFlags & 0x20000L) != 0 && momentPojo != null) {
                // Re-read here because nickname was filled above only when a moment or nickname
                // bit was dirty. A change to the Boolean alone would otherwise leave it null.
                nickname = momentPojo.getNickname();
            }
            if ((dirtyFlags & 0x10000L) != 0 && momentPojo != null) {
                comments = momentPojo.getListcomment();
            }
        }
        String commentNickname = null;
        if ((dirtyFlags & 0x10000L) != 0) {
            // A null index unboxes to 0. For example, index 2 with a list of three picks the last
            // comment, while index 3, a negative index or a null list leaves comment null.
            int index = DynamicUtil.safeUnbox(position);
            MomentPojo.CommnetsPojo comment = null;
            if (comments != null && index >= 0 && index < comments.size()) {
                // read moment.listcomment.get(commentPosition)
                comment = comments.get(index);
            }
            // Moves observable slot 1 to the newly selected comment, or to nothing when none is
            // selected. Edits to that comment's nickname then set 0x4000 and refresh the hint.
            updateRegistration(1, comment);
            if (comment != null) {
                commentNickname = comment.getNickname();
            }
        }
        // The release time string is parsed as a long before it is passed to TimeUtils.formatTime.
        // This runs only when the non-empty branch bit was set above.
        String formattedTime = (dirtyFlags & 0x400000L) != 0 ? TimeUtils.formatTime(Long.valueOf(releaseTime)) : null;
        if ((dirtyFlags & 0xe05bL) != 0) {
            // the hint names either the moment's author or the selected comment's author
            String replyTarget = replyToMoment ? nickname : commentNickname;
            // Example: with the Boolean false and the comment at the index having the nickname B,
            // the hint is the R.string.reply text followed by B.
            replyHint = replyEdit.getResources().getString(R.string.reply) + replyTarget;
        }
        // An empty or missing release time shows an empty string instead of being parsed.
        String releaseTimeText = (dirtyFlags & 0x8101L) != 0 ? (releaseTimeEmpty ? "" : formattedTime) : null;

        if ((dirtyFlags & 0xe05bL) != 0) {
            replyEdit.setHint(replyHint);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on a full rebind. The wrappers are final, so later
            // passes skip this step.
            avatarView.setOnClickListener(avatarClickListener);
            submitButton.setOnClickListener(submitClickListener);
            pocketButton.setOnClickListener(pocketClickListener);
        }
        if ((dirtyFlags & 0x8021L) != 0) {
            ImageUtils.loadAvatar(avatarView, avatar);
        }
        if ((dirtyFlags & 0x8001L) != 0) {
            // The image grid receives the whole moment, so it refreshes only on 0x1 or a full
            // rebind, not on single property changes.
            NineGridChildLayout.bindUris(imageGrid, momentPojo);
            TextViewBindingAdapter.setText(typeText, typeDesc);
        }
        if ((dirtyFlags & 0x9001L) != 0) {
            replyContainer.setVisibility(replyVisibility);
        }
        if ((dirtyFlags & 0x8081L) != 0) {
            serviceLayout.setVisibility(serviceVisibility);
        }
        if ((dirtyFlags & 0x8401L) != 0) {
            TextViewBindingAdapter.setText(communityNameView, communityName);
        }
        if ((dirtyFlags & 0x8801L) != 0) {
            pocketButton.setVisibility(pocketVisibility);
        }
        if ((dirtyFlags & 0x8201L) != 0) {
            TextViewBindingAdapter.setText(contentText, content);
        }
        if ((dirtyFlags & 0x8041L) != 0) {
            TextViewBindingAdapter.setText(nicknameText, nickname);
        }
        if ((dirtyFlags & 0x8101L) != 0) {
            TextViewBindingAdapter.setText(timeText, releaseTimeText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch (sourceId) {
            // Avatar click: nothing happens unless both the presenter and the moment are set. When
            // they are, the moment's uguid goes to onUserClick.
            case 1: {
                // momentPojo
                MomentPojo momentPojo = moment;
                // actionListener
                MomentDetailPresenter actionListener3 = actionListener;
                // actionListener != null
                boolean hasListener = actionListener3 != null;
                // momentPojo != null
                boolean hasMoment = momentPojo != null;

                if (hasListener) {
                    if (hasMoment) {
                        // momentPojo.uguid
                        String momentPojoUguid = momentPojo.getUguid();
                        actionListener3.onUserClick(momentPojoUguid);
                    }
                }
                break;
            }
            // Pocket button: the moment is passed as it is, so refreshRedPacket receives null when
            // no moment is bound.
            case 2: {
                // momentPojo
                MomentPojo momentPojo = moment;
                // actionListener
                MomentDetailPresenter actionListener = this.actionListener;
                // actionListener != null
                boolean actionListenerValue = actionListener != null;
                if (actionListenerValue) {
                    actionListener.refreshRedPacket(momentPojo);
                }
                break;
            }
            // Submit: before sendReply is called, safeUnbox turns a null index into 0 and a null
            // Boolean into false.
            case 3: {
                // actionListener
                MomentDetailPresenter listener = actionListener;
                // commentPosition
                Integer position = commentPosition;
                // actionListener != null
                boolean hasListener = listener != null;
                // liked
                Boolean likedValue = liked;

                if (hasListener) {
                    listener.sendReply(DynamicUtil.safeUnbox(position), DynamicUtil.safeUnbox(likedValue));
                }
                break;
            }
        }
    }

    /**
     * Inflates into a parent through DataBindingUtil with the default binding component.
     */
    public static MomentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MomentDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_moment_details, root, attachToRoot, bindingComponent);
    }

    public static MomentDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and binds the resulting view directly.
     */
    public static MomentDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_moment_details, null, false), bindingComponent);
    }

    public static MomentDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MomentDetailsBinding bind(View element, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag does not match this layout's root tag, so a view from another
        // layout cannot be bound as this one.
        if (!"layout/activity_moment_details_0".equals(element.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + element.getTag());
        }
        return new MomentDetailsBinding(bindingComponent, element);
    }
}
