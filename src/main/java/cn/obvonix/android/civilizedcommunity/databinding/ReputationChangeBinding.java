/*
 * Binds the activity_reputation_change layout to typed references for a toolbar, a title text, a
 * tab strip and a view pager. It holds a presenter variable of type HonorViewBase that can be
 * stored and read back, but no view depends on it. executeBindings only takes and clears the dirty
 * flags, and the static factories all end in the tag-checked bind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorViewBase;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ReputationChangeBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes = null;
        /**
         * Slot 0 is the root; the four ids below fill slots 1 to 4, which gives the array size of
         * 5 used in the constructor.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.toolbar, 1);
            sViewsWithIds.put(R.id.tv_title, 2);
            sViewsWithIds.put(R.id.tabs, 3);
            sViewsWithIds.put(R.id.vp_view, 4);
        }

        public final TabLayout tabs;

        public final Toolbar toolbar;

        public final TextView title;

        public final ViewPager viewPager;

        private final LinearLayout rootLayout;

        private long mDirtyFlags = -1;

        private HonorViewBase viewModel;

        public ReputationChangeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

            // No observable slots, so onFieldChange returns false.
            super(bindingComponent, root, 0);

            final Object[] bindings = mapBindings(bindingComponent,
                    root, 5, sIncludes, sViewsWithIds);

            this.rootLayout = ((LinearLayout) bindings[0]);

            this.rootLayout.setTag(null);
            this.tabs = ((TabLayout) bindings[3]);
            this.toolbar = ((Toolbar) bindings[1]);
            this.title = ((TextView) bindings[2]);
            this.viewPager = ((ViewPager) bindings[4]);

            setRootTag(root);

            invalidateAll();
        }

        @Override
        public void invalidateAll() {

            synchronized (this) {
                // Sets the full-refresh bit and schedules a pass, although executeBindings has
                // nothing to apply.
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
            // HonorViewBase throws at the cast.
            switch (variableId) {

                case BR.presenter: {
                    setViewModel((HonorViewBase) variable);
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
         * No view reads the presenter, so storing it marks no dirty bit, sends no property
         * notification and requests no rebind.
         */
        public void setViewModel(HonorViewBase viewModel) {

            this.viewModel = viewModel;
        }

        public HonorViewBase getViewModel() {

            return viewModel;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;

            synchronized (this) {

                // The flags are read and zeroed under the lock so hasPendingBindings turns false;
                // the snapshot itself is unused because there are no bindings.
                dirtyFlags = mDirtyFlags;

                mDirtyFlags = 0;
            }
        }

        public static ReputationChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
        }

        public static ReputationChangeBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                      boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

            // DataBindingUtil.inflate builds this binding through the library's mapper, so root
            // and attachToRoot behave as they do for LayoutInflater.
            return (DataBindingUtil.inflate(inflater,
                    R.layout.activity_reputation_change, root, attachToRoot, bindingComponent));
        }

        public static ReputationChangeBinding inflate(LayoutInflater inflater) {

            return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
        }

        public static ReputationChangeBinding inflate(LayoutInflater inflater,
                                                      android.databinding.DataBindingComponent bindingComponent) {

            // Inflates with no parent and without attaching, then goes through the tag-checked
            // bind below.
            return bind(inflater.inflate(R.layout.activity_reputation_change,
                    null, false), bindingComponent);
        }

        public static ReputationChangeBinding bind(View view) {

            return bind(view, DataBindingUtil
                    .getDefaultComponent());
        }

        public static ReputationChangeBinding bind(View view,
                                                   android.databinding.DataBindingComponent bindingComponent) {

            // Rejects any view whose tag is not this layout's marker; a null tag fails as well,
            // because equals(null) is false.
            if (!"layout/activity_reputation_change_0".equals(view.getTag())) {
                throw new RuntimeException(
                        "view tag isn't correct on view:" + view.getTag());
            }
            return new ReputationChangeBinding(bindingComponent, view);
        }
    }
