/*
 * Binds one claimer entry of a red packet's detail list: avatar, nickname, time, description, a
 * "best" marker and the amount. The data comes from an RpDetailPojo.Result that is observed in
 * slot 0. Each field notification from it sets its own dirty bit, so executeBindings refreshes
 * only the views tied to that field. A tap on the root layout calls back into
 * RedPacketDetailFragment with the current position and result. The presenter and position affect
 * no view; they are read only at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class RedPacketItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Null because every bound view is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final ImageView avatarImage;
    private final ImageView bestIcon;
    private final LinearLayout rootLayout;
    private final TextView descriptionText;
    private final TextView moneyText;
    /**
     * Shows result.usernickname; its colour is chosen by result.isme.
     */
    public final TextView nicknameText;
    private final TextView timeText;
    // variables
    private RpDetailPojo.Result result;
    /**
     * Receives onItemClick on a tap; binding never reads it.
     */
    private RedPacketDetailFragment clickListener;
    /**
     * Must be non-null when a click arrives, because the callback unboxes it with intValue.
     */
    private Integer position;
    // listeners
    private final View.OnClickListener onItemClick;
    // dirty flags
    private long mDirtyFlags = -1L;

    public RedPacketItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Seven slots: rootLayout at 0, then the six child views at 1 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.descriptionText = (TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.bestIcon = (ImageView) bindings[5];
        this.bestIcon.setTag(null);
        this.moneyText = (TextView) bindings[6];
        this.moneyText.setTag(null);
        this.nicknameText = (TextView) bindings[2];
        this.nicknameText.setTag(null);
        setRootTag(root);
        this.onItemClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 result, 0x2 listener, 0x4 position, 0x8 userimg, 0x10 usernickname,
            // 0x20 isme, 0x40 gettime, 0x80 description, 0x100 isbest, 0x200 getmoney, 0x400 full
            // rebind.
            mDirtyFlags = 0x400L;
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
        // Checked in a different order than in the other item bindings; only the match between id
        // and setter matters.
        if (BR.presenter == variableId) {
            setClickListener((RedPacketDetailFragment) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else if (BR.itemData == variableId) {
            setResult((RpDetailPojo.Result) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setResult(RpDetailPojo.Result Result) {
        // Moves observation in slot 0 to the new result, so its field notifications come back
        // through onFieldChange.
        updateRegistration(0, Result);
        this.result = Result;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public RpDetailPojo.Result getResult() {
        return result;
    }

    public void setClickListener(RedPacketDetailFragment ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x2 matches no mask in executeBindings; only the click callback reads the
            // fragment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RedPacketDetailFragment getClickListener() {
        return clickListener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onResultFieldChanged((RpDetailPojo.Result) object, fieldId);
        }
        return false;
    }

    private boolean onResultFieldChanged(RpDetailPojo.Result ResultObj, int fieldId) {
        // A whole-object change sets 0x1; every field mask includes 0x1, so all views refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.userimg) {
            // result.userimg
            synchronized (this) {
                // Each branch below sets one field's bit, so only the views tied to that field
                // refresh. For example, a gettime notification (0x40) matches only mask 0x441 and
                // reruns the time adapter alone.
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.gettime) {
            // result.gettime
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.getmoney) {
            // result.getmoney
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == BR.description) {
            // result.description
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.isme) {
            // result.isme
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.usernickname) {
            // result.usernickname
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == BR.isbest) {
            // result.isbest
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clear under the lock so notifications that arrive during binding set bits for the
            // next pass.
            mDirtyFlags = 0;
        }

        java.lang.String resultDescription = null;
        double resultGetmoney = 0;
        java.lang.String resultUserimg = null;
        int nicknameTextColor = 0;
        java.lang.String stringFormatResultMoneyToJavaLangString = null;
        RpDetailPojo.Result result = this.result;
        RedPacketDetailFragment clickListener = this.clickListener;
        boolean resultIsme = false;
        Integer position = this.position;
        boolean resultIsbest = false;
        java.lang.String resultGettime = null;
        java.lang.String resultUsernickname = null;
        boolean propertyBoolTextViewIsEmptyDescription = false;
        int bestIconVisibility = 0;
        int text = 0;

        // 0x7f9 covers every bit except listener (0x2) and position (0x4), since neither drives
        // any view.
        if ((dirtyFlags & 0x7f9L) != 0) {


            // 0x601 = result, getmoney or full rebind.
            if ((dirtyFlags & 0x601L) != 0) {

                if (result != null) {
                    // read result.getmoney
                    resultGetmoney = result.getmoney;
                }


                // read String.format((moneyText.getResources().getString(R.string.formatdouble)), (resultGetmoney))
                stringFormatResultMoneyToJavaLangString = String.format((moneyText.getResources().getString(R.string.formatdouble)), (resultGetmoney));


                // read (String.format((moneyText.getResources().getString(R.string.formatdouble)), (resultGetmoney))) + (moneyText.getResources().getString(R.string.rmb))
                stringFormatResultMoneyToJavaLangString = (stringFormatResultMoneyToJavaLangString) + (moneyText.getResources().getString(R.string.rmb));
            }
            // 0x441 = result, gettime or full rebind.
            if ((dirtyFlags & 0x441L) != 0) {

                if (result != null) {
                    // read result.gettime
                    resultGettime = result.gettime;
                }
            }
            // 0x411 = result, usernickname or full rebind.
            if ((dirtyFlags & 0x411L) != 0) {

                if (result != null) {
                    // read result.usernickname
                    resultUsernickname = result.usernickname;
                }
            }
            // 0x501 = result, isbest or full rebind; isbest true shows bestIcon, false removes it
            // from layout with GONE.
            if ((dirtyFlags & 0x501L) != 0) {

                if (result != null) {
                    // read result.isbest
                    resultIsbest = result.isbest;
                }
                if ((dirtyFlags & 0x501L) != 0) {
                    if (resultIsbest) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read resultIsbest ? View.VISIBLE : View.GONE
                bestIconVisibility = resultIsbest ? View.VISIBLE : View.GONE;
            }
            // 0x409 = result, userimg or full rebind.
            if ((dirtyFlags & 0x409L) != 0) {

                if (result != null) {
                    // read result.userimg
                    resultUserimg = result.userimg;
                }
            }
            // 0x421 = result, isme or full rebind; isme true selects colorPrimaryBlue, otherwise
            // titlecolor.
            if ((dirtyFlags & 0x421L) != 0) {

                if (result != null) {
                    // read result.isme
                    resultIsme = result.isme;
                }
                if ((dirtyFlags & 0x421L) != 0) {
                    if (resultIsme) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }


                // read resultIsme ? @color/colorPrimaryBlue : @color/titlecolor
                nicknameTextColor = resultIsme ? getColorFromResource(this.nicknameText, R.color.colorPrimaryBlue) : getColorFromResource(this.nicknameText, R.color.titlecolor);
            }
            // 0x481 = result, description or full rebind; a null or zero-length description hides
            // descriptionText with GONE.
            if ((dirtyFlags & 0x481L) != 0) {

                if (result != null) {
                    // read result.description
                    resultDescription = result.description;
                }


                // read android.text.TextUtils.isEmpty(result.description)
                propertyBoolTextViewIsEmptyDescription = android.text.TextUtils.isEmpty(resultDescription);
                if ((dirtyFlags & 0x481L) != 0) {
                    if (propertyBoolTextViewIsEmptyDescription) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read android.text.TextUtils.isEmpty(result.description) ? View.GONE : View.VISIBLE
                text = android.text.TextUtils.isEmpty(resultDescription) ? View.GONE : View.VISIBLE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400L) != 0) {

            // Set once on a full rebind; the callback reads position, result and the fragment when
            // the tap happens.
            this.rootLayout.setOnClickListener(onItemClick);
        }
        if ((dirtyFlags & 0x409L) != 0) {

            // Loads the avatar URL through the project's adapter, which receives null when result
            // is null.
            DataBindingAdapters.bindDisplayImg(this.avatarImage, resultUserimg);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            // Passes the raw gettime string to the project's date adapter for formatting.
            DataBindingAdapters.bindYmdHmString(this.timeText, resultGettime);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, resultDescription);
            // Text and visibility update together, so a description cleared to "" also hides the
            // view.
            this.descriptionText.setVisibility(text);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.bestIcon.setVisibility(bestIconVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // The amount is the formatdouble pattern applied to getmoney, then the rmb string
            // appended. With a null result, the pattern is applied to 0.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.moneyText, stringFormatResultMoneyToJavaLangString);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, resultUsernickname);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            // Colour depends only on isme, so it is set apart from the nickname text, which has
            // its own mask.
            this.nicknameText.setTextColor(nicknameTextColor);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // position
        Integer position = this.position;
        // clickListener  != null
        boolean clickListenerJavaLangObjectNull = false;
        // result
        RpDetailPojo.Result result = this.result;
        // clickListener
        RedPacketDetailFragment clickListener = this.clickListener;


        // A tap with no fragment set is ignored.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {

            clickListener.onItemClick(position.intValue(), result);
        }
    }

    public static RedPacketItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which selects this binding class for
        // item_red_packet_aply_layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_red_packet_aply_layout, root, attachToRoot, bindingComponent);
    }

    public static RedPacketItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.item_red_packet_aply_layout, null, false), bindingComponent);
    }

    public static RedPacketItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root that lacks this layout's binding tag before the constructor casts its
        // views.
        if (!"layout/item_red_packet_aply_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketItemBinding(bindingComponent, view);
    }
}
