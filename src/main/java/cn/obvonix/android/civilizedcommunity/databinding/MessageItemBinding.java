package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.d;
import android.databinding.e;
import android.databinding.p;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

/**
 * Binding for the fragment_message_item layout, exposing its pull-to-refresh list. It declares no
 * variables, so it only gives access to views.
 */
public class MessageItemBinding extends android.databinding.p {

    private static final p.b_2 sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        // Slot 0 is the root and the list takes slot 1, so the constructor's array needs 2
        // entries.
        sViewsWithIds.put(R.id.reclerview, 1);
    }

    private final LinearLayout llRoot;
    public final PullRecyclerView recyclerView;
    /**
     * Starts with every bit set, so f() reports pending work until the first d() clears it.
     */
    private long mDirtyFlags = -1L;

    public MessageItemBinding(d bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 2 covers slots 0 and 1. It must stay above the largest index in sViewsWithIds.
        final Object[] bindings = a(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        a(root);
        e();
    }

    @Override
    public void e() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        i();
    }

    @Override
    public boolean f() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean a(int variableId, Object variable) {
        // This layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void d() {
        // This only takes and clears the flags. No view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, e.a());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, d bindingComponent) {
        return (MessageItemBinding)e.a(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_message_item, root, attachToRoot, bindingComponent);
    }
    public static MessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, e.a());
    }
    public static MessageItemBinding inflate(LayoutInflater inflater, d bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_message_item, null, false), bindingComponent);
    }
    public static MessageItemBinding bind(View view) {
        return bind(view, e.a());
    }
    public static MessageItemBinding bind(View view, d bindingComponent) {
        // A null tag also fails this check and throws a RuntimeException instead of returning
        // null.
        if (!"layout/fragment_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding(bindingComponent, view);
    }
}
