/*
 * Binds the activity_red_packet_helper layout to a toolbar, a title and a pull-to-refresh list,
 * and sends clicks on an image button to openFaq() on the presenter fragment. The only variable is
 * presenter, set through setVariable or setHelper, and nothing is observed. Bit 0x1 marks the
 * presenter as set and bit 0x2 marks a full refresh. executeBindings acts only on 0x2, attaching
 * the button's listener, and each click reads the presenter at that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketHelperFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class RedPacketHelperBinding extends ViewDataBinding implements OnClickListener.Listener {

        private static final IncludedLayouts sIncludes = null;

        /**
         * Slot 0 is the root and slot 1 the image button, which has no id here; slots 2 to 4 come
         * from the ids below, for five slots in all.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.toolbar, 2);
            sViewsWithIds.put(R.id.title, 3);
            sViewsWithIds.put(R.id.recyclerView, 4);
        }

        public final PullRecyclerView recyclerView;

        public final TextView title;

        public final Toolbar toolbar;

        private final LinearLayout rootLayout;

        private final ImageButton closeButton;

        /**
         * Click listener carrying callback number 1; clicks go through _internalCallbackOnClick.
         */
        private final View.OnClickListener closeListener;

        private long mDirtyFlags = -1;

        private RedPacketHelperFragment helper;

        public RedPacketHelperBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

            // No observable slots, so onFieldChange never has work to do.
            super(bindingComponent, root, 0);

            final Object[] bindings = mapBindings(bindingComponent,
                    root, 5, sIncludes, sViewsWithIds);

            this.closeButton = ((ImageButton) bindings[1]);

            this.closeButton.setTag(null);
            this.recyclerView = ((PullRecyclerView) bindings[4]);
            this.rootLayout = ((LinearLayout) bindings[0]);

            this.rootLayout.setTag(null);
            this.title = ((TextView) bindings[3]);
            this.toolbar = ((Toolbar) bindings[2]);

            setRootTag(root);
            this.closeListener = new OnClickListener(this, 1);

            invalidateAll();
        }

        @Override
        public void invalidateAll() {

            synchronized (this) {
                // 0x2 is the full-refresh bit, the one executeBindings tests before attaching the
                // click listener.
                mDirtyFlags = 0x2L;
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

            boolean variableSet = true;
            // Only presenter is accepted; any other id returns false, and a value that is not a
            // RedPacketHelperFragment throws at the cast.
            switch (variableId) {

                case BR.presenter: {
                    setHelper((RedPacketHelperFragment) variable);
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
         * Marks bit 0x1, which executeBindings does not test, so a new presenter changes no view;
         * the click handler picks it up on the next click.
         */
        public void setHelper(RedPacketHelperFragment helper) {

            this.helper = helper;
            synchronized (this) {

                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }

        public RedPacketHelperFragment getHelper() {

            return helper;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;

            // The flags are taken and zeroed under the lock, so a change made during this pass
            // schedules a new one instead of being lost.
            synchronized (this) {

                dirtyFlags = mDirtyFlags;

                mDirtyFlags = 0;
            }

            RedPacketHelperFragment helper = this.helper;

            if ((dirtyFlags & 0x2L) != 0) {

                // The listener instance never changes, so it is attached only on a full refresh.
                this.closeButton.setOnClickListener(this.closeListener);
            }
        }

        @Override
        public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {

            // The presenter is read when the click happens; if none has been set, the click does
            // nothing.
            RedPacketHelperFragment helper = this.helper;

            boolean helperNotNull = false;

            helperNotNull = (helper != null);
            if (helperNotNull) {

                helper.openFaq();
            }
        }

        public static RedPacketHelperBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RedPacketHelperBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                     boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

            return (DataBindingUtil.inflate(inflater,
                    R.layout.activity_red_packet_helper, root, attachToRoot, bindingComponent));
        }

        public static RedPacketHelperBinding inflate(LayoutInflater inflater) {

            return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RedPacketHelperBinding inflate(LayoutInflater inflater,
                                                     android.databinding.DataBindingComponent bindingComponent) {

            // Inflates with no parent and without attaching, then goes through the tag-checked
            // bind below.
            return bind(inflater.inflate(R.layout.activity_red_packet_helper,
                    null, false), bindingComponent);
        }

        public static RedPacketHelperBinding bind(View view) {

            return bind(view, DataBindingUtil
                    .getDefaultComponent());
        }

        public static RedPacketHelperBinding bind(View view,
                                                  android.databinding.DataBindingComponent bindingComponent) {

            // Rejects any view without this layout's marker tag, null included, by throwing
            // RuntimeException.
            if (!"layout/activity_red_packet_helper_0".equals(view.getTag())) {
                throw new RuntimeException(
                        "view tag isn't correct on view:" + view.getTag());
            }
            return new RedPacketHelperBinding(bindingComponent, view);
        }
    }
