/*
 * Binds the activity_name_autolayout layout to typed view fields and sends clicks on one button
 * and two images to a PhotoAuthContract.View2 object. The constructor resolves 25 view slots
 * through mapBindings and sViewsWithIds, then schedules a first pass. setUser stores the click
 * target and sets bit 0x1. executeBindings runs after requestRebind, takes and clears the dirty
 * bits under the lock and, when either bit is set, attaches three cached listeners aimed at the
 * current target, or null listeners when there is none. The static inflate and bind methods create
 * instances, and bind rejects a root whose tag is not this layout's.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class NameAutolayoutBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array mapBindings returns; slots 4 to 24 are found by
     * id. Slots 0 to 3 have no entry here, and they are the root and the three clickable views
     * whose tags the constructor clears. Any id added here needs a slot below the count of 25
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_finished, 5);
        sViewsWithIds.put(R.id.top_tips, 6);
        sViewsWithIds.put(R.id.ll_gong, 7);
        sViewsWithIds.put(R.id.iv_delete_truename, 8);
        sViewsWithIds.put(R.id.ll_input_area, 9);
        sViewsWithIds.put(R.id.textView9, 10);
        sViewsWithIds.put(R.id.et_name, 11);
        sViewsWithIds.put(R.id.linearLayout1, 12);
        sViewsWithIds.put(R.id.et_code, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.ll_paizhao, 15);
        sViewsWithIds.put(R.id.ll_stroke2, 16);
        sViewsWithIds.put(R.id.ib_left, 17);
        sViewsWithIds.put(R.id.tv_left, 18);
        sViewsWithIds.put(R.id.ll_stroke, 19);
        sViewsWithIds.put(R.id.ib_right, 20);
        sViewsWithIds.put(R.id.tv_right, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.check, 23);
        sViewsWithIds.put(R.id.tv_rules, 24);
    }

    /**
     * Field names do not follow the layout ids; each field is tied to its view only by the slot
     * index read in the constructor. For example, iconView reads slot 10, which sViewsWithIds
     * gives to R.id.textView9.
     */
    public final Button autoClickButton;
    public final CheckBox agreeCheckBox;
    public final EditText codeEdit;
    public final EditText nameEdit;
    public final ImageButton leftButton;
    public final ImageButton rightButton;
    public final ImageView photoAfterImage;
    public final ImageView photoBeforeImage;
    public final ImageButton deleteButton;
    public final View divider;
    public final LinearLayout bottomLayout;
    public final LinearLayout gongLayout;
    public final LinearLayout inputAreaLayout;
    public final LinearLayout photoLayout;
    public final LinearLayout strokeLayout;
    public final LinearLayout stroke2Layout;
    private final RelativeLayout rootLayout;
    public final ImageView iconView;
    public final Toolbar toolbar;
    public final TextView topTipsText;
    public final TextView finishedText;
    public final TextView leftText;
    public final TextView rightText;
    public final AutoLinkStyleTextView rulesText;
    public final TextView tipsText;
    /**
     * The click target for all three listeners; when it is null, executeBindings removes their
     * click listeners.
     */
    private cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user;
    /**
     * Each listener is created on the first pass that has a non-null user and reused after that;
     * withUser repoints it at the current user.
     */
    private PhotoAfterListener photoAfterListener;
    private AutoClickListener autoClickListener;
    private PhotoBeforeListener photoBeforeListener;
    // 0x1: user changed, 0x2: initial binding
    private long dirtyFlags = -1;

    /**
     * Passes 0 as the count of observed fields, which is why onFieldChange never has work to do.
     */
    public NameAutolayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below throw ClassCastException if the layout puts a different view type at a
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.autoClickButton = (Button) bindings[3];
        // setTag(null) is applied only to slots 0 to 3, the slots without an entry in
        // sViewsWithIds.
        this.autoClickButton.setTag(null);
        this.agreeCheckBox = (CheckBox) bindings[23];
        this.codeEdit = (EditText) bindings[13];
        this.nameEdit = (EditText) bindings[11];
        this.leftButton = (ImageButton) bindings[17];
        this.rightButton = (ImageButton) bindings[20];
        this.photoAfterImage = (ImageView) bindings[2];
        this.photoAfterImage.setTag(null);
        this.photoBeforeImage = (ImageView) bindings[1];
        this.photoBeforeImage.setTag(null);
        this.deleteButton = (ImageButton) bindings[8];
        this.divider = (View) bindings[12];
        this.bottomLayout = (LinearLayout) bindings[22];
        this.gongLayout = (LinearLayout) bindings[7];
        this.inputAreaLayout = (LinearLayout) bindings[9];
        this.photoLayout = (LinearLayout) bindings[15];
        this.strokeLayout = (LinearLayout) bindings[19];
        this.stroke2Layout = (LinearLayout) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[10];
        this.toolbar = (Toolbar) bindings[4];
        this.topTipsText = (TextView) bindings[6];
        this.finishedText = (TextView) bindings[5];
        this.leftText = (TextView) bindings[18];
        this.rightText = (TextView) bindings[21];
        this.rulesText = (AutoLinkStyleTextView) bindings[24];
        this.tipsText = (TextView) bindings[14];
        // Records this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        // Replaces the -1 field initializer with 0x2 and schedules the first executeBindings, so
        // that pass runs even if setUser is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1; nothing is lost because 0x2 alone passes the
            // 0x3 test in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.view is accepted. A value of the wrong type makes the cast throw
        // ClassCastException, and other ids return false to tell the caller this layout has no
        // such variable.
        switch (variableId) {
            case BR.view:
                setUser((cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2) variable);
                return true;
        }
        return false;
    }

    public void setUser(cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 User) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.user = User;
        synchronized (this) {
            // Example: right after construction the flags are 0x2, so this makes them 0x3. After
            // the first pass has cleared them, this leaves 0x1, which still passes the 0x3 check
            // in executeBindings.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        // Schedules executeBindings instead of running it, so several setUser calls before the
        // next pass bind only the last user.
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 getUser() {
        return user;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A setUser that arrives during this pass
        // sets new bits and schedules another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads user once, so all three listeners get the same object even if setUser runs
        // meanwhile.
        cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 userAlias0 = user;

        // These stay null when there is no user, which makes the setOnClickListener calls below
        // remove earlier listeners.
        AutoClickListener userAutoClickPhotoAuthContractViewJava = null;
        PhotoAfterListener userPhotoAfterPhotoAuthContractViewJava = null;
        PhotoBeforeListener userPhotoBeforePhotoAuthContractViewJava = null;

        // 0x3 covers both the user bit and the initial bit, so this runs on the first pass and on
        // every user change.
        if ((dirtyFlags & 0x3L) != 0) {




            // Because userAlias0 is non-null here, withUser returns the same cached listener and
            // never null.
            if (userAlias0 != null) {
                // read user::photoafter(v)
                userPhotoAfterPhotoAuthContractViewJava = (photoAfterListener == null) ? (photoAfterListener = new PhotoAfterListener()) : photoAfterListener;
                userPhotoAfterPhotoAuthContractViewJava = userPhotoAfterPhotoAuthContractViewJava.withUser(userAlias0);
            }
            if (userAlias0 != null) {
                // read user::autoclick(v)
                userAutoClickPhotoAuthContractViewJava = (autoClickListener == null) ? (autoClickListener = new AutoClickListener()) : autoClickListener;
                userAutoClickPhotoAuthContractViewJava = userAutoClickPhotoAuthContractViewJava.withUser(userAlias0);
            }
            if (userAlias0 != null) {
                // read user::photobefore(v)
                userPhotoBeforePhotoAuthContractViewJava = (photoBeforeListener == null) ? (photoBeforeListener = new PhotoBeforeListener()) : photoBeforeListener;
                userPhotoBeforePhotoAuthContractViewJava = userPhotoBeforePhotoAuthContractViewJava.withUser(userAlias0);
            }
        }
        // Example: setUser(null) after a pass leaves the flags at 0x1. The three locals stay null,
        // and clicks on the button and both images stop calling anything.
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs the views with actions: the button calls autoclick, photoAfterImage calls
            // photoafter and photoBeforeImage calls photobefore. Swapping the arguments swaps the
            // actions.
            this.autoClickButton.setOnClickListener(userAutoClickPhotoAuthContractViewJava);
            this.photoAfterImage.setOnClickListener(userPhotoAfterPhotoAuthContractViewJava);
            this.photoBeforeImage.setOnClickListener(userPhotoBeforePhotoAuthContractViewJava);
        }
    }
    public static NameAutolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NameAutolayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it;
        // attachToRoot has its usual LayoutInflater meaning.
        return DataBindingUtil.inflate(inflater, R.layout.activity_name_autolayout, root, attachToRoot, bindingComponent);
    }
    public static NameAutolayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NameAutolayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_name_autolayout, null, false), bindingComponent);
    }
    public static NameAutolayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NameAutolayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The string literal is the receiver of equals, so a null tag compares false instead of
        // throwing. That case, like a view from another layout, ends in a RuntimeException that
        // names the tag found.
        if (!"layout/activity_name_autolayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NameAutolayoutBinding(bindingComponent, view);
    }

    /**
     * Holds one View2 and forwards clicks to its autoclick method. withUser stores the target and
     * returns null for a null user, so its result can go straight to setOnClickListener.
     */
    public static class AutoClickListener implements View.OnClickListener{
        private cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user;
        public AutoClickListener withUser(cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user) {
            this.user = user;
            return user == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on withUser having been given a non-null user before the listener is
            // attached, which is how executeBindings uses it.
            this.user.autoclick(arg0); 
        }
    }
    /**
     * Same pattern as AutoClickListener, forwarding clicks to photoafter.
     */
    public static class PhotoAfterListener implements View.OnClickListener{
        private cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user;
        public PhotoAfterListener withUser(cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user) {
            this.user = user;
            return user == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.user.photoafter(arg0); 
        }
    }
    /**
     * Same pattern as AutoClickListener, forwarding clicks to photobefore.
     */
    public static class PhotoBeforeListener implements View.OnClickListener{
        private cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user;
        public PhotoBeforeListener withUser(cn.obvonix.android.civilizedcommunity.Module.User.common.PhotoAuthContract.View2 user) {
            this.user = user;
            return user == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.user.photobefore(arg0); 
        }
    }
}
