/*
 * Binds the head_subject_details header. It fills six TextViews from a SubjectDetailsPojo with the
 * subject name, editor name, show time, type name, read count and attitude count, and it hides the
 * type label when there is no type name. The pojo is observed in field slot 0; its property
 * changes reach onChangeSubjectDetails, which sets one dirty bit per property, while
 * setSubjectDetails and invalidateAll set broader bits. executeBindings snapshots and clears the
 * mask under the lock and refreshes only the views whose mask overlaps it. The adapter and
 * position are only stored.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.SubjectDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class SubjectDetailsHeaderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id alone; all seven, root included, come from binding tags, hence
        // the 7 slots requested.
        sViewsWithIds = null;
    }

    public final LinearLayout root;
    private final TextView SubjectName;
    private final TextView ShowTime;
    private final TextView TypeName;
    private final TextView ReadCount;
    private final TextView AttitudeCount;
    public final TextView EditName;

    private SubjectDetailsPojo subjectDetails;

    private ItemClickListener adapter;

    private Integer position;

    /**
     * Bits: 0x1 whole pojo, 0x8 subjectname, 0x10 editname, 0x20 showtime, 0x40 typename, 0x80
     * clickcount, 0x100 attcount, 0x200 full rebind. Every bit is set at start.
     */
    private long dirtyFlags = -1L;

    public SubjectDetailsHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.SubjectName = (TextView) bindings[1];
        this.SubjectName.setTag(null);
        this.ShowTime = (TextView) bindings[3];
        this.ShowTime.setTag(null);
        this.TypeName = (TextView) bindings[4];
        this.TypeName.setTag(null);
        this.ReadCount = (TextView) bindings[5];
        this.ReadCount.setTag(null);
        this.AttitudeCount = (TextView) bindings[6];
        this.AttitudeCount.setTag(null);
        this.EditName = (TextView) bindings[2];
        this.EditName.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every view mask in executeBindings, so this pass refreshes all six
                // text views.
                this.dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Checks presenter, itemData and itemPosition in turn; unknown ids return false, and a
        // value of the wrong type throws ClassCastException.
        if (BR.presenter == variableId) {
            setAdapter((ItemClickListener) variable);
        }
        else if (BR.itemData == variableId) {
            setSubjectDetails((SubjectDetailsPojo) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(ItemClickListener Adapter) {
        this.adapter = Adapter;
    }

    public ItemClickListener getAdapter() {
        return adapter;
    }

    public void setSubjectDetails(SubjectDetailsPojo SubjectDetails) {
        // Switches observation to the new pojo, so property changes on a replaced object stop
        // reaching onFieldChange; bit 0x1 then refreshes every view.
        updateRegistration(0, SubjectDetails);
        this.subjectDetails = SubjectDetails;
        synchronized(this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public SubjectDetailsPojo getSubjectDetails() {
        return subjectDetails;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSubjectDetails((SubjectDetailsPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubjectDetails(SubjectDetailsPojo object, int fieldId) {
        switch (fieldId) {
            case BR._all:
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Each property sets only its own bit; for example, a clickcount change sets 0x80, and
            // only the read-count text (mask 0x281) is redone.
            case BR.attcount: // attcount
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x100L;
                    }
                    return true;
                }
            case BR.clickcount: // clickcount
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x80L;
                    }
                    return true;
                }
            case BR.editname: // editname
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case BR.showtime: // showtime
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case BR.subjectname: // subjectname
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case BR.typename: // typename
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x40L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubjectDetailsPojo subjectDetails = this.subjectDetails;
        String subjectDetailsEditname = null;
        String subjectDetailsSubjectname = null;
        String readCountText = null;
        String subjectDetailsShowtime = null;
        String attitudeCountText = null;
        String subjectDetailsTypename = null;
        int typeNameVisibility = 0;

        // 0x3f9 is the union of every view mask below, so the computation block is entered
        // whenever any of them would apply.
        if ((dirtyFlags & 0x3f9L) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                // A null pojo counts as 0; attcount 12 gives the attitude string, then a blank,
                // then 12.
                int subjectDetailsAttcount = subjectDetails != null ? subjectDetails.attcount : 0;
                attitudeCountText = AttitudeCount.getResources().getString(R.string.attitude) + AttitudeCount.getResources().getString(R.string.blank) + subjectDetailsAttcount;
            }
            // The string fields stay null when the pojo is null, and
            // TextViewBindingAdapter.setText then receives null.
            if ((dirtyFlags & 0x211L) != 0 && subjectDetails != null) {
                subjectDetailsEditname = subjectDetails.editname;
            }
            if ((dirtyFlags & 0x209L) != 0 && subjectDetails != null) {
                subjectDetailsSubjectname = subjectDetails.subjectname;
            }
            if ((dirtyFlags & 0x221L) != 0 && subjectDetails != null) {
                subjectDetailsShowtime = subjectDetails.showtime;
            }
            if ((dirtyFlags & 0x281L) != 0) {
                int subjectDetailsClickcount = subjectDetails != null ? subjectDetails.clickcount : 0;
                // Reads follow the same pattern: clickcount 40 yields the readString resource, a
                // blank, then 40.
                readCountText = ReadCount.getResources().getString(R.string.readString) + ReadCount.getResources().getString(R.string.blank) + subjectDetailsClickcount;
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (subjectDetails != null) {
                    subjectDetailsTypename = subjectDetails.typename;
                }
                // Null and empty type names both count as empty, and the label goes GONE so it
                // takes no space; any other value makes it VISIBLE.
                boolean subjectDetailsTypenameIsEmpty = TextUtils.isEmpty(subjectDetailsTypename);
                if (subjectDetailsTypenameIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
                typeNameVisibility = subjectDetailsTypenameIsEmpty ? View.GONE : View.VISIBLE;
            }
        }

        if ((dirtyFlags & 0x209L) != 0) {
            TextViewBindingAdapter.setText(this.SubjectName, subjectDetailsSubjectname);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // The raw showtime string goes to the project's bindYmdHmString adapter rather than
            // straight to setText.
            DataBindingAdapters.bindYmdHmString(this.ShowTime, subjectDetailsShowtime);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The type label's visibility is applied before its text; both use the same 0x241
            // mask, so they always change together.
            this.TypeName.setVisibility(typeNameVisibility);
            TextViewBindingAdapter.setText(this.TypeName, subjectDetailsTypename);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            TextViewBindingAdapter.setText(this.ReadCount, readCountText);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            TextViewBindingAdapter.setText(this.AttitudeCount, attitudeCountText);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            TextViewBindingAdapter.setText(this.EditName, subjectDetailsEditname);
        }
    }

    public static SubjectDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetailsHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_subject_details, root, attachToRoot, bindingComponent);
    }

    public static SubjectDetailsHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetailsHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_subject_details, null, false), bindingComponent);
    }

    public static SubjectDetailsHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetailsHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from head_subject_details carries this tag; anything else throws
        // before the constructor casts slots to TextView and LinearLayout.
        if (!"layout/head_subject_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubjectDetailsHeaderBinding(bindingComponent, view);
    }
}
