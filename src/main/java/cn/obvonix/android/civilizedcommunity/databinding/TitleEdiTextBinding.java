/*
 * Wraps the view_title_edi_text layout: it exposes its eight views as fields and forwards clicks
 * on ivStar to a TitleEdiText. The constructor maps the views and schedules a first pass, which
 * attaches the click listener. setTitleEdiText or setVariable(BR.view, ...) stores the target, and
 * each click calls postRightClickEvent() on whatever target is stored then. The static inflate and
 * bind methods create instances.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEdiText;

public class TitleEdiTextBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The id table fills slots 2 to 7; slot 0 is the root and slot 1, ivStar, is found by its own
     * tag instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.tv_star, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.tv_text, 6);
        sViewsWithIds.put(R.id.view_line, 7);
    }

    public final EditText editText;
    public final ImageView ivStar;
    private TitleEdiText titleEdiText;
    /**
     * Bit 0x1 marks a new TitleEdiText and 0x2 a full rebind; -1 sets every bit until
     * invalidateAll replaces it.
     */
    private long dirtyFlags = -1;
    public final RelativeLayout parent;
    public final LinearLayout rootLayout;
    public final TextView tvStar;
    public final TextView tvText;
    public final TextView tvTitle;
    public final View viewLine;
    private final android.view.View.OnClickListener clickListener;

    public TitleEdiTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7; each cast below must match the view type the layout puts at that
        // slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.editText = (EditText) bindings[5];
        this.ivStar = (ImageView) bindings[1];
        // Clearing the tags used for lookup on ivStar and the root means a repeated bind() on this
        // root fails the tag check.
        this.ivStar.setTag(null);
        this.parent = (RelativeLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStar = (TextView) bindings[3];
        this.tvText = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[4];
        this.viewLine = (View) bindings[7];
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The first pass runs with only 0x2 set, which is what attaches the ivStar listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            // Any id other than BR.view returns false so the caller can tell the layout has no
            // such variable; a wrong value type throws ClassCastException.
            case BR.view:
                setTitleEdiText((TitleEdiText) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setTitleEdiText(TitleEdiText TitleEdiText) {
        this.titleEdiText = TitleEdiText;
        synchronized (this) {
            // Only 0x1 is set, and executeBindings ignores it, so this schedules a pass that
            // changes no view; the click callback still sees the new object because it reads the
            // field on each click.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public TitleEdiText getTitleEdiText() {
        return titleEdiText;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together under the lock keeps bits set by a concurrent
        // setter for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TitleEdiText TitleEdiText = this.titleEdiText;
        // The listener is attached only on full rebinds, so replacing the TitleEdiText never
        // re-registers it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivStar.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is not checked because this class creates one listener, with id 1; with no
        // TitleEdiText set the click is dropped.
        final TitleEdiText titleEdiText = this.titleEdiText;
        // titleEdiText != null
        final boolean tetJavaLangObjectNull = titleEdiText != null;
        // titleEdiText.postRightClickEvent()
        if (tetJavaLangObjectNull) {
            titleEdiText.postRightClickEvent();
        }
    }

    public static TitleEdiTextBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleEdiTextBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.view_title_edi_text,
                root, attachToRoot, bindingComponent);
    }

    public static TitleEdiTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleEdiTextBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_title_edi_text, null, false), bindingComponent);
    }

    public static TitleEdiTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleEdiTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // A missing tag also lands here, because equals is called on the string literal, not on
        // the tag.
        if (!"layout/view_title_edi_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleEdiTextBinding(bindingComponent, view);
    }
}
