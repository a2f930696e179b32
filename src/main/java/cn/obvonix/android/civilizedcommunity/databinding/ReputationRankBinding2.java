/*
 * Binds a reputation rank row. The only bound value is the rank number, shown as text, while an
 * avatar ImageView is exposed for callers to fill. Here rank is the trigger: setRank sets bit 4
 * and requests a rebind, whereas setItem and setPresenter only store their values. executeBindings
 * takes and clears dirtyFlags under the lock and writes the rank text when bit 4 or the full-bind
 * bit 8 is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ReputationPojo;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.RankView;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ReputationRankBinding2 extends ViewDataBinding {
   private static final IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots for views that have no binding tag; it is filled by the static block
    * below.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private ReputationPojo item;
   private RankView presenter;
   private Integer rank;
   // 4: rank changed, 8: initial full bind
   private long dirtyFlags = -1L;
   public final ImageView avatarView;
   private final LinearLayout container;
   private final TextView rankView;

   static {
      // Puts the avatar, which has no binding expression, into slot 2 of the bindings array.
      sViewsWithIds.put(R.id.iv_avatar, 2);
   }

   public ReputationRankBinding2(DataBindingComponent bindingComponent, View root) {
      // Zero observable slots, because no variable here is listened to.
      super(bindingComponent, root, 0);
      Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
      // The avatar keeps its tag; only the views found by binding tag have their tags cleared
      // below.
      this.avatarView = (ImageView)bindings[2];
      this.container = (LinearLayout)bindings[0];
      this.container.setTag(null);
      this.rankView = (TextView)bindings[1];
      this.rankView.setTag(null);
      this.setRootTag(root);
      // Sets bit 8 so the rank text is written on the first pass, before any rank is set.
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
         this.setItem((ReputationPojo)variable);
         break;
      case BR.itemPosition:
         this.setRank((Integer)variable);
         break;
      case BR.presenter:
         this.setPresenter((RankView)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   /**
    * Sets no dirty bit and requests no rebind, because no view in this layout reads the item.
    */
   public void setItem(ReputationPojo Item) {
      this.item = Item;
   }

   public ReputationPojo getItem() {
      return this.item;
   }

   /**
    * Stored only; nothing in this class reads the presenter.
    */
   public void setPresenter(RankView Presenter) {
      this.presenter = Presenter;
   }

   public RankView getPresenter() {
      return this.presenter;
   }

   /**
    * This is the only setter that schedules a rebind.
    */
   public void setRank(Integer Rank) {
      this.rank = Rank;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.itemPosition);
      // Tells observers of this binding that itemPosition changed, then schedules the view update.
      super.requestRebind();
   }

   public Integer getRank() {
      return this.rank;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Always false, since no observable was registered.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags = 0L;
      // Snapshot and reset under the lock, so a setRank during the bind keeps its bit for the next
      // pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Integer Rank = this.rank;
      String rankStr = null;
      // 12 is bit 4 or bit 8.
      if ((dirtyFlags & 12L) != 0L) {
         // safeUnbox turns a null rank into 0, so a row bound before any rank is set shows "0";
         // rank 7 gives "7".
         int rankUnboxed = DynamicUtil.safeUnbox(Rank);
         rankStr = String.valueOf(rankUnboxed);
      }

      if ((dirtyFlags & 12L) != 0L) {
         TextViewBindingAdapter.setText(this.rankView, rankStr);
      }

   }

   public static ReputationRankBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationRankBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns the binding created for it.
      return DataBindingUtil.inflate(inflater, R.layout.item_reputation_rank, root, attachToRoot, bindingComponent);
   }

   public static ReputationRankBinding2 inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationRankBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and then checks the root tag in bind.
      return bind(inflater.inflate(R.layout.item_reputation_rank, null, false), bindingComponent);
   }

   public static ReputationRankBinding2 bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static ReputationRankBinding2 bind(View view, DataBindingComponent bindingComponent) {
      // A view without this layout's root tag, including one with a null tag, throws before any
      // cast into the slots.
      if (!"layout/item_reputation_rank_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new ReputationRankBinding2(bindingComponent, view);
      }
   }
}
