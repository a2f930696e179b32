/*
 * Binds an auth-details layout to three variables: a fragment that handles clicks, a Boolean flag
 * and an AuthInfoDetailsPojo. Each setter stores its value, sets its own bit in dirtyFlags under
 * the object's lock and requests a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views, so the setters and the view updates share
 * dirtyFlags as their only common state. The name and community texts follow the pojo, and the
 * card's visibility follows the flag. A click on the action image goes through
 * _internalCallbackOnClick to the fragment's showDescription, and instances come from the static
 * inflate and bind factories.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthInfoDetailsFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Implements the callback Listener so that the click callback created in the constructor, with
 * source id 1, lands in _internalCallbackOnClick.
 */
public class ActivityAuthInfoDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that have ids but no binding
     * expressions (slots 5 to 11); slots 0 to 4 are the views carrying expressions and are found
     * by their tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    public final LinearLayout llContent;
    private AuthInfoDetailsFragment listener;
    private Boolean hasAuth;
    private AuthInfoDetailsPojo authInfo;
    /**
     * Bits: 0x1 listener, 0x2 hasAuth, 0x4 authInfo, 0x8 full rebind; it starts at -1, all bits
     * set, so hasPendingBindings reports true even before the constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    private final TextView tvName;
    private final CardView cardView;
    private final ImageView ivAuthAction;
    public final RecyclerView rvHasAuthInfo;
    public final RecyclerView rvNotAuthInfo;
    public final Toolbar toolbar;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tvDesc;
    public final TextView tvCmntyName;
    private final LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached only on a full rebind; since
     * the callback reads the listener field at click time, setting a new fragment later needs no
     * re-attachment.
     */
    private final View.OnClickListener authClickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_desc, 7);
        sViewsWithIds.put(R.id.tv_1, 8);
        sViewsWithIds.put(R.id.rl_has_auth_info, 9);
        sViewsWithIds.put(R.id.tv_2, 10);
        sViewsWithIds.put(R.id.rl_not_auth_info, 11);
    }

    public AuthInfoDetailsFragment getListener() {
        return listener;
    }

    public Boolean getHasAuth() {
        return hasAuth;
    }

    public AuthInfoDetailsPojo getAuthInfo() {
        return authInfo;
    }

    public ActivityAuthInfoDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 12 is the number of slots, one per indexed view from 0 to 11; mapBindings walks the root
        // and fills each slot either from the view's binding tag or from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tags only served to locate the bound views, so each is cleared once its view
        // is stored; views found by id are stored without touching their tags.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.cardView = (CardView) bindings[3];
        this.cardView.setTag(null);
        this.ivAuthAction = (ImageView) bindings[4];
        this.ivAuthAction.setTag(null);
        this.rvHasAuthInfo = (RecyclerView) bindings[9];
        this.rvNotAuthInfo = (RecyclerView) bindings[11];
        this.toolbar = (Toolbar) bindings[5];
        this.tv1 = (TextView) bindings[8];
        this.tv2 = (TextView) bindings[10];
        this.tvDesc = (TextView) bindings[7];
        this.tvCmntyName = (TextView) bindings[1];
        this.tvCmntyName.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from
        // that view.
        setRootTag(root);
        // listeners
        authClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty with 0x8, so the first pass sets the texts, the card visibility
        // and the click listener even though no variable is set yet; with all variables null, the
        // texts become null and the card is visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because every mask tested in
            // executeBindings (0xa, 0xc and 0x8) includes it.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings pass, and again after any
            // setter until the next pass runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids are matched against the BR constants as they stand: presenter goes to
        // setListener, isHasNotAuth to setHasAuth and data to setAuthInfo; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setListener((cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthInfoDetailsFragment) variable);
        }
        else if (BR.isHasNotAuth == variableId) {
            setHasAuth((java.lang.Boolean) variable);
        }
        else if (BR.data == variableId) {
            setAuthInfo((cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // that the variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(AuthInfoDetailsFragment listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings includes 0x1, so this rebind writes no view; the click
            // callback reads the field directly when the image is tapped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setHasAuth(Boolean hasAuth) {
        this.hasAuth = hasAuth;
        synchronized (this) {
            // Bit 0x2 falls in mask 0xa, so only the card visibility is recomputed on the next
            // pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isHasNotAuth);
        super.requestRebind();
    }

    public void setAuthInfo(AuthInfoDetailsPojo authInfo) {
        this.authInfo = authInfo;
        synchronized (this) {
            // Bit 0x4 falls in mask 0xc, so only the name and community texts are reset on the
            // next pass.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields to super, so no field change notices can arrive
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing the bits under the lock means a setter running during this pass
            // sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthInfoDetailsFragment listener = this.listener;
        java.lang.Boolean hasAuth = this.hasAuth;
        boolean hasAuthBoolean = false;
        java.lang.String authInfoCmntyname = null;
        int ivAuthActionVisibility = 0;
        cn.obvonix.android.civilizedcommunity.Entity.AuthInfoDetailsPojo authInfo = this.authInfo;
        java.lang.String authInfoName = null;

        // 0xa is hasAuth (0x2) or full rebind (0x8); safeUnbox turns a null Boolean into false, so
        // true gives GONE while false or an unset flag gives VISIBLE.
        if ((dirtyFlags & 0xaL) != 0) {



                // read hasAuth
                hasAuthBoolean = android.databinding.DynamicUtil.safeUnbox(hasAuth);
            if ((dirtyFlags & 0xaL) != 0) {
                if (hasAuthBoolean) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }


                // read hasAuth ? View.GONE : View.VISIBLE
                ivAuthActionVisibility = (hasAuthBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // 0xc is authInfo (0x4) or full rebind (0x8); a null authInfo leaves both strings null,
        // which empties both TextViews.
        if ((dirtyFlags & 0xcL) != 0) {



                if (authInfo != null) {
                    // read authInfo.cmntyname
                    authInfoCmntyname = authInfo.cmntyname;
                    // read authInfo.name
                    authInfoName = authInfo.name;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.tvName, authInfoName);
            TextViewBindingAdapter.setText(this.tvCmntyName, authInfoCmntyname);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The visibility computed from the flag is applied to the card view, so the whole card
            // hides when the flag is true.
            this.cardView.setVisibility(ivAuthActionVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener object never changes after construction, so it is attached only on the
            // full rebind (0x8).
            this.ivAuthAction.setOnClickListener(authClickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Read at click time, so whichever fragment was set last receives the call; sourceId is
        // not checked, because only one callback id exists.
        cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthInfoDetailsFragment listener = this.listener;


        listenerJavaLangObjectNull = (listener) != (null);
        // With no fragment set, a click does nothing.
        if (listenerJavaLangObjectNull) {




            listener.showDescription();
        }
    }
    /**
     * Uses the default DataBindingComponent; the root supplies layout params and becomes the
     * parent only when attachToRoot is true.
     */
    public static ActivityAuthInfoDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthInfoDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates this layout id and returns the binding that belongs to
        // it.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_auth_info_details, root, attachToRoot, bindingComponent);
    }
    public static ActivityAuthInfoDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthInfoDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root gets no parent layout params, and then binds it
        // through the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_auth_info_details, null, false), bindingComponent);
    }
    public static ActivityAuthInfoDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAuthInfoDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string; a view from another layout, or one
        // with no tag, throws a RuntimeException instead of being wrongly cast.
        if (!"layout/activity_auth_info_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAuthInfoDetailsBinding(bindingComponent, view);
    }
}
