/*
 * Binds the advice detail layout's views to an AdviceDetailFragment presenter and an AdvicePojo.
 * The constructor looks up the views, builds two click callbacks with source ids 1 and 2, and
 * invalidates everything, so the first executeBindings attaches those callbacks to the two
 * buttons. A click comes back through _internalCallbackOnClick, which reads the presenter at that
 * moment, so a presenter set after binding still receives clicks. The dirtyFlags field is read and
 * cleared under the instance lock because setters and executeBindings may run on different
 * threads.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.AdviceDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class ActivityAdviceDetailBinding extends ViewDataBinding
        implements OnClickListener.Listener {
    private static final IncludedLayouts sBindingComponent = null;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 3
     * to 6 are filled by id, while slots 0 to 2 (root and both buttons) are found through layout
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.cmts_recylerview, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
    }

    private AdviceDetailFragment presenter;
    private AdvicePojo advice;
    // 0x1: advice changed, 0x2: presenter changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public final Button firstButton;
    public final Button secondButton;
    public final RefreshRecyclerView cmtsRecyclerView;
    public final LinearLayout llBottom;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvToolbar;
    private final View.OnClickListener firstClickListener;
    private final View.OnClickListener secondClickListener;

    public ActivityAdviceDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1);
        // Fills a 7-element array: indices 0 to 2 from tagged views, and 3 to 6 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sBindingComponent, sViewsWithIds);
        this.firstButton = (Button) bindings[1];
        // Views located by tag have their tag cleared once they are held here. Id-located views
        // such as the recycler and bottom layout keep theirs.
        this.firstButton.setTag(null);
        this.secondButton = (Button) bindings[2];
        this.secondButton.setTag(null);
        this.cmtsRecyclerView = (RefreshRecyclerView) bindings[5];
        this.llBottom = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvToolbar = (TextView) bindings[4];
        setRootTag(root);
        // The number passed here comes back as sourceId in _internalCallbackOnClick: 1 calls
        // onAddClicked and 2 calls showResultDialog.
        this.firstClickListener = new OnClickListener(this, 1);
        this.secondClickListener = new OnClickListener(this, 2);
        // Replaces the initial all-ones dirtyFlags with 0x4, so the first pass runs the
        // listener-attaching branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier partial bits are replaced by the full-rebind
            // bit.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes a BR variable id to its typed setter. It returns false for any other id, so the
        // caller can tell the variable does not belong to this layout.
        switch (variableId) {
            case BR.pojo:
                setAdvice((AdvicePojo) variable);
                break;
            case BR.presenter:
                setPresenter((AdviceDetailFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(AdviceDetailFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings only acts on 0x4, so a new presenter reaches the buttons through the
            // click callback reading this field, not through rebinding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AdviceDetailFragment getPresenter() {
        return presenter;
    }

    public void setAdvice(AdvicePojo advice) {
        // Stores the value only. It sets no dirty bit, requests no rebind and registers no
        // observer.
        this.advice = advice;
    }

    public AdvicePojo getAdvice() {
        return advice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onAdviceChanged((AdvicePojo) object, fieldId);
        }
        return false;
    }

    private boolean onAdviceChanged(AdvicePojo advice, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the advice dirty; any other field id is
            // ignored and returns false.
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the bits and clears the field under the lock. A change arriving mid-pass then
        // sets fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AdviceDetailFragment presenter = this.presenter;
        if ((dirtyFlags & 0x4L) != 0) {
            this.firstButton.setOnClickListener(firstClickListener);
            this.secondButton.setOnClickListener(secondClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean presenterJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {

                AdviceDetailFragment presenter = this.presenter;

                // A click that arrives before a presenter is set is silently ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddClicked();
                }
                break;
            }
            case 2: {

                AdviceDetailFragment presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.showResultDialog();
                }
                break;
            }
        }
    }

    public static ActivityAdviceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdviceDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAdviceDetailBinding>inflate(inflater, R.layout.activity_advice_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityAdviceDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdviceDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and wraps the view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_advice_detail, null, false), bindingComponent);
    }

    public static ActivityAdviceDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdviceDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws.
        if (!"layout/activity_advice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdviceDetailBinding(bindingComponent, view);
    }
}
