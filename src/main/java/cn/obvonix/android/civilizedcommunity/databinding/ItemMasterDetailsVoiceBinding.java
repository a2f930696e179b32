/*
 * Binds one voice entry row. The voice's name and its formatted length go into two TextViews, and
 * a click on the row container is reported to an ItemClickListener with the position and the
 * voice. Setters for voice, listener and position each set their own dirty bit and request a
 * rebind, but executeBindings reacts only to the voice bit and the full-invalidation bit. The
 * click path reads the three fields at click time, so a new listener or position needs no view
 * update.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MasterVoiceListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemMasterDetailsVoiceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the avatar is located by id, at slot 3. The other views are found by their binding
        // tags, so the avatar is the only view whose tag is not cleared.
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }
    // views
    public final ImageView avatar;
    private final LinearLayout container;
    private final TextView timeText;
    public final TextView voiceNameText;
    // variables
    private MasterVoiceListPojo voice;
    private ItemClickListener listener;
    private Integer position;
    /**
     * Bits 0x1 voice, 0x2 listener, 0x4 position, 0x8 full invalidation. Accessed under this
     * object's monitor.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener clickListener;

    public ItemMasterDetailsVoiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 container, 1 name text, 2 time text, 3 avatar.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[3];
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.voiceNameText = (TextView) bindings[1];
        this.voiceNameText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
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
        // The three ids reach the typed setters through unchecked casts that throw on a wrong
        // type; any other id returns false.
        switch(variableId) {
            case 307 :
                setVoice((MasterVoiceListPojo) variable);
                return true;
            case 409 :
                setListener((ItemClickListener) variable);
                return true;
            case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setVoice(MasterVoiceListPojo Voice) {
        this.voice = Voice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MasterVoiceListPojo getVoice() {
        return voice;
    }
    /**
     * Bit 0x2 here and 0x4 in setPosition fall outside every mask in executeBindings, so the
     * requested pass updates no view; the callback uses the new value on the next click.
     */
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return listener;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so setters that run during the pass are kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterVoiceListPojo voice = this.voice;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        java.lang.String voiceLongtime = null;
        java.lang.String voiceVoicename = null;
        boolean voiceNotNull = false;
        long voiceNotNullVoiceLongtime = 0;

        // 0x9 is a voice change or a full invalidation. Example: setVoice(v) sets 0x1, 0x1 & 0x9
        // is non-zero and both texts are rewritten; setListener(l) sets 0x2, 0x2 & 0x9 is 0 and
        // nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {

            voiceNotNull = (voice) != (null);
            // For a null voice the length stays 0 and the name stays null, which empties the name
            // text.
            if (voiceNotNull) {
                voiceNotNullVoiceLongtime = voice.longtime;
                voiceVoicename = voice.voicename;
            }
            // Always formatted, so a null voice still shows whatever formatTime returns for 0.
            voiceLongtime = DateUtils2.formatTime(voiceNotNullVoiceLongtime);
        }

        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, voiceLongtime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.voiceNameText, voiceVoicename);
        }
        // The container listener is attached only on a full invalidation; later listener changes
        // do not reattach it, because the callback reads the listener field itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Taken when the click happens, not when the row was bound.
        final MasterVoiceListPojo clickedVoice = voice;

        final ItemClickListener mListener = listener;

        final Integer mPosition = position;

        boolean listenerNotNull = (mListener) != (null);
        // Without a listener the click is dropped; otherwise the listener receives the current
        // position and voice.
        if (listenerNotNull) {
            mListener.onItemClick(mPosition, clickedVoice);
        }
    }

    public static ItemMasterDetailsVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMasterDetailsVoiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_master_details_voice, root, attachToRoot, bindingComponent);
    }

    public static ItemMasterDetailsVoiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMasterDetailsVoiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.item_master_details_voice, null, false), bindingComponent);
    }

    public static ItemMasterDetailsVoiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMasterDetailsVoiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root without this layout's tag is rejected with a RuntimeException that shows the tag
        // found.
        if (!"layout/item_master_details_voice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMasterDetailsVoiceBinding(bindingComponent, view);
    }

	/* flag mapping
        flag 0 (0x1L): voice
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
