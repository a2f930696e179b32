/*
 * Binds the activity_recver_list layout to typed references for a toolbar, a tab strip and a view
 * pager, and has no bound variables. Every static inflate and bind factory ends in the
 * constructor. The constructor maps the tagged views into a four-slot array, stores itself on the
 * root and schedules one rebind. Since nothing in the layout depends on data, executeBindings only
 * clears the dirty flag.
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

import cn.obvonix.android.civilizedcommunity.R;

public class RecverListBinding extends ViewDataBinding {

        private static final IncludedLayouts sIncludes = null;
        /**
         * Maps each view id to its slot in the array that mapBindings returns; slot 0 holds the
         * root, so the ids start at 1.
         */
        private static final SparseIntArray sViewsWithIds = new SparseIntArray();

        static {
            sViewsWithIds.put(R.id.toolbar, 1);
            sViewsWithIds.put(R.id.tab, 2);
            sViewsWithIds.put(R.id.vPager, 3);
        }

        public final TabLayout tab;

        public final Toolbar toolbar;

        public final ViewPager viewPager;

        private final LinearLayout rootLayout;

        /**
         * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
         * executeBindings clears it.
         */
        private long mDirtyFlags = -1;

        public RecverListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {

            // The 0 means no observable objects are tracked, which is why onFieldChange can simply
            // return false.
            super(bindingComponent, root, 0);

            // The size 4 is the root in slot 0 plus the three ids registered above in slots 1 to
            // 3; the casts below must match those slot numbers.
            final Object[] bindings = mapBindings(bindingComponent,
                    root, 4, sIncludes, sViewsWithIds);

            this.rootLayout = ((LinearLayout) bindings[0]);

            // Clears the root's plain tag, which is the one bind() checks, so calling bind() on
            // the same view again would fail that check.
            this.rootLayout.setTag(null);
            this.tab = ((TabLayout) bindings[2]);
            this.toolbar = ((Toolbar) bindings[1]);
            this.viewPager = ((ViewPager) bindings[3]);

            // Stores this binding on the root view so the data binding library can look it up from
            // the view later.
            setRootTag(root);

            invalidateAll();
        }

        @Override
        public void invalidateAll() {

            synchronized (this) {
                // Bit 0x1 is the only dirty bit and stands for a full refresh.
                mDirtyFlags = 0x1L;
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

            // The layout declares no variables, so every id falls through to false, telling the
            // caller the variable is unknown.
            switch (variableId) {
                default: {

                    return false;
                }
            }
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            long dirtyFlags = 0;

            synchronized (this) {

                // The flags are read and reset under the lock, so a change arriving during binding
                // sets a fresh bit and schedules another pass; the snapshot goes unused because
                // nothing is bound.
                dirtyFlags = mDirtyFlags;

                mDirtyFlags = 0;
            }
        }

        public static RecverListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {

            return inflate(inflater, root, attachToRoot,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RecverListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {

            // DataBindingUtil.inflate inflates the layout and builds the binding through the
            // library's mapper, so root and attachToRoot behave as they do for LayoutInflater.
            return (DataBindingUtil.inflate(inflater,
                    R.layout.activity_recver_list, root, attachToRoot, bindingComponent));
        }

        public static RecverListBinding inflate(LayoutInflater inflater) {

            return inflate(inflater,
                    DataBindingUtil.getDefaultComponent());
        }

        public static RecverListBinding inflate(LayoutInflater inflater,
                                                android.databinding.DataBindingComponent bindingComponent) {

            // Inflates with no parent and without attaching, then goes through the tag-checked
            // bind below.
            return bind(inflater.inflate(R.layout.activity_recver_list,
                    null, false), bindingComponent);
        }

        public static RecverListBinding bind(View view) {

            return bind(view, DataBindingUtil
                    .getDefaultComponent());
        }

        public static RecverListBinding bind(View view,
                                             android.databinding.DataBindingComponent bindingComponent) {

            // Rejects any view whose tag is not this layout's marker; a null tag also fails,
            // because equals(null) returns false.
            if (!"layout/activity_recver_list_0".equals(view.getTag())) {
                throw new RuntimeException(
                        "view tag isn't correct on view:" + view.getTag());
            }
            return new RecverListBinding(bindingComponent, view);
        }
    }
