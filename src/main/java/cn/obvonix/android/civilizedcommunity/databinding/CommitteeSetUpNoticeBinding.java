/*
 * Fills the title and content text views of the committee set-up notice screen from a
 * CommitteeSetUpNoticePojo and exposes the other views as fields. setNotice registers the pojo in
 * observation slot 0. Whole-object, title and content notices each set their own dirty bit, and
 * executeBindings uses those bits to refresh only the affected text view. The name, phone and
 * address views get no bound values here. Static inflate and bind methods create an instance for
 * the layout after checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeSetUpNoticePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class CommitteeSetUpNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TitleTextView dtAddress;
    public final TitleTextView dtName;
    public final TitleTextView dtPhone;
    public final LinearLayout llContent;
    public final NestedScrollView nsContent;
    // Bit 0: notice, bit 1: title, bit 2: content, bit 3: full rebind.
    private long dirtyFlags = -1;
    /**
     * Observed through slot 0; read again on each executeBindings pass that has a matching bit.
     */
    private CommitteeSetUpNoticePojo notice;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    private final TextView tvContent;
    private final TextView tvTitle;

    static {
        // Ids for views without bound values, filling slots 3 to 8; slots 0 to 2 are the root,
        // title and content views.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.ns_content, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.dt_name, 6);
        sViewsWithIds.put(R.id.dt_phone, 7);
        sViewsWithIds.put(R.id.dt_address, 8);
    }

    public CommitteeSetUpNoticeBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, used by notice.
        super(bindingComponent, root, 1);
        // 9 is the slot count, indices 0 to 8.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.dtAddress = (TitleTextView) bindings[8];
        this.dtName = (TitleTextView) bindings[6];
        this.dtPhone = (TitleTextView) bindings[7];
        this.llContent = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[1];
        this.tvTitle.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvContent.setTag(null);
        this.nsContent = (NestedScrollView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is the full-rebind bit. It is in both the title mask 11 and the content mask 13,
            // so both text views are refreshed.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true for a new instance, since dirtyFlags begins at -1.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // BR.data is the only id handled; any other id returns false.
            case BR.data:
                setNotice((CommitteeSetUpNoticePojo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setNotice(CommitteeSetUpNoticePojo notice) {
        // Registers the new notice before storing it, so its property notices reach
        // onNoticeChanged.
        updateRegistration(0, notice);
        this.notice = notice;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public CommitteeSetUpNoticePojo getNotice() {
        return this.notice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onNoticeChanged((CommitteeSetUpNoticePojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A true return signals that a property this class shows has changed; any other property id
     * leaves the views alone.
     */
    private boolean onNoticeChanged(CommitteeSetUpNoticePojo object, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.content:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case BR.title:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String noticeTitle = null;
        String noticeContent = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommitteeSetUpNoticePojo notice = this.notice;
        // 15 covers all four bits, so both reads are skipped when nothing is dirty.
        if ((15 & dirtyFlags) != 0) {
            // 13 is notice, content and full rebind. For a title-only change the flags are 2: 13 &
            // 2 = 0, so content is neither read nor reset, while 11 & 2 = 2, so the title is read.
            if (!((13 & dirtyFlags) == 0 || notice == null)) {
                noticeContent = notice.content;
            }
            if (!((11 & dirtyFlags) == 0 || notice == null)) {
                noticeTitle = notice.title;
            }
        }
        // When notice is null the reads above are skipped, and each dirty text view gets null
        // text.
        if ((11 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, noticeTitle);
        }
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, noticeContent);
        }
    }

    public static CommitteeSetUpNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeSetUpNoticeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_committee_set_up_notice, root, attachToRoot, bindingComponent);
    }

    public static CommitteeSetUpNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeSetUpNoticeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_committee_set_up_notice, null, false), bindingComponent);
    }

    public static CommitteeSetUpNoticeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeSetUpNoticeBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_committee_set_up_notice_0".equals(view.getTag())) {
            return new CommitteeSetUpNoticeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
