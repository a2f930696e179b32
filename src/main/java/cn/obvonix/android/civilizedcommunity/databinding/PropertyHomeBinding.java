/*
 * Connects the property home layout to a PropertyHomePojo and a PropertyHomeFragment. The pojo
 * fills the title, name, rank, month-ticket and community texts and two text colours, and five
 * clickable layouts forward clicks to the fragment. Setters and observed pojo changes set bits in
 * dirtyFlags under the object lock and ask for a rebind. executeBindings() then takes and clears
 * those bits, works out which texts depend on them and writes only those views. A change to the
 * pojo's monthtotal property rebuilds only the month-ticket text, while a new pojo or a change to
 * all its properties rebinds every pojo-derived view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PropertyHomePojo;
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyHomeFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class PropertyHomeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings looks for no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to their slots 13 to 18 in the array
     * mapBindings returns; filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView firstImage;
    public final LinearLayout contentLayout;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    private final TextView titleLabel;
    public final TextView titleText;
    public final Toolbar toolbar;
    private final RelativeLayout firstActionLayout;
    private final RelativeLayout secondActionLayout;
    private final RelativeLayout thirdActionLayout;
    private final RelativeLayout fourthActionLayout;
    private final RelativeLayout fifthActionLayout;
    private final TextView nameText;
    public final TextView joinedText;
    private final TextView rankText;
    private final TextView monthTicketText;
    private final TextView enterText;
    public final TextView propertyText;
    private final LinearLayout rootLayout;
    private PropertyHomeFragment presenter;
    private PropertyHomePojo homePojo;
    /**
     * Starts with every bit set until the constructor's invalidateAll() replaces it with 0x8; each
     * method here reads and writes it only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public PropertyHomeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields; slot 0 is homePojo, matching
        // updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns 19 slots: 0 to 12 are views with bound expressions,
        // whose tags are cleared below, and 13 to 18 are the views found through sViewsWithIds,
        // which keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.firstImage = (ImageView) bindings[16];
        this.secondImage = (ImageView) bindings[17];
        this.thirdImage = (ImageView) bindings[18];
        this.contentLayout = (LinearLayout) bindings[14];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.firstActionLayout = (RelativeLayout) bindings[10];
        this.firstActionLayout.setTag(null);
        this.secondActionLayout = (RelativeLayout) bindings[11];
        this.secondActionLayout.setTag(null);
        this.thirdActionLayout = (RelativeLayout) bindings[12];
        this.thirdActionLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.rankText = (TextView) bindings[3];
        this.rankText.setTag(null);
        this.fourthActionLayout = (RelativeLayout) bindings[4];
        this.fourthActionLayout.setTag(null);
        this.monthTicketText = (TextView) bindings[5];
        this.monthTicketText.setTag(null);
        this.enterText = (TextView) bindings[6];
        this.enterText.setTag(null);
        this.fifthActionLayout = (RelativeLayout) bindings[7];
        this.fifthActionLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[13];
        this.titleText = (TextView) bindings[15];
        this.joinedText = (TextView) bindings[9];
        this.joinedText.setTag(null);
        this.propertyText = (TextView) bindings[8];
        this.propertyText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // The number given to each listener selects the case it runs in _internalCallbackOnClick(int, View).
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Marks a full pass, so the first executeBindings() writes every text and attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x8 on its own is part of every mask tested in executeBindings().
            dirtyFlags = 0x8L;
        }
        // Schedules executeBindings() for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still set, including the presenter bit that changes no view.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes the layout's two variables by their BR ids; any other id returns false to say it
        // was not bound. A value of the wrong type fails the cast with ClassCastException.
        switch (variableId) {
            case BR.pojo: {
                setHomePojo((PropertyHomePojo) variable);
                return true;
            }
            case BR.presenter: {
                setPresenter((PropertyHomeFragment) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the registered homePojo, is observed; its property id decides which dirty
        // bit is set.
        switch (localFieldId) {
            case 0:
                return onChangeHomePojo((PropertyHomePojo) object, fieldId);
        }
        return false;
    }

    public void setPresenter(PropertyHomeFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // No mask in executeBindings() tests 0x2, so a new presenter rebinds no views. The click handlers
            // read the field only when a click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public PropertyHomeFragment getPresenter() {
        return presenter;
    }

    public void setHomePojo(PropertyHomePojo homePojo) {
        // Moves the change listener from the old pojo to the new one before storing it, so later
        // property changes on it reach onFieldChange as field 0.
        updateRegistration(0, homePojo);
        this.homePojo = homePojo;
        synchronized (this) {
            // 0x1 makes the next pass recompute every pojo-derived text and colour, not just the
            // month ticket.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public PropertyHomePojo getHomePojo() {
        return homePojo;
    }

    private boolean onChangeHomePojo(PropertyHomePojo HomePojo, int fieldId) {
        // BR._all means any property may have changed, so it is handled like setting a new pojo.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.monthtotal) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Dirty bits: 0x1 homePojo, 0x2 presenter, 0x4 homePojo.joined, 0x8 all; higher bits pick branch results.
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being written sets bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads both fields once, so one pass works from one presenter and one pojo.
        PropertyHomeFragment presenter = this.presenter;
        String homePojoTitle = null;
        String homePojoTopname = null;
        PropertyHomePojo homePojo = this.homePojo;
        String homePojoTopcmntyname = null;
        String homePojoPropertyname = null;
        int enterTextColor = 0;
        boolean propertynameIsEmpty = false;
        boolean notJoined = false;
        String enterTextValue = null;
        String communityText = null;
        boolean homePojoJoined = false;
        // 0xd covers a new pojo, a monthtotal change and a full pass; a presenter-only change
        // skips all of this.
        if ((dirtyFlags & 0xdL) != 0) {
            // Only a new pojo or a full pass rereads the text fields; with a null pojo they stay
            // null.
            if ((dirtyFlags & 0x9L) != 0) {
                if (homePojo != null) {
                    homePojoTitle = homePojo.title;
                    homePojoTopname = homePojo.topname;
                    homePojoTopcmntyname = homePojo.topcmntyname;
                    homePojoPropertyname = homePojo.propertyname;
                }
                // Wraps the community name between the left_cf and right_cf strings for
                // joinedText.
                String leftCfCommunity = joinedText.getResources().getString(R.string.left_cf) + homePojoTopcmntyname;
                // A null or empty property name makes titleLabel fall back to the property string.
                propertynameIsEmpty = TextUtils.isEmpty(homePojoPropertyname);
                if ((dirtyFlags & 0x9L) != 0) {
                    if (propertynameIsEmpty) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                communityText = leftCfCommunity + joinedText.getResources().getString(R.string.right_cf);
            }
            // Read on every 0xd pass because both the month ticket and the rank text branch on it;
            // a null pojo counts as not joined.
            if (homePojo != null) {
                homePojoJoined = homePojo.joined;
            } else {
                homePojoJoined = false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Joined sets 0x80 and 0x20000, which let the rank lookup below run; not joined
                // sets 0x40 and 0x10000.
                if (homePojoJoined) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x10000L;
                }
            }
            notJoined = !homePojoJoined;
            if ((dirtyFlags & 0xdL) != 0) {
                // 0x1000 (joined) asks for the month-total text, while 0x2000 (not joined) keeps
                // the fixed no_property_month_ticket string; this is set on monthtotal-only passes
                // too.
                if (notJoined) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (notJoined) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                // Not joined shows to_property_enter in red49; joined shows to_support in
                // black_22.
                enterTextValue = notJoined ? enterText.getResources().getString(R.string.to_property_enter)
                        : enterText.getResources().getString(R.string.to_support);
                enterTextColor = notJoined ? getColorFromResource(enterText, R.color.red49) : getColorFromResource(enterText, R.color.black_22);
            }
        }
        boolean rankIsZero = false;
        String monthTotalText = null;
        int rankColor = 0;
        int homePojoRank = 0;
        // 0x21090 lets this block run only when an earlier branch asked for the property name, the
        // rank or the month total.
        if ((dirtyFlags & 0x21090L) != 0) {
            String monthTotalPrefix = null;
            if ((dirtyFlags & 0x1010L) != 0) {
                if (homePojo != null) {
                    // Read again because on a monthtotal-only pass the text block above was
                    // skipped and the name is still null here.
                    homePojoPropertyname = homePojo.propertyname;
                }
                if ((dirtyFlags & 0x1000L) != 0) {
                    // Builds the name followed by the property_month_total and blank strings; the
                    // count is appended below.
                    String propertyMonthTotal = homePojoPropertyname
                            + monthTicketText.getResources().getString(R.string.property_month_total);
                    monthTotalPrefix = propertyMonthTotal + monthTicketText.getResources().getString(R.string.blank);
                }
            }
            if ((dirtyFlags & 0x20080L) != 0) {
                if (homePojo != null) {
                    homePojoRank = homePojo.rank;
                }
                // Rank 0 picks the no_property_top text and the red49 colour; any other rank is
                // shown as a number in blue_31.
                rankIsZero = homePojoRank == 0;
                if ((dirtyFlags & 0x80L) != 0) {
                    if (rankIsZero) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (rankIsZero) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    rankColor = rankIsZero ? getColorFromResource(rankText, R.color.red49) : getColorFromResource(rankText, R.color.blue_31);
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                // Example: a joined pojo with monthtotal 12 ends the text with 12; a null pojo
                // appends 0.
                monthTotalText = monthTotalPrefix + (homePojo != null ? homePojo.monthtotal : 0);
            }
        }
        String titleLabelText = null;
        int rankTextColor = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            titleLabelText = propertynameIsEmpty ? titleLabel.getResources().getString(R.string.property)
                    : homePojoPropertyname;
            // Not joined uses blue60; joined uses the rank colour picked above.
            rankTextColor = !homePojoJoined ? getColorFromResource(rankText, R.color.blue60) : rankColor;
        }
        // Outside 0xd passes the value stays null, but it is only applied on those passes.
        String monthTicketValue = (dirtyFlags & 0xdL) != 0
                ? notJoined ? monthTicketText.getResources().getString(R.string.no_property_month_ticket) : monthTotalText
                : null;
        // Each of the three steps below may replace the previous value, so the last matching rule
        // wins: not joined gives no_has_enter, joined with rank 0 gives no_property_top, and
        // otherwise di, the rank and ming. Example: joined with rank 3 sets 0x400 and yields di,
        // 3, ming.
        String rankTextValue;
        if ((dirtyFlags & 0x400L) != 0) {
            String rankPrefix = rankText.getResources().getString(R.string.di) + homePojoRank;
            rankTextValue = rankPrefix + rankText.getResources().getString(R.string.ming);
        } else {
            rankTextValue = null;
        }
        // 0x20000 is set only for a joined pojo on a new-pojo or full pass; otherwise the value is
        // cleared.
        if ((dirtyFlags & 0x20000L) != 0) {
            if (rankIsZero) {
                rankTextValue = rankText.getResources().getString(R.string.no_property_top);
            }
        } else {
            rankTextValue = null;
        }
        // Last rule: a pojo that is not joined, or a null pojo, shows no_has_enter whatever its
        // rank.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!homePojoJoined) {
                rankTextValue = rankText.getResources().getString(R.string.no_has_enter);
            }
        } else {
            rankTextValue = null;
        }
        // Every view below depends on pojo fields other than monthtotal, so a monthtotal-only pass
        // leaves them untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(titleLabel, titleLabelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(nameText, homePojoTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(rankText, rankTextValue);
            rankText.setTextColor(rankTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(enterText, enterTextValue);
            enterText.setTextColor(enterTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(joinedText, communityText);
            android.databinding.adapters.TextViewBindingAdapter.setText(propertyText, homePojoTopname);
        }
        // Only a full pass attaches listeners, and they stay in place afterwards. Listener 1
        // (onJoinClick) goes on fourthActionLayout, 2 (openCommunity) on fifthActionLayout, and 3
        // to 5 (the three feature clicks) on the first three layouts.
        if ((dirtyFlags & 0x8L) != 0) {
            firstActionLayout.setOnClickListener(clickListener3);
            secondActionLayout.setOnClickListener(clickListener4);
            thirdActionLayout.setOnClickListener(clickListener5);
            fourthActionLayout.setOnClickListener(clickListener1);
            fifthActionLayout.setOnClickListener(clickListener2);
        }
        // Runs on 0x4 too, so a monthtotal change updates this text alone.
        if ((dirtyFlags & 0xdL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(monthTicketText, monthTicketValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Reads presenter at click time, so a presenter set after binding still gets clicks; with
        // no presenter the click is ignored.
        switch (sourceId) {
            case 1: {
                PropertyHomeFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.onJoinClick();
                }
                break;
            }
            case 2: {
                PropertyHomeFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openCommunity();
                }
                break;
            }
            case 3: {
                PropertyHomeFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.onFeatureOneClick();
                }
                break;
            }
            case 4: {
                PropertyHomeFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.onFeatureTwoClick();
                }
                break;
            }
            case 5: {
                PropertyHomeFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.onFeatureThreeClick();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates activity_property_home under
     * root and returns the binding it creates.
     */
    public static PropertyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropertyHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PropertyHomeBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_property_home, root, attachToRoot, bindingComponent);
    }

    public static PropertyHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropertyHomeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root through bind(), which checks its tag.
        return bind(inflater.inflate(R.layout.activity_property_home, null, false), bindingComponent);
    }

    public static PropertyHomeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropertyHomeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's binding tag; any other view, including one
        // with no tag, throws RuntimeException.
        if (!"layout/activity_property_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertyHomeBinding(bindingComponent, view);
    }
    /**
     * Final and assigned once in the constructor, so a later full pass reattaches the same
     * listener objects.
     */
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener4;
    static {
        sIncludes = null;
        // Slots 13 to 18 match the indices cast in the constructor; these views are exposed as
        // public fields and get no bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.ll_content, 14);
        sViewsWithIds.put(R.id.tv1, 15);
        sViewsWithIds.put(R.id.iv1, 16);
        sViewsWithIds.put(R.id.iv2, 17);
        sViewsWithIds.put(R.id.iv3, 18);
    }
}
