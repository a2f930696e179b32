/*
 * Binds a conference row: the title, status description and launch time come from a
 * ConfrenceListPojo, and a tap on the row goes to an ItemClickListener along with the row
 * position. Each setter stores its variable, sets its dirty bit and requests a rebind. The
 * conference is also observed, so an edit to its launchtime, statusdescription or title marks only
 * that bit. executeBindings copies and clears the bits under the lock, then rewrites only the
 * views whose masks match. The click handler reads callback, position and conference at the moment
 * of the tap.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrenceListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class MyConferenceItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rl_content, 4);
  }
  // views
  private final LinearLayout container;
  public final RelativeLayout contentLayout;
  public final TextView titleText;
  public final TextView statusText;
  private final TextView launchTimeText;
  // variables
  private ItemClickListener callback;
  private Integer position;
  private ConfrenceListPojo conference;
  private final android.view.View.OnClickListener clickListener;

  /**
   * The dirty bits are: 0x1 conference replaced, 0x2 callback, 0x4 position, 0x8 title, 0x10
   * launch time, 0x20 status description and 0x40 full rebind. The field starts at -1, but the
   * invalidateAll call in the constructor replaces it with 0x40.
   */
  private long mDirtyFlags = -1L;

  public MyConferenceItemBinding(DataBindingComponent bindingComponent, View root) {
    // The 1 is the number of observed objects. The conference takes local id 0.
    super(bindingComponent, root, 1);
    // There are five slots: 0 is the root container, 1 to 3 are the bound text views found by tag,
    // and 4 is the content layout found by id.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.launchTimeText = (TextView) bindings[2];
    this.launchTimeText.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[4];
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.statusText = (TextView) bindings[3];
    this.statusText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
    synchronized(this) {
        // 0x40 is part of every mask in executeBindings, so this rewrites every text and attaches
        // the click listener.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
    public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Each known variable id is routed to its typed setter, and a value of the wrong type throws
    // ClassCastException. An unknown id returns false.
    switch (variableId) {
        case 307 :
            setConference((ConfrenceListPojo) variable);
            return true;
        case 409 :
            setCallback((ItemClickListener) variable);
            return true;
        case 309 :
            setPosition((Integer) variable);
            return true;
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

  public void setConference(ConfrenceListPojo conference) {
    // Moves the property listener from the previous conference to this one, so edits to the old
    // object no longer reach this row.
    updateRegistration(0, conference);
    this.conference = conference;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  public ConfrenceListPojo getConference() {
    return conference;
  }

  public void setCallback(ItemClickListener callback) {
    this.callback = callback;
    synchronized(this) {
        // No mask in executeBindings includes 0x2 or 0x4. The click handler reads callback and
        // position when the tap happens, so no view needs rewriting.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public ItemClickListener getCallback() {
    return callback;
  }

  public void setPosition(Integer position) {
    this.position = position;
    synchronized(this) {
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
        case 0 :
            // Local id 0 is the conference registered in setConference. No other id is observed.
            return onConferenceChange((ConfrenceListPojo) object, fieldId);
        }
        return false;
  }
  private boolean onConferenceChange(ConfrenceListPojo Conference, int fieldId) {
    switch (fieldId) {
        // A change to the whole object is treated like a new conference, which refreshes all three
        // texts.
        case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        // launch time
        case BR.launchtime: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        // status description
        case BR.statusdescription: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        // title
        case BR.title: {
                synchronized(this) {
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
    // Copying and clearing under the lock means a change that lands during this pass sets fresh
    // bits and gets its own pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String conferenceStatusdescription = null;
    java.lang.String conferenceLaunchtime = null;
    java.lang.String conferenceTitle = null;
    ConfrenceListPojo conference = this.conference;
    ItemClickListener callback = this.callback;
    java.lang.Integer position = this.position;

    // 0x79 combines every bit that can touch a text: 0x40, 0x20, 0x10, 0x8 and 0x1. For example, a
    // launchtime change sets 0x10. That matches 0x51 but not 0x49 or 0x61, so only the launch time
    // view is rewritten.
    if ((dirtyFlags & 0x79L) != 0) {

            // read conference != null
            boolean IsConferenceNotNull = (conference) != (null);

        if ((dirtyFlags & 0x51L) != 0) {
                // With no conference the value stays null, and null is what the view receives
                // below.
                if (IsConferenceNotNull) {
                        // read conference.launchtime
                        conferenceLaunchtime = conference.launchtime;
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {
                if (IsConferenceNotNull) {
                        // read conference.title
                        conferenceTitle = conference.title;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                if (IsConferenceNotNull) {
                        // read conference.statusdescription
                        conferenceStatusdescription = conference.statusdescription;
                }
        }
    }
    if ((dirtyFlags & 0x40L) != 0) {
        this.container.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x51L) != 0) {
        // The launch time is handed to the project adapter instead of going straight into setText.
        DataBindingAdapters.bindDateTimeString(this.launchTimeText, conferenceLaunchtime);
    }
    if ((dirtyFlags & 0x49L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, conferenceTitle);
    }
    if ((dirtyFlags & 0x61L) != 0) {
        TextViewBindingAdapter.setText(this.statusText, conferenceStatusdescription);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    ConfrenceListPojo conference = this.conference;
    ItemClickListener callback = this.callback;
    java.lang.Integer position = this.position;
    // With no callback set, a tap does nothing. The position is passed boxed and may be null if
    // setPosition was never called.
    boolean callbackJavaLangObjectNull = (callback) != (null);

    if (callbackJavaLangObjectNull) {
        callback.onItemClick(position, conference);
    }
  }
  public static MyConferenceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyConferenceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    // Inflates through DataBindingUtil, which creates the binding for this layout id.
    return DataBindingUtil.inflate(inflater, R.layout.item_my_owners_messting, root, attachToRoot, bindingComponent);
  }
  public static MyConferenceItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyConferenceItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The view is inflated without a parent, so the layout params from the XML root are not
    // applied until it is added to one.
    View view = inflater.inflate(R.layout.item_my_owners_messting, null, false);
    return bind(view, bindingComponent);
  }
  public static MyConferenceItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyConferenceItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag, so a view from another layout is refused before
    // any cast.
    if (!"layout/item_my_owners_messting_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MyConferenceItemBinding(bindingComponent, view);
  }
}
