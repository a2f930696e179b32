/*
 * Binds a single tag text view to a GroupTagsPojo, showing its tag name and colouring it by
 * whether select equals 1. The tag is observed in local field slot 0, so a whole-object change or
 * a change to the select or tagname properties sets its own dirty bit. executeBindings then
 * updates only the text, only the colour or both. Each property has its own mask, which keeps a
 * name change from recomputing the colour and the other way round.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupTagsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class TagviewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the one view is the root and is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView tagText;
    private GroupTagsPojo groupTag;
    /**
     * Bit 0x1 marks a new tag object, 0x2 a tagname change, 0x4 a select change and 0x8 a full
     * invalidation; 0x10 and 0x20 appear only on the local copy in executeBindings.
     */
    private long dirtyFlags = -1;

    public TagviewBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, holds the GroupTagsPojo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tagText = (TextView) bindings[0];
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which both the text mask 0xb and the colour mask 0xd contain, so the
            // first pass sets both.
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
        switch (variableId) {
            case BR.pojo:
                setGroupTag((GroupTagsPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setGroupTag(GroupTagsPojo GroupTag) {
        // Registering in slot 0 moves the property listener to the new tag so that its select and
        // tagname changes arrive in onFieldChange.
        updateRegistration(0, GroupTag);
        this.groupTag = GroupTag;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public GroupTagsPojo getGroupTag() {
        return groupTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGroupTag((GroupTagsPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGroupTag(GroupTagsPojo GroupTag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // A select change sets 0x4, which only the colour mask 0xd includes; a tagname change
            // sets 0x2, which only the text mask 0xb includes.
            case BR.select: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.tagname: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        // Other property ids are ignored and return false, so no rebind follows them.
        return false;
    }

    @Override
    protected void executeBindings() {
        java.lang.String groupTagTagname = null;
        int groupTagSelect = 0;
        boolean groupTagSelectIsOn = false;
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GroupTagsPojo groupTag = this.groupTag;
        int groupTagSelectIsOnColorPrimaryAndroidColorBlack22 = 0;

        // Mask 0xf is any of the four bits; the inner masks then split the work between text and
        // colour.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xbL) != 0) {

                // With a null tag the text stays null and select stays 0.
                if (groupTag != null) {
                    // read groupTag.tagname
                    groupTagTagname = groupTag.getTagname();
                }
            }
            // Only the value 1 counts as selected: select 1 gives colorPrimary, while 0, 2 or a
            // null tag gives black_22.
            if ((dirtyFlags & 0xdL) != 0) {
                if (groupTag != null) {
                    // read groupTag.select
                    groupTagSelect = groupTag.getSelect();
                }


                // read groupTag.select == 1
                groupTagSelectIsOn = (groupTagSelect) == (1);
                // Records the branch only in the local flags; the colour block below tests the
                // boolean again.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (groupTagSelectIsOn) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (groupTagSelectIsOn) {
                // getColorFromResource resolves the colour through the text view, so the result is
                // an ARGB int ready for setTextColor.
                groupTagSelectIsOnColorPrimaryAndroidColorBlack22 = getColorFromResource(this.tagText, R.color.colorPrimary);
            } else {
                groupTagSelectIsOnColorPrimaryAndroidColorBlack22 = getColorFromResource(this.tagText, R.color.black_22);
            }
        }
        // Mask 0xb is new tag, tagname change or full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.tagText, groupTagTagname);
        }
        // Mask 0xd is new tag, select change or full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tagText.setTextColor(groupTagSelectIsOnColorPrimaryAndroidColorBlack22);
        }
    }

    public static TagviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TagviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.tagview, root, attachToRoot, bindingComponent);
    }

    public static TagviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TagviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tagview, null, false), bindingComponent);
    }

    public static TagviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TagviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/tagview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TagviewBinding(bindingComponent, view);
    }

}
