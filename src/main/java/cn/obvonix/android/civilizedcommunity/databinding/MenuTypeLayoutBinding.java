/*
 * Binds the menu_type_layout view tree, a LinearLayout root holding six TextViews, and turns a tap
 * on any of them into a numeric menu code sent to a ChatPresenter. Callers get an instance from an
 * inflate or bind factory, which checks the root view's tag before the constructor runs. The
 * constructor maps the seven views, clears their tags and creates one click callback per entry,
 * each carrying a source id from 1 to 6. The dirtyFlags field, read and written under the instance
 * lock, records pending work: invalidateAll sets bit 2, and executeBindings clears the flags and
 * attaches the listeners when that bit is set. A tap reaches _internalCallbackOnClick, which maps
 * the source id to a code and passes it to whatever presenter setViewModel or setVariable last
 * stored.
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
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter;

public class MenuTypeLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    /**
     * No included layouts and no id table, so mapBindings fills its slots only from the root and
     * the views the layout tags for binding.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView textView1;
    private final TextView textView2;
    private final TextView textView3;
    private final TextView textView4;
    private final TextView textView5;
    private final TextView textView6;
    /**
     * Receiver of the menu codes. It may be null, and then taps do nothing.
     */
    private ChatPresenter viewModel;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    /**
     * Bit set of pending rebinding work. Bit 1 marks a new presenter and bit 2 a full
     * invalidation.
     */
    private long dirtyFlags;

    public MenuTypeLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // -1 sets every bit, so hasPendingBindings reports true from the start. invalidateAll
        // below then replaces this with 2.
        this.dirtyFlags = -1;
        // Fills a seven-slot array: slot 0 is the root LinearLayout and slots 1 to 6 are the text
        // views, which the casts below rely on.
        Object[] bindings = mapBindings(bindingComponent, view, 7, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's tag is set to null once its reference is held, which leaves the tag
        // free for other use.
        this.rootLayout.setTag(null);
        this.textView1 = (TextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (TextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (TextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (TextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (TextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (TextView) bindings[6];
        this.textView6.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(view);
        // Each callback holds this object and a source id. The id, not the field it is stored in,
        // decides the code a tap sends; for example, clickListener5 carries id 5 and so sends 4.
        this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Requests a rebind with bit 2 set, so the first executeBindings pass attaches all six
        // listeners.
        invalidateAll();
    }

    public static MenuTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MenuTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this class for the layout id.
        // attachToRoot decides whether the new view is added to root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_type_layout, root, attachToRoot, bindingComponent);
    }

    public static MenuTypeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MenuTypeLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind. If the inflated root lacks
        // the expected tag, the call throws here.
        return bind(inflater.inflate(R.layout.menu_type_layout, null, false), bindingComponent);
    }

    public static MenuTypeLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static MenuTypeLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag string. Any other value, including null,
        // throws a RuntimeException that names the tag found.
        if (!"layout/menu_type_layout_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new MenuTypeLayoutBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending flags with 2, the bit that executeBindings acts on.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or a setViewModel call until executeBindings clears the
            // flags.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the presenter id is consumed. A value of another type under that id fails the
            // cast with ClassCastException. Other ids return false, so the caller knows the
            // variable was not taken.
            case BR.presenter:
                setViewModel((cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public void setViewModel(cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = viewModel;
        synchronized (this) {
            // Sets bit 1. executeBindings tests only bit 2, so a new presenter needs no listener
            // change and is read at tap time.
            this.dirtyFlags |= 1;
        }
        // Tells observers of this binding that the presenter property changed, then schedules a
        // rebind.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means that a flag raised while the
        // views are updated is kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModel = this.viewModel;
        // Bit 2 comes only from invalidateAll, and the constructor calls it, so the listeners are
        // attached on the first pass. Passes caused only by setViewModel leave them as they are.
        if ((dirtyFlags & 2) != 0) {
            this.textView1.setOnClickListener(this.clickListener1);
            this.textView2.setOnClickListener(this.clickListener2);
            this.textView3.setOnClickListener(this.clickListener3);
            this.textView4.setOnClickListener(this.clickListener4);
            this.textView5.setOnClickListener(this.clickListener5);
            this.textView6.setOnClickListener(this.clickListener6);
        }
    }

    // Forwards the clicked entry's menu type to the presenter, if one is set.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelJavaLangObjectNull0 = false;
        boolean viewModelJavaLangObjectNull1 = false;
        // Source ids map to codes as follows: 1 sends 99, 2 sends 0, 3 sends 1, 4 sends 2, 5 sends
        // 4 and 6 sends 5. Any other id matches no case and does nothing.
        switch (sourceId) {
            case 1: {
                // The presenter is read once into a local, so the null check and the call use the
                // same reference even if setViewModel runs in between.
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModelJavaLangObjectNull = this.viewModel;
                viewModelJavaLangObjectNull0 = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNull0) {
                    viewModelJavaLangObjectNull.onMenuItemSelected(99);
                }
                break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModelJavaLangObjectNull = this.viewModel;
                viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.onMenuItemSelected(0);
                }
                break;
            }
            case 3: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModelJavaLangObjectNull = this.viewModel;
                viewModelJavaLangObjectNull0 = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNull0) {
                    viewModelJavaLangObjectNull.onMenuItemSelected(1);
                }
                break;
            }
            case 4: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModelJavaLangObjectNull = this.viewModel;
                viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.onMenuItemSelected(2);
                }
                break;
            }
            case 5: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModelJavaLangObjectNull = this.viewModel;
                viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.onMenuItemSelected(4);
                }
                break;
            }
            case 6: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter viewModelJavaLangObjectNull = this.viewModel;
                viewModelJavaLangObjectNull1 = (viewModelJavaLangObjectNull) != null;
                if (viewModelJavaLangObjectNull1) {
                    viewModelJavaLangObjectNull.onMenuItemSelected(5);
                }
                break;
            }
        }
    }
}
