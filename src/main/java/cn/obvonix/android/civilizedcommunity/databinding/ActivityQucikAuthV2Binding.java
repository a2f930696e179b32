/*
 * Binds the V2 quick-auth layout to a QucikAuthV2Pojo and a QuickAuthV2Presenter. The pojo's
 * communityname and realname are copied into two text views when a pojo is set or on a full
 * rebind. No observable slot is reserved and onFieldChange always returns false, so later changes
 * inside the pojo show only after setPojo or invalidateAll. Two click callbacks, source ids 1 and
 * 2, are attached on the first binding pass. They call onAddClicked and onBack on whatever
 * presenter is current at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.QucikAuthV2Pojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.QuickAuthV2Presenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityQucikAuthV2Binding extends ViewDataBinding
        implements OnClickListener.Listener {
    private static final IncludedLayouts sBindingComponent = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 5 to 8 are located by id. Slots 0 to 4 are the tagged root, text views and the two
        // action views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
        sViewsWithIds.put(R.id.rl_content, 7);
        sViewsWithIds.put(R.id.ll_hint, 8);
    }

    private QuickAuthV2Presenter presenter;
    private QucikAuthV2Pojo pojo;
    // 0x1: presenter changed, 0x2: pojo changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public final TextView leftActionText;
    public final LinearLayout hintLayout;
    private final LinearLayout rootLayout;
    private final TextView realNameText;
    public final RecyclerView contentRecyclerView;
    public final Toolbar toolbar;
    public final TextView rightActionText;
    public final TextView descText;
    public final TextView communityText;
    private final View.OnClickListener rightActionListener;
    private final View.OnClickListener leftActionListener;

    public ActivityQucikAuthV2Binding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no pojo field changes are ever reported to this binding.
        super(bindingComponent, root, 0);
        // Builds a 9-element array of views indexed by layout tag or by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sBindingComponent, sViewsWithIds);
        this.leftActionText = (TextView) bindings[3];
        this.leftActionText.setTag(null);
        this.hintLayout = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (TextView) bindings[2];
        this.realNameText.setTag(null);
        this.contentRecyclerView = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        this.rightActionText = (TextView) bindings[4];
        this.rightActionText.setTag(null);
        this.descText = (TextView) bindings[6];
        this.communityText = (TextView) bindings[1];
        this.communityText.setTag(null);
        setRootTag(root);
        // Ids are paired crosswise with creation order: the right action gets id 2 (onBack) and
        // the left action gets id 1 (onAddClicked).
        this.rightActionListener = new OnClickListener(this, 2);
        this.leftActionListener = new OnClickListener(this, 1);
        // Sets 0x4 so the first pass attaches both listeners and fills both texts, even with no
        // pojo set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        switch (variableId) {
            // The pojo is registered under BR.data, so passing it with BR.pojo returns false and
            // is not stored.
            case BR.data:
                setPojo((QucikAuthV2Pojo) variable);
                break;
            case BR.presenter:
                setPresenter((QuickAuthV2Presenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(QuickAuthV2Presenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No view reads the presenter, so 0x1 alone triggers no view updates in
            // executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public QuickAuthV2Presenter getPresenter() {
        return presenter;
    }

    public void setPojo(QucikAuthV2Pojo pojo) {
        this.pojo = pojo;
        synchronized (this) {
            // Sets 0x2, which with 0x4 forms the 0x6 mask that refreshes both texts.
            dirtyFlags |= 0x2L;
        }
        // Notifies BR.data to match the id that setVariable uses for this value.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public QucikAuthV2Pojo getPojo() {
        return pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and resets the field under the lock, so changes made during this pass
        // queue a new one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String pojoCommunityname = null;
        String pojoRealname = null;
        QuickAuthV2Presenter presenter = this.presenter;
        QucikAuthV2Pojo pojo = this.pojo;
        // 0x6 covers a full rebind or a new pojo. A presenter-only change (0x1) reads nothing.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null pojo both strings stay null, and the two text views are set to null.
            if (pojo != null) {

                    pojoCommunityname = pojo.communityname;
                    pojoRealname = pojo.realname;
            }
        }
        // Runs only on a full rebind, so the listeners are attached once.
        if ((dirtyFlags & 0x4L) != 0) {
            leftActionText.setOnClickListener(leftActionListener);
            rightActionText.setOnClickListener(rightActionListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(realNameText, pojoRealname);
            TextViewBindingAdapter.setText(communityText, pojoCommunityname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean presenterJavaLangObjectNull = false;
        switch (sourceId) {
            case 1: {

                // Read at click time, so a click before setPresenter does nothing.
                QuickAuthV2Presenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onAddClicked();
                }
                break;
            }
            case 2: {

                QuickAuthV2Presenter presenter = this.presenter;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onBack();
                }
                break;
            }
        }
    }

    public static ActivityQucikAuthV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQucikAuthV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityQucikAuthV2Binding>inflate(inflater, R.layout.activity_qucik_auth_v2, root, attachToRoot, bindingComponent);
    }

    public static ActivityQucikAuthV2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQucikAuthV2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_qucik_auth_v2, null, false), bindingComponent);
    }

    public static ActivityQucikAuthV2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityQucikAuthV2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged as this layout's root, including one with a null tag, is rejected
        // with a RuntimeException.
        if (!"layout/activity_qucik_auth_v2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQucikAuthV2Binding(bindingComponent, view);
    }
}
