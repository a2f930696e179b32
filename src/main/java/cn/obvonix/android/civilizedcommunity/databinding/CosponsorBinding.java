/*
 * Binds the cosponsor screen to a ClaimPresenter held in the field job. The constructor resolves
 * the views and builds one callback per source id, 1 to 6. executeBindings() attaches those
 * callbacks to the six clickable views when the full-rebind bit is set. When a view is clicked,
 * its source id selects the presenter method, and job is read at that moment, so clicks before
 * setJob() or after setJob(null) do nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ClaimPresenter;

/**
 * Binds the cosponsor layout to one ClaimPresenter. All six click listeners route back through
 * _internalCallbackOnClick(int, View) by their source id.
 */
public class CosponsorBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views at slots 7 to 13 carry no expressions and are located by id alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.tv_setting, 8);
        sViewsWithIds.put(R.id.iv, 9);
        sViewsWithIds.put(R.id.tv_success_hint, 10);
        sViewsWithIds.put(R.id.tv1, 11);
        sViewsWithIds.put(R.id.ll_to_course, 12);
        sViewsWithIds.put(R.id.tv2, 13);
    }


    public final ImageView iv;

    public final LinearLayout llBack;
    public final LinearLayout llToCourse;

    public final RecyclerView rvList;

    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvAgree;
    public final TextView tvFinish;

    public final TextView tvSetting;
    public final TextView tvSuccessHint;
    private ClaimPresenter job;
    private final RelativeLayout rootLayout;
    private final TextView tvCancel;
    private final TextView tvAction;
    private final android.view.View.OnClickListener callback6;
    private final android.view.View.OnClickListener callback3;
    private final android.view.View.OnClickListener callback5;
    private final android.view.View.OnClickListener callback4;
    private final android.view.View.OnClickListener callback1;
    private final android.view.View.OnClickListener callback2;
    /**
     * All bits set until the constructor's invalidateAll() narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public CosponsorBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is watched, so onFieldChange() has nothing to route.
        super(bindingComponent, root, 0);

        // 14 slots: the root at 0, the clickable views at 1 to 6, and the id-only views at 7 to
        // 13.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);

        this.iv = (ImageView) bindings[9];

        this.llBack = (LinearLayout) bindings[1];
        // Bound views have their binding tag cleared. Id-only views such as iv and toolbar keep
        // theirs.
        this.llBack.setTag(null);

        this.llToCourse = (LinearLayout) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.tvCancel = (TextView) bindings[2];
        this.tvCancel.setTag(null);

        this.tvAction = (TextView) bindings[6];
        this.tvAction.setTag(null);

        this.tvAgree = (TextView) bindings[4];
        this.tvAgree.setTag(null);

        this.rvList = (RecyclerView) bindings[3];
        this.rvList.setTag(null);

        this.toolbar = (Toolbar) bindings[7];
        this.tv1 = (TextView) bindings[11];
        this.tv2 = (TextView) bindings[13];

        this.tvSetting = (TextView) bindings[8];

        this.tvSuccessHint = (TextView) bindings[10];

        this.tvFinish = (TextView) bindings[5];
        this.tvFinish.setTag(null);

        setRootTag(root);

        // Each listener carries the source id that _internalCallbackOnClick(int, View) switches on, so the ids must stay
        // paired with the views wired in executeBindings().
        this.callback6 = new android.databinding.generated.callback.OnClickListener(this, 6);

        this.callback3 = new android.databinding.generated.callback.OnClickListener(this, 3);

        this.callback5 = new android.databinding.generated.callback.OnClickListener(this, 5);

        this.callback4 = new android.databinding.generated.callback.OnClickListener(this, 4);

        this.callback1 = new android.databinding.generated.callback.OnClickListener(this, 1);

        this.callback2 = new android.databinding.generated.callback.OnClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 is the full-rebind bit. It replaces any pending bits, so the next executeBindings()
            // re-attaches every click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;
        // The layout variable is named presenter, but it is stored through setJob() into the field
        // job.
        switch (variableId) {
            case BR.presenter:

                this.setJob((ClaimPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setJob(ClaimPresenter job) {
        this.job = job;
        synchronized (this) {
            // 0x1 marks the job as changed, but executeBindings() acts only on 0x2. The listeners read this.job
            // at click time, so a new job takes effect without re-attaching them.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told under BR.presenter, the id setVariable() accepts.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ClaimPresenter getJob() {
        return job;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so every change notification is declined.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ClaimPresenter job = this.job;
        // The callbacks are final and built once in the constructor, so attaching them again after
        // a later invalidateAll() just sets the same objects.
        if ((dirtyFlags & 0x2L) != 0) {

            // Pairing of views and source ids: llBack 1, tvCancel 2, rvList 3, tvAgree 4, tvFinish
            // 5, tvAction 6.
            this.llBack.setOnClickListener(this.callback1);
            this.tvCancel.setOnClickListener(this.callback2);
            this.tvAction.setOnClickListener(this.callback6);
            this.tvAgree.setOnClickListener(this.callback4);
            this.rvList.setOnClickListener(this.callback3);
            this.tvFinish.setOnClickListener(this.callback5);
        }
    }

    // Routes clicks from the generated listeners by their source id.
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {

        // Example: tapping tvAction fires callback6, which arrives here with sourceId 6 and calls
        // openTutorial(). Ids 1 to 4 call onAddClicked() and 5 calls onClaimClick(). An id outside
        // 1 to 6 matches no case and does nothing.
        switch (sourceId) {
            case 1: {

                // job is copied to a local before the null test, so the call uses the same
                // presenter that was checked.
                ClaimPresenter job = this.job;
                boolean jobNotNull = (job != null);
                if (jobNotNull) {

                    job.onAddClicked();
                }
                break;
            }
            case 2: {

                ClaimPresenter job = this.job;
                boolean jobNotNull = (job != null);
                if (jobNotNull) {

                    job.onAddClicked();
                }
                break;
            }
            case 3: {

                ClaimPresenter job = this.job;
                boolean jobNotNull = (job != null);
                if (jobNotNull) {

                    job.onAddClicked();
                }
                break;
            }
            case 4: {

                ClaimPresenter job = this.job;
                boolean jobNotNull = (job != null);
                if (jobNotNull) {

                    job.onAddClicked();
                }
                break;
            }
            case 5: {

                ClaimPresenter job = this.job;
                boolean jobNotNull = (job != null);
                if (jobNotNull) {

                    job.onClaimClick();
                }
                break;
            }
            case 6: {

                ClaimPresenter job = this.job;
                boolean jobNotNull = (job != null);
                if (jobNotNull) {

                    job.openTutorial();
                }
                break;
            }
        }
    }

    public static CosponsorBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil builds this class from the inflated root's tag and attaches it to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_cosponsor, root, attachToRoot, bindingComponent);
    }

    public static CosponsorBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorBinding inflate(android.view.LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and sent through bind(), so the tag check applies here too.
        return bind(layoutInflater.inflate(R.layout.activity_cosponsor, null, false), bindingComponent);
    }

    public static CosponsorBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects a root that was not inflated from the cosponsor layout, before any cast in the
        // constructor.
        if (!"layout/activity_cosponsor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CosponsorBinding(bindingComponent, view);
    }
}
