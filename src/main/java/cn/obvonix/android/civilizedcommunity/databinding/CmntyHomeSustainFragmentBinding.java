/*
 * Binds fragment_cmnty_home_sustain_fragment to two variables: a description string and a Boolean
 * that chooses between a list and a subtitle. Setters store the value, set a dirty bit and
 * schedule a rebind, and executeBindings then updates only the views whose bits are set. The title
 * shows the text and is hidden when the text is null or empty. The flag shows the RecyclerView and
 * hides the subtitle when true, or does the reverse when false or null.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CmntyHomeSustainFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Both are null: there are no includes and no views looked up by id, so all four slots are
     * filled from binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private final TextView title;
    private final TextView subtitle;
    public final RecyclerView recyclerView;

    private String text;
    private Boolean flag;
    /**
     * 0x1 means text changed, 0x2 means flag changed, and 0x4 means a full rebind. Mask 0x5 means
     * text or full, and 0x6 means flag or full. Bits 0x8 to 0x100 are only written inside executeBindings().
     */
    private long dirtyFlags = -1;

    public CmntyHomeSustainFragmentBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        // Slots are 0 for container, 1 for title, 2 for recyclerView and 3 for subtitle.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.title = ((TextView) bindings[1]);
        this.title.setTag(null);
        this.subtitle = ((TextView) bindings[3]);
        this.subtitle.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[2]);
        this.recyclerView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Bit 0x4 is in both masks 0x5 and 0x6, so a full rebind refreshes the title and both
            // visibilities.
            this.dirtyFlags = 0x4L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }

        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean variableSet = true;

        switch (variableId) {
            // Layout variable desc is stored as text and isShowRecyclerView as flag; a value of
            // another type fails the cast.
            case BR.desc:
                setText((String) variable);

                break;
            case BR.isShowRecyclerView:
                setFlag((Boolean) variable);

                break;
            default:

                variableSet = false;
        }

        return variableSet;
    }


    public void setText(String text) {

        this.text = text;

        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }

        // Observers are notified under the layout variable id BR.desc, not a name derived from the
        // setter.
        notifyPropertyChanged(BR.desc);

        super.requestRebind();
    }

    public String getText() {

        return this.text;
    }

    public void setFlag(Boolean flag) {

        this.flag = flag;

        synchronized (this) {
            // Bit 0x2 is in mask 0x6 only, so a flag change never rewrites the title.
            this.dirtyFlags |= 0x2L;
        }

        // Notified under BR.isShowRecyclerView, the variable name the layout uses for this value.
        notifyPropertyChanged(BR.isShowRecyclerView);

        super.requestRebind();
    }

    public Boolean getFlag() {

        return this.flag;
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

        // Values are copied into locals once, so all views set in this pass agree even if a setter
        // runs meanwhile.
        String text = this.text;
        boolean textIsEmpty = false;
        Boolean flag = this.flag;
        boolean flagUnboxed = false;
        int titleVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

            // Example: text null or empty gives true and the title becomes GONE; text "Notice"
            // gives false and the title becomes VISIBLE.
            textIsEmpty = TextUtils.isEmpty(text);

            // Branch bits are recorded in the local flags but not read afterwards
            if ((dirtyFlags & 0x5L) != 0) {

                if (textIsEmpty) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            titleVisibility = textIsEmpty ? View.GONE : View.VISIBLE;
        }

        int subtitleVISIBLE = 0;
        int recyclerViewVISIBLE = 0;

        if ((dirtyFlags & 0x6L) != 0) {

            // A null flag unboxes to false, so it acts like false: subtitle VISIBLE and list GONE.
            flagUnboxed = android.databinding.DynamicUtil.safeUnbox(flag);

            if ((dirtyFlags & 0x6L) != 0) {

                if (flagUnboxed) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }


            subtitleVISIBLE = flagUnboxed ? View.GONE : View.VISIBLE;
            // Example: flag true gives subtitle GONE and recyclerView VISIBLE; in this block the
            // two views always get opposite visibility.
            recyclerViewVISIBLE = flagUnboxed ? View.VISIBLE : View.GONE;
        }

        // Example: after only setText the flags are 0x1, so the title is updated here while the
        // 0x6 check below yields 0 and both visibilities stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {

            // Sets the text through the binding adapter, which skips the call when the content is
            // unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, text);
            this.title.setVisibility(titleVisibility);
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.subtitle.setVisibility(subtitleVISIBLE);
            this.recyclerView.setVisibility(recyclerViewVISIBLE);
        }
    }

    public static CmntyHomeSustainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeSustainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                          boolean attachToRoot,
                                                          DataBindingComponent bindingComponent) {

        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_cmnty_home_sustain_fragment,
                root, attachToRoot, bindingComponent);
    }

    public static CmntyHomeSustainFragmentBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeSustainFragmentBinding inflate(LayoutInflater inflater,
                                                          DataBindingComponent bindingComponent) {

        return bind(inflater.inflate(R.layout.fragment_cmnty_home_sustain_fragment, null, false),
                bindingComponent);
    }

    public static CmntyHomeSustainFragmentBinding bind(View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyHomeSustainFragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        // Any other tag, null included, ends here, and the message shows the tag that was found.
        if (!"layout/fragment_cmnty_home_sustain_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new CmntyHomeSustainFragmentBinding(bindingComponent, view);
    }

}
