/*
 * Binds a layout to a RedPacketRankFragment presenter and sends taps on three views to openFaq,
 * openReceivedList and openSentList. The constructor maps eleven slots: tagged views sit at 0 to 3
 * and id-only views at 4 to 10. It then creates three listeners and invalidates, so the first pass
 * attaches them. setPresenter, called directly or through setVariable with BR.presenter, stores
 * the presenter. Each listener reads it only when tapped, so taps before it is set, or after it is
 * set to null, are ignored.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketRankFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NumberRunningTextView;

public class RedPacketManageLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 4 to 10: iv_avatar feeds avatar, tv_come feeds comeCount, tv_come_rp feeds comeRpText,
     * tv_get feeds getCount, tv_get_rp feeds getRpText, and ll_bottom feeds bottomLayout.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.iv_avatar, 5);
        VIEWS_WITH_IDS.put(R.id.tv_come, 6);
        VIEWS_WITH_IDS.put(R.id.tv_come_rp, 7);
        VIEWS_WITH_IDS.put(R.id.tv_get, 8);
        VIEWS_WITH_IDS.put(R.id.tv_get_rp, 9);
        VIEWS_WITH_IDS.put(R.id.ll_bottom, 10);
    }
    public final android.widget.ImageView avatar;
    public final android.widget.LinearLayout bottomLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final NumberRunningTextView comeCount;
    /**
     * Slots 1 to 3 are private and only ever receive a click listener; the fragment reaches them
     * through their taps, not through fields.
     */
    private final android.widget.TextView comeLayout;
    private final android.widget.LinearLayout comeRpLayout;
    public final android.widget.TextView comeRpText;
    public final NumberRunningTextView getCount;
    private final android.widget.LinearLayout getLayout;
    public final android.widget.TextView getRpText;
    public final android.support.v7.widget.Toolbar toolbar;
    private final View.OnClickListener comeListener;
    private final View.OnClickListener comeRpListener;
    private final View.OnClickListener getListener;

    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full rebind. The value is all ones
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private RedPacketRankFragment presenter;

    public RedPacketManageLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Eleven slots, indices 0 through 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS);

        this.avatar = (android.widget.ImageView) bindings[5];
        this.bottomLayout = (android.widget.LinearLayout) bindings[10];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tag that mapBindings used to find this slot-1 view; the same step follows for
        // slots 2 and 3.
        this.comeLayout = (android.widget.TextView) bindings[1];
        this.comeLayout.setTag(null);
        this.comeRpLayout = (android.widget.LinearLayout) bindings[2];
        this.comeRpLayout.setTag(null);
        this.getLayout = (android.widget.LinearLayout) bindings[3];
        this.getLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.comeCount = (NumberRunningTextView) bindings[6];
        this.comeRpText = (android.widget.TextView) bindings[7];
        this.getCount = (NumberRunningTextView) bindings[8];
        this.getRpText = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // Ids must match the case labels: 1 is comeLayout calling openFaq, 2 is comeRpLayout
        // calling openReceivedList, and 3 is getLayout calling openSentList.
        comeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        comeRpListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        getListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Runs last because the pass it schedules uses all three listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone is enough to make executeBindings attach the listeners.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.presenter:
                setPresenter((RedPacketRankFragment) variable);
                return true;
        }
        return false;
    }

    /**
     * Only sets bit 0x1, which executeBindings ignores. A new presenter takes effect through the
     * listeners on the next tap.
     */
    public void setPresenter(RedPacketRankFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RedPacketRankFragment getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RedPacketRankFragment presenter = this.presenter;
        if ((dirtyFlags & 0x2L) != 0) {
            this.comeLayout.setOnClickListener(comeListener);
            this.comeRpLayout.setOnClickListener(comeRpListener);
            this.getLayout.setOnClickListener(getListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                RedPacketRankFragment presenter = this.presenter;
                if ((presenter != null)) {
                    presenter.openFaq();
                }
                break;
            }
            case 2: {
                RedPacketRankFragment presenter = this.presenter;
                if ((presenter != null)) {
                    presenter.openReceivedList();
                }
                break;
            }
            case 3: {
                RedPacketRankFragment presenter = this.presenter;
                if ((presenter != null)) {
                    presenter.openSentList();
                }
                break;
            }
        }
    }

    public static RedPacketManageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketManageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_red_packet_managelayout, root, attachToRoot, bindingComponent);
    }
    public static RedPacketManageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketManageLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.content_activity_red_packet_managelayout, null, false), bindingComponent);
    }
    public static RedPacketManageLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketManageLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from a different layout throws here, naming the tag it actually had.
        if (!"layout/content_activity_red_packet_managelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketManageLayoutBinding(bindingComponent, view);
    }
}
