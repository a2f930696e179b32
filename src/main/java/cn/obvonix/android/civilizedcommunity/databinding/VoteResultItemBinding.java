/*
 * Binds one vote result to a row from item_myvotes_result. The row shows the vote title, a
 * position text visible only for order 2, a coloured type label chosen by order, and a result text
 * whose colour and background follow the status. The result object is observed in slot 0, and each
 * of its notifiable properties owns one dirty bit, so a single change refreshes only its own
 * views. executeBindings widens its copy of the dirty bits with branch bits to decide which
 * colours and drawables to load. Clicking the row passes the current index and result to the
 * presenter's onItemClick.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteResultPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyVoteResultPresenterImpl;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class VoteResultItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = null;
    private MeetVoteResultPojo.VoteResultsBean voteResult;
    private MyVoteResultPresenterImpl clickListener;
    private Integer index;
    /**
     * Bits: 0x1 object replaced, 0x2 presenter, 0x4 index, 0x8 status, 0x10 result, 0x20 order,
     * 0x40 voteTitle, 0x80 position, 0x100 full refresh. Bits from 0x200 upward appear only in
     * executeBindings's local copy.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final TextView typeText;
    private final TextView titleText;
    private final TextView positionText;
    public final TextView resultText;
    private final View.OnClickListener clickCallback;

    public VoteResultItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Returns five views by binding index: 0 the root, 1 result, 2 type, 3 title, 4 position.
        // resultText is the only public one.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        typeText = (TextView) bindings[2];
        typeText.setTag(null);
        titleText = (TextView) bindings[3];
        titleText.setTag(null);
        positionText = (TextView) bindings[4];
        positionText.setTag(null);
        resultText = (TextView) bindings[1];
        resultText.setTag(null);
        setRootTag(root);
        clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is 0x100, the full-refresh bit. Every mask in executeBindings includes it, so
            // the next pass rewrites all views and installs the click handler.
            mDirtyFlags = 256L;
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
        switch (variableId) {
            case BR.itemData:
                setVoteResult((MeetVoteResultPojo.VoteResultsBean) variable);
                break;
            case BR.itemPosition:
                setIndex((Integer) variable);
                break;
            case BR.presenter:
                setClickListener((MyVoteResultPresenterImpl) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setVoteResult(MeetVoteResultPojo.VoteResultsBean voteResult) {
        // Observes the new result in slot 0 so its property notifications reach onFieldChange.
        // Passing null stops observing.
        updateRegistration(0, voteResult);
        this.voteResult = voteResult;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MeetVoteResultPojo.VoteResultsBean getVoteResult() {
        return voteResult;
    }

    public void setClickListener(MyVoteResultPresenterImpl clickListener) {
        // The presenter affects no view, and no mask in executeBindings tests bit 0x2. The click
        // callback reads this field directly.
        this.clickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MyVoteResultPresenterImpl getClickListener() {
        return clickListener;
    }

    public void setIndex(Integer index) {
        // Like the presenter, the index drives no view; bit 0x4 is tested by no mask.
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getIndex() {
        return index;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChange((MeetVoteResultPojo.VoteResultsBean) object, fieldId);
        }
        return false;
    }

    /**
     * Each notifiable property of the result has its own bit. An unknown id returns false, so no
     * rebind is requested.
     */
    private boolean onFieldChange(MeetVoteResultPojo.VoteResultsBean voteResult, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.order: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.position: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.result: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.status: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.voteTitle: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any bits that another thread sets during this
        // pass for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MeetVoteResultPojo.VoteResultsBean voteResult = this.voteResult;
        MyVoteResultPresenterImpl clickListener = this.clickListener;
        String voteTitle = null;
        Drawable resultBackground = null;
        Integer index = this.index;
        String position = null;
        boolean statusAgreed = false;
        String result = null;
        int status = 0;
        int otherStatusColor = 0;
        String typeLabel;
        int typeColor;
        int positionVisibility;
        if ((dirtyFlags & 0x1f9L) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L && voteResult != null) {
                voteTitle = voteResult.voteTitle;
            }
            if ((dirtyFlags & 0x181L) != 0L && voteResult != null) {
                position = voteResult.position;
            }
            if ((dirtyFlags & 0x111L) != 0L && voteResult != null) {
                result = voteResult.result;
            }
            if ((dirtyFlags & 0x109L) != 0L) {
                // A null result leaves status at 0, which is neither 1 nor 2 and so selects the
                // waiver style.
                if (voteResult != null) {
                    status = voteResult.status;
                }
                statusAgreed = status == 1;
                if ((dirtyFlags & 0x109L) != 0L) {
                    // Branch bits: agreed adds 0x4000 and 0x400000, otherwise 0x2000 and 0x200000
                    // are added. That second pair is what makes the next block load the against or
                    // waiver resources.
                    if (statusAgreed) {
                        dirtyFlags |= 0x4000L | 0x400000L;
                    } else {
                        dirtyFlags |= 0x2000L | 0x200000L;
                    }
                }
            }
            if ((dirtyFlags & 0x121L) != 0L) {
                // A null result counts as order 0. Example: order 2 makes the position text
                // VISIBLE on a bule_37 background with string xuan. Any other order hides it
                // (GONE) and uses colorPrimaryRed with string biao.
                boolean orderIsTwo = (voteResult != null ? voteResult.order : 0) == 2;
                if ((dirtyFlags & 0x121L) != 0L) {
                    if (orderIsTwo) {
                        dirtyFlags |= 0x1000L | 0x10000L | 0x100000L;
                    } else {
                        dirtyFlags |= 0x800L | 0x8000L | 0x80000L;
                    }
                }
                positionVisibility = orderIsTwo ? View.VISIBLE : View.GONE;
                typeColor = orderIsTwo ? getColorFromResource(typeText, R.color.bule_37) : getColorFromResource(typeText, R.color.colorPrimaryRed);
                typeLabel = orderIsTwo ? typeText.getResources().getString(R.string.xuan) : typeText.getResources().getString(R.string.biao);
            } else {
                typeLabel = null;
                typeColor = 0;
                positionVisibility = 0;
            }
        } else {
            voteTitle = null;
            statusAgreed = false;
            typeLabel = null;
            status = 0;
            typeColor = 0;
            result = null;
            positionVisibility = 0;
            position = null;
        }
        // status 1 uses the agree style, 2 the against style, anything else the waiver style
        if ((dirtyFlags & 0x202000L) != 0L) {
            // Reached only when status is not 1 on this pass. Example: status 2 picks
            // shape_against and blue60, while status 0 or 3 picks shape_waiver and black_22.
            boolean statusAgainst = status == 2;
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (statusAgainst) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                if (statusAgainst) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0L) {
                resultBackground = statusAgainst ? getDrawableFromResource(resultText, R.drawable.shape_against) : getDrawableFromResource(resultText, R.drawable.shape_waiver);
            }
            if ((dirtyFlags & 0x2000L) != 0L) {
                otherStatusColor = statusAgainst ? getColorFromResource(resultText, R.color.blue60) : getColorFromResource(resultText, R.color.black_22);
            }
        } else {
            resultBackground = null;
        }
        int resultColor;
        if ((dirtyFlags & 0x109L) != 0L) {
            // Example: for status 1 the block above was skipped, so resultBackground is still null
            // here and becomes shape_agree with colour red49. Other statuses keep the background
            // and otherStatusColor chosen above.
            resultColor = statusAgreed ? getColorFromResource(resultText, R.color.red49) : otherStatusColor;
            if (statusAgreed) {
                resultBackground = getDrawableFromResource(resultText, R.drawable.shape_agree);
            }
        } else {
            // These defaults are never applied, because the result background and colour are
            // written only under mask 0x109.
            resultBackground = null;
            resultColor = 0;
        }
        if ((dirtyFlags & 0x100L) != 0L) {
            // Installed once per full refresh. The callback reads presenter and index at click
            // time, so changing them needs no reinstall.
            rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x121L) != 0L) {
            // convertColorToDrawable wraps the chosen colour int in a ColorDrawable for the type
            // label's background.
            ViewBindingAdapter.setBackground(typeText, Converters.convertColorToDrawable(typeColor));
            TextViewBindingAdapter.setText(typeText, typeLabel);
            positionText.setVisibility(positionVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0L) {
            TextViewBindingAdapter.setText(titleText, voteTitle);
        }
        if ((dirtyFlags & 0x181L) != 0L) {
            TextViewBindingAdapter.setText(positionText, position);
        }
        if ((dirtyFlags & 0x109L) != 0L) {
            // Background and text colour are written together, so both always come from the same
            // status.
            ViewBindingAdapter.setBackground(resultText, resultBackground);
            resultText.setTextColor(resultColor);
        }
        if ((dirtyFlags & 0x111L) != 0L) {
            TextViewBindingAdapter.setText(resultText, result);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MeetVoteResultPojo.VoteResultsBean voteResult = this.voteResult;
        MyVoteResultPresenterImpl clickListener = this.clickListener;
        Integer index = this.index;
        // Clicks are ignored until a presenter is set. index may be null and is passed unchanged.
        if (clickListener != null) {
            clickListener.onItemClick(index, voteResult);
        }
    }

    public static VoteResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VoteResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_myvotes_result, root, attachToRoot, bindingComponent);
    }

    public static VoteResultItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VoteResultItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_myvotes_result, null, false), bindingComponent);
    }

    public static VoteResultItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VoteResultItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root not tagged for item_myvotes_result is rejected with a RuntimeException.
        if (!"layout/item_myvotes_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteResultItemBinding(bindingComponent, view);
    }
}
