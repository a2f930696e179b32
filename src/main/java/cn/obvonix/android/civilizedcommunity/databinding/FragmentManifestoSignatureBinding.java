/*
 * Ties the signature notice layout to a ManifestoNoticeFragment held as viewModel. The constructor
 * maps the eight id'd views into fields and builds two click listeners, one for buttonFirst and
 * one for the initiator count. executeBindings attaches them on the first pass and after any
 * invalidateAll. Clicks come back through _internalCallbackOnClick with the listener id, which
 * picks submitNotice or onAddClicked on the view model read at that moment. buttonSecond and the
 * other views get no listener here and are left to callers through the public fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for fragment_manifesto_signature, the signature notice page. The first button submits
 * through the view model and the initiator count opens the cosponsor list.
 */
public class FragmentManifestoSignatureBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0 and the eight id'd views take slots 1 to 8, so mapBindings is asked
     * for 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.sc_content, 1);
        sViewsWithIds.put(R.id.notice_ui_view, 2);
        sViewsWithIds.put(R.id.statement_view, 3);
        sViewsWithIds.put(R.id.notice_signature_view, 4);
        sViewsWithIds.put(R.id.tv_initiator_count, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.button_first, 7);
        sViewsWithIds.put(R.id.button_second, 8);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v4.widget.NestedScrollView scContent;
    public final cn.obvonix.android.civilizedcommunity.Widget.NoticeUIView noticeUIView;
    public final cn.obvonix.android.civilizedcommunity.Widget.StatementView statementView;
    public final cn.obvonix.android.civilizedcommunity.Widget.NoticeSignatureView noticeSignatureView;
    public final android.widget.TextView tvInitiatorCount;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView buttonFirst;
    public final cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView buttonSecond;
    // variables
    private cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment viewModel;
    // listeners
    private final View.OnClickListener buttonFirstClick;
    private final View.OnClickListener tvInitiatorCountClick;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; only 0x2 makes executeBindings do
     * work. The start value -1 has both bits set.
     */
    private long mDirtyFlags = -1L;

    public FragmentManifestoSignatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root.
        this.rootLayout.setTag(null);
        this.scContent = (android.support.v4.widget.NestedScrollView) bindings[1];
        this.noticeUIView = (cn.obvonix.android.civilizedcommunity.Widget.NoticeUIView) bindings[2];
        this.statementView = (cn.obvonix.android.civilizedcommunity.Widget.StatementView) bindings[3];
        this.noticeSignatureView = (cn.obvonix.android.civilizedcommunity.Widget.NoticeSignatureView) bindings[4];
        this.tvInitiatorCount = (android.widget.TextView) bindings[5];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.buttonFirst = (cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView) bindings[7];
        this.buttonSecond = (cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView) bindings[8];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        buttonFirstClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The ids are 1 for buttonFirst and 2 for tvInitiatorCount; _internalCallbackOnClick
        // switches on them.
        tvInitiatorCountClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets the full-rebind bit so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending view-model bit; nothing is lost
            // because 0x2 covers everything a pass does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including after a setViewModel that has not been bound
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Marks the view-model bit. No expression reads the view model, so the click handlers
            // just use the new field on their next call.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment getViewModel() {
        return viewModel;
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
            // Reads and clears the flags under the lock, so a setter that runs mid-pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Example: the first pass sees -1, which has bit 0x2 set, so both listeners are attached.
        // A later setViewModel alone leaves only 0x1 and skips this block, and the listeners
        // already in place stay.
        if ((dirtyFlags & 0x2L) != 0) {
            this.buttonFirst.setOnClickListener(buttonFirstClick);
            this.tvInitiatorCount.setOnClickListener(tvInitiatorCountClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: tapping the initiator count fires id 2 and calls onAddClicked. When no view
        // model is set, either tap does nothing. Copying the field into a local keeps the null
        // check and the call on the same value.
        switch (sourceId) {
            case 1: {
                cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.submitNotice();
                }
                break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoNoticeFragment viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onAddClicked();
                }
                break;
            }
        }
    }

    public static FragmentManifestoSignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManifestoSignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manifesto_signature, root, attachToRoot, bindingComponent);
    }

    public static FragmentManifestoSignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManifestoSignatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_manifesto_signature, null, false), bindingComponent);
    }

    public static FragmentManifestoSignatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManifestoSignatureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout or one with a null tag, naming
        // the tag it found.
        if (!"layout/fragment_manifesto_signature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManifestoSignatureBinding(bindingComponent, view);
    }
}
