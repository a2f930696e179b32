/*
 * Binds one notice attachment to a clickable row from item_notice_file. The attachment's title
 * fills the single TextView, and a click on the row reports the current position and attachment to
 * an ItemClickListener. The attachment, listener and position arrive through setVariable or their
 * setters; each sets its own bit in mDirtyFlags and requests a rebind, and executeBindings writes
 * only the views those bits affect. The listener and position change no view; they are read only
 * when a click happens. The attachment is the only observed object, held in slot 0.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class NoticeFileItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    private NoticePojo.Enclosure enclosure;
    private ItemClickListener clickListener;
    private Integer position;
    /**
     * Bits: 0x1 attachment, 0x2 listener, 0x4 position, 0x8 full refresh. All bits start set until
     * the constructor's invalidateAll leaves just 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * Public so callers can reach the image. No expression binds it, so it is found through
     * viewsWithIds.
     */
    public final ImageView imageView;
    private final LinearLayout rootLayout;
    private final TextView nameText;
    private final View.OnClickListener clickCallback;

    static {
        viewsWithIds = new SparseIntArray();
        // Gives the image view index 2 in the array mapBindings returns; the root is 0 and the
        // title text is 1.
        viewsWithIds.put(R.id.image, 2);
    }

    public NoticeFileItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        imageView = (ImageView) bindings[2];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        nameText = (TextView) bindings[1];
        nameText.setTag(null);
        setRootTag(root);
        // One callback, with source id 1, serves every click. It reads the fields at click time
        // rather than capturing their values now.
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Routes the three known ids to their setters. A value of the wrong type fails the cast,
        // and unknown ids return false.
        switch (variableId) {
            case BR.itemData:
                setEnclosure((NoticePojo.Enclosure) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setClickListener((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setEnclosure(NoticePojo.Enclosure enclosure) {
        // Moves observation to the new attachment; a null attachment simply drops it.
        updateRegistration(0, enclosure);
        this.enclosure = enclosure;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public NoticePojo.Enclosure getEnclosure() {
        return enclosure;
    }

    public void setClickListener(ItemClickListener clickListener) {
        // No view shows the listener, and no mask in executeBindings tests bit 0x2. The next click
        // picks up the new listener through the field.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getClickListener() {
        return clickListener;
    }

    public void setPosition(Integer position) {
        // Null is accepted and reaches onItemClick as null.
        this.position = position;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((NoticePojo.Enclosure) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object notification (BR._all) marks the title dirty. A notification for a
     * single property returns false and triggers no rebind.
     */
    private boolean onFieldChange(NoticePojo.Enclosure enclosure, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        NoticePojo.Enclosure enclosure = this.enclosure;
        ItemClickListener clickListener = this.clickListener;
        String enclosureEnclosuretitle = null;
        Integer position = this.position;
        // 0x9 means a full refresh or a new attachment. A null attachment leaves the title null,
        // which clears the text.
        if ((dirtyFlags & 0x9L) != 0L && enclosure != null) {
            enclosureEnclosuretitle = enclosure.enclosuretitle;
        }
        // Installed only on a full refresh. Later listener or position changes need no reinstall,
        // because the callback reads those fields when clicked.
        if ((dirtyFlags & 0x8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, enclosureEnclosuretitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        NoticePojo.Enclosure enclosure = this.enclosure;
        ItemClickListener clickListener = this.clickListener;
        Integer position = this.position;
        // Without a listener the click is ignored. Otherwise position and attachment are passed as
        // they are, null included.
        if (clickListener != null) {
            clickListener.onItemClick(position, enclosure);
        }
    }

    public static NoticeFileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeFileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_notice_file, root, attachToRoot, bindingComponent);
    }

    public static NoticeFileItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeFileItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_notice_file, null, false), bindingComponent);
    }

    public static NoticeFileItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoticeFileItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for item_notice_file is rejected with a RuntimeException.
        if (!"layout/item_notice_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeFileItemBinding(bindingComponent, view);
    }
}
