/*
 * Binds the owner authentication screen. It fills the community name, real name, auth status and
 * quick-auth views from an OwnerAuthPojo, and sends clicks on the two option layouts to an
 * OwnerAuthActivity2 presenter. setOwnerAuth registers the pojo as observable slot 0 and sets bit
 * 1, setPresenter sets bit 2, and invalidateAll replaces the flags with bit 4, and each then
 * requests a rebind. executeBindings copies and clears the flags under the lock. It refreshes the
 * data-driven views when bit 1 or 4 is set and attaches both click listeners only on bit 4.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.OwnerAuthPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.OwnerAuthActivity2;

public class OwnerAuthBinding extends ViewDataBinding
        implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Views without expressions are found by id into slots 7 to 13. Slots 1 to 6 hold the
        // views that get data or listeners, and those are found through their binding tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.ll_content, 8);
        viewsWithIds.put(R.id.iv_avatar, 9);
        viewsWithIds.put(R.id.tv_type1_title, 10);
        viewsWithIds.put(R.id.iv_avatar2, 11);
        viewsWithIds.put(R.id.tv_type2_title, 12);
        viewsWithIds.put(R.id.tv_type2_desc, 13);
    }

    public final ImageView avatar;
    public final ImageView avatarSecondary;
    public final LinearLayout content;
    public final Toolbar toolbar;
    public final TextView authStatusText;
    public final TextView communityNameText;
    public final TextView quickAuthText;
    public final TextView type1Title;
    public final TextView type2Desc;
    public final TextView type2Title;
    private OwnerAuthActivity2 presenter;
    private OwnerAuthPojo ownerAuth;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final TextView realNameText;
    private final RelativeLayout quickAuthLayout;
    private final RelativeLayout realNameLayout;
    private final View.OnClickListener realNameListener;
    private final View.OnClickListener quickAuthListener;

    public OwnerAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setOwnerAuth uses as slot 0.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Size 14 covers the root at slot 0 plus slots 1 to 13; each cast below must match the
        // layout's view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, includes,
                viewsWithIds);
        this.avatar = (ImageView) bindings[9];
        this.avatarSecondary = (ImageView) bindings[11];
        this.content = (LinearLayout) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.realNameText = (TextView) bindings[2];
        this.realNameText.setTag(null);
        this.quickAuthLayout = (RelativeLayout) bindings[4];
        this.quickAuthLayout.setTag(null);
        this.realNameLayout = (RelativeLayout) bindings[6];
        this.realNameLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[7];
        this.authStatusText = (TextView) bindings[3];
        this.authStatusText.setTag(null);
        this.communityNameText = (TextView) bindings[1];
        this.communityNameText.setTag(null);
        this.quickAuthText = (TextView) bindings[5];
        this.quickAuthText.setTag(null);
        this.type1Title = (TextView) bindings[10];
        this.type2Desc = (TextView) bindings[13];
        this.type2Title = (TextView) bindings[12];
        this.setRootTag(root);
        // Source id 2 belongs to the real-name layout and 1 to the quick-auth layout;
        // _internalCallbackOnClick switches on these ids.
        this.realNameListener = new OnClickListener(this, 2);
        this.quickAuthListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 is the full refresh: it falls inside the data mask 5 and also drives the
            // listener block in executeBindings.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                this.setPresenter((OwnerAuthActivity2) variable);
                break;
            case BR.data:
                this.setOwnerAuth((OwnerAuthPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(OwnerAuthActivity2 Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Bit 2 alone updates no view, since neither mask 5 nor mask 4 includes it; the click
            // handlers read the presenter field directly.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OwnerAuthActivity2 getPresenter() {
        return presenter;
    }

    public void setOwnerAuth(OwnerAuthPojo OwnerAuth) {
        // Registers the new pojo as observable slot 0, replacing whichever pojo was registered
        // there, so its property changes reach onFieldChange; this happens before the field is
        // assigned.
        this.updateRegistration(0, OwnerAuth);
        this.ownerAuth = OwnerAuth;
        synchronized (this) {
            // Bit 1 marks the pojo as changed; with it set, mask 5 matches in executeBindings.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public OwnerAuthPojo getOwnerAuth() {
        return ownerAuth;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0:
                return onFieldOwnerAuth((OwnerAuthPojo) object, fieldId);
        }
        return false;
    }
    private boolean onFieldOwnerAuth(OwnerAuthPojo ownerAuth, int fieldId) {
        switch (fieldId) {
            // A change reported as BR._all sets bit 1 and returns true, which lets the base class
            // schedule a rebind; any other field id returns false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OwnerAuthActivity2 presenter = this.presenter;
        final OwnerAuthPojo ownerAuth = this.ownerAuth;
        // These are the defaults when ownerAuth is null: a null pojo shows the not-can-quick-auth
        // text, hasAuthString1, black backgrounds, a GONE real-name text, and null community and
        // real names.
        boolean ownerAuthCanquickauth = false;
        boolean ownerAuthRealnameauthed = false;
        java.lang.String ownerAuthCommunityname = null;
        java.lang.String quickAuthTextAndroidStringCanQuickAuthQuickAuthTextAndroidStringNotCanQuickAuth = null;
        java.lang.String ownerAuthRealname = null;
        android.graphics.drawable.Drawable quickAuthLayoutAndroidDrawableShape_text_red_shadow_selectQuickAuthLayoutAndroidDrawableShape_text_black_shadow = null;
        java.lang.String authStatusTextAndroidStringHasAuthString2AuthStatusTextAndroidStringHasAuthString1 = null;
        int authStatusTextVISIBLEAuthStatusTextGONE = 0;
        android.graphics.drawable.Drawable authStatusTextAndroidDrawableShape_text_red_shadow_selectAuthStatusTextAndroidDrawableShape_text_black_shadow = null;

        // Mask 5 means bit 1 or bit 4. For example, construction leaves 4, setOwnerAuth adds 1 to
        // give 5, and both blocks below run; a later change to the pojo alone gives 1 and still
        // matches.
        if ((dirtyFlags & 5) != 0) {
            // Each pojo field is read once here, so every view set below uses the same snapshot.
            if (ownerAuth != null) {
                // read ownerAuth.canquickauth
                ownerAuthCanquickauth = ownerAuth.canquickauth;
                // read ownerAuth.realnameauthed
                ownerAuthRealnameauthed = ownerAuth.realnameauthed;
                // read ownerAuth.communityname
                ownerAuthCommunityname = ownerAuth.communityname;
                // read ownerAuth.realname
                ownerAuthRealname = ownerAuth.realname;
            }
            // Records in the local copy of the flags which branch each boolean takes; the field
            // itself was already cleared above.
            if ((dirtyFlags & 5) != 0) {
                if (ownerAuthCanquickauth) {
                    dirtyFlags |= 16|1024;
                } else {
                    dirtyFlags |= 8|512;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (ownerAuthRealnameauthed) {
                    dirtyFlags |= 64|256|4096;
                } else {
                    dirtyFlags |= 32|128|2048;
                }
            }

                // canquickauth picks the quick-auth string and the background of the quick-auth
                // layout. realnameauthed picks the status string, the red or black status
                // background, and whether the real-name text is VISIBLE or GONE. Each is looked up
                // from that view's own resources.
                quickAuthTextAndroidStringCanQuickAuthQuickAuthTextAndroidStringNotCanQuickAuth = ownerAuthCanquickauth ? this.quickAuthText.getResources().getString(R.string.canQuickAuth) : this.quickAuthText.getResources().getString(R.string.notCanQuickAuth);
                // read ownerAuth.canquickauth ? @drawable/shape_text_red_shadow_select : @drawable/shape_text_black_shadow
                quickAuthLayoutAndroidDrawableShape_text_red_shadow_selectQuickAuthLayoutAndroidDrawableShape_text_black_shadow = ownerAuthCanquickauth ? getDrawableFromResource(this.quickAuthLayout, R.drawable.shape_text_red_shadow_select) : getDrawableFromResource(this.quickAuthLayout, R.drawable.shape_text_black_shadow);
                // read ownerAuth.realnameauthed ? @string/hasAuthString2 : @string/hasAuthString1
                authStatusTextAndroidStringHasAuthString2AuthStatusTextAndroidStringHasAuthString1 = ownerAuthRealnameauthed ? this.authStatusText.getResources().getString(R.string.hasAuthString2) : this.authStatusText.getResources().getString(R.string.hasAuthString1);
                // read ownerAuth.realnameauthed ? View.VISIBLE : View.GONE
                authStatusTextVISIBLEAuthStatusTextGONE = ((ownerAuthRealnameauthed) ? (View.VISIBLE) : (View.GONE));
                // read ownerAuth.realnameauthed ? @drawable/shape_text_red_shadow_select : @drawable/shape_text_black_shadow
                authStatusTextAndroidDrawableShape_text_red_shadow_selectAuthStatusTextAndroidDrawableShape_text_black_shadow = ownerAuthRealnameauthed ? getDrawableFromResource(this.authStatusText, R.drawable.shape_text_red_shadow_select) : getDrawableFromResource(this.authStatusText, R.drawable.shape_text_black_shadow);
            }

            // Every data-driven view is written here, and the real-name text takes its visibility
            // from realnameauthed while its content comes from realname.
            if ((dirtyFlags & 5) != 0) {
                this.realNameText.setVisibility(authStatusTextVISIBLEAuthStatusTextGONE);
                TextViewBindingAdapter.setText(this.realNameText, ownerAuthRealname);
                ViewBindingAdapter.setBackground(this.quickAuthLayout,
                        quickAuthLayoutAndroidDrawableShape_text_red_shadow_selectQuickAuthLayoutAndroidDrawableShape_text_black_shadow);
                ViewBindingAdapter.setBackground(this.authStatusText,
                        authStatusTextAndroidDrawableShape_text_red_shadow_selectAuthStatusTextAndroidDrawableShape_text_black_shadow);
                TextViewBindingAdapter.setText(this.authStatusText,
                        authStatusTextAndroidStringHasAuthString2AuthStatusTextAndroidStringHasAuthString1);
                TextViewBindingAdapter.setText(this.communityNameText, ownerAuthCommunityname);
                TextViewBindingAdapter.setText(this.quickAuthText,
                        quickAuthTextAndroidStringCanQuickAuthQuickAuthTextAndroidStringNotCanQuickAuth);
        }
        // The listeners are attached only on a full refresh; later data or presenter changes leave
        // them in place.
        if ((dirtyFlags & 4) != 0) {
            this.quickAuthLayout.setOnClickListener(this.quickAuthListener);
            this.realNameLayout.setOnClickListener(this.realNameListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // quick auth layout clicked
                final OwnerAuthActivity2 presenter = this.presenter;
                // The presenter is read at click time, so clicks do nothing until setPresenter
                // supplies a non-null value.
                final boolean presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    presenter.quickAuth();
                }
                break;
            }
            case 2: {
                // real name layout clicked
                final OwnerAuthActivity2 presenter = this.presenter;
                final boolean presenterJavaLangObjectNull = (presenter) != null;
                if (presenterJavaLangObjectNull) {
                    // A click on the real-name layout goes to onAddClicked, while the quick-auth
                    // layout goes to quickAuth.
                    presenter.onAddClicked();
                }
                break;
            }
        }
    }

    public static OwnerAuthBinding inflate(LayoutInflater inflater,
               ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAuthBinding inflate(LayoutInflater inflater,
               ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_auth,
                root, attachToRoot, bindingComponent);
    }
    public static OwnerAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static OwnerAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_owner_auth, null, false), bindingComponent);
    }
    public static OwnerAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag raises a RuntimeException naming the tag that
        // was found.
        if (!"layout/activity_owner_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAuthBinding(bindingComponent, view);
    }
}
