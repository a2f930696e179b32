/*
 * Binds the red-packet dialog layout to a GetRedPacketConfig and a GetRedPacketDialog listener,
 * showing the config's name and the avatar and title of its rpStatus, and sending three button
 * clicks to the listener. Two observable slots carry change events: slot 0 watches the config and
 * slot 1 watches its current RpStatusPojo. Both feed onFieldChange, which sets bits in dirtyFlags:
 * 0x1 config replaced, 0x2 rpStatus changed, 0x4 listener, 0x8 name, 0x10 everything.
 * executeBindings masks these bits to decide which views to update, so a name change does not
 * reload the avatar.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;

public class RedPacketDialogBinding2 extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton closeButton;
    public final TextView actionButton;
    public final TextView statusView;
    private final RelativeLayout rootLayout;
    private final ImageButton confirmButton;
    private final ImageView avatarView;
    private final TextView nameView;
    private final TextView titleView;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener actionClickListener;
    private GetRedPacketConfig config;
    private GetRedPacketDialog listener;
    private long dirtyFlags = -1;

    public RedPacketDialogBinding2(DataBindingComponent bindingComponent, View root) {
        // Reserves 2 observable slots: 0 for the config and 1 for its rpStatus.
        super(bindingComponent, root, 2);
        // Slots 1 to 6 are tagged views and slot 7 is tv_status, found by id, which is why
        // statusView alone keeps its tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.closeButton = (ImageButton) bindings[5];
        this.closeButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (ImageButton) bindings[1];
        this.confirmButton.setTag(null);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[3];
        this.nameView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.actionButton = (TextView) bindings[6];
        this.actionButton.setTag(null);
        this.statusView = (TextView) bindings[7];
        setRootTag(root);
        // listeners
        this.confirmClickListener = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 select the branch in _internalCallbackOnClick for the confirm,
        // close and action views respectively.
        this.closeClickListener = new OnClickListener(this, 2);
        this.actionClickListener = new OnClickListener(this, 3);
        // invalidate all to refresh
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_status, 7);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the "everything" bit; every mask tested in executeBindings includes it, so a
            // full refresh attaches listeners and fills every bound view.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.config:
                setConfig((GetRedPacketConfig) variable);
                break;
            case BR.presenter:
                setListener((GetRedPacketDialog) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(GetRedPacketDialog listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x4 appears in no mask in executeBindings, because clicks read the listener
            // field only at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public GetRedPacketDialog getListener() {
        return listener;
    }

    public void setConfig(GetRedPacketConfig config) {
        // Registers for change events on the new config in slot 0 before the field is stored, so
        // later property changes reach onConfigChanged.
        updateRegistration(0, config);
        this.config = config;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public GetRedPacketConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 events come from the config and slot 1 events from its rpStatus, matching
                // the updateRegistration calls.
                return onConfigChanged((GetRedPacketConfig) object, fieldId);
            case 1:
                return onRpStatusChanged((RpStatusPojo) object, fieldId);
        }
        return false;
    }

    private boolean onConfigChanged(GetRedPacketConfig config, int fieldId) {
        switch (fieldId) {
            // Returning true asks the framework for a rebind; a fieldId not listed returns false
            // and causes no refresh.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // For example, a name change sets 0x8, which matches mask 0x19 but not 0x13, so only
            // nameView is updated.
            case BR.name:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case BR.rpStatus:
                synchronized (this) {
                    // A replaced rpStatus sets 0x2 so executeBindings re-registers slot 1 on the
                    // new object and refreshes the avatar and title.
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onRpStatusChanged(RpStatusPojo rpStatus, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    // Only a whole-object change on RpStatusPojo is handled; events for its
                    // individual fields return false.
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        GetRedPacketDialog listener = this.listener;
        final GetRedPacketConfig config = this.config;
        String rpStatusTitle = null;
        String rpStatusAvatar = null;
        String configName = null;
        // 0x1b combines 0x10, 0x8, 0x2 and 0x1, the union of the two masks tested inside.
        if ((dirtyFlags & 0x1bL) != 0) {
            // config.name
            if ((dirtyFlags & 0x19L) != 0) {
                if (config != null) {
                    configName = config.name;
                }
            }
            // config.rpStatus
            if ((dirtyFlags & 0x13L) != 0) {
                // A null config leaves rpStatus null, so the title and avatar below are bound as
                // null.
                RpStatusPojo rpStatus = null;
                if (config != null) {
                    rpStatus = config.rpStatus;
                }
                // Re-points observable slot 1 at whatever rpStatus the config holds now, so events
                // from an rpStatus that was replaced stop driving rebinds.
                updateRegistration(1, rpStatus);
                if (rpStatus != null) {
                    rpStatusTitle = rpStatus.title;
                }
                if (rpStatus != null) {
                    rpStatusAvatar = rpStatus.avatar;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full refresh, since the listener objects are final and never
            // change.
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.actionButton.setOnClickListener(this.actionClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Avatar and title update together whenever the config or its rpStatus changes, under
            // mask 0x13 (0x10, 0x2 and 0x1).
            DataBindingAdapters.bindDisplayImg(this.avatarView, rpStatusAvatar);
            TextViewBindingAdapter.setText(this.titleView, rpStatusTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Mask 0x19 (0x10, 0x8 and 0x1) refreshes the name on a full refresh, a replaced
            // config or a name change.
            TextViewBindingAdapter.setText(this.nameView, configName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // listener
                GetRedPacketDialog listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Source 1 is the confirm view, which calls closeDialog on the listener.
                    listener.closeDialog();
                }
                break;
            }
            case 2: {
                // listener
                GetRedPacketDialog listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Source 2 is the close view, which calls startCountdown on the listener.
                    listener.startCountdown();
                }
                break;
            }
            case 3: {
                // listener
                GetRedPacketDialog listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Source 3 is the action view, which calls openDetail; a null listener skips
                    // every branch.
                    listener.openDetail();
                }
                break;
            }
        }
    }

    public static RedPacketDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketDialogBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_red_packet, root, attachToRoot, bindingComponent);
    }

    public static RedPacketDialogBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketDialogBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_red_packet, null, false), bindingComponent);
    }

    public static RedPacketDialogBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketDialogBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a null tag.
        if (!"layout/dialog_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketDialogBinding2(bindingComponent, view);
    }
}
