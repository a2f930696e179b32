/*
 * Adapts a list of items to RecyclerView rows through data binding, with an optional footer row
 * after the last item. Subclasses create the holders and choose view types. onBindViewHolder hands
 * each holder to bindHolder, which writes the click presenter, the position and the item into the
 * row's binding and calls the optional bind and long-click listeners. Each list-editing method
 * changes items and then sends the matching RecyclerView notification, so the rows rebind from
 * that same list. The footer row is bound to footerData instead of a list entry.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import cn.obvonix.android.civilizedcommunity.BR;

public abstract class BaseDataBindingAdapter<T> extends RecyclerView.Adapter implements
        DataOperations<T> {
    /**
     * SimpleBindingAdapter fills this in onCreateViewHolder, keyed by view type, so each new
     * holder of a type replaces the previous one and only the latest created holder per type is
     * kept.
     */
    protected HashMap<Integer, DataBindingViewHolder> holders;
    protected int footerViewType;
    protected int footerLayoutRes;
    /**
     * Set only when a footer row that has footerData is bound, so it refers to the footer's
     * holder.
     */
    protected DataBindingViewHolder currentHolder;
    protected LayoutInflater inflater;
    protected Context context;
    /**
     * Grows by one on every item bind, rebinds included, so getBinding indexes bind order rather
     * than adapter position.
     */
    protected List<ViewDataBinding> boundBindings = new ArrayList<ViewDataBinding>();
    protected RecyclerAdapter.FootBinder footerBindListener;
    protected Object footerData;
    protected OnBindItemListener itemBindListener;
    protected ItemClickListener itemClickListener;
    protected List<T> items;
    private ItemLongClickListener itemLongClickListener;
    /**
     * Turned on by setItemLongClickListener and never turned off in this class; it is also the
     * value onLongClick returns.
     */
    private boolean longClickEnabled = false;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindHolder((DataBindingViewHolder) holder, position);
    }

    public HashMap<Integer, DataBindingViewHolder> getHolders()
    {
        return holders;
    }

    public void setFootBinder(RecyclerAdapter.FootBinder footerBindListener)
    {
        this.footerBindListener = footerBindListener;
    }

    /**
     * A position counts as the footer only when a nonzero footer type and a positive layout are
     * both set and the position lies at or past the end of items. Example: with 3 items and a
     * footer, getItemCount is 4 and position 3 passes (3 >= 3 and 3 <= 4).
     */
    public boolean isFooterPosition(int position)
    {
        return footerViewType != 0 && footerLayoutRes > 0 && position >= items.size() && position <= getItemCount();
    }

    public BaseDataBindingAdapter(Context context)
    {
        // When context is null, UserUtils.handleNullContext() runs and, if it returns, inflater,
        // items and holders are left null.
        if (context == null)
        {
            UserUtils.handleNullContext();
        }
        if (context != null)
        {
            this.context = context;
            inflater = LayoutInflater.from(this.context);
            items = new ArrayList<T>();
            holders = new HashMap<Integer, DataBindingViewHolder>();
        }
    }

    public void bindHolder(DataBindingViewHolder holder, final int position)
    {
        if (items == null)
        {
            throw new NullPointerException("BaseDataBindingAdapter  data is null");
        }
        // binding variable ids: 307 item data, 309 position, 409 click listener
        ViewDataBinding binding = holder.getBinding();
        // if the position is a footer
        if (isFooterPosition(position))
        {
            // no binding required for this footer
            if (footerData == null)
            {
                // Returning here also skips the long-click setup below, so a footer without data
                // gets no long-click handler.
                return;
            }
            // Records the footer holder for getCurrentHolder.
            currentHolder = holder;
            if (footerBindListener != null)
            {
                // With 3 items the footer sits at adapter position 3, but the listener is told
                // position 4 (items.size() + 1) and receives no item list.
                footerBindListener.onBindFooter(holder,
                        items.size() + 1,
                        getItemViewType(position),
                        null);
            }

            binding.setVariable(BR.itemData, footerData);
            // Runs the pending bindings now rather than on the next frame, so a recycled view
            // shows the new values as soon as it is laid out.
            binding.executePendingBindings();


        } else
        {
            // Any position that is not the footer must fall inside items, or List.get throws.
            T item = items.get(position);
            if (itemClickListener != null)
            {
                binding.setVariable(BR.presenter, itemClickListener);
            }
            binding.setVariable(BR.itemPosition, position);
            // The bind listener runs after presenter and position are set but before itemData and
            // executePendingBindings, so it can still change the binding.
            if (itemBindListener != null)
            {
                itemBindListener.onBindItem(holder,
                        position,
                        this.getItemViewType(position),
                        items);
            }
            binding.setVariable(BR.itemData, item);
            binding.executePendingBindings();

            boundBindings.add(binding);
        }
        if (longClickEnabled)
        {
            // A new listener replaces any earlier one on the recycled root view, and position is
            // fixed at bind time, so the reported item stays correct only while rows are rebound
            // after inserts and removals.
            binding.getRoot().setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    // Footer positions lie past the end of items and report null data.
                    itemLongClickListener.onItemLongClick(position, position < items.size() ? items.get(position) : null);
                    return longClickEnabled;
                }
            });
        }
    }

    public void setFooter(int footerType, int footerLayoutId, Object footerData)
    {
        footerViewType = footerType;
        footerLayoutRes = footerLayoutId;
        this.footerData = footerData;

    }

    public int getFooterViewType() {
        return footerViewType;
    }

    @Override
    public int getItemCount()
    {
        int ret = items.size();
        // The footer adds one row only when its type is positive; a type of 0 or below leaves the
        // count at items.size().
        if (footerViewType > 0)
        {
            ret++;
        }
        return ret;
    }


    /**
     * Writes the same itemClickListener field as setItemClickListener and setOnItemClickListener,
     * so whichever is called last wins.
     */
    public void setFooterBindListener(ItemClickListener footerClicklistener)
    {
        itemClickListener = footerClicklistener;
    }

    /**
     * Rebinds the footer row, the last row when a footer is set.
     */
    public void notifyFooterChanged()
    {
        if (footerViewType > 0)
        {
            notifyItemChanged(getItemCount() - 1);
        }
    }

    public void setItemClickListener(ItemClickListener listener)
    {
        itemClickListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener)
    {
        itemClickListener = listener;
    }

    public void setOnBindItemListener(OnBindItemListener itemBindListener)
    {
        this.itemBindListener = itemBindListener;
    }

    public void setData(List<T> items)
    {
        setItems(items);
    }

    public void setItemLongClickListener(ItemLongClickListener listener)
    {
        itemLongClickListener = listener;
        longClickEnabled = true;
    }


    public void setItemBindListener(OnBindItemListener itemBindListener)
    {
        this.itemBindListener = itemBindListener;
    }

    public ItemClickListener getItemClickListener()
    {
        return itemClickListener;
    }

    public void refreshItem(int index)
    {
        // Rebinds the row at index, then announces a change starting at index with a count equal
        // to getItemCount().
        notifyItemChanged(index);
        notifyItemRangeChanged(index, getItemCount());
    }

    public void updateItem(int index, Object payload)
    {
        notifyItemChanged(index, payload);
    }



    @Override
    public void setItems(List<T> items)
    {
        // A null argument empties the current list rather than dropping it. A non-null list is
        // copied into the existing list, and is adopted as-is only when the adapter has no list,
        // in which case later changes to the caller's list show up here.
        if (items == null)
        {
            this.items.clear();
            notifyDataSetChanged();
        } else if (this.items == null)
        {
            this.items = items;
            notifyDataSetChanged();
        } else
        {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }

    }

    public void refresh()
    {
        if (items != null)
        {
            notifyDataSetChanged();
        }
    }



    @Override
    public void appendItems(List<T> items)
    {
        if (items != null)
        {
            if (this.items == null)
            {
                this.items = items;
                notifyDataSetChanged();
            } else
            {
                this.items.addAll(items);
                notifyDataSetChanged();
            }
        }
    }

    public void prependItems(List<T> items)
    {
        if (items != null)
        {
            if (this.items == null)
            {
                this.items = items;
                notifyDataSetChanged();
            } else
            {
                this.items.addAll(0, items);
                // Announces only the inserted range at the top, so RecyclerView can animate the
                // existing rows down.
                notifyItemRangeInserted(0, items.size());
            }
        }
    }

    public void releaseItems()
    {
        // Afterwards isEmpty reports true, bindHolder throws its NullPointerException, and the
        // next setItems or appendItems call that passes a list adopts that list.
        items = null;
    }



    @Override
    public void clear()
    {
        if (items != null)
        {
            items.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public void removeItem(int index)
    {
        // Indexes at or past the end are ignored.
        if (items != null && index < items.size())
        {
            items.remove(index);
            notifyItemRemoved(index);
            // Rows after the removed one are rebound, so their itemPosition values and long-click
            // positions match the new indices.
            notifyItemRangeChanged(index, getItemCount());
        }
    }

    public void removeItemOffset(int index, int offset)
    {
        if (items != null && index < items.size())
        {
            items.remove(index);
            // offset is added only to the removal notice, which maps index to adapter position
            // index + offset; the rebind range below still starts at index.
            notifyItemRemoved(index + offset);
            notifyItemRangeChanged(index, getItemCount());
        }

    }

    @Override
    public void addItem(T item)
    {
        items.add(item);
        notifyDataSetChanged();
        notifyItemRangeChanged(0, getItemCount());
    }

    public void insertItemOffset(int index, T item, int offset)
    {
        items.add(index, item);
        notifyItemInserted(index + offset);
        notifyItemRangeChanged(index, getItemCount());

    }

    @Override
    public void insertItem(int index, T item)
    {
        items.add(index, item);
        notifyItemInserted(index);
        notifyItemRangeChanged(index, getItemCount());

    }

    public void appendItem(T item)
    {
        items.add(items.size(), item);
        // With 3 items, appending makes 4, so row 3 is inserted and the change range starts at 4,
        // which is the footer row when one is shown.
        notifyItemInserted(items.size() - 1);
        notifyItemRangeChanged(items.size(), getItemCount());
    }

    public void replaceItem(int index, T item)
    {
        items.set(index, item);
        notifyDataSetChanged();
    }

    public int getDefaultFooterType()
    {
        return -1;
    }

    /**
     * Returns -1 here; SimpleBindingAdapter overrides it to map view types to layouts.
     */
    public int getLayoutResId(int viewType)
    {
        return -1;

    }


    public List<T> getItems()
    {
        return items;
    }

    public DataBindingViewHolder getCurrentHolder()
    {
        return currentHolder;
    }

    public ViewDataBinding getBinding(int index)
    {
        return boundBindings.get(index);
    }

    public boolean isEmpty()
    {
        return items == null || items.size() == 0;
    }

    public interface OnBindItemListener<T>
    {
        /**
         * Called from bindHolder with the whole item list rather than the single item.
         */
        void onBindItem(DataBindingViewHolder holder, int position, int viewType, List<T> items);
    }
}
