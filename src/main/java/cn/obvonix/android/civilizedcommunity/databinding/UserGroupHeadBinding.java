/*
 * Connects the head_user_group_fragment layout to a UserGroupPojo and shows its created and joined
 * counts as labelled text. setUserGroup observes the object. A whole-object change marks both
 * counts dirty, while a createcount or joincount notification marks only its own bit, so
 * executeBindings rebuilds and writes just the affected text. The presenter and the position are
 * stored for callers but feed no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserGroupFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class UserGroupHeadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the ids of the three views with no binding expression, at slots 3 to 5.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TextView tvFootState;
    public final RecyclerView headRecyclerview;
    public final ProgressBar progressBar;
    private final LinearLayout llRoot;
    private final TextView tvCreateCount;
    private final TextView tvJoinCount;
    private UserGroupPojo userGroup;
    private UserGroupFragment presenter;
    private Integer position;
    /**
     * Bit 1 marks the user group, bit 8 createcount, bit 16 joincount and bit 32 a full rebind.
     * The value -1 lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_reclerview, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.tv_foot_state_dec, 5);
    }

    public UserGroupHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Builds 6 slots: slots 0 to 2 come from binding tags and have their tags cleared, and
        // slots 3 to 5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headRecyclerview = (RecyclerView) bindings[3];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvCreateCount = (TextView) bindings[1];
        this.tvCreateCount.setTag(null);
        this.tvJoinCount = (TextView) bindings[2];
        this.tvJoinCount.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.tvFootState = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public static UserGroupHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static UserGroupHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_user_group_fragment, root, attachToRoot, bindingComponent);
    }

    public static UserGroupHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static UserGroupHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_user_group_fragment, null, false), bindingComponent);
    }

    public static UserGroupHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UserGroupHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag throws, with the actual tag in the message.
        if ("layout/head_user_group_fragment_0".equals(view.getTag())) {
            return new UserGroupHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 alone is enough, because both text masks below include it.
            this.dirtyFlags = 32;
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
        // Returns false for ids this layout does not declare; a value of the wrong type for a
        // known id fails at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setUserGroup((UserGroupPojo) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setPresenter((UserGroupFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUserGroup(UserGroupPojo UserGroup) {
        // Registers the group under local id 0 so its field notifications reach onChangeUserGroup.
        updateRegistration(0, UserGroup);
        this.userGroup = UserGroup;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public UserGroupPojo getUserGroup() {
        return this.userGroup;
    }

    public void setPresenter(UserGroupFragment Presenter) {
        // Only stored: no dirty bit and no rebind.
        this.presenter = Presenter;
    }

    public UserGroupFragment getPresenter() {
        return this.presenter;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeUserGroup((UserGroupPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUserGroup(UserGroupPojo UserGroup, int fieldId) {
        switch (fieldId) {
            // A whole-object change sets bit 1, which is in both text masks, so both labels are
            // rebuilt.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            // A createcount notification sets only bit 8, so the flags pass mask 41 but not 49 and
            // only tvCreateCount is rebuilt.
            case BR.createcount:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case BR.joincount:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String joinCountText = null;
        String javaLangStringTvJoinCount = null;
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock, so changes made during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UserGroupPojo userGroup = this.userGroup;
        // Both counts default to 0, so a null group shows 0 in both labels.
        int userGroupJoincount = 0;
        int userGroupCreatecount = 0;
        // 57 is 1, 8, 16 and 32 combined: any bit that affects a view.
        if ((dirtyFlags & 57) != 0) {
            // 49 is 1, 16 and 32: the group, joincount or a full rebind.
            if ((dirtyFlags & 49) != 0) {
                if (userGroup != null) {
                    userGroupJoincount = userGroup.joincount;
                }
                // Concatenates the my_join, left_parentheses and right_parentheses resource
                // strings, all read through tvJoinCount's resources, with the count between the
                // parentheses strings. A count of 3 puts "3" there.
                joinCountText = new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(this.tvJoinCount.getResources().getString(R.string.my_join)).append(this.tvJoinCount.getResources().getString(R.string.left_parentheses)).toString()).append(userGroupJoincount).toString()).append(this.tvJoinCount.getResources().getString(R.string.right_parentheses)).toString();
            }
            // 41 is 1, 8 and 32: the group, createcount or a full rebind.
            if ((dirtyFlags & 41) != 0) {
                if (userGroup != null) {
                    userGroupCreatecount = userGroup.createcount;
                }
                // Despite its name, this local holds the create-count label, built the same way
                // from tvCreateCount's resources and my_create.
                javaLangStringTvJoinCount = new StringBuilder().append(new StringBuilder().append(new StringBuilder().append(this.tvCreateCount.getResources().getString(R.string.my_create)).append(this.tvCreateCount.getResources().getString(R.string.left_parentheses)).toString()).append(userGroupCreatecount).toString()).append(this.tvCreateCount.getResources().getString(R.string.right_parentheses)).toString();
            }
        }
        // Uses the same masks as the building steps, so a text is written only when it was rebuilt
        // in this pass.
        if ((dirtyFlags & 41) != 0) {
            TextViewBindingAdapter.setText(this.tvCreateCount, javaLangStringTvJoinCount);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.tvJoinCount, joinCountText);
        }
    }
}
