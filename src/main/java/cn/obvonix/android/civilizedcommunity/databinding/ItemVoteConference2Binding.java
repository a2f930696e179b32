/*
 * Shows one MeetDetailsPojo.Result as three lines of text in a list item (realname, phone and
 * area) and keeps them current by observing the result object. setResult registers the result as
 * observed object 0, sets dirty bit 0x1 and schedules a rebind. Later property changes on that
 * result arrive through onFieldChange, which sets one bit per changed field. executeBindings
 * copies and clears dirtyFlags under the lock and rewrites only the TextViews whose bits are set.
 * The presenter and position variables are stored for their getters only.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemVoteConference2Binding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 result, 0x8 realname, 0x10 phone, 0x20 area, 0x40 all
    private long dirtyFlags = -1;
    private final LinearLayout container;
    private final TextView tvPhone;
    private final TextView tvArea;
    public final TextView tvRealname;
    private MeetDetailsPojo.Result result;
    private MeetVoteListFragment voteOption;
    private Integer position;


    /**
     * Four slots: 0 is the root container, 1 realname, 2 phone and 3 area. There is no id map, so
     * each slot is a bound view whose tag is cleared once it is found. The 1 passed to super
     * allows one observed object, the result.
     */
    public ItemVoteConference2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.tvArea = (TextView) bindings[3];
        this.tvArea.setTag(null);
        this.tvRealname = (TextView) bindings[1];
        this.tvRealname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of all three text masks in executeBindings, so this refreshes
                // realname, phone and area together.
                dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for undeclared ids; BR.presenter must carry a MeetVoteListFragment and
        // BR.itemData a MeetDetailsPojo.Result, or the cast throws ClassCastException.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setVoteOption((MeetVoteListFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.itemData == variableId) {
            setResult((MeetDetailsPojo.Result) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResult(MeetDetailsPojo.Result result) {
        // Moves observation from the previous result to the new one under local id 0; a null
        // result stops observation. Bit 0x1 is part of every text mask, so a new result rewrites
        // all three fields.
        updateRegistration(0, result);
        this.result = result;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MeetDetailsPojo.Result getResult() {
        return result;
    }
    public void setVoteOption(MeetVoteListFragment voteOption) {
        // voteOption and position are only stored: no dirty bit is set and no rebind is requested.
        this.voteOption = voteOption;
    }
    public MeetVoteListFragment getVoteOption() {
        return voteOption;
    }
    public void setPosition(Integer position) {
        this.position = position;
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result is the only observed object, so only local id 0 is handled.
        switch (localFieldId) {
            case 0 :
                return onChangeResult((MeetDetailsPojo.Result) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResult(MeetDetailsPojo.Result result, int fieldId) {
        // A change to one property sets only that field's bit, for example BR.phone sets 0x10; a
        // property id not listed returns false and triggers no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // area
            case BR.area: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // phone
            case BR.phone: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // realname
            case BR.realname: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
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
        MeetDetailsPojo.Result result = this.result;
        String resultRealname = null;
        String resultPhone = null;
        String resultArea = null;
        // 0x79 is 0x40|0x20|0x10|0x08|0x01, any bit that affects a text. Each field's mask is its
        // own bit plus 0x40 and 0x01: realname 0x49, phone 0x51, area 0x61. Example: a phone
        // change leaves dirtyFlags at 0x10; 0x10 & 0x51 is nonzero, while & 0x49 and & 0x61 are
        // zero, so only tvPhone is rewritten.
        if ((dirtyFlags & 0x79L) != 0) {
            // With a null result the strings stay null, so the dirty TextViews are set to null
            // text.
            if ((dirtyFlags & 0x49L) != 0 && result != null) {
                resultRealname = result.realname;
            }
            if ((dirtyFlags & 0x51L) != 0 && result != null) {
                resultPhone = result.phone;
            }
            if ((dirtyFlags & 0x61L) != 0 && result != null) {
                resultArea = result.area;
            }
        }
        // Same masks as above, so a view is written only when its value was just read.
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, resultPhone);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, resultArea);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRealname, resultRealname);
        }
    }

    public static ItemVoteConference2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteConference2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vote_conference2, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteConference2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteConference2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_vote_conference2, null, false), bindingComponent);
    }
    public static ItemVoteConference2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteConference2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_vote_conference2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteConference2Binding(bindingComponent, view);
    }

}
