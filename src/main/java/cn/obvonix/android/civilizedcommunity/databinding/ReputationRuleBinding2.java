/*
 * Binds a reputation rule row, where the name, score, description and dayup value of an Items
 * object fill four TextViews. The score and dayup texts are each prefixed with a string resource.
 * setItem registers the item as an observable in slot 0, sets bit 1 and requests a rebind, and a
 * whole-object change on the item later also sets bit 1 through onFieldChange. executeBindings
 * takes and clears dirtyFlags under the lock and rewrites all four views when bit 1 or the
 * full-bind bit 8 is set. The listener, passed under the presenter id, and the rank are only
 * stored, and no view here is wired to them.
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
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ReputationRuleBinding2 extends ViewDataBinding {
   /**
    * Both are null because all five views are found by binding tag.
    */
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private Items item;
   private ItemClickListener listener;
   private Integer rank;
   // 1: item changed, 8: initial full bind
   private long dirtyFlags = -1L;
   private final LinearLayout container;
   private final TextView nameView;
   private final TextView scoreView;
   private final TextView descriptionView;
   private final TextView dayupView;

   public ReputationRuleBinding2(DataBindingComponent bindingComponent, View root) {
      // One observable slot, used for the item.
      super(bindingComponent, root, 1);
      // 5 views: the root LinearLayout in slot 0, then name, score, description and dayup
      // TextViews in slots 1 to 4.
      Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.nameView = (TextView)bindings[1];
      this.nameView.setTag(null);
      this.scoreView = (TextView)bindings[2];
      this.scoreView.setTag(null);
      this.descriptionView = (TextView)bindings[3];
      this.descriptionView.setTag(null);
      this.dayupView = (TextView)bindings[4];
      this.dayupView.setTag(null);
      this.setRootTag(root);
      // Sets bit 8 so the first pass fills all four texts, even with no item.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 8L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      switch(variableId) {
      case BR.itemData:
         this.setItem((Items)variable);
         break;
      case BR.itemPosition:
         this.setRank((Integer)variable);
         break;
      case BR.presenter:
         // In this layout the presenter id carries an ItemClickListener; a value of any other type
         // fails the cast.
         this.setListener((ItemClickListener)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   public void setItem(Items Item) {
      // Swaps the observed object in slot 0, so only the current item's notifications reach
      // onFieldChange.
      this.updateRegistration(0, Item);
      this.item = Item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(BR.itemData);
      super.requestRebind();
   }

   public Items getItem() {
      return this.item;
   }

   /**
    * Stores the listener only, with no dirty bit and no rebind; no view here reads it.
    */
   public void setListener(ItemClickListener Listener) {
      this.listener = Listener;
   }

   public ItemClickListener getListener() {
      return this.listener;
   }

   /**
    * Stored only; rank is not shown in this row.
    */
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
         // Slot 0 is the item; no other slot exists.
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
      // Only BR._all marks the item dirty, while notifications for a single property return false
      // and leave the views as they are.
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
      // Copying and clearing under the lock keeps any bit set during the bind for the next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Items Item = this.item;
      String name = null;
      String dayup = null;
      // score and dayupUnboxed default to 0, so a null item still gives each prefix followed by
      // "0", while name and description are set to null.
      int score = 0;
      String scoreString = null;
      int dayupUnboxed = 0;
      String description = null;
      String dayupText = null;
      String scoreText = null;
      // 9 is the item bit or the full-bind bit.
      if ((dirtyFlags & 9L) != 0L) {
         if (Item != null) {
            name = Item.name;
            score = Item.score;
            description = Item.description;
            dayupUnboxed = Item.dayup;
         }

         dayup = String.valueOf(dayupUnboxed);
         // For example, score 5 and dayup 3 give the add resource followed by "5" in the score
         // view and the dayup resource followed by "3" in the dayup view.
         dayupText = this.dayupView.getResources().getString(R.string.dayup) + dayup;
         scoreString = String.valueOf(score);
         scoreText = this.scoreView.getResources().getString(R.string.add) + scoreString;
      }

      // All four texts are rewritten together whenever the mask matches, even if only one field of
      // the item changed.
      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.nameView, name);
         TextViewBindingAdapter.setText(this.scoreView, scoreText);
         TextViewBindingAdapter.setText(this.descriptionView, description);
         TextViewBindingAdapter.setText(this.dayupView, dayupText);
      }

   }

   public static ReputationRuleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationRuleBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns the binding created for it.
      return DataBindingUtil.inflate(inflater, R.layout.item_reputation_rule, root, attachToRoot, bindingComponent);
   }

   public static ReputationRuleBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationRuleBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and then checks the root tag in bind.
      return bind(inflater.inflate(R.layout.item_reputation_rule, null, false), bindingComponent);
   }

   public static ReputationRuleBinding2 bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationRuleBinding2 bind(View view, DataBindingComponent bindingComponent) {
      // A view without this layout's root tag, including a null tag, throws instead of being
      // bound.
      if (!"layout/item_reputation_rule_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ReputationRuleBinding2(bindingComponent, view);
      }
   }
}
