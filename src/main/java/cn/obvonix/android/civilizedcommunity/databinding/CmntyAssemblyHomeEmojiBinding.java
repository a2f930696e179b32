/*
 * Binds one emoji message item of a list. The ResultBean's emoji record supplies an avatar URL and
 * emoji content, each drawn into two image views, and the bean's sentbyself flag decides which of
 * two RelativeLayouts is shown. Setters and observed-field callbacks OR bits into dirtyFlags and
 * request a rebind; executeBindings consumes the bits under the lock and updates only the views
 * tied to them. Three click sources feed one callback: the outer container calls onItemClick on
 * the presenter, and both avatar images call openUser with the emoji's uguid.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;

public class CmntyAssemblyHomeEmojiBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by id.
        sViewsWithIds = null;
    }

    // views
    public final ImageView avatarImage;
    public final ImageView avatarImageAlt;
    public final ImageView contentImage;
    public final ImageView contentImageAlt;
    private final FrameLayout containerLayout;
    private final RelativeLayout selfLayout;
    private final RelativeLayout otherLayout;
    public final CmntyAssemblyIdentityView identityView;
    // variables
    private CmntyAssemblyHomePojo.ResultBean resultBean;
    private CmntyAssemblyHomePresenter listener;
    private Integer position;
    private final View.OnClickListener avatarClickListener;
    private final View.OnClickListener containerClickListener;
    private final View.OnClickListener emojiClickListener;
    /**
     * Pending-work bits: 0x1 item changed, 0x2 emoji replaced or fully changed, 0x4 presenter, 0x8
     * position, 0x10 full refresh. The -1 start is overwritten by invalidateAll in the
     * constructor, and every later access is under synchronized(this).
     */
    private long dirtyFlags = -1;

    public CmntyAssemblyHomeEmojiBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 2 observed local fields: id 0 the ResultBean, id 1 its emoji record.
        super(bindingComponent, root, 2);
        // 8 slots: 0 the FrameLayout root, 1 and 5 the two RelativeLayouts, 2 and 6 the avatars, 4
        // and 7 the emoji images, 3 the identity view.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.avatarImage = (ImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.avatarImageAlt = (ImageView) bindings[2];
        this.avatarImageAlt.setTag(null);
        this.contentImage = (ImageView) bindings[4];
        this.contentImage.setTag(null);
        this.contentImageAlt = (ImageView) bindings[7];
        this.contentImageAlt.setTag(null);
        this.containerLayout = (FrameLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.selfLayout = (RelativeLayout) bindings[1];
        this.selfLayout.setTag(null);
        this.otherLayout = (RelativeLayout) bindings[5];
        this.otherLayout.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[3];
        this.identityView.setTag(null);
        setRootTag(root);
        // listeners
        avatarClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        containerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        emojiClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Sets only 0x10, which all masks in executeBindings include, so the first bind sets
        // listeners, images, visibility and identity.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            case BR.presenter:
                setListener((CmntyAssemblyHomePresenter) variable);
                return true;
            case BR.itemData:
                setResultBean((CmntyAssemblyHomePojo.ResultBean) variable);
                return true;
        }
        return false;
    }

    public void setResultBean(CmntyAssemblyHomePojo.ResultBean resultBean) {
        // Registers the bean as observed field 0 so its changes reach onChangeResultBean.
        updateRegistration(0, resultBean);
        this.resultBean = resultBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyAssemblyHomePojo.ResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Sets 0x4, which no mask tests, so no view changes; the click callback reads the presenter
     * when the click happens.
     */
    public void setListener(CmntyAssemblyHomePresenter listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyAssemblyHomePresenter getListener() {
        return listener;
    }

    /**
     * 0x8 is also tested by no mask; the position is only read by the container click.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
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
                return onChangeResultBean((CmntyAssemblyHomePojo.ResultBean) object, fieldId);
            case 1:
                return onChangeEmoji((CmntyAssemblyHomePojo.ResultBean.LeavewordBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultBean(CmntyAssemblyHomePojo.ResultBean resultBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only a full change of the emoji is tracked; a change to one of its fields returns false and
     * leaves the images as they are.
     */
    private boolean onChangeEmoji(CmntyAssemblyHomePojo.ResultBean.LeavewordBean emoji, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing in one locked step keeps bits set during the bind for the next
            // pass.
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean resultBean = this.resultBean;
        cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter listener = this.listener;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LeavewordBean emoji = null;
        java.lang.Integer position = this.position;
        java.lang.String emojiContent = null;
        java.lang.String emojiAvatar = null;
        int selfLayoutVisibility;
        int otherLayoutVisibility;

        // 0x13 means the item, its emoji or everything changed, so the emoji is read again and the
        // images redrawn.
        if ((dirtyFlags & 0x13L) != 0) {
            if (resultBean != null) {
                // read resultBean.emoji
                emoji = resultBean.emoji;
            }
            // Moves observed field 1 to the current emoji object, or to none when the bean or its
            // emoji is null.
            updateRegistration(1, emoji);

            // With no emoji both strings stay null and the image adapters receive null.
            if (emoji != null) {
                emojiContent = emoji.content;
                emojiAvatar = emoji.avatar;
            }

            // Visibility and identity depend only on the bean, so an emoji-only change skips them:
            // flags 0x2 pass 0x13 but fail 0x11, and the zero visibilities set below are never
            // applied.
            if ((dirtyFlags & 0x11L) != 0) {
                boolean resultBeanSentByself;
                if (resultBean != null) {
                    resultBeanSentByself = resultBean.sentbyself;
                } else {
                    // A null bean counts as not sent by self.
                    resultBeanSentByself = false;
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (resultBeanSentByself) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // sentbyself true hides selfLayout and shows otherLayout; false does the opposite,
                // so exactly one of the two is visible after this bind.
                selfLayoutVisibility = resultBeanSentByself ? android.view.View.GONE : android.view.View.VISIBLE;
                otherLayoutVisibility = resultBeanSentByself ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                otherLayoutVisibility = 0;
                selfLayoutVisibility = 0;
            }
        } else {
            emojiAvatar = null;
            emojiContent = null;
            otherLayoutVisibility = 0;
            selfLayoutVisibility = 0;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only on full refresh; the three listener objects are final, so attaching them once
            // is enough. avatarImageAlt gets source id 2 and avatarImage id 3.
            this.avatarImage.setOnClickListener(avatarClickListener);
            this.avatarImageAlt.setOnClickListener(emojiClickListener);
            this.containerLayout.setOnClickListener(containerClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Both avatar views receive the same URL and both emoji views the same content,
            // whatever sentbyself is.
            DataBindingAdapters.bindBorderRoundUrl(this.avatarImage, emojiAvatar);
            DataBindingAdapters.bindBorderRoundUrl(this.avatarImageAlt, emojiAvatar);
            DataBindingAdapters.bindEmoji(this.contentImage, emojiContent);
            DataBindingAdapters.bindEmoji(this.contentImageAlt, emojiContent);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.selfLayout.setVisibility(selfLayoutVisibility);
            this.otherLayout.setVisibility(otherLayoutVisibility);

            // The bean, possibly null, is handed on for an item change or a full refresh.
            CmntyAssemblyIdentityView.bindInitData(this.identityView, resultBean);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads the fields at click time, so a presenter or bean set after binding is
        // used without a rebind.
        switch (sourceId) {
            case 1: {
                cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean resultBean = this.resultBean;
                cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter listener = this.listener;
                java.lang.Integer position = this.position;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // position and resultBean may be null; only a non-null presenter is required.
                    listener.onItemClick(position, resultBean);
                }
                break;
            }
            // An avatar click needs presenter, bean and emoji all non-null; if any is null the
            // click does nothing.
            case 2: {
                cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean resultBean = this.resultBean;
                cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter listener = this.listener;
                // resultBean != null
                boolean resultBeanJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // resultBean.emoji
                cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LeavewordBean emoji = null;
                // resultBean.emoji == null
                boolean emojeJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                resultBeanJavaLangObjectNull = (resultBean) != (null);
                if (listenerJavaLangObjectNull) {
                    if (resultBeanJavaLangObjectNull) {


                        emoji = resultBean.emoji;

                        emojeJavaLangObjectNull = (emoji) == (null);
                        if (emojeJavaLangObjectNull) {
                        }
                        else {
                            listener.openUser(emoji.uguid);
                        }
                    }
                }
                break;
            }
            // Same checks and call as case 2, so either avatar view opens the emoji's uguid.
            case 3: {
                cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean resultBean = this.resultBean;
                cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyHomePresenter listener = this.listener;
                // resultBean != null
                boolean resultBeanJavaLangObjectNull = false;
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // resultBean.emoji
                cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LeavewordBean emoji = null;
                // resultBean.emoji == null
                boolean emojeJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                resultBeanJavaLangObjectNull = (resultBean) != (null);
                if (listenerJavaLangObjectNull) {
                    if (resultBeanJavaLangObjectNull) {


                        emoji = resultBean.emoji;

                        emojeJavaLangObjectNull = (emoji) == (null);
                        if (emojeJavaLangObjectNull) {
                        }
                        else {
                            listener.openUser(emoji.uguid);
                        }
                    }
                }
                break;
            }
        }
    }


    public static CmntyAssemblyHomeEmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeEmojiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_emoji, root, attachToRoot, bindingComponent);
    }

    public static CmntyAssemblyHomeEmojiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeEmojiBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so container layout params are not applied, then checks the
        // tag in bind.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_emoji, null, false), bindingComponent);
    }

    public static CmntyAssemblyHomeEmojiBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeEmojiBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout has a different or no tag and is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/item_cmnty_assembly_home_assembly_emoji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeEmojiBinding(bindingComponent, view);
    }

}
