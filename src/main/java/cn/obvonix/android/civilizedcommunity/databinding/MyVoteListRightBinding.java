/*
 * Binds one row of item_myvote_list_right, which has an icon: it finds six views and writes a
 * fixed prefix plus the observed result's realname into the voter text. Setting a result through
 * setResult() or setVariable() registers it for change events and sets bit 0, a realname event
 * sets bit 3, and invalidateAll() sets bit 4. executeBindings() then clears the flags and rewrites
 * the voter text whenever one of those bits was set. Listener and position are kept only for their
 * getters, and the remaining views are exposed as plain fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyTicketListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class MyVoteListRightBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView iconImage;
    private GetMeetVotesDetailsPojo.Result result;
    private MyTicketListFragment listener;
    public final TextView pqNumText;
    public final TextView pqSizeText;
    private Integer position;
    public final RelativeLayout rootLayout;
    public final TextView statusText;
    public final TextView voterText;
    // bit 0: result, bit 3: result field 418, bit 4: initial binding
    private long mDirtyFlags = -1;

    public MyVoteListRightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot is reserved, and setResult() uses it at local id 0.
        super(bindingComponent, root, 1);
        // Returns six slots, indexed 0 to 5, which the casts below depend on.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.iconImage = (ImageView) bindings[2];
        this.pqSizeText = (TextView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voterText = (TextView) bindings[1];
        // Removes the tag that let the mapping step locate the voter text, the only view bound
        // below.
        this.voterText.setTag(null);
        this.pqNumText = (TextView) bindings[4];
        this.statusText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier flags with bit 4 alone, which the mask in executeBindings()
            // includes, so the first pass draws the voter text.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false, and a value of the wrong type fails at its cast.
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
        // Observation slot 0 now follows the new result, so its events reach onFieldChange() as
        // localFieldId 0.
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
     * This only stores the value; it marks nothing dirty, and executeBindings() does not use it.
     */
    public void setListener(MyTicketListFragment Listener) {
        this.listener = Listener;
    }

    public MyTicketListFragment getListener() {
        return this.listener;
    }

    /**
     * Stored for getPosition() only; it sets no bit and does not ask for a rebind.
     */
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
                return handleResultChange((GetMeetVotesDetailsPojo.Result) object, fieldId);
            default:
                return false;
        }
    }

    private boolean handleResultChange(GetMeetVotesDetailsPojo.Result Result, int fieldId) {
        switch (fieldId) {
            // A whole-object event sets bit 0, the same as replacing the result.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Field 418 maps to bit 8, which the mask 25 in executeBindings() includes, so it refreshes the
            // voter text.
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
        // Taking and zeroing the flags together keeps any bit set during the pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GetMeetVotesDetailsPojo.Result result1 = this.result;
        String resultPojoRealnameJavaLangStringjavaLangString = null;
        // The mask 25 covers bits 0, 3 and 4; for example, right after construction the flags are
        // 16, and 16 AND 25 is 16, so the text is built even before any result is set.
        if ((dirtyFlags & 25) != 0) {
            resultPojoRealnameJavaLangStringjavaLangString = null;
            if (result1 != null) {
                resultPojoRealnameJavaLangStringjavaLangString = result1.realname;
            }
            // With no result, or a result with a null realname, the concatenation yields the
            // prefix followed by the text null.
            resultPojoRealnameJavaLangStringjavaLangString = "票权人：" + resultPojoRealnameJavaLangStringjavaLangString;
        }
        // Repeats the mask check so the text is written only when it was just computed.
        if ((dirtyFlags & 25) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voterText, resultPojoRealnameJavaLangStringjavaLangString);
        }
    }

    public static MyVoteListRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteListRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_myvote_list_right, root, attachToRoot, bindingComponent);
    }

    public static MyVoteListRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteListRightBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_myvote_list_right, null, false), bindingComponent);
    }

    public static MyVoteListRightBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteListRightBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root view carries this tag; any other view causes an exception.
        if ("layout/item_myvote_list_right_0".equals(view.getTag())) {
            return new MyVoteListRightBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Each slot must match a constructor cast; for example R.id.iv_icon goes to slot 2, which
        // becomes iconImage.
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_pqnum, 4);
        sViewsWithIds.put(R.id.pqsize, 5);
    }
}
