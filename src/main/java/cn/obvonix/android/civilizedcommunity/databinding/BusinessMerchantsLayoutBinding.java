/*
 * Routes taps on eight views of the business detail screen to a BusinessDetailPage presenter, each
 * as a call to onItemAction with its own integer. The constructor maps sixteen layout views and
 * creates eight callback listeners, each carrying a distinct source id from 1 to 8.
 * executeBindings attaches them to their views on a full invalidation, and
 * _internalCallbackOnClick turns the source id back into an action number. The presenter is read
 * at click time, so replacing it needs no reattachment, and taps while none is set are dropped.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessDetailPage;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

/**
 * Implements the callback Listener interface so all eight listener instances report into one
 * method, told apart by source id.
 */
public class BusinessMerchantsLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppBarLayout appBarLayout;
    public final SuperTextView stvFirst;
    public final Button btnSubmit;
    public final SuperTextView stvSecond;
    public final SuperTextView stvThird;
    public final ImageView imageView;
    public final LinearLayout llBottom;
    public final SuperTextView stvFourth;
    private final RelativeLayout rootLayout;
    private final ImageButton backButton;
    public final RelativeLayout rlImage;
    public final SuperTextView stvFifth;
    public final Toolbar toolbar;
    public final TextView tvAdName;
    public final TextView tvRedpocketCount;
    public final TextView tvToolbar;
    private BusinessDetailPage model;
    /**
     * Bit 0x1 marks a presenter change and 0x2 a full rebind; the initial -1 becomes 0x2 in the
     * constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    /**
     * The numeric suffixes of these fields do not match their source ids; for example
     * clickListener1 carries id 2 and clickListener5 carries id 1, so follow the constructor when
     * tracing a view to its action.
     */
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener5;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener8;

    static {
        // Ids here fill slots 9 through 15 for views without listeners; slots 0 through 8 hold the
        // root and the eight clickable views, located by their view tags.
        viewsWithIds.put(R.id.app_bar, 9);
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.tv_toolbar, 11);
        viewsWithIds.put(R.id.rl_iamge, 12);
        viewsWithIds.put(R.id.tv_ad_name, 13);
        viewsWithIds.put(R.id.tv_redpocketcount, 14);
        viewsWithIds.put(R.id.ll_bottom, 15);
    }

    public BusinessMerchantsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots, indices 0 through 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[9];
        this.stvFirst = (SuperTextView) bindings[5];
        // The tag only served to locate the view during mapBindings, so it is cleared here, as for
        // every clickable view and the root.
        this.stvFirst.setTag(null);
        this.btnSubmit = (Button) bindings[8];
        this.btnSubmit.setTag(null);
        this.stvSecond = (SuperTextView) bindings[7];
        this.stvSecond.setTag(null);
        this.stvThird = (SuperTextView) bindings[3];
        this.stvThird.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.llBottom = (LinearLayout) bindings[15];
        this.stvFourth = (SuperTextView) bindings[6];
        this.stvFourth.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.rlImage = (RelativeLayout) bindings[12];
        this.stvFifth = (SuperTextView) bindings[4];
        this.stvFifth.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.tvAdName = (TextView) bindings[13];
        this.tvRedpocketCount = (TextView) bindings[14];
        this.tvToolbar = (TextView) bindings[11];
        setRootTag(root);
        // listeners
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListener7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListener8 = new android.databinding.generated.callback.OnClickListener(this, 4);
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
            case BR.presenter:
                setModel((cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessDetailPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind; nothing in executeBindings depends on that bit, and the
     * new presenter is picked up on the next tap because the callback reads this.model. Passing
     * null makes all eight views ignore taps.
     */
    public void setModel(BusinessDetailPage Model) {
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public BusinessDetailPage getModel() {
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
        BusinessDetailPage model = this.model;
        // All eight listeners are final and attached only when bit 0x2 is set; a presenter-only
        // change (flags 0x1) leaves the views untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            // Worked trace: stvFirst gets clickListener4, whose source id is 5, and case 5 calls
            // onItemAction(4).
            this.stvFirst.setOnClickListener(clickListener4);
            this.btnSubmit.setOnClickListener(clickListener3);
            this.stvSecond.setOnClickListener(clickListener2);
            this.stvThird.setOnClickListener(clickListener7);
            this.imageView.setOnClickListener(clickListener1);
            this.stvFourth.setOnClickListener(clickListener6);
            this.backButton.setOnClickListener(clickListener5);
            this.stvFifth.setOnClickListener(clickListener8);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg0) {
        // counter starts at 0, which case 1 keeps, so the back button sends onItemAction(0).
        int counter = 0;
        cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessDetailPage model;
        boolean modelJavaLangObjectNull1;
        // Source id to action number: 1 gives 0, 2 gives 1, 3 gives 8, 4 gives 3, 5 gives 4, 6
        // gives 5, 7 gives 6, 8 gives 7. An id outside 1 to 8 matches no case and the tap does
        // nothing.
        switch (sourceId) {
            case 1: {
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                // The presenter is read on each tap; if none is set the tap is ignored instead of
                // throwing.
                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 2: {
                counter = 1;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 3: {
                // Every other case from 2 on sends its source id minus one; this one sends 8, and
                // it is reached from stvThird through clickListener7.
                counter = 8;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 4: {
                // Reached from stvFifth through clickListener8, so the fifth SuperTextView sends
                // 3.
                counter = 3;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 5: {
                counter = 4;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 6: {
                counter = 5;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 7: {
                counter = 6;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
            case 8: {
                counter = 7;
                model = this.model;
                // model != null
                modelJavaLangObjectNull1 = (model) != (null);


                if (modelJavaLangObjectNull1) {

                    model.onItemAction(counter);
                }
                break;
            }
        }
    }

    public static BusinessMerchantsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMerchantsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_business_merchantslayout, root, attachToRoot, bindingComponent);
    }

    public static BusinessMerchantsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMerchantsLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.content_activity_business_merchantslayout, null, false), bindingComponent);
    }

    public static BusinessMerchantsLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static BusinessMerchantsLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose root tag does not match this layout's expected tag, including one with no
        // tag, throws RuntimeException.
        if (!"layout/content_activity_business_merchantslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BusinessMerchantsLayoutBinding(bindingComponent, view);
    }
}
