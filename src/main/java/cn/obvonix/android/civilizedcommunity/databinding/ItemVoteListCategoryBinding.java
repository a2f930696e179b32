/*
 * Binds the item_vote_list_category layout to one MeetVoteDatailPojo.Voteitems and hands clicks on
 * actionText to a VoteSubmitFragment. executeBindings reads categoryName, xuan and categoryRes.
 * When categoryRes is 1 it picks one text colour and visibility pair, and any other value picks
 * the other pair. The root background is set by the project's DataBindingAdapters. The click
 * callback mCallback1 is attached only on a full rebind and reads the listener field when the
 * click happens, so replacing the listener needs no rebind. All five views are private and reached
 * only through bindings.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ItemVoteListCategoryBinding extends android.databinding.ViewDataBinding
        implements OnClickListener.Listener {

    private static final IncludedLayouts
            sIncludes = null;
    /**
     * Stays null (see the static block), so mapBindings finds all five views from their layout
     * tags rather than by id.
     */
    private static final SparseIntArray sViewsWithIds;
    private final TextView categoryText;
    private final TextView actionText;
    private final RelativeLayout resultLayout;
    // views
    private final LinearLayout rootLayout;
    private final TextView xuanText;
    // variables
    private VoteSubmitFragment listener;
    private MeetVoteDatailPojo.Voteitems voteItem;
    /**
     * Stored for getPosition only; no flag, rebind or binding reads it.
     */
    private Integer position;
    // listeners
    private final View.OnClickListener mCallback1;
    // bit 0: voteItem, bit 1: listener, bit 3: full rebind
    private long dirtyFlags = -1;

    static {
        // With no id-only views, each slot 0 to 4 is a tagged view, and the constructor clears
        // each tag after lookup.
        sViewsWithIds = null;
    }

    public ItemVoteListCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: 0 root, 1 categoryText, 2 xuanText, 3 resultLayout, 4 actionText.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionText = (TextView) bindings[4];
        this.actionText.setTag(null);
        this.categoryText = (TextView) bindings[1];
        this.categoryText.setTag(null);
        this.resultLayout = (RelativeLayout) bindings[3];
        this.resultLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.xuanText = (TextView) bindings[2];
        this.xuanText.setTag(null);
        setRootTag(root);
        // Created before invalidateAll() below, because the full rebind that invalidateAll() flags is what attaches it to
        // actionText.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 lies in both the 0x9 data mask and the 0x8 click mask, so this pass rewrites
            // every view and attaches the click listener.
            dirtyFlags = 0x8;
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
        // presenter must be a VoteSubmitFragment, not a general listener interface, or the cast
        // throws ClassCastException.
        switch (variableId) {
            case BR.itemData:
                setVoteItem((MeetVoteDatailPojo.Voteitems) variable);
                return true;
            case BR.presenter:
                setListener((VoteSubmitFragment) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setVoteItem(MeetVoteDatailPojo.Voteitems voteItem) {
        // Registering in slot 0 makes whole-object change notifications from the item reach
        // onChangeVoteItem.
        updateRegistration(0, voteItem);
        this.voteItem = voteItem;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MeetVoteDatailPojo.Voteitems getVoteItem() {
        return voteItem;
    }

    public void setListener(VoteSubmitFragment listener) {
        this.listener = listener;
        // Bit 1 is set, but no mask in executeBindings() includes it. The click callback reads this.listener at
        // click time, so a new listener takes effect without a rebind.
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        // Notifies observers of this binding that presenter changed.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public VoteSubmitFragment getListener() {
        return listener;
    }

    public void setPosition(Integer position) {
        // No dirty bit and no rebind request are made for the position.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVoteItem((MeetVoteDatailPojo.Voteitems) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoteItem(MeetVoteDatailPojo.Voteitems VoteItem, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled, so notifications for a single property of the item return
            // false and leave the views as they are.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when the item is null: categoryRes 0 fails the == 1 test and the
        // else branch values are used.
        int voteItemCategoryRes = 0;
        int textColor = 0;
        String voteItemCategoryName = null;
        String voteItemXuan = null;
        MeetVoteDatailPojo.Voteitems voteItem = this.voteItem;
        VoteSubmitFragment listener = this.listener;
        int resultLayoutVisibleGone = 0;
        int xuanTextVisibleInvisib = 0;
        boolean voteItemCategoryResUse0 = false;

        // 0x9 = bit 0 (item) | bit 3 (full rebind). The listener's bit 0x2 is outside it, so
        // setting a listener rewrites no view.
        if ((dirtyFlags & 0x9) != 0) {


            if ((dirtyFlags & 0x9) != 0) {
                if (voteItem != null) {
                    // read voteItem.categoryName
                    voteItemCategoryName = voteItem.categoryName;
                    // read voteItem.xuan
                    voteItemXuan = voteItem.xuan;
                    // read voteItem.categoryRes
                    voteItemCategoryRes = voteItem.categoryRes;
                }


                // Only the exact value 1 selects the first branch. For example, categoryRes 1
                // gives colour bule_37, xuanText VISIBLE and resultLayout GONE. Categoryres 2, or
                // 0 from a null item, gives rpred_ff4, xuanText GONE and resultLayout VISIBLE.
                voteItemCategoryResUse0 = voteItemCategoryRes == 1;
                if ((dirtyFlags & 0x9) != 0) {
                    if (voteItemCategoryResUse0) {
                        dirtyFlags |= 0x20;
                        dirtyFlags |= 0x80;
                        dirtyFlags |= 0x200;
                    } else {
                        dirtyFlags |= 0x10;
                        dirtyFlags |= 0x40;
                        dirtyFlags |= 0x100;
                    }
                }

                if (voteItemCategoryResUse0) {
                    // Resolves the colour resource through categoryText's context into an int
                    // colour for setTextColor.
                    textColor = getColorFromResource(this.categoryText, R.color.bule_37);
                } else {
                    textColor = getColorFromResource(this.categoryText, R.color.rpred_ff4);
                }
                if (voteItemCategoryResUse0) {
                    xuanTextVisibleInvisib = View.VISIBLE;
                } else {
                    xuanTextVisibleInvisib = View.GONE;
                }
                if (voteItemCategoryResUse0) {
                    // The two views show opposite states: whenever xuanText is visible,
                    // resultLayout is gone, and the other way round.
                    resultLayoutVisibleGone = View.GONE;
                } else {
                    resultLayoutVisibleGone = View.VISIBLE;
                }
            }
        }
        if ((dirtyFlags & 0x9) != 0) {
            // Passes the whole item, which may be null, to the project adapter that sets the root
            // background.
            DataBindingAdapters.bindVoteCategoryBackground(this.rootLayout, voteItem);
            this.categoryText.setTextColor(textColor);
            TextViewBindingAdapter.setText(this.categoryText, voteItemCategoryName);
            TextViewBindingAdapter.setText(this.xuanText, voteItemXuan);
            this.xuanText.setVisibility(xuanTextVisibleInvisib);
            this.resultLayout.setVisibility(resultLayoutVisibleGone);
        }
        // Attached on full rebinds only; one callback object serves every listener, because the
        // listener is looked up at click time.
        if ((dirtyFlags & 0x8) != 0) {
            this.actionText.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the listener field at click time. With no listener the click does nothing.
        // sourceId is not checked because mCallback1, id 1, is the only callback.
        VoteSubmitFragment listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onAddClicked();
        }
    }

    public static ItemVoteListCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Default-component form; the four-argument overload inflates through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ItemVoteListCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate
                (inflater, R.layout.item_vote_list_category, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteListCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteListCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and then binds, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.item_vote_list_category, null, false), bindingComponent);
    }

    public static ItemVoteListCategoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteListCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a view whose tag is not this layout's marker, including a
        // null tag.
        if (!"layout/item_vote_list_category_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteListCategoryBinding(bindingComponent, view);
    }
}
