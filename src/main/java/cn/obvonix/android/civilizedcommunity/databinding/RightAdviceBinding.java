/*
 * Binds an advice list row. The title of a Result object is written into a TextView, and a tap on
 * the clickable layout is forwarded to an ItemClickListener with the stored rank and item. Setters
 * record changes as bits in dirtyFlags and request a rebind, and executeBindings takes and clears
 * those bits under the lock. The click handler is attached once, on the full bind, and it reads
 * the listener, rank and item at tap time, so later setListener or setRank calls apply without
 * reattaching it. Views found only by id are exposed as public fields for callers to fill.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo.Result;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * The generated OnClickListener created in the constructor calls back into this binding through
 * this interface.
 */
public class RightAdviceBinding extends ViewDataBinding implements OnClickListener.Listener {
   private static final IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private Result item;
   private ItemClickListener listener;
   private Integer rank;
   // 1: item changed, 2: listener changed, 4: rank changed, 8: initial full bind
   private long dirtyFlags = -1L;
   public final ImageView logoView;
   public final LinearLayout timeLayout;
   public final LinearLayout titleTimeLayout;
   private final RelativeLayout rootLayout;
   public final RelativeLayout clickLayout;
   public final TextView statusView;
   public final TextView timeView;
   public final TextView titleView;
   public final TextView objectView;
   private final View.OnClickListener callback;

   static {
      // Views without binding expressions are placed by id into slots 3 to 8. Slots 0 to 2 hold
      // the root, the click layout and the title, which are found by binding tag.
      sViewsWithIds.put(R.id.iv_logo, 3);
      sViewsWithIds.put(R.id.ll_title_time, 4);
      sViewsWithIds.put(R.id.status, 5);
      sViewsWithIds.put(R.id.ll_time, 6);
      sViewsWithIds.put(R.id.tv_toobject, 7);
      sViewsWithIds.put(R.id.tv_time, 8);
   }

   public RightAdviceBinding(DataBindingComponent bindingComponent, View root) {
      // One observable slot, used for the item.
      super(bindingComponent, root, 1);
      // 9 slots in total: 3 come from binding tags and 6 from the id map above.
      Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
      this.logoView = (ImageView)bindings[3];
      this.timeLayout = (LinearLayout)bindings[6];
      this.titleTimeLayout = (LinearLayout)bindings[4];
      this.rootLayout = (RelativeLayout)bindings[0];
      // Only the three views found by binding tag have their tags cleared; the id-only views keep
      // theirs.
      this.rootLayout.setTag(null);
      this.clickLayout = (RelativeLayout)bindings[1];
      this.clickLayout.setTag(null);
      this.statusView = (TextView)bindings[5];
      this.timeView = (TextView)bindings[8];
      this.titleView = (TextView)bindings[2];
      this.titleView.setTag(null);
      this.objectView = (TextView)bindings[7];
      this.setRootTag(root);
      // Source id 1 is passed back to _internalCallbackOnClick. It is the only click source, so
      // that method does not check the id.
      this.callback = new OnClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 8 makes the next pass both set the title and attach the click handler.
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
         this.setItem((Result)variable);
         break;
      case BR.itemPosition:
         this.setRank((Integer)variable);
         break;
      case BR.presenter:
         this.setListener((ItemClickListener)variable);
         break;
      default:
         variableSet = false;
      }

      return variableSet;
   }

   public void setItem(Result Item) {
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

   public Result getItem() {
      return this.item;
   }

   public void setListener(ItemClickListener Listener) {
      // No view update depends on bit 2. The click handler reads this field on each tap, so the
      // new listener applies from the next tap.
      this.listener = Listener;
      synchronized(this) {
         this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(BR.presenter);
      super.requestRebind();
   }

   public ItemClickListener getListener() {
      return this.listener;
   }

   public void setRank(Integer Rank) {
      // Rank is used only by the click handler, which reads it at tap time.
      this.rank = Rank;
      synchronized(this) {
         this.dirtyFlags |= 4L;
      }

      this.notifyPropertyChanged(BR.itemPosition);
      super.requestRebind();
   }

   public Integer getRank() {
      return this.rank;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean handled;
      switch(localFieldId) {
      case 0:
         // Slot 0 is the item, and it is the only slot.
         handled = this.markItemDirty((Result)object, fieldId);
         break;
      default:
         handled = false;
      }

      return handled;
   }

   private boolean markItemDirty(Result object, int fieldId) {
      boolean handled;
      switch(fieldId) {
      // Only a whole-object change marks the item dirty; a single-property notification returns
      // false.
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
      // Snapshot and reset under the lock, so a setter running meanwhile keeps its bit for the
      // next pass.
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      Result Item = this.item;
      ItemClickListener Listener = this.listener;
      Integer Rank = this.rank;
      String title = null;
      // 9 is the item bit or the full-bind bit; with a null item the title stays null.
      if ((dirtyFlags & 9L) != 0L && Item != null) {
         title = Item.title;
      }

      // The handler is attached only on the full bind, because the callback object is final and
      // never changes.
      if ((dirtyFlags & 8L) != 0L) {
         this.clickLayout.setOnClickListener(this.callback);
      }

      // For example, after setItem alone the flags are 1, and 1 & 9 = 1 rewrites the title, while
      // the click handler is left as it is.
      if ((dirtyFlags & 9L) != 0L) {
         TextViewBindingAdapter.setText(this.titleView, title);
      }

   }

   @Override
   public final void _internalCallbackOnClick(int sourceId, View view) {
      Result item = this.item;
      ItemClickListener itemClickListener = this.listener;
      Integer rank = this.rank;
      // With no listener set, the tap does nothing. Rank is null if it was never set.
      if (itemClickListener != null) {
         itemClickListener.onItemClick(rank, item);
      }

   }

   public static RightAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   public static RightAdviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates the layout and returns the binding created for it.
      return DataBindingUtil.inflate(inflater, R.layout.item_right_advices, root, attachToRoot, bindingComponent);
   }

   public static RightAdviceBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   public static RightAdviceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
      // Inflates with no parent and then checks the root tag in bind.
      return bind(inflater.inflate(R.layout.item_right_advices, null, false), bindingComponent);
   }

   public static RightAdviceBinding bind(View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   public static RightAdviceBinding bind(View view, DataBindingComponent bindingComponent) {
      // A view without this layout's root tag, including one with a null tag, throws before any of
      // the nine slots are cast.
      if (!"layout/item_right_advices_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
      } else {
         return new RightAdviceBinding(bindingComponent, view);
      }
   }
}
