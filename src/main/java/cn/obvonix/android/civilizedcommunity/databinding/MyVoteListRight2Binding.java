/*
 * Binds one row of item_myvote_list_right2: it finds seven views and writes the observed result's
 * realname, after a fixed prefix, into the voter text. setResult() registers the result for
 * observation and sets bit 0, realname notifications from that object set bit 3 through
 * onFieldChange(), and invalidateAll() sets bit 4 for the first pass. executeBindings() takes and
 * clears the flags and rewrites the voter text whenever any of these bits is set. The listener and
 * position are only held, and the other six views are exposed as fields without being bound.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyTicketListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class MyVoteListRight2Binding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout leftLayout;
    private GetMeetVotesDetailsPojo.Result result;
    private MyTicketListFragment listener;
    public final TextView pqNumText;
    public final TextView pqSizeText;
    private Integer position;
    public final RelativeLayout rightLayout;
    public final RelativeLayout rootLayout;
    public final TextView statusText;
    public final TextView voterText;
    // bit 0: result, bit 3: result field 418, bit 4: initial binding
    private long mDirtyFlags = -1;

    public MyVoteListRight2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the single observable slot, used for the result at local id 0.
        super(bindingComponent, root, 1);
        // Returns seven slots, indexed 0 to 6; slots 0 and 1 come from binding tags and the rest
        // come from the static id table.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.leftLayout = (LinearLayout) bindings[2];
        this.pqSizeText = (TextView) bindings[4];
        this.rightLayout = (RelativeLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voterText = (TextView) bindings[1];
        // Clears the mapping tag from the one view that executeBindings() writes to.
        this.voterText.setTag(null);
        this.pqNumText = (TextView) bindings[3];
        this.statusText = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; since the constructor calls this, the -1 start value never
            // reaches executeBindings().
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from setResult() or a realname notification until executeBindings()
            // zeroes the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                setResult((GetMeetVotesDetailsPojo.Result) variable);
                return true;
            case BR.presenter:
                setListener((MyTicketListFragment) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    public void setResult(GetMeetVotesDetailsPojo.Result Result) {
        // Moves observation slot 0 to the new result, so its notifications arrive at
        // onFieldChange() with localFieldId 0.
        updateRegistration(0, Result);
        this.result = Result;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public GetMeetVotesDetailsPojo.Result getResult() {
        return this.result;
    }

    /**
     * The listener is only stored. No dirty bit is set and executeBindings() never reads it, so setting it
     * causes no rebind.
     */
    public void setListener(MyTicketListFragment Listener) {
        this.listener = Listener;
    }

    public MyTicketListFragment getListener() {
        return this.listener;
    }

    /**
     * Only getPosition() reads this value back; nothing in this class binds it.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only registered slot, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return handleResultChange((GetMeetVotesDetailsPojo.Result) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleResultChange(GetMeetVotesDetailsPojo.Result Result, int fieldId) {
        switch (fieldId) {
            // A whole-object notification sets bit 0, the same bit that setResult() sets.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 418 gets its own bit (8). Since 8 is part of the mask 25 in executeBindings(), it redraws
            // the voter text just like a full result change.
            case BR.realname:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so changes made during the pass stay pending
        // for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GetMeetVotesDetailsPojo.Result result1 = this.result;
        String resultPojoRealnameJavaLangStringjavaLangString = null;
        // 25 is bits 0, 3 and 4 together; for example, a realname change alone leaves flags at 8,
        // and 8 AND 25 is 8, so the text is rebuilt, while setting only the listener or position
        // leaves flags at 0.
        if ((dirtyFlags & 25) != 0) {
            resultPojoRealnameJavaLangStringjavaLangString = null;
            if (result1 != null) {
                resultPojoRealnameJavaLangStringjavaLangString = result1.realname;
            }
            // When the result or its realname is null, Java string concatenation gives the prefix
            // followed by the text null.
            resultPojoRealnameJavaLangStringjavaLangString = "票权人：" + resultPojoRealnameJavaLangStringjavaLangString;
        }
        // Uses the same mask as the block above, so the text is written only in a pass that has
        // just built it.
        if ((dirtyFlags & 25) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voterText, resultPojoRealnameJavaLangStringjavaLangString);
        }
    }

    public static MyVoteListRight2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteListRight2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_myvote_list_right2, root, attachToRoot, bindingComponent);
    }

    public static MyVoteListRight2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteListRight2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_myvote_list_right2, null, false), bindingComponent);
    }

    public static MyVoteListRight2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteListRight2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag; other views throw instead of being bound.
        if ("layout/item_myvote_list_right2_0".equals(view.getTag())) {
            return new MyVoteListRight2Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Slot numbers here must agree with the casts in the constructor; for example R.id.right
        // goes to slot 5, which becomes rightLayout.
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.tv_pqnum, 3);
        sViewsWithIds.put(R.id.pqsize, 4);
        sViewsWithIds.put(R.id.right, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
    }
}
