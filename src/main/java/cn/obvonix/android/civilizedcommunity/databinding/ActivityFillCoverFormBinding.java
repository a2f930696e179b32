/*
 * Binds the activity_fill_cover_form layout and sends clicks on its back icon to a
 * CandidateRegisterFragment set as the presenter variable. setVariable with BR.presenter, or
 * setHandler called directly, stores the fragment and marks bit 1. invalidateAll marks bit 2, and
 * the executeBindings pass that sees bit 2 attaches one shared OnClickListener to backIcon. That
 * listener calls back into _internalCallbackOnClick, which reads the current handler at click time
 * and calls onAddClicked() when one is set. The remaining views are only exposed through final
 * fields resolved once in the constructor.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.CandidateRegisterFragment;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class ActivityFillCoverFormBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 2. Slot 0 is the root and slot 1 is backIcon, which has no id entry, and
     * these two are the only views whose tags are cleared after mapping.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backIcon;
    public final Button btnCommit;
    public final CheckBox checkBox;
    public final EditText etJob;
    public final EditText etZhiwu;
    public final EditText helpFeedback;
    public final LinearLayout llBottom;
    public final LinearLayout llStatement;
    public final LinearLayout llToolbar;
    public final RelativeLayout rlJob;
    public final RelativeLayout rlZhiwu;
    public final TextView tvJobLabel;
    public final TextView tvZhiwuLabel;
    public final Toolbar toolbar;
    public final SettingButton tvAge;
    public final SettingButton tvCan;
    public final SettingButton tvDanren;
    public final SettingButton tvFoold;
    public final SettingButton tvHetong;
    public final SettingButton tvHouseno;
    public final SettingButton tvIdcode;
    public final SettingButton tvIdnfy;
    public final SettingButton tvName;
    public final SettingButton tvPhone;
    public final TextView tvRecommend;
    public final SettingButton tvSex;
    public final TextView tvSum;
    public final TextView tvTitle;
    public final SettingButton tvUt;
    public final TextView tvXieyi;
    private final RelativeLayout rootLayout;
    /**
     * Created once in the constructor and reused on every attach, so a later pass with bit 2 sets
     * the same instance again.
     */
    private final View.OnClickListener clickListener;
    /**
     * Written by setHandler outside the synchronized block and read when a click arrives; it is
     * null until a presenter is set.
     */
    private CandidateRegisterFragment handler;
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_danren, 5);
        sViewsWithIds.put(R.id.tv_can, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_sex, 8);
        sViewsWithIds.put(R.id.tv_age, 9);
        sViewsWithIds.put(R.id.tv_ut, 10);
        sViewsWithIds.put(R.id.tv_idnfy, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_foold, 13);
        sViewsWithIds.put(R.id.tv_houseno, 14);
        sViewsWithIds.put(R.id.rl_job, 15);
        // Field names differ from the ids here: edit_job fills etJob, textView1 fills tvJobLabel,
        // and edit_zhiwu and textView2 fill etZhiwu and tvZhiwuLabel.
        sViewsWithIds.put(R.id.edit_job, 16);
        sViewsWithIds.put(R.id.textView1, 17);
        sViewsWithIds.put(R.id.rl_zhiwu, 18);
        sViewsWithIds.put(R.id.edit_zhiwu, 19);
        sViewsWithIds.put(R.id.textView2, 20);
        sViewsWithIds.put(R.id.tv_idcode, 21);
        sViewsWithIds.put(R.id.tv_hetong, 22);
        sViewsWithIds.put(R.id.tv_recommend, 23);
        sViewsWithIds.put(R.id.help_feedback, 24);
        sViewsWithIds.put(R.id.tv_sum, 25);
        sViewsWithIds.put(R.id.ll_statement, 26);
        sViewsWithIds.put(R.id.checkBox, 27);
        sViewsWithIds.put(R.id.tv_xieyi, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
        sViewsWithIds.put(R.id.btn_commit, 30);
    }

    public ActivityFillCoverFormBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched; the handler is a plain variable, not an
        // observable.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 31 covers slots 0 to 30.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.backIcon = (ImageView) bindings[1];
        this.backIcon.setTag(null);
        this.btnCommit = (Button) bindings[30];
        this.checkBox = (CheckBox) bindings[27];
        this.etJob = (EditText) bindings[16];
        this.etZhiwu = (EditText) bindings[19];
        this.helpFeedback = (EditText) bindings[24];
        this.llBottom = (LinearLayout) bindings[29];
        this.llStatement = (LinearLayout) bindings[26];
        this.llToolbar = (LinearLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlJob = (RelativeLayout) bindings[15];
        this.rlZhiwu = (RelativeLayout) bindings[18];
        this.tvJobLabel = (TextView) bindings[17];
        this.tvZhiwuLabel = (TextView) bindings[20];
        this.toolbar = (Toolbar) bindings[3];
        this.tvAge = (SettingButton) bindings[9];
        this.tvCan = (SettingButton) bindings[6];
        this.tvDanren = (SettingButton) bindings[5];
        this.tvFoold = (SettingButton) bindings[13];
        this.tvHetong = (SettingButton) bindings[22];
        this.tvHouseno = (SettingButton) bindings[14];
        this.tvIdcode = (SettingButton) bindings[21];
        this.tvIdnfy = (SettingButton) bindings[11];
        this.tvName = (SettingButton) bindings[7];
        this.tvPhone = (SettingButton) bindings[12];
        this.tvRecommend = (TextView) bindings[23];
        this.tvSex = (SettingButton) bindings[8];
        this.tvSum = (TextView) bindings[25];
        this.tvTitle = (TextView) bindings[4];
        this.tvUt = (SettingButton) bindings[10];
        this.tvXieyi = (TextView) bindings[28];
        setRootTag(root);
        // _internalCallbackOnClick receives callback number 1. The listener must exist before invalidateAll()
        // marks bit 2, because executeBindings() attaches it under that bit.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a handler change and bit 2 attaches the click listener. Assigning 2
            // alone drops a pending bit 1, which executeBindings() does not read.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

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
        switch (variableId) {
            // Only BR.presenter is accepted, and the value is cast to CandidateRegisterFragment.
            // Any other id returns false and leaves the handler unchanged.
            case BR.presenter:
                setHandler((CandidateRegisterFragment) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the handler first, so a click arriving after this call already sees it. It then marks
     * bit 1, notifies id 409 and calls requestRebind().
     */
    public void setHandler(CandidateRegisterFragment handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CandidateRegisterFragment getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Example: after construction the flags are 2, and a setHandler call before the pass
            // makes them 3. Since 3 & 2 is non-zero, the listener is attached. A later setHandler
            // alone leaves 1, and 1 & 2 is 0.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CandidateRegisterFragment handler = this.handler;
        // The listener is attached only on the pass marked by invalidateAll(), not on each handler change; the
        // handler is read at click time instead.
        if ((dirtyFlags & 2) != 0) {
            this.backIcon.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        boolean handlerJavaLangObjectNull = true;
        // The handler is copied into a local first, so a setHandler on another thread cannot
        // replace it between the null check and the call.
        CandidateRegisterFragment handler = this.handler;
        if (handler == null) {
            // The flag ends up true only when a handler is set, so a click before any presenter is
            // bound does nothing.
            handlerJavaLangObjectNull = false;
        }
        if (handlerJavaLangObjectNull) {
            handler.onAddClicked();
        }
    }

    public static ActivityFillCoverFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFillCoverFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, the layout is attached only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_fill_cover_form, root, attachToRoot, bindingComponent);
    }

    public static ActivityFillCoverFormBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFillCoverFormBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and checks the root's tag through bind().
        return bind(inflater.inflate(R.layout.activity_fill_cover_form, null, false), bindingComponent);
    }

    public static ActivityFillCoverFormBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFillCoverFormBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the tag layout/activity_fill_cover_form_0 on the root. Any other tag, or none,
        // throws a RuntimeException naming it.
        if ("layout/activity_fill_cover_form_0".equals(view.getTag())) {
            return new ActivityFillCoverFormBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
