/*
 * Shows one vote result row: a title and a result text from a MeetVoteResultPojo.VoteResultsBean,
 * with those two and a secondary text colored by the bean's status. Setting the bean registers it
 * in observable slot 0 and marks bit 0x1. Later changes to voteTitle, status or result mark bits
 * 0x8, 0x10 or 0x20, and invalidateAll sets 0x40. executeBindings takes and clears the bits under
 * the lock, then updates only views whose mask (their bit plus 0x1 and 0x40) is dirty. Status 2
 * colors all three texts e5red; any other status, including that of a null bean, gives gray_55.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteResultPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class VoteResultItemBinding2 extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemClickListener handler;
    private MeetVoteResultPojo.VoteResultsBean voteResult;
    private Integer position;
    // views
    public final TextView resultText;
    private final LinearLayout rootLayout;
    private final TextView secondaryText;
    public final TextView titleText;
    /**
     * Dirty bits: 0x1 means the bean was replaced, 0x8 voteTitle, 0x10 status, 0x20 result, and
     * 0x40 a full rebind. Bits 0x80 to 0x1000 record the status branch taken during binding.
     */
    private long dirtyFlags = -1L;
    
    public VoteResultItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 titleText, 2 secondaryText and 3 resultText.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryText = (TextView) bindings[2];
        this.secondaryText.setTag(null);
        this.resultText = (TextView) bindings[3];
        this.resultText.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for unknown ids. A value of the wrong type throws at its cast.
        boolean variableSet = true;
        switch(variableId) {
            case BR.itemData: {
                setVoteResult((MeetVoteResultPojo.VoteResultsBean) variable);
                variableSet = true;
                break;
            }
            case BR.presenter: {
                setHandler((ItemClickListener) variable);
                variableSet = true;
                break;
            }
            case BR.itemPosition: {
                setPosition((Integer) variable);
                variableSet = true;
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setVoteResult(MeetVoteResultPojo.VoteResultsBean VoteResult) {
        // Moves observation from the previous bean to this one, or drops it for null, so only the
        // current bean's property changes dirty the binding.
        updateRegistration(0, VoteResult);
        this.voteResult = VoteResult;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MeetVoteResultPojo.VoteResultsBean getVoteResult() {
        return this.voteResult;
    }
    /**
     * Stores only; no rebind follows.
     */
    public void setHandler(ItemClickListener Handler) {
        this.handler = Handler;
    }
    public ItemClickListener getHandler() {
        return this.handler;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteResult((MeetVoteResultPojo.VoteResultsBean) object, fieldId);
        }
        return false;
    }
    // dirty bits: 0x8 voteTitle, 0x10 status, 0x20 result
    private boolean onChangeVoteResult(MeetVoteResultPojo.VoteResultsBean VoteResult, int fieldId) {
        // Maps each bean property to its dirty bit and returns true so a rebind is scheduled. _all
        // maps to 0x1, and an unlisted property returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case BR.voteTitle: {
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
            case BR.status: {
                synchronized(this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            }
            case BR.result: {
                synchronized(this) {
                    dirtyFlags |= 0x20;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int colorSecondaryText = 0;
        String voteResultVoteTitle = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetVoteResultPojo.VoteResultsBean voteResult = this.voteResult;

        String voteResultResult = null;
        int colorTitle = 0;
        int colorResult = 0;
        // 0x79 is 0x40|0x20|0x10|0x8|0x1: skip all reads when nothing view-related is pending.
        if ((dirtyFlags & 0x79L) != 0) {
            // 0x49 is 0x40|0x8|0x1; a null bean leaves the title null.
            if ((dirtyFlags & 0x49L) != 0) {
                if (voteResult != null) {
                    voteResultVoteTitle = voteResult.voteTitle;
                }
            }
            // 0x61 is 0x40|0x20|0x1; a null bean leaves the result null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (voteResult != null) {
                    voteResultResult = voteResult.result;
                }
            }
            // 0x51 is 0x40|0x10|0x1. A title-only or result-only change leaves the colors
            // untouched.
            if ((dirtyFlags & 0x51L) != 0) {
                // A null bean counts as status 0, which isn't 2, so it takes the gray branch.
                boolean voteResultStatus2 = (voteResult != null ? voteResult.status : 0) == 2;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (voteResultStatus2) {
                        dirtyFlags |= 0x100L | 0x400L | 0x1000L;
                    } else {
                        dirtyFlags |= 0x80L | 0x200L | 0x800L;
                    }
                }
                // Each color is resolved through its own view. Example: status 2 turns all three
                // texts e5red, while status 1 or 0 turns them gray_55.
                colorTitle = voteResultStatus2 ? getColorFromResource(titleText, R.color.e5red) : getColorFromResource(titleText, R.color.gray_55);
                colorResult = voteResultStatus2 ? getColorFromResource(resultText, R.color.e5red) : getColorFromResource(resultText, R.color.gray_55);
                colorSecondaryText = voteResultStatus2 ? getColorFromResource(secondaryText, R.color.e5red) : getColorFromResource(secondaryText, R.color.gray_55);
            }
        }
        // The three colors share the status mask, so they are always applied together.
        if ((dirtyFlags & 0x51L) != 0) {
            this.secondaryText.setTextColor(colorSecondaryText);
            this.resultText.setTextColor(colorResult);
            this.titleText.setTextColor(colorTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // secondaryText gets only a color here, never text.
            TextViewBindingAdapter.setText(this.resultText, voteResultResult);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, voteResultVoteTitle);
        }
    }
    
    public static VoteResultItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VoteResultItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VoteResultItemBinding2>inflate(inflater, R.layout.item_votes_result, root, attachToRoot, bindingComponent);
    }
    public static VoteResultItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VoteResultItemBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_votes_result, null, false), bindingComponent);
    }
    public static VoteResultItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VoteResultItemBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag isn't "layout/item_votes_result_0", including null, with
        // RuntimeException.
        if (!"layout/item_votes_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteResultItemBinding2(bindingComponent, view);
    }
}
