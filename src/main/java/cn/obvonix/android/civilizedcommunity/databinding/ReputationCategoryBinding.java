/*
 * Binds one reputation-list category row by writing the categoryName of an Items object into a
 * single TextView. Setters record what changed as bits in dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, and it updates the view only
 * when the item bit (1) or the full-bind bit (8) is set. The item is also registered as an
 * observable, so a whole-object change notification on it returns through onFieldChange and marks
 * bit 1 again. Presenter and rank are only stored for callers and never reach the view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo.Items;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.HonorListView;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ReputationCategoryBinding extends ViewDataBinding {
   /**
    * Both are null because the layout has no included layouts and no views kept only for their id,
    * so every slot comes from a binding tag.
    */
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private Items item;
   private HonorListView presenter;
   private Integer rank;
   // 1: item changed, 8: initial full bind
   private long dirtyFlags = -1L;
   private final LinearLayout container;
   private final TextView categoryView;

   public ReputationCategoryBinding(DataBindingComponent bindingComponent, View root) {
      // The last argument reserves one observable slot, which is slot 0 used by updateRegistration
      // in setItem.
      super(bindingComponent, root, 1);
      // The layout yields 2 views: slot 0 is the root LinearLayout and slot 1 is the category
      // TextView.
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.container = (LinearLayout)bindings[0];
      // Clears the binding tag once the view has been found, so the view's own tag is free again.
      this.container.setTag(null);
      this.categoryView = (TextView)bindings[1];
      this.categoryView.setTag(null);
      // Links the root view back to this binding so it can later be looked up from the view.
      this.setRootTag(root);
      // Sets the full-bind bit so the first executeBindings writes the category even if no item is
      // ever set.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Assigns rather than ORs; bit 8 alone is enough to match every mask in executeBindings.
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Stays true until executeBindings resets the flags to 0.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      // Returns false for ids this layout does not declare, so the caller can tell the variable
      // was ignored.
      boolean variableSet = true;
      switch(variableId) {
      case BR.itemData:
         this.setItem((Items)variable);
         break;
      case BR.itemPosition:
         this.setRank((Integer)variable);
         break;
      case BR.presenter:
         this.setPresenter((HonorListView)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   public void setItem(Items Item) {
      // Swaps the observed object in slot 0, so notifications from the old item stop and those
      // from the new one reach onFieldChange.
      this.updateRegistration(0, Item);
      this.item = Item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.itemData);
      // Only schedules the work; the view changes when executeBindings runs.
      super.requestRebind();
   }

   public Items getItem() {
      return this.item;
   }

   /**
    * Presenter and rank set no dirty bit and request no rebind, because no view reads them.
    */
   public void setPresenter(HonorListView Presenter) {
      this.presenter = Presenter;
   }

   public HonorListView getPresenter() {
      return this.presenter;
   }

   public void setRank(Integer Rank) {
      this.rank = Rank;
   }

   public Integer getRank() {
      return this.rank;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      switch(localFieldId) {
      case 0:
         // Slot 0 is the item registered in setItem, and it is the only slot.
         handled = this.markItemDirty((Items)object, fieldId);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   private boolean markItemDirty(Items object, int fieldId) {
      boolean handled;
      switch(fieldId) {
      // Only a whole-object change counts; a notification for a single property id returns false
      // and leaves the view unchanged.
      case BR._all:
         synchronized(this) {
            this.dirtyFlags |= 1L;
            handled = true;
            return handled;
         }
      default:
         handled = false;
         return handled;
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      // Snapshot and reset happen under the lock, so a setter running at the same time sets bits
      // for the next pass and is not lost.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Items Item = this.item;
      String category = null;
      // 9 is bit 1 or bit 8. For example, after construction the flags are 8 and 8 & 9 = 8, so the
      // text is written; with a null item the category stays null and the TextView is set to null.
      if ((dirtyFlags & 9L) != 0L && Item != null) {
         category = Item.categoryName;
      }

      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.categoryView, category);
      }

   }

   public static ReputationCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // Uses the default component registered with DataBindingUtil.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns the binding created for it.
      return DataBindingUtil.inflate(inflater, R.layout.item_reputation_list_category, root, attachToRoot, bindingComponent);
   }

   public static ReputationCategoryBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationCategoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and then checks the root tag in bind.
      return bind(inflater.inflate(R.layout.item_reputation_list_category, null, false), bindingComponent);
   }

   public static ReputationCategoryBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationCategoryBinding bind(View view, DataBindingComponent bindingComponent) {
      // The root must carry this layout's binding tag. Any other view, including one with a null
      // tag, throws here instead of being cast into the wrong slots.
      if (!"layout/item_reputation_list_category_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ReputationCategoryBinding(bindingComponent, view);
      }
   }
}
