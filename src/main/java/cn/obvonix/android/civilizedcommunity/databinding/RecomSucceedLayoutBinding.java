/*
 * Binds the success-screen layout to a RecomSucceedActivity, keeping typed references to its views
 * and sending taps on two buttons to the activity's navigation methods. The constructor maps the
 * inflated view tree into an indexed array and casts each slot to its field. It then marks
 * everything dirty, so the first executeBindings pass attaches the click listeners. setActivity,
 * called directly or through setVariable with BR.view, stores the activity and requests another
 * pass. The listeners read the activity only when a tap happens, so a tap before it is set does
 * nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class RecomSucceedLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Maps resource ids of views that have no binding tag to their slot in the bindings array.
     * Slots 0 to 2 are taken by the tagged root, btnClaim and btnNext, so these start at 3.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        // Fields do not follow the id names: slot 5 (tv_succeed) feeds tvTitle, 6 feeds tvDesc, 7
        // (btn_read) feeds btnConfirm, 8 feeds layoutNext, 9 feeds actionLayout1, 11 and 12 feed
        // tvClaimTitle and tvClaimDesc, 14 and 15 feed tvNextTitle and tvNextDesc, and 16 feeds
        // bottomLayout.
        VIEWS_WITH_IDS.put(R.id.toolbar, 3);
        VIEWS_WITH_IDS.put(R.id.iv_icon, 4);
        VIEWS_WITH_IDS.put(R.id.tv_succeed, 5);
        VIEWS_WITH_IDS.put(R.id.tv_content, 6);
        VIEWS_WITH_IDS.put(R.id.btn_read, 7);
        VIEWS_WITH_IDS.put(R.id.ll_function, 8);
        VIEWS_WITH_IDS.put(R.id.ll_action1, 9);
        VIEWS_WITH_IDS.put(R.id.image1, 10);
        VIEWS_WITH_IDS.put(R.id.tv_action_title1, 11);
        VIEWS_WITH_IDS.put(R.id.tv_action_desc1, 12);
        VIEWS_WITH_IDS.put(R.id.image2, 13);
        VIEWS_WITH_IDS.put(R.id.tv_owner_title, 14);
        VIEWS_WITH_IDS.put(R.id.tv_owner_desc, 15);
        VIEWS_WITH_IDS.put(R.id.ll_hint, 16);
    }
    public final android.widget.Button btnConfirm;
    public final cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView btnClaim;
    public final cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView btnNext;
    public final android.widget.ImageView ivIcon;
    public final android.widget.ImageView image1;
    public final android.widget.ImageView image2;
    public final android.widget.RelativeLayout actionLayout1;
    public final android.widget.LinearLayout layoutNext;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvClaimDesc;
    public final android.widget.TextView tvClaimTitle;
    public final android.widget.TextView tvDesc;
    public final android.widget.TextView tvNextDesc;
    public final android.widget.TextView tvNextTitle;
    public final android.support.v7.widget.Toolbar toolbar;

    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView tvTitle;
    /**
     * Created once in the constructor with ids 1 and 2; each routes its tap back into
     * _internalCallbackOnClick with that id.
     */
    private final View.OnClickListener functionListener1;
    private final View.OnClickListener functionListener2;

    /**
     * Bit 0x1 means the activity changed and bit 0x2 means a full rebind. The value starts as all
     * bits set, until the constructor's invalidateAll replaces it with 0x2. Every access is
     * guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;

    private RecomSucceedActivity activity;

    public RecomSucceedLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // 17 is the slot count, indices 0 through 16, so it must cover the highest index used in
        // VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS);

        this.btnConfirm = (android.widget.Button) bindings[7];

        this.btnClaim = (cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView) bindings[1];
        // Clears the tag that let mapBindings locate this view, which leaves the tag free for
        // other use.
        this.btnClaim.setTag(null);
        this.btnNext = (cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView) bindings[2];
        this.btnNext.setTag(null);
        this.image1 = (android.widget.ImageView) bindings[10];
        this.image2 = (android.widget.ImageView) bindings[13];
        this.ivIcon = (android.widget.ImageView) bindings[4];
        this.actionLayout1 = (android.widget.RelativeLayout) bindings[9];
        this.layoutNext = (android.widget.LinearLayout) bindings[8];
        this.bottomLayout = (android.widget.LinearLayout) bindings[16];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvClaimDesc = (android.widget.TextView) bindings[12];
        this.tvClaimTitle = (android.widget.TextView) bindings[11];
        this.tvDesc = (android.widget.TextView) bindings[6];
        this.tvNextDesc = (android.widget.TextView) bindings[15];
        this.tvNextTitle = (android.widget.TextView) bindings[14];
        this.tvTitle = (android.widget.TextView) bindings[5];
        // Attaches this binding to the root view so DataBindingUtil can retrieve it from the view
        // later.
        setRootTag(root);
        // Ids must match the case labels: 1 is btnClaim calling navigateAfterSucceed, and 2 is
        // btnNext calling navigateByType.
        functionListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        functionListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Must come after every field is assigned, because the pass it schedules uses btnClaim,
        // btnNext and both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving exactly the bit that executeBindings tests before
            // attaching listeners.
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
            case BR.view:
                setActivity((RecomSucceedActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Sets bit 0x1, which executeBindings does not act on, so the listeners are not rewired here.
     * They pick up the new activity on the next tap. Passing null makes both buttons ignore taps.
     */
    public void setActivity(RecomSucceedActivity Activity) {
        this.activity = Activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public RecomSucceedActivity getActivity() {
        return activity;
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
        final RecomSucceedActivity activity = this.activity;
        // After construction the flags are 0x2, so the listeners are attached. After only
        // setActivity they are 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnClaim.setOnClickListener(functionListener1);

            this.btnNext.setOnClickListener(functionListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean cancelled = false;
        switch (sourceId) {
            case 1: {
                RecomSucceedActivity activity = this.activity;
                cancelled = true & (activity != null);
                if (cancelled) {
                    activity.navigateAfterSucceed();
                }
                break;
            }
            case 2: {
                RecomSucceedActivity activity = this.activity;
                cancelled = true & (activity != null);
                if (cancelled) {
                    activity.navigateByType();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * The overloads without a component pass the default one from DataBindingUtil.
     */
    public static RecomSucceedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates content_activity_recom_succeedlayout into root, attaching it when attachToRoot is
     * true, and returns the binding for it.
     */
    public static RecomSucceedLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_recom_succeedlayout, root, attachToRoot, bindingComponent);
    }
    public static RecomSucceedLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecomSucceedLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.content_activity_recom_succeedlayout, null, false), bindingComponent);
    }
    public static RecomSucceedLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RecomSucceedLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view came from. A view from any other layout, or one
        // with no tag, throws with the tag it actually had.
        if (!"layout/content_activity_recom_succeedlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RecomSucceedLayoutBinding(bindingComponent, view);
    }
}
