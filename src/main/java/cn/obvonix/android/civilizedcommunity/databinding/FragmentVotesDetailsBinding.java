/*
 * Binds the fragment_votes_details layout: a LinearLayout root, a title TextView, a description
 * TextView and a RecyclerView. Its single layout variable is a VoteDetailsFragment handler, and a
 * click on the title view calls submitVote on whatever handler is set at that moment. The root and
 * title are found by layout tags and the description and RecyclerView by id, and only the
 * tag-found views have their tags cleared. executeBindings does nothing except attach the click
 * listener on a full invalidation.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.VoteDetailsFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class FragmentVotesDetailsBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The two id-found views map to slots 2 and 3. Slots 0 and 1 are the tagged root and
        // title, so mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    private final LinearLayout rootLayout;
    private final TextView titleView;
    public final RecyclerView recyclerView;
    public final TextView descView;
    // variables
    private VoteDetailsFragment handler;
    // listeners
    private final View.OnClickListener clickListener;

    /**
     * Bit 0x1 marks a new handler and 0x2 a full invalidation; executeBindings tests only 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentVotesDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.titleView = ((TextView) bindings[1]);
        this.titleView.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[3]);
        this.descView = ((TextView) bindings[2]);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 409 goes to setHandler; any other id returns false, and a value of the
            // wrong type fails the cast with ClassCastException.
            case 409 :
                setHandler((VoteDetailsFragment) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(VoteDetailsFragment handler) {
        this.handler = handler;
        synchronized(this) {
            // Because no binding reads bit 0x1, a new handler changes no view; it takes effect
            // through the click path instead.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public VoteDetailsFragment getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteDetailsFragment handler = this.handler;
        // Example: the constructor leaves the flags at 0x2, so the listener is attached on the
        // first pass. After setHandler the flags are 0x1, and 0x1 & 0x2 is 0, so the listener is
        // not set again.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The handler is read at click time, so the latest one set is the one invoked; with no
        // handler the click is ignored.
        VoteDetailsFragment handler = this.handler;
        // localize variables for thread safety
        boolean handlerJavaLangObjectNull = false;

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.submitVote();
        }
    }
    /**
     * Inflates the view
     */
    public static FragmentVotesDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVotesDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_votes_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view
     */
    public static FragmentVotesDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVotesDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and routes the root through bind, so it must carry
        // this layout's tag.
        return bind(inflater.inflate(R.layout.fragment_votes_details, null, false), bindingComponent);
    }

    public static FragmentVotesDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVotesDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_votes_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVotesDetailsBinding(bindingComponent, view);
    }

}
