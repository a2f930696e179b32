/*
 * Binds one group-join message to a details screen. setMessage stores the message and sets dirty
 * bit 1, invalidateAll sets bit 2, and executeBindings applies both through mask 3. The message
 * type picks the status text and color and decides whether the action button and description are
 * shown, while an empty or filled community name picks that row's visibility. There are no click
 * listeners, and the message is the only input. inflate and bind accept only a view whose root tag
 * matches this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class UserAddGroupDetailsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button actionButton;
    public final TextView communityNameText;
    public final TextView createdTimeText;
    public final TextView descriptionText;
    public final TextView groupNameText;
    public final ImageView logoImage;
    public final LinearLayout rootLayout;
    public final TextView statusText;
    public final Toolbar toolbar;
    /**
     * Bit 1 means the message changed and bit 2 means a full rebind; the other bits are set only
     * on the local copy inside executeBindings.
     */
    private long mDirtyFlags;
    private MessageItemDataPojo message;

    public UserAddGroupDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // One tracked observable field: slot 0, the message.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Nine slots. The toolbar at 7 and logoImage at 8 come from sViewsWithIds and keep their
        // tags; the rest are reached through layout tags that are cleared below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.actionButton = (Button) bindings[6];
        this.actionButton.setTag(null);
        this.logoImage = (ImageView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.communityNameText = (TextView) bindings[2];
        this.communityNameText.setTag(null);
        this.groupNameText = (TextView) bindings[1];
        this.groupNameText.setTag(null);
        this.descriptionText = (TextView) bindings[5];
        this.descriptionText.setTag(null);
        this.createdTimeText = (TextView) bindings[4];
        this.createdTimeText.setTag(null);
        this.statusText = (TextView) bindings[3];
        this.statusText.setTag(null);
        setRootTag(root);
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
     * Only BR._all marks bit 1; notifications for single properties return false and trigger
     * nothing.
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
        long dirtyFlags;
        int agreeBtnVisible = 0;
        String description = null;
        String createdTime = null;
        String groupName = null;
        int messageType;
        String cmntyName = null;
        boolean agree;
        boolean refuse;
        boolean cmntyName_Is_Empty;
        int cmntyNameVisible = 0;
        String agreeString = null;
        int statusColor = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setMessage that arrives during the pass is
            // kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageItemDataPojo message = this.message;
        if ((3 & dirtyFlags) != 0) {
            messageType = 0;
            // A null message leaves every string null and the type 0. The status then reads
            // R.string.refuse in red, the action button and description are GONE, and the empty
            // community name is INVISIBLE.
            if (message != null) {
                description = message.getDescription();
                createdTime = message.getCreatedTime();
                groupName = message.getGroupName();
                messageType = message.getMessageType();
                cmntyName = message.getCmntyName();
            }
            // Example: type 502 sets agree, 503 sets refuse, and any other value sets neither.
            agree = messageType == 502;
            refuse = messageType == 503;
            cmntyName_Is_Empty = TextUtils.isEmpty(cmntyName);
            // These bits record the branches taken; nothing later in this method reads them.
            if ((3 & dirtyFlags) != 0) {
                if (agree) {
                    dirtyFlags |= 8;
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 4;
                    dirtyFlags |= 256;
                }
            }

            if ((3 & dirtyFlags) != 0) {
                if (refuse) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }

            if ((3 & dirtyFlags) != 0) {
                if (cmntyName_Is_Empty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }

            // Any type other than 502, not only 503, shows R.string.refuse with
            // R.color.colorPrimaryRed; 502 shows R.string.agree with R.color.titlecolor.
            agreeString = agree ? this.statusText.getResources().getString(R.string.agree) : this.statusText.getResources().getString(R.string.refuse);
            if (agree) {
                statusColor = getColorFromResource(this.statusText, R.color.titlecolor);
            } else {
                statusColor = getColorFromResource(this.statusText, R.color.colorPrimaryRed);
            }
            // Example: type 503 gives VISIBLE, while 502 or any other type gives GONE.
            agreeBtnVisible = refuse ? View.VISIBLE : View.GONE;
            // INVISIBLE hides the community name but keeps its space; TextUtils.isEmpty treats
            // null and "" alike.
            cmntyNameVisible = cmntyName_Is_Empty ? View.INVISIBLE : View.VISIBLE;
        }
        if ((3 & dirtyFlags) != 0) {
            this.actionButton.setVisibility(agreeBtnVisible);
            TextViewBindingAdapter.setText(this.communityNameText, cmntyName);
            this.communityNameText.setVisibility(cmntyNameVisible);
            TextViewBindingAdapter.setText(this.groupNameText, groupName);
            TextViewBindingAdapter.setText(this.descriptionText, description);
            // The description shares the button's visibility, so it appears only for type 503.
            this.descriptionText.setVisibility(agreeBtnVisible);
            DataBindingAdapters.bindYmdHmString(this.createdTimeText, createdTime);
            TextViewBindingAdapter.setText(this.statusText, agreeString);
            this.statusText.setTextColor(statusColor);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes mask 3, so a full invalidation rebinds every view from the
            // current message.
            this.mDirtyFlags = 2;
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
        // Only BR.pojo is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setMessage((MessageItemDataPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessage(MessageItemDataPojo message) {
        // Registers the message as observed field 0 before storing it, so its whole-object changes
        // mark bit 1 through onMessageChanged.
        updateRegistration(0, message);
        this.message = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public MessageItemDataPojo getMessage() {
        return this.message;
    }

    public static UserAddGroupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserAddGroupDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_user_add_group_details, root, attachToRoot, bindingComponent);
    }

    public static UserAddGroupDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the view to bind, so it is left unattached and its tag is
     * checked.
     */
    public static UserAddGroupDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_user_add_group_details, null, false), bindingComponent);
    }

    public static UserAddGroupDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserAddGroupDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root tag other than this layout's name with suffix 0, including null, throws a
        // RuntimeException.
        if ("layout/activity_user_add_group_details_0".equals(view.getTag())) {
            return new UserAddGroupDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Only the toolbar and logo are found by id; the other seven slots come from layout tags.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
    }
}
