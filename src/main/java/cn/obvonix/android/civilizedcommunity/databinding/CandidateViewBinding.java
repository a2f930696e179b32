/*
 * Binds one candidate list item: the candidate's real name, avatar and time go into three views,
 * and a click on the row is reported to an item listener along with the item's position. Setters
 * store a value, set a dirty bit and request a rebind. executeBindings later reads the bits,
 * fetches only the fields whose bits are set and pushes them into the views. The candidate is
 * registered as observable, so its own property changes arrive through onFieldChange and set
 * per-field bits. The listener and position are read only when a click fires, so changing them
 * updates no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CandidatePojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class CandidateViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private CandidatePojo candidate;
    private Integer position;
    private ItemClickListener<CandidatePojo> listener;
    /**
     * Dirty bits: 1 candidate replaced or all its fields changed, 2 listener, 4 position, 8
     * avatar, 16 realname, 32 time, 64 full invalidate. The field starts at -1 until the
     * constructor's invalidateAll sets it to 64.
     */
    private long dirtyFlags = -1L;
    public final TextView newLabel;
    public final TextView nameText;
    public final ImageView avatarImage;
    public final LinearLayout rootLayout;
    public final TextView cmntyText;
    public final TextView timeText;
    public final TextView zhichiText;
    private final View.OnClickListener mCallback;

    static {
        // Only these three views get slots by id; the root, avatar, name and time views take slots
        // 0 to 3 through their binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.id_tv_new, 4);
        sViewsWithIds.put(R.id.tv_cmnty, 5);
        sViewsWithIds.put(R.id.tv_zhichi, 6);
    }

    public CandidateViewBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed objects: only the candidate, registered under local id 0
        // in setCandidate.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.newLabel = (TextView) bindings[4];
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cmntyText = (TextView) bindings[5];
        this.timeText = (TextView) bindings[3];
        this.timeText.setTag(null);
        this.zhichiText = (TextView) bindings[6];
        setRootTag(root);
        // Source id 1 is handed back to _internalCallbackOnClick. The listener is attached to the
        // root only when bit 64 is set, as after invalidateAll.
        this.mCallback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Routes generic variable ids to the typed setters and returns false for any other id; a value
     * of the wrong type fails in the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                this.setCandidate((CandidatePojo) variable);
                break;
            case BR.itemPosition:
                this.setPosition((Integer) variable);
                break;
            case BR.presenter:
                this.setListener((ItemClickListener<CandidatePojo>) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setCandidate(CandidatePojo Candidate) {
        // Registers the candidate under local id 0 so that its property changes reach
        // onFieldChange with that id.
        this.updateRegistration(0, Candidate);
        this.candidate = Candidate;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // Tells observers of this binding that itemData changed, then schedules executeBindings.
        this.notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CandidatePojo getCandidate() {
        return this.candidate;
    }

    public void setListener(ItemClickListener<CandidatePojo> Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 2 is in none of executeBindings' masks, so a new listener changes no view; the
            // click handler reads this field when it fires.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener<CandidatePojo> getListener() {
        return this.listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean localFieldChanged = false;
        // Only local id 0 exists; case 0 falls through to default, which returns the result.
        switch (localFieldId) {
            case 0:
                localFieldChanged = this.onChangeCandidate((CandidatePojo) object, fieldId);
            default:
                return localFieldChanged;
        }
    }

    private boolean onChangeCandidate(CandidatePojo Candidate, int fieldId) {
        // Maps each candidate property id to its own dirty bit and returns true to ask for a
        // rebind; unknown ids return false and trigger nothing.
        boolean refreshRequired = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }

                return refreshRequired;
            case BR.avatar:
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }

                return refreshRequired;
            case BR.realname:
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }

                return refreshRequired;
            case BR.time:
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }

                return refreshRequired;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String candidateAvatar = null;
        String candidateRealname = null;
        long dirtyFlags = 0L;
        String candidateTime = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CandidatePojo candidate = this.candidate;
        ItemClickListener<CandidatePojo> listener = this.listener;
        Integer position = this.position;
        // 121 is bits 1, 8, 16, 32 and 64, meaning any change that can affect a shown field. Each
        // inner mask pairs one field bit with 1 and 64; for example, 81 = 1 + 16 + 64 for
        // realname.
        if ((dirtyFlags & 121L) != 0L) {
            if ((dirtyFlags & 81L) != 0L) {
                // With a null candidate the value stays null and is still pushed to the view,
                // because the bit test passed.
                if (candidate != null) {
                    candidateRealname = candidate.realname;
                }
            }
            if ((dirtyFlags & 73L) != 0L) {
                if (candidate != null) {
                    candidateAvatar = candidate.avatar;
                }
            }
            if ((dirtyFlags & 97L) != 0L) {
                if (candidate != null) {
                    candidateTime = candidate.time;
                }
            }
        }
        // Example: a realname change alone gives flags 16. Since 16 & 81 is nonzero while 16 & 73
        // and 16 & 97 are zero, only the name view is set.
        if ((dirtyFlags & 81L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, candidateRealname);
        }
        if ((dirtyFlags & 73L) != 0L) {
            DataBindingAdapters.bindAvatar(this.avatarImage, candidateAvatar);
        }
        // Bit 64 comes only from invalidateAll, so the click listener is attached on a full rebind
        // and not on each data change.
        if ((dirtyFlags & 64L) != 0L) {
            this.rootLayout.setOnClickListener(this.mCallback);
        }
        if ((dirtyFlags & 97L) != 0L) {
            DataBindingAdapters.bindYmdString(this.timeText, candidateTime);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        CandidatePojo candidate = this.candidate;
        ItemClickListener<CandidatePojo> listener = this.listener;
        Integer position = this.position;
        boolean listenerjavaLangObjectNull = false;
        listenerjavaLangObjectNull = listener != null;
        if (listenerjavaLangObjectNull) {
            listener.onItemClick(position, candidate);
        }
    }

    public static CandidateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_candidate_view, root, attachToRoot, bindingComponent);
    }

    public static CandidateViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_candidate_view, null, false), bindingComponent);
    }

    public static CandidateViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from the candidate view layout, because the
        // constructor's slot casts depend on it.
        if (!"layout/item_candidate_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new CandidateViewBinding(bindingComponent, view);
        }
    }
}
