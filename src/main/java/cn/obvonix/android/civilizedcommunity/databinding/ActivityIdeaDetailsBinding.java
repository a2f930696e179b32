/*
 * Binds the idea-details screen to an IdeaDetailsPojo and an IdeaDetailFragment. It puts the
 * pojo's title and activity type into a title view and a publish button, and sends two clicks back
 * to the fragment. Setters and observed pojo changes OR bits into dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and refreshes only the
 * views whose inputs changed. The click listeners are built once and attached only on a full
 * rebind, while the fragment they call is read at click time, so replacing the fragment needs no
 * view update.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class ActivityIdeaDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to slots 5 through 10 of the bindings
     * array; slots 0 to 4 hold the root and the four views that do carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    // bit 1: ideaDetails changed, bit 2: assembly changed, bit 4: full rebind
    private long dirtyFlags;
    /**
     * Not bound into any view; _internalCallbackOnClick reads it on each click, so a new value
     * needs no view update.
     */
    private IdeaDetailFragment assembly;
    /**
     * Observed through field slot 0. It may be null, which binds as a null title and activity type
     * 0.
     */
    private IdeaDetailsPojo ideaDetails;
    public final AppBarLayout appBar;
    public final RelativeLayout bottomLayout;
    public final TextView etComment;
    public final LinearLayout ll;
    public final LinearLayout llHead;
    private final RelativeLayout root;
    private final TextView shareButton;
    private final TextView titleText;
    public final Toolbar toolbar;
    public final TextView publishButton;
    public final RefreshRecyclerView recyclerView;
    /**
     * Built with callback id 1 and attached to shareButton.
     */
    private final View.OnClickListener shareListener;
    /**
     * Built with callback id 2 and attached to bottomLayout, not to publishButton.
     */
    private final View.OnClickListener voteListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.ll_head, 8);
        sViewsWithIds.put(R.id.pullRecylerview, 9);
        sViewsWithIds.put(R.id.et_comment, 10);
    }

    public ActivityIdeaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 tells the base class there is one observed field slot, which setIdeaDetails fills
        // as slot 0.
        super(bindingComponent, root, 1);
        // All bits set until invalidateAll below narrows the value to the full-rebind bit 4.
        this.dirtyFlags = -1;
        // Eleven slots: index 0 is the root, 1 to 4 are the expression-bound views and 5 to 10
        // come from sViewsWithIds. Each cast below relies on the view at that index having that
        // type.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[5];
        this.etComment = (TextView) bindings[10];
        this.ll = (LinearLayout) bindings[7];
        this.llHead = (LinearLayout) bindings[8];
        this.root = (RelativeLayout) bindings[0];
        // The root and the four expression-bound views have their tags cleared once captured;
        // views found by id keep theirs.
        this.root.setTag(null);
        this.shareButton = (TextView) bindings[1];
        this.shareButton.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.recyclerView = (RefreshRecyclerView) bindings[9];
        this.bottomLayout = (RelativeLayout) bindings[4];
        this.bottomLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[6];
        this.publishButton = (TextView) bindings[2];
        this.publishButton.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 given here are the cases handled in _internalCallbackOnClick. Changing one without the other
        // means that click no longer reaches the fragment.
        this.shareListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.voteListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only the full-rebind bit and schedules the first executeBindings. That pass
        // attaches both listeners and binds a null pojo until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 4 alone already makes executeBindings refresh
            // every view, since its tests mask with 5 and 4.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts, including one left by a setter before the scheduled rebind has run.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for the two variable ids this layout declares, so a caller can tell an
        // unknown id was ignored; a value of the wrong type fails the cast with
        // ClassCastException.
        switch (variableId) {
            case BR.presenter:
                setAssembly((IdeaDetailFragment) variable);
                return true;
            case BR.pojo:
                setIdeaDetails((IdeaDetailsPojo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAssembly(IdeaDetailFragment Assembly) {
        this.assembly = Assembly;
        synchronized (this) {
            // executeBindings never tests bit 2, so with only this bit set the rebind pass changes
            // no view; the new fragment takes effect at the next click.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public IdeaDetailFragment getAssembly() {
        return this.assembly;
    }

    public void setIdeaDetails(IdeaDetailsPojo IdeaDetails) {
        // Moves the change listener from the old pojo to the new one in field slot 0, so later
        // notifications from it reach onFieldChange with localFieldId 0.
        updateRegistration(0, IdeaDetails);
        this.ideaDetails = IdeaDetails;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public IdeaDetailsPojo getIdeaDetails() {
        return this.ideaDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id causes no rebind.
        switch (localFieldId) {
            case 0:
                return markIdeaDetailsDirty((IdeaDetailsPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean markIdeaDetailsDirty(IdeaDetailsPojo object, int fieldId) {
        // Only a whole-object notification (BR._all) marks the pojo dirty and returns true so a
        // rebind follows; a notification naming one property returns false and leaves the views as
        // they are.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int ideaDetailsActivityType;
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking the bits and zeroing them in one locked step means a setter that runs during
            // this pass sets fresh bits and triggers a further pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Local copies keep one consistent pair of values for the whole pass even if a setter
        // swaps a field meanwhile.
        IdeaDetailFragment assembly = this.assembly;
        IdeaDetailsPojo ideaDetails = this.ideaDetails;
        String ideaDetailsTitle = null;
        int isTitleType = 0;
        String publishButtonText = null;
        Drawable publishButtonBackground = null;
        // Mask 5 means pojo changed or full rebind. Example: setIdeaDetails on a clean binding
        // leaves 1; 1 & 5 = 1 refreshes the views, while 1 & 4 = 0 skips attaching the listeners.
        if ((dirtyFlags & 5) != 0) {
            if (ideaDetails != null) {
                ideaDetailsTitle = ideaDetails.title;
                ideaDetailsActivityType = ideaDetails.activityType;
            } else {
                // A null pojo counts as activity type 0, so it gets the vote text and background.
                ideaDetailsActivityType = 0;
            }
            // Only activity type 1 takes the title branch. For example, type 1 gives the
            // publish_assembly_details_title text over shape_blue31_20dp, and type 0 or 2 gives
            // publish_assembly_details_vote over shape_blue37_20dp.
            isTitleType = ideaDetailsActivityType == 1 ? 1 : 0;
            if ((dirtyFlags & 5) != 0) {
                if (isTitleType != 0) {
                    dirtyFlags |= 0x10L | 0x40L;
                } else {
                    dirtyFlags |= 0x8L | 0x20L;
                }
            }
            publishButtonText = isTitleType != 0 ? this.publishButton.getResources().getString(R.string.publish_assembly_details_title) : this.publishButton.getResources().getString(R.string.publish_assembly_details_vote);
            publishButtonBackground = isTitleType != 0 ? getDrawableFromResource(this.publishButton, R.drawable.shape_blue31_20dp) : getDrawableFromResource(this.publishButton, R.drawable.shape_blue37_20dp);
        }
        // The listeners are final and never replaced, so they are attached only when bit 4 is set:
        // on the first pass or after invalidateAll.
        if ((dirtyFlags & 4) != 0) {
            this.shareButton.setOnClickListener(this.shareListener);
            this.bottomLayout.setOnClickListener(this.voteListener);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ideaDetailsTitle);
            ViewBindingAdapter.setBackground(this.publishButton, publishButtonBackground);
            TextViewBindingAdapter.setText(this.publishButton, publishButtonText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean assemblyNotNull = true;
        IdeaDetailFragment Assembly;
        boolean assemblyFound;
        switch (sourceId) {
            case 1:
                Assembly = this.assembly;
                if (Assembly == null) {
                    assemblyNotNull = false;
                }
                if (assemblyNotNull) {
                    Assembly.share();
                    return;
                }
                return;
            case 2:
                Assembly = this.assembly;
                if (Assembly == null) {
                    assemblyFound = false;
                } else {
                    assemblyFound = true;
                }
                if (!assemblyFound) {
                    assemblyNotNull = false;
                }
                if (assemblyNotNull) {
                    Assembly.openCommentDialog();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ActivityIdeaDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload below hands the layout id to
        // DataBindingUtil, which builds the binding for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdeaDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_idea_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdeaDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdeaDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.activity_idea_details, null, false), bindingComponent);
    }

    public static ActivityIdeaDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdeaDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root whose tag is the activity_idea_details layout marker; any other
        // view, including an untagged one, makes this throw RuntimeException.
        if ("layout/activity_idea_details_0".equals(view.getTag())) {
            return new ActivityIdeaDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
