/*
 * Binds the activity_map layout to a CommunityMapFragment presenter and a HomeAdPojo ad: ad text
 * and images fill the lecture and banner views, and twenty click listeners route clicks back to
 * the presenter. Setting the ad or presenter, or a property change on the observed ad, sets bits
 * in dirtyFlags and schedules a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose mask overlaps them. Each click listener carries a source number
 * that _internalCallbackOnClick switches on, and it reads the presenter and ad at click time, so
 * neither has to exist when the listeners are attached.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Entity.HomeAdPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.CommunityMapFragment;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

import com.amap.api.maps.TextureMapView;

public class ActivityMapBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found only by id get slots 24 to 32, after slots 0 to 23 used by the bound views
     * (and slot 33, the red-packet button).
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapview, 24);
        sViewsWithIds.put(R.id.top, 25);
        sViewsWithIds.put(R.id.progress, 26);
        sViewsWithIds.put(R.id.linearLayout3, 27);
        sViewsWithIds.put(R.id.ll_last, 28);
        sViewsWithIds.put(R.id.tv_lastCt, 29);
        sViewsWithIds.put(R.id.iv_location, 30);
        sViewsWithIds.put(R.id.tv_location_hint, 31);
        sViewsWithIds.put(R.id.loop, 32);
    }

    public final Button detailButton;
    public final ImageView adImage;
    public final ImageButton closeButton;
    public final CardView adCard;
    public final TextView adTitle;
    public final ImageButton refreshButton;
    public final ImageView locationIcon;
    public final LinearLayout linearLayout3;
    public final LinearLayout llLast;
    public final AutoSwitchView bannerSwitch;
    public final TextureMapView mapView;
    private final RelativeLayout rootLayout;
    private final LinearLayout adLayout;
    private final Button callButton;
    private final ImageButton shareButton;
    private final ImageButton favoriteButton;
    private final ImageView lectureIcon;
    private final TextView lectureDesc;
    private final Button lectureButton;
    public final Button redPacketButton;
    private final LinearLayout bottomLayout;
    private final ImageView bannerIcon;
    private final TextView moreText;
    public final RelativeLayout mapLayout;
    public final ProgressBar progress;
    public final Button followButton;
    public final LinearLayout listenLayout;
    public final TextView lectureTitle;
    public final RelativeLayout topLayout;
    public final TextView titleText;
    public final TextView lastCountText;
    public final TextView locationHint;
    public final TextView bannerText;
    public final ImageView bannerImage;
    /**
     * Observed through local field slot 0 (registered in setAd), so property changes on this
     * object reach onChangeAd and mark single views dirty.
     */
    private HomeAdPojo ad;
    /**
     * Read only when a view is clicked, never while views are rebound, so no view content depends
     * on it.
     */
    private CommunityMapFragment listener;
    private Boolean showAd;
    /**
     * What a click does is decided by the number each listener is built with, which
     * _internalCallbackOnClick switches on, not by the field's name.
     */
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener adLayoutClickListener;
    private final View.OnClickListener lectureButtonClickListener;
    private final View.OnClickListener bannerImageClickListener;
    private final View.OnClickListener bannerTextClickListener;
    private final View.OnClickListener detailClickListener;
    private final View.OnClickListener callClickListener;
    private final View.OnClickListener shareClickListener;
    private final View.OnClickListener listenClickListener;
    private final View.OnClickListener followClickListener;
    private final View.OnClickListener lectureTitleClickListener;
    private final View.OnClickListener mapClickListener;
    private final View.OnClickListener refreshClickListener;
    private final View.OnClickListener cardClickListener;
    private final View.OnClickListener bottomClickListener;
    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener moreClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener imageClickListener;
    private final View.OnClickListener redPacketClickListener;
    /**
     * Bits: 0x1 new ad, 0x2 presenter, 0x8 lecstatus, 0x10 lecicon, 0x20 lectitle, 0x40 lecdesc,
     * 0x80 lectext, 0x100 bannericon, 0x200 bannertitle, 0x400 full rebind. The value starts with
     * all bits set until the constructor's invalidateAll replaces it with 0x400.
     */
    private long dirtyFlags = -1;

    public ActivityMapBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, which setAd fills as slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // 34 slots cover indices 0 to 33, one past the highest binding index.
        final Object[] bindings = mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds);
        // Views with bindings (slots 0 to 23 and 33) have their marker tags cleared after mapping;
        // id-only views in slots 24 to 32 are stored without touching their tags.
        this.detailButton = (Button) bindings[11];
        this.detailButton.setTag(null);
        this.adImage = (ImageView) bindings[12];
        this.adImage.setTag(null);
        this.closeButton = (ImageButton) bindings[17];
        this.closeButton.setTag(null);
        this.adCard = (CardView) bindings[19];
        this.adCard.setTag(null);
        this.adTitle = (TextView) bindings[20];
        this.adTitle.setTag(null);
        this.refreshButton = (ImageButton) bindings[14];
        this.refreshButton.setTag(null);
        this.locationIcon = (ImageView) bindings[30];
        this.linearLayout3 = (LinearLayout) bindings[27];
        this.llLast = (LinearLayout) bindings[28];
        this.bannerSwitch = (AutoSwitchView) bindings[32];
        this.mapView = (TextureMapView) bindings[24];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.adLayout = (LinearLayout) bindings[1];
        this.adLayout.setTag(null);
        this.callButton = (Button) bindings[13];
        this.callButton.setTag(null);
        this.shareButton = (ImageButton) bindings[15];
        this.shareButton.setTag(null);
        this.favoriteButton = (ImageButton) bindings[16];
        this.favoriteButton.setTag(null);
        this.lectureIcon = (ImageView) bindings[2];
        this.lectureIcon.setTag(null);
        this.lectureDesc = (TextView) bindings[4];
        this.lectureDesc.setTag(null);
        this.lectureButton = (Button) bindings[5];
        this.lectureButton.setTag(null);
        this.redPacketButton = (Button) bindings[33];
        this.redPacketButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.bottomLayout.setTag(null);
        this.bannerIcon = (ImageView) bindings[7];
        this.bannerIcon.setTag(null);
        this.moreText = (TextView) bindings[8];
        this.moreText.setTag(null);
        this.mapLayout = (RelativeLayout) bindings[10];
        this.mapLayout.setTag(null);
        this.progress = (ProgressBar) bindings[26];
        this.followButton = (Button) bindings[9];
        this.followButton.setTag(null);
        this.listenLayout = (LinearLayout) bindings[21];
        this.listenLayout.setTag(null);
        this.lectureTitle = (TextView) bindings[3];
        this.lectureTitle.setTag(null);
        this.topLayout = (RelativeLayout) bindings[25];
        this.titleText = (TextView) bindings[23];
        this.titleText.setTag(null);
        this.lastCountText = (TextView) bindings[29];
        this.locationHint = (TextView) bindings[31];
        this.bannerText = (TextView) bindings[22];
        this.bannerText.setTag(null);
        this.bannerImage = (ImageView) bindings[18];
        this.bannerImage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Listeners are created here but attached to views only in executeBindings, under the
        // 0x400 bit.
        this.closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 13);
        this.adLayoutClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.lectureButtonClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.bannerImageClickListener = new android.databinding.generated.callback.OnClickListener(this, 14);
        this.bannerTextClickListener = new android.databinding.generated.callback.OnClickListener(this, 18);
        this.detailClickListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.callClickListener = new android.databinding.generated.callback.OnClickListener(this, 11);
        this.shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 12);
        this.listenClickListener = new android.databinding.generated.callback.OnClickListener(this, 17);
        this.followClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.lectureTitleClickListener = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.mapClickListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.refreshClickListener = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.cardClickListener = new android.databinding.generated.callback.OnClickListener(this, 15);
        this.bottomClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.titleClickListener = new android.databinding.generated.callback.OnClickListener(this, 19);
        this.moreClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 16);
        this.imageClickListener = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.redPacketClickListener = new android.databinding.generated.callback.OnClickListener(this, 20);
        // Schedules the first rebind, which attaches all listeners and fills every ad view from
        // whatever ad has been set by the time it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings, so
            // this single bit forces every view update and the listener attachment.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero bit means a rebind is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The three known variable ids map to the three setters; any other id returns false so the
        // caller knows it was not consumed.
        switch (variableId) {
            case BR.presenter:
                setListener((CommunityMapFragment) variable);
                return true;
            case BR.ad:
                setAd((HomeAdPojo) variable);
                return true;
            case BR.topShow:
                setShowAd((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    public void setListener(CommunityMapFragment listener) {
        this.listener = listener;
        synchronized (this) {
            // 0x2 appears in none of executeBindings' masks, so a new presenter rewrites no view;
            // clicks pick it up directly from the field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CommunityMapFragment getListener() {
        return listener;
    }

    public void setAd(HomeAdPojo ad) {
        // Registers the ad in slot 0 before storing it, replacing any earlier registration in that
        // slot, so property changes on this ad from now on reach onFieldChange.
        updateRegistration(0, ad);
        this.ad = ad;
        synchronized (this) {
            // 0x1 is in every ad mask, so a new ad refreshes all seven ad-driven views: adLayout
            // visibility, lectureIcon, lectureTitle, lectureDesc, lectureButton, bannerIcon and
            // moreText.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ad);
        super.requestRebind();
    }

    public HomeAdPojo getAd() {
        return ad;
    }

    public void setShowAd(Boolean showAd) {
        this.showAd = showAd;
    }

    public Boolean getShowAd() {
        return showAd;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered in setAd; other slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeAd((HomeAdPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Turns one changed property into its own dirty bit so only the views that read it are
     * rebound. It returns true when a rebind is needed and false for properties no view uses. For
     * example, a BR.lectitle change sets 0x20, and in executeBindings only mask 0x421 then
     * matches, so just lectureTitle is rewritten.
     */
    private boolean onChangeAd(HomeAdPojo ad, int fieldId) {
        // fieldId 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.bannericon) {
            // ad.bannericon
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.bannertitle) {
            // ad.bannertitle
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.lecdesc) {
            // ad.lecdesc
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.lecicon) {
            // ad.lecicon
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.lecstatus) {
            // ad.lecstatus
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.lectext) {
            // ad.lectext
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.lectitle) {
            // ad.lectitle
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the flags under the lock, so a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Defaults stand when ad is null: texts and image sources become null and lecstatus reads
        // false, so adLayout ends up GONE.
        java.lang.String adLectitle = null;
        java.lang.String adLectext = null;
        java.lang.String adLecicon = null;
        java.lang.String adBannertitle = null;
        java.lang.String adBannericon = null;
        java.lang.String adLecdesc = null;
        boolean adLecstatus = false;
        int adLecstatusVALUEVISIBLEGONE = 0;
        // Copies the fields so the whole pass works on one ad even if setAd runs on another thread
        // meanwhile.
        CommunityMapFragment listener = this.listener;
        HomeAdPojo ad = this.ad;

        // 0x7f9 is the union of the ad masks (0x400, 0x200, 0x100, 0x80, 0x40, 0x20, 0x10, 0x8 and
        // 0x1), so all property reads are skipped when only 0x2 is set.
        if ((dirtyFlags & 0x7f9L) != 0) {

            // Each mask is 0x400 plus 0x1 plus one property bit; for example 0x481 matches a full
            // rebind, a new ad, or a lectext change.
            if ((dirtyFlags & 0x481L) != 0) {

                // read ad.lectext
                adLectext = ad != null ? ad.getLectext() : null;
            }
            if ((dirtyFlags & 0x601L) != 0) {

                // read ad.bannertitle
                adBannertitle = ad != null ? ad.getBannertitle() : null;
            }
            if ((dirtyFlags & 0x441L) != 0) {

                // read ad.lecdesc
                adLecdesc = ad != null ? ad.getLecdesc() : null;
            }
            if ((dirtyFlags & 0x501L) != 0) {

                // read ad.bannericon
                adBannericon = ad != null ? ad.getBannericon() : null;
            }
            // lecstatus drives adLayout: true gives VISIBLE, while false or a null ad gives GONE.
            if ((dirtyFlags & 0x409L) != 0) {

                // read ad.lecstatus
                adLecstatus = ad != null ? ad.isLecstatus() : false;
                if ((dirtyFlags & 0x409L) != 0) {
                    if (!adLecstatus) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                // read ad.lecstatus ? View.VISIBLE : View.GONE
                adLecstatusVALUEVISIBLEGONE = adLecstatus ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x421L) != 0) {

                // read ad.lectitle
                adLectitle = ad != null ? ad.getLectitle() : null;
            }
            if ((dirtyFlags & 0x411L) != 0) {

                // read ad.lecicon
                adLecicon = ad != null ? ad.getLecicon() : null;
            }
        }
        // Listeners are attached only on a full rebind, not on ad changes; they never need
        // attaching again because they read the presenter and ad when clicked.
        if ((dirtyFlags & 0x400L) != 0) {

            this.detailButton.setOnClickListener(this.detailClickListener);
            this.adImage.setOnClickListener(this.imageClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            this.adCard.setOnClickListener(this.cardClickListener);
            this.adTitle.setOnClickListener(this.headerClickListener);
            this.refreshButton.setOnClickListener(this.refreshClickListener);
            this.adLayout.setOnClickListener(this.adLayoutClickListener);
            this.callButton.setOnClickListener(this.lectureTitleClickListener);
            this.shareButton.setOnClickListener(this.callClickListener);
            this.favoriteButton.setOnClickListener(this.shareClickListener);
            this.lectureButton.setOnClickListener(this.lectureButtonClickListener);
            this.redPacketButton.setOnClickListener(this.redPacketClickListener);
            this.bottomLayout.setOnClickListener(this.bottomClickListener);
            this.moreText.setOnClickListener(this.moreClickListener);
            this.mapLayout.setOnClickListener(this.mapClickListener);
            this.followButton.setOnClickListener(this.followClickListener);
            this.listenLayout.setOnClickListener(this.listenClickListener);
            this.titleText.setOnClickListener(this.titleClickListener);
            this.bannerText.setOnClickListener(this.bannerTextClickListener);
            this.bannerImage.setOnClickListener(this.bannerImageClickListener);
        }
        // Each view write below reuses the mask of its read above, so a view is touched only when
        // its value was just read in this pass.
        if ((dirtyFlags & 0x409L) != 0) {

            this.adLayout.setVisibility(adLecstatusVALUEVISIBLEGONE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            DataBindingAdapters.bindDisplayImg(this.lectureIcon, adLecicon);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated rebinds do not reset unchanged text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.lectureDesc, adLecdesc);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lectureButton, adLectext);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            DataBindingAdapters.bindRoundImg(this.bannerIcon, adBannericon);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.moreText, adBannertitle);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.lectureTitle, adLectitle);
        }
    }

    /**
     * Every listener built in the constructor ends here with its number. Each case does nothing
     * while the presenter is null, and the cases that pass ad fields also need a non-null ad.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        CommunityMapFragment listener = this.listener;
        HomeAdPojo ad = this.ad;

        // A number with no case falls through the switch and does nothing.
        switch (sourceId) {
            case 13: {
                // listener.onMenuAction(9)
                if (listener != null) {
                    listener.onMenuAction(9);
                }
                break;
            }
            // Sources 1 and 2 both open the lecture page (type 0) with the ad's title and URL;
            // sources 3 and 4 do the same for the banner page (type 1).
            case 1: {
                // listener.openWebPage(0, ad.getLectitle(), ad.getLecurl())
                if (listener != null && ad != null) {
                    listener.openWebPage(0, ad.getLectitle(), ad.getLecurl());
                }
                break;
            }
            case 2: {
                // listener.openWebPage(0, ad.getLectitle(), ad.getLecurl())
                if (listener != null && ad != null) {
                    listener.openWebPage(0, ad.getLectitle(), ad.getLecurl());
                }
                break;
            }
            case 14: {
                // listener.onMenuAction(6)
                if (listener != null) {
                    listener.onMenuAction(6);
                }
                break;
            }
            // Only source 18 calls notifyCityChanged, only 6 calls refreshNearby and only 15 calls
            // openCommunityTab; the other sources pass a menu code to onMenuAction.
            case 18: {
                // listener.notifyCityChanged()
                if (listener != null) {
                    listener.notifyCityChanged();
                }
                break;
            }
            case 7: {
                // listener.onMenuAction(2)
                if (listener != null) {
                    listener.onMenuAction(2);
                }
                break;
            }
            // Sources 11 and 10 both send menu code 4, and sources 17 and 9 both send code 7.
            case 11: {
                // listener.onMenuAction(4)
                if (listener != null) {
                    listener.onMenuAction(4);
                }
                break;
            }
            case 12: {
                // listener.onMenuAction(5)
                if (listener != null) {
                    listener.onMenuAction(5);
                }
                break;
            }
            case 17: {
                // listener.onMenuAction(7)
                if (listener != null) {
                    listener.onMenuAction(7);
                }
                break;
            }
            case 5: {
                // listener.onMenuAction(0)
                if (listener != null) {
                    listener.onMenuAction(0);
                }
                break;
            }
            case 9: {
                // listener.onMenuAction(7)
                if (listener != null) {
                    listener.onMenuAction(7);
                }
                break;
            }
            case 6: {
                // listener.refreshNearby()
                if (listener != null) {
                    listener.refreshNearby();
                }
                break;
            }
            case 10: {
                // listener.onMenuAction(4)
                if (listener != null) {
                    listener.onMenuAction(4);
                }
                break;
            }
            case 15: {
                // listener.openCommunityTab()
                if (listener != null) {
                    listener.openCommunityTab();
                }
                break;
            }
            case 3: {
                // listener.openWebPage(1, ad.getBannertitle(), ad.getBannerurl())
                if (listener != null && ad != null) {
                    listener.openWebPage(1, ad.getBannertitle(), ad.getBannerurl());
                }
                break;
            }
            case 19: {
                // listener.onMenuAction(8)
                if (listener != null) {
                    listener.onMenuAction(8);
                }
                break;
            }
            case 4: {
                // listener.openWebPage(1, ad.getBannertitle(), ad.getBannerurl())
                if (listener != null && ad != null) {
                    listener.openWebPage(1, ad.getBannertitle(), ad.getBannerurl());
                }
                break;
            }
            case 16: {
                // listener.onMenuAction(10)
                if (listener != null) {
                    listener.onMenuAction(10);
                }
                break;
            }
            case 8: {
                // listener.onMenuAction(1)
                if (listener != null) {
                    listener.onMenuAction(1);
                }
                break;
            }
            case 20: {
                // listener.onMenuAction(3)
                if (listener != null) {
                    listener.onMenuAction(3);
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component argument pass DataBindingUtil's default component.
     */
    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate creates the view and its binding together, and attaches the view to
     * root when attachToRoot is true.
     */
    public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
    }

    public static ActivityMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so layout parameters are not resolved against any parent, then goes
     * through bind so the root tag is checked.
     */
    public static ActivityMapBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_map, null, false), bindingComponent);
    }

    public static ActivityMapBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMapBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Refuses any view whose tag is not the activity_map root tag, so the 34-slot mapping and
        // casts in the constructor never run against another layout.
        if (!"layout/activity_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMapBinding(bindingComponent, view);
    }
}
