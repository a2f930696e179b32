/*
 * Binds a single text row: the text variable is shown in a TextView inside a linear layout.
 * setText sets bit 0x1 and requests a rebind, and executeBindings writes the text whenever that
 * bit or the full-invalidation bit 0x8 is set. The callback and position setters only store their
 * values for the getters; they touch neither flags nor views.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemListBTagBinding extends android.databinding.ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout container;
    public final TextView nameText;
    // variables
    private String text;
    private BusinessCommentFragment callback;
    private Integer position;
    /**
     * Bits 0x1 (text) and 0x8 (full invalidation) are the only ones set. Reads and writes happen
     * under this object's monitor.
     */
    private long mDirtyFlags = -1L;

    public ItemListBTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots, 0 the linear layout and 1 the name text, both found by binding tag and then
        // untagged.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x8 lies in the 0x9 mask, so the first pass writes the text even if setText was
                // never called.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The three ids go to the typed setters through unchecked casts; a wrong value type throws
        // ClassCastException, and an unknown id returns false.
        switch(variableId) {
            case 307 :
                setText((String) variable);
                return true;
            case 409 :
                setCallback((BusinessCommentFragment) variable);
                return true;
            case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public String getText() {
        return text;
    }
    /**
     * Stored only, with no dirty bit or rebind, since no view depends on the callback or position.
     */
    public void setCallback(BusinessCommentFragment Callback) {
        this.callback = Callback;
    }
    public BusinessCommentFragment getCallback() {
        return callback;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps a setText made during the pass for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        // Example: setText("tag") sets 0x1, 0x1 & 0x9 is non-zero and the text is written;
        // setPosition(3) sets no bit and writes nothing.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null text is passed through as well, which leaves the TextView empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, text);
        }
    }

    public static ItemListBTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListBTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_list_b_tag, root, attachToRoot, bindingComponent);
    }

    public static ItemListBTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListBTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.item_list_b_tag, null, false), bindingComponent);
    }

    public static ItemListBTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemListBTagBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's, null included, raises a RuntimeException.
        if (!"layout/item_list_b_tag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemListBTagBinding(bindingComponent, view);
    }

	/* flag mapping
        flag 0 (0x1L): text
        flag 3 (0x8L): null
    flag mapping end*/
}
