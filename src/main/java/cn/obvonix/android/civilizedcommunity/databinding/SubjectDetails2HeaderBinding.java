/*
 * Binds the head_subject_details2 header. It renders a SubjectDetailsPojo as a tag label, a
 * like-state image, a like-count line and an attitude-count line, and it forwards taps on the like
 * and action buttons to a SubjectDetailFragment. The pojo is observed in field slot 0, so its
 * property changes reach onChangeSubjectDetails, which sets one dirty bit per property;
 * setSubjectDetails and invalidateAll set broader bits. executeBindings snapshots the mask and
 * recomputes only the views whose mask overlaps it. The listener is read at tap time, and position
 * is only stored.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.SubjectDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class SubjectDetails2HeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the description WebView is found by id. It lands in slot 7, after the root and the
        // six views reached through binding tags, which gives the 8 slots the constructor
        // requests.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 7);
    }
    
    public final ImageView image;

    public final LinearLayout header;

    public final WebView description;

    public final TextView actionButton;

    private SubjectDetailsPojo subjectDetails;

    private SubjectDetailFragment listener;

    private Integer position;

    /**
     * Bit map used below: 0x1 whole pojo, 0x2 listener, 0x8 tag, 0x10 islike, 0x20 likecount, 0x40
     * attcount, 0x80 full rebind. The mask starts with every bit set.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout likeButton;
    private final TextView tag;
    private final TextView likeCount;
    private final TextView attitudeCount;

    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener actionClickListener;

    public SubjectDetails2HeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.image.setTag(null);
        this.header = (LinearLayout) bindings[0];
        this.header.setTag(null);
        this.tag = (TextView) bindings[1];
        this.tag.setTag(null);
        this.likeButton = (LinearLayout) bindings[2];
        this.likeButton.setTag(null);
        this.likeCount = (TextView) bindings[4];
        this.likeCount.setTag(null);
        this.attitudeCount = (TextView) bindings[5];
        this.attitudeCount.setTag(null);
        this.description = (WebView) bindings[7];
        this.actionButton = (TextView) bindings[6];
        this.actionButton.setTag(null);

        setRootTag(root);
        // Each wrapper calls back into _internalCallbackOnClick with its source id, 1 for the like
        // button and 2 for the action button, so the views never hold the fragment directly.
        likeClickListener = new OnClickListener(this, 1);
        actionClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x80L;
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
        if (BR.itemData == variableId) {
            setSubjectDetails((SubjectDetailsPojo) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((SubjectDetailFragment) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubjectDetails(SubjectDetailsPojo SubjectDetails) {
        // Moves observation from the previous pojo to this one (or to none, for null), so later
        // property changes on the old object no longer mark this binding dirty.
        updateRegistration(0, SubjectDetails);
        this.subjectDetails = SubjectDetails;
        synchronized(this) {
            // Bit 0x1 is part of every data view mask in executeBindings, so a new pojo refreshes
            // the tag, image and both count texts.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public SubjectDetailsPojo getSubjectDetails() {
        return subjectDetails;
    }

    public void setListener(SubjectDetailFragment Listener) {
        this.listener = Listener;
        synchronized(this) {
            // No view mask in executeBindings includes 0x2, so this pass changes no view; the tap
            // handlers pick up the new listener the next time they run.
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public SubjectDetailFragment getListener() {
        return listener;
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
            // Each property maps to its own bit, so a change to, say, likecount only redoes the
            // like-count text (mask 0xa1) and leaves the other views alone.
            case BR.attcount: // attcount
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case BR.islike: // islike
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case BR.likecount: // likecount
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case BR.tag: // tag
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x8L;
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
        String likeCountText = null;
        SubjectDetailsPojo subjectDetails = this.subjectDetails;
        SubjectDetailFragment listener = this.listener;
        boolean subjectDetailsIslike = false;
        String attitudeCountText = null;
        String subjectDetailsTag = null;
        int tagVisibility = 0;

        // 0xf9 is the union of every bit a data view depends on; when only the listener bit 0x2 is
        // set, the whole computation is skipped.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                // A null pojo counts as 0. With attcount 3, the text is the attitude string, a
                // left parenthesis, a blank, 3, a blank and a right parenthesis, all drawn from
                // string resources.
                int subjectDetailsAttcount = subjectDetails != null ? subjectDetails.attcount : 0;
                String attitudePrefix = attitudeCount.getResources().getString(R.string.attitude)
                        + attitudeCount.getResources().getString(R.string.left_parentheses)
                        + attitudeCount.getResources().getString(R.string.blank) + subjectDetailsAttcount;
                String attitudeWithBlank = attitudePrefix + attitudeCount.getResources().getString(R.string.blank);
                attitudeCountText = attitudeWithBlank + attitudeCount.getResources().getString(R.string.right_parentheses);
            }
            // islike stays false when the pojo is null, and that false is what bindSubjectLike
            // receives.
            if ((dirtyFlags & 0x91L) != 0 && subjectDetails != null) {
                subjectDetailsIslike = subjectDetails.islike;
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                // For likecount 5, the text is 5 followed by the membercounts and hasLike strings;
                // a null pojo gives 0.
                String likeCountPrefix = (subjectDetails != null ? subjectDetails.likecount : 0) + likeCount.getResources().getString(R.string.membercounts);
                likeCountText = likeCountPrefix + likeCount.getResources().getString(R.string.hasLike);
            }
            if ((dirtyFlags & 0x89L) != 0) {
                if (subjectDetails != null) {
                    subjectDetailsTag = subjectDetails.tag;
                }
                // Null and empty tags both count as empty, so the tag view is hidden with GONE,
                // taking no space, instead of showing a blank label.
                boolean subjectDetailsTagIsEmpty = TextUtils.isEmpty(subjectDetailsTag);
                if (subjectDetailsTagIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                tagVisibility = ((subjectDetailsTagIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
        }

        if ((dirtyFlags & 0x91L) != 0) {
            DataBindingAdapters.bindSubjectLike(this.image, subjectDetailsIslike);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.tag, subjectDetailsTag);
            this.tag.setVisibility(tagVisibility);
        }
        // The listener wrappers are final and never change, so they are attached only on the
        // full-rebind pass that invalidateAll triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.likeButton.setOnClickListener(likeClickListener);
            this.actionButton.setOnClickListener(actionClickListener);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.likeCount, likeCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.attitudeCount, attitudeCountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // Read at tap time, so whichever listener was last set handles the click; a null listener
        // makes the tap do nothing.
        SubjectDetailFragment listener = this.listener;
        boolean listenerJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.likeSubject();
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.toggleOrder();
                }
                break;
            }
        }
    }

    public static SubjectDetails2HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetails2HeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_subject_details2, root, attachToRoot, bindingComponent);
    }

    public static SubjectDetails2HeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetails2HeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_subject_details2, null, false), bindingComponent);
    }

    public static SubjectDetails2HeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetails2HeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from head_subject_details2, since the constructor's casts
        // assume that layout's slot order.
        if (!"layout/head_subject_details2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubjectDetails2HeaderBinding(bindingComponent, view);
    }
}
