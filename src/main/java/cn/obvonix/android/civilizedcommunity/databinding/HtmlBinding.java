/*
 * Fills the layout_html card from a JsoupPojo: its imgs list goes to the icon through
 * DataBindingAdapters.bindHtmlImage, and its title and content go to two TextViews. A ChatFragment
 * and an item position are also held, and tapping the tips container calls the fragment's
 * sendPreviewMessage with that position and the post. The post is watched as observable slot 0, so
 * when it reports a change onFieldChange marks it dirty and the next executeBindings pass reads
 * its fields again. Dirty bits are 0x1 for the post, 0x2 for the listener, 0x4 for the position
 * and 0x8 for full invalidation.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class HtmlBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone, listed with their array slots; slots 1 to 4 come from views that
     * carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tips, ll_content and ad_type take slots 5, 6 and 7.
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ad_type, 7);
    }
    // views
    public final TextView adType;
    public final RelativeLayout tipsContainer;
    public final ImageView icon;
    public final LinearLayout contentLayout;
    private final LinearLayout rootLayout;
    public final TextView titleView;
    public final SuperTextView tipsView;
    public final TextView contentView;
    // variables
    private JsoupPojo post;
    private ChatFragment listener;
    /**
     * Boxed position; it is unboxed only when the tips container is tapped.
     */
    private Integer position;
    // listeners
    private final View.OnClickListener clickCallback;

    public HtmlBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable objects this binding watches: only the post, in slot 0.
        super(bindingComponent, root, 1);
        // 8 slots: root 0, tipsContainer 1, titleView 2, icon 3, contentView 4, plus the three
        // views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.adType = (TextView) bindings[7];
        this.tipsContainer = (RelativeLayout) bindings[1];
        // Tags are cleared only on views found through binding tags; the views found by id keep
        // their tags.
        this.tipsContainer.setTag(null);
        this.icon = (ImageView) bindings[3];
        this.icon.setTag(null);
        this.contentLayout = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.tipsView = (SuperTextView) bindings[5];
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The click callback must exist before this first pass, because bit 0x8 attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 makes the next pass both attach the click handler and apply the post, because
            // 0x8 is part of the 0x9 mask.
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
        boolean variableSet = true;
        // Each of the three ids casts to its own type; a wrong type throws ClassCastException, and
        // an unknown id returns false.
        if (BR.itemData == variableId) {
            setPost((JsoupPojo) variable);
        } else if (BR.presenter == variableId) {
            setListener((ChatFragment) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPost(JsoupPojo Post) {
        // Moves observation from the previous post to this one in slot 0, so that changes to the
        // post reach onFieldChange; passing null stops the observation.
        updateRegistration(0, Post);
        this.post = Post;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public JsoupPojo getPost() {
        return post;
    }

    public void setListener(ChatFragment Listener) {
        this.listener = Listener;
        synchronized (this) {
            // executeBindings tests neither 0x2 here nor 0x4 below; the click path reads the
            // listener and position at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ChatFragment getListener() {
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
        // Only slot 0, the post, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangePost((JsoupPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangePost(JsoupPojo Post, int fieldId) {
        switch (fieldId) {
            // Only a change reported for the whole object (BR._all) dirties the post; a change to
            // a single property returns false and causes no rebind.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These stay null when the post is null, so null is passed to the icon adapter and both
        // text setters.
        java.util.List<java.lang.String> postImgs = null;
        java.lang.String postContent = null;
        cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo post = this.post;
        cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatFragment listener = this.listener;
        java.lang.String postTitle = null;
        java.lang.Integer position = this.position;

        // 0x9 is 0x1 | 0x8, so the post is read when it changed or on full invalidation; for
        // example flags 0x2 (listener only) & 0x9 give 0, and the views are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {


            if (post != null) {
                // read post.imgs
                postImgs = post.imgs;
                // read post.content
                postContent = post.content;
                // read post.title
                postTitle = post.title;
            }
        }
        // The click handler is attached only on full invalidation; a new listener doesn't need
        // re-attaching, because the callback reads the field.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tipsContainer.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindHtmlImage(this.icon, postImgs);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, postTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, postContent);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.obvonix.android.civilizedcommunity.Entity.JsoupPojo post = this.post;
        cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatFragment listener = this.listener;
        java.lang.Integer position = this.position;
        boolean listenerJava0Empty = false;
        listenerJava0Empty = listener != null;

        // A tap made before a listener is set is ignored.
        if (listenerJava0Empty) {

            // position is unboxed here, and the post passed is the one held at tap time, which may
            // differ from the one last drawn.
            listener.sendPreviewMessage(position.intValue(), post);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static HtmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HtmlBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_html, root, attachToRoot, bindingComponent);
    }

    public static HtmlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HtmlBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_html, null, false), bindingComponent);
    }

    public static HtmlBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static HtmlBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of layout_html carries this tag; any other view, or one with no tag,
        // throws.
        if (!"layout/layout_html_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HtmlBinding(bindingComponent, view);
    }
}
