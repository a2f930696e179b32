/*
 * Binds the customer-service layout and turns taps on three option labels into numbered calls on a
 * CustomServicePresenter. Each label gets a data-binding OnClickListener built with this binding
 * and a source id from 1 to 3. A click comes back through _internalCallbackOnClick(), which reads
 * the current actionHandler at that moment and passes the option number on. setActionHandler()
 * stores the presenter and sets dirty bit 0x1, while the listeners are attached only when bit 0x2
 * from invalidateAll() is processed. The search view, tag cloud, recycler and toolbar are exposed
 * as plain fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.CustomServicePresenter;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout;

public class ActivityCustomerServiceBinding extends ViewDataBinding implements OnClickListener.Listener  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AppBarLayout appBar;
    public final TagCloudLayout container;
    public final LinearLayout llBottom;
    private final RelativeLayout rootLayout;
    private final TextView optionOneText;
    private final TextView optionTwoText;
    private final TextView optionThreeText;
    /**
     * The presenter that receives option clicks. It may be null or replaced at any time, because
     * each click reads it fresh, and a null value makes the click do nothing.
     */
    private CustomServicePresenter actionHandler;
    public final RecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    /**
     * The three listener objects are final and made once in the constructor, so rebinds reuse them
     * instead of creating new ones.
     */
    private final View.OnClickListener optionThreeListener;
    private final View.OnClickListener optionOneListener;
    private final View.OnClickListener optionTwoListener;
    /**
     * Bit 0x1 marks an actionHandler change and bit 0x2 a full invalidation from invalidateAll(). Starting at
     * -1 sets both.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The listed ids start at slot 4 because slots 1 to 3 hold the three option labels read in
        // the constructor. The highest slot, 10, gives the array size of 11.
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_toolbar, 6);
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.reclerview, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }

    public ActivityCustomerServiceBinding(DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.container = (TagCloudLayout) bindings[8];
        this.llBottom = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.optionOneText = (TextView) bindings[1];
        this.optionOneText.setTag(null);
        this.optionTwoText = (TextView) bindings[2];
        this.optionTwoText.setTag(null);
        this.optionThreeText = (TextView) bindings[3];
        this.optionThreeText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.searchView = (SearchView) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        this.toolbarTitle = (TextView) bindings[6];
        setRootTag(view);
        // The second argument is the sourceId switched on in _internalCallbackOnClick(int, View) below, so ids 1–3 must
        // stay paired with options one to three. The listeners are created before invalidateAll(), the last
        // step of construction.
        this.optionThreeListener = new OnClickListener(this, 3);
        this.optionOneListener = new OnClickListener(this, 1);
        this.optionTwoListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Sets only bit 0x2, the bit executeBindings() checks before attaching the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 409 is the only id this binding takes. The value must be a CustomServicePresenter or
            // the cast throws, and every other id yields false.
            case 409 :
                {
                    setActionHandler((CustomServicePresenter) variable);
                }
            break;
            default:
                variableSet = false;
            break;
        }
        return variableSet;
    }

    /**
     * Storing the presenter is enough for clicks to reach it, since the callback reads the field
     * at click time. The flag bit and rebind request do not reattach the listeners, which depend
     * on bit 0x2.
     */
    public void setActionHandler(final CustomServicePresenter ActionHandler) {
        this.actionHandler = ActionHandler;
        synchronized(this) {
                this.mDirtyFlags |= 0x1;
        }
        // Observers are notified under the BR.presenter id.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CustomServicePresenter getActionHandler() {
        return this.actionHandler;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final CustomServicePresenter actionHandler = this.actionHandler;
        // click callbacks are attached only on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {
            this.optionOneText.setOnClickListener(this.optionOneListener);
            this.optionTwoText.setOnClickListener(this.optionTwoListener);
            this.optionThreeText.setOnClickListener(this.optionThreeListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // sourceId is the second constructor argument of the listener that fired: 1, 2 and 3 map
        // to options one, two and three. Any other id matches no case and is ignored.
        switch (sourceId) {
            case 1: {
                // A null presenter makes the click a no-op instead of a NullPointerException.
                final boolean actionHandlerJavaLangObjectNull = (this.actionHandler) != (null);
                final CustomServicePresenter actionHandler = this.actionHandler;
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onActionSelected(1);
                }
                break;
            }
            case 2: {
                // Example: tapping option two with a presenter set calls onActionSelected(2); with
                // none set, the tap returns without a call.
                final boolean actionHandlerJavaLangObjectNull = (this.actionHandler) != (null);
                final CustomServicePresenter actionHandler = this.actionHandler;
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onActionSelected(2);
                }
                break;
            }
            case 3: {
                final boolean actionHandlerJavaLangObjectNull = (this.actionHandler) != (null);
                final CustomServicePresenter actionHandler = this.actionHandler;
                if (actionHandlerJavaLangObjectNull) {
                    actionHandler.onActionSelected(3);
                }
                break;
            }
        }
    }

    public static ActivityCustomerServiceBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_customer_servicelayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityCustomerServiceBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // No parent is used, and bind() then checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.content_activity_customer_servicelayout, null, false), bindingComponent);
    }

    public static ActivityCustomerServiceBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCustomerServiceBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Fails fast with a RuntimeException naming the tag found when the view was inflated from
        // any other layout.
        if (!"layout/content_activity_customer_servicelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCustomerServiceBinding(bindingComponent, view);
    }

}
