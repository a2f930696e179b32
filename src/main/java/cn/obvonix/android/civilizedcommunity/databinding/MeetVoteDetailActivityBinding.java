/*
 * Connects the activity_meet_vote_detail_actvity layout to a MeetVoteDatailPojo, set under
 * BR.itemData, and a MeetVotePage presenter. The pojo is observed as local field 0, and its
 * changes and the setters OR bits into dirtyFlags. executeBindings() then clears those bits under
 * the lock and rewrites the title, vote cycle and time texts by mask. Nine OnClickListener
 * objects, each with its own source id, are attached on the pass after invalidateAll(). They all
 * route into _internalCallbackOnClick, which switches on that id and calls the matching presenter
 * method when a presenter is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.MeetVotePage;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.WrapContentHeightViewPager;

/**
 * Binds the meeting-vote detail layout: title, vote cycle and time come from a MeetVoteDatailPojo,
 * and nine click targets forward to MeetVotePage. Dirty bits: 0x1 is the whole pojo, 0x2 the
 * presenter, 0x4 votecycleStr, 0x8 time, and 0x10 is set by invalidateAll().
 */
public class MeetVoteDetailActivityBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * Assigned null in the static block, because the layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout bottomLayout;
    public final LinearLayout centerLayout;
    public final CheckBox agreeCheckBox;
    public final WrapContentHeightViewPager viewPager;
    public final ImageView biaojueIcon;
    public final ImageView signatureIcon;
    public final ImageView xuanjuIcon;
    public final LinearLayout topHeaderLayout;
    public final FrameLayout contentFrameLayout;
    public final RelativeLayout signatureLayout;
    public final LinearLayout statementLayout;
    public final RelativeLayout toolbarLayout;
    private final LinearLayout rootLayout;
    private final TextView actionText;
    private final ImageView shareIcon;
    private final TextView votecycleText;
    private final TextView timeText;
    private MeetVoteDatailPojo meetVote;
    private MeetVotePage presenter;
    public final NestedScrollView scrollView;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final LinearLayout topLayout;
    public final TextView voteActionText;
    public final ImageButton bigImageButton;
    public final TextView signatureText;
    public final TextView clearSignatureText;
    public final Button deterButton;
    public final TextView titleLabel;
    public final TextView titleText;
    public final LinearLayout xijinpingLayout;
    public final TextView electionText;
    /**
     * Each of these nine holds one source id and is attached to one view, on the invalidateAll()
     * pass only.
     */
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerFive;
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerSeven;
    private final View.OnClickListener clickListenerEight;
    private final View.OnClickListener clickListenerNine;

    
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with 0x10 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 13 to 29 are views located by id. executeBindings() writes to none of them; they
        // are public fields for callers to use directly.
        sViewsWithIds.put(R.id.ll_toolbar, 13);
        sViewsWithIds.put(R.id.iv_biaojue, 14);
        sViewsWithIds.put(R.id.iv_xuanju, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.nsv, 17);
        sViewsWithIds.put(R.id.top, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tv_xijinping, 20);
        sViewsWithIds.put(R.id.center, 21);
        sViewsWithIds.put(R.id.tablayout_user, 22);
        sViewsWithIds.put(R.id.fl_content, 23);
        sViewsWithIds.put(R.id.bottom, 24);
        sViewsWithIds.put(R.id.ll1, 25);
        sViewsWithIds.put(R.id.ll_signature, 26);
        sViewsWithIds.put(R.id.ll_statement, 27);
        sViewsWithIds.put(R.id.checkBox, 28);
        sViewsWithIds.put(R.id.ll_bottom, 29);
    }
    
    public MeetVoteDetailActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // 30 slots: 0 to 12 are views tagged for binding, and 13 to 29 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[24];
        this.centerLayout = (LinearLayout) bindings[21];
        this.agreeCheckBox = (CheckBox) bindings[28];
        // Field names do not always follow the ids. Slot 23 (fl_content) becomes viewPager, and
        // slot 29 (ll_bottom) becomes contentFrameLayout.
        this.viewPager = (WrapContentHeightViewPager) bindings[23];
        this.biaojueIcon = (ImageView) bindings[14];
        // Only slots 0 to 12 get setTag(null). These are the root plus the views executeBindings() writes to;
        // the slots listed in sViewsWithIds (13 to 29) keep their tags.
        this.signatureIcon = (ImageView) bindings[8];
        this.signatureIcon.setTag(null);
        this.xuanjuIcon = (ImageView) bindings[15];
        this.topHeaderLayout = (LinearLayout) bindings[25];
        this.contentFrameLayout = (FrameLayout) bindings[29];
        this.signatureLayout = (RelativeLayout) bindings[26];
        this.statementLayout = (LinearLayout) bindings[27];
        this.toolbarLayout = (RelativeLayout) bindings[13];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText = (TextView) bindings[11];
        this.actionText.setTag(null);
        this.shareIcon = (ImageView) bindings[2];
        this.shareIcon.setTag(null);
        this.votecycleText = (TextView) bindings[5];
        this.votecycleText.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[17];
        this.tabLayout = (TabLayout) bindings[22];
        this.toolbar = (Toolbar) bindings[16];
        this.topLayout = (LinearLayout) bindings[18];
        this.voteActionText = (TextView) bindings[4];
        this.voteActionText.setTag(null);
        this.bigImageButton = (ImageButton) bindings[10];
        this.bigImageButton.setTag(null);
        this.signatureText = (TextView) bindings[7];
        this.signatureText.setTag(null);
        this.clearSignatureText = (TextView) bindings[9];
        this.clearSignatureText.setTag(null);
        this.deterButton = (Button) bindings[12];
        this.deterButton.setTag(null);
        this.titleLabel = (TextView) bindings[19];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.xijinpingLayout = (LinearLayout) bindings[20];
        this.electionText = (TextView) bindings[3];
        this.electionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        // Source ids 1 to 9 are handed out here, and the number in a field name is not its id; for
        // example, clickListenerNine carries id 1 and clickListenerOne id 2. Follow the id, not
        // the name, into _internalCallbackOnClick.
        this.clickListenerOne = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListenerTwo = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListenerThree = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.clickListenerFour = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.clickListenerFive = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListenerSix = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.clickListenerSeven = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListenerEight = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListenerNine = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Runs last so that the first scheduled pass sees every view and listener assigned.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the pending bits rather than ORing them. 0x10 alone falls inside every
            // mask in executeBindings(), so one pass sets all three texts and all nine listeners.
            dirtyFlags = 0x10L;
        }
        // requestRebind() schedules the pass instead of running executeBindings() right here.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any pending bit counts, including 0x2 from setPresenter, which redraws nothing.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The pojo arrives under BR.itemData. Unknown ids return false, and a value of the wrong
        // type throws ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setMeetVote((MeetVoteDatailPojo) variable);
                break;
            case BR.presenter:
                setPresenter((MeetVotePage) variable);
                break;
            default:
                variableSet = false;
                break ;
        }
        return variableSet;
    }
    
    public void setMeetVote(MeetVoteDatailPojo MeetVote) {
        // Moves field-change observation to the new pojo as local field 0. With null, only the old
        // registration is removed, and the three texts become null on the next pass.
        updateRegistration(0, MeetVote);
        this.meetVote = MeetVote;
        synchronized (this) {
            // 0x1 is in all three text masks, so a new pojo rewrites the title, vote cycle and
            // time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MeetVoteDatailPojo getMeetVote() {
        return meetVote;
    }
    /**
     * Bit 0x2 is in no mask in executeBindings(), so a new presenter redraws nothing. Each click handler reads
     * this.presenter when it fires.
     */
    public void setPresenter(MeetVotePage Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MeetVotePage getPresenter() {
        return presenter;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the pojo, is observed; other ids report no change.
            case 0 :
                return onChangeMeetVote((MeetVoteDatailPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetVote(MeetVoteDatailPojo MeetVote, int fieldId) {
        // A true result asks for a rebind, and any fieldId not listed, title included, returns
        // false and sets nothing. Example: BR.time sets 0x8, which meets 0x1d and 0x19 but not
        // 0x15 or 0x11, so only timeText is rewritten.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // time
            case BR.time: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // votecycleStr
            case BR.votecycleStr: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Copies and then clears the bits under the lock, so changes made during the pass set bits
        // for a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String MeetVoteTitle = null;
        java.lang.String MeetVoteVotecycleStr = null;
        java.lang.String MeetVoteTime = null;
        MeetVoteDatailPojo MeetVote = this.meetVote;
        MeetVotePage Presenter = this.presenter;
    
        // 0x1d is every bit except the presenter's 0x2. With a null pojo all three strings stay
        // null, and the texts are set to null.
        if ((dirtyFlags & 0x1dL) != 0) {
    
    
                if (MeetVote != null) {
                    // read MeetVote.title
                    MeetVoteTitle = MeetVote.title;
                    // read MeetVote.votecycleStr
                    MeetVoteVotecycleStr = MeetVote.votecycleStr;
                    // read MeetVote.time
                    MeetVoteTime = MeetVote.time;
                }
        }
        // This runs only on the pass after invalidateAll(), so the listeners are attached once and not on
        // every data change.
        if ((dirtyFlags & 0x10L) != 0) {
    
            this.signatureIcon.setOnClickListener(clickListenerEight);
            this.actionText.setOnClickListener(clickListenerThree);
            this.shareIcon.setOnClickListener(clickListenerNine);
            this.voteActionText.setOnClickListener(clickListenerTwo);
            this.bigImageButton.setOnClickListener(clickListenerSix);
            this.signatureText.setOnClickListener(clickListenerSeven);
            this.clearSignatureText.setOnClickListener(clickListenerFive);
            this.deterButton.setOnClickListener(clickListenerFour);
            this.electionText.setOnClickListener(clickListenerOne);
        }
        if ((dirtyFlags & 0x15L) != 0) {
    
            // Runs for 0x4 (votecycleStr), 0x1 (whole pojo) or 0x10 (reset).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.votecycleText, MeetVoteVotecycleStr);
        }
        if ((dirtyFlags & 0x19L) != 0) {
    
            // Runs for 0x8 (time), 0x1 (whole pojo) or 0x10 (reset).
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, MeetVoteTime);
        }
        // 0x11 holds only the reset and whole-pojo bits, so the title is redrawn only by invalidateAll(),
        // setMeetVote or a fieldId 0 change.
        if ((dirtyFlags & 0x11L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, MeetVoteTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. Every case reads
        // this.presenter at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 1, from the listener on shareIcon.
                    presenter.share();
                }
                break;
            }
            case 2: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 2, from the listener on electionText.
                    presenter.switchToElection();
                }
                break;
            }
            case 3: {  
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 3, from the listener on voteActionText.
                    presenter.onAddClicked();
                }
                break;
            }
            case 4: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 4, from signatureText; id 5 on signatureIcon calls this same method.
                    presenter.goSignatureClick();
                }
                break;
            }
            case 5: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 5, from the listener on signatureIcon.
                    presenter.goSignatureClick();
                }
                break;
            }
            case 6: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 6, from the listener on clearSignatureText.
                    presenter.clearSignature();
                }
                break;
            }
            case 7: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 7, from the listener on bigImageButton.
                    presenter.showBigImgClick();
                }
                break;
            }
            case 8: { 
                // presenter
                MeetVotePage presenter = this.presenter;
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 8, from the listener on actionText.
                    presenter.openDeclaration();
                }
                break;
            }
            case 9: { 
                // presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // presenter
                MeetVotePage presenter = this.presenter;
                
                
                PresenterJavaLangObjectNull = (presenter) != (null);
                if (PresenterJavaLangObjectNull) {
                    
                    
                    // Id 9, from the listener on deterButton. An id outside 1 to 9 matches no case
                    // and is ignored.
                    presenter.deterClick();
                }
                break;
            }
        }
    }
    
    public static MeetVoteDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static MeetVoteDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // Lets DataBindingUtil inflate the layout under the given parent and create the binding
        // for it.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_meet_vote_detail_actvity, root, attachToRoot, component);
    }
    public static MeetVoteDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MeetVoteDetailActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent, so layout params declared on the XML root are not applied, then
        // checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_meet_vote_detail_actvity, null, false), component);
    }
    public static MeetVoteDetailActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MeetVoteDetailActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry this layout's tag string. Any other view throws here before the
        // constructor casts thirty slots.
        if (!"layout/activity_meet_vote_detail_actvity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MeetVoteDetailActivityBinding(component, view);
    }
}
