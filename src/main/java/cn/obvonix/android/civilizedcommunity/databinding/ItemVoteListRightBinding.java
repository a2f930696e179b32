/*
 * Binds the item_vote_list_right layout to one GetMeetVotesDetailsPojo.Result. It writes only
 * realnameText, as a fixed label followed by the realname, and makes the whole row clickable. A
 * click calls VoteRightFragment.onItemClick with the current position and result, both read from
 * the fields at click time. icon, statusText, pqNumText and pqSizeText are public fields that this
 * binding looks up but never writes. Dirty bits 0, 3 and 4 drive the text, and bit 4 alone
 * attaches the click listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.VoteRightFragment;

public class ItemVoteListRightBinding extends android.databinding.ViewDataBinding
        implements OnClickListener.Listener {

    private static final IncludedLayouts
            sIncludes = null;
    /**
     * Four views found by id, slots 2 to 5; the constructor casts them without touching their
     * tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView icon;
    public final TextView pqSizeText;
    // views
    private final RelativeLayout rootLayout;
    public final TextView pqNumText;
    public final TextView realnameText;
    public final TextView statusText;
    private VoteRightFragment listener;
    /**
     * Observed in registration slot 0; its realname feeds the only text this binding writes.
     */
    private GetMeetVotesDetailsPojo.Result result;
    private Integer position;
    // listeners
    private final View.OnClickListener mCallback3;
    // bit 0: result, bit 1: listener, bit 2: position, bit 3: result.realname, bit 4: full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
        sViewsWithIds.put(R.id.tv_pqnum, 4);
        sViewsWithIds.put(R.id.pqsize, 5);
    }

    public ItemVoteListRightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 root, 1 realnameText, and 2 to 5 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pqNumText = (TextView) bindings[4];
        this.pqSizeText = (TextView) bindings[5];
        this.realnameText = (TextView) bindings[1];
        this.realnameText.setTag(null);
        this.statusText = (TextView) bindings[3];
        setRootTag(root);
        // Must exist before invalidateAll: the full-rebind pass that call schedules is what
        // attaches it to rootLayout.
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is bit 4, checked by both the 0x10 click mask and the 0x19 text mask.
            dirtyFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                // Each accepted id returns true; a value of the wrong type fails the cast with
                // ClassCastException.
                setResult((GetMeetVotesDetailsPojo.Result) variable);
                return true;
            case BR.presenter:
                setListener((VoteRightFragment) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setResult(GetMeetVotesDetailsPojo.Result result) {
        // Slot 0 observation sends the result's property changes to onChangeResult.
        updateRegistration(0, result);
        this.result = result;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public GetMeetVotesDetailsPojo.Result getResult() {
        return result;
    }

    public void setListener(VoteRightFragment listener) {
        this.listener = listener;
        synchronized (this) {
            // Bits 1 and 2 (listener, position) are set but appear in no mask in executeBindings(). The click
            // callback reads both fields when the click happens.
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public VoteRightFragment getListener() {
        return listener;
    }

    public void setPosition(Integer position) {
        // The position is read by the click callback, so it should be set before the row can be
        // clicked.
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        // Notifies observers of this binding that itemPosition changed.
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeResult((GetMeetVotesDetailsPojo.Result) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResult(GetMeetVotesDetailsPojo.Result Result, int fieldId) {
        switch (fieldId) {
            // BR._all sets bit 0 and BR.realname sets bit 3, both inside 0x19; other field ids
            // return false and cause no rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case BR.realname: {
                synchronized (this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock so changes arriving mid-pass schedule another
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String resultRealname = null;
        GetMeetVotesDetailsPojo.Result result = this.result;
        VoteRightFragment listener = this.listener;
        Integer position = this.position;
        // 0x19 = 0x1 | 0x8 | 0x10. For example, a realname change gives 0x8, and 0x8 & 0x19 = 0x8,
        // so the label is rebuilt.
        if ((dirtyFlags & 0x19) != 0) {
            if (result != null) {
                // read result.realname
                resultRealname = result.realname;
            }


            // The concatenation happens outside the null check. A result with realname "A" gives
            // the label followed by "A"; a null result, or a null realname, gives the label
            // followed by the text "null".
            resultRealname = "票权人：" + resultRealname;
        }
        if ((dirtyFlags & 0x10) != 0) {
            // Attached only on full rebinds; later listener or position changes need no
            // reattachment because the callback reads the fields at click time.
            this.rootLayout.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.realnameText, resultRealname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the current result, listener and position at click time; the result is passed on
        // as is, even when null.
        GetMeetVotesDetailsPojo.Result result = this.result;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        VoteRightFragment listener = this.listener;
        Integer positionGetInt = null;
        Integer position = this.position;


        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click do nothing.
        if (listenerJavaLangObjectNull) {


            positionGetInt = position;

            // Unboxing needs a non-null position: if a listener is set but no position, intValue()
            // throws NullPointerException.
            listener.onItemClick(positionGetInt.intValue(), result);
        }
    }

    public static ItemVoteListRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ItemVoteListRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate
                (inflater, R.layout.item_vote_list_right, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteListRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteListRightBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root tag is checked on this path too.
        return bind(inflater.inflate(R.layout.item_vote_list_right, null, false), bindingComponent);
    }

    public static ItemVoteListRightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteListRightBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker, including a null tag, throws
        // RuntimeException.
        if (!"layout/item_vote_list_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteListRightBinding(bindingComponent, view);
    }
}
