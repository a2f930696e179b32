/*
 * Exposes the views of the fragment_mine layout as fields and sends taps on sixteen of them to a
 * MineFragment handler. The constructor maps the tree into 39 slots, creates the listeners and
 * calls invalidateAll(). The next executeBindings() sees bit 0x2 and attaches each listener to its
 * view. Taps come back through _internalCallbackOnClick, which reads the handler field at tap
 * time, so setHandler() may come before or after the first bind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.MineFragment;

/**
 * Binding for the fragment_mine layout. It holds one variable, the MineFragment handler, and
 * sixteen click listeners. _internalCallbackOnClick(int, View) switches on each listener's source id and calls
 * handler.onMenuClick.
 */
public class MineFragmentBinding extends android.databinding.ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Slots 17 to 38 are views found only by id. Slots 0 to 16 come from layout tags: the root at
     * 0 and the clickable views at 1 to 16.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 17);
        sViewsWithIds.put(R.id.collapsingtoolbar_user, 18);
        sViewsWithIds.put(R.id.iv_back, 19);
        sViewsWithIds.put(R.id.fl_mine, 20);
        sViewsWithIds.put(R.id.ll_mine, 21);
        sViewsWithIds.put(R.id.tv_nick, 22);
        sViewsWithIds.put(R.id.iv_service, 23);
        sViewsWithIds.put(R.id.tv_sex, 24);
        sViewsWithIds.put(R.id.tv_service, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.sv_layout, 27);
        sViewsWithIds.put(R.id.tv_money, 28);
        sViewsWithIds.put(R.id.tv_mine_cmnty, 29);
        sViewsWithIds.put(R.id.tv_mine_friend, 30);
        sViewsWithIds.put(R.id.tv_mine_group, 31);
        sViewsWithIds.put(R.id.tv_mine_release, 32);
        sViewsWithIds.put(R.id.tv_mine_redpacket, 33);
        sViewsWithIds.put(R.id.tv_mine_share, 34);
        sViewsWithIds.put(R.id.tv_ivate_share, 35);
        sViewsWithIds.put(R.id.tv_mine_advice, 36);
        sViewsWithIds.put(R.id.tv_mine_aboult, 37);
        sViewsWithIds.put(R.id.tv_mine_clean, 38);
    }

    public final AppBarLayout appBar;
    public final Button actionButton;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout flMine;
    public final ImageView ivBack;
    public final ImageView ivAvatar;
    public final ImageView ivService;
    public final LinearLayout llMine;
    /**
     * Each listener holds a fixed source id and calls back into this binding. They are built once
     * in the constructor and reused on every full rebind.
     */
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener10;
    private final View.OnClickListener clickListener9;
    private final View.OnClickListener clickListener11;
    private final View.OnClickListener clickListener16;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener14;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener15;
    private final View.OnClickListener clickListener12;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener13;
    private final CoordinatorLayout rootLayout;
    private final RelativeLayout row1;
    private final RelativeLayout row2;
    private final RelativeLayout row3;
    private final RelativeLayout row4;
    private final RelativeLayout row5;
    private final RelativeLayout row6;
    private final LinearLayout linearRow1;
    private final LinearLayout linearRow2;
    private final RelativeLayout row7;
    private final RelativeLayout row8;
    private final RelativeLayout row9;
    private final RelativeLayout row10;
    public final NestedScrollView svLayout;
    public final Toolbar toolbar;
    public final TextView tvIvateShare;
    public final TextView tvMineAboult;
    public final TextView tvMineAdvice;
    public final TextView tvMineClean;
    public final TextView tvMineCmnty;
    public final TextView tvAccount;
    public final TextView tvMineFriend;
    public final TextView tvMineGroup;
    public final TextView tvMineRedpacket;
    public final TextView tvMineRelease;
    public final TextView tvMineShare;
    public final TextView tvMoney;
    public final TextView tvNick;
    public final TextView tvService;
    public final ImageButton ibSettings;
    public final TextView tvSex;
    // handler callbacks
    private MineFragment handler;
    /**
     * Bit 0x1 marks a new handler and bit 0x2 a full rebind from invalidateAll(). The value -1 sets both and
     * every other bit, so hasPendingBindings() is true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 39 covers slots 0 to 38: 17 tagged slots plus the 22 id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[17];
        this.actionButton = (Button) bindings[2];
        // Only views that carry a binding tag have it cleared. Id-only views such as appBar keep
        // their tags.
        this.actionButton.setTag(null);
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[18];
        this.flMine = (LinearLayout) bindings[20];
        this.ivBack = (ImageView) bindings[19];
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivService = (ImageView) bindings[23];
        this.llMine = (LinearLayout) bindings[21];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.row1 = (RelativeLayout) bindings[10];
        this.row1.setTag(null);
        this.row2 = (RelativeLayout) bindings[11];
        this.row2.setTag(null);
        this.row3 = (RelativeLayout) bindings[12];
        this.row3.setTag(null);
        this.row4 = (RelativeLayout) bindings[13];
        this.row4.setTag(null);
        this.row5 = (RelativeLayout) bindings[14];
        this.row5.setTag(null);
        this.row6 = (RelativeLayout) bindings[15];
        this.row6.setTag(null);
        this.linearRow1 = (LinearLayout) bindings[4];
        this.linearRow1.setTag(null);
        this.linearRow2 = (LinearLayout) bindings[5];
        this.linearRow2.setTag(null);
        this.row7 = (RelativeLayout) bindings[6];
        this.row7.setTag(null);
        this.row8 = (RelativeLayout) bindings[7];
        this.row8.setTag(null);
        this.row9 = (RelativeLayout) bindings[8];
        this.row9.setTag(null);
        this.row10 = (RelativeLayout) bindings[9];
        this.row10.setTag(null);
        this.svLayout = (NestedScrollView) bindings[27];
        this.toolbar = (Toolbar) bindings[26];
        this.tvIvateShare = (TextView) bindings[35];
        this.tvMineAboult = (TextView) bindings[37];
        this.tvMineAdvice = (TextView) bindings[36];
        this.tvMineClean = (TextView) bindings[38];
        this.tvMineCmnty = (TextView) bindings[29];
        this.tvAccount = (TextView) bindings[16];
        this.tvAccount.setTag(null);
        this.tvMineFriend = (TextView) bindings[30];
        this.tvMineGroup = (TextView) bindings[31];
        this.tvMineRedpacket = (TextView) bindings[33];
        this.tvMineRelease = (TextView) bindings[32];
        this.tvMineShare = (TextView) bindings[34];
        this.tvMoney = (TextView) bindings[28];
        this.tvNick = (TextView) bindings[22];
        this.tvService = (TextView) bindings[25];
        this.ibSettings = (ImageButton) bindings[3];
        this.ibSettings.setTag(null);
        this.tvSex = (TextView) bindings[24];
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // listeners
        clickListener6 = new OnClickListener(this, 6);
        clickListener10 = new OnClickListener(this, 10);
        clickListener9 = new OnClickListener(this, 9);
        clickListener11 = new OnClickListener(this, 11);
        clickListener16 = new OnClickListener(this, 16);
        clickListener4 = new OnClickListener(this, 4);
        clickListener7 = new OnClickListener(this, 7);
        clickListener5 = new OnClickListener(this, 5);
        clickListener8 = new OnClickListener(this, 8);
        clickListener14 = new OnClickListener(this, 14);
        clickListener2 = new OnClickListener(this, 2);
        clickListener3 = new OnClickListener(this, 3);
        clickListener15 = new OnClickListener(this, 15);
        clickListener12 = new OnClickListener(this, 12);
        clickListener1 = new OnClickListener(this, 1);
        clickListener13 = new OnClickListener(this, 13);
        // The listeners must exist before this call, because the rebind it requests sets them on
        // the views; an earlier call would attach null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing,
            // because executeBindings() acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 195 is accepted, and the value is cast to MineFragment, so an object of another
        // type throws ClassCastException. Any other id returns false, which tells the caller the
        // value was not applied.
        boolean variableSet = true;
        switch (variableId) {
            case 195 :
                setHandler((cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.MineFragment) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Null is accepted, and clicks are then ignored because each case in _internalCallbackOnClick(int, View) checks for
     * null. This sets bit 0x1, which executeBindings() does not act on, since listeners read the handler at
     * click time rather than at bind time.
     */
    public void setHandler(MineFragment Handler) {
        // Clicks read this field directly, so a new handler takes effect on the next tap without
        // waiting for a rebind.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        // A rebind is requested even though executeBindings() ignores 0x1, and
        // hasPendingBindings() stays true until that pass resets the flags.
        super.requestRebind();
    }
    public MineFragment getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a flag set during the
            // pass waits for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.MineFragment Handler = handler;

        // Listeners are attached only on a full rebind, which the constructor triggers. A later
        // setHandler() sets only 0x1 and leaves them in place, which is enough because they look
        // up the handler on each tap.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each view gets the listener whose number equals its slot in the bindings array; for
            // example, ivAvatar in slot 1 gets clickListener1 and tvAccount in slot 16 gets
            // clickListener16.
            this.actionButton.setOnClickListener(clickListener2);
            this.ivAvatar.setOnClickListener(clickListener1);
            this.row1.setOnClickListener(clickListener10);
            this.row2.setOnClickListener(clickListener11);
            this.row3.setOnClickListener(clickListener12);
            this.row4.setOnClickListener(clickListener13);
            this.row5.setOnClickListener(clickListener14);
            this.row6.setOnClickListener(clickListener15);
            this.linearRow1.setOnClickListener(clickListener4);
            this.linearRow2.setOnClickListener(clickListener5);
            this.row7.setOnClickListener(clickListener6);
            this.row8.setOnClickListener(clickListener7);
            this.row9.setOnClickListener(clickListener8);
            this.row10.setOnClickListener(clickListener9);
            this.tvAccount.setOnClickListener(clickListener16);
            this.ibSettings.setOnClickListener(clickListener3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read once into a local, so the null check and the call below see the same
        // object even if setHandler() runs in between.
        cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.MineFragment handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        // The source id is the view's slot number, and each id passes a fixed argument. For
        // example, a tap on tvAccount arrives as 16 and calls onMenuClick(100). An id outside 1 to
        // 16 matches no case and does nothing.
        switch(sourceId) {
            // Slot 6 is row7, which passes 8.
            case 6: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(8);
                }
                break;
            }
            // Slot 10 is row1, which passes 15.
            case 10: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(15);
                }
                break;
            }
            // Slot 9 is row10, which passes 12.
            case 9: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(12);
                }
                break;
            }
            // Slot 11 is row2, which passes 3.
            case 11: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(3);
                }
                break;
            }
            // Slot 16 is tvAccount, which passes 100.
            case 16: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(100);
                }
                break;
            }
            // Slot 4 is linearRow1, which passes 2.
            case 4: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(2);
                }
                break;
            }
            // Slot 7 is row8, which passes 11.
            case 7: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(11);
                }
                break;
            }
            // Slot 5 is linearRow2, which passes 5.
            case 5: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(5);
                }
                break;
            }
            // Slot 8 is row9, which passes 14.
            case 8: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(14);
                }
                break;
            }
            // Slot 14 is row5, which passes 9.
            case 14: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(9);
                }
                break;
            }
            // Slot 2 is actionButton, which passes 10.
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(10);
                }
                break;
            }
            // Slot 3 is ibSettings, which passes 0.
            case 3: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(0);
                }
                break;
            }
            // Slot 15 is row6, which passes 13.
            case 15: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(13);
                }
                break;
            }
            // Slot 12 is row3, which passes 16.
            case 12: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(16);
                }
                break;
            }
            // Slot 1 is ivAvatar, which passes 1.
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(1);
                }
                break;
            }
            // Slot 13 is row4, which passes 4.
            case 13: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.onMenuClick(4);
                }
                break;
            }
        }
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_mine under root and returns this binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the tag check still runs.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_mine, null, false), bindingComponent);
    }
    public static MineFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a missing tag fail the check instead of throwing; a
        // view from another layout also fails and gets a RuntimeException.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
}
