/*
 * Binds a pop-up menu of six text entries, wiring taps to a CmntyHomeFragment and driving the
 * first entry's visibility and left image from two variables. Each setter stores its value, sets
 * its dirty bit under a lock and requests a rebind. executeBindings later snapshots and clears the
 * bits and updates only the views whose mask meets them. Six click listeners are created once and
 * all route into _internalCallbackOnClick with a source id. That method reads the current listener
 * at tap time and forwards a menu index to it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Implements the generated click callback so each OnClickListener built in the constructor can
 * call back into this binding with its own source id.
 */
public class ItemPopMainMenuBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id. The root and the six entries are found through their binding
     * tags, which is why each one's tag is cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView tvMenuOne;
    public final TextView tvMenuTwo;
    public final TextView tvMenuThree;
    public final TextView tvMenuFour;
    public final TextView tvMenuFive;
    public final TextView tvMenuSix;
    /**
     * Bits: 1 listener, 2 count, 4 selected, 8 full rebind. executeBindings() tests unions of these, e.g. 10 =
     * 2|8 for visibility and 12 = 4|8 for the left image.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerSix;
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerFive;
    private CmntyHomeFragment listener;
    /**
     * May be null; executeBindings unboxes a null count to 0, so the first entry is then shown.
     */
    private Integer count;
    /**
     * May be null; it is unboxed to false before it is passed on.
     */
    private Boolean selected;

    public ItemPopMainMenuBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Zero observable fields: no variable is watched for inner changes, so only the setters
        // trigger rebinds.
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Seven slots, the root in slot 0 and the entries in 1 to 6. A field's slot follows its
        // tag in the layout, not its name, so tvMenuSix sits in slot 3.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.tvMenuOne = (TextView) bindings[1];
        this.tvMenuOne.setTag(null);
        this.tvMenuTwo = (TextView) bindings[2];
        this.tvMenuTwo.setTag(null);
        this.tvMenuThree = (TextView) bindings[4];
        this.tvMenuThree.setTag(null);
        this.tvMenuFour = (TextView) bindings[5];
        this.tvMenuFour.setTag(null);
        this.tvMenuFive = (TextView) bindings[6];
        this.tvMenuFive.setTag(null);
        this.tvMenuSix = (TextView) bindings[3];
        this.tvMenuSix.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Each listener carries the source id that _internalCallbackOnClick switches on. They are
        // built before invalidateAll so they exist when the first pass attaches them.
        this.clickListenerFour = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListenerTwo = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListenerSix = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListenerThree = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListenerOne = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListenerFive = new android.databinding.generated.callback.OnClickListener(this, 5);
        invalidateAll();
    }

    /**
     * Sets only bit 8. Every branch in executeBindings() includes 8 in its mask, so the next pass rebinds
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings() to consume it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The variable ids and the setters have different names: BR.idnfy sets the count,
            // BR.followed the selected flag and BR.frg the listener. A value of the wrong type
            // fails the cast.
            case BR.idnfy:
                setCount((Integer) variable);
                break;
            case BR.followed:
                setSelected((Boolean) variable);
                break;
            case BR.frg:
                setListener((CmntyHomeFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 1 is never tested alone in executeBindings(), because taps read the listener when they happen; a new
     * listener takes effect on the next tap.
     */
    public void setListener(CmntyHomeFragment listener) {
        this.listener = listener;
        // Flags are set under the same lock executeBindings() holds while copying and clearing them, so a change
        // made meanwhile lands in this pass or waits for the next, never lost.
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Notifies observers of this binding under the variable's id before scheduling the pass.
        notifyPropertyChanged(BR.frg);
        requestRebind();
    }

    public CmntyHomeFragment getListener() {
        return this.listener;
    }

    public void setCount(Integer count) {
        this.count = count;
        synchronized (this) {
            // Bit 2 is in mask 10 only, so the next pass recomputes just the first entry's
            // visibility.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.idnfy);
        requestRebind();
    }

    public Integer getCount() {
        return this.count;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            // Bit 4 is in mask 12 only, so the next pass rebinds just the left image.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.followed);
        requestRebind();
    }

    public Boolean getSelected() {
        return this.selected;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No variable is registered as observable, so nothing arrives here; returning false means
        // no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int countJavaLangObjectNull = 0;
        int countCount = 0;
        boolean countAndroidDatabindingAdaptersdatabindingAdaptersCommonsSelected = false;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read into a local once, so every branch of this pass works from the
        // same value.
        CmntyHomeFragment listener = this.listener;
        Integer count = this.count;
        Boolean selected = this.selected;
        if ((10 & dirtyFlags) != 0) {
            // the first item is hidden while the count is positive
            boolean countJavaLangObjectNullJavaLangObject;
            // safeUnbox turns a null count into 0. Example: a count of 3 gives GONE, while a count
            // of 0, a negative count or null gives VISIBLE.
            if (android.databinding.DynamicUtil.safeUnbox(count) > 0) {
                countJavaLangObjectNullJavaLangObject = true;
            } else {
                countJavaLangObjectNullJavaLangObject = false;
            }
            if ((dirtyFlags & 10) != 0) {
                if (countJavaLangObjectNullJavaLangObject) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            countJavaLangObjectNull = countJavaLangObjectNullJavaLangObject ? View.GONE : View.VISIBLE;
            countCount = countJavaLangObjectNull;
        }
        if ((12 & dirtyFlags) != 0) {
            // A null selected becomes false here.
            countAndroidDatabindingAdaptersdatabindingAdaptersCommonsSelected = android.databinding.DynamicUtil.safeUnbox(selected);
        }
        // Only a full invalidation attaches the click listeners. The listener objects never
        // change, so passes started by setters leave them in place.
        if ((8 & dirtyFlags) != 0) {
            this.tvMenuOne.setOnClickListener(this.clickListenerOne);
            this.tvMenuTwo.setOnClickListener(this.clickListenerTwo);
            this.tvMenuThree.setOnClickListener(this.clickListenerFour);
            this.tvMenuFour.setOnClickListener(this.clickListenerFive);
            this.tvMenuFive.setOnClickListener(this.clickListenerSix);
            this.tvMenuSix.setOnClickListener(this.clickListenerThree);
        }
        if ((10 & dirtyFlags) != 0) {
            // Runs under the same mask as the computation above, so the initial 0 in countCount is
            // never applied on its own.
            this.tvMenuOne.setVisibility(countCount);
        }
        if ((12 & dirtyFlags) != 0) {
            // Hands tvMenuOne and the unboxed flag to DataBindingAdapters.bindLeftImage.
            DataBindingAdapters.bindLeftImage(this.tvMenuOne, countAndroidDatabindingAdaptersdatabindingAdaptersCommonsSelected);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean listenerJavaLangObjectNull;
        boolean listenerJavaLangObjectNull2;
        switch (sourceId) {
            case 1:
                listenerJavaLangObjectNull = this.listener != null;
                CmntyHomeFragment listener = this.listener;
                if (listenerJavaLangObjectNull) {
                    listener.handleMenuItem(0);
                    return;
                }
                return;
            case 2:
                if (this.listener != null) {
                    listenerJavaLangObjectNull2 = true;
                } else {
                    listenerJavaLangObjectNull2 = false;
                }
                CmntyHomeFragment listener2 = this.listener;
                if (listenerJavaLangObjectNull2) {
                    listener2.handleMenuItem(1);
                    return;
                }
                return;
            case 3:
                listenerJavaLangObjectNull = this.listener != null;
                CmntyHomeFragment listener3 = this.listener;
                if (listenerJavaLangObjectNull) {
                    listener3.handleMenuItem(2);
                    return;
                }
                return;
            case 4:
                listenerJavaLangObjectNull = this.listener != null;
                CmntyHomeFragment listener4 = this.listener;
                if (listenerJavaLangObjectNull) {
                    listener4.handleMenuItem(2);
                    return;
                }
                return;
            case 5:
                listenerJavaLangObjectNull = this.listener != null;
                CmntyHomeFragment listener5 = this.listener;
                if (listenerJavaLangObjectNull) {
                    listener5.handleMenuItem(3);
                    return;
                }
                return;
            case 6:
                listenerJavaLangObjectNull = this.listener != null;
                CmntyHomeFragment listener6 = this.listener;
                if (listenerJavaLangObjectNull) {
                    listener6.handleMenuItem(4);
                    return;
                }
                return;
            // Unknown source ids are ignored.
            default:
                return;
        }
    }

    public static ItemPopMainMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPopMainMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding typed to this
        // class.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_pop_main_menu, root, attachToRoot, bindingComponent);
    }

    public static ItemPopMainMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPopMainMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root.
        return bind(inflater.inflate(R.layout.item_pop_main_menu, null, false), bindingComponent);
    }

    public static ItemPopMainMenuBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPopMainMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, a view with no tag included, so another
        // layout is never bound as this one.
        if ("layout/item_pop_main_menu_0".equals(view.getTag())) {
            return new ItemPopMainMenuBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
