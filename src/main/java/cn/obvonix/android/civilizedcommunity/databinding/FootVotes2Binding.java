/*
 * Binds the vote-detail footer: a content row, a signature row with an image, a text and a large
 * image button, and a statement row with a checkbox. A full invalidation attaches three click
 * callbacks. Each callback carries a source id, and _internalCallbackOnClick uses that id to call
 * a matching method on the current HeaderClickHandler. The vote detail and position are only
 * stored. setDetailCallback marks bit 0x2 and asks for a rebind. Static inflate and bind methods
 * create the binding after checking the root's layout tag.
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDateilPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.VoteFragment.HeaderClickHandler;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class FootVotes2Binding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts includedLayouts;
    public final CheckBox checkBox;
    public final ImageView signatureImage;
    public final LinearLayout contentLayout;
    public final RelativeLayout signatureLayout;
    public final LinearLayout statementLayout;
    private final LinearLayout rootLayout;
    public final ImageButton bigImageButton;
    public final TextView signatureText;
    private MeetVoteDateilPojo voteDetail;
    private HeaderClickHandler detailCallback;

    private Integer pageIndex;
    private long dirtyFlags = -1L;
    /**
     * The field names do not match the callback ids: mCallback2 has id 3, mCallback3 has id 1 and
     * mCallback1 has id 2.
     */
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;

        viewsWithIds = new SparseIntArray();
        // Views found by id fill slots 4 to 7. Slots 1 to 3 are the clickable views found by
        // layout tag, and slot 0 is the root.
        viewsWithIds.put(R.id.ll1, 4);
        viewsWithIds.put(R.id.ll_signature, 5);
        viewsWithIds.put(R.id.ll_statement, 6);
        viewsWithIds.put(R.id.checkBox, 7);
    }

    public FootVotes2Binding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which onFieldChange sends to onVoteDetailChanged.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.checkBox = (CheckBox) bindings[7];
        this.signatureImage = (ImageView) bindings[1];
        this.signatureImage.setTag(null);
        this.contentLayout = (LinearLayout) bindings[4];
        this.signatureLayout = (RelativeLayout) bindings[5];
        this.statementLayout = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bigImageButton = (ImageButton) bindings[3];
        this.bigImageButton.setTag(null);
        this.signatureText = (TextView) bindings[2];
        this.signatureText.setTag(null);
        this.setRootTag(root);
        // The callbacks must exist before invalidateAll, because the first pass attaches them.
        this.mCallback2 = new OnClickListener(this, 3);
        this.mCallback3 = new OnClickListener(this, 1);
        this.mCallback1 = new OnClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8 is what makes executeBindings attach the three click callbacks.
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
            setVoteDetail((MeetVoteDateilPojo) variable);
        }
        else if (BR.presenter == variableId) {
            setDetailCallback((HeaderClickHandler) variable);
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
    public void setVoteDetail(MeetVoteDateilPojo VoteDetail) {
        this.voteDetail = VoteDetail;
    }
    public MeetVoteDateilPojo getVoteDetail() {
        return voteDetail;
    }
    public void setDetailCallback(HeaderClickHandler DetailCallback) {
        this.detailCallback = DetailCallback;
        synchronized(this) {
            // Bit 0x2 does not reattach the listeners. The click path reads detailCallback when a
            // click happens, so a new handler is used from the next click on.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public HeaderClickHandler getDetailCallback() {
        return detailCallback;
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
                return onVoteDetailChanged((MeetVoteDateilPojo) object, fieldId);
        }
        return false;
    }
    private boolean onVoteDetailChanged(MeetVoteDateilPojo object, int fieldId) {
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
        HeaderClickHandler detailCallback = this.detailCallback;
        // Tracing the ids: a tap on signatureImage sends id 1, which calls goSignatureClick.
        // bigImageButton sends id 3, which calls showBigImgClick. signatureText sends id 2, which
        // calls clearSignature.
        if ((dirtyFlags & 0x8L) != 0) {
            this.signatureImage.setOnClickListener(mCallback3);
            this.bigImageButton.setOnClickListener(mCallback2);
            this.signatureText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId ,View callbackArg_0) {
        // 3 calls showBigImgClick, 1 calls goSignatureClick and 2 calls clearSignature. A null handler
        // or any other sourceId does nothing.
        switch(sourceId) {
            case 3:
            {
                HeaderClickHandler detailCallback = this.detailCallback;
                boolean detailCallbackJavaLangObjectNull = false;

                detailCallbackJavaLangObjectNull = (detailCallback) != (null);
                if (detailCallbackJavaLangObjectNull) {
                    detailCallback.showBigImgClick();
                }
                break;
            }
            case 1:
            {
                boolean detailCallbackJavaLangObjectNull = false;
                HeaderClickHandler detailCallback = this.detailCallback;

                detailCallbackJavaLangObjectNull = (detailCallback) != (null);
                if (detailCallbackJavaLangObjectNull) {
                    detailCallback.goSignatureClick();
                }
                break;
            }
            case 2:
            {
                HeaderClickHandler detailCallback = this.detailCallback;
                boolean detailCallbackJavaLangObjectNull = false;

                detailCallbackJavaLangObjectNull = (detailCallback) != (null);
                if (detailCallbackJavaLangObjectNull) {
                    detailCallback.clearSignature();
                }
                break;
            }
        }
    }
    public static FootVotes2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotes2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.foot_votes2,root, attachToRoot, bindingComponent);
    }
    public static FootVotes2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotes2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.foot_votes2, null, false), bindingComponent);
    }
    public static FootVotes2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotes2Binding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for foot_votes2 can be bound here. Any other tag, null included,
        // raises a RuntimeException.
        if (!"layout/foot_votes2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootVotes2Binding(bindingComponent, view);
    }
}
