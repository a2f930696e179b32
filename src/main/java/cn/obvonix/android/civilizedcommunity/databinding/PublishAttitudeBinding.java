/*
 * Binds the publish-attitude layout to two variables: a presenter fragment and an Integer push
 * type. Each setter records its change as a bit in a dirty-flag mask and requests a rebind.
 * executeBindings then takes and clears that mask and updates only the views whose inputs changed.
 * The push type selects the type label and the content hint. The presenter is read only when the
 * bound text view is clicked, so it drives no view update. Instances come from the static inflate
 * or bind methods, which check the root view's tag before wrapping it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudePublishFragment;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;

public class PublishAttitudeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener{

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array, after the bound views at slots 0 to 3.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_counter, 6);
        sViewsWithIds.put(R.id.mcv, 7);
    }
    // views
    public final AppBarLayout appBar;
    public final EditText contentEdit;
    private final LinearLayout rootLayout;
    private final TextView attitudeText;
    public final MultiPicChooseView picChooser;
    public final Toolbar toolbar;
    public final TextView counterText;
    public final TextView typeText;
    // variables
    private Integer pushType;
    private AttitudePublishFragment presenter;
    // listeners
    private final android.view.View.OnClickListener clickCallback;

    /**
     * Pending-change bits: 0x1 presenter, 0x2 push type, 0x4 full refresh. The mask starts with
     * every bit set, and the constructor's invalidateAll then narrows it to 0x4. Every read and
     * write holds the instance lock.
     */
    private long dirtyFlags = -1L;

    public PublishAttitudeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Collects the root's views into 8 slots: tagged bound views land at 0 to 3, and the
        // id-only views land at the slots given by sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[4];
        this.contentEdit = (android.widget.EditText) bindings[3];
        // Bound views have their tag cleared once mapped; the id-only views keep theirs.
        this.contentEdit.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.attitudeText = (android.widget.TextView) bindings[2];
        this.attitudeText.setTag(null);
        this.picChooser = (cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.counterText = (android.widget.TextView) bindings[6];
        this.typeText = (android.widget.TextView) bindings[1];
        this.typeText.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, which is also the only pass that attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 alone makes every branch of executeBindings run,
                // because the 0x6 and 0x4 tests both include it.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than presenter and type, so a caller can tell the
        // variable does not belong to this binding.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((AttitudePublishFragment) variable);
        }
        else if (BR.type == variableId) {
            setPushType((Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(AttitudePublishFragment presenter) {
        this.presenter = presenter;
        synchronized(this) {
            // Bit 0x1 has no view update of its own in executeBindings; the rebind just clears it,
            // and the new presenter takes effect at the next click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public AttitudePublishFragment getPresenter() {
        return presenter;
    }
    public void setPushType(Integer pushType) {
        this.pushType = pushType;
        synchronized(this) {
            // Together with 0x4, this bit forms the 0x6 mask that recomputes the type label and
            // the content hint.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    public Integer getPushType() {
        return pushType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registers 0 observable field slots, so no field change ever dirties this
        // binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change made during this pass sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttitudePublishFragment presenter = this.presenter;
        Integer pushType = this.pushType;
        int pushTypeValue;
        String typeString;
        boolean isAttitude;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null push type unboxes to 0, which is neither 3 nor 1.
            pushTypeValue = android.databinding.DynamicUtil.safeUnbox(pushType);
            isAttitude = pushTypeValue == 3;
            if((dirtyFlags & 0x6L) != 0) {
                // These bits live only in the local copy. 0x8 marks the non-attitude branch, and
                // the hint step below tests it.
                if(isAttitude) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }
            typeString = (isAttitude) ?
                this.typeText.getResources().getString(R.string.attitude) :
                this.typeText.getResources().getString(R.string.idea);
        }
        else {
            pushTypeValue = 0;
            typeString = null;
            isAttitude = false;
        }
        String contentHint;
        // Runs only when the type is not 3. For example, type 1 gives idea_push_string, while type
        // 0, type 2 or null gives idea_push_string2.
        if ((dirtyFlags & 0x8L) != 0) {
            boolean isIdea = pushTypeValue == 1;
            if((dirtyFlags & 0x8L) != 0) {
                if(isIdea) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            contentHint = (isIdea) ?
                this.contentEdit.getResources().getString(R.string.idea_push_string) :
                this.contentEdit.getResources().getString(R.string.idea_push_string2);
        }
        else {
            contentHint = null;
        }
        // Type 3 skipped the block above, so here the hint becomes attitude_push_string. For any
        // other type, the hint computed above stays.
        if ((dirtyFlags & 0x6L) != 0) {
            if(isAttitude) {
                    contentHint = this.contentEdit.getResources().getString(R.string.attitude_push_string);
            }
        }
        else {
            contentHint = null;
        }
        // batch finished

        if ((dirtyFlags & 0x6L) != 0) {
            this.contentEdit.setHint(contentHint);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeString);
        }
        // The listener is attached only on a full refresh, because clickCallback never changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.attitudeText.setOnClickListener(clickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // presenter != null
            boolean presenterNotNull = false;
            // presenter
            AttitudePublishFragment presenter = this.presenter;

            // The presenter is read at click time, so a click before setPresenter, or after it is
            // set to null, does nothing. sourceId is not checked because only one callback id
            // exists.
            presenterNotNull = (presenter) != (null);
        if (presenterNotNull) {

            presenter.publish();
        }
    }

    public static PublishAttitudeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublishAttitudeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_publish_attitude, root, attachToRoot, bindingComponent);
    }
    public static PublishAttitudeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and then wraps it through bind, which checks the root
     * tag.
     */
    public static PublishAttitudeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_publish_attitude, null, false), bindingComponent);
    }
    public static PublishAttitudeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static PublishAttitudeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted. Any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/activity_publish_attitude_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublishAttitudeBinding(bindingComponent, view);
    }
}
