/*
 * Exposes the views of the fragment_msg layout as fields: a toolbar, a content area holding a
 * ContextMenuRecyclerView, and a panel for when there are no conversations, with an image and a
 * text. Every view except the root is reached by id through sViewsWithIds, and the root comes from
 * its layout tag in slot 0. The layout declares no variables, so binding only sets and resets the
 * dirty flag. Nothing in this class switches between the content area and the empty panel.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ContextMenuRecyclerView;

public class MsgFragmentBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Ids map to slots 1 to 6 of the mapped array; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.recylerview, 3);
        sViewsWithIds.put(R.id.ll_no_conversation, 4);
        sViewsWithIds.put(R.id.iv, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
    }

    public final ImageView iv;
    public final LinearLayout llContent;
    public final LinearLayout llNoConversation;
    public final LinearLayout rootLayout;
    public final ContextMenuRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvMsg;
    /**
     * All bits are set, so hasPendingBindings() stays true until the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public MsgFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the tagged root at 0 plus the six id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.iv = (ImageView) bindings[5];
        this.llContent = (LinearLayout) bindings[2];
        this.llNoConversation = (LinearLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.rootLayout.setTag(null);
        this.recyclerView = (ContextMenuRecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvMsg = (TextView) bindings[6];
        // Stores this binding on the root so it can be fetched from the view later.
        setRootTag(root);
        // Requests one binding pass. Its only effect is to reset the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used, and hasPendingBindings() reports true until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags under the lock is the whole pass, because no view here depends on a
        // variable.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static MsgFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MsgFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_msg under root and returns this binding; attachToRoot
        // decides whether the view is added to root.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_msg, root, attachToRoot, bindingComponent);
    }
    public static MsgFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MsgFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs bind(), so the tag check also applies to this
        // path.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_msg, null, false), bindingComponent);
    }
    public static MsgFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes an untagged view fail instead of throwing; a view
        // from another layout also fails.
        if (!"layout/fragment_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MsgFragmentBinding(bindingComponent, view);
    }
}
