/*
 * Binds an AdsPojo to the ad preview layout, showing its title, url, content, avatar, promoter and
 * phone-dependent controls. The constructor maps fifteen views into slots. setAd, or setVariable
 * with BR.pojo, stores the ad, registers it as observed field 0 and marks it dirty; property
 * callbacks from the ad then set one dirty bit per property. executeBindings later reads and
 * clears those bits and touches only the views whose property bit, the new-ad bit 1 or the
 * refresh-all bit 128 is set. All access to the dirty bits goes through the instance lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ActivityAdPreviewBinding extends ViewDataBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Keys are view ids and values are slot indices for the constructor's casts: R.id.toolbar maps
     * to 9, which becomes the toolbar field. These are slots 9–14; slots 0–8 hold the views this
     * binding writes to.
     */
    private static final SparseIntArray viewsWithIds;
    private AdsPojo ad;
    public final Button callButton;
    public final ImageView avatarImage;
    private final RelativeLayout containerLayout;
    private final TextView titleText;
    private final TextView urlText;
    private final TextView contentText;
    private final RelativeLayout phoneLayout;
    public final RecyclerView recyclerView;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView promoterText;
    public final TextView extraText;
    public final TextView titleView;
    public final Toolbar toolbar;
    /**
     * Bit 1 marks a new ad or all properties, 2 phone, 4 title, 8 url, 16 content, 32 avatar, 64
     * promoter and 128 a full refresh; every mask tested in executeBindings combines one property
     * bit with 1 and 128.
     */
    private long dirtyFlags;
    public final TextView hintText;

    public ActivityAdPreviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as local field id 0 for the ad in setAd and
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // 15 is the slot count; each index cast below must match the layout and viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, includes, viewsWithIds);
        this.callButton = (Button) bindings[5];
        // Views this binding writes to have their tag cleared here; the views in slots 9–14 are
        // not touched.
        this.callButton.setTag(null);
        this.avatarImage = (ImageView) bindings[7];
        this.avatarImage.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.urlText = (TextView) bindings[3];
        this.urlText.setTag(null);
        this.contentText = (TextView) bindings[4];
        this.contentText.setTag(null);
        this.phoneLayout = (RelativeLayout) bindings[6];
        this.phoneLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[11];
        this.subtitleText = (TextView) bindings[14];
        this.labelText = (TextView) bindings[13];
        this.promoterText = (TextView) bindings[8];
        this.promoterText.setTag(null);
        this.extraText = (TextView) bindings[12];
        this.titleView = (TextView) bindings[10];
        this.toolbar = (Toolbar) bindings[9];
        this.hintText = (TextView) bindings[1];
        this.hintText.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 128, not OR-ing, is enough because 128 is in every mask, so every bound
            // view refreshes on the next pass.
            this.dirtyFlags = 128L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the ad registered in setAd, is observed; any other id reports no
        // change.
        switch(localFieldId) {
        case 0:
            return this.onAdFieldChanged((AdsPojo)object, fieldId);
        default:
            return false;
        }
    }

    /**
     * Maps a property id from the ad to its dirty bit and returns true so a rebind follows; ids no
     * view here shows return false. BR._all sets bit 1, the same bit setAd uses, so every view
     * refreshes.
     */
    private boolean onAdFieldChanged(AdsPojo Ad, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
            case BR.phone: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            }
            case BR.title: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }

                return true;
            }
            case BR.url: {
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }

                return true;
            }
            case BR.content: {
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }

                return true;
            }
            case BR.avatar: {
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }

                return true;
            }
            case BR.promoter: {
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }

                return true;
            }
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
            // is handled by a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AdsPojo ad = this.ad;
        int callButtonVISIBLEPhoneLayoutINVISIBLEHintTextVISIBLE = 0;
        int callButtonGONEPhoneLayoutVISIBLEHintTextGONE = 0;
        String adAvatar = null;
        String isAdContentBlank = null;
        String isAdPromoterBlank = null;
        int urlTextGONEUrlTextVISIBLE = 0;
        String adTitle = null;

        String adUrl = null;
        // 255 covers bits 1 through 128; with none set no getter is called.
        if((255L & dirtyFlags) != 0L) {
            // 137 is 128|8|1. After only a title change the flags are 4 and 137&4 is 0, so the url
            // is not read and urlText keeps its current text and visibility.
            if((137L & dirtyFlags) != 0L) {
                if(ad != null) {
                    adUrl = ad.getUrl();
                }

                // A null ad leaves adUrl null, which TextUtils.isEmpty counts as empty, so urlText
                // gets View.GONE.
                boolean adUrlEmpty = TextUtils.isEmpty(adUrl);
                if((137L & dirtyFlags) != 0L) {
                    if(adUrlEmpty) {
                        dirtyFlags |= 2048L;
                    } else {
                        dirtyFlags |= 1024L;
                    }
                }

                urlTextGONEUrlTextVISIBLE = adUrlEmpty?View.GONE:View.VISIBLE;
            }

            // 133 is 128|4|1; with a null ad adTitle stays null and the title text is cleared.
            if((133L & dirtyFlags) != 0L && ad != null) {
                adTitle = ad.getTitle();
            }

            // 145 is 128|16|1; the variable receives the ad's content string.
            if((145L & dirtyFlags) != 0L && ad != null) {
                isAdContentBlank = ad.getContent();
            }

            if((161L & dirtyFlags) != 0L && ad != null) {
                adAvatar = ad.getAvatar();
            }

            // 131 is 128|2|1, the mask for the phone-driven views.
            if((131L & dirtyFlags) != 0L) {
                String adPhone = null;
                if(ad != null) {
                    adPhone = ad.getPhone();
                }

                // A null ad or null phone counts as blank just like an empty string.
                boolean isAdPhoneBlank = TextUtils.isEmpty(adPhone);
                if((131L & dirtyFlags) != 0L) {
                    if(isAdPhoneBlank) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }

                // Without a phone the call button and hint show; with one the phone layout shows.
                boolean hasPhone = !isAdPhoneBlank;
                // The call button and the hint both take this value, so they always share
                // visibility, while the phone layout gets the opposite one.
                callButtonVISIBLEPhoneLayoutINVISIBLEHintTextVISIBLE = isAdPhoneBlank?View.VISIBLE:View.GONE;
                if((131L & dirtyFlags) != 0L) {
                    if(hasPhone) {
                        dirtyFlags |= 512L;
                    } else {
                        dirtyFlags |= 256L;
                    }
                }

                callButtonGONEPhoneLayoutVISIBLEHintTextGONE = hasPhone?View.VISIBLE:View.GONE;
            }

            // 193 is 128|64|1, the mask for the promoter text.
            if((193L & dirtyFlags) != 0L && ad != null) {
                isAdPromoterBlank = ad.getPromoter();
            }
        }

        // Each view write sits behind the same mask as the read that computed its value, so a view
        // is never written with a value left at its default because it was skipped.
        if((131L & dirtyFlags) != 0L) {
            this.callButton.setVisibility(callButtonVISIBLEPhoneLayoutINVISIBLEHintTextVISIBLE);
            this.phoneLayout.setVisibility(callButtonGONEPhoneLayoutVISIBLEHintTextGONE);
            this.hintText.setVisibility(callButtonVISIBLEPhoneLayoutINVISIBLEHintTextVISIBLE);
        }

        if((161L & dirtyFlags) != 0L) {
            // adAvatar is null here when the ad is null or has no avatar.
            DataBindingAdapters.bindAvatar(this.avatarImage, adAvatar);
        }

        if((133L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, adTitle);
        }

        if((137L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.urlText, adUrl);
            // Setting visibility with the text means an empty url both clears and hides the view.
            this.urlText.setVisibility(urlTextGONEUrlTextVISIBLE);
        }

        if((145L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.contentText, isAdContentBlank);
        }

        if((193L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.promoterText, isAdPromoterBlank);
        }

    }

    public void setAd(AdsPojo Ad) {
        // Registering before storing lets property changes from this ad reach onFieldChange as
        // local field 0.
        updateRegistration(0, Ad);
        this.ad = Ad;
        synchronized(this) {
            // Bit 1 is in every mask, so all seven ad-driven views refresh on the next pass.
            this.dirtyFlags |= 1L;
        }

        // Listeners of this binding are told under BR.pojo, the same id setVariable accepts.
        this.notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public AdsPojo getAd() {
        return this.ad;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.pojo returns false, telling the caller the variable is not part of
        // this layout.
        boolean variableSet = true;
        switch(variableId) {
            case BR.pojo:
                this.setAd((AdsPojo)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    /**
     * Overloads without a component use DataBindingUtil's default; those taking a parent go
     * through DataBindingUtil.inflate, those without inflate detached and then call bind.
     */
    public static ActivityAdPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdPreviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ad_preview, root, attachToRoot, bindingComponent);
    }

    public static ActivityAdPreviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdPreviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ad_preview, null, false), bindingComponent);
    }

    public static ActivityAdPreviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAdPreviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's marker tag; a root from another layout, or with a null
        // tag, throws a RuntimeException naming the tag found.
        if(!"layout/activity_ad_preview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityAdPreviewBinding(bindingComponent, view);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 9);
        viewsWithIds.put(R.id.title, 10);
        viewsWithIds.put(R.id.recylerview, 11);
        viewsWithIds.put(R.id.textView7, 12);
        viewsWithIds.put(R.id.textView15, 13);
        viewsWithIds.put(R.id.textView14, 14);
    }
}
