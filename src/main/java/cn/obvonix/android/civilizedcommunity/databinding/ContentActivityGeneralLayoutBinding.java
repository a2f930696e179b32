/*
 * Binds a notice-detail layout and sends clicks on one text view to a NoticeDetailPage. The
 * constructor maps 8 views and creates one click listener, and the first binding pass attaches it
 * to titleText. A click goes through _internalCallbackOnClick, which calls shareClick on whatever
 * handler is set at that moment and does nothing if none is set. The handler is supplied through
 * setShareHandler or through setVariable with BR.presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.NoticeDetailPage;
import cn.obvonix.android.civilizedcommunity.Widget.SettingButton;

public class ContentActivityGeneralLayoutBinding extends android.databinding.ViewDataBinding    implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots 2 to 7. Slots 0 and 1, the root and titleText, are found by their binding
     * tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
    }
    // views
    public final LinearLayout contentLayout;
    private final LinearLayout rootLayout;
    /**
     * Slot 1, the only view with a listener.
     */
    private final TextView titleText;
    public final Toolbar toolbar;
    /**
     * Holds the view with id tv_content (slot 5).
     */
    public final TextView contentText;
    /**
     * Holds the view with id tv_name (slot 6).
     */
    public final SettingButton settingButton1;
    /**
     * Holds the view with id tv_phone (slot 7).
     */
    public final SettingButton settingButton2;
    /**
     * Holds the view with id tv_title (slot 4).
     */
    public final TextView phoneText;
    // variables
    private NoticeDetailPage shareHandler;
    // listeners
    private final View.OnClickListener callback1;
    /**
     * Bit 0x1 marks a handler change and bit 0x2 marks a full rebind.
     */
    private long dirtyFlags = -1L;
    public ContentActivityGeneralLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills an 8-slot array. Each cast depends on the layout keeping that view's type.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.contentLayout = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.contentText = (TextView) bindings[5];
        this.settingButton1 = (SettingButton) bindings[6];
        this.settingButton2 = (SettingButton) bindings[7];
        this.phoneText = (TextView) bindings[4];
        setRootTag(view);
        // The listener number 1 comes back as sourceId, which the click method ignores because it
        // has a single target.
        this.callback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Marks a full pass and schedules it. Without this call titleText would never get its
        // listener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags. executeBindings only tests 0x2, so a dropped 0x1 changes
                // nothing.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Casts to NoticeDetailPage, so a value of another type throws ClassCastException and
            // null clears the handler.
            case BR.presenter:
                setShareHandler((NoticeDetailPage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShareHandler(NoticeDetailPage shareHandler) {
        // Clicks read this field directly, so the new handler is live at once.
        this.shareHandler = shareHandler;
        synchronized(this) {
            // Adds only 0x1. The listener is not attached again because it reads the handler at
            // click time.
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change observers of this binding about the variable with id
        // BR.presenter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public NoticeDetailPage getShareHandler() {
        return shareHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change made during the pass gets a
            // pass of its own.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NoticeDetailPage shareHandler = this.shareHandler;
        // The listener is attached only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleText.setOnClickListener(callback1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // shareHandler != null
        boolean shareHandlerJavaLangObjectNull = false;
        // The field is copied first, so the null test and the shareClick call use the same
        // handler.
        NoticeDetailPage shareHandler = this.shareHandler;

        shareHandlerJavaLangObjectNull = (shareHandler) != (null);
        if (shareHandlerJavaLangObjectNull) {
            shareHandler.shareClick();
        }
    }
    public static ContentActivityGeneralLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityGeneralLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_generallayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityGeneralLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityGeneralLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied.
        return bind(inflater.inflate(R.layout.content_activity_generallayout, null, false), bindingComponent);
    }
    public static ContentActivityGeneralLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityGeneralLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag is not this layout's, including a view with no tag.
        if (!"layout/content_activity_generallayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityGeneralLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): shareHandler
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
