/*
 * Fills the activity_b_comment_detail screen from a BusinessDetailsCommentPojo: avatar image,
 * nickname, time and content text. A new pojo, or a property change from the observed pojo, sets
 * bits in dirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and updates only the views whose mask overlaps them. The toolbar, like
 * layouts, recycler views and image grid are looked up once in the constructor and exposed for
 * other code to drive; nothing here writes to them. Every static inflate and bind path ends in the
 * constructor, and bind first rejects a view whose tag names another layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;

public class ActivityBCommentDetailBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the array from
     * mapBindings, giving slots 5 to 13; slots 0 to 4 are the tagged views that executeBindings
     * writes.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.layout_nine_grid, 6);
        sViewsWithIds.put(R.id.ll_like, 7);
        sViewsWithIds.put(R.id.like_like, 8);
        sViewsWithIds.put(R.id.like_comment, 9);
        sViewsWithIds.put(R.id.ll_comment, 10);
        sViewsWithIds.put(R.id.ll_likes, 11);
        sViewsWithIds.put(R.id.rv_zancount, 12);
        sViewsWithIds.put(R.id.rc_cmt, 13);
    }
    // views
    public final ImageView avatarView;
    public final NineGridChildLayout imagesLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView commentLikeView;
    public final cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView likeView;
    public final LinearLayout commentLayout;
    public final LinearLayout likeLayout;
    public final LinearLayout likesLayout;
    private final LinearLayout rootLayout;
    private final TextView timeView;
    public final RecyclerView commentsView;
    public final RecyclerView likesView;
    public final Toolbar toolbar;
    public final TextView contentView;
    public final TextView nicknameView;
    // variables
    private BusinessDetailsCommentPojo pojo;

    // 0x1 pojo, 0x2 avatar, 0x4 nickname, 0x8 cmttime, 0x10 content, 0x20 rebind all
    private long dirtyFlags = -1L;

    /**
     * mapBindings is asked for 14 slots, one per entry of sViewsWithIds plus the five bound views,
     * whose tags are then cleared. The 1 passed to super matches the single observed field that
     * setPojo registers as local id 0. invalidateAll runs last, so the -1 start value is replaced
     * by the rebind-all bit before any binding pass.
     */
    public ActivityBCommentDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.imagesLayout = (NineGridChildLayout) bindings[6];
        this.commentLikeView = (LikeView) bindings[9];
        this.likeView = (LikeView) bindings[8];
        this.commentLayout = (LinearLayout) bindings[10];
        this.likeLayout = (LinearLayout) bindings[7];
        this.likesLayout = (LinearLayout) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.commentsView = (RecyclerView) bindings[13];
        this.likesView = (RecyclerView) bindings[12];
        this.toolbar = (Toolbar) bindings[5];
        this.contentView = (TextView) bindings[4];
        this.contentView.setTag(null);
        this.nicknameView = (TextView) bindings[2];
        this.nicknameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed in: 0x20 alone is enough, because each of the four view
            // masks in executeBindings contains it.
            dirtyFlags = 0x20L;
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

    // variable id 307: pojo
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.itemData is accepted; any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.itemData == variableId) {
            setPojo((BusinessDetailsCommentPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPojo(BusinessDetailsCommentPojo Pojo) {
        // Moves observed slot 0 to the new pojo, so its later property notifications arrive
        // through onFieldChange with local id 0.
        updateRegistration(0, Pojo);
        this.pojo = Pojo;
        synchronized (this) {
            // Bit 0x1 is in every view mask (0x23, 0x25, 0x29, 0x31), so a new pojo rewrites all
            // four bound views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public BusinessDetailsCommentPojo getPojo() {
        return pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The pojo registered in setPojo is the only observed field, so only local id 0 is handled
        // and anything else reports no change.
        switch (localFieldId) {
            case 0:
                return onPojoChanged((BusinessDetailsCommentPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id into the bit of the single view that shows it; a cmttime change, for
     * example, sets only 0x8, so only timeView is rewritten. BR._all sets the pojo bit, which
     * covers every view. Any other property returns false and marks nothing.
     */
    private boolean onPojoChanged(BusinessDetailsCommentPojo Pojo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.avatar: { // avatar
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.cmttime: { // cmttime
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.content: { // content
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.nickname: { // nickname
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving while the views are
            // written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BusinessDetailsCommentPojo pojo = this.pojo;
        String cmttimePojo = null;
        java.lang.String contentPojo = null;
        java.lang.String avatarPojo = null;
        java.lang.String nicknamePojo = null;

        // 0x3f is the union of all six bits; when none is set, the four values stay null and no
        // view is touched below.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Each read uses the same mask as its view update further down. With a null pojo the
            // value stays null and the view is still written with null.
            if ((dirtyFlags & 0x29L) != 0) {

                if (pojo != null) {
                    // read pojo.cmttime
                    cmttimePojo = pojo.cmttime;
                }
            }

            if ((dirtyFlags & 0x31L) != 0) {

                if (pojo != null) {
                    // read pojo.content
                    contentPojo = pojo.content;
                }
            }

            if ((dirtyFlags & 0x23L) != 0) {

                if (pojo != null) {
                    // read pojo.avatar
                    avatarPojo = pojo.avatar;
                }
            }

            if ((dirtyFlags & 0x25L) != 0) {

                if (pojo != null) {
                    // read pojo.nickname
                    nicknamePojo = pojo.nickname;
                }
            }
        }
        // Worked case: only avatar changed, so dirtyFlags is 0x2; 0x2 & 0x23 is nonzero while
        // 0x29, 0x31 and 0x25 each give zero, so only the avatar image is reloaded.
        if ((dirtyFlags & 0x23L) != 0) {
            DataBindingAdapters.bindRoundUrlAlt(this.avatarView, avatarPojo);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            DataBindingAdapters.bindYmdHmString(this.timeView, cmttimePojo);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, contentPojo);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameView, nicknamePojo);
        }
    }

    public static ActivityBCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBCommentDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_b_comment_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityBCommentDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBCommentDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the caller must add the root view to a container itself;
        // bind then checks the tag before the constructor casts any child.
        return bind(inflater.inflate(R.layout.activity_b_comment_detail, null, false), bindingComponent);
    }

    public static ActivityBCommentDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBCommentDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout root carries this tag; a view with another tag, or none, fails here before
        // any of its children are cast.
        if (!"layout/activity_b_comment_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBCommentDetailBinding(bindingComponent, view);
    }
}
