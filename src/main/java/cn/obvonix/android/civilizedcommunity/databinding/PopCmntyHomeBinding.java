/*
 * Binds the pop_cmnty_home menu popup to a CmntyHomePopup listener and a visible flag. The visible
 * flag drives DataBindingAdapters.bindLeftImage on the title text, and six clickable areas, the
 * root plus five rows, each get a click listener with its own source id. _internalCallbackOnClick
 * turns those ids into calls on the listener read at click time: id 1 dismisses, and ids 2 to 6
 * call onAction with 0 to 4. Setters mark bits in dirtyFlags under the instance lock, and
 * executeBindings copies and clears them before updating views.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.popup.CmntyHomePopup;

public class PopCmntyHomeBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Id-mapped views fill slots 7 to 10 after the root and six tagged views; the order is item2
     * at 7, item6 at 8, item4 at 9, item5 at 10.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    private Integer badgeCount;

    public final TextView titleText;

    /**
     * Bits: 0x2 visible changed, 0x4 listener changed, 0x8 full invalidation.
     */
    private long dirtyFlags = -1L;

    public final TextView item2Text;

    public final TextView item4Text;

    public final TextView item5Text;

    public final TextView item6Text;

    private CmntyHomePopup listener;

    private final RelativeLayout mboundView1;

    private final RelativeLayout mboundView3;

    private final RelativeLayout mboundView4;

    private final RelativeLayout mboundView5;

    private final RelativeLayout mboundView6;

    private Boolean visible;

    private final android.widget.LinearLayout rootLayout;

    private final View.OnClickListener firstLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl1AndroidViewViewOnClickListener;

    private final View.OnClickListener sixthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl5AndroidViewViewOnClickListener;

    private final View.OnClickListener thirdLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl2AndroidViewViewOnClickListener;

    private final View.OnClickListener fourthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl3AndroidViewViewOnClickListener;

    private final View.OnClickListener rootLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl0AndroidViewViewOnClickListener;

    private final View.OnClickListener fifthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl4AndroidViewViewOnClickListener;

    static {
        viewIds.put(R.id.item2, 7);
        viewIds.put(R.id.item6, 8);
        viewIds.put(R.id.item4, 9);
        viewIds.put(R.id.item5, 10);
    }

    public PopCmntyHomeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root, 1 to 6 are found by binding tag (the title text at 2, the
        // clickable rows at 1 and 3 to 6), and 7 to 10 come from viewIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewIds);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.item2Text = (TextView) bindings[7];
        this.item4Text = (TextView) bindings[9];
        this.item5Text = (TextView) bindings[10];
        // item6Text sits at slot 8, ahead of item4 and item5, matching the viewIds table.
        this.item6Text = (TextView) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);

        // Source ids by slot: the root is 1, the row at slot 1 is 2, and the rows at slots 3, 4, 5
        // and 6 keep their slot number as their id.
        this.firstLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl1AndroidViewViewOnClickListener = new OnClickListener(this, 2);

        this.sixthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl5AndroidViewViewOnClickListener = new OnClickListener(this, 6);

        this.thirdLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl2AndroidViewViewOnClickListener = new OnClickListener(this, 3);

        this.fourthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl3AndroidViewViewOnClickListener = new OnClickListener(this, 4);

        this.rootLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl0AndroidViewViewOnClickListener = new OnClickListener(this, 1);

        this.fifthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl4AndroidViewViewOnClickListener = new OnClickListener(this, 5);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x8; the title mask 0xa contains it, so a full invalidation also applies
            // the visible state and attaches all click listeners.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // followedData sets the badge count, holder the listener and followed the visible flag; a
        // wrongly typed value throws ClassCastException and an unknown id returns false.
        switch (variableId) {
            case BR.followedData:
                setBadgeCount((Integer) variable);
                break;
            case BR.holder:
                setListener((CmntyHomePopup) variable);
                break;
            case BR.followed:
                setVisible((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBadgeCount(Integer BadgeCount) {
        this.badgeCount = BadgeCount;

    }

    public Integer getBadgeCount() {
        return this.badgeCount;
    }

    public void setVisible(Boolean Visible) {
        this.visible = Visible;

        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.followed);

        super.requestRebind();
    }

    public Boolean getVisible() {
        return this.visible;
    }

    public void setListener(CmntyHomePopup Listener) {
        // Bit 0x4 is tested by no view update, because each click callback reads listener itself.
        this.listener = Listener;

        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.holder);

        super.requestRebind();
    }

    public CmntyHomePopup getListener() {
        return this.listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean VisibleBoolean = false;


        CmntyHomePopup ListenerObj = listener;


        Boolean VisibleObj = visible;


        // 0xa is 0x8 plus 0x2; safeUnbox turns a null visible into false, so bindLeftImage
        // receives false until setVisible passes true.
        if ((dirtyFlags & 0xaL) != 0) {


            VisibleBoolean = DynamicUtil.safeUnbox(VisibleObj);
        }
        if ((dirtyFlags & 0xaL) != 0) {


            DataBindingAdapters.bindLeftImage(this.titleText, VisibleBoolean);
        }
        // Click listeners are attached only on full invalidation; later setListener calls need no
        // reattachment since every callback reads the field.
        if ((dirtyFlags & 0x8L) != 0) {


            this.rootLayout.setOnClickListener(this.rootLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl0AndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(this.firstLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl1AndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(this.thirdLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl2AndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(this.fourthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl3AndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(this.fifthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl4AndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(this.sixthLayoutcnnatripandroidcivilizedcommunityWidgetpopupCmntyHomePopupKotlinclickImpl5AndroidViewViewOnClickListener);

        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case checks listener for null at click time, so taps before setListener is called
        // are ignored.
        boolean listenerVariableCmntyHomePopupnulllistenernull10 = false;

        switch (sourceId) {

            case 1: {

                listenerVariableCmntyHomePopupnulllistenernull10 = (listener) != (null);


                if (listenerVariableCmntyHomePopupnulllistenernull10) {
                    // Source 1 belongs to the root layout, so a tap outside the rows dismisses the
                    // popup.
                    listener.dismiss();

                }

                break;
            }
            case 2: {

                listenerVariableCmntyHomePopupnulllistenernull10 = (listener) != (null);


                if (listenerVariableCmntyHomePopupnulllistenernull10) {
                    // Rows map to action indexes one below their source id: source 2 gives 0, and
                    // source 6 gives 4.
                    listener.onAction(0);

                }
                break;
            }
            case 3: {

                listenerVariableCmntyHomePopupnulllistenernull10 = (listener) != (null);


                if (listenerVariableCmntyHomePopupnulllistenernull10) {
                    listener.onAction(1);

                }

                break;
            }
            case 4: {

                listenerVariableCmntyHomePopupnulllistenernull10 = (listener) != (null);


                if (listenerVariableCmntyHomePopupnulllistenernull10) {
                    listener.onAction(2);

                }

                break;
            }
            case 5: {

                listenerVariableCmntyHomePopupnulllistenernull10 = (listener) != (null);


                if (listenerVariableCmntyHomePopupnulllistenernull10) {
                    listener.onAction(3);

                }

                break;
            }
            case 6: {

                listenerVariableCmntyHomePopupnulllistenernull10 = (listener) != (null);


                if (listenerVariableCmntyHomePopupnulllistenernull10) {
                    listener.onAction(4);

                }

                break;
            }
        }
    }

    public static PopCmntyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopCmntyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_cmnty_home, root, attachToRoot, bindingComponent);
    }

    public static PopCmntyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopCmntyHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked and wrapped through bind.
        return bind(inflater.inflate(R.layout.pop_cmnty_home, null, false), bindingComponent);
    }

    public static PopCmntyHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopCmntyHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; otherwise a RuntimeException reports the tag
        // that was found.
        if (!"layout/pop_cmnty_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCmntyHomeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): visible
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
