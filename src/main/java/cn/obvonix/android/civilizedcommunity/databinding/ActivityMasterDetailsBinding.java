/*
 * Binds the master details layout to a MasterDetailsPojo and a MasterDetailActivity presenter. The
 * pojo is observed through registration slot 0, and setters and property changes raise bits in
 * dirtyFlags. executeBindings then copies the pojo's public fields into the cover image, name,
 * declaration, content and two count texts, using masks to choose which of them to refresh. Clicks
 * on the share text, cover image and more icon go through callback ids to presenter.share,
 * showBigImage and openLecturerPage.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MasterSubscibeView;
import cn.obvonix.android.civilizedcommunity.Widget.MoreTextView;

public class ActivityMasterDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Slots 9 to 13 are found by id through this map; slots 0 to 8 are found through binding tags.
     */
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    /**
     * Bits: 0x1 pojo replaced, 0x2 presenter replaced, 0x4 subscribe changed, 0x8 recommend
     * changed, 0x10 set by invalidateAll. Read and written under this object's lock.
     */
    private long dirtyFlags = -1L;

    public final CoordinatorLayout contentLayout;

    public final ImageView coverImage;

    public final MasterSubscibeView subscribeView;

    private final LinearLayout rootLayout;

    private final TextView shareText;

    private final ImageView moreIcon;

    private final TextView nameText;

    private final TextView declarationText;

    private final TextView subscribeCountText;
    private final TextView recommendCountText;

    public final MoreTextView contentText;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    /**
     * Source of every displayed value; a null pojo gives null text and image values, hides the
     * more icon and shows counts of 0.
     */
    private MasterDetailsPojo masterDetails;
    private MasterDetailActivity presenter;

    static {
        viewIdsMap.put(R.id.toolbar, 9);
        viewIdsMap.put(R.id.cl_content, 10);
        viewIdsMap.put(R.id.master_subscibe, 11);
        viewIdsMap.put(R.id.tab_layout, 12);
        viewIdsMap.put(R.id.viewPage, 13);
    }

    public ActivityMasterDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fourteen slots: 0 to 8 are tagged views tied to data or clicks, and 9 to 13 come from
        // viewIdsMap.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includedLayouts, viewIdsMap);
        this.contentLayout = (CoordinatorLayout) bindings[10];
        this.coverImage = (ImageView) bindings[2];
        this.coverImage.setTag(null);
        this.subscribeView = (MasterSubscibeView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareText = (TextView) bindings[1];
        this.shareText.setTag(null);
        this.moreIcon = (ImageView) bindings[3];
        this.moreIcon.setTag(null);
        this.nameText = (TextView) bindings[4];
        this.nameText.setTag(null);
        this.declarationText = (TextView) bindings[5];
        this.declarationText.setTag(null);
        this.subscribeCountText = (TextView) bindings[6];
        this.subscribeCountText.setTag(null);
        this.recommendCountText = (TextView) bindings[7];
        this.recommendCountText.setTag(null);
        this.contentText = (MoreTextView) bindings[8];
        this.contentText.setTag(null);
        this.tabLayout = (TabLayout) bindings[12];
        this.toolbar = (Toolbar) bindings[9];
        this.viewPager = (ViewPager) bindings[13];
        this.setRootTag(root);
        // Callback ids: 1 share text, 2 cover image, 3 more icon.
        this.coverClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.moreClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside every mask in executeBindings, so all views are redone, including
            // the listeners and the fixed MoreTextView styling.
            dirtyFlags = 0x10L;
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
                setMasterDetails((cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo) variable);
                break;
            case BR.presenter:
                setPresenter((MasterDetailActivity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(MasterDetailActivity presenter) {
        // Presenter is read only in _internalCallbackOnClick(int, View), and bit 0x2 is in no mask, so replacing it
        // redraws nothing.
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MasterDetailActivity getPresenter() {
        return presenter;
    }

    public void setMasterDetails(cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo masterDetails) {
        // Observes the new pojo in slot 0 and stops observing the previous one, so only the
        // current pojo's property changes cause rebinds.
        updateRegistration(0, masterDetails);
        this.masterDetails = masterDetails;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies under BR.pojo, the id that setVariable maps to this setter.
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo getMasterDetails() {
        return masterDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMasterDetails((cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMasterDetails(cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo MasterDetails, int fieldId) {
        switch (fieldId) {
            // An all-properties change is handled like a new pojo and refreshes every data-driven
            // view.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // recommend raises 0x8 and subscribe raises 0x4, so each refreshes only its own count
            // text; other property ids return false.
            case BR.recommend: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.subscribe: {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String androidStringMembercountsMasterMasterSubscribe = null;
        java.lang.String androidStringMembercountsMasterMasterRecommend = null;
        java.lang.String nameName = null;
        java.lang.String textViewAndroidStringMasterLablesMasterDeclarationMasterDetails = null;
        java.lang.String textViewAndroidStringMasterLablesShopDetailContentMasterDetails = null;
        java.lang.String masterDetailsBigpicture = null;
        int moreIconIsLecAndroidVisibilityVisibleAndroidVisibilityGone = 0;
        boolean masterDetailsIslec = false;
        cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity presenter = this.presenter;
        cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo masterDetails = this.masterDetails;

        // 0x1d joins 0x1, 0x4, 0x8 and 0x10, so any data-related bit enters this block; a
        // presenter-only change (0x2) skips it.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x11, a new pojo or invalidateAll, refreshes the fields that have no change
            // notification of their own: name, declaration, content, cover picture and islec.
            if ((dirtyFlags & 0x11L) != 0) {
                if (masterDetails != null) {
                    nameName = masterDetails.name;
                    textViewAndroidStringMasterLablesMasterDeclarationMasterDetails = masterDetails.declaration;
                    textViewAndroidStringMasterLablesShopDetailContentMasterDetails = masterDetails.content;
                    masterDetailsBigpicture = masterDetails.bigpicture;
                    masterDetailsIslec = masterDetails.islec;
                }

                if ((dirtyFlags & 0x11L) != 0) {
                    if (masterDetailsIslec) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // The more icon is shown only when islec is true; a null pojo leaves islec false,
                // so the icon is gone.
                moreIconIsLecAndroidVisibilityVisibleAndroidVisibilityGone = masterDetailsIslec ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x19L) != 0) {


                // The number comes first, then the membercounts string; for example, a recommend
                // of 12 gives "12" followed by that text, and a null pojo gives "0" followed by
                // it.
                androidStringMembercountsMasterMasterRecommend = (masterDetails != null ? masterDetails.recommend : 0) + this.recommendCountText.getResources().getString(R.string.membercounts);
            }

            if ((dirtyFlags & 0x15L) != 0) {


                // Mask 0x15 accepts a subscribe change (0x4) but not a recommend change: 0x8 &
                // 0x15 = 0, so a recommend change leaves this text alone.
                androidStringMembercountsMasterMasterSubscribe = (masterDetails != null ? masterDetails.subscribe : 0) + this.subscribeCountText.getResources().getString(R.string.membercounts);
            }
        }
        // Only invalidateAll sets 0x10, so the click listeners and the fixed content styling
        // (gray_66 color, two lines, size 15) are applied on the first pass and after each
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            this.coverImage.setOnClickListener(coverClickListener);
            this.shareText.setOnClickListener(shareClickListener);
            this.moreIcon.setOnClickListener(moreClickListener);

            cn.obvonix.android.civilizedcommunity.Widget.MoreTextView.bindTextColor(this.contentText, getColorFromResource(this.contentText, R.color.gray_66));
            cn.obvonix.android.civilizedcommunity.Widget.MoreTextView.bindMaxLine(this.contentText, 2);
            cn.obvonix.android.civilizedcommunity.Widget.MoreTextView.bindTextSize(this.contentText,15);
        }

        if ((dirtyFlags & 0x11L) != 0) {
            // Image loading is left to DataBindingAdapters.bindImageUriString, which receives the
            // raw bigpicture string, possibly null.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindImageUriString(this.coverImage, masterDetailsBigpicture);

            this.moreIcon.setVisibility(moreIconIsLecAndroidVisibilityVisibleAndroidVisibilityGone);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameName);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.declarationText, textViewAndroidStringMasterLablesMasterDeclarationMasterDetails);

            // Content goes through MoreTextView.bindContent rather than setText, alongside the
            // max-line and styling values set in the 0x10 block.
            cn.obvonix.android.civilizedcommunity.Widget.MoreTextView.bindContent(this.contentText, textViewAndroidStringMasterLablesShopDetailContentMasterDetails);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subscribeCountText, androidStringMembercountsMasterMasterSubscribe);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.recommendCountText, androidStringMembercountsMasterMasterRecommend);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {

                cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity presenter = ActivityMasterDetailsBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.share();
                }
                break;
            }
            case 2: {

                cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity presenter = ActivityMasterDetailsBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.showBigImage();
                }
                break;
            }
            case 3: {

                cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity presenter = ActivityMasterDetailsBinding.this.presenter;

                boolean presenterJavaLangObjectNull = false;


                presenterJavaLangObjectNull = (presenter) != (null);


                if (presenterJavaLangObjectNull) {


                    presenter.openLecturerPage();
                }
                break;
            }
        }
    }

    private final View.OnClickListener coverClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener shareClickListener;

    public static ActivityMasterDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMasterDetailsBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                       boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_master_details,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMasterDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMasterDetailsBinding inflate(LayoutInflater inflater,
                                                       android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_master_details, null, false), bindingComponent);
    }

    public static ActivityMasterDetailsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMasterDetailsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException.
        if (!"layout/activity_master_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMasterDetailsBinding(bindingComponent, view);
    }
}
