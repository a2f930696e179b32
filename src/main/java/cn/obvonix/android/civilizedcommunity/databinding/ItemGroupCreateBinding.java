/*
 * Binds one row of a group list. A GroupPojo fills the name, avatar, category text and a
 * public-or-normal status badge, and a tap on the action area calls the GroupListPresenter with
 * the stored position and group. The setters for group, listener and position each set their own
 * dirty bit and request a rebind. executeBindings takes and clears the bits under the lock and
 * redraws the group views when bit 0x1 or 0x8 is set. The click listener is made once in the
 * constructor and attached on a full refresh; because it reads the three fields at click time,
 * later listener or position changes apply without redrawing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.GroupListPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Implementing the listener routes the click callback with source id 1 to
 * _internalCallbackOnClick.
 */
public class ItemGroupCreateBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private GroupPojo group;
    private GroupListPresenter listener;
    private Integer position;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
     */
    private long dirtyFlags = -1L;
    public final TextView nameText;
    public final ImageView avatar;
    private final LinearLayout container;
    /**
     * One listener serves the action area and is tied to source id 1.
     */
    private final View.OnClickListener clickListener;
    private final LinearLayout actionArea;
    public final TextView categoryText;
    public final TextView statusText;

    public ItemGroupCreateBinding(DataBindingComponent bindingComponent,
                                  View view) {
        super(bindingComponent, view, 1);
        // mapBindings collects 6 tagged views: root 0, action area 1, avatar 2, name 3, status 4
        // and category 5.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        this.avatar = (ImageView) bindings[2];
        this.avatar.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.actionArea = (LinearLayout) bindings[1];
        this.actionArea.setTag(null);
        this.categoryText = (TextView) bindings[5];
        this.categoryText.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll schedules the first bind, which attaches it to actionArea.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit, and both masks in executeBindings (0x9 and 0x8) include
            // it.
            dirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // ids of the layout's binding variables
        switch (variableId) {
            case BR.itemData:
                setGroup((GroupPojo) variable);
                break;
            case BR.presenter:
                setListener((GroupListPresenter) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroup(GroupPojo group) {
        // Registers the group in slot 0 so its change notifications reach onFieldChange, replacing
        // any earlier registration in that slot.
        updateRegistration(0, group);
        this.group = group;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public GroupPojo getGroup() {
        return group;
    }

    public void setListener(GroupListPresenter listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 marks a listener change, but no mask in executeBindings contains it; the
            // click handler reads the field directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public GroupListPresenter getListener() {
        return listener;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 marks a position change; as with 0x2, no mask in executeBindings contains
            // it.
            dirtyFlags |= 0x4L;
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
                return onChangeGroup((GroupPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroup(GroupPojo group, int fieldId) {
        // Only whole-object change notifications mark the row dirty; any specific property id
        // returns false, so the views are not rebound for it.
        switch (fieldId) {
            // whole object changed
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean groupIspublic = false;
        int groupCategoryNameIsEmptyViewINVISIBLEViewVISIBLE = 0;
        java.lang.String groupCategoryName = null;
        java.lang.String androidStringStatusTextAttrGetResource = null;
        android.graphics.drawable.Drawable groupIspublicStatusMediumLeftStatusMediumRightJavaLangObjectNull = null;
        boolean groupCategoryNameIsEmpty = false;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes made during the bind for the next
            // pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupPojo group = this.group;
        GroupListPresenter listener = this.listener;
        java.lang.String groupGavatar = null;
        java.lang.String groupGname = null;
        Integer position = this.position;


        // 0x9 is 0x1 and 0x8: a new or changed group, or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null group every string stays null and ispublic stays false, so the row shows
            // empty texts, a hidden category and the normal status badge.
            if (group != null) {
                // read group.gavatar
                groupGavatar = group.getGavatar();
                // read group.ispublic
                groupIspublic = group.getIspublic();
                // read group.gname
                groupGname = group.getGname();
                // read group.ctname
                groupCategoryName = group.getCtname();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (groupIspublic) {
                    // 0x80/0x200 and 0x40/0x100 record which branch was taken; no later mask tests
                    // them.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }


            // read group.ispublic ? @string/publics : @string/normals
            androidStringStatusTextAttrGetResource = groupIspublic ? this.statusText.getResources().getString(R.string.publics) : this.statusText.getResources().getString(R.string.normals);
            // read group.ispublic ? @drawable/shape_text_yellow_shadow : @drawable/shape_text_red_shadow_normal
            groupIspublicStatusMediumLeftStatusMediumRightJavaLangObjectNull = groupIspublic ? getDrawableFromResource(this.statusText, R.drawable.shape_text_yellow_shadow) : getDrawableFromResource(this.statusText, R.drawable.shape_text_red_shadow_normal);
            // read group.ctname.empty
            groupCategoryNameIsEmpty = TextUtils.isEmpty(groupCategoryName);
            // TextUtils.isEmpty treats a null and a zero-length category name alike; either makes
            // the category INVISIBLE, which keeps its space in the layout, unlike GONE.
            if ((dirtyFlags & 0x9L) != 0) {
                if (groupCategoryNameIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read group.ctname.empty ? View.INVISIBLE : View.VISIBLE
            groupCategoryNameIsEmptyViewINVISIBLEViewVISIBLE = groupCategoryNameIsEmpty ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // All six updates use the values computed above, so they stay consistent with each
            // other for one group.
            TextViewBindingAdapter.setText(this.nameText, groupGname);
            // The gavatar string goes to DataBindingAdapters.bindDisplayImg as is, including when
            // it is null.
            DataBindingAdapters.bindDisplayImg(this.avatar, groupGavatar);
            TextViewBindingAdapter.setText(this.categoryText, groupCategoryName);
            this.categoryText.setVisibility(groupCategoryNameIsEmptyViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.statusText, androidStringStatusTextAttrGetResource);
            // The status text and its background are chosen by the same ispublic flag, for example
            // true gives the publics string with the yellow shape.
            ViewBindingAdapter.setBackground(this.statusText, groupIspublicStatusMediumLeftStatusMediumRightJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Set only on a full refresh; later partial binds leave it in place because nothing
            // removes it.
            this.actionArea.setOnClickListener(this.clickListener);
        }
    }

    /**
     * sourceId is not checked, since this binding creates one click listener. Each field is read
     * once into a local so the null check and the call use the same values. A null listener makes
     * the click do nothing, and a null position or group is passed on as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        GroupPojo group = this.group;

        GroupListPresenter listener = this.listener;

        Integer position = this.position;

        boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(position, group);
        }
    }

    public static ItemGroupCreateBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupCreateBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_group_create and builds this binding, attaching to root
        // only when asked.
        return DataBindingUtil.inflate(inflater,
                R.layout.item_group_create, root, attachToRoot, bindingComponent);
    }

    public static ItemGroupCreateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupCreateBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; bind checks the tag next.
        return bind(inflater.inflate(R.layout.item_group_create, null, false), bindingComponent);
    }

    public static ItemGroupCreateBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGroupCreateBinding bind(View view,
                                              DataBindingComponent bindingComponent) {
        // A root view without exactly this tag throws a RuntimeException instead of being bound.
        if (!"layout/item_group_create_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemGroupCreateBinding(bindingComponent, view);
    }
}
