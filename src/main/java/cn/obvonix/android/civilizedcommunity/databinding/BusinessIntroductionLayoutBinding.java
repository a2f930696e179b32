/*
 * Wires the business introduction edit screen's submit button to a BusinessIntroEditPage
 * presenter, calling its submitIntro method on each tap. The constructor maps nine layout views,
 * creates one callback listener with source id 1 and schedules a first bind. The callback reads
 * the current presenter at click time, so replacing the presenter needs no reattachment, and
 * executeBindings attaches the listener only on a full invalidation. Taps made while no presenter
 * is set do nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessIntroEditPage;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Implementing the callback Listener interface lets the OnClickListener instance route clicks back
 * into _internalCallbackOnClick together with its source id.
 */
public class BusinessIntroductionLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppBarLayout appBarLayout;
    public final Button submitButton;
    public final EditText etContent;
    public final LinearLayout llBottom;
    private final RelativeLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvCounter;
    public final TextView tvIi;
    public final TextView tvToolbar;
    private BusinessIntroEditPage model;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; the initial -1 becomes 0x2 in the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    private final android.view.View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.tv_toolbar, 4);
        viewsWithIds.put(R.id.tv_ii, 5);
        viewsWithIds.put(R.id.et_content, 6);
        viewsWithIds.put(R.id.tv_counter, 7);
        viewsWithIds.put(R.id.ll_bottom, 8);
    }

    public BusinessIntroductionLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root and submit button at 0 and 1, found through their view tags, plus
        // the seven ids registered in the static block at 2 through 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.submitButton = (Button) bindings[1];
        // The tag was only needed by mapBindings to find this view, so it is cleared once the
        // reference is held.
        this.submitButton.setTag(null);
        this.etContent = (EditText) bindings[6];
        this.llBottom = (LinearLayout) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvCounter = (TextView) bindings[7];
        this.tvIi = (TextView) bindings[5];
        this.tvToolbar = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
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
                setModel((cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessIntroEditPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings ties no work to that bit; the new
     * presenter takes effect because the click callback reads the field directly. Passing null
     * makes later taps do nothing.
     */
    public void setModel(BusinessIntroEditPage Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public BusinessIntroEditPage getModel() {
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
        BusinessIntroEditPage model = this.model;
        // The listener is the same final object for the life of the binding, so it is attached
        // once per invalidateAll; a presenter-only change (flags 0x1) clears the flags without
        // touching the button.
        if ((dirtyFlags & 0x2L) != 0) {

            this.submitButton.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {

        // sourceId is not examined because 1 is the only id this binding creates; the presenter is
        // read afresh on each tap.
        BusinessIntroEditPage model = this.model;
        boolean modelJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        // With no presenter set the tap is ignored instead of throwing.
        if (modelJavaLangObjectNull) {

            model.submitIntro();
        }
    }

    public static BusinessIntroductionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessIntroductionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_business_introdutionlayout, root, attachToRoot, bindingComponent);
    }

    public static BusinessIntroductionLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessIntroductionLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.content_activity_business_introdutionlayout, null, false), bindingComponent);
    }

    public static BusinessIntroductionLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessIntroductionLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout's expected tag, including one with no
        // tag, throws RuntimeException.
        if (!"layout/content_activity_business_introdutionlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessIntroductionLayoutBinding(bindingComponent, view);
    }
}
