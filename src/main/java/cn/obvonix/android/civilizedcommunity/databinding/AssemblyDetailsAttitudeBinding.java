/*
 * Binds one attitude entry of a community-assembly detail list. The avatar, identity view,
 * formatted date, content text and image grid come from a CmntyAssemblyDetailsListPojo, and the
 * footer row is hidden at position 0. Each setter raises its own bit in dirtyFlags and requests a
 * rebind. executeBindings then snapshots the bits and writes only the views whose mask overlaps
 * them. Clicks on the root, avatar and content arrive through numbered callbacks and are forwarded
 * to the AssemblyDetailPresenter that is current at click time. The item is registered as observed
 * slot 0, so its change notifications reach onFieldChange.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyDetailsListPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.AssemblyDetailPresenter;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

import java.util.List;

public class AssemblyDetailsAttitudeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the item-info view is found by id, at slot 7. Slots 1 to 6 hold views located by their
     * binding tags, which the constructor then clears.
     */
    private static final SparseIntArray sViewsWithIds;
    private CmntyAssemblyDetailsListPojo attitude;
    public final ImageView avatar;
    public final TextView contentText;
    /**
     * Bits: 1 new item, 2 presenter, 4 position, 8 image list changed, 16 full rebind from
     * invalidateAll. The value -1 sets them all.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout footerLayout;
    public final CmntyAssemblyIdentityView identityView;
    public final NineGridChildLayout imageGrid;
    public final MasterAssemblyItemInfoView itemInfo;
    private AssemblyDetailPresenter listener;
    private final View.OnClickListener onAvatarClick;
    private final View.OnClickListener onContentClick;
    private final View.OnClickListener onRootClick;
    private Integer position;
    private final LinearLayout rootLayout;
    public final TextView dateText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_info, 7);
    }

    public AssemblyDetailsAttitudeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Eight slots: the root at 0, the tagged views at 1 to 6 and the item-info view at 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.imageGrid = (NineGridChildLayout) bindings[5];
        this.imageGrid.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[6];
        this.footerLayout.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.itemInfo = (MasterAssemblyItemInfoView) bindings[7];
        this.identityView = (CmntyAssemblyIdentityView) bindings[2];
        this.identityView.setTag(null);
        this.dateText = (TextView) bindings[3];
        this.dateText.setTag(null);
        setRootTag(root);
        // The numbers 3, 1 and 2 are the source ids that _internalCallbackOnClick switches on:
        // content, root and avatar.
        this.onContentClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onRootClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onAvatarClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 16 is set, yet every view is rewritten, because each mask in
            // executeBindings (25, 17 and 20) contains 16.
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                setAttitude((CmntyAssemblyDetailsListPojo) variable);
                return true;
            case BR.presenter:
                setListener((AssemblyDetailPresenter) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAttitude(CmntyAssemblyDetailsListPojo Attitude) {
        // Moves observer slot 0 to the new item, so its property changes now reach
        // onChangeAttitude and the previous item is no longer watched.
        updateRegistration(0, Attitude);
        this.attitude = Attitude;
        synchronized (this) {
            // Bit 1 falls in masks 25 and 17, which rebind the avatar, content, identity view,
            // date and image grid.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyAssemblyDetailsListPojo getAttitude() {
        return this.attitude;
    }

    public void setListener(AssemblyDetailPresenter listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings tests bit 2; the presenter is read only when a click
            // arrives.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AssemblyDetailPresenter getListener() {
        return this.listener;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 4 falls only in mask 20, which recomputes the footer visibility.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAttitude((CmntyAssemblyDetailsListPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAttitude(CmntyAssemblyDetailsListPojo Attitude, int fieldId) {
        switch (fieldId) {
            // A whole-object change is treated like assigning a new item.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // An image-list change sets bit 8, which mask 25 covers but 17 does not, so only the
            // image grid is rebound.
            case BR.imgs:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        int imagesViewVISIBLE = 0;
        String date = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Copies the fields to locals so the whole pass works from one set of values.
        CmntyAssemblyDetailsListPojo Attitude = this.attitude;
        AssemblyDetailPresenter listener = this.listener;
        List<MomentPojo.ListimgPojo> images = null;
        String avatarUrl = null;
        String contentString = null;
        Integer position = this.position;
        String dateString = null;
        // Mask 25 = 16|8|1: a full rebind, an image-list change or a new item. images stays null
        // when there is no item.
        if ((25 & dirtyFlags) != 0) {
            if (Attitude != null) {
                images = Attitude.imgs;
            }
            // Mask 17 = 16|1: the scalar fields are read only for a full rebind or a new item,
            // never for an image-only change.
            if ((17 & dirtyFlags) != 0) {
                if (Attitude != null) {
                    contentString = Attitude.content;
                }
                if (Attitude != null) {
                    avatarUrl = Attitude.avatar;
                }
                if (Attitude != null) {
                    date = Attitude.date;
                }
                // The date string must parse as a long. A null or non-numeric date makes
                // Long.valueOf throw NumberFormatException, and the date text is then set to null;
                // for example, "abc" yields null.
                try {
                    dateString = TimeFormatter.formatTime(Long.valueOf(date));
                } catch (NumberFormatException e) {
                    dateString = null;
                }
            }
        }
        // Mask 20 = 16|4: the footer state is recomputed on a full rebind or a position change.
        if ((20 & dirtyFlags) != 0) {
            // the footer is hidden for the item at position 0
            int positionZero;
            // safeUnbox turns a null position into 0, so a null position also hides the footer.
            // Position 0 gives GONE, and position 3 gives VISIBLE.
            if (android.databinding.DynamicUtil.safeUnbox(position) == 0) {
                positionZero = 1;
            } else {
                positionZero = 0;
            }
            if ((dirtyFlags & 20) != 0) {
                if (positionZero != 0) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
            if (positionZero != 0) {
                imagesViewVISIBLE = View.GONE;
            } else {
                imagesViewVISIBLE = View.VISIBLE;
            }
        }
        // The listeners are attached only on a full rebind. They stay correct when the item
        // changes because each reads the current fields at click time.
        if ((16 & dirtyFlags) != 0) {
            this.avatar.setOnClickListener(this.onAvatarClick);
            this.rootLayout.setOnClickListener(this.onRootClick);
            this.contentText.setOnClickListener(this.onContentClick);
        }
        if ((17 & dirtyFlags) != 0) {
            DataBindingAdapters.bindRoundUrlAlt(this.avatar, avatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentString);
            // The identity view receives the whole item, which may be null.
            CmntyAssemblyIdentityView.bindAssemblyListMasterData(this.identityView, Attitude);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
        }
        if ((25 & dirtyFlags) != 0) {
            // Reached by bit 8 as well as bits 1 and 16, so a change to the image list alone still
            // refreshes the grid.
            NineGridChildLayout.bindGlideImages(this.imageGrid, images);
        }
        if ((dirtyFlags & 20) != 0) {
            this.footerLayout.setVisibility(imagesViewVISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                // Root click: the boxed position is unwrapped with intValue, and the presenter
                // gets that index with the current item.
                CmntyAssemblyDetailsListPojo Attitude = this.attitude;
                AssemblyDetailPresenter listener = this.listener;
                Integer position = this.position;
                boolean listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemClick(position.intValue(), Attitude);
                    return;
                }
                return;
            case 2:
                // Avatar click: only the item is passed, with no position.
                Attitude = this.attitude;
                listener = this.listener;
                listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.openUserDetails(Attitude);
                    return;
                }
                return;
            case 3:
                // Content-text click: makes the same onItemClick call as a root click.
                Attitude = this.attitude;
                listener = this.listener;
                position = this.position;
                listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onItemClick(position.intValue(), Attitude);
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    public static AssemblyDetailsAttitudeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyDetailsAttitudeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_assembly_details_attitude and creates the matching binding
        // with the given component.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_assembly_details_attitude, root, attachToRoot, bindingComponent);
    }

    public static AssemblyDetailsAttitudeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyDetailsAttitudeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied
        // before bind checks the tag.
        return bind(inflater.inflate(R.layout.item_assembly_details_attitude, null, false), bindingComponent);
    }

    public static AssemblyDetailsAttitudeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyDetailsAttitudeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of item_assembly_details_attitude carries this tag; any other view throws.
        if ("layout/item_assembly_details_attitude_0".equals(view.getTag())) {
            return new AssemblyDetailsAttitudeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
