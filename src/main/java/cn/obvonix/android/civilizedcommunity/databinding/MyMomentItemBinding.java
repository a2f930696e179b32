/*
 * Binds a row in the user's own moments list. The day, month, community name, content, an image
 * count, a type label and an icon come from a MyReleasePojo, and a tap passes the row position and
 * the release to a MyMomentListPresenter. Setters record a dirty bit and request a rebind. The
 * release is observed, so a change to one of its fields marks only the matching view.
 * executeBindings takes a snapshot of the bits, works out each text and visibility, then writes
 * only the views whose masks matched. An empty type label and a zero image count make their views
 * invisible while keeping their space.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.MyMomentListPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class MyMomentItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

  private static final IncludedLayouts sIncludes =
      null;
  private static final SparseIntArray sViewsWithIds;
  static {

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view, 9);
  }
  // views
  public final LinearLayout container;
  public final View divider;
  private final LinearLayout contentLayout;
  private final TextView dayText;
  private final TextView monthText;
  private final TextView communityText;
  private final ImageView iconView;
  private final TextView contentText;
  private final TextView pagesText;
  private final TextView typeText;
  // variables
  private MyMomentListPresenter callback;
  private Integer position;
  private MyReleasePojo release;
  private final android.view.View.OnClickListener clickListener;

  /**
   * The dirty bits are: 0x1 release replaced, 0x2 callback, 0x4 position, 0x8 day, 0x10 month,
   * 0x20 community name, 0x40 content, 0x80 image count, 0x100 type label and 0x200 full rebind.
   */
  private long mDirtyFlags = -1L;

  public MyMomentItemBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    // There are ten slots: 0 is the outer layout, 1 to 8 are the bound views found by tag, and 9
    // is the divider found by id. The divider has no binding, so its tag is not reset.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.container = (LinearLayout) bindings[1];
    this.container.setTag(null);
    this.contentLayout = (LinearLayout) bindings[0];
    this.contentLayout.setTag(null);
    this.dayText = (TextView) bindings[2];
    this.dayText.setTag(null);
    this.monthText = (TextView) bindings[3];
    this.monthText.setTag(null);
    this.communityText = (TextView) bindings[4];
    this.communityText.setTag(null);
    this.iconView = (ImageView) bindings[5];
    this.iconView.setTag(null);
    this.contentText = (TextView) bindings[6];
    this.contentText.setTag(null);
    this.pagesText = (TextView) bindings[7];
    this.pagesText.setTag(null);
    this.typeText = (TextView) bindings[8];
    this.typeText.setTag(null);
    this.divider = (View) bindings[9];
    setRootTag(root);
    // listeners
    clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
    public void invalidateAll() {
    synchronized(this) {
        // 0x200 is part of every mask, so this rewrites all views and attaches the click listener.
        // The listener goes on container, not on the outer layout.
        mDirtyFlags = 0x200L;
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
    // Each known id is routed to its typed setter. An unknown id returns false.
    switch (variableId) {
        case 307 :
            setRelease((MyReleasePojo) variable);
            return true;
        case 409 :
            setCallback((MyMomentListPresenter) variable);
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

  public void setRelease(MyReleasePojo release) {
    // Moves the property listener from the previous release to this one, so field changes on the
    // old object stop marking this row.
    updateRegistration(0, release);
    this.release = release;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  public MyReleasePojo getRelease() {
    return release;
  }

  public void setCallback(MyMomentListPresenter callback) {
    this.callback = callback;
    // 0x2 and 0x4 feed no mask. The click handler reads callback and position when the tap
    // happens.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  public MyMomentListPresenter getCallback() {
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
            return onReleaseChange((MyReleasePojo) object, fieldId);
        }
        return false;
  }
  private boolean onReleaseChange(MyReleasePojo Release, int fieldId) {
    switch (fieldId) {
        // A change to the whole object is handled like a new release.
        case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        // community name
        case BR.cmntyname: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        // content
        case BR.content: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        // image count
        case BR.countimgs: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        // day
        case BR.day: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        // month
        case BR.month: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        // type description
        case BR.typeDesc: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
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
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String typeDesc = null;
    java.lang.String communtity = null;
    java.lang.String releaseContent = null;
    java.lang.String showIntUserCenter = null;
    MyMomentListPresenter callback = this.callback;
    java.lang.String day = null;
    MyReleasePojo release = this.release;
    java.lang.String pagesNum = null;
    java.lang.String month = null;
    int typeTextVisibility = 0;
    int pagesTextVisibility = 0;
    java.lang.Integer position = this.position;

    // 0x3f9 holds every bit except callback and position. For example, a countimgs change sets
    // 0x80, which matches only 0x281, so just the pages text and its visibility are rewritten.
    if ((dirtyFlags & 0x3f9L) != 0) {

            // read release != null
            boolean IsReleaseNotNull = (release) != (null);
        if ((dirtyFlags & 0x301L) != 0) {
                if (IsReleaseNotNull) {
                        // The type label comes from a getter, not a field, so the row shows
                        // whatever that getter returns.
                        typeDesc = release.getTypeDesc();
                }

                boolean typeDescEmpty = TextUtils.isEmpty(typeDesc);
            if((dirtyFlags & 0x301L) != 0) {
                if(typeDescEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // INVISIBLE keeps the label's space in the row when there is no type text, which
                // includes the case of no release.
                typeTextVisibility = ((typeDescEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x241L) != 0) {
                if (IsReleaseNotNull) {
                        // read release.content
                        releaseContent = release.content;
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {
                if (IsReleaseNotNull) {
                        // read release.cmntyname
                        communtity = release.cmntyname;
                }
        }
        if ((dirtyFlags & 0x201L) != 0) {
                if (IsReleaseNotNull) {
                        // The icon uses its own getter. No field bit feeds mask 0x201, so the icon
                        // is refreshed only on a full pass or when a new release is set.
                        showIntUserCenter = release.getShowInUserCenter();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {
                // Without a release the day shows 0 instead of staying empty.
                day = String.valueOf((IsReleaseNotNull) ? (release.day) : (0));
        }
        if ((dirtyFlags & 0x211L) != 0) {
                // The month number is followed by the month string resource. For example, month 3
                // gives "3" and then that suffix.
                month = String.valueOf((IsReleaseNotNull) ? (release.month) : (0))
                        + this.monthText.getResources().getString(R.string.month);
        }
        if ((dirtyFlags & 0x281L) != 0) {
                int pagesInt;
                if (IsReleaseNotNull) {
                        // read release.countimgs
                        pagesInt = release.countimgs;
                }
                else {
                        pagesInt = 0;
                }

                boolean pagesIntZero = (pagesInt) == (0);
                // The text is the all string, then the count, then the page string. A count of 4
                // gives all + "4" + page. A count of 0, which is also used when there is no
                // release, makes the view invisible.
                java.lang.String allPages = this.pagesText.getResources().getString(R.string.all) + pagesInt;
            if((dirtyFlags & 0x281L) != 0) {
                if(pagesIntZero) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                pagesTextVisibility = ((pagesIntZero) ? (View.INVISIBLE) : (View.VISIBLE));
                pagesNum = allPages + this.pagesText.getResources().getString(R.string.page);
        }
    }
    if ((dirtyFlags & 0x200L) != 0) {
        this.container.setOnClickListener(this.clickListener);
    }
    if ((dirtyFlags & 0x209L) != 0) {
        TextViewBindingAdapter.setText(this.dayText, day);
    }
    if ((dirtyFlags & 0x211L) != 0) {
        TextViewBindingAdapter.setText(this.monthText, month);
    }
    if ((dirtyFlags & 0x221L) != 0) {
        TextViewBindingAdapter.setText(this.communityText, communtity);
    }
    if ((dirtyFlags & 0x201L) != 0) {
        // The icon's URI string is handed to the project image adapter.
        DataBindingAdapters.bindImageUriString(this.iconView, showIntUserCenter);
    }
    if ((dirtyFlags & 0x241L) != 0) {
        TextViewBindingAdapter.setText(this.contentText, releaseContent);
    }
    if ((dirtyFlags & 0x281L) != 0) {
        TextViewBindingAdapter.setText(this.pagesText, pagesNum);
        this.pagesText.setVisibility(pagesTextVisibility);
    }
    if ((dirtyFlags & 0x301L) != 0) {
        TextViewBindingAdapter.setText(this.typeText, typeDesc);
        this.typeText.setVisibility(typeTextVisibility);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
    MyReleasePojo release = this.release;
    MyMomentListPresenter callback = this.callback;
    java.lang.Integer position = this.position;
    boolean callbackJavaLangObjectNull = (callback) != (null);

    if (callbackJavaLangObjectNull) {
        // position is unboxed here, so it must be set before the row can be tapped. With no
        // callback the tap is ignored.
        callback.onItemClick(position.intValue(), release);
    }
  }
  public static MyMomentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static MyMomentItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_my_moment, root, attachToRoot, bindingComponent);
  }
  public static MyMomentItemBinding inflate(android.view.LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static MyMomentItemBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // The view is inflated without a parent, so the layout params from the XML root are not
    // applied until it is added to one.
    View view = inflater.inflate(R.layout.item_my_moment, null, false);
    return bind(view, bindingComponent);
  }
  public static MyMomentItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static MyMomentItemBinding bind(View view, DataBindingComponent bindingComponent) {
    // The root of this layout carries this tag. Any other view is refused before the constructor
    // casts its children.
    if (!"layout/item_my_moment_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new MyMomentItemBinding(bindingComponent, view);
  }
}
