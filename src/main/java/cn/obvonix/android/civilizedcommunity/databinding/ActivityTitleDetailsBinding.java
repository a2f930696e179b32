/*
 * Binds the title-details screen to a details object and a presenter. The constructor maps eight
 * views, creates two click callbacks and ends in invalidateAll(). Setting the details or the
 * presenter ORs in a dirty bit and requests a rebind. executeBindings() then takes the bits under
 * the lock, and when bit 0x1 or 0x4 is set it rewrites the title and publish texts from the
 * activity type and cached attitude data. Clicks on the share and publish texts arrive in
 * _internalCallbackOnClick, which calls whatever presenter is held at that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.AssemblyDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class ActivityTitleDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps a view id to its slot in the bindings array. Slots 4 to 7 are found by id, while slots
     * 0 to 3 are found by their binding tags during mapping.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.app_bar, 4);
        viewsWithIds.put(R.id.toolbar, 5);
        viewsWithIds.put(R.id.rl_comment, 6);
        viewsWithIds.put(R.id.rl_buttom, 7);
    }

    public final AppBarLayout appBar;
    public final RelativeLayout bottomLayout;
    public final RefreshRecyclerView commentList;
    public final Toolbar toolbar;
    public final TextView titleText;
    private final View.OnClickListener publishListener;
    private final View.OnClickListener shareListener;
    // bindings
    private CmntyAssemblyTitleDetailsPojo details;
    private AssemblyDetailPresenter presenter;
    private final RelativeLayout rootLayout;
    private final TextView shareText;

    /**
     * Every bit is set until the constructor calls invalidateAll(). The flag mapping at the end of the class
     * lists what each bit means.
     */
    private long dirtyFlags = -1L;
    public final TextView publishText;

    public ActivityTitleDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields. Only the details object, at
        // local id 0, is observed.
        super(bindingComponent, root, 1);
        // The array has 8 slots, 0 through 7, and each slot index below must match the layout's
        // numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag only served to locate this view while mapping, so it is cleared here. Slots 0 to
        // 3 are handled the same way.
        this.rootLayout.setTag(null);
        this.shareText = (TextView) bindings[2];
        this.shareText.setTag(null);
        this.bottomLayout = (RelativeLayout) bindings[7];
        this.commentList = (RefreshRecyclerView) bindings[6];
        this.toolbar = (Toolbar) bindings[5];
        this.publishText = (TextView) bindings[3];
        this.publishText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        this.publishListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.shareListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run last, because executeBindings() reads the views and listeners assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so it drops any pending bits. Bit 0x4 drives the listener
            // step and is also part of mask 0x5, so the next pass rewrites both texts as well.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that the setters and executeBindings() use, so a bit set on
        // another thread is seen.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable id this layout does not declare, so the caller can tell
        // the value was not taken.
        switch (variableId) {
            case BR.pojo:
                setDetails((CmntyAssemblyTitleDetailsPojo) variable);
                return true;
            case BR.presenter:
                setPresenter((AssemblyDetailPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is outside the masks that executeBindings() tests, so a new presenter rewrites no text. Clicks
     * read this.presenter when they fire, so the new one is used from the next click on.
     */
    public void setPresenter(AssemblyDetailPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AssemblyDetailPresenter getPresenter() {
        return presenter;
    }

    public void setDetails(CmntyAssemblyTitleDetailsPojo details) {
        // This uses local field id 0, which onFieldChange(int, Object, int) routes to handleDetailsChange.
        updateRegistration(0, details);
        this.details = details;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public CmntyAssemblyTitleDetailsPojo getDetails() {
        return details;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleDetailsChange((CmntyAssemblyTitleDetailsPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the details dirty. A notification naming a
     * single property returns false, so it causes no rebind.
     */
    private boolean handleDetailsChange(CmntyAssemblyTitleDetailsPojo details, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        String publishTextValue = null;
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this pass
        // then sets fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are read once into locals, so the whole pass works on one consistent pair of
        // values.
        AssemblyDetailPresenter presenter = this.presenter;
        CmntyAssemblyTitleDetailsPojo details = this.details;
        String titleTextValue;

        if ((dirtyFlags & 0x5L) != 0) {
            String detailsId;
            int detailsActivityType;
            // Null details act as id null and type 0. The title then shows the vote string, and
            // the attitude lookup runs with a null id.
            if (details != null) {
                detailsId = details.id;
                detailsActivityType = details.activityType;
            } else {
                detailsId = null;
                detailsActivityType = 0;
            }
            // The cached attitude for this id and type decides which publish label is shown.
            String attitudeData = AppCacheUtils.AttitudePrefs.getAttitudeData(detailsId, detailsActivityType);
            boolean isTitleType = detailsActivityType == 1;
            if ((dirtyFlags & 0x5L) != 0) {
                if (isTitleType) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            boolean attitudeEmpty = TextUtils.isEmpty(attitudeData);
            // For example, activityType 1 gives publish_assembly_details_title, while 0, 2 or null
            // details give publish_assembly_details_vote.
            titleTextValue = isTitleType
                    ? titleText.getResources().getString(R.string.publish_assembly_details_title)
                    : titleText.getResources().getString(R.string.publish_assembly_details_vote);
            if ((dirtyFlags & 0x5L) != 0) {
                if (attitudeEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // TextUtils.isEmpty is true for both null and "". In either case the label is
            // publish_idea_att; any non-empty cached value gives publish_idea_draft.
            publishTextValue = attitudeEmpty
                    ? publishText.getResources().getString(R.string.publish_idea_att)
                    : publishText.getResources().getString(R.string.publish_idea_draft);
        } else {
            titleTextValue = null;
        }
        // Listeners are attached only on a full invalidation. Setting the details or the presenter
        // alone does not reattach them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.shareText.setOnClickListener(shareListener);
            this.publishText.setOnClickListener(publishListener);
        }
        // The texts are written only when bit 0x1 or 0x4 is set. A pass started by setPresenter
        // alone leaves them as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // The adapter compares against the current text and skips the write when nothing
            // changed.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publishText, publishTextValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 2: {
                final cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.AssemblyDetailPresenter presenter = this.presenter;
                boolean presenterJavaLangObjectNull = (presenter != null);
                if (presenterJavaLangObjectNull) {

                    presenter.onJoinClick();
                }
                break;
            }
            case 1: {
                final cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.AssemblyDetailPresenter presenter = this.presenter;
                boolean presenterJavaLangObjectNull1 = (presenter != null);
                if (presenterJavaLangObjectNull1) {


                    presenter.share();
                }
                break;
            }
        }
    }

    public static ActivityTitleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTitleDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding created for this layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_title_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityTitleDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTitleDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag and builds the binding directly.
        return bind(inflater.inflate(R.layout.activity_title_details, null, false), bindingComponent);
    }
    public static ActivityTitleDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityTitleDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's root tag. Any other view, including one with a null
        // tag, throws a RuntimeException, and a null view throws a NullPointerException.
        if (!"layout/activity_title_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTitleDetailsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): details
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flag 3 (0x8L): details.activityType == 1 is false
        flag 4 (0x10L): details.activityType == 1 is true
        flag 5 (0x20L): attitude data is not empty
        flag 6 (0x40L): attitude data is empty
    flag mapping end*/
}
