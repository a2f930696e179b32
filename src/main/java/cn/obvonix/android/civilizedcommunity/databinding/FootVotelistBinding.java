/*
 * Binds the vote-list footer: a vote button, a signature view, a statement row with an agreement
 * checkbox, and its text. A full invalidation wires the button to a click callback. The callback
 * reads the current VoteSubmitFragment and calls deterClick on it when it is not null. The vote
 * detail and position are only stored. setVoteClickListener marks bit 0x2 and asks for a rebind.
 * Static inflate and bind methods build the binding after checking the root's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.NoticeSignatureView;

public class FootVotelistBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts;
    public final MultiFunctionButtonView voteButton;
    public final CheckBox agreeCheckBox;
    public final LinearLayout statementLayout;
    private final LinearLayout rootLayout;
    public final NoticeSignatureView signatureView;
    public final TextView agreementText;

    private MeetVoteDatailPojo voteDetail;
    private VoteSubmitFragment voteClickListener;
    private Integer pageIndex;
    private long dirtyFlags = -1L;
    /**
     * Callback id 1, which routes the button's clicks back to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;

        viewsWithIds = new SparseIntArray();
        // Views found by id take slots 2 to 5, the vote button is slot 1 through its layout tag,
        // and the root is slot 0.
        viewsWithIds.put(R.id.notice_signature_view, 2);
        viewsWithIds.put(R.id.ll_statement, 3);
        viewsWithIds.put(R.id.checkBox, 4);
        viewsWithIds.put(R.id.tv_xieyi, 5);
    }

    public FootVotelistBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which onFieldChange sends to onVoteDetailChanged.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.voteButton = (MultiFunctionButtonView) bindings[1];
        this.voteButton.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[4];
        this.statementLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.signatureView = (NoticeSignatureView) bindings[2];
        this.agreementText = (TextView) bindings[5];
        this.setRootTag(root);
        // Created before invalidateAll, because the first bind pass attaches this callback to the
        // button.
        this.mCallback1 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the only bit that executeBindings acts on, so only a full invalidation
            // rewires the button.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setVoteDetail((MeetVoteDatailPojo) variable);
        }
        else if (BR.presenter == variableId) {
            // A value of the wrong type throws ClassCastException here, before anything is stored.
            setVoteClickListener((VoteSubmitFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the detail: it sets no dirty bit and requests no rebind.
     */
    public void setVoteDetail(MeetVoteDatailPojo VoteDetail) {
        this.voteDetail = VoteDetail;
    }
    public MeetVoteDatailPojo getVoteDetail() {
        return voteDetail;
    }
    public void setVoteClickListener(VoteSubmitFragment VoteClickListener) {
        this.voteClickListener = VoteClickListener;
        synchronized(this) {
            // Bit 0x2 does not cause the button to be rewired. No rewiring is needed, because the
            // click callback reads voteClickListener at click time, so a new listener takes effect
            // on the next click.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public VoteSubmitFragment getVoteClickListener() {
        return voteClickListener;
    }
    public void setPageIndex(Integer PageIndex) {
        this.pageIndex = PageIndex;
    }
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVoteDetailChanged((MeetVoteDatailPojo) object, fieldId);
        }
        return false;
    }
    private boolean onVoteDetailChanged(MeetVoteDatailPojo object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VoteSubmitFragment VoteClickListener = this.voteClickListener;
        // Attaches the same callback object each time, so repeated full passes do not stack
        // listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            this.voteButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId,View callbackArg_0) {
        boolean voteClickListenerJavaLangObjectNull = false;
        VoteSubmitFragment voteClickListener = this.voteClickListener;

        voteClickListenerJavaLangObjectNull = (voteClickListener) != (null);
        if (voteClickListenerJavaLangObjectNull) {
            voteClickListener.deterClick();
        }
    }
    public static FootVotelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotelistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.foot_votelist,root, attachToRoot, bindingComponent);
    }
    public static FootVotelistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotelistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.foot_votelist, null, false), bindingComponent);
    }
    public static FootVotelistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotelistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view raises a RuntimeException.
        if (!"layout/foot_votelist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootVotelistBinding(bindingComponent, view);
    }
}
