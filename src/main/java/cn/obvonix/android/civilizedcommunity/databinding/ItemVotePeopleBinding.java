/*
 * Shows one candidate row by taking a NoticePojo.Member's name, sex, age and building-room text
 * into the row's text views and passing its avatar string to an adapter. Whether sex is 0 decides
 * the sex label's text, color and background. setVariable routes the itemData, presenter and
 * itemPosition ids to their setters, but only setMember marks the row dirty and requests a rebind.
 * executeBindings then reads the member under the dirty mask 0x9 and writes every view. The member
 * is also registered as observed local field 0, so a whole-object change notified on it dirties
 * the row again through onFieldChange. tvDetail is found by id and left for callers to use.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.NoticeVotePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemVotePeopleBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // tv_detail is the only view reached by its id; slot 6 follows the root in slot 0 and the
        // five tagged views in slots 1 to 5.
        sViewsWithIds.put(R.id.tv_detail, 6);
    }
    private final LinearLayout root;
    private final ImageView avatar;
    private final TextView name;
    private final TextView sex;
    private final TextView age;
    private final TextView buildRoom;
    public final TextView tvDetail;
    private NoticePojo.Member member;
    private NoticeVotePresenter voteItem;
    private Integer position;
    /**
     * Bit 0x1 means the member changed and 0x8 means a full rebind; executeBindings acts when
     * either is set (mask 0x9). The initial -1 keeps the row pending until its first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemVotePeopleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; the member occupies index 0.
        super(bindingComponent, root, 1);
        // Seven slots: the root, the five tagged views and tvDetail.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.sex = (TextView) bindings[3];
        this.sex.setTag(null);
        this.age = (TextView) bindings[4];
        this.age.setTag(null);
        this.buildRoom = (TextView) bindings[5];
        this.buildRoom.setTag(null);
        this.tvDetail = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough for a full bind, because every write in executeBindings tests
            // the 0x9 mask.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                setMember((NoticePojo.Member) variable);
                return true;
            case BR.presenter:
                setVoteItem((NoticeVotePresenter) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setMember(NoticePojo.Member Member) {
        // Registers the member on local field 0 before storing it, so a later change notification
        // from it arrives in onMemberChanged.
        updateRegistration(0, Member);
        this.member = Member;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public NoticePojo.Member getMember() {
        return member;
    }
    /**
     * Stores only, with no dirty bit and no rebind, and executeBindings never reads voteItem, so
     * setting it changes no view.
     */
    public void setVoteItem(NoticeVotePresenter VoteItem) {
        this.voteItem = VoteItem ;
    }
    public NoticeVotePresenter getVoteItem() {
        return voteItem;
    }
    /**
     * Like setVoteItem, keeps the value for getPosition without touching any view.
     */
    public void setPosition(Integer Position) {
        this.position = Position ;
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMemberChanged((NoticePojo.Member) object, fieldId);
        }
        return false;
    }
    private boolean onMemberChanged(NoticePojo.Member Member, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change dirties the row; a notification for any single field id
            // returns false, so the views are not rebound for it.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int memberSex = 0;
        java.lang.String memberAge = null;
        java.lang.String memberAge1 = null;
        java.lang.String memberAvatar = null;
        java.lang.String memberName = null;
        cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.Member member = null;
        java.lang.String memberSexInt0SexAndroidString_maleSexAndroidString_female = null;
        java.lang.String memberBuildroom = null;
        android.graphics.drawable.Drawable memberSexInt0SexAndroidDrawableShape_text_red2_shadowSexAndroidDrawableShape_text_blue2_shadow = null;
        int memberSexInt0Sex2130903127Sex2130903189 = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are cleared, so any setMember that sets 0x1 after that point
        // schedules another pass.
        member = this.member;
        // With a null member every local keeps its default: sex 0 selects the male text and the
        // blue styling, and name, avatar and building room stay null.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {

                if (member != null) {
                    // read member.sex
                    memberSex = member.sex;
                }
                if (member != null) {
                    // read member.avatar
                    memberAvatar = member.avatar;
                }
                if (member != null) {
                    // read member.age
                    memberAge1 = member.age;
                }
                if (member != null) {
                    // read member.name
                    memberName = member.name;
                }
                if (member != null) {
                    // read member.buildroom
                    memberBuildroom = member.buildroom;
                }

                // sex 0 is shown in blue, any other value in red
                memberSexInt0SexAndroidDrawableShape_text_red2_shadowSexAndroidDrawableShape_text_blue2_shadow = ((memberSex == 0)) ? (getDrawableFromResource(sex,R.drawable.shape_text_blue2_shadow)) : (getDrawableFromResource(sex,R.drawable.shape_text_red2_shadow));
                // The text color follows the same test: 0 gives R.color.bule_37, any other value
                // gives R.color.colorPrimaryRed, both read through the sex view.
                memberSexInt0Sex2130903127Sex2130903189 = ((memberSex == 0)) ? (getColorFromResource(sex,R.color.bule_37)) : (getColorFromResource(sex,R.color.colorPrimaryRed));
                // Appends the R.string.sui text to the age, so age "30" shows as 30 followed by
                // that string; a null age is concatenated as the letters null.
                memberAge = memberAge1 + (age.getResources().getString(R.string.sui));
                // These bits record on the local copy which branch of the sex test was taken; they
                // are not written back to mDirtyFlags.
                if((dirtyFlags & 0x9L) != 0) {
                    if(memberSex == 0) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // Sex 0 reads R.string.male; any other value, such as 1 or 2, reads
                // R.string.female.
                memberSexInt0SexAndroidString_maleSexAndroidString_female = ((memberSex == 0)) ? (sex.getResources().getString(R.string.male)) : (sex.getResources().getString(R.string.female));
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Each view write repeats the 0x9 test, so a pass started by neither a member
                // change nor a full invalidation leaves all views as they were.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.name, memberName);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.ViewBindingAdapter.setBackground(this.sex, memberSexInt0SexAndroidDrawableShape_text_red2_shadowSexAndroidDrawableShape_text_blue2_shadow);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.sex, memberSexInt0SexAndroidString_maleSexAndroidString_female);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                this.sex.setTextColor(memberSexInt0Sex2130903127Sex2130903189);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.age, memberAge);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.buildRoom, memberBuildroom);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar string goes to DataBindingAdapters.bindAvatar under the same mask, after
            // the text views have been set.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindAvatar(this.avatar, memberAvatar);
        }
    }

    public static ItemVotePeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVotePeopleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vote_people, root, attachToRoot, bindingComponent);
    }
    public static ItemVotePeopleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVotePeopleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_vote_people, null, false), bindingComponent);
    }
    public static ItemVotePeopleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVotePeopleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_vote_people for binding carries this tag; any other view,
        // including one with no tag, makes bind throw with the tag it found.
        if (!"layout/item_vote_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVotePeopleBinding(bindingComponent, view);
    }
}
