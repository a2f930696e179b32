/*
 * Binds the activity_cmnty_assembly_home layout to a presenter and a home data object. Three
 * labels are built from the data object's discusscount, votecount and groupcount. The data object
 * is observed as local field 0, so a change to one count sets only that count's dirty bit and only
 * its label is rebuilt on the next executeBindings. Eleven click listeners, with source ids 1 to
 * 11, are attached on a full-invalidate pass, and each one calls _internalCallbackOnClick, which
 * chooses a presenter method by that id and ignores the click while no presenter is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter;
import cn.obvonix.android.civilizedcommunity.Widget.VerticalTextview;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * Implements OnClickListener.Listener so that each listener created in the constructor can forward
 * its click here together with its source id.
 */
public class CmntyAssemblyHomeBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener  {

    /**
     * Included layouts
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    public final EaseChatInputMenu inputMenu;
    public final LinearLayout llAction;
    public final LinearLayout llBottom;
    public final LinearLayout llInfo;
    public final LinearLayout llTopic;
    private final RelativeLayout rootLayout;
    private final LinearLayout llJoin;
    private final LinearLayout llVote;
    private final LinearLayout llMembers;
    private final LinearLayout llNotice;
    private final LinearLayout llFile;
    private final LinearLayout llSearch;
    private final LinearLayout llGroup;
    private final TextView titleText;
    public final RefreshRecyclerView recyclerView;
    public final RelativeLayout rlInfo;
    public final TextView textView21;
    public final Toolbar toolbar;
    public final VerticalTextview verticalText;
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final View dividerView;
    /**
     * Read at click time by _internalCallbackOnClick, so replacing it takes effect for the next
     * click without attaching the listeners again.
     */
    private CmntyAssemblyHomePresenter presenter;
    /**
     * Observed through updateRegistration as local field 0, and its property changes arrive in
     * onChangeHomePojo.
     */
    private CmntyAssemblyHomePojo homePojo;
    // click listeners, each reporting its own source id
    private final android.view.View.OnClickListener clickListener10;
    private final android.view.View.OnClickListener clickListener11;
    private final android.view.View.OnClickListener clickListener4;
    private final android.view.View.OnClickListener clickListener8;
    private final android.view.View.OnClickListener clickListener3;
    private final android.view.View.OnClickListener clickListener9;
    private final android.view.View.OnClickListener clickListener2;
    private final android.view.View.OnClickListener clickListener6;
    private final android.view.View.OnClickListener clickListener1;
    private final android.view.View.OnClickListener clickListener7;
    private final android.view.View.OnClickListener clickListener5;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.toolbar, 14);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.view, 15);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.rl_info, 16);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.ll_info, 17);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.ll_bottom, 18);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.input_menu, 19);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.ll_action, 20);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.textView21, 21);
    }

    private long dirtyFlags = -1;
    public CmntyAssemblyHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field: the home data object, with id 0.
        super(bindingComponent, root, 1);
        // Slots 1 to 13 are views found through their binding tags, which the lines below clear
        // with setTag(null). Slots 14 to 21 come from the id table, for 22 slots in all, counting
        // the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.inputMenu = (EaseChatInputMenu) bindings[19];
        this.llAction = (LinearLayout) bindings[20];
        this.llBottom = (LinearLayout) bindings[18];
        this.llInfo = (LinearLayout) bindings[17];
        this.llTopic = (LinearLayout) bindings[8];
        this.llTopic.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llJoin = (LinearLayout) bindings[1];
        this.llJoin.setTag(null);
        this.llVote = (LinearLayout) bindings[10];
        this.llVote.setTag(null);
        this.llMembers = (LinearLayout) bindings[11];
        this.llMembers.setTag(null);
        this.llNotice = (LinearLayout) bindings[12];
        this.llNotice.setTag(null);
        this.llFile = (LinearLayout) bindings[13];
        this.llFile.setTag(null);
        this.llSearch = (LinearLayout) bindings[4];
        this.llSearch.setTag(null);
        this.llGroup = (LinearLayout) bindings[6];
        this.llGroup.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.recyclerView = (RefreshRecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.rlInfo = (RelativeLayout) bindings[16];
        this.textView21 = (TextView) bindings[21];
        this.toolbar = (Toolbar) bindings[14];
        this.verticalText = (VerticalTextview) bindings[9];
        this.verticalText.setTag(null);
        this.tvFirst = (TextView) bindings[3];
        this.tvFirst.setTag(null);
        this.tvSecond = (TextView) bindings[5];
        this.tvSecond.setTag(null);
        this.dividerView = (View) bindings[15];
        setRootTag(root);
        // Each listener keeps its fixed source id. They are created before invalidateAll, which
        // schedules the pass that attaches them to the views.
        this.clickListener10 = new OnClickListener(this, 10);
        this.clickListener11 = new OnClickListener(this, 11);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener8 = new OnClickListener(this, 8);
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener9 = new OnClickListener(this, 9);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener6 = new OnClickListener(this, 6);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener7 = new OnClickListener(this, 7);
        this.clickListener5 = new OnClickListener(this, 5);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit use in this class: 0x1 is a new or wholly changed data object, 0x2 the
                // presenter, 0x4 discusscount, 0x8 votecount, 0x10 groupcount and 0x20 a full
                // invalidate. Because 0x20 is in every mask that executeBindings tests, the next
                // pass rebuilds all labels and attaches the listeners.
                dirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 409 :
                setPresenter((CmntyAssemblyHomePresenter) variable);
                break;
            case 403 :
                setHomePojo((CmntyAssemblyHomePojo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(CmntyAssemblyHomePresenter Presenter) {
        // No mask in executeBindings tests bit 0x2, so this rebind changes no view. The listeners
        // read the field directly when a click arrives.
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // Reports the change to observers of this binding object, then schedules a pass.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CmntyAssemblyHomePresenter getPresenter() {
        return presenter;
    }
    public void setHomePojo(CmntyAssemblyHomePojo HomePojo) {
        // Stops observing the previous data object and starts observing this one under local id 0.
        // Passing null only stops the observation, and the labels then show counts of 0.
        updateRegistration(0, HomePojo);
        this.homePojo = HomePojo;
        synchronized(this) {
            // Bit 0x1 is in all three label masks, so a new data object rebuilds every label on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public CmntyAssemblyHomePojo getHomePojo() {
        return homePojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHomePojo((CmntyAssemblyHomePojo) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id of the data object into a dirty bit and returns true so that a rebind is
     * scheduled. An unknown property id returns false, and no label changes.
     */
    private boolean onChangeHomePojo(CmntyAssemblyHomePojo HomePojo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.votecount: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.discusscount: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.groupcount: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // A label string stays null when its mask is clean, and its setText call below uses the
        // same mask, so a null string is never written.
        java.lang.String discusscountStr = null;
        java.lang.String votecountStr = null;
        java.lang.String groupcountStr = null;
        int homePojoDiscusscount = 0;
        int homePojoVotecount = 0;
        int homePojoGroupcount = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CmntyAssemblyHomePresenter presenter = this.presenter;
        // Local copy, so the field is read only once in this pass.
        CmntyAssemblyHomePojo homePojo = this.homePojo;
        // each label reads: title + "(" + count + ")"
        if ((dirtyFlags & 0x3dL) != 0) {
            // The outer test above is false when only the presenter bit 0x2 is set. 0x25 covers a
            // full invalidate (0x20), a discusscount change (0x4) or a new data object (0x1).
            if ((dirtyFlags & 0x25L) != 0) {
                    // read homePojo.discusscount
                    homePojoDiscusscount = (homePojo != null) ? homePojo.discusscount : 0;
                    // A null data object gives a count of 0. For example, with discusscount 7 the
                    // label is the assembly title string, then the left-parenthesis string, then
                    // 7, then the right-parenthesis string.
                    discusscountStr = tvFirst.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.cmnty_assembly_title)
                            + tvFirst.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.left_parentheses) + homePojoDiscusscount
                            + tvFirst.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.right_parentheses);
            }
            // 0x29 is 0x20, 0x8 or 0x1. For example, a votecount change alone sets only 0x8, so
            // this block and the tvSecond update are the only label work in that pass.
            if ((dirtyFlags & 0x29L) != 0) {
                    // read homePojo.votecount
                    homePojoVotecount = (homePojo != null) ? homePojo.votecount : 0;
                    votecountStr = tvSecond.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.cmnty_assembly_vote)
                            + tvSecond.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.left_parentheses) + homePojoVotecount
                            + tvSecond.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.right_parentheses);
            }
            // 0x31 is 0x20, 0x10 or 0x1, which means a full invalidate, a groupcount change or a
            // new data object.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read homePojo.groupcount
                    homePojoGroupcount = (homePojo != null) ? homePojo.groupcount : 0;
                    groupcountStr = titleText.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.cmnty_assembly_group)
                            + titleText.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.left_parentheses) + homePojoGroupcount
                            + titleText.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.right_parentheses);
            }
        }
        // The listeners never change, so they are attached only on a full invalidate and are not
        // set again on each count change.
        if ((dirtyFlags & 0x20L) != 0) {
                // read tvFirst.setOnClickListener(clickListener3)
                this.tvFirst.setOnClickListener(this.clickListener3);
                // read llGroup.setOnClickListener(clickListener5)
                this.llGroup.setOnClickListener(this.clickListener5);
                // read llJoin.setOnClickListener(clickListener1)
                this.llJoin.setOnClickListener(this.clickListener1);
                // read llSearch.setOnClickListener(clickListener4)
                this.llSearch.setOnClickListener(this.clickListener4);
                // read llFile.setOnClickListener(clickListener11)
                this.llFile.setOnClickListener(this.clickListener11);
                // read llTopic.setOnClickListener(clickListener6)
                this.llTopic.setOnClickListener(this.clickListener6);
                // read recyclerView.setOnClickListener(clickListener2)
                this.recyclerView.setOnClickListener(this.clickListener2);
                // read llVote.setOnClickListener(clickListener8)
                this.llVote.setOnClickListener(this.clickListener8);
                // read llMembers.setOnClickListener(clickListener9)
                this.llMembers.setOnClickListener(this.clickListener9);
                // read llNotice.setOnClickListener(clickListener10)
                this.llNotice.setOnClickListener(this.clickListener10);
                // read verticalText.setOnClickListener(clickListener7)
                this.verticalText.setOnClickListener(this.clickListener7);
        }
        if ((dirtyFlags & 0x31L) != 0) {
                // The text adapter skips the update when the new text equals the current one.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, groupcountStr);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirst, discusscountStr);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecond, votecountStr);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        // The source id is fixed per listener when it is created, and an id outside 1 to 11 does
        // nothing.
        switch(sourceId) {
            // Source 1 is clickListener1, which is attached to llJoin.
            case 1: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                // A click that arrives before a presenter is set, or after it is set to null, is
                // ignored.
                if (presenterNotNull) {


                    presenter.toggleInput();
                }
                break;
            }
            // Source 2 is clickListener2, which is attached to the recycler view.
            case 2: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.showTitleDialog();
                }
                break;
            }
            // Source 3 is clickListener3, which is attached to tvFirst.
            case 3: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.openPublish();
                }
                break;
            }
            // Source 4 is clickListener4, which is attached to llSearch.
            case 4: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.openVote();
                }
                break;
            }
            // Source 5 is clickListener5, which is attached to llGroup.
            case 5: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.openNotice();
                }
                break;
            }
            // Source 6 is clickListener6, which is attached to llTopic.
            case 6: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.openMore();
                }
                break;
            }
            // Source 7 is clickListener7, which is attached to verticalText, and it calls the same
            // presenter method as source 6.
            case 7: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.openMore();
                }
                break;
            }
            // Source 8 is clickListener8, which is attached to llVote.
            case 8: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.checkOwnerForVote();
                }
                break;
            }
            // Source 9 is clickListener9, which is attached to llMembers.
            case 9: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.openOwnerAssembly();
                }
                break;
            }
            // Source 10 is clickListener10, which is attached to llNotice.
            case 10: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.checkOwnerForDiscuss();
                }
                break;
            }
            // Source 11 is clickListener11, which is attached to llFile.
            case 11: {
                // presenter
                CmntyAssemblyHomePresenter presenter = this.presenter;
                // presenter != null
                boolean presenterNotNull = (presenter) != (null);
                if (presenterNotNull) {


                    presenter.pickImage();
                }
                break;
            }
        }
    }
    public static CmntyAssemblyHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, honouring attachToRoot, and
        // returns the binding for the new root.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_cmnty_assembly_home, root, attachToRoot, bindingComponent);
    }
    public static CmntyAssemblyHomeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached root directly.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_cmnty_assembly_home, null, false), bindingComponent);
    }
    public static CmntyAssemblyHomeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CmntyAssemblyHomeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that still carries this layout's tag is accepted. The constructor clears
        // that tag, so binding the same view a second time throws a RuntimeException.
        if (!"layout/activity_cmnty_assembly_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeBinding(bindingComponent, view);
    }
}
