/*
 * Connects the head_votes layout to a MeetVoteDateilPojo and shows its votecycleStr and time in
 * two text views. setVoteDetail observes the object. A whole-object change marks both texts dirty,
 * while a time or votecycleStr notification marks only its own bit, and executeBindings writes
 * just those views. tvTitle and the second LinearLayout are public fields that this binding never
 * writes.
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

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDateilPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class VoteHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of the two views with no binding expression, at slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvTitle;
    public final LinearLayout llXijinping;
    private final LinearLayout llRoot;
    private final TextView tvVotecycle;
    private final TextView tvTime;
    private MeetVoteDateilPojo voteDetail;
    private ItemClickListener presenter;
    private Integer position;
    /**
     * Bit 1 marks the vote detail, bit 8 votecycleStr, bit 16 time and bit 32 a full rebind. The
     * value -1 lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_xijinping, 4);
    }

    public VoteHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Builds 5 slots: slots 0 to 2 come from binding tags and have their tags cleared, and
        // slots 3 and 4 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvVotecycle = (TextView) bindings[1];
        this.tvVotecycle.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.llXijinping = (LinearLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static VoteHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VoteHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_votes, root, attachToRoot, bindingComponent);
    }

    public static VoteHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VoteHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_votes, null, false), bindingComponent);
    }

    public static VoteHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VoteHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag throws, with the actual tag in the message.
        if ("layout/head_votes_0".equals(view.getTag())) {
            return new VoteHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is in both text masks, so a full rebind rewrites both texts.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setVoteDetail((MeetVoteDateilPojo) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setPresenter((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVoteDetail(MeetVoteDateilPojo VoteDetail) {
        // Registers the detail under local id 0 so its notifications reach onChangeVoteDetail.
        updateRegistration(0, VoteDetail);
        this.voteDetail = VoteDetail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MeetVoteDateilPojo getVoteDetail() {
        return this.voteDetail;
    }

    public void setPresenter(ItemClickListener Presenter) {
        // Only stored, because no view reads the presenter here.
        this.presenter = Presenter;
    }

    public ItemClickListener getPresenter() {
        return this.presenter;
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
            case 0:
                return onChangeVoteDetail((MeetVoteDateilPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVoteDetail(MeetVoteDateilPojo VoteDetail, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // A time notification sets only bit 16, so the flags pass mask 49 but not 41 and only
            // tvTime is rewritten.
            case BR.time:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            // A votecycleStr notification sets only bit 8, so only tvVotecycle is rewritten.
            case BR.votecycleStr:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String voteTime = null;
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock, so a notification that arrives during
        // the pass sets bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetVoteDateilPojo voteDetail = this.voteDetail;
        String voteDetailVotecycleStr = null;
        // 57 covers every bit that affects a view; 41 adds votecycleStr to the detail and
        // full-rebind bits, and 49 adds time.
        if ((dirtyFlags & 57) != 0) {
            if ((dirtyFlags & 41) != 0) {
                // A null detail leaves the text null, which clears the view.
                if (voteDetail != null) {
                    voteDetailVotecycleStr = voteDetail.votecycleStr;
                }
            }
            if ((dirtyFlags & 49) != 0) {
                if (voteDetail != null) {
                    voteTime = voteDetail.time;
                }
            }
        }
        // Uses the same masks as the reads above, so a view is written only when its value was
        // read in this pass.
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.tvVotecycle, voteDetailVotecycleStr);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvTime, voteTime);
        }
    }
}
