/*
 * Binds a discussion item layout to a UserDiscussPojo. It shows the title and the first two
 * entries of opinionlist, and sets visibilities from hasvote and from the list's emptiness and
 * size. Whether type equals 1 picks two background colors, a drawable and a label. Setters and
 * observable notifications set bits in dirtyFlags (0x1 discussion, 0x2 listener, 0x4 position, 0x8
 * discuss.type, 0x10 invalidate-all) and request a rebind. executeBindings recomputes only the
 * view groups whose masks those bits hit, and a click on the root is forwarded with the current
 * position and discussion to an ItemClickListener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemUserDiscussBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * The views with ids view and view1 have no binding expressions. They are found by id and placed
 * at indices 12 and 13 of the bindings array rather than found by tag.
 */
private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
static {
    sViewsWithIds.put(R.id.view, 12);
    sViewsWithIds.put(R.id.view1, 13);
}
private  long dirtyFlags = -1L;
public final android.widget.LinearLayout	 container;
public final android.widget.LinearLayout	 voteLayout;
private final android.widget.RelativeLayout mboundView0;
private final android.view.View mboundView10;
private final android.widget.TextView mboundView11;
private final android.widget.TextView mboundView2;
private final android.widget.LinearLayout mboundView3;
private final android.widget.TextView mboundView5;
private final android.view.View mboundView7;
private final android.widget.TextView mboundView8;
public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemlyVoteView	 voteView;
public final android.widget.TextView	 action;
public final android.view.View	 topDivider;
public final android.view.View	 bottomDivider;
private final android.view.View.OnClickListener mCallback1;

private cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo discuss;
private  cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener;
private  java.lang.Integer position;

public ItemUserDiscussBinding(DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 1);
// The array has 14 slots: indices 0 to 11 come from binding tags and 12 and 13 from sViewsWithIds.
// The 1 passed to super is the single observable slot, which the discussion uses.
final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[6];
    this.container.setTag(null);
this.voteLayout = (android.widget.LinearLayout) bindings[9];
    this.voteLayout.setTag(null);
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
this.mboundView10 = (android.view.View) bindings[10];
    this.mboundView10.setTag(null);
this.mboundView11 = (android.widget.TextView) bindings[11];
    this.mboundView11.setTag(null);
this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
this.mboundView3 = (android.widget.LinearLayout) bindings[3];
    this.mboundView3.setTag(null);
this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
this.mboundView7 = (android.view.View) bindings[7];
    this.mboundView7.setTag(null);
this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
this.voteView = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemlyVoteView) bindings[4];
    this.voteView.setTag(null);
this.action = (android.widget.TextView) bindings[1];
    this.action.setTag(null);
// These two views were located by id, so they carry no binding tag to clear.
this.topDivider = (android.view.View) bindings[12];
this.bottomDivider = (android.view.View) bindings[13];
    setRootTag(root);
    // Created once. It calls back into _internalCallbackOnClick with id 1, and the first binding
    // pass attaches it to the root.
    mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // 0x10 falls inside both masks 0x19 and 0x11, so the next pass recomputes every view. It
        // is also the only bit tested before the click listener is attached.
        dirtyFlags = 0x10L;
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
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Each known id goes to one setter, and unknown ids return false.
    switch (variableId) {
        case 307 :
            setDiscuss((cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo) variable);
            break;
        case 409 :
            setListener((cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener) variable);
            break;
        case 309 :
            setPosition((java.lang.Integer) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
}

    public void setDiscuss(cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo Discuss) {
        // Moves the property listener to the new discussion, so its BR._all and BR.type
        // notifications arrive at onDiscussChanged through slot 0.
        updateRegistration(0, Discuss);
        this.discuss = Discuss;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo getDiscuss() {
        return discuss;
    }

    public void setListener(cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests. The click handler reads
            // this.listener at click time, so a new listener takes effect without any redraw.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // The same applies to 0x4: position is read only when a click happens.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return position;
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onDiscussChanged((cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo) object, fieldId);
    }
    return false;
}
private boolean onDiscussChanged(cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo object, int fieldId) {
    switch (fieldId) {
        // BR._all marks the whole discussion (0x1). BR.type sets only 0x8, which recomputes the
        // type-driven colors, drawable, label and mboundView3 visibility without rereading title,
        // hasvote or opinions.
        case BR._all: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        case BR.type: {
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
    // Snapshots and clears the flags under the lock, so changes that arrive during binding set
    // fresh bits for another pass.
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo discuss = this.discuss;
    java.util.List<UserDiscussPojo.OpinionlistBean> discussOpinionlist = null;
    boolean discussHasvote = false;
    java.lang.String discussTitle = null;
    int discussHasvoteViewVISIBLEViewGONE = 0;
    int discussHasvoteViewGONEViewVISIBLE = 0;
    cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
    boolean discussOpinionlistEmpty = false;
    int discussOpinionlistEmptyViewGONEViewVISIBLE = 0;
    UserDiscussPojo.OpinionlistBean discussOpinionlistInt0 = null;
    UserDiscussPojo.OpinionlistBean discussOpinionlistInt1 = null;
    java.lang.String discussOpinionlistInt0Content = null;
    java.lang.String discussOpinionlistInt1Content = null;
    boolean discussTypeInt1 = false;
    int discussTypeInt1ViewGONEViewVISIBLE = 0;
    int discussTypeInt1MboundView10Color = 0;
    int discussTypeInt1MboundView7Color = 0;
    java.lang.String discussTypeInt1Text = null;
    Drawable discussTypeInt1Drawable = null;
    java.lang.Integer position = this.position;
    boolean discussOpinionlistSizeInt1 = false;
    boolean discussOpinionlistEmptyDiscussOpinionlistSizeInt1 = false;
    int discussOpinionlistEmptyDiscussOpinionlistSizeInt1ViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x19L) != 0) {
        // Mask 0x11 means the discussion was replaced or everything was invalidated. When only 0x8
        // is set, this block is skipped and its locals keep their defaults. The views fed from
        // these locals are written only under the same mask further down, so the defaults are
        // never applied.
        if ((dirtyFlags & 0x11L) != 0) {

                if (discuss != null) {
                    // read discuss.title
                    discussTitle = discuss.title;
                    // read discuss.opinionlist
                    discussOpinionlist = discuss.opinionlist;
                    // read discuss.hasvote
                    discussHasvote = discuss.hasvote;
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(discussHasvote) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // A null discussion or null list leaves discussOpinionlistEmpty false. In that
                // case container and voteLayout both end up VISIBLE, because the size check
                // further down sees size 0, which is not 1.
                if (discussOpinionlist != null) {
                    // read discuss.opinionlist.empty
                    discussOpinionlistEmpty = discussOpinionlist.isEmpty();
                    // getFromList returns null for an index past the end. A list with one opinion
                    // therefore gives a null second entry, and mboundView11 receives null text.
                    discussOpinionlistInt1 = getFromList(discussOpinionlist, 1);
                    discussOpinionlistInt0 = getFromList(discussOpinionlist, 0);
                }
                // Bit 0x200 is set only for a non-empty list, and it alone guards the size() == 1
                // test further down. size() is therefore evaluated only when the list has entries.
                if((dirtyFlags & 0x11L) != 0) {
                    if(discussOpinionlistEmpty) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read discuss.hasvote ? View.VISIBLE : View.GONE
                discussHasvoteViewVISIBLEViewGONE = ((discussHasvote) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read discuss.hasvote ? View.GONE : View.VISIBLE
                discussHasvoteViewGONEViewVISIBLE = ((discussHasvote) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read discuss.opinionlist.empty ? View.GONE : View.VISIBLE
                discussOpinionlistEmptyViewGONEViewVISIBLE = ((discussOpinionlistEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if (discussOpinionlistInt1 != null) {
                    // read discuss.opinionlist[1].content
                    discussOpinionlistInt1Content = discussOpinionlistInt1.content;
                }
                if (discussOpinionlistInt0 != null) {
                    // read discuss.opinionlist[0].content
                    discussOpinionlistInt0Content = discussOpinionlistInt0.content;
                }
        }

        // read discuss.type == 1
        discussTypeInt1 = ((discuss != null) ? (discuss.type) : (0)) == 1;
        if((dirtyFlags & 0x19L) != 0) {
            if(discussTypeInt1) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x400000L;
            }
            else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x200000L;
            }
        }

        // read discuss.type == 1 ? View.GONE : View.VISIBLE
        discussTypeInt1ViewGONEViewVISIBLE = ((discussTypeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read (discuss.type == 1) ? (@color/blue_31) : (@color/blue_37)
        discussTypeInt1MboundView10Color = ((discussTypeInt1) ? (getColorFromResource(mboundView10, R.color.blue_31)) : (getColorFromResource(mboundView10, R.color.blue_37)));
        // read (discuss.type == 1) ? (@color/blue_31) : (@color/blue_37)
        discussTypeInt1MboundView7Color = ((discussTypeInt1) ? (getColorFromResource(mboundView7, R.color.blue_31)) : (getColorFromResource(mboundView7, R.color.blue_37)));
        // read (discuss.type == 1) ? (@string/publish_assembly_details_title) : (@string/publish_assembly_details_vote)
        discussTypeInt1Text = ((discussTypeInt1) ? (action.getResources().getString(R.string.publish_assembly_details_title)) : (action.getResources().getString(R.string.publish_assembly_details_vote)));
        // read (discuss.type == 1) ? (@drawable/shape_blue31_20dp) : (@drawable/shape_blue37_20dp)
        discussTypeInt1Drawable = ((discussTypeInt1) ? (getDrawableFromResource(action, R.drawable.shape_blue31_20dp)) : (getDrawableFromResource(action, R.drawable.shape_blue37_20dp)));
    }
    // With two opinions the list is not empty, so 0x200 is set, size() == 1 is false and
    // voteLayout becomes VISIBLE. With one opinion the test is true and voteLayout becomes GONE.
    // An empty list sets 0x400 instead, this test is skipped, and the empty flag alone gives GONE.
    if ((dirtyFlags & 0x200L) != 0) {
        // read discuss.opinionlist.size() == 1
        discussOpinionlistSizeInt1 = ((discussOpinionlist != null) ? (discussOpinionlist.size()) : (0)) == 1;
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // the vote layout is hidden when the opinion list is empty or holds a single opinion
        discussOpinionlistEmptyDiscussOpinionlistSizeInt1 = ((discussOpinionlistEmpty) ? (true) : (discussOpinionlistSizeInt1));
        if((dirtyFlags & 0x11L) != 0) {
            if(discussOpinionlistEmptyDiscussOpinionlistSizeInt1) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
        }

        discussOpinionlistEmptyDiscussOpinionlistSizeInt1ViewGONEViewVISIBLE = ((discussOpinionlistEmptyDiscussOpinionlistSizeInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x11L) != 0) {

        // container hides only for an empty list. mboundView5 and voteView take opposite values
        // from hasvote, so one is VISIBLE while the other is GONE.
        this.container.setVisibility(discussOpinionlistEmptyViewGONEViewVISIBLE);
        this.voteLayout.setVisibility(discussOpinionlistEmptyDiscussOpinionlistSizeInt1ViewGONEViewVISIBLE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, discussOpinionlistInt1Content);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, discussTitle);
        this.mboundView5.setVisibility(discussHasvoteViewGONEViewVISIBLE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, discussOpinionlistInt0Content);
        this.voteView.setVisibility(discussHasvoteViewVISIBLEViewGONE);
    }
    // Only invalidate-all attaches the click listener: on the first pass after construction and
    // again after each invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

        this.mboundView0.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x19L) != 0) {

        // Converters.convertColorToDrawable wraps the resolved color int in a ColorDrawable, which
        // becomes the background.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, android.databinding.adapters.Converters.convertColorToDrawable(discussTypeInt1MboundView10Color));
        this.mboundView3.setVisibility(discussTypeInt1ViewGONEViewVISIBLE);
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, android.databinding.adapters.Converters.convertColorToDrawable(discussTypeInt1MboundView7Color));
        // The background and the text of action come from the same type test, so they always
        // match.
        android.databinding.adapters.ViewBindingAdapter.setBackground(this.action, discussTypeInt1Drawable);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.action, discussTypeInt1Text);
    }
}
// Listener Stub Implementations
@Override
public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // discuss
    cn.obvonix.android.civilizedcommunity.Entity.UserDiscussPojo discuss = this.discuss;
    // listener
    cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
    // position
    java.lang.Integer position = this.position;


    // With no listener set, a click does nothing. Otherwise the listener receives the position
    // last given to setPosition (null if none) and the current discussion.
    boolean listenerJavaLangObjectNull = false;
    // listener != null
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


        listener.onItemClick(position, discuss);
    }
}

public static ItemUserDiscussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
public static ItemUserDiscussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_user_discuss, root, attachToRoot, bindingComponent);
}
public static ItemUserDiscussBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
public static ItemUserDiscussBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then calls bind directly, so the root tag
    // is checked there.
    return bind(inflater.inflate(R.layout.item_user_discuss, null, false), bindingComponent);
}
public static ItemUserDiscussBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
public static ItemUserDiscussBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws, with the found tag in the message, when the view is not this layout's root. A view
    // from another layout fails here instead of at a cast in the constructor.
    if (!"layout/item_user_discuss_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemUserDiscussBinding(bindingComponent, view);
}
}
