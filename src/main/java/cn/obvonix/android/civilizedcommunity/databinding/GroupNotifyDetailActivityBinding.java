/*
 * Shows one group notice from a GroupNotifyPojo: avatar, author, role badge, time, title and
 * content. setPojo registers the pojo for observation, so each property change sets its own dirty
 * bit through onPojoChanged. executeBindings then rewrites only the views whose masks match. The
 * role badge is derived from gidnfy. A value of 0 gives a golden background with the systemadmin
 * text. A value of 1 gives the red background with the gower text, and any other value gives the
 * red background with the admin text. Toolbar and nine-grid layout are exposed for callers and are
 * not bound.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupNotifyPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.NineGridChildLayout;

public class GroupNotifyDetailActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Toolbar and nine-grid layout take slots 7 and 8, after the six expression-bound views in
        // slots 1 to 6; with the root that makes 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.layout_nine_grid, 8);
    }
    // views
    public final NineGridChildLayout layoutNineGrid;
    public final Toolbar toolbar;
    public final LinearLayout rootLayout;
    private final ImageView ivAvatar;
    private final TextView tvAuthor;
    private final TextView tvRole;
    private final TextView tvTime;
    private final TextView tvTitle;
    private final TextView tvContent;
    // variables
    private GroupNotifyPojo pojo;

    public GroupNotifyDetailActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setPojo fills.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.layoutNineGrid = ((NineGridChildLayout) bindings[8]);
        this.ivAvatar = ((ImageView) bindings[1]);
        this.ivAvatar.setTag(null);
        this.tvAuthor = ((TextView) bindings[2]);
        this.tvAuthor.setTag(null);
        this.tvRole = ((TextView) bindings[3]);
        this.tvRole.setTag(null);
        this.tvTime = ((TextView) bindings[4]);
        this.tvTime.setTag(null);
        this.tvTitle = ((TextView) bindings[5]);
        this.tvTitle.setTag(null);
        this.tvContent = ((TextView) bindings[6]);
        this.tvContent.setTag(null);
        this.toolbar = ((Toolbar) bindings[7]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is a new or wholly changed pojo, 0x2 avatar, 0x4 author, 0x8 gidnfy, 0x10 time, 0x20
     * title, 0x40 content and 0x80 a full invalidation. Bits from 0x100 upward are only set on the
     * local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x80 alone suffices because every view's mask in executeBindings includes
                // it.
                mDirtyFlags = 0x80L;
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
        switch (variableId) {
            // Id 403 is the only variable accepted, and it must be a GroupNotifyPojo or the cast
            // throws. Any other id returns false.
            case 403 :
                setPojo((GroupNotifyPojo) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPojo(GroupNotifyPojo Pojo) {
        // Registers the new object as observed field 0 before storing it, so its later property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Pojo);
        this.pojo = Pojo;
        synchronized (this) {
            // Bit 0x1 appears in every view mask, so a new pojo, even null, refreshes all six
            // bound views.
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public GroupNotifyPojo getPojo() {
        return pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPojoChanged((GroupNotifyPojo) object, fieldId);
        }
        return false;
    }
    private boolean onPojoChanged(GroupNotifyPojo Pojo, int fieldId) {
        // Each known property sets just its own bit and returns true, which marks the change as
        // relevant so a rebind follows. BR._all sets 0x1 like a new pojo, and an unknown property
        // returns false with no bit set.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
            // author
            case BR.author: {
                synchronized(this) {
                        mDirtyFlags |= 0x4;
                }
                return true;
            }
            // avatar
            case BR.avatar: {
                synchronized(this) {
                        mDirtyFlags |= 0x2;
                }
                return true;
            }
            // gidnfy
            case BR.gidnfy: {
                synchronized(this) {
                        mDirtyFlags |= 0x8;
                }
                return true;
            }
            // time
            case BR.time: {
                synchronized(this) {
                        mDirtyFlags |= 0x10;
                }
                return true;
            }
            // title
            case BR.title: {
                synchronized(this) {
                        mDirtyFlags |= 0x20;
                }
                return true;
            }
            // content
            case BR.content: {
                synchronized(this) {
                        mDirtyFlags |= 0x40;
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
        int PojoGidnfy = 0;
        java.lang.String Pojo3title = null;
        java.lang.String PojoContent = null;
        final GroupNotifyPojo Pojo = this.pojo;
        java.lang.String PojoAuthor = null;
        java.lang.String PojoTime = null;
        Drawable tvRolejavaLangObjectNullTvRoleAndroidDrawableShapeTextGoldenShadowTvRoleAndroidDrawableShapeTextRedShadowNormal;
        java.lang.String PojoAvatar;
        boolean PojoGidnfyInt0;

        // 0xff is the union of all field bits; when none is set, the locals stay null or zero and
        // no view is written below.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0x89 combines full invalidation, gidnfy and a new pojo, the three causes that can
            // change the role badge.
            if ((dirtyFlags & 0x89L) != 0) {
                // A null pojo leaves gidnfy at 0, so it gets the gidnfy-0 badge.
                if (Pojo != null) {
                    // read Pojo.gidnfy
                    PojoGidnfy = Pojo.gidnfy;
                }
                // read Pojo.gidnfy == 0
                PojoGidnfyInt0 = PojoGidnfy == 0;
                if ((dirtyFlags & 0x89L) != 0) {
                    if (PojoGidnfyInt0) {
                        // 0x400 marks the non-zero case, which the role-text step below resolves
                        // further. 0x200, 0x800 and 0x100 are set but never tested.
                        dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x100L | 0x400L;
                    }
                }
                // gidnfy 0 selects the golden drawable; every other value selects the red one.
                tvRolejavaLangObjectNullTvRoleAndroidDrawableShapeTextGoldenShadowTvRoleAndroidDrawableShapeTextRedShadowNormal = PojoGidnfyInt0
                        ? getDrawableFromResource(tvRole, R.drawable.shape_text_golden_shadow)
                        : getDrawableFromResource(tvRole, R.drawable.shape_text_red_shadow_normal);
            } else {
                PojoGidnfy = 0;
                tvRolejavaLangObjectNullTvRoleAndroidDrawableShapeTextGoldenShadowTvRoleAndroidDrawableShapeTextRedShadowNormal = null;
                PojoGidnfyInt0 = false;
            }
            // Each text is read only when its own bit, a new pojo or a full invalidation is set.
            // With a null pojo it stays null, which clears that view.
            if ((dirtyFlags & 0xa1L) != 0 && Pojo != null) {
                // read Pojo.title
                Pojo3title = Pojo.title;
            }
            if ((dirtyFlags & 0xc1L) != 0 && Pojo != null) {
                // read Pojo.content
                PojoContent = Pojo.content;
            }
            if ((dirtyFlags & 0x85L) != 0 && Pojo != null) {
                // read Pojo.author
                PojoAuthor = Pojo.author;
            }
            if ((dirtyFlags & 0x91L) != 0 && Pojo != null) {
                // read Pojo.time
                PojoTime = Pojo.time;
            }
            if ((dirtyFlags & 0x83L) != 0 && Pojo != null) {
                // read Pojo.avatar
                PojoAvatar = Pojo.avatar;
            } else {
                PojoAvatar = null;
            }
        } else {
            PojoAvatar = null;
            PojoGidnfy = 0;
            tvRolejavaLangObjectNullTvRoleAndroidDrawableShapeTextGoldenShadowTvRoleAndroidDrawableShapeTextRedShadowNormal = null;
            PojoGidnfyInt0 = false;
        }

        java.lang.String roletemp;
        // Bit 0x400 is set only for non-zero gidnfy; 1 then gives the gower string and any other
        // value the admin string. Example: gidnfy changes to 2, so onPojoChanged sets 0x8, this
        // pass adds 0x100 and 0x400, and tvRole gets the red drawable with the admin text. The
        // other five views keep their content because none of their masks includes 0x8.
        if ((dirtyFlags & 0x400L) != 0) {
            // read Pojo.gidnfy == 1
            boolean PojoGidnfyInt1 = PojoGidnfy == 1;
            if ((dirtyFlags & 0x400L) != 0) {
                if (PojoGidnfyInt1) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            roletemp = PojoGidnfyInt1 ? tvRole.getResources().getString(R.string.gower)
                    : tvRole.getResources().getString(R.string.admin);
        } else {
            roletemp = null;
        }
        // For gidnfy 0 the systemadmin string replaces the text. When 0x89 is clear the text is
        // reset to null, but then tvRole is not written anyway.
        if ((dirtyFlags & 0x89L) != 0) {
            if (PojoGidnfyInt0) {
                roletemp = tvRole.getResources().getString(R.string.systemadmin);
            }
        } else {
            roletemp = null;
        }

        // Each view is written only when its mask matched, so a single property change rewrites
        // one view. bindAvatar may receive null here.
        if ((dirtyFlags & 0x83L) != 0) {
            DataBindingAdapters.bindAvatar(this.ivAvatar, PojoAvatar);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.tvAuthor, PojoAuthor);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            // Background and text are applied together, so the badge colour and label always come
            // from the same gidnfy value.
            ViewBindingAdapter.setBackground(this.tvRole, tvRolejavaLangObjectNullTvRoleAndroidDrawableShapeTextGoldenShadowTvRoleAndroidDrawableShapeTextRedShadowNormal);
            TextViewBindingAdapter.setText(this.tvRole, roletemp);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            // The time string goes through bindYmdHmString instead of being set directly as text.
            DataBindingAdapters.bindYmdHmString(this.tvTime, PojoTime);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, Pojo3title);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.tvContent, PojoContent);
        }
    }
    public static GroupNotifyDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GroupNotifyDetailActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_notify_detail, root, attachToRoot, bindingComponent);
    }
    public static GroupNotifyDetailActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GroupNotifyDetailActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then performs the tag check.
        return bind(inflater.inflate(R.layout.activity_group_notify_detail, null, false), bindingComponent);
    }
    public static GroupNotifyDetailActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupNotifyDetailActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the root's tag is exactly
        // layout/activity_group_notify_detail_0, so a view from any other layout or without a tag
        // is refused.
        if (!"layout/activity_group_notify_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupNotifyDetailActivityBinding(bindingComponent, view);
    }
}
