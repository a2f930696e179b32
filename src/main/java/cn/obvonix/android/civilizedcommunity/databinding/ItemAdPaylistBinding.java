/*
 * Binds the item_ad_paylist layout to an ADsPayPojo. setAds registers the object for change
 * notifications, and onChangeAds turns each property notification into its own dirty bit.
 * executeBindings takes a copy of the bits and reads the four strings from the pojo once. It then
 * writes each string only to the view whose bit is set, or to all views when the whole-object bit
 * 0x1 or the invalidate-all bit 0x20 is set. The image goes through ADsPayPojo.setImgurl and the
 * texts through TextViewBindingAdapter.setText, with the flags guarded by synchronizing on this.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemAdPaylistBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no views are looked up by id: all five are found through their binding tags,
     * which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivImage;
    public final RelativeLayout root;
    public final TextView tvPrice;
    public final TextView tvType;
    public final TextView tvDesc;
    // variables
    private ADsPayPojo ads;
    /**
     * Bit layout: 0x1 is the ads object, 0x2 imgurl, 0x4 price, 0x8 typeDesc, 0x10 desc and 0x20
     * invalidate all. Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1;

    public ItemAdPaylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Index 0 is the root and indexes 1 to 4 are the bound views. Each tag is cleared once its
        // view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivImage = (android.widget.ImageView) bindings[1];
        this.ivImage.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        this.tvDesc = (TextView) bindings[4];
        this.tvDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the catch-all bit that every view mask in executeBindings includes.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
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
                setAds((ADsPayPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAds(ADsPayPojo Ads) {
        // Registers Ads in observable slot 0 so its property changes reach onFieldChange,
        // replacing any earlier registration in that slot.
        updateRegistration(0, Ads);
        this.ads = Ads;
        synchronized (this) {
            // Bit 0x1 dirties all four views, because each mask in executeBindings includes it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own listeners under BR.pojo, then schedules a rebind.
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public ADsPayPojo getAds() {
        return ads;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAds((ADsPayPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAds(ADsPayPojo Ads, int fieldId) {
        // Gives each property id its own bit so only the affected view is rewritten. For example,
        // a BR.price change sets 0x4, and of the view masks only 0x25, for tvPrice, then matches.
        switch (fieldId) {
            case BR._all:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.desc:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.imgurl:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.price:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.typeDesc:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Property ids this layout does not display return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adsPrice = null;
        cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo ads = this.ads;
        java.lang.String adsImgurl = null;
        java.lang.String adsTypeDesc = null;
        java.lang.String adsDesc = null;

        // 0x3f is the union of all six bits, so the pojo is read whenever anything is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {



                // With a null pojo, all four values stay null and are still passed to the views
                // below.
                if (ads != null) {
                    // read ads.imgurl
                    adsImgurl = ads.imgurl;
                    // read ads.typeDesc
                    adsTypeDesc = ads.typeDesc;
                    // read ads.desc
                    adsDesc = ads.desc;
                    // read ads.price
                    adsPrice = ads.price;
                }
        }
        // Each mask is the view's own bit plus 0x1 and 0x20. Here 0x23 = 0x20 | 0x2 | 0x1 selects
        // the image.
        if ((dirtyFlags & 0x23L) != 0) {

            cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo.setImgurl(this.ivImage, adsImgurl);
        }
        // 0x25 = 0x20 | 0x4 | 0x1: the price changed, the pojo was replaced, or everything was
        // invalidated.
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, adsPrice);
        }
        // 0x29 adds the typeDesc bit 0x8 to 0x21.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, adsTypeDesc);
        }
        // 0x31 adds the desc bit 0x10 to 0x21.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, adsDesc);
        }
    }
    public static ItemAdPaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdPaylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_ad_paylist, root, attachToRoot, bindingComponent);
    }
    public static ItemAdPaylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdPaylistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_ad_paylist, null, false), bindingComponent);
    }
    public static ItemAdPaylistBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdPaylistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the item_ad_paylist root tag is accepted; any other view throws.
        if (!"layout/item_ad_paylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdPaylistBinding(bindingComponent, view);
    }

}
