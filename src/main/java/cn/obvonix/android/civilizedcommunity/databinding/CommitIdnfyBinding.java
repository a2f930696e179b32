/*
 * Binds the activity_commit_idnfy layout: the constructor resolves 53 view slots in one pass,
 * keeps most of them as public final fields, and wires six click listeners on the photo and select
 * views to an AuthTypeContract.View2 held in actions. The expected order is construction, which
 * ends in invalidateAll, then setActions whenever the handler changes, with executeBindings
 * applying pending work when the base class rebinds. mDirtyFlags is the state shared between the
 * setters and executeBindings, and it is only touched inside synchronized(this). Each click passes
 * through a numbered OnClickListener into _internalCallbackOnClick, which reads actions at click
 * time, so swapping actions never requires rewiring the listeners.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.User.common.AuthTypeContract;
import cn.obvonix.android.civilizedcommunity.Module.User.common.AuthTypeContract.View2;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEditText;

public class CommitIdnfyBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included sub-layouts, so mapBindings is given null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view resource id to its slot index in the bindings array. It is filled once in the
     * static block and must stay within the 53 slots passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The click target. It may be null, and every click callback checks for that before calling
     * into it.
     */
    private AuthTypeContract.View2 actions;
    // bit 0: actions changed; bit 1: full rebind pending
    private long mDirtyFlags = -1;
    /**
     * Each public view reference is assigned once in the constructor from the bindings array and
     * is not reassigned afterwards.
     */
    public final TextView cmntyName;
    public final EditText etCode;
    public final EditText etName;
    public final ImageButton ibDeleteTrueName;
    public final ImageButton ibSelectBack;
    public final ImageButton ibSelectFront;
    public final ImageButton ibSelectHand;
    public final ImageView ivPhotoBack;
    public final ImageView ivPhotoFront;
    public final ImageView ivPhotoHand;
    public final ImageView ivSectionIcon;
    public final ImageView ivUploadHint;
    public final ImageView ivUploadImg;
    public final View divider;
    public final LinearLayout llBottom;
    public final LinearLayout llGong;
    public final LinearLayout llInputArea;
    public final LinearLayout llMembers;
    public final LinearLayout llSex;
    public final LinearLayout llStrokeOne;
    public final LinearLayout llStrokeThree;
    public final LinearLayout llStrokeTwo;
    public final LinearLayout llTakePhoto;
    /**
     * Slot 0 is the layout root. It is kept private because callers reach it through getRoot.
     */
    private final RelativeLayout rootLayout;
    public final RelativeLayout rlCmnty;
    public final RelativeLayout rlUploadImg;
    public final TitleEditText sbsBaddr;
    public final TitleEditText sbsBname;
    public final TitleEditText sbsBphone;
    public final TitleEditText sbsFloor;
    public final TitleEditText sbsHetong;
    public final TitleEditText sbsHouseno;
    public final TitleEditText sbsHousesize;
    public final TitleEditText sbsIdcode;
    public final TitleEditText sbsName;
    public final TitleEditText sbsNickname;
    public final TitleEditText sbsOwnername;
    public final TitleEditText sbsPeopleall;
    public final TitleEditText sbsPhone;
    public final TitleEditText sbsRoomid;
    public final ScrollView svLayout;
    public final TextView textView13;
    public final TextView tvHanzi;
    public final TextView tvIdnfy;
    public final TextView tvMembers;
    public final TextView tvSex;
    public final TextView tvStatus;
    public final TextView tvTextOne;
    public final TextView tvTextThree;
    public final TextView tvTextTwo;
    public final TextView tvTipsNormal;
    public final TextView tvTopTips;
    public final Toolbar toolbar;
    /**
     * Each listener forwards its own number (1 to 6) to _internalCallbackOnClick, so one callback
     * method serves all six views.
     */
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;

    static {
        // Slots 7 to 52 are views found by resource id. Slots 0 to 6 are absent here because
        // mapBindings finds them through their binding tags instead.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.sv_layout, 8);
        sViewsWithIds.put(R.id.tv_stutas, 9);
        sViewsWithIds.put(R.id.rl_cmnty, 10);
        sViewsWithIds.put(R.id.cmnty_name, 11);
        sViewsWithIds.put(R.id.tv_idnfy, 12);
        sViewsWithIds.put(R.id.top_tips, 13);
        sViewsWithIds.put(R.id.ll_input_area, 14);
        sViewsWithIds.put(R.id.textView9, 15);
        sViewsWithIds.put(R.id.et_name, 16);
        sViewsWithIds.put(R.id.linearLayout1, 17);
        sViewsWithIds.put(R.id.et_code, 18);
        sViewsWithIds.put(R.id.ll_gong, 19);
        sViewsWithIds.put(R.id.iv_delete_truename, 20);
        sViewsWithIds.put(R.id.ll_paizhao, 21);
        sViewsWithIds.put(R.id.ll_stroke1, 22);
        sViewsWithIds.put(R.id.ib_text1, 23);
        sViewsWithIds.put(R.id.ll_stroke2, 24);
        sViewsWithIds.put(R.id.ib_text2, 25);
        sViewsWithIds.put(R.id.ll_stroke3, 26);
        sViewsWithIds.put(R.id.ib_text3, 27);
        sViewsWithIds.put(R.id.tv_hanzi, 28);
        sViewsWithIds.put(R.id.sbs_floor, 29);
        sViewsWithIds.put(R.id.sbs_roomid, 30);
        sViewsWithIds.put(R.id.sbs_name, 31);
        sViewsWithIds.put(R.id.sbs_nickname, 32);
        sViewsWithIds.put(R.id.ll_sex, 33);
        sViewsWithIds.put(R.id.tv_sex, 34);
        sViewsWithIds.put(R.id.sbs_housesize, 35);
        sViewsWithIds.put(R.id.sbs_hetong, 36);
        sViewsWithIds.put(R.id.sbs_houseno, 37);
        sViewsWithIds.put(R.id.sbs_owername, 38);
        sViewsWithIds.put(R.id.ll_members, 39);
        sViewsWithIds.put(R.id.tv_members, 40);
        sViewsWithIds.put(R.id.sbs_peopleall, 41);
        sViewsWithIds.put(R.id.sbs_idcode, 42);
        sViewsWithIds.put(R.id.sbs_phone, 43);
        sViewsWithIds.put(R.id.sbs_bname, 44);
        sViewsWithIds.put(R.id.sbs_baddr, 45);
        sViewsWithIds.put(R.id.sbs_bphone, 46);
        sViewsWithIds.put(R.id.rl_upload_img, 47);
        sViewsWithIds.put(R.id.textView13, 48);
        sViewsWithIds.put(R.id.imageView4, 49);
        sViewsWithIds.put(R.id.iv_upload_img, 50);
        sViewsWithIds.put(R.id.tv_tipsnormal, 51);
        sViewsWithIds.put(R.id.ll_bottom, 52);
    }

    /**
     * Builds the binding over an already inflated root and schedules the first bind. Callers
     * normally reach it through bind or inflate rather than directly.
     */
    public CommitIdnfyBinding(DataBindingComponent bindingComponent, View root) {
        // The final 0 means no observable local fields are registered, which is why onFieldChange
        // below always returns false.
        super(bindingComponent, root, 0);
        // Returns a 53-element array indexed by slot number, filled both from sViewsWithIds and
        // from the binding tags on views 0 to 6.
        Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.cmntyName = (TextView) bindings[11];
        this.etCode = (EditText) bindings[18];
        this.etName = (EditText) bindings[16];
        this.ibSelectBack = (ImageButton) bindings[4];
        // Clears the binding tag that located this view, so the tag is free for other use once
        // lookup is done. The same applies to every view set up this way below.
        this.ibSelectBack.setTag(null);
        this.ibSelectFront = (ImageButton) bindings[2];
        this.ibSelectFront.setTag(null);
        this.ibSelectHand = (ImageButton) bindings[6];
        this.ibSelectHand.setTag(null);
        this.ivPhotoBack = (ImageView) bindings[3];
        this.ivPhotoBack.setTag(null);
        this.ivPhotoFront = (ImageView) bindings[1];
        this.ivPhotoFront.setTag(null);
        this.ivPhotoHand = (ImageView) bindings[5];
        this.ivPhotoHand.setTag(null);
        this.ivSectionIcon = (ImageView) bindings[15];
        this.ivUploadHint = (ImageView) bindings[49];
        this.ivUploadImg = (ImageView) bindings[50];
        this.divider = (View) bindings[17];
        this.ibDeleteTrueName = (ImageButton) bindings[20];
        this.llBottom = (LinearLayout) bindings[52];
        this.llGong = (LinearLayout) bindings[19];
        this.llInputArea = (LinearLayout) bindings[14];
        this.llMembers = (LinearLayout) bindings[39];
        this.llSex = (LinearLayout) bindings[33];
        this.llStrokeOne = (LinearLayout) bindings[22];
        this.llStrokeThree = (LinearLayout) bindings[26];
        this.llStrokeTwo = (LinearLayout) bindings[24];
        this.llTakePhoto = (LinearLayout) bindings[21];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlCmnty = (RelativeLayout) bindings[10];
        this.rlUploadImg = (RelativeLayout) bindings[47];
        this.sbsBaddr = (TitleEditText) bindings[45];
        this.sbsBname = (TitleEditText) bindings[44];
        this.sbsBphone = (TitleEditText) bindings[46];
        this.sbsFloor = (TitleEditText) bindings[29];
        this.sbsHetong = (TitleEditText) bindings[36];
        this.sbsHouseno = (TitleEditText) bindings[37];
        this.sbsHousesize = (TitleEditText) bindings[35];
        this.sbsIdcode = (TitleEditText) bindings[42];
        this.sbsName = (TitleEditText) bindings[31];
        this.sbsNickname = (TitleEditText) bindings[32];
        this.sbsOwnername = (TitleEditText) bindings[38];
        this.sbsPeopleall = (TitleEditText) bindings[41];
        this.sbsPhone = (TitleEditText) bindings[43];
        this.sbsRoomid = (TitleEditText) bindings[30];
        this.svLayout = (ScrollView) bindings[8];
        this.textView13 = (TextView) bindings[48];
        this.tvHanzi = (TextView) bindings[28];
        this.tvIdnfy = (TextView) bindings[12];
        this.tvMembers = (TextView) bindings[40];
        this.tvSex = (TextView) bindings[34];
        this.tvStatus = (TextView) bindings[9];
        this.tvTextOne = (TextView) bindings[23];
        this.tvTextThree = (TextView) bindings[27];
        this.tvTextTwo = (TextView) bindings[25];
        this.tvTipsNormal = (TextView) bindings[51];
        this.tvTopTips = (TextView) bindings[13];
        this.toolbar = (Toolbar) bindings[7];
        // Stores this binding on the root so that DataBindingUtil.getBinding can later return it
        // from the view.
        setRootTag(root);
        // The listeners must exist before invalidateAll runs. executeBindings attaches these
        // fields, so creating them after the first rebind could attach nulls.
        this.clickListener3 = new OnClickListener(this, 3);
        this.clickListener4 = new OnClickListener(this, 4);
        this.clickListener5 = new OnClickListener(this, 5);
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener6 = new OnClickListener(this, 6);
        this.clickListener2 = new OnClickListener(this, 2);
        // Sets bit 1 so that the first executeBindings pass attaches all six listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending bit 0. That has no effect here,
            // because executeBindings only tests bit 1.
            this.mDirtyFlags = 2;
        }
        // Schedules executeBindings through the base class instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            // Any nonzero value counts as pending, including the field initializer -1 before
            // invalidateAll replaces it.
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        switch (variableId) {
            // BR.view is the only variable id this layout accepts. Passing an object that is not a
            // View2 throws ClassCastException at this cast.
            case BR.view:
                setActions((View2) variable);
                variableSet = true;
                break;
            default:
                // Returning false tells the caller that this layout declares no such variable.
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setActions(View2 actions) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.actions = actions;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Lets observers registered on this binding for BR.view react to the new handler.
        notifyPropertyChanged(BR.view);
        // With only bit 0 set, the resulting executeBindings pass changes nothing visible. A new
        // handler takes effect simply because clicks read the field.
        super.requestRebind();
    }

    public View2 getActions() {
        return this.actions;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock. A setter that runs after this point sets
        // fresh bits, which then survive for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View2 actions = this.actions;
        // Worked example: after construction the flags are 2, and setActions makes them 3. The
        // pass sees 3 & 2 != 0, attaches the listeners, and resets the flags to 0. A later
        // setActions sets them to 1, and since 1 & 2 == 0 nothing is reattached.
        if ((dirtyFlags & 2) != 0) {
            this.ibSelectFront.setOnClickListener(this.clickListener2);
            this.ibSelectBack.setOnClickListener(this.clickListener4);
            this.ibSelectHand.setOnClickListener(this.clickListener6);
            this.ivPhotoFront.setOnClickListener(this.clickListener1);
            this.ivPhotoBack.setOnClickListener(this.clickListener3);
            this.ivPhotoHand.setOnClickListener(this.clickListener5);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Starts as true and is cleared when actions is null. A click that arrives with no handler
        // set does nothing.
        boolean actionsNotNull = true;
        View2 actions;
        switch (sourceId) {
            // The mapping is: 1 is ivPhotoFront (showProgress), 2 is ibSelectFront (showSuccess),
            // 3 is ivPhotoBack (hideProgress), 4 is ibSelectBack (showEmpty), 5 is ivPhotoHand
            // (showError), and 6 is ibSelectHand (showRetry).
            case 1:
                actions = this.actions;
                if (actions == null) {
                    actionsNotNull = false;
                }
                if (actionsNotNull) {
                    actions.showProgress();
                    return;
                }
                return;
            case 2:
                actions = this.actions;
                if (actions == null) {
                    actionsNotNull = false;
                }
                if (actionsNotNull) {
                    actions.showSuccess();
                    return;
                }
                return;
            case 3:
                actions = this.actions;
                if (actions == null) {
                    actionsNotNull = false;
                }
                if (actionsNotNull) {
                    actions.hideProgress();
                    return;
                }
                return;
            case 4:
                actions = this.actions;
                if (actions == null) {
                    actionsNotNull = false;
                }
                if (actionsNotNull) {
                    actions.showEmpty();
                    return;
                }
                return;
            case 5:
                actions = this.actions;
                if (actions == null) {
                    actionsNotNull = false;
                }
                if (actionsNotNull) {
                    actions.showError();
                    return;
                }
                return;
            case 6:
                actions = this.actions;
                if (actions == null) {
                    actionsNotNull = false;
                }
                if (actionsNotNull) {
                    actions.showRetry();
                    return;
                }
                return;
            // Ids outside 1 to 6 have no listener in this class and are ignored.
            default:
                return;
        }
    }

    /**
     * Uses the default binding component set on DataBindingUtil, which may be null.
     */
    public static CommitIdnfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitIdnfyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the matching binding class for this
        // layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_commit_idnfy, root, attachToRoot, bindingComponent);
    }

    public static CommitIdnfyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitIdnfyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root's layout params from a parent
        // are not applied. The result is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_commit_idnfy, null, false), bindingComponent);
    }

    public static CommitIdnfyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitIdnfyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted. Calling equals on the literal
        // means a missing tag yields false instead of a NullPointerException.
        if ("layout/activity_commit_idnfy_0".equals(view.getTag())) {
            return new CommitIdnfyBinding(bindingComponent, view);
        }
        // The message shows the actual tag, printed as null when the view has none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
