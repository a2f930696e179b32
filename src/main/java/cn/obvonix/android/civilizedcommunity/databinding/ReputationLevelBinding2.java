/*
 * Binds a reputation level row: the level name goes into one TextView and a score range into
 * another. setItem stores the ReputationPojo, sets bit 1 and requests a rebind. executeBindings
 * takes and clears dirtyFlags under the lock. When bit 1 or bit 8 is set, it builds the range text
 * from two string resources and the item's minscore and maxscore. The item is not observed, so
 * later changes inside it appear only after setItem or invalidateAll is called again. Presenter
 * and rank are stored but no view uses them.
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

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.LevelView;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ReputationLevelBinding2 extends ViewDataBinding {
   /**
    * Both are null because every view here is found by its binding tag.
    */
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = null;
   private ReputationPojo item;
   private LevelView presenter;
   private Integer rank;
   // 1: item changed, 8: initial full bind
   private long dirtyFlags = -1L;
   private final LinearLayout container;
   private final TextView nameView;
   private final TextView scoreView;

   public ReputationLevelBinding2(DataBindingComponent bindingComponent, View root) {
      // Zero observable slots, so nothing here listens to the item for changes.
      super(bindingComponent, root, 0);
      // 3 views: the root LinearLayout in slot 0, the name TextView in slot 1 and the score
      // TextView in slot 2.
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.nameView = (TextView)bindings[1];
      this.nameView.setTag(null);
      this.scoreView = (TextView)bindings[2];
      this.scoreView.setTag(null);
      this.setRootTag(root);
      // Marks a full bind so the first pass writes both texts even before any item is set.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Replaces every pending bit with the full-bind bit, which the 9 mask below always
         // matches.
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
         this.setItem((ReputationPojo)variable);
         break;
      case BR.itemPosition:
         this.setRank((Integer)variable);
         break;
      case BR.presenter:
         this.setPresenter((LevelView)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Without updateRegistration, this setter is the only path that marks the item as changed.
    */
   public void setItem(ReputationPojo Item) {
      this.item = Item;
      synchronized(this) {
         this.dirtyFlags |= 1L;
      }

      // Tells observers of this binding that the itemData variable changed, then schedules the
      // rebind.
      this.notifyPropertyChanged(BR.itemData);
      super.requestRebind();
   }

   public ReputationPojo getItem() {
      return this.item;
   }

   public void setPresenter(LevelView Presenter) {
      this.presenter = Presenter;
   }

   public LevelView getPresenter() {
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
      // With no observable slots, there is never a field change to handle.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      // Copying and clearing under the lock lets a concurrent setItem leave its bit for the next
      // pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ReputationPojo Item = this.item;
      // These defaults of 0 stay when the item is null, so the range still shows zeros while the
      // name is set to null.
      int min = 0;
      int max = 0;
      String reputation = null;
      String scoreText = null;
      // 9 is the item bit or the full-bind bit; no other bit is ever set in this class.
      if ((dirtyFlags & 9L) != 0L) {
         if (Item != null) {
            min = Item.minscore;
            reputation = Item.name;
            max = Item.maxscore;
         }

         String minScore = String.valueOf(min);
         String maxScore = String.valueOf(max);
         // The text is built as the reputation resource, then min, then the gan resource, then
         // max. For example, minscore 100 and maxscore 500 give the reputation resource, "100",
         // the gan resource and "500".
         scoreText = this.scoreView.getResources().getString(R.string.reputation) + minScore;
         scoreText = scoreText + this.scoreView.getResources().getString(R.string.gan);
         scoreText = scoreText + maxScore;
      }

      // Both views are updated together, even when only one of the two values differs.
      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.nameView, reputation);
         TextViewBindingAdapter.setText(this.scoreView, scoreText);
      }

   }

   public static ReputationLevelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationLevelBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns the binding created for it.
      return DataBindingUtil.inflate(inflater, R.layout.item_reputation_level, root, attachToRoot, bindingComponent);
   }

   public static ReputationLevelBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationLevelBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and then checks the root tag in bind.
      return bind(inflater.inflate(R.layout.item_reputation_level, null, false), bindingComponent);
   }

   public static ReputationLevelBinding2 bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationLevelBinding2 bind(View view, DataBindingComponent bindingComponent) {
      // Any view whose tag is not this layout's root tag, including a null tag, throws instead of
      // being bound.
      if (!"layout/item_reputation_level_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ReputationLevelBinding2(bindingComponent, view);
      }
   }
}
