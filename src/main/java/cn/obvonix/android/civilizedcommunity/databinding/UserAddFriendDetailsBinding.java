/*
 * Binds one friend-request message to a details screen. setMessage and setFriend store the two
 * inputs and raise dirty bits, and executeBindings later reads those bits to push the avatar,
 * title, names, time and the type-dependent label and visibilities into the views. Bit 1 means the
 * message changed, bit 2 the presenter changed, and bit 4 a full invalidation; each pass copies
 * and clears the bits under the object's lock. Both buttons route clicks through numbered
 * callbacks to the presenter's accept or reject, and the presenter is looked up at click time. The
 * static inflate and bind methods build an instance only from a view whose root tag matches this
 * layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.FriendRequestPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Implements the callback listener so that both button listeners, tagged 1 and 2, forward their
 * clicks into _internalCallbackOnClick.
 */
public class UserAddFriendDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to fixed slots in the bindings array for views found by id rather than by
     * layout tag; the static block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView avatar;
    private final Button actionButton;
    public final TextView actionLabel;
    public final TextView createdTimeText;
    private final TextView descriptionText;
    public final TextView fromNameText;
    public final TextView groupNameText;
    public final TextView sexText;
    public final Button secondaryButton;
    public final Toolbar toolbar;
    private final View.OnClickListener actionListener;
    private FriendRequestPresenter friend;
    /**
     * Dirty bits: 1 for the message, 2 for the presenter, 4 for a full rebind; executeBindings
     * reads and clears them together under this object's lock.
     */
    private long mDirtyFlags;
    private final AppBarLayout appBar;
    private final View.OnClickListener refuseListener;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private MessageItemDataPojo message;

    public UserAddFriendDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields this binding tracks; slot 0 is the message
        // registered in setMessage.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Thirteen slots: indexes 0 to 10 are found through layout tags and 11 and 12 through
        // sViewsWithIds; each setTag(null) below clears the tag used for that lookup.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.descriptionText = (TextView) bindings[8];
        this.descriptionText.setTag(null);
        this.actionButton = (Button) bindings[9];
        this.actionButton.setTag(null);
        this.toolbar = (Toolbar) bindings[11];
        this.actionLabel = (TextView) bindings[5];
        this.actionLabel.setTag(null);
        this.groupNameText = (TextView) bindings[6];
        this.groupNameText.setTag(null);
        this.createdTimeText = (TextView) bindings[7];
        this.createdTimeText.setTag(null);
        this.fromNameText = (TextView) bindings[4];
        this.fromNameText.setTag(null);
        this.sexText = (TextView) bindings[12];
        this.secondaryButton = (Button) bindings[10];
        this.secondaryButton.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the binding from the view
        // later.
        setRootTag(root);
        // Listener ids 1 and 2 select the accept and reject branches in _internalCallbackOnClick.
        this.actionListener = new OnClickListener(this, 1);
        this.refuseListener = new OnClickListener(this, 2);
        // Replaces the initial -1 with bit 4 alone, so the first pass binds every text and also
        // attaches both click listeners.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageChanged((MessageItemDataPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only a whole-object change (BR._all) marks the message dirty; notifications for single
     * properties return false and cause no rebind here.
     */
    private boolean onMessageChanged(MessageItemDataPojo message, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String messageGroupName;
        int messageType;
        int friendStatus;
        boolean uiFriendRequestApply;
        String messageDescription;
        String followString;
        String groupName;
        synchronized (this) {
            // Copy then clear under the lock, so a setter that runs during this pass sets its bit
            // for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String messageTitle;
        String messageFrom;
        String messageCreatedTime;
        String messageAvatar;
        FriendRequestPresenter friend = this.friend;
        MessageItemDataPojo message = this.message;
        messageGroupName = null;
        messageType = 0;
        friendStatus = 0;
        uiFriendRequestApply = false;
        messageTitle = null;
        int followVisible = 0;
        messageFrom = null;
        messageCreatedTime = null;
        int agreeButtonVisibleIs8 = 0;
        messageAvatar = null;
        messageDescription = null;
        followString = null;
        groupName = null;
        // Mask 5 covers bits 1 and 4, meaning a new message or a full invalidation. Bit 2 alone,
        // from setFriend, skips every view update, because clicks read this.friend when they
        // happen.
        if ((5 & dirtyFlags) != 0) {
            // With a null message every value keeps its default: null strings, type 0 and status
            // 0. The screen then shows the non-application form with actionButton visible.
            if (message != null) {
                messageAvatar = message.getAvatar();
                messageType = message.getMessageType();
                messageDescription = message.getDescription();
                messageTitle = message.getTitle();
                friendStatus = message.getFriendStatus();
                messageFrom = message.getFromName();
                messageCreatedTime = message.getCreatedTime();
            }
            // Example: type 410 gives true, while type 409 or the null default 0 gives false.
            uiFriendRequestApply = messageType > 409;
            boolean friendStatusIsNot0 = friendStatus != 0;
            // These higher bits record which branch each choice took; of them, only bit 16 is read
            // further down.
            if ((5 & dirtyFlags) != 0) {
                if (uiFriendRequestApply) {
                    dirtyFlags |= 16;
                    dirtyFlags |= 64;
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 8;
                    dirtyFlags |= 32;
                    dirtyFlags |= 128;
                }
            }
            if ((5 & dirtyFlags) != 0) {
                if (friendStatusIsNot0) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }

            // The label is read from resources on each pass: R.string.aplyto when the type is
            // above 409, otherwise R.string.mark.
            followString = uiFriendRequestApply ? this.actionLabel.getResources().getString(R.string.aplyto) : this.actionLabel.getResources().getString(R.string.mark);
            followVisible = uiFriendRequestApply ? View.VISIBLE : View.GONE;
            // A friendStatus of 0 keeps actionButton visible; any other value hides it with GONE,
            // which also removes its space from the layout.
            agreeButtonVisibleIs8 = friendStatusIsNot0 ? View.GONE : View.VISIBLE;

        }
        // flag 16 is only set when the request is an application, so the group name is read only then
        if ((16 & dirtyFlags) != 0) {
            if (message != null) {
                messageGroupName = message.getGroupName();
            }
        }
        if ((5 & dirtyFlags) != 0) {
            // For type 410, groupNameText shows the group name. For 409 it shows the description
            // instead, and descriptionText is then GONE through followVisible.
            groupName = uiFriendRequestApply ? messageGroupName : messageDescription;
        }
        if ((5 & dirtyFlags) != 0) {
            // The avatar and created time are set through the project's own adapters in
            // DataBindingAdapters rather than with a plain setText.
            DataBindingAdapters.bindRoundUrlAlt(this.avatar, messageAvatar);
            TextViewBindingAdapter.setText(this.titleText, messageTitle);
            TextViewBindingAdapter.setText(this.descriptionText, messageDescription);
            this.descriptionText.setVisibility(followVisible);
            this.actionButton.setVisibility(agreeButtonVisibleIs8);
            TextViewBindingAdapter.setText(this.actionLabel, followString);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            DataBindingAdapters.bindYmdHmString(this.createdTimeText, messageCreatedTime);
            TextViewBindingAdapter.setText(this.fromNameText, messageFrom);
        }
        // Only bit 4 attaches listeners, so this happens on construction and after invalidateAll
        // but not on each message change; the two listener objects are final.
        if ((4 & dirtyFlags) != 0) {
            this.actionButton.setOnClickListener(this.actionListener);
            this.secondaryButton.setOnClickListener(this.refuseListener);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits 1 and 2 are dropped; bit 4 still passes
            // mask 5, so every message view is rebound anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.data takes the message and BR.presenter takes the presenter; any other id returns
        // false so the caller knows this layout has no such variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.data:
                setMessage((MessageItemDataPojo) variable);
                break;
            case BR.presenter:
                setFriend((FriendRequestPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setFriend(FriendRequestPresenter Friend) {
        this.friend = Friend;
        // Bit 2 is in neither mask 4 nor mask 5, so no view changes here; the stored presenter is
        // still the one the next click uses.
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public FriendRequestPresenter getFriend() {
        return this.friend;
    }

    public void setMessage(MessageItemDataPojo message) {
        // Registers the new message as observed field 0, replacing any earlier registration, so
        // its BR._all changes reach onFieldChange.
        updateRegistration(0, message);
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public MessageItemDataPojo getMessage() {
        return this.message;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean friendNotNull = true;
        FriendRequestPresenter friend;
        switch (sourceId) {
            case 1:
                friend = this.friend;
                if (friend == null) {
                    friendNotNull = false;
                }
                if (friendNotNull) {
                    friend.accept();
                }
                break;
            case 2:
                friend = this.friend;
                if (friend == null) {
                    friendNotNull = false;
                }
                if (friendNotNull) {
                    friend.reject();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Overloads without a component pass DataBindingUtil's default component; the four-argument
     * form attaches to root only when attachToRoot is true.
     */
    public static UserAddFriendDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAddFriendDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_add_friend_details, root, attachToRoot, bindingComponent);
    }

    public static UserAddFriendDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and sends the view through bind, so the view is not attached
     * anywhere and its tag is still checked.
     */
    public static UserAddFriendDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_add_friend_details, null, false), bindingComponent);
    }

    public static UserAddFriendDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserAddFriendDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's name and suffix 0 is accepted; any other tag,
        // including null, throws a RuntimeException that shows the tag.
        if ("layout/activity_user_add_friend_details_0".equals(view.getTag())) {
            return new UserAddFriendDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Only these two views are found by id; the constructor reaches the others through their
        // layout tags.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.tv_sex, 12);
    }
}
