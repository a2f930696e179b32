/*
 * Binds the content_activity_meet_datalayout view tree: the toolbar and its title, two header
 * texts, the five TitleTextView detail rows, the scroll view, the content block and the list. It
 * also routes clicks on actionView to a MeetDataPage presenter. The constructor maps the views,
 * creates one click listener and calls invalidateAll. The executeBindings pass that follows
 * attaches the listener when the full-invalidation bit 0x2 is set. setPresenter stores the
 * presenter and marks bit 0x1, and a click calls onAddClicked on whichever presenter is current,
 * or does nothing while none is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage;

public class ContentActivityMeetDatalayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2 because slot 1 holds actionView, which is found by its binding tag
     * instead of an id. The array size passed below must stay one more than the highest slot, 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.tv_ctname, 4);
        sViewsWithIds.put(R.id.tv_number, 5);
        sViewsWithIds.put(R.id.rl_content, 6);
        sViewsWithIds.put(R.id.sv_layout, 7);
        sViewsWithIds.put(R.id.dt_name, 8);
        sViewsWithIds.put(R.id.dt_num, 9);
        sViewsWithIds.put(R.id.dt_alternate, 10);
        sViewsWithIds.put(R.id.dt_address, 11);
        sViewsWithIds.put(R.id.dt_time, 12);
        sViewsWithIds.put(R.id.recylerview, 13);
    }
    /**
     * Every bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Read fresh by the click handler each time, so replacing it needs no listener re-attach.
     */
    private MeetDataPage presenter;
    public final TitleTextView dtAddress;
    public final TitleTextView dtAlternate;
    public final TitleTextView dtName;
    public final TitleTextView dtNum;
    public final TitleTextView dtTime;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlContent;
    public final NestedScrollView svLayout;
    public final Toolbar toolbar;
    public final TextView tvCtname;
    public final TextView tvNumber;
    public final TextView actionView;
    public final TextView tvToolbar;
    private final android.view.View.OnClickListener mCallback1;

    public ContentActivityMeetDatalayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root at 0, actionView at 1 and the twelve id-listed views at 2 to 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.dtAddress = (TitleTextView) bindings[11];
        this.dtAlternate = (TitleTextView) bindings[10];
        this.dtName = (TitleTextView) bindings[8];
        this.dtNum = (TitleTextView) bindings[9];
        this.dtTime = (TitleTextView) bindings[12];
        this.rootLayout = (LinearLayout) bindings[0];
        // bindings[0] is the root. Nulling its tag removes the marker bind checks, so the view can
        // be bound only once.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[13];
        this.rlContent = (RelativeLayout) bindings[6];
        this.svLayout = (NestedScrollView) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        this.tvCtname = (TextView) bindings[4];
        this.tvNumber = (TextView) bindings[5];
        this.actionView = (TextView) bindings[1];
        this.actionView.setTag(null);
        this.tvToolbar = (TextView) bindings[3];
        // Stores this binding on the root view for lookup from the view.
        setRootTag(root);
        // The 1 is the only sourceId this layout uses, which is why _internalCallbackOnClick does not check it.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that makes executeBindings attach the click listener.
                mDirtyFlags = 0x2L;
        }
        // Deferred: the listener is attached on the next binding pass, not here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 409: binding id of the presenter variable
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage) variable);
                return true;
        }
        // Ids other than the presenter's are refused with false.
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Only 0x1 is set, so executeBindings does not re-attach the listener for a presenter
            // change.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the presenter change before the rebind is scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // With 0 observed fields given to super, no field change is handled and every call reports
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and reset together under the lock, so no flag set meanwhile is dropped.
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage Presenter = presenter;
        // Example: after construction the flags are 0x2, so the listener is attached. A later
        // setPresenter leaves 0x1, which fails this test, but the attached listener still works
        // because it reads the presenter on every click.
        if ((dirtyFlags & 0x2L) != 0) {
                this.actionView.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetDataPage Presenter = presenter;


        // Clicks that arrive before setPresenter, or after it was given null, do nothing.
        presenterJavaLangObjectNull = (Presenter) != (null);
        if (presenterJavaLangObjectNull) {

            Presenter.onAddClicked();
        }
    }

    public static ContentActivityMeetDatalayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetDatalayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the given parent so layout params come from root, and adds the view to
        // it when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_meet_datalayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityMeetDatalayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetDatalayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Parentless inflation followed by bind, so the layout tag is still verified.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_meet_datalayout, null, false), bindingComponent);
    }
    public static ContentActivityMeetDatalayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetDatalayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for a view from any other layout, or one whose tag an earlier bind already
        // cleared.
        if (!"layout/content_activity_meet_datalayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityMeetDatalayoutBinding(bindingComponent, view);
    }
}
