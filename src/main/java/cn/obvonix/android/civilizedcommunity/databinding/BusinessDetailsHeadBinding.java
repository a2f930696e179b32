/*
 * Connects the views of the head_usiness_details layout to a BUserPojo and sends clicks on five of
 * its views to a BusinessCommentFragment. Each setter stores its value, sets a bit in dirtyFlags
 * and asks for a rebind. executeBindings later takes a snapshot of those bits, clears them and
 * writes only the views the set bits cover. The name, address and phone text come from the
 * BUserPojo, and the phone field is used when tel is empty. Click listeners are attached on a full
 * rebind and read the current user and presenter only when a click arrives, so either can be
 * replaced without rewiring any view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BUserPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class BusinessDetailsHeadBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots 9 to 14 in the
     * bindings array; slots 0 to 8 are found through binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnAction;
    public final LinearLayout llRpcount;
    public final RecyclerView recyclerViewTag;
    public final TextView tvCategory;
    public final TextView tvCollect;
    public final TextView tvIntro;
    public final TextView tvRpcount;
    public final View viewDivider;
    public final ViewPager viewPager;
    private final LinearLayout llRoot;
    private final TextView tvBusname;
    private final TextView tvAddress;
    private final ImageButton btnCall;
    private final TextView tvPhone;
    private final ImageButton btnMap;
    /**
     * Each callback carries the source id that is later passed to _internalCallbackOnClick, and
     * the digit in each field name matches that id.
     */
    private final View.OnClickListener clickCallback2;
    private final View.OnClickListener clickCallback5;
    private final View.OnClickListener clickCallback1;
    private final View.OnClickListener clickCallback3;
    private final View.OnClickListener clickCallback4;
    private BUserPojo businessUser;
    private BusinessCommentFragment presenter;
    private Integer position;
    /**
     * Bit 1 marks the user, bit 2 the presenter and bit 8 a full rebind; bits 16 and 32 are set
     * only on the local copy inside executeBindings. Starting at -1 marks every bit dirty until
     * the constructor's invalidateAll narrows it to 8.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 9);
        sViewsWithIds.put(R.id.ll_rpcount, 10);
        sViewsWithIds.put(R.id.tv_rpcount, 11);
        sViewsWithIds.put(R.id.recyclerView_tag, 12);
        sViewsWithIds.put(R.id.tv_intro, 13);
        sViewsWithIds.put(R.id.view, 14);
    }

    public BusinessDetailsHeadBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 15-slot array from the root's tagged views and from sViewsWithIds. Each cast
        // below relies on its slot holding that view type in the layout.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnAction = (Button) bindings[8];
        // Views that have binding expressions have their binding tag cleared once they are mapped;
        // views found through sViewsWithIds keep their tags.
        this.btnAction.setTag(null);
        this.llRpcount = (LinearLayout) bindings[10];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvBusname = (TextView) bindings[2];
        this.tvBusname.setTag(null);
        this.tvAddress = (TextView) bindings[3];
        this.tvAddress.setTag(null);
        this.btnCall = (ImageButton) bindings[4];
        this.btnCall.setTag(null);
        this.tvPhone = (TextView) bindings[5];
        this.tvPhone.setTag(null);
        this.btnMap = (ImageButton) bindings[6];
        this.btnMap.setTag(null);
        this.recyclerViewTag = (RecyclerView) bindings[12];
        this.tvCategory = (TextView) bindings[7];
        this.tvCategory.setTag(null);
        this.tvCollect = (TextView) bindings[1];
        this.tvCollect.setTag(null);
        this.tvIntro = (TextView) bindings[13];
        this.tvRpcount = (TextView) bindings[11];
        this.viewDivider = (View) bindings[14];
        this.viewPager = (ViewPager) bindings[9];
        setRootTag(root);
        this.clickCallback2 = new OnClickListener(this, 2);
        this.clickCallback5 = new OnClickListener(this, 5);
        this.clickCallback1 = new OnClickListener(this, 1);
        this.clickCallback3 = new OnClickListener(this, 3);
        this.clickCallback4 = new OnClickListener(this, 4);
        // Runs after every field is assigned, so the first executeBindings pass finds the
        // callbacks ready to attach.
        invalidateAll();
    }

    public static BusinessDetailsHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessDetailsHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_usiness_details, root, attachToRoot, bindingComponent);
    }

    public static BusinessDetailsHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessDetailsHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.head_usiness_details, null, false), bindingComponent);
    }

    public static BusinessDetailsHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BusinessDetailsHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag. Any other view throws and puts the actual
        // tag in the message; a view with no tag gives "view tag isn't correct on view:null".
        if ("layout/head_usiness_details_0".equals(view.getTag())) {
            return new BusinessDetailsHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of ORing them, because bit 8 alone already makes
            // executeBindings refresh every bound text and listener.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bit 2, which executeBindings does not
            // test.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller learns the variable
        // was not taken. A value of the wrong type for a known id fails at the cast.
        switch (variableId) {
            case BR.itemData:
                setBusinessUser((BUserPojo) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setPresenter((BusinessCommentFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBusinessUser(BUserPojo BusinessUser) {
        // Observes the new user under local id 0 so its change notifications reach onFieldChange.
        updateRegistration(0, BusinessUser);
        this.businessUser = BusinessUser;
        synchronized (this) {
            // Bit 1 makes the next executeBindings re-read busname, address, tel and phone.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public BUserPojo getBusinessUser() {
        return this.businessUser;
    }

    public void setPresenter(BusinessCommentFragment Presenter) {
        // The presenter is read only when a click arrives, so executeBindings never needs to act
        // on bit 2.
        this.presenter = Presenter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public BusinessCommentFragment getPresenter() {
        return this.presenter;
    }

    public void setPosition(Integer Position) {
        // Only stored: no dirty bit and no rebind, because no view depends on the position.
        this.position = Position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the one observed object, the user registered in setBusinessUser.
        switch (localFieldId) {
            case 0:
                return onChangeBusinessUser((BUserPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBusinessUser(BUserPojo BusinessUser, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the user dirty. Notifications for single
            // fields return false and leave the views unchanged.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        boolean businessUserTelIsEmpty;
        String str;
        String businessUserBusname;
        String businessUserTel;
        String businessUserAddress;
        long dirtyFlags = 0;
        // The snapshot and the reset happen under the lock, so a setter that runs during a binding
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BUserPojo businessUser = this.businessUser;
        // Mask 9 is bit 1 or bit 8: either the user changed or a full rebind is pending.
        if ((dirtyFlags & 9) != 0) {
            if (businessUser != null) {
                businessUserBusname = businessUser.busname;
                businessUserTel = businessUser.tel;
                businessUserAddress = businessUser.address;
            } else {
                businessUserBusname = null;
                businessUserTel = null;
                businessUserAddress = null;
            }
            businessUserTelIsEmpty = TextUtils.isEmpty(businessUserTel);
            // bit 32 selects the phone field as fallback when tel is empty
            if ((dirtyFlags & 9) != 0) {
                // Example: tel "" with phone "0101" sets bit 32 and tvPhone shows "0101"; tel "88"
                // sets bit 16 and tvPhone shows "88".
                if (businessUserTelIsEmpty) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // The locals are reused from here on: str holds busname, businessUserBusname holds
            // address and businessUserAddress holds tel, which matches the three setText calls at
            // the end.
            str = businessUserBusname;
            businessUserBusname = businessUserAddress;
            businessUserAddress = businessUserTel;
        } else {
            // Nothing from this branch reaches a view, because the setText block checks the same
            // mask.
            str = null;
            businessUserBusname = null;
            businessUserAddress = null;
            businessUserTelIsEmpty = false;
        }
        String javaLangStringTvPhone = null;
        // Phone is read only when tel was empty, and only from a user that is not null.
        if ((dirtyFlags & 32) != 0) {
            if (businessUser != null) {
                javaLangStringTvPhone = businessUser.phone;
            }
        }
        if ((dirtyFlags & 9) != 0) {
            if (businessUserTelIsEmpty) {
                // The empty tel is replaced by phone for tvPhone, even when phone is itself null
                // or empty.
                businessUserAddress = javaLangStringTvPhone;
            }
        } else {
            businessUserAddress = null;
        }
        // Only invalidateAll sets bit 8. Listeners are therefore attached on the first pass and
        // after any later full invalidation, not on each change of user.
        if ((dirtyFlags & 8) != 0) {
            this.btnAction.setOnClickListener(this.clickCallback5);
            this.btnCall.setOnClickListener(this.clickCallback2);
            this.btnMap.setOnClickListener(this.clickCallback3);
            this.tvCategory.setOnClickListener(this.clickCallback4);
            this.tvCollect.setOnClickListener(this.clickCallback1);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.tvBusname, str);
            TextViewBindingAdapter.setText(this.tvAddress, businessUserBusname);
            TextViewBindingAdapter.setText(this.tvPhone, businessUserAddress);
        }
    }

    // sourceId is the id given to each click callback in the constructor
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each branch reads the presenter and the user at click time and does nothing when there
        // is no presenter; the user may still be null. The codes passed on are tvCollect 0,
        // btnCall 1, btnMap 2, btnAction 3 and tvCategory 4, so source id 4 maps to code 4 and
        // source id 5 maps to code 3.
        boolean presenterNotNull = false;
        BusinessCommentFragment businessCommentFragment;
        BUserPojo businessUser;
        switch (sourceId) {
            case 1:
                businessUser = this.businessUser;
                businessCommentFragment = this.presenter;
                if (businessCommentFragment != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    businessCommentFragment.onHeaderItemClick(0, businessUser);
                }
                break;
            case 2:
                businessCommentFragment = this.presenter;
                businessUser = this.businessUser;
                if (businessCommentFragment != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    businessCommentFragment.onHeaderItemClick(1, businessUser);
                }
                break;
            case 3:
                businessUser = this.businessUser;
                businessCommentFragment = this.presenter;
                if (businessCommentFragment != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    businessCommentFragment.onHeaderItemClick(2, businessUser);
                }
                break;
            case 4:
                businessUser = this.businessUser;
                businessCommentFragment = this.presenter;
                if (businessCommentFragment != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    businessCommentFragment.onHeaderItemClick(4, businessUser);
                }
                break;
            case 5:
                businessUser = this.businessUser;
                businessCommentFragment = this.presenter;
                if (businessCommentFragment != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    businessCommentFragment.onHeaderItemClick(3, businessUser);
                }
                break;
            // Unknown source ids are ignored.
            default:
        }
    }
}
