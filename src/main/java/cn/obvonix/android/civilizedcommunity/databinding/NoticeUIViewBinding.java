/*
 * Exposes the views of the view_notice_ui layout as fields and links its content area to a
 * NoticeUIView, so that tapping it asks that widget to copy the notice content. The widget is set
 * through setView or setVariable and kept in mView. The constructor resolves sixteen views through
 * mapBindings and then calls invalidateAll. Bit 1 from invalidateAll makes the first
 * executeBindings put the single click callback on rlContent. The click handler reads mView at tap
 * time, so swapping the widget later needs no new listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeUICategoryTitle;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeUIView;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class NoticeUIViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views take slots 2 to 15; slot 0 is the root and slot 1 is the tagged content
     * layout that receives the click listener.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivHasRead;
    public final LinearLayout llAccessory;
    public final LinearLayout llVotePeople;
    public final NoticeUICategoryTitle noticeTitle;
    /**
     * Filled from the view with id rl_accessory, slot 14.
     */
    public final RecyclerView rvAccessory;
    /**
     * Filled from the view with id rl_vote_people, slot 12.
     */
    public final RecyclerView rvVotePeople;
    public final TitleTextView ttMeetLocation;
    public final TitleTextView ttMeetName;
    public final TitleTextView ttMeetPeopleName;
    public final TitleTextView ttMeetTime;
    public final TitleTextView ttMeetUnit;
    public final TextView tvNoticeDetails;
    public final TextView tvPhone;
    public final View viewDivider;
    private final RelativeLayout rlRoot;
    private final RelativeLayout rlContent;
    /**
     * The only callback, number 1, which goes on rlContent; every click it delivers ends in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    /**
     * This is the widget the click acts on. It is null until setView runs, and taps on rlContent
     * do nothing while it stays null.
     */
    private NoticeUIView mView;
    // bit 0: bound view changed, bit 1: listener needs to be attached
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tt_meet_name, 2);
        sViewsWithIds.put(R.id.tt_meet_unit, 3);
        sViewsWithIds.put(R.id.tt_meet_location, 4);
        sViewsWithIds.put(R.id.tt_meet_time, 5);
        sViewsWithIds.put(R.id.tt_meet_people_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
        sViewsWithIds.put(R.id.notice_title, 8);
        sViewsWithIds.put(R.id.view_divider, 9);
        sViewsWithIds.put(R.id.tv_notice_details, 10);
        sViewsWithIds.put(R.id.ll_vote_people, 11);
        sViewsWithIds.put(R.id.rl_vote_people, 12);
        sViewsWithIds.put(R.id.ll_accessory, 13);
        sViewsWithIds.put(R.id.rl_accessory, 14);
        sViewsWithIds.put(R.id.iv_has_read, 15);
    }

    public NoticeUIViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots hold the root, the content layout and the fourteen id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.ivHasRead = (ImageView) bindings[15];
        this.llAccessory = (LinearLayout) bindings[13];
        this.llVotePeople = (LinearLayout) bindings[11];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.rlContent = (RelativeLayout) bindings[1];
        // rlContent has no entry in sViewsWithIds, so mapBindings found it by its binding tag;
        // that tag is cleared now that the view sits in its field.
        this.rlContent.setTag(null);
        this.noticeTitle = (NoticeUICategoryTitle) bindings[8];
        this.rvAccessory = (RecyclerView) bindings[14];
        this.rvVotePeople = (RecyclerView) bindings[12];
        this.ttMeetLocation = (TitleTextView) bindings[4];
        this.ttMeetName = (TitleTextView) bindings[2];
        this.ttMeetPeopleName = (TitleTextView) bindings[6];
        this.ttMeetTime = (TitleTextView) bindings[5];
        this.ttMeetUnit = (TitleTextView) bindings[3];
        this.tvNoticeDetails = (TextView) bindings[10];
        this.tvPhone = (TextView) bindings[7];
        this.viewDivider = (View) bindings[9];
        setRootTag(root);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 1, which replaces the initial -1, so the next executeBindings attaches
            // the click listener.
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
        // Returns true only for BR.view; other ids change nothing and report false, and a
        // non-NoticeUIView value for BR.view fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            // variable id of the bound view
            case BR.view:
                setView((NoticeUIView) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setView(NoticeUIView View) {
        this.mView = View;
        synchronized (this) {
            // The OR keeps a pending attach. For example, invalidateAll gives 2 and setView then
            // gives 3, and 3 & 2 is nonzero, so the listener is still attached.
            this.mDirtyFlags |= 1L;
        }
        // Notifies observers of this binding about the new view before the rebind is scheduled.
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public NoticeUIView getView() {
        return this.mView;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock shared with setView and
            // invalidateAll, so a bit set meanwhile waits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NoticeUIView view = this.mView;
        // Only bit 1 attaches the listener. A later setView alone leaves the flags at 1, and 1 & 2
        // is zero, so the existing listener stays.
        if ((dirtyFlags & 2L) != 0) {
            this.rlContent.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // The callback number is not checked; with only callback 1 in use, every click goes to
        // copyNoticeContent, or is ignored while mView is null.
        NoticeUIView view = this.mView;
        boolean viewJavaLangObjectNull = false;
        if (view != null) {
            viewJavaLangObjectNull = true;
        }
        if (viewJavaLangObjectNull) {
            view.copyNoticeContent();
        }
    }

    public static NoticeUIViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeUIViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.view_notice_ui, root, attachToRoot, bindingComponent);
    }

    public static NoticeUIViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeUIViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.view_notice_ui, null, false), bindingComponent);
    }

    public static NoticeUIViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeUIViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws with the tag in the message.
        if ("layout/view_notice_ui_0".equals(view.getTag())) {
            return new NoticeUIViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
