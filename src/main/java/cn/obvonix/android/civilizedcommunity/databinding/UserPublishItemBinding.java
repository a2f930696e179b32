/*
 * Binds a row that lists one item a user published: a UserDiscussPojo's title and content, read
 * and opinion count labels built from string resources, and a type button whose text and
 * background depend on whether type is 1. The flow matches the other row bindings: setters set
 * dirty bits and request a rebind, and executeBindings() takes and clears the bits and redraws.
 * onChangeUserDiscuss maps a whole-object notification to 0x1 and a type notification to 0x8; the
 * text views are written only under mask 0x11, while the button is written under 0x19, so a
 * type-only change redraws just the button. A root click passes the current position and pojo to
 * the listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class UserPublishItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The two dividers have ids but no expressions; they are found by id in slots 6 and 7 and
        // keep their tags.
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.view1, 7);
    }

    public final TextView contentText;
    public final View dividerView;
    public final View dividerView2;
    public final TextView readCountText;
    public final TextView typeButton;
    private UserDiscussPojo userDiscuss;
    private ItemClickListener listener;
    private Integer position;
    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView opinionCountText;
    private final android.view.View.OnClickListener callback;
    /**
     * Dirty bits: 0x1 userDiscuss, 0x2 listener, 0x4 position, 0x8 pojo field 523, 0x10 full
     * rebind. 0x20 to 0x100 are set only on the local copy in executeBindings().
     */
    private long mDirtyFlags = -1L;

    public UserPublishItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: 0 is the root, 1 to 5 are the bound views and 6 and 7 are the dividers.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, sViewsWithIds);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleText = ((TextView) bindings[2]);
        this.titleText.setTag(null);
        this.opinionCountText = ((TextView) bindings[5]);
        this.opinionCountText.setTag(null);
        this.contentText = ((TextView) bindings[3]);
        this.contentText.setTag(null);
        this.readCountText = ((TextView) bindings[4]);
        this.readCountText.setTag(null);
        this.typeButton = ((TextView) bindings[1]);
        this.typeButton.setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView2 = (View) bindings[7];
        setRootTag(root);
        // The single click callback; _internalCallbackOnClick does not branch on its source id 1.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here the full rebind bit is 0x10, and it falls inside each of the masks 0x19, 0x11
            // and 0x10 used in executeBindings().
            mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Each known id is matched once, so the order of these checks does not change the result.
        if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        } else if (BR.itemData == variableId) {
            setUserDiscuss((UserDiscussPojo) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setUserDiscuss(UserDiscussPojo UserDiscuss) {
        // Registering in slot 0 routes the pojo's notifications to onChangeUserDiscuss through
        // onFieldChange.
        updateRegistration(0, UserDiscuss);
        this.userDiscuss = UserDiscuss;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // The redraw waits for executeBindings(); this call only schedules it.
        super.requestRebind();
    }

    public UserDiscussPojo getUserDiscuss() {
        return userDiscuss;
    }

    /**
     * Bits 0x2 and 0x4 are in no mask that executeBindings() tests, so these setters redraw nothing; the click
     * handler reads the values when the click happens.
     */
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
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
                // Only slot 0 is registered; any other slot returns false.
                return onChangeUserDiscuss((UserDiscussPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserDiscuss(UserDiscussPojo UserDiscuss, int fieldId) {
        switch (fieldId) {
            // A whole-object notification sets 0x1, which falls in both masks 0x11 and 0x19, so
            // every text view and the button are redrawn.
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // A type notification sets 0x8, which is in 0x19 but not in 0x11: only the button is
            // redrawn and the four labels keep their text. Any other field id returns false and
            // redraws nothing.
            case BR.type:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs while views are
        // written leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userDiscussContent = null;
        java.lang.String userDiscussTitle = null;
        int userDiscussOpinioncount = 0;
        java.lang.String userDiscussTypeButtonAndroidStringPublishAssemblyDetailsTitleTypeButtonAndroidStringPublishAssemblyDetailsVote = null;
        UserDiscussPojo userDiscuss = this.userDiscuss;
        ItemClickListener listener = this.listener;
        int userDiscussReadcount = 0;
        java.lang.String userDiscussReadcountS = null;
        java.lang.String userDiscussOpinioncountS = null;
        boolean userDiscussTypeEqualsIntegerValueOf1 = false;
        Integer position = this.position;
        int userDiscussType = 0;

        // 0x19 covers a new pojo (0x1), a type change (0x8) and a full rebind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                // 0x11 leaves out the type bit, so the labels are built only for a new pojo or a
                // full rebind.
                if ((dirtyFlags & 0x11L) != 0) {


                        // With a null pojo the texts stay null and both counts stay 0.
                        if (userDiscuss != null) {
                            // read userDiscuss.content
                            userDiscussContent = userDiscuss.content;
                            // read userDiscuss.title
                            userDiscussTitle = userDiscuss.title;
                            // read userDiscuss.opinioncount
                            userDiscussOpinioncount = userDiscuss.opinioncount;
                            // read userDiscuss.readcount
                            userDiscussReadcount = userDiscuss.readcount;
                        }


                        // read @string/idea + @string/blank + userDiscuss.opinioncount
                        userDiscussOpinioncountS = (opinionCountText.getResources().getString(R.string.idea)) + (opinionCountText.getResources().getString(R.string.blank)) + (userDiscussOpinioncount);


                        // read @string/readString + @string/blank + userDiscuss.readcount
                        userDiscussReadcountS = (readCountText.getResources().getString(R.string.readString)) + (readCountText.getResources().getString(R.string.blank)) + (userDiscussReadcount);
                }

                // A null pojo leaves type at 0, which takes the not-1 branch below.
                if (userDiscuss != null) {
                    // read userDiscuss.type
                    userDiscussType = userDiscuss.type;
                }


                // read (userDiscuss.type) == (1)
                userDiscussTypeEqualsIntegerValueOf1 = (userDiscussType) == (1);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (userDiscussTypeEqualsIntegerValueOf1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }


                    // read (userDiscuss.type) == (1) ? @string/publish_assembly_details_title : @string/publish_assembly_details_vote
                    userDiscussTypeButtonAndroidStringPublishAssemblyDetailsTitleTypeButtonAndroidStringPublishAssemblyDetailsVote = ((userDiscussTypeEqualsIntegerValueOf1) ? (typeButton.getResources().getString(R.string.publish_assembly_details_title)) : (typeButton.getResources().getString(R.string.publish_assembly_details_vote)));
        }
        // The click listener is attached only on a full rebind; later bindings keep the same
        // callback.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
        // The texts are skipped on a type-only change, which leaves them as they were.
        if ((dirtyFlags & 0x11L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, userDiscussTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.opinionCountText, userDiscussOpinioncountS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, userDiscussContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.readCountText, userDiscussReadcountS);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The background drawable is loaded from resources on each pass that matches 0x19 and
            // uses the same type test as the button text.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.typeButton, getDrawableFromResource(this.typeButton, userDiscussTypeEqualsIntegerValueOf1 ? R.drawable.shape_blue31_20dp : R.drawable.shape_blue37_20dp));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.typeButton, userDiscussTypeButtonAndroidStringPublishAssemblyDetailsTitleTypeButtonAndroidStringPublishAssemblyDetailsVote);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at click time, so a listener or position set after the last redraw is
        // used; position may be null.
        final UserDiscussPojo userDiscuss = this.userDiscuss;
        final ItemClickListener listener = this.listener;
        final Integer position = this.position;
        // With no listener the click does nothing.
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, userDiscuss);
        }
    }

    public static UserPublishItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserPublishItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, the layout is inflated against it and attached only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_user_publish, root, attachToRoot, bindingComponent);
    }

    public static UserPublishItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserPublishItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind() checks the root tag.
        return bind(inflater.inflate(R.layout.item_user_publish, null, false), bindingComponent);
    }

    public static UserPublishItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserPublishItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws, so only a root from item_user_publish is accepted.
        if (!"layout/item_user_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPublishItemBinding(bindingComponent, view);
    }
}
