/*
 * Binds the head_idea_details layout to an IdeaDetailsPojo and an IdeaDetailFragment.
 * setIdeaDetails and setPresenter store their value, set dirty bit 0x1 or 0x2 and request a
 * rebind; setPosition only stores. executeBindings copies the flags, and when the data bit or the
 * full-rebind bit 0x8 is set it reads the pojo once. It then fills the avatar, image grid,
 * reply-button visibility, reply label, content, identity view and formatted time. Click listeners
 * are attached only on a full rebind. Both report through _internalCallbackOnClick by source id to
 * the presenter, and do nothing while the presenter is null.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

import java.util.List;

public class HeadIdeaDetailsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only tv_item_info is found by id, at index 8. The other indexes come from the views'
        // binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_item_info, 8);
    }
    // views
    public final ImageView avatar;
    public final NineGridChildLayout imageGrid;
    private final LinearLayout itemLayout;
    private final TextView replyButton;
    private final TextView replyLabel;
    public final TextView content;
    public final MasterAssemblyItemInfoView itemInfo;
    public final CmntyAssemblyIdentityView identityView;
    public final TextView time;
    // variables
    private IdeaDetailsPojo ideaDetails;
    private IdeaDetailFragment presenter;
    private Integer position;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener replyButtonClickCallback;
    private final View.OnClickListener avatarClickCallback;

    public HeadIdeaDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, slot 0, which setIdeaDetails fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Builds a nine-entry array covering indexes 0 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes,sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.imageGrid = (NineGridChildLayout) bindings[6];
        this.imageGrid.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.replyButton = (TextView) bindings[3];
        this.replyButton.setTag(null);
        this.replyLabel = (TextView) bindings[7];
        this.replyLabel.setTag(null);
        this.content = (TextView) bindings[5];
        this.content.setTag(null);
        // itemInfo was found by id rather than by tag, so its tag is not cleared.
        this.itemInfo = (MasterAssemblyItemInfoView) bindings[8];
        this.identityView = (CmntyAssemblyIdentityView) bindings[2];
        this.identityView.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        replyButtonClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        avatarClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 passes both the 0x9 data test and the 0x8 listener test in
                // executeBindings, so the first pass fills views and attaches listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setIdeaDetails((IdeaDetailsPojo) variable);
            }
            else if (BR.presenter == variableId) {
                setPresenter((IdeaDetailFragment) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setIdeaDetails(IdeaDetailsPojo IdeaDetails) {
        // Moves slot 0's change listener to the new pojo, so onFieldChange only hears changes from
        // the current object. Passing null drops the registration.
        updateRegistration(0, IdeaDetails);
        this.ideaDetails = IdeaDetails;
        synchronized(this) {
            // Every data-driven view in executeBindings is tested with 0x9, so this one bit
            // refreshes all of them.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that itemData changed, then schedules executeBindings.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public IdeaDetailsPojo getIdeaDetails() {
        return ideaDetails;
    }
    public void setPresenter(IdeaDetailFragment Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // No view reads the presenter during binding. A click reads this.presenter when it
            // happens, so a new presenter takes effect on the next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public IdeaDetailFragment getPresenter() {
        return presenter;
    }
    /**
     * Only stores the value; neither binding nor the click handler reads position.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIdeaDetails((IdeaDetailsPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIdeaDetails(IdeaDetailsPojo IdeaDetails, int fieldId) {
        // Only the whole-object change BR._all marks the data dirty. A change to a single property
        // returns false and refreshes nothing.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so a setter that runs during binding
        // sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the fields into locals once, so this whole pass works on one pojo even if a setter
        // runs meanwhile.
        IdeaDetailsPojo ideaDetails = this.ideaDetails;
        IdeaDetailFragment presenter = this.presenter;
        List<MomentPojo.ListimgPojo> ideaDetailsImgs = null;
        String ideaDetailsContent = null;
        String ideaDetailsAvatar = null;
        int replyButtonVisibility;
        String timeText;
        String replyText;

        // bit 0: ideaDetails changed, bit 3: full rebind
        if ((dirtyFlags & 0x9L) != 0) {
            int ideaDetailsReplycount;
            boolean ideaDetailsIsmine;
            String ideaDetailsDate;
            // With a null pojo the date is null, ismine is false and the count is 0. Images,
            // content and avatar stay null, so the views are cleared, the button is hidden and the
            // label shows a count of 0.
            if (ideaDetails != null) {
                ideaDetailsReplycount = ideaDetails.replycount;
                ideaDetailsIsmine = ideaDetails.ismine;
                ideaDetailsImgs = ideaDetails.imgs;
                ideaDetailsContent = ideaDetails.content;
                ideaDetailsAvatar = ideaDetails.avatar;
                ideaDetailsDate = ideaDetails.date;
            } else {
                ideaDetailsDate = null;
                ideaDetailsIsmine = false;
                ideaDetailsReplycount = 0;
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(ideaDetailsIsmine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // reply + "(" + blank + count
            String replyPrefix = replyLabel.getResources().getString(R.string.reply)
                    + replyLabel.getResources().getString(R.string.left_parentheses)
                    + replyLabel.getResources().getString(R.string.blank)
                    + ideaDetailsReplycount;
            // The reply button shows only on the user's own item; GONE also takes it out of the
            // layout.
            replyButtonVisibility = ideaDetailsIsmine ? View.VISIBLE : View.GONE;
            // The date string must parse as a decimal long before TimeFormatter sees it. Otherwise
            // the time field is left empty.
            Long dateValue = parseDateOrNull(ideaDetailsDate);
            String replyWithBlank = replyPrefix + replyLabel.getResources().getString(R.string.blank);
            // TimeFormatter only receives a parsed long. A null or non-numeric date leaves
            // timeText null and clears the time view.
            timeText = dateValue != null ? TimeFormatter.toReadableString(dateValue) : null;
            // With a count of 5 the label joins reply, left_parentheses, blank, 5, blank and
            // right_parentheses, in that order.
            replyText = replyWithBlank + replyLabel.getResources().getString(R.string.right_parentheses);
        } else {
            // These values are never applied because the later 0x9 test fails as well. Java needs
            // them assigned before that test.
            replyButtonVisibility = 0;
            ideaDetailsContent = null;
            ideaDetailsImgs = null;
            replyText = null;
            timeText = null;
            ideaDetailsAvatar = null;
        }
        // Listeners are attached only on a full rebind. Setting new data or a new presenter does
        // not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.avatar.setOnClickListener(avatarClickCallback);
            this.replyButton.setOnClickListener(replyButtonClickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Passes the avatar URL string, which may be null, to
            // DataBindingAdapters.bindBorderRoundUrl.
            DataBindingAdapters.bindBorderRoundUrl(this.avatar, ideaDetailsAvatar);
            NineGridChildLayout.bindImages(this.imageGrid, ideaDetailsImgs);
            this.replyButton.setVisibility(replyButtonVisibility);
            TextViewBindingAdapter.setText(this.replyLabel, replyText);
            TextViewBindingAdapter.setText(this.content, ideaDetailsContent);
            // Hands over the whole pojo, which may be null, not one of its fields.
            CmntyAssemblyIdentityView.bindAssemblyListMasterData(this.identityView, ideaDetails);
            TextViewBindingAdapter.setText(this.time, timeText);
        }
    }
    /**
     * Long.valueOf throws NumberFormatException on null, on text such as "12.5" or "abc", and on
     * values beyond the long range; each of these returns null. The input "42" returns 42.
     */
    private static Long parseDateOrNull(String date) {
        try {
            return Long.valueOf(date);
        } catch (NumberFormatException e) {
            return null;
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Reads the presenter and pojo when the click happens. Source id 2 is the reply button and
        // calls confirmDelete. Source id 1 is the avatar and passes the current pojo, which may be
        // null. Any other id does nothing.
        IdeaDetailFragment presenter = this.presenter;
        IdeaDetailsPojo ideaDetails = this.ideaDetails;
        boolean hasPresenter = false;

        switch(sourceId) {
            case 2: {
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.confirmDelete();
                }
                break;
            }
            case 1: {
                hasPresenter = (presenter) != (null);
                if (hasPresenter) {
                    presenter.openAuthorProfile(ideaDetails);
                }
                break;
            }
        }
    }
    public static HeadIdeaDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeadIdeaDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for head_idea_details and constructs it.
        return DataBindingUtil.inflate(inflater, R.layout.head_idea_details, root, attachToRoot, bindingComponent);
    }
    public static HeadIdeaDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeadIdeaDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.head_idea_details, null, false), bindingComponent);
    }
    public static HeadIdeaDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadIdeaDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the exact layout tag; anything else, including null, throws with the
        // tag found.
        if (!"layout/head_idea_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadIdeaDetailsBinding(bindingComponent, view);
    }
}
