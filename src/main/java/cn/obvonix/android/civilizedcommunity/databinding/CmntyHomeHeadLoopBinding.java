/*
 * Binds a community-home header view to a CmntyHomeV3Pojo and sends six different clicks to a
 * CmntyHomeFragment2 presenter. Setters and observable change callbacks do not touch views. They
 * only OR bits into dirtyFlags and request a rebind. Later, executeBindings reads and clears those
 * bits under the lock and updates only the views whose bits are set. The home data is observed as
 * local field 0 and its nested readstatus as local field 1, so a changed notice or survey count
 * redraws only its own count text and icon. The presenter is read only when a click arrives, so
 * replacing it never needs a view update.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Meaning of each dirtyFlags bit: 1 is home data replaced or fully changed, 2 is readstatus fully
 * changed, 4 is presenter, 16 is noticecount, 32 is surveycount, and 64 is a full pass that also
 * wires the click listeners. Checks use sums of these bits. For example, 99 is 64+32+2+1 and
 * selects the survey views, and 83 is 64+16+2+1 and selects the notice views.
 */
public class CmntyHomeHeadLoopBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * This layout includes no other layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts INCLUDES = null;
    /**
     * Maps resource ids to slots in the bindings array, for views that are found by id rather than
     * by binding tag. These two views get no setTag(null) in the constructor and are only exposed
     * as public fields.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;
    public final View divider;
    private CmntyHomeV3Pojo homeData;
    /**
     * Pending-change bits, read and written only inside synchronized(this) blocks. The class
     * comment gives the meaning of each bit.
     */
    private long dirtyFlags;
    private final TextView moreText;
    private final TextView noticeCountText;
    private final TextView noticeLinkText;
    private final ImageView noticeIcon;
    private final RelativeLayout statusLayout;
    private final RelativeLayout surveyLayout;
    private final TextView surveyCountText;
    private final TextView surveyLinkText;
    private final LinearLayout rootLayout;
    public final TextView noticeText;
    private final ImageView surveyIcon;
    private final View.OnClickListener viewLinkClickListener;
    private final TextView viewLinkText;
    private CmntyHomeFragment2 presenter;
    private final View.OnClickListener surveyLinkClickListener;
    private final View.OnClickListener surveyLayoutClickListener;
    private final View.OnClickListener noticeLinkClickListener;
    private final View.OnClickListener statusLayoutClickListener;
    /**
     * Stored by setPosition only. No binding code in this class reads it.
     */
    private Integer position;
    private final View.OnClickListener moreClickListener;

    public CmntyHomeHeadLoopBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable slots: slot 0 holds homeData and slot 1 holds its
        // readstatus.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1L;
        // The 13 is the number of views in the layout. Slots 0 to 10 are found through binding
        // tags, and slots 11 and 12 through VIEWS_WITH_IDS.
        Object[] bindings = mapBindings(bindingComponent, root, 13, INCLUDES, VIEWS_WITH_IDS);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the view's plain tag is free
        // again.
        this.rootLayout.setTag(null);
        this.statusLayout = (RelativeLayout) bindings[1];
        this.statusLayout.setTag(null);
        this.moreText = (TextView) bindings[10];
        this.moreText.setTag(null);
        this.noticeCountText = (TextView) bindings[2];
        this.noticeCountText.setTag(null);
        this.noticeIcon = (ImageView) bindings[3];
        this.noticeIcon.setTag(null);
        this.surveyLayout = (RelativeLayout) bindings[4];
        this.surveyLayout.setTag(null);
        this.surveyCountText = (TextView) bindings[5];
        this.surveyCountText.setTag(null);
        this.surveyIcon = (ImageView) bindings[6];
        this.surveyIcon.setTag(null);
        this.noticeLinkText = (TextView) bindings[7];
        this.noticeLinkText.setTag(null);
        this.viewLinkText = (TextView) bindings[8];
        this.viewLinkText.setTag(null);
        this.surveyLinkText = (TextView) bindings[9];
        this.surveyLinkText.setTag(null);
        this.noticeText = (TextView) bindings[11];
        this.divider = (View) bindings[12];
        // Attaches this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Each listener carries the callback number that _internalCallbackOnClick switches on.
        // These numbers and the cases in that switch must stay in step, or a click reaches the
        // wrong presenter method.
        this.viewLinkClickListener = new OnClickListener(this, 4);
        this.surveyLinkClickListener = new OnClickListener(this, 5);
        this.surveyLayoutClickListener = new OnClickListener(this, 2);
        this.noticeLinkClickListener = new OnClickListener(this, 3);
        this.statusLayoutClickListener = new OnClickListener(this, 1);
        this.moreClickListener = new OnClickListener(this, 6);
        // Sets the full-pass bit, so the first executeBindings both wires the listeners and fills
        // every data-driven view. The -1 stored above is overwritten here.
        invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_noice, 11);
        VIEWS_WITH_IDS.put(R.id.view2, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 64 on its own already selects every branch in
            // executeBindings, because every mask there includes 64.
            this.dirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including presenter bit 4, even though
            // executeBindings updates no view for it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            case BR.itemData:
                setHomeData((CmntyHomeV3Pojo) variable);
                variableSet = true;
                break;
            case BR.itemPosition:
                // itemPosition is accepted and stored, but it has no dirty bit and requests no
                // rebind.
                setPosition((Integer) variable);
                variableSet = true;
                break;
            case BR.presenter:
                setPresenter((CmntyHomeFragment2) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHomeData(CmntyHomeV3Pojo HomeData) {
        // Moves the slot-0 observer to the new object before storing it, and a null value just
        // drops the old observer. After this, property changes on the previous object no longer
        // mark this binding dirty.
        updateRegistration(0, HomeData);
        this.homeData = HomeData;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        // Schedules a rebind rather than running one, so several setters called in a row lead to
        // one executeBindings pass.
        super.requestRebind();
    }

    public CmntyHomeV3Pojo getHomeData() {
        return this.homeData;
    }

    public void setPresenter(CmntyHomeFragment2 Presenter) {
        // No observer is registered here. The presenter is read only at click time, and its bit 4
        // is in no mask that executeBindings checks.
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyHomeFragment2 getPresenter() {
        return this.presenter;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeData((CmntyHomeV3Pojo) object, fieldId);
            case 1:
                return onChangeReadstatus((CmntyHomeV3Pojo.ReadstatusBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHomeData(CmntyHomeV3Pojo HomeData, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification sets bit 1. Any other property id on homeData
            // returns false and causes no rebind.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeReadstatus(CmntyHomeV3Pojo.ReadstatusBean HomeDataReadstatus, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            // A whole readstatus change sets bit 2, which is in both the notice mask and the
            // survey mask. A single count change sets only 16 or 32, so only that half of the
            // header is redrawn.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                break;
            case BR.noticecount:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                break;
            case BR.surveycount:
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the bits together under the lock. A change that arrives during this
        // pass then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CmntyHomeV3Pojo homeData = this.homeData;
        CmntyHomeFragment2 presenter = this.presenter;
        CmntyHomeV3Pojo.ReadstatusBean readstatus = null;
        String noticeCountString;
        int noticeIconVisibility;
        String surveyCountString;
        boolean surveyZero;
        int surveyIconVisibility;
        boolean surveyOver99;
        boolean noticeOver99;
        boolean noticeZero;
        // 115 is 64+32+16+2+1, which is every data-related bit plus the full pass. A pending
        // presenter bit 4 on its own skips all of this work.
        if ((dirtyFlags & 115) != 0) {
            if (homeData != null) {
                readstatus = homeData.readstatus;
            }
            // Registers slot 1 again on every pass. If homeData now points to a different
            // readstatus, the old one stops notifying and the new one starts. If readstatus is
            // null, the old listener is just dropped.
            updateRegistration(1, readstatus);
            if ((dirtyFlags & 99) != 0) {
                int surveycount;
                // A missing home data or readstatus counts as zero surveys, so both the survey
                // count and the survey icon end up GONE.
                if (readstatus != null) {
                    surveycount = readstatus.surveycount;
                } else {
                    surveycount = 0;
                }
                // Boundary example: a count of 99 stays shown as the text "99", while 100 switches
                // to the icon.
                if (surveycount > 99) {
                    surveyOver99 = true;
                } else {
                    surveyOver99 = false;
                }
                surveyCountString = String.valueOf(surveycount);
                // Uses <= 0, so a negative count is hidden the same way as zero.
                if (surveycount <= 0) {
                    surveyZero = true;
                } else {
                    surveyZero = false;
                }
                if ((dirtyFlags & 99) != 0) {
                    if (surveyOver99) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if ((dirtyFlags & 99) != 0) {
                    if (surveyZero) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                if (surveyOver99) {
                    surveyIconVisibility = View.VISIBLE;
                } else {
                    surveyIconVisibility = View.GONE;
                }
            } else {
                // These placeholders are never written to any view, because the survey view update
                // below checks the same mask 99.
                surveyOver99 = false;
                surveyIconVisibility = 0;
                surveyCountString = null;
                surveyZero = false;
            }
            // 83 is 64+16+2+1, the notice counterpart of the survey block above. Its rules and
            // boundaries are the same, applied to noticecount.
            if ((dirtyFlags & 83) != 0) {
                int noticecount;
                if (readstatus != null) {
                    noticecount = readstatus.noticecount;
                } else {
                    noticecount = 0;
                }
                if (noticecount > 99) {
                    noticeOver99 = true;
                } else {
                    noticeOver99 = false;
                }
                if (noticecount <= 0) {
                    noticeZero = true;
                } else {
                    noticeZero = false;
                }
                noticeCountString = String.valueOf(noticecount);
                if ((dirtyFlags & 83) != 0) {
                    if (noticeOver99) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                if ((dirtyFlags & 83) != 0) {
                    if (noticeZero) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (noticeOver99) {
                    noticeIconVisibility = View.VISIBLE;
                } else {
                    noticeIconVisibility = View.GONE;
                }
            } else {
                noticeIconVisibility = 0;
                noticeCountString = null;
                noticeOver99 = false;
                noticeZero = false;
            }
        } else {
            noticeIconVisibility = 0;
            noticeCountString = null;
            surveyOver99 = false;
            surveyCountString = null;
            noticeOver99 = false;
            noticeZero = false;
            surveyIconVisibility = 0;
            surveyZero = false;
        }
        // A count above 99 shows the icon instead of the number; a count of zero shows neither
        int surveyCountVisibility;
        // Worked example with surveycount 150: surveyOver99 is true, so the count text goes GONE
        // and the icon becomes VISIBLE, although the text is still set to "150". With 0, both
        // views are GONE. With 7, the count shows "7" and the icon is GONE.
        if ((dirtyFlags & 99) != 0) {
            boolean hideSurveyCount = surveyOver99;
            if (surveyZero) {
                hideSurveyCount = true;
            }
            if ((dirtyFlags & 99) != 0) {
                if (hideSurveyCount) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if (hideSurveyCount) {
                surveyCountVisibility = View.GONE;
            } else {
                surveyCountVisibility = View.VISIBLE;
            }
        } else {
            surveyCountVisibility = 0;
        }
        int noticeCountVisibility;
        if ((dirtyFlags & 83) != 0) {
            boolean hideNoticeCount = noticeOver99;
            if (noticeZero) {
                hideNoticeCount = true;
            }
            if ((dirtyFlags & 83) != 0) {
                if (hideNoticeCount) {
                    dirtyFlags |= 16384;
                } else {
                    dirtyFlags |= 8192;
                }
            }
            if (hideNoticeCount) {
                noticeCountVisibility = View.GONE;
            } else {
                noticeCountVisibility = View.VISIBLE;
            }
        } else {
            noticeCountVisibility = 0;
        }
        // Listeners are attached only on a full pass. They are final and look up the presenter
        // when clicked, so a later presenter change needs no rewiring.
        if ((dirtyFlags & 64) != 0) {
            this.statusLayout.setOnClickListener(this.statusLayoutClickListener);
            this.moreText.setOnClickListener(this.moreClickListener);
            this.surveyLayout.setOnClickListener(this.surveyLayoutClickListener);
            this.noticeLinkText.setOnClickListener(this.noticeLinkClickListener);
            this.viewLinkText.setOnClickListener(this.viewLinkClickListener);
            this.surveyLinkText.setOnClickListener(this.surveyLinkClickListener);
        }
        if ((dirtyFlags & 83) != 0) {
            // The count text is written even when its view is hidden, under the same mask as its
            // visibility.
            TextViewBindingAdapter.setText(this.noticeCountText, noticeCountString);
            this.noticeCountText.setVisibility(noticeCountVisibility);
            this.noticeIcon.setVisibility(noticeIconVisibility);
        }
        if ((dirtyFlags & 99) != 0) {
            TextViewBindingAdapter.setText(this.surveyCountText, surveyCountString);
            this.surveyCountText.setVisibility(surveyCountVisibility);
            this.surveyIcon.setVisibility(surveyIconVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        boolean presenterNotNull = true;
        CmntyHomeFragment2 currentPresenter;
        switch (_internalCallbackNumber) {
            case 1:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openCmntyShare();
                    return;
                }
                return;
            case 2:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openSurvey();
                    return;
                }
                return;
            case 3:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openNearbyBusiness();
                    return;
                }
                return;
            case 4:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openCmntyList();
                    return;
                }
                return;
            case 5:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.openSquare();
                    return;
                }
                return;
            case 6:
                currentPresenter = this.presenter;
                if (currentPresenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    currentPresenter.onAddClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent.
     */
    public static CmntyHomeHeadLoopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHeadLoopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates head_cmnty_home_head_loop and creates the binding for its root.
        return DataBindingUtil.inflate(inflater, R.layout.head_cmnty_home_head_loop, root, attachToRoot, bindingComponent);
    }

    public static CmntyHomeHeadLoopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHeadLoopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the result. Because there is no
        // parent, no layout params from a parent are applied.
        return bind(inflater.inflate(R.layout.head_cmnty_home_head_loop, null, false), bindingComponent);
    }

    public static CmntyHomeHeadLoopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeHeadLoopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag. Any other tag, including null, throws,
        // and the message includes the tag that was found.
        if ("layout/head_cmnty_home_head_loop_0".equals(view.getTag())) {
            return new CmntyHomeHeadLoopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
