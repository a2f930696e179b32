/*
 * Binds the activity_red_packet_detail layout, colours a background view from the rpStatus of a
 * config object, and sends clicks on the share text to the presenter's share(). There are two
 * variables, presenter and conf, set through setVariable or the typed setters. The config is
 * observed in slot 1 and its current rpStatus in slot 0; a change to either sets a dirty bit and
 * requests a rebind. executeBindings takes and clears the bits under the lock, re-registers the
 * current rpStatus, picks the background colour, and attaches the click listener on a full
 * refresh.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class RedPacketDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

        private static final IncludedLayouts sIncludes = null;

        /**
         * Slots 0 to 2 of the bindings array are the root, the background view and the share text,
         * which have no id here; slots 3 to 5 come from the ids below, for six slots in all.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.rl_tools, 3);
            sViewsWithIds.put(R.id.toolbar, 4);
            sViewsWithIds.put(R.id.recyclerView, 5);
        }

        public final RelativeLayout rlTools;

        public final Toolbar toolbar;

        public final RefreshRecyclerView recyclerView;

        private final LinearLayout rootLayout;

        private final View background;

        private final TextView shareText;

        /**
         * Click listener carrying callback number 1; it forwards every click to
         * _internalCallbackOnClick.
         */
        private final View.OnClickListener shareListener;

        /**
         * Bit meanings: 0x1 is rpStatus changed, 0x2 is config changed, 0x4 is presenter set, and
         * 0x8 is a full refresh; 0x10 and 0x20 are only ever set on the local copy in
         * executeBindings.
         */
        private long mDirtyFlags = -1;

        private GetRedPacketConfig config;

        private RedPacketDetailFragment packet;

        public RedPacketDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

            // Two observable slots are reserved: slot 0 for rpStatus and slot 1 for the config,
            // and onFieldChange switches on these same numbers.
            super(bindingComponent, root, 2);

            final Object[] bindings = mapBindings(bindingComponent,
                    root, 6, sIncludes, sViewsWithIds);

            this.rootLayout = ((LinearLayout) bindings[0]);

            this.rootLayout.setTag(null);
            this.background = ((View) bindings[1]);

            this.background.setTag(null);
            this.shareText = ((TextView) bindings[2]);

            this.shareText.setTag(null);
            this.recyclerView = ((RefreshRecyclerView) bindings[5]);
            this.rlTools = ((RelativeLayout) bindings[3]);
            this.toolbar = ((Toolbar) bindings[4]);

            setRootTag(root);
            // Created once and reused; executeBindings attaches it only when the full-refresh bit
            // is set.
            this.shareListener = new OnClickListener(this, 1);

            invalidateAll();
        }

        @Override
        public void invalidateAll() {

            synchronized (this) {
                // 0x8 is part of the 0xb mask in executeBindings, so the first pass both computes
                // the background and attaches the share listener.
                mDirtyFlags = 0x8L;
            }

            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {

            // Returns true for presenter and conf and false for any other id; a value of the wrong
            // type throws ClassCastException at the cast.
            boolean variableSet = true;
            switch (variableId) {

                case BR.presenter: {
                    setPacket((RedPacketDetailFragment) variable);
                    variableSet = true;
                    break;
                }
                case BR.conf: {
                    setConfig((GetRedPacketConfig) variable);
                    variableSet = true;
                    break;
                }
                default: {
                    variableSet = false;
                }
            }

            return variableSet;
        }

        /**
         * The presenter is not observed, and its bit 0x4 lies outside both masks in
         * executeBindings, so setting it changes no view; the click handler reads the field when a
         * click happens.
         */
        public void setPacket(RedPacketDetailFragment packet) {

            this.packet = packet;
            synchronized (this) {

                mDirtyFlags |= 0x4L;
            }

            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }

        public RedPacketDetailFragment getPacket() {

            return packet;
        }

        public void setConfig(GetRedPacketConfig config) {
            // Moves observation in slot 1 from the old config to this one, so its property changes
            // reach onConfigChanged; passing null only stops observing.
            updateRegistration(1, config);

            this.config = config;
            synchronized (this) {

                mDirtyFlags |= 0x2L;
            }

            notifyPropertyChanged(BR.conf);
            super.requestRebind();
        }

        public GetRedPacketConfig getConfig() {

            return config;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            // localFieldId is the slot given to updateRegistration; returning true tells the base
            // class that something was marked dirty and a rebind is needed.
            switch (localFieldId) {

                case 0:
                    return onRpStatusChanged((RpStatusPojo) object, fieldId);

                case 1:
                    return onConfigChanged((GetRedPacketConfig) object, fieldId);

            }
            return false;
        }

        /**
         * Only a whole-object notification (BR._all) marks bit 0x1; a notification about any
         * single property of rpStatus returns false and causes no rebind.
         */
        private boolean onRpStatusChanged(RpStatusPojo rpStatus, int fieldId) {

            switch (fieldId) {

                case BR._all: {
                    synchronized (this) {

                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            }
            return false;
        }

        private boolean onConfigChanged(GetRedPacketConfig config, int
                fieldId) {

            switch (fieldId) {

                // When the config reports that its rpStatus property changed, bit 0x1 is marked so
                // the next pass reads the new object and registers it in slot 0.
                case BR.rpStatus: {
                    synchronized (this) {

                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                case BR._all: {
                    synchronized (this) {

                        mDirtyFlags |= 0x2L;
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

                dirtyFlags = mDirtyFlags;

                mDirtyFlags = 0;
            }

            RedPacketDetailFragment packet = this.packet;

            RpStatusPojo rpStatus = null;

            boolean rpGrabbedGetRpStatusStatus2 = false;

            GetRedPacketConfig config = this.config;

            int viewAndroidColorRpRedE2 = 0;

            // 0xb is 0x1, 0x2 and 0x8 together, so an rpStatus change, a config change or a full
            // refresh recomputes the background.
            if ((dirtyFlags & 0xbL) != 0) {

                if (config != null) {
                    rpStatus = config.rpStatus;
                }
                // Re-registering slot 0 drops the previous rpStatus and observes the current one;
                // a null config leaves rpStatus null and ends that observation.
                updateRegistration(0, rpStatus);
                // status 2 switches the background to the transparent color
                rpGrabbedGetRpStatusStatus2 = (rpStatus != null ? rpStatus.status : 0) == 2;
                if ((dirtyFlags & 0xbL) != 0) {
                    if (rpGrabbedGetRpStatusStatus2) {

                        // These bits only record the chosen branch on the local copy; the shared
                        // mDirtyFlags field is not touched.
                        dirtyFlags |= 0x20L;
                    } else {

                        dirtyFlags |= 0x10L;
                    }
                }

                // A null rpStatus counts as status 0, so for example status 2 gives
                // transparent_redpacket, while 0, 1 or 3 give rpred_e2; the colour is resolved
                // through the background view's context.
                viewAndroidColorRpRedE2 = rpGrabbedGetRpStatusStatus2 ? getColorFromResource(this.background, R.color.transparent_redpacket) : getColorFromResource(this.background, R.color.rpred_e2);
            }

            if ((dirtyFlags & 0xbL) != 0) {

                // Converters wraps the colour int in a drawable, because setBackground takes a
                // drawable and not a colour.
                ViewBindingAdapter.setBackground(this.background, Converters.convertColorToDrawable(viewAndroidColorRpRedE2));
            }
            if ((dirtyFlags & 0x8L) != 0) {

                // The listener never changes, so it is attached only on a full refresh and not on
                // every data change.
                this.shareText.setOnClickListener(this.shareListener);
            }
        }

        @Override
        public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {

            // The presenter is read when the click happens, so a later setPacket applies without a
            // rebind; with no presenter the click is ignored, and the callback number is not
            // checked because there is only one listener.
            RedPacketDetailFragment packet = this.packet;

            boolean packetNotNull = false;

            packetNotNull = (packet != null);
            if (packetNotNull) {

                packet.share();
            }
        }

        public static RedPacketDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RedPacketDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

            return (DataBindingUtil.inflate(inflater,
                    R.layout.activity_red_packet_detail, root, attachToRoot, bindingComponent));
        }

        public static RedPacketDetailBinding inflate(LayoutInflater inflater) {

            return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RedPacketDetailBinding inflate(LayoutInflater inflater,
                                                     android.databinding.DataBindingComponent bindingComponent) {

            // Inflates with no parent and without attaching, then goes through the tag-checked
            // bind below.
            return bind(inflater.inflate(R.layout.activity_red_packet_detail,
                    null, false), bindingComponent);
        }

        public static RedPacketDetailBinding bind(View view) {

            return bind(view, DataBindingUtil
                    .getDefaultComponent());
        }

        public static RedPacketDetailBinding bind(View view,
                                                  android.databinding.DataBindingComponent bindingComponent) {

            // Rejects any view that was not inflated with this layout's marker tag; a null tag
            // fails too.
            if (!"layout/activity_red_packet_detail_0".equals(view.getTag())) {
                throw new RuntimeException(
                        "view tag isn't correct on view:" + view.getTag());
            }
            return new RedPacketDetailBinding(bindingComponent, view);
        }
    }
