/*
 * Binds the item_vote_list layout, which has the same twelve views as the details item, to one
 * MeetVoteDateilPojo.VoteitemsBean and writes only its title into titleText. It also accepts an
 * ItemClickListener and a position through setVariable, but it only stores them for their getters
 * and never triggers a rebind for them. Dirty bits 0, 3 and 4 (mask 0x19) drive the title rewrite
 * in executeBindings, which clears the flags under the lock before reading the bean. The static
 * inflate and bind methods create instances after checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDateilPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemVoteListBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts
            sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; slot numbers here must match the indices cast in the
     * constructor, for example R.id.rg to slot 8 for radioGroup.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final LinearLayout itemLayout1;
    public final LinearLayout itemLayout2;
    public final LinearLayout itemLayout3;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioGroup radioGroup;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    // variables
    private MeetVoteDateilPojo.VoteitemsBean voteItemsBean;
    /**
     * Held only for getListener: setting it sets no dirty bit and requests no rebind, so it never
     * changes a view.
     */
    private ItemClickListener listener;
    private Integer position;
    // bit 0: voteItemsBean, bit 3: voteItemsBean.title, bit 4: full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.checkBox1, 3);
        sViewsWithIds.put(R.id.ll2, 4);
        sViewsWithIds.put(R.id.checkBox2, 5);
        sViewsWithIds.put(R.id.ll3, 6);
        sViewsWithIds.put(R.id.checkBox3, 7);
        sViewsWithIds.put(R.id.rg, 8);
        sViewsWithIds.put(R.id.rb1, 9);
        sViewsWithIds.put(R.id.rb2, 10);
        sViewsWithIds.put(R.id.rb3, 11);
    }

    public ItemVoteListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Twelve slots: 0 is the root, 1 is the title view, and 2 to 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkBox1 = (CheckBox) bindings[3];
        this.checkBox2 = (CheckBox) bindings[5];
        this.checkBox3 = (CheckBox) bindings[7];
        this.itemLayout1 = (LinearLayout) bindings[2];
        this.itemLayout2 = (LinearLayout) bindings[4];
        this.itemLayout3 = (LinearLayout) bindings[6];
        this.radioButton1 = (RadioButton) bindings[9];
        this.radioButton2 = (RadioButton) bindings[10];
        this.radioButton3 = (RadioButton) bindings[11];
        this.radioGroup = (RadioGroup) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared after lookup on the two views found through their tags, the root and
        // the title.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass writes titleText even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full-rebind bit, and it is part of the 0x19 mask that executeBindings
            // checks.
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
            // Three ids are accepted and each returns true. setPosition receives a cast Integer,
            // so a null position passes through unchanged.
            case BR.itemData:
                setVoteItemsBean((MeetVoteDateilPojo.VoteitemsBean) variable);
                return true;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setVoteItemsBean(MeetVoteDateilPojo.VoteitemsBean voteItemsBean) {
        // Observes the bean in slot 0, so its property changes are routed to onChangeVoteItemsBean
        // through onFieldChange.
        updateRegistration(0, voteItemsBean);
        this.voteItemsBean = voteItemsBean;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        // Notifies observers of this binding that itemData changed, then schedules the rebind.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MeetVoteDateilPojo.VoteitemsBean getVoteItemsBean() {
        return voteItemsBean;
    }

    /**
     * No dirty bit and no notifyPropertyChanged here, unlike setVoteItemsBean.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer position) {
        // Stored only, like the listener. Nothing in executeBindings() reads it.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only registration slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVoteItemsBean((MeetVoteDateilPojo.VoteitemsBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoteItemsBean(MeetVoteDateilPojo.VoteitemsBean VoteItemsBean, int fieldId) {
        switch (fieldId) {
            // A whole-bean change reuses bit 0, the same bit that replacing the bean sets.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            // A title change sets bit 3 (0x8); bits 1 and 2 are set nowhere in this class.
            case BR.title: {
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
        // The local copy shadows the field; the field is zeroed inside the lock so later changes
        // start a new set of bits.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String voteItemsBeanTitle = null;
        MeetVoteDateilPojo.VoteitemsBean voteItemsBean = this.voteItemsBean;
        // 0x19 = 0x1 | 0x8 | 0x10. For example, a title change gives flags 0x8, and 0x8 & 0x19 =
        // 0x8, so the title is reread. A null bean leaves voteItemsBeanTitle null.
        if ((dirtyFlags & 0x19) != 0) {
            if (voteItemsBean != null) {
                // read voteItemsBean.title
                voteItemsBeanTitle = voteItemsBean.title;
            }
        }
        if ((dirtyFlags & 0x19) != 0) {
            TextViewBindingAdapter.setText(this.titleText, voteItemsBeanTitle);
        }
    }

    public static ItemVoteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    public static ItemVoteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate
                (inflater, R.layout.item_vote_list, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and binds, so the tag check in bind guards this
        // path as well.
        return bind(inflater.inflate(R.layout.item_vote_list, null, false), bindingComponent);
    }

    public static ItemVoteListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from item_vote_list, which the missing or different
        // root tag shows.
        if (!"layout/item_vote_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteListBinding(bindingComponent, view);
    }
}
