/*
 * Binds the attitude details screen to an AttitudeDetailsPojo and an AttitudeDetailsPresenter. The
 * constructor maps the inflated view tree into fields by slot index, creates two click callbacks
 * and schedules a full rebind. The setters, and property changes on the observed pojo, set bits in
 * dirtyFlags and request a rebind. executeBindings then consumes those bits to refresh the subject
 * text and, on a full pass, attach the click listeners. Clicks pass through
 * _internalCallbackOnClick to the presenter's share or showCommentDialog. The static inflate and
 * bind helpers check the root view's tag before constructing the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeDetailsPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class AttitudeDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to their slots in the bindings array for views that carry no expressions
     * (slots 4 to 10). Slots 0 to 3 hold the root and the views that do carry expressions, so
     * those views need no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final TextView commentEdit;
    public final LinearLayout contentLayout;
    public final LinearLayout headLayout;
    public final RefreshRecyclerView recyclerView;
    public final RelativeLayout actionLayout;
    public final Toolbar toolbar;
    public final TextView typeText;
    private final View.OnClickListener shareListener;
    private final View.OnClickListener actionListener;
    private final RelativeLayout rootLayout;
    private final TextView shareText;
    private final TextView subjectText;
    private AttitudeDetailsPresenter presenter;
    private AttitudeDetailsPojo attitudeDetails;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. Bit
     * 0x1 means a new pojo or a whole-object change, 0x2 a new presenter, 0x4 a subjectname change
     * and 0x8 a full invalidation. Every access is guarded by synchronized (this).
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll, 6);
        sViewsWithIds.put(R.id.ll_head, 7);
        sViewsWithIds.put(R.id.tv_type, 8);
        sViewsWithIds.put(R.id.pullRecylerview, 9);
        sViewsWithIds.put(R.id.et_comment, 10);
    }

    public AttitudeDetailsBinding(DataBindingComponent bindingComponent, View view) {
        // The 1 is the number of observed objects; local field id 0 is the pojo registered in
        // setAttitudeDetails.
        super(bindingComponent, view, 1);
        // The bindings array has 11 slots, indices 0 to 10, matching the highest index used below.
        final Object[] bindings = mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.commentEdit = (TextView) bindings[10];
        this.contentLayout = (LinearLayout) bindings[6];
        this.headLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Views carrying expressions are cleared of their lookup tags once mapped, so those tags
        // don't stay on the views.
        this.rootLayout.setTag(null);
        this.shareText = (TextView) bindings[1];
        this.shareText.setTag(null);
        this.subjectText = (TextView) bindings[2];
        this.subjectText.setTag(null);
        this.recyclerView = (RefreshRecyclerView) bindings[9];
        this.actionLayout = (RelativeLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.typeText = (TextView) bindings[8];
        setRootTag(view);
        // Source ids 1 and 2 pick the branch in _internalCallbackOnClick. Both listeners are
        // created once and kept for the binding's lifetime.
        this.shareListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.actionListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x8 matches both masks in executeBindings, so the next
            // pass rewrites the subject text and re-attaches both listeners.
            dirtyFlags = 8;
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
        // Returns false for ids this layout doesn't declare, so a caller can tell the variable was
        // not taken.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter: {
                setPresenter((AttitudeDetailsPresenter) variable);
            }
            break;
            case BR.pojo: {
                setAttitudeDetails((AttitudeDetailsPojo) variable);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setPresenter(AttitudeDetailsPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings includes 0x2. The click callbacks read the presenter
            // field at click time, so a new presenter takes effect without any view update.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AttitudeDetailsPresenter getPresenter() {
        return presenter;
    }

    public void setAttitudeDetails(AttitudeDetailsPojo AttitudeDetails) {
        // Moves observation from the previous pojo to this one under local field id 0, so its
        // property changes arrive in onFieldChange.
        updateRegistration(0, AttitudeDetails);
        this.attitudeDetails = AttitudeDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public AttitudeDetailsPojo getAttitudeDetails() {
        return attitudeDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0: {
                variableSet = onChangeAttitudeDetails((AttitudeDetailsPojo) object, fieldId);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    private boolean onChangeAttitudeDetails(AttitudeDetailsPojo objAttitudeDetails1, int fieldId) {
        boolean result = true;
        // A whole-object change sets the pojo bit and a subjectname change sets 0x4. Any other
        // property returns false and leaves dirtyFlags as it was.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                break;
            }
            case BR.subjectname: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttitudeDetailsPresenter presenter = this.presenter;
        java.lang.String attitudeDetailsSubjectname = null;
        AttitudeDetailsPojo attitudeDetails = this.attitudeDetails;
        // 0xd is 0x1, 0x4 and 0x8 combined. For example, a subjectname change alone gives 0x4 &
        // 0xd = 0x4, so the subject is reread. A presenter change alone gives 0x2 & 0xd = 0 and
        // skips it.
        if ((dirtyFlags & 0xdL) != 0) {

                // With no pojo the string stays null, and null is what gets passed to setText.
                if (attitudeDetails != null) {
                    // read attitudeDetails::subjectname
                    attitudeDetailsSubjectname = attitudeDetails.subjectname;
                }
        }
        // The listeners are attached only on a full pass. They look up the presenter when clicked,
        // so they never need rebinding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.shareText.setOnClickListener(this.shareListener);
            this.actionLayout.setOnClickListener(this.actionListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.subjectText, attitudeDetailsSubjectname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch(sourceId) {
            case 1: {

                AttitudeDetailsPresenter presenter = this.presenter;
                //   presenter != null
                boolean presenterJavaLangObjectNull = false;
                // A click that arrives before any presenter is set does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.share();
                }
                break;
            }
            case 2: {

                AttitudeDetailsPresenter presenter = this.presenter;
                //   presenter != null
                boolean presenterJavaLangObjectNull = false;
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.showCommentDialog();
                }
                break;
            }
        }
    }
    public static AttitudeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each single-argument-shorter overload fills in the default binding component and
        // delegates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static AttitudeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_attitude_details, root, attachToRoot, bindingComponent);
    }
    public static AttitudeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static AttitudeDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.activity_attitude_details, null, false), bindingComponent);
    }
    public static AttitudeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AttitudeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of the activity_attitude_details layout carries this tag. Any other view
        // fails with a RuntimeException that names the tag it found.
        if (!"layout/activity_attitude_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AttitudeDetailsBinding(bindingComponent, view);
    }

}
