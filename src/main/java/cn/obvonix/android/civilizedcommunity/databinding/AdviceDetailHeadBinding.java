/*
 * Wraps the inflated advice-detail list header and exposes its 22 child views as public fields,
 * which callers fill in directly. The constructor finds each view by id through sViewsWithIds and
 * clears the root's tag. It then calls invalidateAll, which sets a dirty bit and schedules a
 * rebind. The three variables that setVariable accepts are only stored: their setters raise no
 * dirty bit and request no rebind. executeBindings only clears the pending flags, so no view is
 * written from the advice, listener or position. Instances come from the static inflate and bind
 * factories.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.TitleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class AdviceDetailHeadBinding extends android.databinding.ViewDataBinding {
    /**
     * The layout has no included layouts, so mapBindings gets null for the include table.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 is the
     * root, so the 22 ids fill slots 1 to 22.
     */
    private static final SparseIntArray sViewsWithIds;
    public final TitleTextView adNum;
    public final TitleTextView adviceCommitPeople;
    public final TitleTextView advicePeople;
    public final TitleTextView advicePhone;
    public final CardView cardView;
    public final TitleTextView cmntyName;
    public final TitleTextView complaint;
    public final TitleTextView complaintPhone;
    public final ImageView complaintIcon;
    public final TitleTextView complaintTime;
    public final LinearLayout contentLayout;
    public final TextView decoration;
    public final TextView details;
    public final ImageView essenceIcon;
    public final RelativeLayout imageContainer;
    public final TextView imageCount;
    public final TabLayout tabLayout;
    private AdvicePojo advice;
    /**
     * Bit 8 marks a full rebind requested by invalidateAll, and bit 1 marks a whole-object change
     * reported for the advice. Starting at -1 sets every bit, so hasPendingBindings reports true
     * until the first pass clears them.
     */
    private long dirtyFlags = -1L;
    private ItemClickListener listener;
    private Integer position;
    private final LinearLayout rootLayout;
    public final TitleTextView target;
    public final TitleTextView time;
    public final TitleTextView title;
    public final ViewPager viewPager;
    public final LinearLayout viewPagerContainer;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.cardview, 2);
        sViewsWithIds.put(R.id.dt_adnum, 3);
        sViewsWithIds.put(R.id.dt_cmnty_name, 4);
        sViewsWithIds.put(R.id.dt_title, 5);
        sViewsWithIds.put(R.id.dt_adcice_peopre, 6);
        sViewsWithIds.put(R.id.dt_time, 7);
        sViewsWithIds.put(R.id.dt_phone, 8);
        sViewsWithIds.put(R.id.dt_duixiang, 9);
        sViewsWithIds.put(R.id.dt_tousu, 10);
        sViewsWithIds.put(R.id.dt_commit_people, 11);
        sViewsWithIds.put(R.id.dt_tousu_time, 12);
        sViewsWithIds.put(R.id.dt_phone_tousu, 13);
        sViewsWithIds.put(R.id.iv_tousu, 14);
        sViewsWithIds.put(R.id.iv_jiean, 15);
        sViewsWithIds.put(R.id.ll_vp, 16);
        sViewsWithIds.put(R.id.tv_details, 17);
        sViewsWithIds.put(R.id.tv_decrat, 18);
        sViewsWithIds.put(R.id.rl_img, 19);
        sViewsWithIds.put(R.id.vp, 20);
        sViewsWithIds.put(R.id.tb, 21);
        sViewsWithIds.put(R.id.tv_image_count, 22);
    }

    public AdviceDetailHeadBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The size 23 covers the root plus the 22 id-mapped slots. Each cast below must match the
        // view type at that slot in the layout, or construction throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.cardView = (CardView) bindings[2];
        this.advicePeople = (TitleTextView) bindings[6];
        this.adNum = (TitleTextView) bindings[3];
        this.cmntyName = (TitleTextView) bindings[4];
        this.adviceCommitPeople = (TitleTextView) bindings[11];
        this.complaint = (TitleTextView) bindings[10];
        this.target = (TitleTextView) bindings[9];
        this.advicePhone = (TitleTextView) bindings[8];
        this.time = (TitleTextView) bindings[7];
        this.title = (TitleTextView) bindings[5];
        this.complaintPhone = (TitleTextView) bindings[13];
        this.complaintTime = (TitleTextView) bindings[12];
        this.essenceIcon = (ImageView) bindings[15];
        this.complaintIcon = (ImageView) bindings[14];
        this.contentLayout = (LinearLayout) bindings[1];
        this.viewPagerContainer = (LinearLayout) bindings[16];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag on the root that carried the layout marker checked in bind;
        // setRootTag then attaches this binding object to the root view.
        this.rootLayout.setTag(null);
        this.imageContainer = (RelativeLayout) bindings[19];
        this.tabLayout = (TabLayout) bindings[21];
        this.decoration = (TextView) bindings[18];
        this.details = (TextView) bindings[17];
        this.imageCount = (TextView) bindings[22];
        this.viewPager = (ViewPager) bindings[20];
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so only the full-rebind bit 8 remains pending.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending, including the initial -1 and a lone bit 1 from
            // onChangeAdvice.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the generic variable ids used by list adapters to the typed setters, and returns
        // false for ids this layout does not declare. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case BR.itemData:
                setAdvice((AdvicePojo) variable);
                return true;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Only stores the value: no observer registration, dirty bit or rebind request follows.
     */
    public void setAdvice(AdvicePojo Advice) {
        this.advice = Advice;
    }

    public AdvicePojo getAdvice() {
        return this.advice;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public ItemClickListener getListener() {
        return this.listener;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only local observer slot allocated by the constructor's third super
        // argument, so any other id is reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeAdvice((AdvicePojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeAdvice(AdvicePojo Advice, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 1; a change to any single property returns false
            // and is ignored.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears under the lock, so flags raised by another thread after this
            // point survive for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AdviceDetailHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component that DataBindingUtil holds for the process.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdviceDetailHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the matching binding; attachToRoot has
        // its usual LayoutInflater meaning.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_advice_detail_list_head, root, attachToRoot, bindingComponent);
    }

    public static AdviceDetailHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdviceDetailHeadBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout_ attributes on the XML root are not applied, and
        // the view starts detached.
        return bind(inflater.inflate(R.layout.item_advice_detail_list_head, null, false), bindingComponent);
    }

    public static AdviceDetailHeadBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static AdviceDetailHeadBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root of item_advice_detail_list_head carries this tag, so a view inflated from any
        // other layout fails the check.
        if ("layout/item_advice_detail_list_head_0".equals(view.getTag())) {
            return new AdviceDetailHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
