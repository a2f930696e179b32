/*
 * Binds the activity_moment layout's views to a MomentConfig, a MomentListFragment presenter and a
 * Boolean flag. Setters and observed config changes OR bits into dirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and pushes only the affected values into the
 * views: hint, comment text, reply-row visibility and left/right button visibility. Typing in the
 * comment box flows back into the config through commentWatcher. The six click listeners all route
 * through _internalCallbackOnClick, which forwards to the presenter according to the listener's
 * source id. Instances come from inflate or bind, and bind checks the root view's tag before
 * constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MomentListFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.config.MomentConfig;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class MomentActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by resource id rather than by binding tag; the values are their slot numbers
     * in the array built by mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBarLayout;
    public final EditText commentEdit;
    // writes the edited comment text back into the config
    private InverseBindingListener commentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs on every text change once executeBindings has installed it with setTextWatcher;
            // the text is read first and is simply dropped when no config is bound.
            String textStr = TextViewBindingAdapter.getTextString(MomentActivityBinding.this.commentEdit);
            MomentConfig va = MomentActivityBinding.this.config;
            boolean vaJavaLangObjectNull = va != null;
            if (vaJavaLangObjectNull) {
                va.setComment(textStr);
            }
        }
    };
    public final RelativeLayout contentLayout;
    /**
     * Bit meanings: 0x1 config replaced or changed as a whole, 0x2 presenter, 0x4 checked, 0x8
     * showReply, 0x10 hint, 0x20 comment, 0x40 full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the constructor resets it.
     */
    private long dirtyFlags = -1;
    private MomentListFragment presenter;
    private MomentConfig config;
    /**
     * Set through the BR.hasPocket variable id, not an id of its own.
     */
    private Boolean checked;
    public final ImageButton moreButton;
    public final LinearLayout replyLayout;
    private final LinearLayout inputLayout;
    private final ImageButton leftButton;
    private final ImageButton rightButton;
    private final ImageButton shareButton;
    private final Button likeButton;
    public final PullRecyclerView recyclerView;
    public final TextView titleView;
    public final Toolbar toolbar;
    /**
     * Each of these listeners carries the source id that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener likeListener;
    private final android.view.View.OnClickListener moreListener;
    private final android.view.View.OnClickListener rightListener;
    private final android.view.View.OnClickListener shareListener;
    private final android.view.View.OnClickListener titleListener;
    private final android.view.View.OnClickListener leftListener;

    static {
        // Slots 9 to 12 follow the tagged views, which occupy slots 0 to 8.
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.rl, 11);
        sViewsWithIds.put(R.id.prv, 12);
    }

    public MomentActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; config is registered as field 0 in
        // setConfig.
        super(bindingComponent, root, 1);
        // Thirteen slots in all: views carrying binding tags fill indices 0 to 8, and the ids
        // registered in sViewsWithIds fill 9 to 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        appBarLayout = (AppBarLayout) bindings[9];
        commentEdit = (EditText) bindings[6];
        // Clears the view's tag once mapBindings has located the view; the views found by id
        // (slots 9 to 12) are left untouched.
        commentEdit.setTag(null);
        moreButton = (ImageButton) bindings[8];
        moreButton.setTag(null);
        replyLayout = (LinearLayout) bindings[5];
        replyLayout.setTag(null);
        inputLayout = (LinearLayout) bindings[0];
        inputLayout.setTag(null);
        leftButton = (ImageButton) bindings[2];
        leftButton.setTag(null);
        rightButton = (ImageButton) bindings[3];
        rightButton.setTag(null);
        shareButton = (ImageButton) bindings[4];
        shareButton.setTag(null);
        likeButton = (Button) bindings[7];
        likeButton.setTag(null);
        recyclerView = (PullRecyclerView) bindings[12];
        contentLayout = (RelativeLayout) bindings[11];
        titleView = (TextView) bindings[1];
        titleView.setTag(null);
        toolbar = (Toolbar) bindings[10];
        setRootTag(root);
        // listeners
        likeListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        moreListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        rightListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        shareListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        titleListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        leftListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with only the full-rebind bit and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR. 0x40 is part of every mask tested in
            // executeBindings, so every branch runs, including one-time listener installation.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the presenter bit, which no view update reads.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false so callers can tell the variable was not taken; a value of the
        // wrong type throws ClassCastException on the cast.
        switch (variableId) {
            case BR.config:
                setConfig((MomentConfig) variable);
                return true;
            case BR.hasPocket:
                setChecked((Boolean) variable);
                return true;
            case BR.presenter:
                setPresenter((MomentListFragment) variable);
                return true;
            default:
                return false;
        }
    }

    public void setPresenter(MomentListFragment Presenter) {
        // Bit 0x2 is in none of executeBindings' masks; the presenter is read from this field only
        // when a click arrives, so a rebind changes no view.
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MomentListFragment getPresenter() {
        return presenter;
    }

    public void setConfig(MomentConfig Config) {
        // Moves observation from any previously bound config to this one, so its property
        // notifications arrive in onFieldChange as local field 0; a null argument just drops
        // observation.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public MomentConfig getConfig() {
        return config;
    }

    public void setChecked(Boolean Checked) {
        this.checked = Checked;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasPocket);
        super.requestRebind();
    }

    public Boolean getChecked() {
        return checked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (config) is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onConfigChanged((MomentConfig) object, fieldId);
        }
        return false;
    }

    private boolean onConfigChanged(MomentConfig Config, int fieldId) {
        // Maps each config property to its own bit, so only the matching view is refreshed;
        // BR._all sets 0x1, which makes every config-derived value be re-read. Unlisted properties
        // return false.
        switch (fieldId) {
            case BR.hint:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case BR.comment:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            case BR.showReply:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MomentListFragment presenter = this.presenter;
        MomentConfig config = this.config;
        int javaLangStringIsEmpty = 0;
        int checkedViewGONEViewVISIBLE = 0;
        String configComment = null;
        String configHint = null;
        Boolean checked = this.checked;
        boolean checkedInt0 = false;
        int checkedViewVISIBLEViewGONE = 0;
        boolean ConfigShowReply = false;

        // 0x79 combines config, showReply, hint, comment and full rebind; config is read only when
        // one of these is set.
        if ((dirtyFlags & 0x79L) != 0) {


            // 0x49 is full, showReply or config. For example, a showReply notification sets 0x8,
            // and 0x8 & 0x49 is nonzero, so only the reply row's visibility is recomputed.
            if ((dirtyFlags & 0x49L) != 0) {

                // With no config, ConfigShowReply stays false and the reply row becomes GONE.
                if (config != null) {
                    // read config.showReply
                    ConfigShowReply = config.isShowReply();
                }
                if ((dirtyFlags & 0x49L) != 0) {
                    if (ConfigShowReply) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }


                // read config.showReply ? View.VISIBLE : View.GONE
                javaLangStringIsEmpty = ConfigShowReply ? View.VISIBLE : View.GONE;
            }
            // 0x61 is full, comment or config; a hint-only change leaves the edit text unread and
            // unset.
            if ((dirtyFlags & 0x61L) != 0) {


                if (config != null) {
                    // read config.comment
                    configComment = config.getComment();
                }
            }
            // 0x51 is full, hint or config. For example, flags 0x10 give 0x10 & 0x51 = 0x10, so
            // the hint is read, while 0x10 & 0x61 = 0 keeps the comment text as it is.
            if ((dirtyFlags & 0x51L) != 0) {


                if (config != null) {
                    // read config.hint
                    configHint = config.getHint();
                }
            }
        }
        // 0x44 is full or checked. safeUnbox turns a null checked into false, so with nothing set
        // the left button shows and the right button is hidden.
        if ((dirtyFlags & 0x44L) != 0) {
            // read safeUnbox(checked)
            checkedInt0 = DynamicUtil.safeUnbox(checked);
            if ((dirtyFlags & 0x44L) != 0) {
                if (checkedInt0) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x800L;
                }
            }


            // read safeUnbox(checked) ? View.GONE : View.VISIBLE
            checkedViewGONEViewVISIBLE = checkedInt0 ? View.GONE : View.VISIBLE;
            // read safeUnbox(checked) ? View.VISIBLE : View.GONE
            checkedViewVISIBLEViewGONE = checkedInt0 ? View.VISIBLE : View.GONE;
        }
        // batch finished

        if ((dirtyFlags & 0x51L) != 0) {
            // configHint is null when config is null, which clears the hint.
            this.commentEdit.setHint(configHint);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(commentEdit, configComment);
        }
        // Runs only when the full-rebind bit is set, so the text watcher and the six click
        // listeners are installed once per invalidateAll rather than on each property change.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(commentEdit, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    commentWatcher);
            this.moreButton.setOnClickListener(this.moreListener);
            this.leftButton.setOnClickListener(this.leftListener);
            this.rightButton.setOnClickListener(this.rightListener);
            this.shareButton.setOnClickListener(this.shareListener);
            this.likeButton.setOnClickListener(this.likeListener);
            this.titleView.setOnClickListener(this.titleListener);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // javaLangStringIsEmpty holds the VISIBLE/GONE value derived from showReply, whatever
            // its name suggests.
            this.replyLayout.setVisibility(javaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The two buttons always take opposite visibilities: checked true shows the right
            // button and hides the left one.
            this.leftButton.setVisibility(checkedViewGONEViewVISIBLE);
            this.rightButton.setVisibility(checkedViewVISIBLEViewGONE);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View v) {
        // Each case reads the current field values at click time; with no presenter bound, the
        // click does nothing.
        switch (sourceId) {
            case 1: {
                // presenter
                MomentListFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.onSortClick();
                }
                break;
            }
            case 2: {
                // presenter
                MomentListFragment presenter = this.presenter;
                // checked
                Boolean checked = this.checked;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // Passes checked as stored, so the presenter may receive null.
                    presenter.showRedPacketTip(checked);
                }
                break;
            }
            case 3: {
                // presenter
                MomentListFragment presenter = this.presenter;
                // checked
                Boolean checked = this.checked;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The right button makes the same call as the left button.
                    presenter.showRedPacketTip(checked);
                }
                break;
            }
            case 4: {
                // presenter
                MomentListFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.openSendMoment();
                }
                break;
            }
            case 5: {
                // presenter
                MomentListFragment presenter = this.presenter;
                // config
                MomentConfig config = this.config;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // config != null
                boolean configJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                configJavaLangObjectNull = (config) != (null);
                // Both presenter and config must be bound, because the argument comes from
                // config.getLikeView().
                if (presenterJavaLangObjectNull && configJavaLangObjectNull) {


                    presenter.sendComment(config.getLikeView());
                }
                break;
            }
            case 6: {
                // presenter
                MomentListFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    // The more button calls onDataEmpty on the presenter.
                    presenter.onDataEmpty();
                }
                break;
            }
        }
    }

    public static MomentActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MomentActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_moment under root, attaching it only when attachToRoot
        // is true, and returns the binding for it.
        return DataBindingUtil.<MomentActivityBinding>inflate(inflater, R.layout.activity_moment, root, attachToRoot, bindingComponent);
    }

    public static MomentActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MomentActivityBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout's root has no parent layout parameters applied,
        // then binds it.
        return bind(inflater.inflate(R.layout.activity_moment, null, false), bindingComponent);
    }

    public static MomentActivityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MomentActivityBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_moment carries the expected root tag; any other view,
        // or one with no tag, throws a RuntimeException that includes the tag it found.
        if (!"layout/activity_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MomentActivityBinding(bindingComponent, view);
    }

}
