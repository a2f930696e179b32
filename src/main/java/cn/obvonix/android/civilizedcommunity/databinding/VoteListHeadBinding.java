/*
 * Gives typed access to the root and four text views of the head_votelist layout through the
 * standard inflate and bind entry points. The setters only store their values. executeBindings
 * clears the dirty bits without writing any view, so this binding sets no text; it only supplies
 * view references.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class VoteListHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view id here goes through this map, at slots 1 to 4; none of those views has a binding
     * expression.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvRemaining;
    public final TextView tvDescription;
    public final TextView tvTime;
    public final TextView tvProgress;
    private final LinearLayout llRoot;
    private MeetVoteDatailPojo voteDetail;
    private ItemClickListener presenter;
    private Integer position;
    /**
     * Only bit 1, for a whole-object change, and bit 8, for a full rebind, are ever set, and
     * neither changes a view.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shuoming, 1);
        sViewsWithIds.put(R.id.tv_xi, 2);
        sViewsWithIds.put(R.id.tv_shengyu, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
    }

    public VoteListHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Builds 5 slots. Only the root at slot 0 is tagged, so it is the only view whose tag is
        // cleared.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvRemaining = (TextView) bindings[3];
        this.tvDescription = (TextView) bindings[1];
        this.tvTime = (TextView) bindings[4];
        this.tvProgress = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public static VoteListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VoteListHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_votelist, root, attachToRoot, bindingComponent);
    }

    public static VoteListHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VoteListHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_votelist, null, false), bindingComponent);
    }

    public static VoteListHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VoteListHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag throws, with the actual tag in the message.
        if ("layout/head_votelist_0".equals(view.getTag())) {
            return new VoteListHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // After this call hasPendingBindings stays true until the next pass clears the bits.
            this.dirtyFlags = 8;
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
        // Accepts the same three ids as the other head layouts and returns true for them even
        // though none of them affects a view.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setVoteDetail((MeetVoteDatailPojo) variable);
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

    public void setVoteDetail(MeetVoteDatailPojo VoteDetail) {
        // Only stored: no observer registration, no dirty bit and no rebind.
        this.voteDetail = VoteDetail;
    }

    public MeetVoteDatailPojo getVoteDetail() {
        return this.voteDetail;
    }

    public void setPresenter(ItemClickListener Presenter) {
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
                return onChangeVoteDetail((MeetVoteDatailPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeVoteDetail(MeetVoteDatailPojo VoteDetail, int fieldId) {
        switch (fieldId) {
            // Marks bit 1 on a whole-object notification and returns true; notifications for
            // single fields return false.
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
        long dirtyFlags = 0;
        // Clears the pending bits so hasPendingBindings turns false; no view is written.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
