/*
 * Holds the views of a detail layout built around a RecyclerView, including text fields, an icon,
 * a load-more button and an included no-data layout, and binds no values into them. The included
 * layout has its own binding, registered as contained, so invalidation, pending checks and rebinds
 * are passed down to it. The model set through setVariable is only stored: it sets no dirty bit,
 * requests no rebind and is never read by executeBindings. The static inflate and bind methods use
 * the item_candidate_dec layout and its tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.votes.CandidateDecFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;

public class JobDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private CandidateDecFragment model;
    private long dirtyFlags = -1L;
    public final TitleTextView cmntyNameText;
    public final TitleTextView countText;
    public final TitleTextView idText;
    public final TitleTextView peopleText;
    public final TitleTextView phoneText;
    public final TitleTextView titleText;
    public final ImageView iconImage;
    public final LinearLayout candidateLayout;
    public final LinearLayout noticeLayout;
    public final ImageButton loadMoreButton;
    private final WithoutDataBinding includedLayout;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView stateText;

    static {
        sIncludes = new IncludedLayouts(14);
        // Inside slot 0 (the root), one include named without_data takes slot 1 and is inflated
        // from R.layout.without_data; that slot holds its binding object rather than a view.
        sIncludes.setIncludes(0, new String[]{"without_data"}, new int[]{1}, new int[]{R.layout.without_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_notice, 2);
        sViewsWithIds.put(R.id.dt_id, 3);
        sViewsWithIds.put(R.id.dt_title, 4);
        sViewsWithIds.put(R.id.dt_cmnty_name, 5);
        sViewsWithIds.put(R.id.dt_count, 6);
        sViewsWithIds.put(R.id.dt_people, 7);
        sViewsWithIds.put(R.id.dt_phone, 8);
        sViewsWithIds.put(R.id.iv_icon, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.load_more, 11);
        sViewsWithIds.put(R.id.ll_candidate, 12);
        sViewsWithIds.put(R.id.recylerview, 13);
    }

    public JobDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 14 slots: the root at 0, the included binding at 1, and the twelve id'd views at 2 to
        // 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cmntyNameText = (TitleTextView) bindings[5];
        this.countText = (TitleTextView) bindings[6];
        this.idText = (TitleTextView) bindings[3];
        this.peopleText = (TitleTextView) bindings[7];
        this.phoneText = (TitleTextView) bindings[8];
        this.titleText = (TitleTextView) bindings[4];
        this.iconImage = (ImageView) bindings[9];
        this.candidateLayout = (LinearLayout) bindings[12];
        this.noticeLayout = (LinearLayout) bindings[2];
        this.loadMoreButton = (ImageButton) bindings[11];
        this.includedLayout = (WithoutDataBinding) bindings[1];
        // Registering the include as contained lets this binding drive the include's rebinds.
        this.setContainedBinding(this.includedLayout);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[13];
        this.stateText = (TextView) bindings[10];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is never tested, because executeBindings only clears the flags; the rebind
            // mostly serves the included layout.
            this.dirtyFlags = 2L;
        }

        // Invalidating the include as well means the next rebind of this binding also runs the
        // include's work.
        this.includedLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work in either this binding or the include counts as pending.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.includedLayout.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.view:
                this.setModel((CandidateDecFragment) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setModel(CandidateDecFragment Model) {
        // Only stored: there is no dirty bit, no rebind request and no property notification, and
        // nothing here reads the model back except getModel.
        this.model = Model;
    }

    public CandidateDecFragment getModel() {
        return this.model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Runs the include's pending bindings, since this binding has no values of its own to set.
        this.executeBindingsOn(this.includedLayout);
    }

    public static JobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JobDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_candidate_dec, root, attachToRoot, bindingComponent);
    }

    public static JobDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static JobDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_candidate_dec, null, false), bindingComponent);
    }

    public static JobDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JobDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view does not carry the item_candidate_dec tag, because the
        // constructor's slot casts depend on that layout.
        if (!"layout/item_candidate_dec_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new JobDetailBinding(bindingComponent, view);
        }
    }
}
