/*
 * Binds the activity_subject_details layout to two variables, a SubjectDetailsPojo and a
 * SubjectDetailFragment presenter, and keeps one action TextView, mboundView3, styled to match the
 * subject's publish state. The setters and the subject's own property-change notices set bits in a
 * single dirty-flag field. executeBindings reads and clears those bits and recomputes only the
 * values whose bits are set. A published subject gets a different background drawable, text color
 * and label from an unpublished one, and the unpublished label depends on whether AttitudePrefs
 * holds saved data for the subject. Taps on the two bound TextViews call the presenter's share()
 * or onPublishClick().
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.SubjectDetailsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils.AttitudePrefs;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class SubjectDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 7 hold these ids. Slots 0 to 2 go to the root and the two untagged TextViews, so
     * mboundView3 is stored in slot 2.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final RelativeLayout bottomLayout;
    public final RefreshRecyclerView commentList;
    private SubjectDetailFragment handler;
    private final RelativeLayout mboundView01;
    private final TextView mboundView1;
    public final TextView mboundView3;
    private SubjectDetailsPojo subject;
    /**
     * Dirty bits: 1 means the subject was replaced or all of its properties changed, 2 the
     * presenter, 4 ispublish, 8 subjectid, 16 activityType, and 32 a full rebind. executeBindings
     * ORs branch bits from 64 to 8192 into its local copy only, never into this field.
     */
    private long handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;

    static {
        viewsWithIds.put(R.id.app_bar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.rl_comment, 6);
        viewsWithIds.put(R.id.rl_buttom, 7);
    }

    public SubjectDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, index 0, which setSubject fills with the subject.
        super(bindingComponent, root, 1);
        this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.bottomLayout = (RelativeLayout) bindings[7];
        this.commentList = (RefreshRecyclerView) bindings[6];
        this.mboundView01 = (RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.tvTitle = (TextView) bindings[5];
        setRootTag(root);
        // Source id 2 is the publish action on mboundView3 and source id 1 is share on
        // mboundView1. _internalCallbackOnClick dispatches on these ids.
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough: it lies in both masks, 37 and 61, so a full pass recomputes the
            // style and the label and also attaches both listeners.
            this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for BR.pojo and BR.presenter, each cast to its expected type. A value of
        // the wrong type throws ClassCastException, and any other id is reported as not set.
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setSubject((SubjectDetailsPojo) variable);
                break;
            case BR.presenter:
                setHandler((SubjectDetailFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 2 lies in neither mask, so the views are not restyled. The callbacks read the field at
     * tap time, so the next tap uses the new presenter.
     */
    public void setHandler(SubjectDetailFragment handler) {
        this.handler = handler;
        synchronized (this) {
            this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public SubjectDetailFragment getHandler() {
        return this.handler;
    }

    public void setSubject(SubjectDetailsPojo subject) {
        // Registers the new subject in observable slot 0, so its property-change notices reach
        // onFieldChange in place of the old subject's.
        updateRegistration(0, subject);
        this.subject = subject;
        synchronized (this) {
            this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public SubjectDetailsPojo getSubject() {
        return this.subject;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeSubject((SubjectDetailsPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each property of the subject to its dirty bit, and other properties return false and
     * cause no rebind. For example, a change of ispublish sets bit 4, which lies in masks 37 and
     * 61, so both the style and the label are recomputed. A change of subjectid sets bit 8, which
     * lies only in 61, so only the label is updated.
     */
    private boolean onChangeSubject(SubjectDetailsPojo object, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus |= 1;
                }
                return true;
            case BR.activityType:
                synchronized (this) {
                    this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus |= 16;
                }
                return true;
            case BR.ispublish:
                synchronized (this) {
                    this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus |= 4;
                }
                return true;
            case BR.subjectid:
                synchronized (this) {
                    this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean subjectIspublish = false;
        Drawable subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAtt;
        int subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttTextViewAndroidDatabindingInverseBindingListener;
        int subjectIspublishViewBacBtnRedR6dpViewBacTopicRedR6dp;
        synchronized (this) {
            // Copies and clears the flags under the lock. A change made after this point sets bits
            // again and leads to another pass.
            dirtyFlags = this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus;
            this.handleroSubjectJavaLangObjectNulloSubjectCallbackgetOSubjectPublishactivityTypeActivityStubPublishmasterRollIDActivityTypestopJavaLangSlicessubjectIdstringThesistatus = 0;
        }
        SubjectDetailFragment handler = this.handler;
        SubjectDetailsPojo subject = this.subject;
        // 61 = 32|16|8|4|1, so this covers any subject-related change or a full rebind. A null
        // subject counts as not published.
        if ((61 & dirtyFlags) != 0) {
            if (subject != null) {
                subjectIspublish = subject.ispublish;
            } else {
                subjectIspublish = false;
            }
            // 37 = 32|4|1. The background and text color depend only on ispublish, so changes to
            // subjectid or activityType alone (bits 8 and 16) skip them.
            if ((37 & dirtyFlags) != 0) {
                int styleBits;
                if (subjectIspublish) {
                    styleBits = 128 | 2048;
                } else {
                    styleBits = 64 | 1024;
                }
                dirtyFlags |= styleBits;
            }
            // 4096 marks the unpublished case, which is the only case that needs the AttitudePrefs
            // lookup below; 8192 marks the published case.
            if ((61 & dirtyFlags) != 0) {
                if (subjectIspublish) {
                    dirtyFlags |= 8192;
                } else {
                    dirtyFlags |= 4096;
                }
            }
            // Published: background shape_red_width1dp_radius_6dp with color fered. Unpublished:
            // background shape_text_red_r6dp with white text.
            if ((37 & dirtyFlags) != 0) {
                if (subjectIspublish) {
                    subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAtt = getDrawableFromResource(this.mboundView3, R.drawable.shape_red_width1dp_radius_6dp);
                } else {
                    subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAtt = getDrawableFromResource(this.mboundView3, R.drawable.shape_text_red_r6dp);
                }
                if (subjectIspublish) {
                    subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttTextViewAndroidDatabindingInverseBindingListener = getColorFromResource(this.mboundView3, R.color.fered);
                } else {
                    subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttTextViewAndroidDatabindingInverseBindingListener = getColorFromResource(this.mboundView3, R.color.white);
                }
            } else {
                subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAtt = null;
                subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttTextViewAndroidDatabindingInverseBindingListener = 0;
            }
        } else {
            subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAtt = null;
            subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttTextViewAndroidDatabindingInverseBindingListener = 0;
        }
        String subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet;
        // Only an unpublished subject reads AttitudePrefs, keyed by subjectid and activityType. A
        // null subject is looked up with null and 0.
        if ((4096 & dirtyFlags) != 0) {
            String subjectIsActivityType;
            if (subject != null) {
                subjectIsActivityType = subject.subjectid;
                subjectIspublishViewBacBtnRedR6dpViewBacTopicRedR6dp = subject.activityType;
            } else {
                subjectIspublishViewBacBtnRedR6dpViewBacTopicRedR6dp = 0;
                subjectIsActivityType = null;
            }
            boolean TextUtilsIsEmptyAttitudeDataGetAttitudeData = TextUtils.isEmpty(AttitudePrefs.getAttitudeData(subjectIsActivityType, subjectIspublishViewBacBtnRedR6dpViewBacTopicRedR6dp));
            if ((4096 & dirtyFlags) != 0) {
                if (TextUtilsIsEmptyAttitudeDataGetAttitudeData) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            // Null or empty saved data selects publish_att, and anything else selects
            // publish_draft. Example: an unpublished subject with no saved data and flags of 1
            // matches mask 61, sets 4096, and ends with label publish_att, background
            // shape_text_red_r6dp and white text.
            if (TextUtilsIsEmptyAttitudeDataGetAttitudeData) {
                subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet = this.mboundView3.getResources().getString(R.string.publish_att);
            } else {
                subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet = this.mboundView3.getResources().getString(R.string.publish_draft);
            }
        } else {
            subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet = null;
        }
        // A published subject gets the label look_my_att. Bit 4096 was not set for it, so its
        // label was null up to this point.
        if ((61 & dirtyFlags) != 0) {
            if (subjectIspublish) {
                subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet = this.mboundView3.getResources().getString(R.string.look_my_att);
            }
        } else {
            subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet = null;
        }
        // Listeners are attached only on a full pass. Later partial passes leave them in place.
        if ((32 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView3.setOnClickListener(this.mCallback2);
        }
        // Background and color are applied only when mask 37 matched, so they are never
        // overwritten with the null drawable and 0 color left by the other branches.
        if ((37 & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView3, subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAtt);
            this.mboundView3.setTextColor(subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttTextViewAndroidDatabindingInverseBindingListener);
        }
        // Each subject-related pass resets the text from the current subject.
        if ((61 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, subjectIspublishJavaLangObjectNullAgetLookMyAttAgetLookAttStringSGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean handlerJavaLangObjectNull;
        // A tap is dropped when no presenter is set, and source ids other than 1 and 2 do nothing.
        switch (sourceId) {
            case 1:
                SubjectDetailFragment handler = this.handler;
                if (handler != null) {
                    handlerJavaLangObjectNull = true;
                } else {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.share();
                    return;
                }
                return;
            case 2:
                handler = this.handler;
                if (handler != null) {
                    handlerJavaLangObjectNull = true;
                } else {
                    handlerJavaLangObjectNull = false;
                }
                if (handlerJavaLangObjectNull) {
                    handler.onPublishClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static SubjectDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_subject_details, root, attachToRoot, bindingComponent);
    }

    public static SubjectDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, going through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_subject_details, null, false), bindingComponent);
    }

    public static SubjectDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SubjectDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_subject_details is accepted. Any other view raises a
        // RuntimeException that names the tag it found.
        if ("layout/activity_subject_details_0".equals(view.getTag())) {
            return new SubjectDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
