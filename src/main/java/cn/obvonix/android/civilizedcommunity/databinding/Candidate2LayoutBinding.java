/*
 * Connects the job registration screen's share button and bottom action button to a
 * JobRegistrationActivity supplied as the presenter variable, calling share and onAddClicked
 * respectively. The constructor maps nine layout views and builds two callback listeners with
 * source ids 1 and 2. executeBindings attaches them on a full invalidation, and
 * _internalCallbackOnClick picks the method by source id. The presenter is read at click time, so
 * a new one needs no reattachment, and taps are ignored while none is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobRegistrationActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Implements the callback Listener interface so both listener instances report into one method,
 * told apart by source id.
 */
public class Candidate2LayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppBarLayout appBarLayout;
    public final Button btnAction;
    public final LinearLayout llBottom;
    private final RelativeLayout rootLayout;
    private final ImageButton shareButton;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final TextView tvToolbar;
    public final ViewPager viewPager;
    private JobRegistrationActivity model;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; the initial -1 becomes 0x2 in the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * Source id 1, routed to share; actionClickListener below carries id 2, routed to
     * onAddClicked.
     */
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener actionClickListener;

    static {
        // Ids here fill slots 3 through 8; slots 0 to 2 hold the root, the share button and the
        // action button, located by their view tags.
        viewsWithIds.put(R.id.bag, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_toolbar, 5);
        viewsWithIds.put(R.id.tabs, 6);
        viewsWithIds.put(R.id.vp_view, 7);
        viewsWithIds.put(R.id.ll_bottom, 8);
    }

    public Candidate2LayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots, indices 0 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[3];
        this.btnAction = (Button) bindings[2];
        // The tag only served to locate this view during mapBindings, so it is cleared here, as
        // for the share button and the root.
        this.btnAction.setTag(null);
        this.llBottom = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareButton = (ImageButton) bindings[1];
        this.shareButton.setTag(null);
        this.tabs = (TabLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[4];
        this.tvToolbar = (TextView) bindings[5];
        this.viewPager = (ViewPager) bindings[7];
        setRootTag(root);
        // listeners
        this.shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.actionClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.presenter is accepted; other ids return false, and a value of another type
            // fails at the cast.
            case BR.presenter:
                setModel((cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobRegistrationActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but the listeners do not depend on that bit; the new
     * presenter is used on the next tap because the callback reads this.model. Passing null makes
     * both buttons ignore taps.
     */
    public void setModel(JobRegistrationActivity Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public JobRegistrationActivity getModel() {
        return model;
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
            this.dirtyFlags = 0x0;
        }
        JobRegistrationActivity model = this.model;
        // The listeners are final and attached only when bit 0x2 is set, which happens through
        // invalidateAll; a presenter-only change leaves the buttons untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnAction.setOnClickListener(actionClickListener);
            this.shareButton.setOnClickListener(shareClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {

        JobRegistrationActivity model;
        boolean modelJavaLangObjectNull;
        // Source id 1 (share button) calls share and id 2 (action button) calls onAddClicked; any
        // other id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                // The presenter is read on each tap; if none is set the tap is ignored instead of
                // throwing.
                if (modelJavaLangObjectNull) {

                    model.share();
                }
                break;
            }
            case 2: {
                model = this.model;
                // model != null
                modelJavaLangObjectNull = (model) != (null);


                if (modelJavaLangObjectNull) {

                    model.onAddClicked();
                }
                break;
            }
        }
    }

    public static Candidate2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Candidate2LayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_candidate2layout, root, attachToRoot, bindingComponent);
    }

    public static Candidate2LayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Candidate2LayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.content_activity_candidate2layout, null, false), bindingComponent);
    }

    public static Candidate2LayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static Candidate2LayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout's expected tag, including one with no
        // tag, throws RuntimeException.
        if (!"layout/content_activity_candidate2layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new Candidate2LayoutBinding(bindingComponent, view);
    }
}
