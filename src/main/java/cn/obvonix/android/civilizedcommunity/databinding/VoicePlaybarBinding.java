/*
 * Wraps the view_voice_playbar layout to show a voice clip's title and formatted length and to
 * forward clicks on ivVoiceAvatar to a PlayBarView. Two variables feed it: setPlayBarView
 * (BR.view, bit 0x1) and setVoicePlayInfo (BR.pojo, bit 0x2), while invalidateAll sets bit 0x4.
 * executeBindings reads the stored VoicePlayInfo and writes the two texts whenever 0x2 or 0x4 is
 * set, and attaches the click listener only on 0x4. Each click calls togglePlay() on the
 * PlayBarView stored at that moment, so changing it needs no rebind. The static inflate and bind
 * methods create instances.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.VoicePlayInfo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.PlayBarView;

public class VoicePlaybarBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids listed here fill slots 4 to 7; slots 1 to 3 hold views with bound expressions and are
     * found by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_voice_avatar, 4);
        sViewsWithIds.put(R.id.pb_play_loading, 5);
        sViewsWithIds.put(R.id.pb_audio_playing, 6);
        sViewsWithIds.put(R.id.tv_playedtime, 7);
    }

    public final ImageView ivVoiceAvatar;
    private PlayBarView playBarView;
    private VoicePlayInfo voicePlayInfo;
    /**
     * Bits: 0x1 PlayBarView changed, 0x2 VoicePlayInfo changed, 0x4 full rebind; -1 sets all until
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final RelativeLayout playRoot;
    private final LinearLayout rootLayout;
    public final SeekBar seekBar;
    public final ProgressBar pbPlayLoading;
    public final TextView tvPlayedtime;
    public final TextView tvDuration;
    public final TextView tvTitle;
    private final android.view.View.OnClickListener clickListener;

    public VoicePlaybarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7; each cast fails with ClassCastException if the layout puts another
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivVoiceAvatar = (ImageView) bindings[1];
        this.ivVoiceAvatar.setTag(null);
        this.playRoot = (RelativeLayout) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.seekBar = (SeekBar) bindings[6];
        this.pbPlayLoading = (ProgressBar) bindings[5];
        this.tvPlayedtime = (TextView) bindings[7];
        this.tvDuration = (TextView) bindings[3];
        // Tags on the bound views and root are cleared after lookup, so repeating bind() on this
        // root fails the tag check.
        this.tvDuration.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x4 alone still makes the 0x6 tests pass, so a full
            // rebind also rewrites both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only BR.view and BR.pojo are accepted; other ids return false, and a value of the
            // wrong type throws ClassCastException.
            case BR.view:
                setPlayBarView((PlayBarView) variable);
                break;
            case BR.pojo:
                setVoicePlayInfo((VoicePlayInfo) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setPlayBarView(PlayBarView playBarView) {
        this.playBarView = playBarView;
        synchronized (this) {
            // Bit 0x1 is outside both masks in executeBindings, so this schedules a pass that
            // changes no view; clicks read the field directly.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public PlayBarView getPlayBarView() {
        return playBarView;
    }

    public void setVoicePlayInfo(VoicePlayInfo voicePlayInfo) {
        this.voicePlayInfo = voicePlayInfo;
        synchronized (this) {
            // 0x2 & 0x6 is non-zero, so the next pass rewrites title and duration, while 0x2 & 0x4
            // is zero, so the listener is not set again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public VoicePlayInfo getVoicePlayInfo() {
        return voicePlayInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String voicePlayInfoLengthText = null;
        String voicePlayInfoTitle = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass queue its bit for
            // the next pass.
            this.dirtyFlags = 0;
        }
        final PlayBarView playBarView = this.playBarView;
        final VoicePlayInfo voicePlayInfo = this.voicePlayInfo;
        int voicePlayInfoLength = 0;

        // 0x6 covers a new VoicePlayInfo or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no VoicePlayInfo the title stays null and the length 0, so both views are still
            // written, with a null title and formatDuration(0).
            if (voicePlayInfo != null) {
                // read voicePlayInfo.title
                voicePlayInfoTitle = voicePlayInfo.title;
                // read voicePlayInfo.length
                voicePlayInfoLength = voicePlayInfo.length;
            }

            voicePlayInfoLengthText = DateUtils2.formatDuration(voicePlayInfoLength);
        }
        // Only full rebinds attach the listener, including the constructor's first pass.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivVoiceAvatar.setOnClickListener(this.clickListener);
        }
        // Same mask as the read above, so texts are written only when they were just computed.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvDuration, voicePlayInfoLengthText);
            TextViewBindingAdapter.setText(this.tvTitle, voicePlayInfoTitle);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because one listener, id 1, exists; without a PlayBarView the click
        // does nothing.
        final PlayBarView playBarView = this.playBarView;
        // playBarView != null
        final boolean playBarViewJavaLangObjectNull = (playBarView) != (null);
        // playBarView.togglePlay()
        if (playBarViewJavaLangObjectNull) {
            playBarView.togglePlay();
        }
    }

    public static VoicePlaybarBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static VoicePlaybarBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.view_voice_playbar,
                root, attachToRoot, bindingComponent);
    }

    public static VoicePlaybarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static VoicePlaybarBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_voice_playbar, null, false), bindingComponent);
    }

    public static VoicePlaybarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VoicePlaybarBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals on the literal means a null tag also throws here.
        if (!"layout/view_voice_playbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoicePlaybarBinding(bindingComponent, view);
    }
}
