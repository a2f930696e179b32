/*
 * Binds the head_assembly_details2 layout. It fills a content text, an image grid, a vote view and
 * an opinion count from a CmntyAssemblyTitleDetailsPojo, and sends clicks on the action text to an
 * AssemblyDetailPresenter. The pojo is observed: setTitleDetails registers it at local field 0,
 * and its change events return through onFieldChange to onChangeTitleDetails, which sets dirty
 * bits. executeBindings snapshots and clears those bits under the lock and refreshes only the
 * views whose inputs changed. The vote items have their own bit, so they can be rebound without
 * touching the other views. The presenter is read only when a click happens, and the position
 * variable is stored but not read by any binding here.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyVoteItemsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.AssemblyDetailPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemlyVoteView;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

import java.util.List;

public class HeadAssemblyDetails2Binding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, all eight child views and the root are found through layout tags, which
        // is why the constructor clears each of those tags.
        sViewsWithIds = null;
    }
    public final NineGridChildLayout imageGrid;
    public final LinearLayout rootLayout;
    private final TextView contentText;
    private final LinearLayout optionsLayout;
    private final View dividerTop;
    private final View dividerBottom;
    private final TextView countText;
    public final TextView actionText;
    public final CmntyAssemlyVoteView voteView;
    // variables
    private CmntyAssemblyTitleDetailsPojo titleDetails;
    private AssemblyDetailPresenter callback;
    private Integer position;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 means the pojo was replaced or all of its properties changed, 0x2 the presenter was
     * replaced, 0x8 pojo property 566 changed, and 0x10 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public HeadAssemblyDetails2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the pojo takes index 0 of them through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Nine slots: the root at 0 and the eight tagged child views at 1 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imageGrid = ((NineGridChildLayout) bindings[2]);
        this.imageGrid.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.contentText = ((TextView) bindings[1]);
        this.contentText.setTag(null);
        this.optionsLayout = ((LinearLayout) bindings[3]);
        this.optionsLayout.setTag(null);
        this.dividerTop = ((View) bindings[5]);
        this.dividerTop.setTag(null);
        this.dividerBottom = ((View) bindings[6]);
        this.dividerBottom.setTag(null);
        this.countText = ((TextView) bindings[7]);
        this.countText.setTag(null);
        this.actionText = ((TextView) bindings[8]);
        this.actionText.setTag(null);
        this.voteView = ((CmntyAssemlyVoteView) bindings[4]);
        this.voteView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask tested in executeBindings includes 0x10, so a full invalidation
                // refreshes all views and re-attaches the click listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Ids 307, 409 and 309 select the three setters; anything else is reported as not set,
            // and a value of the wrong type fails its cast.
            case 307 :
                setTitleDetails((CmntyAssemblyTitleDetailsPojo) variable);
                variableSet = true;
                break;
            case 409 :
                setCallback((AssemblyDetailPresenter) variable);
                variableSet = true;
                break;
            case 309 :
                setPosition((Integer) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setTitleDetails(CmntyAssemblyTitleDetailsPojo titleDetails) {
        // Moves the observation from any earlier pojo to this one, so only the current object's
        // change events reach onChangeTitleDetails.
        updateRegistration(0, titleDetails);
        this.titleDetails = titleDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyAssemblyTitleDetailsPojo getTitleDetails() {
        return titleDetails;
    }
    public void setCallback(AssemblyDetailPresenter callback) {
        this.callback = callback;
        synchronized(this) {
            // No branch of executeBindings tests bit 0x2; the presenter takes effect because the
            // click callback reads the field on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public AssemblyDetailPresenter getCallback() {
        return callback;
    }
    public void setPosition(Integer position) {
        // The value is only stored: no dirty bit is set and no rebind is requested, so a new
        // position changes no view.
        this.position = position;

    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the pojo's registration; any other index returns false, which means no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleDetails((CmntyAssemblyTitleDetailsPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleDetails(CmntyAssemblyTitleDetailsPojo titleDetails, int fieldId) {
        switch (fieldId) {
            // Property id 566 sets the bit that only the vote-view binding tests. Returning true
            // tells the base class that the change matters and a rebind should be scheduled.
            case 566 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            // Id 0 signals that all properties changed, so it is treated the same as replacing the
            // pojo: bit 0x1 refreshes every data-driven view.
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        // Changes to any other property id are ignored and do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CmntyAssemblyTitleDetailsPojo titleDetails = this.titleDetails;
        AssemblyDetailPresenter callback = this.callback;
        // These defaults apply when the pojo is null: no images, null content, VISIBLE (0), and
        // null vote items and count text.
        List<MomentPojo.ListimgPojo> titleDetailsImgs = null;
        String titleDetailsContent = null;
        int titleDetailsInvis = 0;
        List<CmntyAssemblyVoteItemsPojo> titleDetailsVoteitems = null;
        String countTextString = null;

        // 0x19 covers a pojo replacement, a property 566 change and a full invalidation. The text,
        // images and visibility inside it are derived only for 0x11, which leaves out property
        // 566.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                int titleDetailsActivityType;
                int titleDetailsOpinioncount;
                // A null pojo gives an opinion count of 0 and activity type 0, so the count text
                // still shows 0 and the sections stay visible.
                if (titleDetails != null) {
                    titleDetailsImgs = titleDetails.imgs;
                    titleDetailsContent = titleDetails.content;
                    titleDetailsActivityType = titleDetails.activityType;
                    titleDetailsOpinioncount = titleDetails.opinioncount;
                } else {
                    titleDetailsOpinioncount = 0;
                    titleDetailsActivityType = 0;
                }

                boolean titleDetailsActivityTypeInt1 = titleDetailsActivityType == 1;
                // Example: an opinion count of 12 produces the idea string, the left-parenthesis
                // string, the blank string and 12, joined in that order. The blank and
                // right-parenthesis strings are appended below, and all parts come from the count
                // view's resources.
                String countTextPrefix = countText.getResources().getString(R.string.idea)
                        + countText.getResources().getString(R.string.left_parentheses)
                        + countText.getResources().getString(R.string.blank) + titleDetailsOpinioncount;

                if ((dirtyFlags & 0x11L) != 0) {
                        if (titleDetailsActivityTypeInt1) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                }

                // activity type 1 hides the options, dividers and vote view
                titleDetailsInvis = titleDetailsActivityTypeInt1 ? View.GONE : View.VISIBLE;
                String countTextWithBlank = countTextPrefix + countText.getResources().getString(R.string.blank);
                countTextString = countTextWithBlank + countText.getResources().getString(R.string.right_parentheses);
            }
            // The vote items are read outside the 0x11 test, so a change to property 566 alone
            // still picks up the current list.
            if (titleDetails != null) {
                titleDetailsVoteitems = titleDetails.voteitems;
            }
        }
        // Example: a change to property 566 alone gives flags 0x8. 0x8 & 0x11 is 0, so the images,
        // content, visibility and count keep their last values.
        if ((dirtyFlags & 0x11L) != 0) {
            NineGridChildLayout.bindGlideImages(this.imageGrid, titleDetailsImgs);
            TextViewBindingAdapter.setText(this.contentText, titleDetailsContent);
            this.optionsLayout.setVisibility(titleDetailsInvis);
            this.dividerTop.setVisibility(titleDetailsInvis);
            this.dividerBottom.setVisibility(titleDetailsInvis);
            TextViewBindingAdapter.setText(this.countText, countTextString);
            this.voteView.setVisibility(titleDetailsInvis);
        }
        // The listener is attached only on a full invalidation. Replacing the presenter does not
        // require re-attaching it, because the listener looks the presenter up on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.actionText.setOnClickListener(this.clickListener);
        }
        // 0x8 & 0x19 is 8, so a change to property 566 rebinds the vote view. It receives null
        // when the pojo is null, and it runs after the visibility update above.
        if ((dirtyFlags & 0x19L) != 0) {
            CmntyAssemlyVoteView.bindAssemblyData(this.voteView, titleDetailsVoteitems);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read at click time, so the most recent presenter handles the click; a null presenter
        // makes the click do nothing.
        AssemblyDetailPresenter callback = this.callback;
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (callback) != (null);
        if (handlerJavaLangObjectNull) {

            callback.onFooterClickHook();
        }
    }
    /**
     * Inflates the view
     */
    public static HeadAssemblyDetails2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAssemblyDetails2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_assembly_details2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view
     */
    public static HeadAssemblyDetails2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAssemblyDetails2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent and then applies bind's tag check to the new root.
        return bind(inflater.inflate(R.layout.head_assembly_details2, null, false), bindingComponent);
    }

    public static HeadAssemblyDetails2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAssemblyDetails2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout throws a RuntimeException that shows the tag it
        // found.
        if (!"layout/head_assembly_details2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadAssemblyDetails2Binding(bindingComponent, view);
    }

}
