/*
 * Binds the fragment_chat_rec layout: it finds the root LinearLayout, a RecyclerView, an
 * EaseChatMessageList and an included without_data layout, and exposes the two lists as public
 * fields. The layout declares no variables. Binding work here is only clearing this binding's own
 * dirty flag and passing invalidation and execution on to the included binding. Instances come
 * from inflate or bind, and bind rejects any view whose tag is not this layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatMessageList;

public class ChatRecFragmentBinding extends ViewDataBinding {

    /**
     * Slot 0, the root, has one include: the without_data layout, whose binding is placed in slot
     * 1 of the bindings array.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"without_data"}, new int[]{1}, new int[]{R.layout.without_data});
        // Views without binding tags are found by id: recylerview goes to slot 2 and msgs to slot
        // 3, so the 4 slots given to mapBindings cover indexes 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recylerview, 2);
        sViewsWithIds.put(R.id.msgs, 3);
    }

    private final WithoutDataBinding withoutData;
    public final EaseChatMessageList msgs;
    public final RecyclerView recyclerView;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;

    public ChatRecFragmentBinding(DataBindingComponent bindingComponent, View root) {

        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.withoutData = ((WithoutDataBinding) (bindings[1]));

        // Registering the include as contained ties it to this binding, so rebinds of without_data
        // are driven through this one.
        setContainedBinding(this.withoutData);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The root is slot 0; its tag is cleared here, and setRootTag then attaches this binding
        // to root.
        this.mboundView0.setTag(null);
        this.msgs = ((EaseChatMessageList) bindings[3]);
        this.recyclerView = ((RecyclerView) bindings[2]);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x1 is the only bit this binding uses; any non-zero value makes hasPendingBindings
            // report true.
            this.dirtyFlags = 0x1L;
        }

        // The included layout is invalidated as well, so a full rebind also rebinds without_data.
        this.withoutData.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;
            }
        }

        // Pending bindings of the included layout count as well
        return this.withoutData.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variables exist in this layout, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;


    }

    @Override
    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Reading and clearing under the lock keeps any flag set by another thread after this
            // point for the next pass.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Only the included layout has bindings to run, and this runs its pending ones as part of
        // this pass.
        executeBindingsOn(this.withoutData);
    }

    public static ChatRecFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatRecFragmentBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                 boolean attachToRoot, DataBindingComponent bindingComponent) {

        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_chat_rec, root, attachToRoot, bindingComponent);
    }

    public static ChatRecFragmentBinding inflate(LayoutInflater inflater) {

        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatRecFragmentBinding inflate(LayoutInflater inflater,
                                                 DataBindingComponent bindingComponent) {

        // Inflated with no parent and not attached; bind then checks the root tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.fragment_chat_rec, null, false), bindingComponent);
    }

    public static ChatRecFragmentBinding bind(View view) {

        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatRecFragmentBinding bind(View view, DataBindingComponent bindingComponent) {

        // A null tag fails this check as well, and the message then ends in null.
        if (!"layout/fragment_chat_rec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ChatRecFragmentBinding(bindingComponent, view);
    }

}
