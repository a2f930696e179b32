/*
 * Connects the conference detail screen's views to a ConfrenceDetailPresenter through the Android
 * data binding library. The constructor collects the layout's views into an array by index, keeps
 * references to them, creates eight click callbacks and marks the binding dirty. The next
 * executeBindings attaches those callbacks to their views once. After that, each click goes
 * through _internalCallbackOnClick to one private onClickN method, which reads the current
 * presenter and forwards to it when it is non-null. mDirtyFlags is the state shared between the
 * setter and executeBindings, guarded by synchronizing on the binding. The static inflate and bind
 * helpers are the entry points that build instances.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ConfrenceDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views found by id rather than by a
     * binding tag. Slots 12 to 37 are filled this way, while slots 0 to 11 belong to tagged views
     * whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 12);
        sViewsWithIds.put(R.id.ll_content, 13);
        sViewsWithIds.put(R.id.sc, 14);
        sViewsWithIds.put(R.id.dt_num, 15);
        sViewsWithIds.put(R.id.dt_cmnty_name, 16);
        sViewsWithIds.put(R.id.dt_title, 17);
        sViewsWithIds.put(R.id.dt_biaoqian, 18);
        sViewsWithIds.put(R.id.dt_name, 19);
        sViewsWithIds.put(R.id.dt_time, 20);
        sViewsWithIds.put(R.id.dt_contact, 21);
        sViewsWithIds.put(R.id.dt_sign_time, 22);
        sViewsWithIds.put(R.id.iv_sing_tag, 23);
        sViewsWithIds.put(R.id.tv_decrat, 24);
        sViewsWithIds.put(R.id.rl_iamge, 25);
        sViewsWithIds.put(R.id.vp, 26);
        sViewsWithIds.put(R.id.tb, 27);
        sViewsWithIds.put(R.id.ll_count, 28);
        sViewsWithIds.put(R.id.tv_image_count, 29);
        sViewsWithIds.put(R.id.imgs_recylerview, 30);
        sViewsWithIds.put(R.id.tv_vote_count, 31);
        sViewsWithIds.put(R.id.tv_cmnty_count, 32);
        sViewsWithIds.put(R.id.ll_sign, 33);
        sViewsWithIds.put(R.id.ll1, 34);
        sViewsWithIds.put(R.id.ll_signature, 35);
        sViewsWithIds.put(R.id.ll_check, 36);
        sViewsWithIds.put(R.id.checkBox, 37);
    }
    // views
    public final android.widget.Button confirmButton;
    public final android.widget.CheckBox checkBox;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView tagText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView communityNameText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView contactText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView nameText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView numberText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView signTimeText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView timeText;
    public final cn.obvonix.android.civilizedcommunity.Widget.TitleTextView titleText;
    public final android.support.v7.widget.RecyclerView imageRecyclerView;
    public final android.widget.ImageView signNameImage;
    public final android.widget.ImageView signTagImage;
    public final android.widget.LinearLayout firstLayout;
    public final android.widget.LinearLayout bottomBarLayout;
    public final android.widget.LinearLayout checkLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.LinearLayout countLayout;
    public final android.widget.LinearLayout sharedLayout;
    public final android.widget.LinearLayout signLayout;
    public final android.widget.RelativeLayout signatureLayout;
    private final android.widget.LinearLayout topLayout;
    private final android.widget.ImageView backImage;
    private final android.widget.LinearLayout bottomLayout;
    private final android.widget.LinearLayout receiveLayout;
    public final android.widget.RelativeLayout imageLayout;
    public final android.support.v4.widget.NestedScrollView scrollView;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageButton shareButton;
    public final android.widget.TextView cmntyCountText;
    public final android.widget.TextView decratText;
    public final android.widget.TextView imageCountText;
    public final cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView contentText;
    public final android.widget.TextView signText;
    public final android.widget.TextView signNameText;
    public final android.widget.TextView voteCountText;
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    private cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter;
    /**
     * Bit 0x1 means the presenter changed and bit 0x2 means a full rebind is due, per the flag
     * mapping at the end of the class. The -1 start value is overwritten by invalidateAll in the
     * constructor before anything reads it.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback1;

    /**
     * The root view must carry the matching layout tag; bind checks that before calling here.
     */
    public ConfrenceDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 tells the base class that no observed fields are registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Returns an array of 38 slots, one per tagged or id-mapped view. The casts below assume
        // each slot holds the view type the layout declares at that position.
        Object[] bindings = mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds);
        this.confirmButton = (android.widget.Button) bindings[11];
        // Tagged views (slots 0 to 11) get their layout tag cleared once they are found. Id-mapped
        // views carry no such tag and are not touched.
        this.confirmButton.setTag(null);
        this.checkBox = (android.widget.CheckBox) bindings[37];
        this.tagText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[18];
        this.communityNameText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[16];
        this.contactText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[21];
        this.nameText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[19];
        this.numberText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[15];
        this.signTimeText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[22];
        this.timeText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[20];
        this.titleText = (cn.obvonix.android.civilizedcommunity.Widget.TitleTextView) bindings[17];
        this.imageRecyclerView = (android.support.v7.widget.RecyclerView) bindings[30];
        this.signNameImage = (android.widget.ImageView) bindings[6];
        this.signNameImage.setTag(null);
        this.signTagImage = (android.widget.ImageView) bindings[23];
        this.firstLayout = (android.widget.LinearLayout) bindings[34];
        this.bottomBarLayout = (android.widget.LinearLayout) bindings[10];
        this.bottomBarLayout.setTag(null);
        this.checkLayout = (android.widget.LinearLayout) bindings[36];
        this.contentLayout = (android.widget.RelativeLayout) bindings[13];
        this.countLayout = (android.widget.LinearLayout) bindings[28];
        this.sharedLayout = (android.widget.LinearLayout) bindings[4];
        this.sharedLayout.setTag(null);
        this.signLayout = (android.widget.LinearLayout) bindings[33];
        this.signatureLayout = (android.widget.RelativeLayout) bindings[35];
        this.topLayout = (android.widget.LinearLayout) bindings[0];
        this.topLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.bottomLayout = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        this.receiveLayout = (android.widget.LinearLayout) bindings[3];
        this.receiveLayout.setTag(null);
        this.imageLayout = (android.widget.RelativeLayout) bindings[25];
        this.scrollView = (android.support.v4.widget.NestedScrollView) bindings[14];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[27];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[12];
        this.shareButton = (android.widget.ImageButton) bindings[8];
        this.shareButton.setTag(null);
        this.cmntyCountText = (android.widget.TextView) bindings[32];
        this.decratText = (android.widget.TextView) bindings[24];
        this.imageCountText = (android.widget.TextView) bindings[29];
        this.contentText = (cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView) bindings[9];
        this.contentText.setTag(null);
        this.signText = (android.widget.TextView) bindings[7];
        this.signText.setTag(null);
        this.signNameText = (android.widget.TextView) bindings[5];
        this.signNameText.setTag(null);
        this.voteCountText = (android.widget.TextView) bindings[31];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[26];
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        this.setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 flag and schedules executeBindings, so listeners get attached even if no
        // presenter is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so a pending 0x1 is replaced. Nothing is lost, because
        // executeBindings does no work for 0x1 alone: for example, flags 0x1 become 0x2 and the
        // next pass still attaches every listener.
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings runs, and again after
            // each setPresenter until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 409 is accepted, and its value is cast to the presenter type, so a
            // value of another type throws ClassCastException. Any other id returns false, telling
            // the caller this layout has no such variable.
            switch(variableId) {
                case 409 :
                    setPresenter((cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter) variable);
                    return true;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter) {
        // The field is written before the flag is set, and clicks read the field directly. The new
        // presenter therefore handles clicks at once, even before the scheduled rebind runs.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the presenter property changed, then schedules a
        // rebind whose only effect is clearing the 0x1 flag.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass, instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // Listeners are attached only when 0x2 is set. For example, after construction the flags
        // are 0x2 and setPresenter makes them 0x3; since 0x3 & 0x2 is nonzero, all eight listeners
        // are attached. A later setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.confirmButton.setOnClickListener((mCallback8));
            this.signNameImage.setOnClickListener((mCallback4));
            this.backImage.setOnClickListener((mCallback1));
            this.receiveLayout.setOnClickListener((mCallback2));
            this.shareButton.setOnClickListener((mCallback6));
            this.contentText.setOnClickListener((mCallback7));
            this.signText.setOnClickListener((mCallback5));
            this.signNameText.setOnClickListener((mCallback3));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the number each callback was built with, and ids outside 1 to 8 fall to
        // default and are ignored. The clicked view is passed through, but none of the handlers
        // use it.
        switch (sourceId) {
            case 1:
                onClick1(sourceId, callbackArg_0);
                break;
            case 2:
                onClick2(sourceId, callbackArg_0);
                break;
            case 3:
                onClick3(sourceId, callbackArg_0);
                break;
            case 4:
                onClick4(sourceId, callbackArg_0);
                break;
            case 5:
                onClick5(sourceId, callbackArg_0);
                break;
            case 6:
                onClick6(sourceId, callbackArg_0);
                break;
            case 7:
                onClick7(sourceId, callbackArg_0);
                break;
            case 8:
                onClick8(sourceId, callbackArg_0);
                break;
            default:
                break;
        }
    }
    /**
     * Like every handler below, this copies the presenter once and silently drops the click when
     * it is null.
     */
    private void onClick1(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.share();
        }
    }
    /**
     * Reached from receiveLayout through callback 2.
     */
    private void onClick2(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.reciverClick();
        }
    }
    /**
     * Reached from signNameText through callback 3.
     */
    private void onClick3(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.goSignNameClick();
        }
    }
    /**
     * Reached from signNameImage through callback 4. It calls goSignNameClick just as onClick3
     * does, so the sign-name text and image behave the same.
     */
    private void onClick4(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.goSignNameClick();
        }
    }
    /**
     * Reached from signText through callback 5.
     */
    private void onClick5(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.onAddClicked();
        }
    }
    private void onClick6(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.showBigImgClick();
        }
    }
    /**
     * Reached from contentText through callback 7.
     */
    private void onClick7(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.showAgreement();
        }
    }
    /**
     * Reached from confirmButton through callback 8.
     */
    private void onClick8(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Right.congress.ConfrenceDetailPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.onSubmitClick();
        }
    }
    /**
     * Uses the default binding component. DataBindingUtil inflates activity_confrence_detail and
     * returns its binding, attaching it to root only when attachToRoot is true.
     */
    public static ConfrenceDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfrenceDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_confrence_detail, root, attachToRoot, bindingComponent);
    }
    public static ConfrenceDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_confrence_detail with no parent and unattached, then passes the new root
     * to bind, which checks its layout tag.
     */
    public static ConfrenceDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_confrence_detail, null, false), bindingComponent);
    }
    public static ConfrenceDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConfrenceDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of activity_confrence_detail carrying this exact tag string.
        // Any other tag, or none, throws RuntimeException instead of building a binding whose
        // casts would fail or pick the wrong views.
        if (!"layout/activity_confrence_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfrenceDetailBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
