/*
 * Binds the foot_votes layout: it finds the footer's views, holds a vote detail, a click handler
 * and a position, and routes taps on three views to the handler. invalidateAll sets the 0x8 bit,
 * the next executeBindings pass attaches the three click listeners, and each tap arrives in
 * _internalCallbackOnClick with its listener's source id. The handler is read at tap time, so it
 * can be set before or after the first binding. The vote detail and position are only stored;
 * nothing in this class writes them into views.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDateilPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.votes.VotesFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class FootVotesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Views found by resource id take slots 4 to 7 of the bindings array. Slots 0 to 3 (root,
     * signature image, action text, big image button) are filled from layout tags, which the
     * constructor then clears.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.ll1, 4);
        viewsWithIds.put(R.id.ll_signature, 5);
        viewsWithIds.put(R.id.ll_statement, 6);
        viewsWithIds.put(R.id.checkBox, 7);
    }
    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView signatureImage;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.RelativeLayout signatureLayout;
    public final android.widget.LinearLayout statementLayout;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageButton bigImageButton;
    public final android.widget.TextView actionText;
    // variables
    private MeetVoteDateilPojo voteDetail;
    private VotesFragment.VoteClickHandler handler;
    private Integer position;
    // dirty flags
    private long dirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener signatureClickListener;
    private final android.view.View.OnClickListener voteClickListener;
    private final android.view.View.OnClickListener bigImgClickListener;

    public FootVotesBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable slot, number 0, which onFieldChange routes to the
        // vote detail.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[7];
        this.signatureImage = (android.widget.ImageView) bindings[1];
        this.signatureImage.setTag(null);
        this.firstLayout = (android.widget.LinearLayout) bindings[4];
        this.signatureLayout = (android.widget.RelativeLayout) bindings[5];
        this.statementLayout = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bigImageButton = (android.widget.ImageButton) bindings[3];
        this.bigImageButton.setTag(null);
        this.actionText = (android.widget.TextView) bindings[2];
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        signatureClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        voteClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        bigImgClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Invalidate if any of the viewmodel's items changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, leaving only bit 0x8, the one bit executeBindings tests.
            // 0x2 marks a new handler. The field starts at -1, with every bit set.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Because the flags start at -1, this is true from construction until the first
        // executeBindings clears them.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by variable id to the matching setter. Any id other than 307, 409 or 309
        // changes nothing and returns false, telling the caller the variable is not part of this
        // layout.
        boolean variableSet = true;
        switch(variableId) {
            case 307 :
                setVoteDetail((MeetVoteDateilPojo) variable);
                break;
            case 409 :
                setHandler((VotesFragment.VoteClickHandler) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only stores the reference: no flag is set and no rebind is requested.
     */
    public void setVoteDetail(MeetVoteDateilPojo VoteDetail) {
            this.voteDetail = VoteDetail;
    }
    public MeetVoteDateilPojo getVoteDetail() {
        return this.voteDetail;
    }
    /**
     * Sets 0x2 and requests a rebind, although executeBindings acts only on 0x8. Taps use the new
     * handler at once because the click callback reads this field when it runs.
     */
    public void setHandler(VotesFragment.VoteClickHandler Handler) {
            this.handler = Handler;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
    }
    public VotesFragment.VoteClickHandler getHandler() {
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
                return onVoteDetailChanged((MeetVoteDateilPojo) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change id sets bit 0x1 and returns true; any other field id is ignored and
     * returns false.
     */
    private boolean onVoteDetailChanged(MeetVoteDateilPojo VoteDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change flagged while views are
        // being written is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VotesFragment.VoteClickHandler handler = this.handler;

        // True only after invalidateAll, so the listeners are attached on that pass and not again
        // on handler changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.signatureImage.setOnClickListener(signatureClickListener);
            this.bigImageButton.setOnClickListener(bigImgClickListener);
            this.actionText.setOnClickListener(voteClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        VotesFragment.VoteClickHandler handler = this.handler;


        // Source 1 is the signature image, 2 the action text and 3 the big image button, matching
        // the wiring in executeBindings. With no handler set, a tap does nothing; an unknown
        // source id also does nothing.
        switch(sourceId) {
            case 1: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.goSignatureClick();
                }
                break;
            }
            case 2: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onAgreeClick();
                }
                break;
            }
            case 3: {

                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.showBigImgClick();
                }
                break;
            }
        }
    }
    public static FootVotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.foot_votes, root, attachToRoot, bindingComponent);
    }
    public static FootVotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and never attaches, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.foot_votes, null, false), bindingComponent);
    }
    public static FootVotesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootVotesBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from any other layout fails here
        // with a RuntimeException before any cast is tried.
        if (!"layout/foot_votes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootVotesBinding(bindingComponent, view);
    }
}
