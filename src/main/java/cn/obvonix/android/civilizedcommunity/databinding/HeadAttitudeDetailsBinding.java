/*
 * Fills the head_attitude_details header from an AttitudeDetailsPojo and passes clicks on the
 * container, avatar and delete view to an AttitudeDetailsPresenter. Setters and observed property
 * changes each set their own bit in dirtyFlags. executeBindings takes and clears the bits under
 * the lock, then rewrites each view group whose mask they hit, with status and ismine jointly
 * deciding which parts show. The click listeners are attached only on a full rebind and read the
 * current pojo, callback and position when a click arrives, not when they are attached. Every
 * static inflate and bind path ends in the constructor after bind checks the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeDetailsPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.TimeUtils;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.MasterAssemblyItemInfoView;
import cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

import java.util.List;

/**
 * Binds an AttitudeDetailsPojo into head_attitude_details and routes three clicks to an
 * AttitudeDetailsPresenter. Implementing OnClickListener.Listener lets the listeners built in the constructor call
 * back into _internalCallbackOnClick(int, View).
 */
public class HeadAttitudeDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view kept here is a tagged, bound view; none is found by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatarView;
    public final NineGridChildLayout imagesLayout;
    public final MasterSubscibeView subscribeView;
    private final LinearLayout container;
    private final TextView deleteView;
    private final TextView replyView;
    public final TextView contentView;
    public final MasterAssemblyItemInfoView itemInfoView;
    public final CmntyAssemblyIdentityView identityView;
    public final TextView timeView;
    // variables
    private AttitudeDetailsPojo pojo;
    private AttitudeDetailsPresenter callback;
    private Integer position;
    // listeners
    private final android.view.View.OnClickListener onAvatarClickListener;
    private final android.view.View.OnClickListener onDeleteClickListener;
    private final android.view.View.OnClickListener onReplyClickListener;

    // 0x1 pojo, 0x2 callback, 0x4 position, 0x8 avatar, 0x10 status, 0x20 ismine,
    // 0x40 sendtime, 0x80 content, 0x100 imgs, 0x200 replycount, 0x400 rebind all
    private long dirtyFlags = -1L;

    /**
     * Slots 0 to 9 are all bound views. Listeners are built after the views and before invalidateAll(), so the
     * first full rebind can attach them.
     */
    public HeadAttitudeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.imagesLayout = (NineGridChildLayout) bindings[7];
        this.imagesLayout.setTag(null);
        this.subscribeView = (MasterSubscibeView) bindings[3];
        this.subscribeView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.deleteView = (TextView) bindings[4];
        this.deleteView.setTag(null);
        this.replyView = (TextView) bindings[9];
        this.replyView.setTag(null);
        this.contentView = (TextView) bindings[6];
        this.contentView.setTag(null);
        this.itemInfoView = (MasterAssemblyItemInfoView) bindings[8];
        this.itemInfoView.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[2];
        this.identityView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        setRootTag(root);
        // listeners
        onAvatarClickListener = new OnClickListener(this, 2);
        onDeleteClickListener = new OnClickListener(this, 3);
        onReplyClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed in: 0x400 is in every view mask below and is also the
            // only bit that attaches the click listeners.
            dirtyFlags = 0x400L;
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

    // variable ids: 307 pojo, 309 position, 409 callback
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only these three ids are accepted; any other returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.itemData == variableId) {
            setPojo((AttitudeDetailsPojo) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setCallback((AttitudeDetailsPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPojo(AttitudeDetailsPojo Pojo) {
        // Moves observed slot 0 to the new pojo so its property notifications reach onPojoChanged
        // with local id 0.
        updateRegistration(0, Pojo);
        this.pojo = Pojo;
        synchronized (this) {
            // 0x1 is in every data mask, so a new pojo refreshes all bound views, but without
            // 0x400 the listeners are not attached again.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AttitudeDetailsPojo getPojo() {
        return pojo;
    }

    /**
     * Callback and position set their own bits (0x2, 0x4), but no view mask in executeBindings() contains them.
     * They are read only when a click is handled.
     */
    public void setCallback(AttitudeDetailsPresenter Callback) {
        this.callback = Callback;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AttitudeDetailsPresenter getCallback() {
        return callback;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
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
                return onPojoChanged((AttitudeDetailsPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Each named property sets only its own bit. A replycount change sets 0x200, and only the
     * reply text mask 0x601 contains it, so only that text is rebuilt. BR._all sets the pojo bit
     * instead, which reaches every data mask. Unknown properties return false.
     */
    private boolean onPojoChanged(AttitudeDetailsPojo Pojo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.avatar: { // avatar
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.content: { // content
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.imgs: { // imgs
                synchronized (this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
            }
            case BR.ismine: { // ismine
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.replycount: { // replycount
                synchronized (this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.sendtime: { // sendtime
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.status: { // status
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        int pojoReplyCount = 0;
        long dirtyFlags;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving during the pass sets fresh bits
            // for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int statusVisibility = 0;
        AttitudeDetailsPojo pojo = this.pojo;
        AttitudeDetailsPresenter callback = this.callback;
        boolean pojoIsMine = false;
        List<MomentPojo.ListimgPojo> imgsPojo = null;
        boolean statusEquals2 = false;
        String replyString = null;
        String contentPojo = null;
        String avatarPojo = null;
        int deleteVisibility = 0;
        Integer position = this.position;
        int contentColor = 0;
        String sendTimeString;

        // 0x7f9 is the union of the pojo bit, the eight property bits and the rebind-all bit; the
        // callback and position bits 0x2 and 0x4 lie outside it, so setting only those rewrites no
        // view.
        if ((dirtyFlags & 0x7f9L) != 0) {

            if ((dirtyFlags & 0x601L) != 0) {

                if (pojo != null) {
                    // read pojo.replycount
                    pojoReplyCount = pojo.replycount;
                }
                // Worked case: replycount 5 builds the reply resource, the left parenthesis, a
                // blank and 5, then another blank and the right parenthesis, in that order. A null
                // pojo leaves the count at 0.
                String replyPrefix = replyView.getResources().getString(R.string.reply)
                        + replyView.getResources().getString(R.string.left_parentheses)
                        + replyView.getResources().getString(R.string.blank) + pojoReplyCount;
                String replyWithBlank = replyPrefix + replyView.getResources().getString(R.string.blank);
                replyString = replyWithBlank + replyView.getResources().getString(R.string.right_parentheses);
            }

            if ((dirtyFlags & 0x421L) != 0) {

                if (pojo != null) {
                    // read pojo.ismine
                    pojoIsMine = pojo.ismine;
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    if (pojoIsMine) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // ismine true shows the delete view; false hides it with GONE. This value is fixed
                // here, before the status check below can alter the local flag.
                deleteVisibility = pojoIsMine ? View.VISIBLE : View.GONE;
            }

            // With a null pojo, imgs stays null and that null is still handed to
            // NineGridChildLayout.bindImages below.
            if ((dirtyFlags & 0x501L) != 0 && pojo != null) {
                // read pojo.imgs
                imgsPojo = pojo.imgs;
            }

            if ((dirtyFlags & 0x481L) != 0 && pojo != null) {
                // read pojo.content
                contentPojo = pojo.content;
            }

            if ((dirtyFlags & 0x409L) != 0 && pojo != null) {
                // read pojo.avatar
                avatarPojo = pojo.avatar;
            }

            // Mask 0x431 joins ismine (0x20) to status (0x10) because subscribe visibility below
            // depends on both fields.
            if ((dirtyFlags & 0x431L) != 0) {

                // A null pojo counts as status 0, so the not-2 branch applies.
                statusEquals2 = (pojo != null ? pojo.status : 0) == 2;

                if ((dirtyFlags & 0x411L) != 0) {
                    if (statusEquals2) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x100000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x431L) != 0) {
                    if (statusEquals2) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x411L) != 0) {
                    statusVisibility = statusEquals2 ? View.GONE : View.VISIBLE;
                    // Status 2 hides the reply and item info views and draws the content in
                    // gray_99; any other status shows them and uses black_33. getColorFromResource
                    // reads the color through the content view's context.
                    contentColor = statusEquals2 ? getColorFromResource(contentView, R.color.gray_99) : getColorFromResource(contentView, R.color.black_33);
                }
            }

            if ((dirtyFlags & 0x441L) != 0 && pojo != null) {
                // read pojo.sendtime
                sendTimeString = TimeUtils.formatTime(Long.valueOf(pojo.sendtime));
            } else {
                sendTimeString = null;
            }
        } else {
            // Nothing in 0x7f9 is set; these values only satisfy Java's definite-assignment rule,
            // since every data mask below is skipped as well.
            statusEquals2 = false;
            contentPojo = null;
            deleteVisibility = 0;
            contentColor = 0;
            pojoIsMine = false;
            imgsPojo = null;
            replyString = null;
            avatarPojo = null;
            sendTimeString = null;
        }

        // 0x2000 is set above only when the status check ran and found a status other than 2;
        // ismine is then read from the pojo again for the subscribe decision below.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (pojo != null) {
                // read pojo.ismine
                pojoIsMine = pojo.ismine;
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (pojoIsMine) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        int subscribeVisibility;
        if ((dirtyFlags & 0x431L) != 0) {
            // status 2 hides the subscribe view just like an own post
            if (statusEquals2) {
                // Only the local flag changes, and only after deleteVisibility was fixed, so
                // status 2 hides the subscribe view without showing the delete view.
                pojoIsMine = true;
            }
            if ((dirtyFlags & 0x431L) != 0) {
                if (pojoIsMine) {
                    dirtyFlags = 0x40000L | dirtyFlags;
                } else {
                    dirtyFlags = 0x20000L | dirtyFlags;
                }
            }
            // Worked cases: status 1 with ismine false gives VISIBLE; status 1 with ismine true
            // gives GONE; status 2 gives GONE whatever ismine holds.
            subscribeVisibility = pojoIsMine ? View.GONE : View.VISIBLE;
        } else {
            subscribeVisibility = 0;
        }

        // Only a full rebind attaches listeners. The constructor triggers one through
        // invalidateAll, and later setters never repeat it.
        if ((dirtyFlags & 0x400L) != 0) {
            this.avatarView.setOnClickListener(onAvatarClickListener);
            // The container, not the reply view, gets the source-1 listener, so a tap anywhere on
            // the header that no child handles opens the item.
            this.container.setOnClickListener(onReplyClickListener);
            this.deleteView.setOnClickListener(onDeleteClickListener);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            DataBindingAdapters.bindAvatarUrl(this.avatarView, avatarPojo);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            NineGridChildLayout.bindImages(this.imagesLayout, imgsPojo);
        }
        if ((dirtyFlags & 0x431L) != 0) {
            this.subscribeView.setVisibility(subscribeVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            this.deleteView.setVisibility(deleteVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.replyView, replyString);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.replyView.setVisibility(statusVisibility);
            this.contentView.setTextColor(contentColor);
            this.itemInfoView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentPojo);
        }
        if ((dirtyFlags & 0x401L) != 0) {
            // Mask 0x401 holds no property bit: the identity view gets the whole pojo, so
            // single-property notifications do not refresh it, only a new pojo, a BR._all change
            // or a full rebind.
            CmntyAssemblyIdentityView.bindMasterData(this.identityView, pojo);
        }
        if ((dirtyFlags & 0x441L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, sendTimeString);
        }
    }

    // click callbacks, dispatched by source id
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {

        // Source 1, the container, passes the position and the pojo; source 2, the avatar, passes
        // only the pojo; source 3, the delete view, asks for a delete confirmation and passes
        // nothing. With no callback set, each click is ignored.
        switch (sourceId) {
            case 1: {
                AttitudeDetailsPojo pojo = this.pojo;
                AttitudeDetailsPresenter callback = this.callback;
                Integer position = this.position;
                boolean ifCallbackNotNull = (callback) != (null);
                if (ifCallbackNotNull) {
                    callback.onItemClick(position.intValue(), pojo);
                }
                break;
            }
            case 2: {
                AttitudeDetailsPojo pojo = this.pojo;
                AttitudeDetailsPresenter callback = this.callback;
                boolean ifCallbackNotNull = (callback) != (null);
                if (ifCallbackNotNull) {
                    callback.onDetailClick(pojo);
                }
                break;
            }
            case 3: {
                AttitudeDetailsPresenter callback = this.callback;
                boolean ifCallbackNotNull = (callback) != (null);
                if (ifCallbackNotNull) {
                    callback.showDeleteConfirm();
                }
                break;
            }
        }
    }

    public static HeadAttitudeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAttitudeDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate creates the binding through the given component; root and
        // attachToRoot are handed to the inflater.
        return DataBindingUtil.inflate(inflater, R.layout.head_attitude_details, root, attachToRoot, bindingComponent);
    }

    public static HeadAttitudeDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAttitudeDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller adds the returned root view to a container; bind
        // checks the tag first.
        return bind(inflater.inflate(R.layout.head_attitude_details, null, false), bindingComponent);
    }

    public static HeadAttitudeDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HeadAttitudeDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view with another tag, or none, is refused before
        // the constructor casts its children.
        if (!"layout/head_attitude_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadAttitudeDetailsBinding(bindingComponent, view);
    }
}
