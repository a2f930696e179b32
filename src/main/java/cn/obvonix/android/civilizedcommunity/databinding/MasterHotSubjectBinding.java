/*
 * Binds one hot-subject list row to a MasterSubjectListPojo: type name, title, content, a
 * thumbnail, and read, like and attitude counts, plus three click targets that report the row's
 * position and subject to an ItemClickListener. Setters and property-change events from the
 * subject only OR bits into mDirtyFlags_ and request a rebind. executeBindings later swaps the
 * flags out under the lock and refreshes only the views whose masks match. Changing only the
 * listener or position updates no view, since the click callbacks read those fields at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterSubjectListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class MasterHotSubjectBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_point, 9);
    }
    // variables
    private MasterSubjectListPojo subject;
    private ItemClickListener listener;
    private Integer position;
    /**
     * Bits: 0x1 subject, 0x2 listener, 0x4 position, 0x8 typename, 0x10 title, 0x20 content, 0x40
     * imgs, 0x80 attitudecount, 0x100 clickcount, 0x200 likecount, 0x400 full refresh from
     * invalidateAll.
     */
    private long mDirtyFlags_ = -1L;
    // views
    public final ImageView images;
    public final View point;
    private final LinearLayout rootLayout;
    private final TextView typeNameText;
    private final TextView titleText;
    private final TextView contentText;
    private final View others;
    private final TextView readCount;
    private final TextView topicCount;
    public final TextView titleCount;
    // listeners
    private final View.OnClickListener itemClickCallback;
    private final View.OnClickListener titleClickCallback;
    private final View.OnClickListener contentClickCallback;

    public MasterHotSubjectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field slot, which updateRegistration(0, ...) uses for the
        // subject.
        super(bindingComponent, root, 1);
        // Ten slots: the root at 0, the bound views at 1 to 8, and the id-only point view at 9
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.images = (ImageView) bindings[4];
        this.images.setTag(null);
        this.point = (View) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeNameText = (TextView) bindings[1];
        this.typeNameText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.contentText = (TextView) bindings[3];
        this.contentText.setTag(null);
        this.others = (View) bindings[5];
        this.others.setTag(null);
        this.readCount = (TextView) bindings[7];
        this.readCount.setTag(null);
        this.topicCount = (TextView) bindings[8];
        this.topicCount.setTag(null);
        this.titleCount = (TextView) bindings[6];
        this.titleCount.setTag(null);
        setRootTag(root);
        // Each callback carries its own source id (1 for the row, 2 for the title, 3 for the
        // content), which _internalCallbackOnClick switches on.
        this.itemClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.titleClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.contentClickCallback = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x400 matches every view mask in executeBindings and is the only bit that attaches
            // the click listeners, so the first pass fills the whole row.
            mDirtyFlags_ = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_ != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches by BR id; a value of the wrong type throws ClassCastException at the cast,
        // and an unknown id returns false with no change.
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setSubject((MasterSubjectListPojo) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.presenter == variableId) {
                setListener((ItemClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setSubject(MasterSubjectListPojo Subject) {
        // Moves observation to the new subject so its later property changes arrive in
        // onFieldChange as local field 0.
        updateRegistration(0, Subject);
        this.subject = Subject;
        synchronized(this) {
            mDirtyFlags_ |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MasterSubjectListPojo getSubject() {
        return subject;
    }
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags_ |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags_ |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Only local field 0, the subject, is observed; any other id returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeSubject((MasterSubjectListPojo) observable, fieldId);
        }
        return false;
    }
    private boolean onChangeSubject(MasterSubjectListPojo Subject, int fieldId) {
        // BR._all means the whole object changed; the 0x1 bit is part of every subject mask in
        // executeBindings, so all subject-derived views refresh.
        if (fieldId == BR._all) {
                synchronized(this) {
                        mDirtyFlags_ |= 0x1L;
                }
                return true;
        }
        else if (fieldId == BR.attitudecount) {
                // attitudecount
                synchronized(this) {
                        // Each named property sets only its own bit; for example an attitudecount
                        // change refreshes just titleCount through mask 0x481.
                        mDirtyFlags_ |= 0x80L;
                }
                return true;
        }
        else if (fieldId == BR.clickcount) {
                // clickcount
                synchronized(this) {
                        mDirtyFlags_ |= 0x100L;
                }
                return true;
        }
        else if (fieldId == BR.content) {
                // content
                synchronized(this) {
                        mDirtyFlags_ |= 0x20L;
                }
                return true;
        }
        else if (fieldId == BR.imgs) {
                // imgs
                synchronized(this) {
                        mDirtyFlags_ |= 0x40L;
                }
                return true;
        }
        else if (fieldId == BR.likecount) {
                // likecount
                synchronized(this) {
                        mDirtyFlags_ |= 0x200L;
                }
                return true;
        }
        else if (fieldId == BR.title) {
                // title
                synchronized(this) {
                        mDirtyFlags_ |= 0x10L;
                }
                return true;
        }
        else if (fieldId == BR.typename) {
                // typename
                synchronized(this) {
                        mDirtyFlags_ |= 0x8L;
                }
                return true;
        }
        // Properties this row does not show return false, so no rebind follows for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a bit set by a setter during this
            // pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags_;
            mDirtyFlags_ = 0;
        }
        MasterSubjectListPojo subject = this.subject;
        ItemClickListener listener = this.listener;
        String subjectImgs = null;
        Integer position = this.position;
        int imagesVisibility = 0;
        String subjectTypename;
        String readCountText;
        String subjectTitle;
        String likeCountText;
        int contentVisibility;
        String subjectContent;
        String attitudeCountText;
        int othersVisibility;

        // 0x7f9 holds every bit except listener (0x2) and position (0x4). Example: setPosition
        // alone leaves 0x4, and 0x4 & 0x7f9 is 0, so nothing below is computed or applied.
        if ((dirtyFlags & 0x7f9L) != 0) {
            // 0x441 is full refresh, imgs or subject; the image URL and both visibilities are
            // recomputed together.
            if ((dirtyFlags & 0x441L) != 0) {
                if (subject != null) {
                    subjectImgs = subject.imgs;
                }
                // TextUtils.isEmpty counts both null and "" as empty, so a null subject also
                // counts as having no images.
                boolean subjectImgsEmpty = TextUtils.isEmpty(subjectImgs);
                if ((dirtyFlags & 0x441L) != 0) {
                    if (subjectImgsEmpty) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                boolean hasImgs = !subjectImgsEmpty;
                // Example: imgs of "a.jpg" makes images VISIBLE and others GONE; null or empty
                // imgs gives the reverse.
                imagesVisibility = subjectImgsEmpty ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x441L) != 0) {
                    if (hasImgs) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // the placeholder view is only shown when there are no images
                othersVisibility = hasImgs ? View.GONE : View.VISIBLE;
            } else {
                othersVisibility = 0;
                subjectImgs = null;
                imagesVisibility = 0;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                // A null subject shows 0. The text is the likeString label, two blank strings,
                // then the number, so likecount 12 ends in "12"; it is shown in topicCount.
                int subjectLikecount = subject != null ? subject.likecount : 0;
                likeCountText = this.topicCount.getResources().getString(R.string.likeString)
                        + this.topicCount.getResources().getString(R.string.blank)
                        + this.topicCount.getResources().getString(R.string.blank) + subjectLikecount;
            } else {
                likeCountText = null;
            }
            if ((dirtyFlags & 0x421L) != 0) {
                if (subject != null) {
                    subjectContent = subject.content;
                } else {
                    subjectContent = null;
                }
                boolean subjectContentEmpty = TextUtils.isEmpty(subjectContent);
                if ((dirtyFlags & 0x421L) != 0) {
                    if (subjectContentEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // Null or empty content hides contentText entirely instead of leaving an empty
                // line.
                contentVisibility = subjectContentEmpty ? View.GONE : View.VISIBLE;
            } else {
                contentVisibility = 0;
                subjectContent = null;
            }
            if ((dirtyFlags & 0x501L) != 0) {
                // Same pattern as the like text, using the readString label and clickcount, with 0
                // when there is no subject.
                int subjectClickcount = subject != null ? subject.clickcount : 0;
                readCountText = this.readCount.getResources().getString(R.string.readString)
                        + this.readCount.getResources().getString(R.string.blank)
                        + this.readCount.getResources().getString(R.string.blank) + subjectClickcount;
            } else {
                readCountText = null;
            }
            // With no subject the title is null, which still goes to setText when mask 0x411
            // matches and leaves the title empty.
            if ((dirtyFlags & 0x411L) != 0 && subject != null) {
                subjectTitle = subject.title;
            } else {
                subjectTitle = null;
            }
            if ((dirtyFlags & 0x481L) != 0) {
                // Attitude text uses the attitude label, two blanks and attitudecount, and is
                // shown in titleCount.
                int subjectAttitudecount = subject != null ? subject.attitudecount : 0;
                attitudeCountText = this.titleCount.getResources().getString(R.string.attitude)
                        + this.titleCount.getResources().getString(R.string.blank)
                        + this.titleCount.getResources().getString(R.string.blank) + subjectAttitudecount;
            } else {
                attitudeCountText = null;
            }
            if ((dirtyFlags & 0x409L) != 0 && subject != null) {
                subjectTypename = subject.typename;
            } else {
                subjectTypename = null;
            }
        } else {
            contentVisibility = 0;
            subjectTitle = null;
            othersVisibility = 0;
            subjectContent = null;
            attitudeCountText = null;
            likeCountText = null;
            subjectImgs = null;
            subjectTypename = null;
            readCountText = null;
        }
        // batch finished
        if ((dirtyFlags & 0x441L) != 0) {
            // Images and the placeholder are set from opposite visibilities in the same block, so
            // exactly one of them shows.
            this.images.setVisibility(imagesVisibility);
            // Hands the URL to the project image adapter even when it is null or empty.
            DataBindingAdapters.bindThumbnailImg(this.images, subjectImgs);
            this.others.setVisibility(othersVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // The click listeners depend on no data, so they are attached only on a full refresh
            // (0x400).
            this.rootLayout.setOnClickListener(itemClickCallback);
            this.titleText.setOnClickListener(titleClickCallback);
            this.contentText.setOnClickListener(contentClickCallback);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // TextViewBindingAdapter.setText skips the TextView call when the text is unchanged,
            // avoiding needless relayout.
            TextViewBindingAdapter.setText(this.typeNameText, subjectTypename);
        }
        if ((dirtyFlags & 0x411L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, subjectTitle);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            TextViewBindingAdapter.setText(this.contentText, subjectContent);
            this.contentText.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x501L) != 0) {
            TextViewBindingAdapter.setText(this.readCount, readCountText);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.topicCount, likeCountText);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            TextViewBindingAdapter.setText(this.titleCount, attitudeCountText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // All three sources pass the same position and subject, and the listener gets no source
        // id; with no listener set a click is ignored.
        switch(sourceId) {
        case 1: {
            if (listener != null) {
                listener.onItemClick(position, subject);
            }
            break;
        }
        case 2: {
            if (listener != null) {
                listener.onItemClick(position, subject);
            }
            break;
        }
        case 3: {
            if (listener != null) {
                listener.onItemClick(position, subject);
            }
            break;
        }
        }
    }

    public static MasterHotSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterHotSubjectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_master_hot_subject, root, attachToRoot, bindingComponent);
    }
    public static MasterHotSubjectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterHotSubjectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_master_hot_subject, null, false), bindingComponent);
    }
    public static MasterHotSubjectBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MasterHotSubjectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of item_master_hot_subject, since the constructor
        // casts slots by position.
        if (!"layout/item_master_hot_subject_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MasterHotSubjectBinding(bindingComponent, view);
    }
}
