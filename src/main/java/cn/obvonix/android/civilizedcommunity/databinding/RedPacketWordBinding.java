/*
 * Binds the activity_red_packet_word layout and sends clicks from five views to the
 * PacketTipActivity presenter. The two option rows, the radio button and the edit text call
 * showInputFocus(), and the confirm button calls confirmClick(). Each view gets its own
 * OnClickListener with a callback number from 1 to 5, and _internalCallbackOnClick switches on
 * that number. The listeners are attached once, on the full-refresh bit 0x2; setting the presenter
 * marks only 0x1 and changes no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.PacketTipActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class RedPacketWordBinding extends ViewDataBinding implements OnClickListener.Listener {

        private static final IncludedLayouts sIncludes = null;

        /**
         * Slot 0 is the root, slots 1 to 5 are the clickable views that have no id here, and slots
         * 6 to 11 come from the ids below, which gives the array size of 12.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.toolbar, 6);
            sViewsWithIds.put(R.id.title, 7);
            sViewsWithIds.put(R.id.nsc, 8);
            sViewsWithIds.put(R.id.tv_tips, 9);
            sViewsWithIds.put(R.id.tv_word_count, 10);
            sViewsWithIds.put(R.id.reclerview, 11);
        }

        public final Button confirmButton;

        public final EditText editText;

        public final NestedScrollView scrollView;

        public final RadioButton radioButton;

        public final RecyclerView recyclerView;

        public final TextView title;

        public final Toolbar toolbar;

        public final TextView tvTips;

        public final TextView tvWordCount;

        private final LinearLayout rootLayout;

        private final RelativeLayout firstOption;

        private final RelativeLayout secondOption;

        /**
         * Callback numbers are 1 for the first option row, 2 for the radio button, 3 for the
         * second option row, 4 for the edit text and 5 for the confirm button.
         */
        private final View.OnClickListener secondOptionListener;

        private final View.OnClickListener editTextListener;

        private final View.OnClickListener firstOptionListener;

        private final View.OnClickListener radioListener;

        private final View.OnClickListener confirmListener;

        private long mDirtyFlags = -1;

        private PacketTipActivity viewModel;

        public RedPacketWordBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

            // No observable slots, so onFieldChange always returns false.
            super(bindingComponent, root, 0);

            final Object[] bindings = mapBindings(bindingComponent,
                    root, 12, sIncludes, sViewsWithIds);

            this.confirmButton = ((Button) bindings[5]);

            this.confirmButton.setTag(null);
            this.editText = ((EditText) bindings[4]);

            this.editText.setTag(null);
            this.rootLayout = ((LinearLayout) bindings[0]);

            this.rootLayout.setTag(null);
            this.firstOption = ((RelativeLayout) bindings[1]);

            this.firstOption.setTag(null);
            this.secondOption = ((RelativeLayout) bindings[3]);

            this.secondOption.setTag(null);
            this.scrollView = ((NestedScrollView) bindings[8]);
            this.radioButton = ((RadioButton) bindings[2]);

            this.radioButton.setTag(null);
            this.recyclerView = ((RecyclerView) bindings[11]);
            this.title = ((TextView) bindings[7]);
            this.toolbar = ((Toolbar) bindings[6]);
            this.tvTips = ((TextView) bindings[9]);
            this.tvWordCount = ((TextView) bindings[10]);

            setRootTag(root);
            // Each number given here must match a case in _internalCallbackOnClick; a number with
            // no case makes that click do nothing.
            this.secondOptionListener = new OnClickListener(this, 3);
            this.editTextListener = new OnClickListener(this, 4);
            this.firstOptionListener = new OnClickListener(this, 1);
            this.radioListener = new OnClickListener(this, 2);
            this.confirmListener = new OnClickListener(this, 5);

            invalidateAll();
        }

        @Override
        public void invalidateAll() {

            synchronized (this) {
                // 0x2 is the full-refresh bit that makes executeBindings attach all five
                // listeners.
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
            // Only presenter is accepted; any other id returns false, and a value of the wrong
            // type throws at the cast.
            switch (variableId) {

                case BR.presenter: {
                    setViewModel((PacketTipActivity) variable);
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
         * Marks bit 0x1, which executeBindings ignores; the handlers read the field at click time,
         * so no rebind is needed to switch presenters.
         */
        public void setViewModel(PacketTipActivity viewModel) {

            this.viewModel = viewModel;
            synchronized (this) {

                mDirtyFlags |= 0x1L;
            }

            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
        }

        public PacketTipActivity getViewModel() {

            return viewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;

            // The snapshot and reset happen together under the lock, so a concurrent change sets a
            // new bit and is not cleared by this pass.
            synchronized (this) {

                dirtyFlags = mDirtyFlags;

                mDirtyFlags = 0;
            }

            PacketTipActivity viewModel = this.viewModel;

            // The listener instances never change, so they are attached only on a full refresh.
            if ((dirtyFlags & 0x2L) != 0) {

                this.confirmButton.setOnClickListener(this.confirmListener);

                // Clicks on the edit text itself also call showInputFocus(), the same as the
                // option rows and the radio button.
                this.editText.setOnClickListener(this.editTextListener);

                this.firstOption.setOnClickListener(this.firstOptionListener);
                this.secondOption.setOnClickListener(this.secondOptionListener);

                this.radioButton.setOnClickListener(this.radioListener);
            }
        }

        @Override
        public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {

            boolean viewModelNotNull = false;

            PacketTipActivity viewModel = null;

            // Every case re-reads the presenter at click time and skips the call when it is null;
            // any callback number outside 1 to 5 does nothing.
            switch (_internalCallbackNum) {

                case 1: {

                    viewModel = this.viewModel;

                    viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.showInputFocus();
                    }
                    break;
                }
                case 2: {

                    viewModel = this.viewModel;

                    viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.showInputFocus();
                    }
                    break;
                }
                case 3: {

                    viewModel = this.viewModel;

                    viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.showInputFocus();
                    }
                    break;
                }
                case 4: {

                    viewModel = this.viewModel;

                    viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.showInputFocus();
                    }
                    break;
                }
                // Callback 5 is the only one that calls something other than showInputFocus().
                case 5: {

                    viewModel = this.viewModel;

                    viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {

                        viewModel.confirmClick();
                    }
                    break;
                }
            }
        }

        public static RedPacketWordBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RedPacketWordBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

            return (DataBindingUtil.inflate(inflater,
                    R.layout.activity_red_packet_word, root, attachToRoot, bindingComponent));
        }

        public static RedPacketWordBinding inflate(LayoutInflater inflater) {

            return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RedPacketWordBinding inflate(LayoutInflater inflater,
                                                   android.databinding.DataBindingComponent bindingComponent) {

            // Inflates with no parent and without attaching, then goes through the tag-checked
            // bind below.
            return bind(inflater.inflate(R.layout.activity_red_packet_word,
                    null, false), bindingComponent);
        }

        public static RedPacketWordBinding bind(View view) {

            return bind(view, DataBindingUtil
                    .getDefaultComponent());
        }

        public static RedPacketWordBinding bind(View view,
                                                android.databinding.DataBindingComponent bindingComponent) {

            // Rejects any view without this layout's marker tag, a null tag included, by throwing
            // RuntimeException.
            if (!"layout/activity_red_packet_word_0".equals(view.getTag())) {
                throw new RuntimeException(
                        "view tag isn't correct on view:" + view.getTag());
            }
            return new RedPacketWordBinding(bindingComponent, view);
        }
    }
