/*
 * Binds the owner-assembly screen: it holds the layout's views, takes a CommunityCongressPojo and
 * a CongressSeatPresenter as variables, and turns pojo fields into texts, visibilities and a
 * status background colour. Setters and pojo property changes OR bits into mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits are set. Ten click listeners are attached on a full rebind and route through
 * _internalCallbackOnClick to presenter methods, reading the presenter only when a click happens.
 * Instances come from the static inflate and bind factories, which check the root view's tag
 * before constructing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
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

import cn.obvonix.android.civilizedcommunity.Entity.CommunityCongressPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor.CongressSeatPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.DragFloatActionButton;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

/**
 * Implements the callback Listener so that each callback OnClickListener can call
 * _internalCallbackOnClick with the id it was built with.
 */
public class OwnerAssemblyActivityBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up, never written by this binding, to slots 23 to
     * 39 of the bindings array. Slots 0 to 22 hold the views that get text, visibility, background
     * or listeners.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.sc_content, 25);
        sViewsWithIds.put(R.id.ll_content, 26);
        sViewsWithIds.put(R.id.vp, 27);
        sViewsWithIds.put(R.id.image, 28);
        sViewsWithIds.put(R.id.tv_status_name, 29);
        sViewsWithIds.put(R.id.image1, 30);
        sViewsWithIds.put(R.id.tv_status_name2, 31);
        sViewsWithIds.put(R.id.image2, 32);
        sViewsWithIds.put(R.id.tv_status_name3, 33);
        sViewsWithIds.put(R.id.tv_status_desc3, 34);
        sViewsWithIds.put(R.id.image4, 35);
        sViewsWithIds.put(R.id.tv_status_name4, 36);
        sViewsWithIds.put(R.id.tv_status_desc4, 37);
        sViewsWithIds.put(R.id.image3, 38);
        sViewsWithIds.put(R.id.fl_bottom, 39);
    }

    public final AppBarLayout appBar;
    public final MultiFunctionButtonView multiFunctionButton;
    /**
     * Bit layout: 0x1 pojo replaced or changed as a whole, 0x2 presenter, 0x4 congressstatus, 0x8
     * title, 0x10 description, 0x20 votedcount, 0x40 votepercent, 0x80 cansign, 0x100 hasticket,
     * 0x200 full rebind. Every access is inside synchronized(this). The initial -1 is overwritten
     * by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final RelativeLayout flBottom;
    public final ImageView statusImage;
    public final ImageView statusImage1;
    public final ImageView statusImage2;
    public final ImageView statusImage3;
    public final ImageView statusImage4;
    public final ImageView congressImage;
    public final LinearLayout llContent;
    private final RelativeLayout rlCongressTop;
    private final RelativeLayout rlCongressStatus;
    private final LinearLayout llSign;
    private final RelativeLayout rlItemA;
    private final RelativeLayout rlItemB;
    private final LinearLayout llItemC;
    private final TextView tvOnlineIncome;
    private final LinearLayout llItemD;
    private final TextView tvOfflineIncome;
    private final RelativeLayout rlItemE;
    private final DragFloatActionButton fabAdd;
    private final RelativeLayout rlTicket;
    private final TextView tvVote;
    private final LinearLayout llVoteCheck;
    private final RelativeLayout rlItemF;
    private final RelativeLayout rlItemG;
    public final NestedScrollView scContent;
    public final Toolbar toolbar;
    public final TextView tvTicket;
    public final TextView tvTitle;
    public final TextView tvDescription;
    public final TextView tvLaunchCount;
    public final TextView tvCongressCount;
    public final TextView tvStatusDesc3;
    public final TextView tvStatusDesc4;
    public final TextView tvStatusName;
    public final TextView tvStatusName2;
    public final TextView tvStatusName3;
    public final TextView tvStatusName4;
    public final AutoSwitchView vpBanner;
    /**
     * Not observed and not used by any view update; it is only read when a click arrives, so it
     * may be set after binding or stay null.
     */
    private CongressSeatPresenter presenter;
    /**
     * Registered as observed field 0 by setCongress, so its property changes reach onFieldChange.
     */
    private CommunityCongressPojo congress;
    /**
     * Each listener carries a fixed id from 1 to 10, which selects the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener onClickListener4;
    private final View.OnClickListener onClickListener9;
    private final View.OnClickListener onClickListener10;
    private final View.OnClickListener onClickListener3;
    private final View.OnClickListener onClickListener7;
    private final View.OnClickListener onClickListener8;
    private final View.OnClickListener onClickListener1;
    private final View.OnClickListener onClickListener5;
    private final View.OnClickListener onClickListener2;
    private final View.OnClickListener onClickListener6;

    public OwnerAssemblyActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observed local fields: one, the pojo, in slot 0.
        super(bindingComponent, root, 1);
        // Forty slots, one for each index from 0 to 39. A null sIncludes means the layout has no
        // included bindings.
        final Object[] bindings = mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[23];
        this.multiFunctionButton = (MultiFunctionButtonView) bindings[22];
        // Views in slots 0 to 22 have their tag reset to null once found. Views taken from the id
        // table keep their tags.
        this.multiFunctionButton.setTag(null);
        this.flBottom = (RelativeLayout) bindings[39];
        this.statusImage = (ImageView) bindings[28];
        this.statusImage1 = (ImageView) bindings[30];
        this.statusImage2 = (ImageView) bindings[32];
        this.statusImage3 = (ImageView) bindings[38];
        this.statusImage4 = (ImageView) bindings[35];
        this.congressImage = (ImageView) bindings[2];
        this.congressImage.setTag(null);
        this.llContent = (LinearLayout) bindings[26];
        this.rlCongressTop = (RelativeLayout) bindings[0];
        this.rlCongressTop.setTag(null);
        this.rlCongressStatus = (RelativeLayout) bindings[1];
        this.rlCongressStatus.setTag(null);
        this.llSign = (LinearLayout) bindings[11];
        this.llSign.setTag(null);
        this.rlItemA = (RelativeLayout) bindings[12];
        this.rlItemA.setTag(null);
        this.rlItemB = (RelativeLayout) bindings[13];
        this.rlItemB.setTag(null);
        this.llItemC = (LinearLayout) bindings[14];
        this.llItemC.setTag(null);
        this.tvOnlineIncome = (TextView) bindings[15];
        this.tvOnlineIncome.setTag(null);
        this.llItemD = (LinearLayout) bindings[16];
        this.llItemD.setTag(null);
        this.tvOfflineIncome = (TextView) bindings[17];
        this.tvOfflineIncome.setTag(null);
        this.rlItemE = (RelativeLayout) bindings[18];
        this.rlItemE.setTag(null);
        this.fabAdd = (DragFloatActionButton) bindings[20];
        this.fabAdd.setTag(null);
        this.rlTicket = (RelativeLayout) bindings[21];
        this.rlTicket.setTag(null);
        this.tvVote = (TextView) bindings[5];
        this.tvVote.setTag(null);
        this.llVoteCheck = (LinearLayout) bindings[6];
        this.llVoteCheck.setTag(null);
        this.rlItemF = (RelativeLayout) bindings[7];
        this.rlItemF.setTag(null);
        this.rlItemG = (RelativeLayout) bindings[9];
        this.rlItemG.setTag(null);
        this.scContent = (NestedScrollView) bindings[25];
        this.toolbar = (Toolbar) bindings[24];
        this.tvTicket = (TextView) bindings[19];
        this.tvTicket.setTag(null);
        this.tvTitle = (TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvDescription = (TextView) bindings[4];
        this.tvDescription.setTag(null);
        this.tvLaunchCount = (TextView) bindings[8];
        this.tvLaunchCount.setTag(null);
        this.tvCongressCount = (TextView) bindings[10];
        this.tvCongressCount.setTag(null);
        this.tvStatusDesc3 = (TextView) bindings[34];
        this.tvStatusDesc4 = (TextView) bindings[37];
        this.tvStatusName = (TextView) bindings[29];
        this.tvStatusName2 = (TextView) bindings[31];
        this.tvStatusName3 = (TextView) bindings[33];
        this.tvStatusName4 = (TextView) bindings[36];
        this.vpBanner = (AutoSwitchView) bindings[27];
        // Attaches this binding to the root view, which lets DataBindingUtil look the binding up
        // again from that view.
        setRootTag(root);
        // Which view receives which id is decided in executeBindings, where the listeners are
        // attached.
        this.onClickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.onClickListener9 = new android.databinding.generated.callback.OnClickListener(this, 9);
        this.onClickListener10 = new android.databinding.generated.callback.OnClickListener(this, 10);
        this.onClickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.onClickListener7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.onClickListener8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.onClickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.onClickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.onClickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.onClickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Schedules the first bind with only 0x200 set, so listeners are attached and every
        // pojo-derived value is evaluated; with no pojo yet, defaults such as zero counts are
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits. 0x200 lies in every update mask
            // in executeBindings, so all views are refreshed.
            this.mDirtyFlags = 512L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the presenter bit 0x2, even though that bit alone updates
            // no view.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than pojo or presenter, so the caller can tell the
        // variable was not accepted.
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setCongress((CommunityCongressPojo) variable);
                break;
            case BR.presenter:
                setPresenter((CongressSeatPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x2, which the 0x3fd mask in executeBindings excludes, so a presenter-only rebind
     * changes no view. The new presenter simply takes effect on the next click.
     */
    public void setPresenter(CongressSeatPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CongressSeatPresenter getPresenter() {
        return this.presenter;
    }

    public void setCongress(CommunityCongressPojo Congress) {
        // Moves observation in slot 0 to the new pojo before storing it. Bit 0x1 is in every pojo
        // mask, so replacing the pojo refreshes all derived views.
        updateRegistration(0, Congress);
        this.congress = Congress;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public CommunityCongressPojo getCongress() {
        return this.congress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the pojo, is registered. Any other slot returns false and sets no bit.
        switch (localFieldId) {
            case 0:
                return onChangeCongress((CommunityCongressPojo) object, fieldId);
            default:
                return false;
        }
    }

    // each observed property of the pojo marks its own dirty bit
    private boolean onChangeCongress(CommunityCongressPojo Congress, int fieldId) {
        switch (fieldId) {
            // A whole-object change uses the same bit 0x1 as replacing the pojo, so it refreshes
            // every pojo-based view. Property ids not listed here fall through to false.
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x1L;
                    }
                    return true;
                }
            case BR.cansign:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x80L;
                    }
                    return true;
                }
            case BR.congressstatus:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x4L;
                    }
                    return true;
                }
            case BR.description:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x10L;
                    }
                    return true;
                }
            case BR.hasticket:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x100L;
                    }
                    return true;
                }
            case BR.title:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x8L;
                    }
                    return true;
                }
            case BR.votedcount:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x20L;
                    }
                    return true;
                }
            case BR.votepercent:
                {
                    synchronized (this) {
                        mDirtyFlags = mDirtyFlags | 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy-and-clear under the lock: changes that arrive while this pass runs set fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every step of this pass uses the same
        // objects.
        CongressSeatPresenter presenter = this.presenter;
        CommunityCongressPojo congress = this.congress;
        String voteText = null;
        double congressOnlineImcome = 0.0;
        int titleVisibility = 0;
        int statusColor;
        int voteVisibility;
        String congressCountText;
        String onlineIncomeText;
        int voteCheckVisibility;
        String congressTitle;
        int ticketVisibility;
        String congressOfflineImcome;
        String launchCountText;
        String congressDescription;
        String ticketText;
        int signVisibility;
        // 0x3fd is every bit from 0x1 to 0x200 except 0x2, so a presenter-only change skips all
        // computation and takes the defaults in the else branch.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // Runs only when the pojo is replaced, changed as a whole, or fully rebound. isvoting,
            // the counts and both incomes have no property case in onChangeCongress, so changing
            // them in place only shows after a whole-object notification.
            if ((dirtyFlags & 0x201L) != 0) {
                boolean congressIsvoting;
                int congressCount;
                int launchCongressCount;
                int ticketCount;
                // With no pojo, counts are 0, voting is false and the offline income is null.
                if (congress != null) {
                    congressIsvoting = congress.isvoting;
                    congressCount = congress.congresscount;
                    launchCongressCount = congress.launchcongresscount;
                    congressOnlineImcome = congress.onlineimcome;
                    ticketCount = congress.ticketcount;
                    congressOfflineImcome = congress.offlineimcome;
                } else {
                    congressOfflineImcome = null;
                    launchCongressCount = 0;
                    congressCount = 0;
                    congressIsvoting = false;
                    ticketCount = 0;
                }
                if ((dirtyFlags & 0x201L) != 0) {
                    if (congressIsvoting) {
                        dirtyFlags = 0x20000L | dirtyFlags;
                    } else {
                        dirtyFlags = 0x10000L | dirtyFlags;
                    }
                }
                voteVisibility = congressIsvoting ? View.VISIBLE : View.GONE;
                // Example: congresscount 3 yields "3" followed by the owner_assembly_string2 text.
                // The launch count works the same way with owner_assembly_string1.
                congressCountText = congressCount + tvCongressCount.getResources()
                        .getString(R.string.owner_assembly_string2);
                launchCountText = launchCongressCount + tvLaunchCount.getResources()
                        .getString(R.string.owner_assembly_string1);
                // The double is formatted by String.valueOf, so 12.5 shows "12.5" and 0 shows
                // "0.0". The offline income is already a String and is passed as it stands.
                onlineIncomeText = String.valueOf(congressOnlineImcome);
                // Example: ticketcount 5 yields the owner_assembly_string3 text, then "5", then
                // the household text.
                String ticketPrefix = tvTicket.getResources()
                        .getString(R.string.owner_assembly_string3) + ticketCount;
                ticketText = ticketPrefix + tvTicket.getResources().getString(R.string.household);
            } else {
                // These values are never applied, because the matching view updates test the same
                // 0x201 mask.
                onlineIncomeText = null;
                congressCountText = null;
                launchCountText = null;
                voteVisibility = 0;
                congressOfflineImcome = null;
                ticketText = null;
            }
            // A null or empty title sets the title view to GONE; any other title sets it to
            // VISIBLE.
            if ((dirtyFlags & 0x209L) != 0) {
                if (congress != null) {
                    congressTitle = congress.title;
                } else {
                    congressTitle = null;
                }
                boolean titleEmpty = TextUtils.isEmpty(congressTitle);
                if ((dirtyFlags & 0x209L) != 0) {
                    if (titleEmpty) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            } else {
                congressTitle = null;
            }
            // The vote line is built in order: vote text, voted count, votehua text, vote percent,
            // votehub text. For example, votedcount 12 and votepercent "40%" give vote + "12" +
            // votehua + "40%" + votehub.
            if ((dirtyFlags & 0x261L) != 0) {
                int votedCount;
                String votePercent;
                if (congress != null) {
                    votedCount = congress.votedcount;
                    votePercent = congress.votepercent;
                } else {
                    votePercent = null;
                    votedCount = 0;
                }
                String votedCountText = String.valueOf(votedCount);
                String voteCountPart = tvVote.getResources().getString(R.string.vote) + votedCountText;
                String voteMiddlePart = voteCountPart + tvVote.getResources().getString(R.string.votehua);
                String votePercentPart = voteMiddlePart + votePercent;
                voteText = votePercentPart + tvVote.getResources().getString(R.string.votehub);
            }
            // The mapping is inverted: hasticket true hides the ticket row, and false, including
            // no pojo, shows it.
            if ((dirtyFlags & 0x301L) != 0) {
                boolean congressHasticket;
                if (congress != null) {
                    congressHasticket = congress.hasticket;
                } else {
                    congressHasticket = false;
                }
                if ((dirtyFlags & 0x301L) != 0) {
                    if (congressHasticket) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                ticketVisibility = congressHasticket ? View.GONE : View.VISIBLE;
            } else {
                ticketVisibility = 0;
            }
            // The description is read only when its bit or a wider bit is set and a pojo exists;
            // otherwise it stays null.
            if ((dirtyFlags & 0x211L) != 0 && congress != null) {
                congressDescription = congress.description;
            } else {
                congressDescription = null;
            }
            // The sign row and the vote-check row are shown exclusively: cansign true shows llSign
            // and hides llVoteCheck, and false does the reverse.
            if ((dirtyFlags & 0x281L) != 0) {
                boolean congressCansign;
                if (congress != null) {
                    congressCansign = congress.cansign;
                } else {
                    congressCansign = false;
                }
                if ((dirtyFlags & 0x281L) != 0) {
                    if (congressCansign) {
                        dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                    }
                }
                if (congressCansign) {
                    voteCheckVisibility = View.GONE;
                } else {
                    voteCheckVisibility = View.VISIBLE;
                }
                signVisibility = congressCansign ? View.VISIBLE : View.GONE;
            } else {
                signVisibility = 0;
                voteCheckVisibility = 0;
            }
            if ((dirtyFlags & 0x205L) != 0) {
                // Only status 1 picks colorPrimaryRed. Any other value, including the 0 used when
                // there is no pojo, picks bule_97.
                boolean congressStatusCurrent = (congress != null ? congress.congressstatus : 0) == 1;
                if ((dirtyFlags & 0x205L) != 0) {
                    if (congressStatusCurrent) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                statusColor = congressStatusCurrent ? getColorFromResource(rlCongressStatus, R.color.colorPrimaryRed)
                        : getColorFromResource(rlCongressStatus, R.color.bule_97);
            } else {
                statusColor = 0;
            }
        } else {
            // These defaults only satisfy Java's definite-assignment rule. None is applied,
            // because every view update below tests bits that lie inside 0x3fd.
            congressOfflineImcome = null;
            titleVisibility = 0;
            signVisibility = 0;
            ticketVisibility = 0;
            congressCountText = null;
            voteText = null;
            congressDescription = null;
            onlineIncomeText = null;
            congressTitle = null;
            ticketText = null;
            statusColor = 0;
            voteVisibility = 0;
            launchCountText = null;
            voteCheckVisibility = 0;
        }
        // 0x200 is only set by invalidateAll, so listeners are attached once
        if ((dirtyFlags & 0x200L) != 0) {
            // Callback ids: status row 1, rlItemF 2, rlItemG 3, rlItemA 4, rlItemB 5, llItemC 6,
            // llItemD 7, rlItemE 8, fabAdd 9, multi-function button 10.
            this.multiFunctionButton.setOnClickListener(this.onClickListener10);
            this.rlCongressStatus.setOnClickListener(this.onClickListener1);
            this.rlItemA.setOnClickListener(this.onClickListener4);
            this.rlItemB.setOnClickListener(this.onClickListener5);
            this.llItemC.setOnClickListener(this.onClickListener6);
            this.llItemD.setOnClickListener(this.onClickListener7);
            this.rlItemE.setOnClickListener(this.onClickListener8);
            this.fabAdd.setOnClickListener(this.onClickListener9);
            this.rlItemF.setOnClickListener(this.onClickListener2);
            this.rlItemG.setOnClickListener(this.onClickListener3);
        }
        if ((dirtyFlags & 0x201L) != 0) {
            // The status image adapter receives the whole pojo, which may be null here.
            DataBindingAdapters.bindCongressStatusImage(this.congressImage, congress);
            TextViewBindingAdapter.setText(this.tvOnlineIncome, onlineIncomeText);
            TextViewBindingAdapter.setText(this.tvOfflineIncome, congressOfflineImcome);
            this.tvVote.setVisibility(voteVisibility);
            TextViewBindingAdapter.setText(this.tvTicket, ticketText);
            TextViewBindingAdapter.setText(this.tvLaunchCount, launchCountText);
            TextViewBindingAdapter.setText(this.tvCongressCount, congressCountText);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            // The colour int is wrapped as a ColorDrawable and set as the status row's background.
            ViewBindingAdapter.setBackground(this.rlCongressStatus, Converters.convertColorToDrawable(statusColor));
        }
        if ((dirtyFlags & 0x281L) != 0) {
            this.llSign.setVisibility(signVisibility);
            this.llVoteCheck.setVisibility(voteCheckVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.rlTicket.setVisibility(ticketVisibility);
        }
        if ((dirtyFlags & 0x261L) != 0) {
            TextViewBindingAdapter.setText(this.tvVote, voteText);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // The title's visibility is set before its text, and the text is still bound when the
            // title is hidden.
            this.tvTitle.setVisibility(titleVisibility);
            DataBindingAdapters.bindHtmlText(this.tvTitle, congressTitle);
        }
        if ((dirtyFlags & 0x211L) != 0) {
            // Both the title and the description go through DataBindingAdapters.bindHtmlText
            // instead of setText.
            DataBindingAdapters.bindHtmlText(this.tvDescription, congressDescription);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean presenterNotNull = false;
        switch (sourceId) {
            case 1: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.openCongress();
                }
                break;
            }
            case 2: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.openCongressForm();
                }
                break;
            }
            case 3: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.openMembers();
                }
                break;
            }
            case 4: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.showStartDialog();
                }
                break;
            }
            case 5: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.openSignList();
                }
                break;
            }
            case 6: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    // The two income rows share openPage: llItemC passes 1 and llItemD passes 2.
                    presenter.openPage(1);
                }
                break;
            }
            case 7: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.openPage(2);
                }
                break;
            }
            case 8: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.showVoteRightTip();
                }
                break;
            }
            case 9: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.showNoticeDialog();
                }
                break;
            }
            case 10: {
                CongressSeatPresenter presenter = this.presenter;
                presenterNotNull = (presenter != null);
                if (presenterNotNull) {
                    presenter.openRegistration();
                }
                break;
            }
        }
    }

    public static OwnerAssemblyActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_assembly, root, attachToRoot, bindingComponent);
    }

    public static OwnerAssemblyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_owner_assembly, null, false), bindingComponent);
    }

    public static OwnerAssemblyActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerAssemblyActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_owner_assembly_0". Any other tag, including
        // none, throws with the tag that was found.
        if (!"layout/activity_owner_assembly_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerAssemblyActivityBinding(bindingComponent, view);
    }
}
