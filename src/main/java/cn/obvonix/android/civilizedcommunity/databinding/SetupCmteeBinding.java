/*
 * Binds the owners-committee setup layout to an OwnersCommitteePresenter and routes four tappable
 * views to four presenter actions. The constructor collects 22 views by slot, creates four
 * forwarding listeners with source ids 1 to 4, and requests a full bind. When the
 * full-invalidation bit is set, executeBindings attaches those listeners to the three step buttons
 * and the submit text. Every tap arrives at _internalCallbackOnClick, which picks the action by
 * source id and reads the presenter at tap time. A presenter set later through setJobHandler or
 * setVariable therefore applies without re-attaching listeners. Instances come from the static
 * inflate and bind methods after a layout tag check.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnersCommitteePresenter;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

public class SetupCmteeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 4 are absent here: the root, the three step buttons and the submit text are
     * located by binding tag. Slots 5 to 21 come from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout activityMain;
    public final TextView action2Text;
    public final TextView action3Text;
    public final TextView actionText;
    public final FrameLayout cmteeFrame;
    public final LinearLayout contentLayout;
    public final NestedScrollView contentScroll;
    /**
     * Bit value 1 marks a changed presenter and bit value 2 a full invalidation. The field is
     * guarded by the instance lock.
     */
    private long dirtyFlags = -1;
    public final RecyclerView initCmteeList;
    private OwnersCommitteePresenter jobHandler;
    private final LinearLayout mboundView0;
    /**
     * Holds the view with id vp in slot 7 and is public like the other views that have ids.
     */
    public final AutoSwitchView mboundView7;
    private final TextView mboundView4;
    public final RecyclerView preCmteeList;
    public final FrameLayout preCmteeFrame;
    public final FrameLayout recodeFrame;
    public final RecyclerView recodeList;
    private final View.OnClickListener step1Click;
    public final LinearLayout step1Button;
    public final ImageView step1Icon;
    private final View.OnClickListener step2Click;
    public final LinearLayout step2Button;
    public final ImageView step2Icon;
    private final View.OnClickListener step3Click;
    public final LinearLayout step3Button;
    public final ImageView step3Icon;
    private final View.OnClickListener submitClick;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.vp, 7);
        sViewsWithIds.put(R.id.sc_content, 8);
        sViewsWithIds.put(R.id.activity_main2, 9);
        sViewsWithIds.put(R.id.iv_action, 10);
        sViewsWithIds.put(R.id.iv_step1, 11);
        sViewsWithIds.put(R.id.fl_cmtee, 12);
        sViewsWithIds.put(R.id.rv_init_cmtee, 13);
        sViewsWithIds.put(R.id.iv_action2, 14);
        sViewsWithIds.put(R.id.iv_step2, 15);
        sViewsWithIds.put(R.id.fl_precmtee, 16);
        sViewsWithIds.put(R.id.rv_precmtee, 17);
        sViewsWithIds.put(R.id.iv_action3, 18);
        sViewsWithIds.put(R.id.iv_step3, 19);
        sViewsWithIds.put(R.id.fl_recode, 20);
        sViewsWithIds.put(R.id.rv_recode, 21);
    }

    public SetupCmteeBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Returns 22 slots, which covers the highest index used below, 21. Each cast assumes the
        // layout places a view of that type at that slot.
        Object[] bindings = mapBindings(bindingComponent, view, 22, sIncludes, sViewsWithIds);
        this.activityMain = (LinearLayout) bindings[9];
        this.cmteeFrame = (FrameLayout) bindings[12];
        this.preCmteeFrame = (FrameLayout) bindings[16];
        this.recodeFrame = (FrameLayout) bindings[20];
        this.actionText = (TextView) bindings[10];
        this.action2Text = (TextView) bindings[14];
        this.action3Text = (TextView) bindings[18];
        this.step1Icon = (ImageView) bindings[11];
        this.step2Icon = (ImageView) bindings[15];
        this.step3Icon = (ImageView) bindings[19];
        this.contentLayout = (LinearLayout) bindings[6];
        this.step1Button = (LinearLayout) bindings[1];
        this.step1Button.setTag(null);
        this.step2Button = (LinearLayout) bindings[2];
        this.step2Button.setTag(null);
        this.step3Button = (LinearLayout) bindings[3];
        this.step3Button.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags are cleared on the root, the step buttons and the submit text once they are mapped.
        // setRootTag then links the root back to this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.initCmteeList = (RecyclerView) bindings[13];
        this.preCmteeList = (RecyclerView) bindings[17];
        this.recodeList = (RecyclerView) bindings[21];
        this.contentScroll = (NestedScrollView) bindings[8];
        this.toolbar = (Toolbar) bindings[5];
        this.mboundView7 = (AutoSwitchView) bindings[7];
        setRootTag(view);
        // Each source id must match the switch in _internalCallbackOnClick: 1 for step1, 2 for
        // step2, 3 for step3 and 4 for the submit text. The order of creation does not matter,
        // only the id each listener carries.
        this.step1Click = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.step3Click = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.step2Click = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.submitClick = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-invalidation bit, the only bit that
            // executeBindings acts on.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.presenter is the only accepted id, and other ids return false. A value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                setJobHandler((OwnersCommitteePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is allowed, and every tap is then ignored. The field is written before the flag is set
     * and the rebind requested, so that rebind sees the new presenter.
     */
    public void setJobHandler(OwnersCommitteePresenter JobHandler) {
        this.jobHandler = JobHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OwnersCommitteePresenter getJobHandler() {
        return this.jobHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and reset in one locked block, so a flag set by a concurrent
            // setter is not lost.
            this.dirtyFlags = 0;
        }
        OwnersCommitteePresenter jobHandler = this.jobHandler;
        // click listeners are attached only on a full rebind
        if ((2 & dirtyFlags) != 0) {
            // Example: after only setJobHandler, dirtyFlags is 1 and 2 & 1 is 0, so the four
            // listeners that are already attached stay as they are.
            this.step1Button.setOnClickListener(this.step1Click);
            this.step2Button.setOnClickListener(this.step2Click);
            this.step3Button.setOnClickListener(this.step3Click);
            this.mboundView4.setOnClickListener(this.submitClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // One flag serves every case because each case returns right after using it. sourceId
        // picks the presenter method: a tap on step3Button carries id 3 and reaches
        // toggleRegister.
        boolean jobHandlerNotNull = true;
        switch (sourceId) {
            case 1:
                // Each case copies the field into a local, so the null check and the call see the
                // same presenter.
                OwnersCommitteePresenter jobHandler = this.jobHandler;
                if (jobHandler == null) {
                    jobHandlerNotNull = false;
                }
                if (jobHandlerNotNull) {
                    jobHandler.onAddClicked();
                    return;
                }
                return;
            case 2:
                OwnersCommitteePresenter jobHandler2 = this.jobHandler;
                if (jobHandler2 == null) {
                    jobHandlerNotNull = false;
                }
                if (jobHandlerNotNull) {
                    jobHandler2.toggleMeeting();
                    return;
                }
                return;
            case 3:
                OwnersCommitteePresenter jobHandler3 = this.jobHandler;
                if (jobHandler3 == null) {
                    jobHandlerNotNull = false;
                }
                if (jobHandlerNotNull) {
                    jobHandler3.toggleRegister();
                    return;
                }
                return;
            case 4:
                OwnersCommitteePresenter jobHandler4 = this.jobHandler;
                if (jobHandler4 == null) {
                    jobHandlerNotNull = false;
                }
                if (jobHandlerNotNull) {
                    // Source id 4 belongs to the submit text in slot 4, not to a step button.
                    jobHandler4.openCommitteePage();
                    return;
                }
                return;
            default:
                // This binding creates no listener with an id outside 1 to 4, so such ids are
                // ignored.
                return;
        }
    }

    public static SetupCmteeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetupCmteeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setupcmtee, root, attachToRoot, bindingComponent);
    }

    public static SetupCmteeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetupCmteeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_setupcmtee, null, false), bindingComponent);
    }

    public static SetupCmteeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetupCmteeBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this match and raises a
        // RuntimeException that shows the tag it found.
        if ("layout/activity_setupcmtee_0".equals(view.getTag())) {
            return new SetupCmteeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
