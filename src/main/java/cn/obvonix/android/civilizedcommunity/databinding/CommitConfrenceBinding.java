/*
 * Binds the congress-launch layout: it shows a ConfrtypPojo's title in one TextView and sends
 * clicks on the title, the description and the submit button to a LaunchCongressPresenter. Setters
 * and property-change callbacks OR bits into dirtyFlags under the instance lock and request a
 * rebind. executeBindings() takes and clears the mask, attaches the listeners on a full rebind and
 * rewrites the title when bit 1, 4 or 8 is set. Most other views are only exposed as fields and
 * take no binding. Instances come from the static inflate and bind methods, which check the root
 * view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.LaunchCongressPresenter;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class CommitConfrenceBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;
    public final AppBarLayout appBar;
    public final CheckBox agreeCheck;
    public final View divider;
    public final EditText contactInput;
    public final EditText contentInput;
    // one bit per binding that still has to be refreshed; 8 requests a full rebind
    private long dirtyFlags;
    public final AutoLinkStyleTextView descriptionText;
    /**
     * Observed under local field id 0 once setConfrence() registers it.
     */
    private ConfrtypPojo confrence;
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener descriptionClickListener;
    public final ImageView imageView;
    public final FrameLayout bottomBar;
    private final RelativeLayout rootLayout;
    private final LinearLayout containerLayout;
    private final Button submitButton;
    private final View.OnClickListener submitClickListener;
    public final MultiPicChooseView picChooser;
    public final ScrollView scrollView;
    public final MultiPicChooseView multiPicChooser;
    public final SettingButton selectTimeButton;
    public final TextView titleText;
    public final Toolbar toolbar;
    private LaunchCongressPresenter presenter;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Views at indices 5 to 16 are found by view id and are exposed without any binding.
        viewIdMap.put(R.id.appbar, 5);
        viewIdMap.put(R.id.toolbar, 6);
        viewIdMap.put(R.id.devider, 7);
        viewIdMap.put(R.id.sc, 8);
        viewIdMap.put(R.id.iv, 9);
        viewIdMap.put(R.id.et_content, 10);
        viewIdMap.put(R.id.mcv, 11);
        viewIdMap.put(R.id.multiPicChooseView, 12);
        viewIdMap.put(R.id.et_contact, 13);
        viewIdMap.put(R.id.select_time, 14);
        viewIdMap.put(R.id.cb_check, 15);
        viewIdMap.put(R.id.ll_bottom, 16);
    }

    public CommitConfrenceBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of local observable slots, matching the only case in onFieldChange().
        super(bindingComponent, root, 1);
        // invalidateAll() at the end of the constructor replaces this value with 8.
        this.dirtyFlags = -1;
        // 17 is the size of the bindings array, with the root at index 0. Indices 1 to 4 are bound
        // views located through their binding tags, which setTag(null) then clears.
        Object[] bindings = mapBindings(bindingComponent, root, 17, includes, viewIdMap);
        this.appBar = (AppBarLayout) bindings[5];
        this.agreeCheck = (CheckBox) bindings[15];
        this.divider = (View) bindings[7];
        this.contactInput = (EditText) bindings[13];
        this.contentInput = (EditText) bindings[10];
        this.imageView = (ImageView) bindings[9];
        this.bottomBar = (FrameLayout) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.submitButton = (Button) bindings[4];
        this.submitButton.setTag(null);
        this.picChooser = (MultiPicChooseView) bindings[11];
        this.multiPicChooser = (MultiPicChooseView) bindings[12];
        this.scrollView = (ScrollView) bindings[8];
        this.selectTimeButton = (SettingButton) bindings[14];
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.descriptionText = (AutoLinkStyleTextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        // These callback ids must match the cases in _internalCallbackOnClick(int, View). The listeners are attached only
        // when bit 8 is set.
        this.titleClickListener = new OnClickListener(this, 1);
        this.descriptionClickListener = new OnClickListener(this, 2);
        this.submitClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    /**
     * Sets only the full-rebind bit, which is part of both masks executeBindings() tests (8 and 13).
     */
    @Override
    public void invalidateAll() {
        // The lock guards dirtyFlags, which the setters, the change callback and executeBindings()
        // all update.
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This is true even when only bit 2 is set, although that bit updates no view.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        switch (variableId) {
            case 123 :
                setConfrence((ConfrtypPojo) variable);
                return true;
            case 409 :
                setPresenter((LaunchCongressPresenter) variable);
                return true;
            default :
                return false;
        }
    }

    public void setPresenter(LaunchCongressPresenter presenter) {
        // Bit 2 is in neither tested mask, so a new presenter changes no view; the click callbacks
        // read this field only when a click arrives.
        this.presenter = presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public LaunchCongressPresenter getPresenter() {
        return this.presenter;
    }

    public void setConfrence(ConfrtypPojo confrence) {
        // Replaces whatever was registered under local id 0, so the new object's change events
        // reach onConfrenceChanged(); passing null drops the subscription.
        updateRegistration(0, confrence);
        this.confrence = confrence;
        synchronized (this) {
            // Bit 1 is in mask 13, so a new object rewrites the title text on the next pass.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.confrTypePojo);
        super.requestRebind();
    }

    public ConfrtypPojo getConfrence() {
        return this.confrence;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onConfrenceChanged((ConfrtypPojo) object, fieldId);
            default :
                return false;
        }
    }

    /**
     * Field id 0 (whole object) sets bit 1 and field id 506 sets bit 4; both fall in mask 13, and
     * any other id returns false so no rebind is requested.
     */
    private boolean onConfrenceChanged(ConfrtypPojo confrence, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 506 :
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String confrenceTitle;
        synchronized (this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LaunchCongressPresenter presenter = this.presenter;
        confrenceTitle = null;
        ConfrtypPojo confrence = this.confrence;
        // 13 = 8 + 4 + 1, so the title is read on a full rebind, a new object or a title change. A
        // null object leaves the text null.
        if ((13 & dirtyFlags) != 0) {
            if (confrence != null) {
                confrenceTitle = confrence.title;
            }
        }
        // The listener objects never change, so they are attached only on a full rebind, the first
        // pass after the constructor or after invalidateAll().
        if ((8 & dirtyFlags) != 0) {
            this.submitButton.setOnClickListener(this.submitClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.descriptionText.setOnClickListener(this.descriptionClickListener);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
        if ((13 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.titleText, confrenceTitle);
        }
    }

    // callback ids: 1 title text, 2 description text, 3 submit button
    @Override
    public final void _internalCallbackOnClick(int callbackId, View view) {
        LaunchCongressPresenter presenter;
        // The presenter is read when the click arrives; with none set, the click is ignored.
        switch (callbackId) {
            case 1 :
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.editTitle();
                }
                break;
            case 2 :
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.onAddClicked();
                }
                break;
            case 3 :
                presenter = this.presenter;
                if (presenter != null) {
                    presenter.submit();
                }
                break;
            default :
                break;
        }
    }

    public static CommitConfrenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommitConfrenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_commit_confrence, root, attachToRoot, bindingComponent);
    }

    public static CommitConfrenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommitConfrenceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and not attached, then passed to bind() for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_commit_confrence, null, false), bindingComponent);
    }

    public static CommitConfrenceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CommitConfrenceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including none, throws a
        // RuntimeException that shows the tag actually found.
        if ("layout/activity_commit_confrence_0".equals(view.getTag())) {
            return new CommitConfrenceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
