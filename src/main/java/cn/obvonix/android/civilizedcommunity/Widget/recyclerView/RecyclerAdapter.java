/*
 * Turns a list into RecyclerView rows laid out as headers, then items, then footers. Each section
 * starts where the earlier ones end, so an adapter position maps to a section by subtracting the
 * sizes before it. Header rows come from the headerLayouts/headerData maps, or entirely from a
 * HeadLayoutProvider once one is set; footers always come from footerLayouts/footerDatas.
 * getItemViewType picks the view type, getLayoutResId maps it back to a layout, onCreateViewHolder
 * inflates it, and bindHolder sets presenter, position and data for the row's section before
 * executing the bindings. Header and footer changes call notifyDataSetChanged; item layout
 * registration does not.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import cn.obvonix.android.civilizedcommunity.BR;

/**
 * Data-binding adapter with header rows before the items and footer rows after them. Each header
 * and footer has its own view type, layout and data; items use the default layout or the layout
 * registered for the type returned by getItemType. Rows get the binding variables 307 (data),
 * 309 (position: the adapter position, header rows counted, as the row listeners read it) and 409
 * (presenter).
 */
public class RecyclerAdapter<T> extends BaseDataBindingAdapter<T> {
    /**
     * Type returned for every item unless getItemType is overridden; with no layout registered for
     * it in itemLayouts, such rows fall back to layoutRes.
     */
    public static final int ITEM_VIEW_TYPE = 10000;

    /**
     * Default item layout and the fallback for any view type no map knows; 0 when the two-argument
     * constructor is used.
     */
    private int layoutRes;
    /**
     * Item view type to layout, filled by the register methods; getItemType receives it so a
     * subclass can choose among registered types.
     */
    private final ArrayMap<Integer, Integer> itemLayouts = new ArrayMap<Integer, Integer>();
    /**
     * Header and footer maps are keyed by view type and keep insertion order, which is their
     * on-screen order; putting an existing type again replaces its layout and data in place
     * without adding or moving a row.
     */
    private final LinkedHashMap<Integer, Integer> headerLayouts = new LinkedHashMap<Integer, Integer>();
    private final LinkedHashMap<Integer, Object> headerData = new LinkedHashMap<Integer, Object>();
    private final LinkedHashMap<Integer, Integer> footerLayouts = new LinkedHashMap<Integer, Integer>();
    private final LinkedHashMap<Integer, Object> footerDatas = new LinkedHashMap<Integer, Object>();
    /**
     * Filled when a footer holder is created; a later holder of the same type replaces the earlier
     * one.
     */
    private final HashMap<Integer, DataBindingViewHolder> footHolders = new HashMap<Integer, DataBindingViewHolder>();
    /**
     * When non-null, supplies all header layouts and data, and the header maps are ignored.
     */
    private HeadLayoutProvider headLayoutProvider;
    private ItemBinder headerBinder;
    private Object presenter;
    private Object headerPresenter;

    public RecyclerAdapter(Context context, List<T> data, int layoutRes) {
        super(context);
        // The given list is kept, as in SimpleBindingAdapter.
        items = data == null ? new ArrayList<T>() : data;
        this.layoutRes = layoutRes;
    }

    public RecyclerAdapter(Context context, List<T> data) {
        this(context, data, 0);
    }

    /**
     * View type of the item at index position of the item list.
     */
    public int getItemType(int position, ArrayMap<Integer, Integer> layouts, T item) {
        return ITEM_VIEW_TYPE;
    }

    /**
     * Provider layouts are copied into a TreeMap, so provider headers are ordered by ascending
     * view type, not by the provider's map order; a null map gives no headers.
     */
    private Map<Integer, Integer> currentHeaderLayouts() {
        if (headLayoutProvider != null) {
            Map<Integer, Integer> layouts = headLayoutProvider.getHeadLayouts();
            return layouts == null ? new TreeMap<Integer, Integer>() : new TreeMap<Integer, Integer>(layouts);
        }
        return headerLayouts;
    }

    /**
     * Header position i reads element i of this list; without a provider, the map values come in
     * insertion order and so line up with the header keys.
     */
    private List currentHeaderData() {
        if (headLayoutProvider != null) {
            List data = headLayoutProvider.getHeadItems();
            return data == null ? new ArrayList() : data;
        }
        return new ArrayList<Object>(headerData.values());
    }

    public int getHeaderCount() {
        return currentHeaderLayouts().size();
    }

    public boolean isHeaderPosition(int position) {
        return position >= 0 && position < getHeaderCount();
    }

    @Override
    public boolean isFooterPosition(int position) {
        // Footers take the positions right after the items: with 2 headers, 5 items and 1 footer,
        // only position 7 is a footer.
        int start = getHeaderCount() + items.size();
        return position >= start && position < start + footerLayouts.size();
    }

    @Override
    public int getItemCount() {
        return getHeaderCount() + items.size() + footerLayouts.size();
    }

    @Override
    public int getItemViewType(int position) {
        int headerCount = getHeaderCount();
        if (position < headerCount) {
            // A header's view type is the key at its index, e.g. keys {3, 8} give type 8 for
            // position 1; the key list is rebuilt on each call.
            return new ArrayList<Integer>(currentHeaderLayouts().keySet()).get(position);
        }
        if (isFooterPosition(position)) {
            return new ArrayList<Integer>(footerLayouts.keySet()).get(position - headerCount - items.size());
        }
        // Items start after the headers, so with 2 headers position 4 is item index 2.
        int index = position - headerCount;
        return getItemType(index, itemLayouts, items.get(index));
    }

    @Override
    public int getLayoutResId(int viewType) {
        // Lookup order is header, footer, item, then the default layout, so a view type present in
        // more than one map gets the header's layout.
        Integer layout = currentHeaderLayouts().get(viewType);
        if (layout == null) {
            layout = footerLayouts.get(viewType);
        }
        if (layout == null) {
            layout = itemLayouts.get(viewType);
        }
        return layout == null ? layoutRes : layout;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBindingViewHolder holder = new DataBindingViewHolder(DataBindingUtil.inflate(inflater,
                getLayoutResId(viewType), parent, false));
        // Only the latest holder per view type is kept, since many rows share a type.
        holders.put(viewType, holder);
        if (footerLayouts.containsKey(viewType)) {
            footHolders.put(viewType, holder);
        }
        return holder;
    }

    @Override
    public void bindHolder(DataBindingViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        int headerCount = getHeaderCount();
        int viewType = getItemViewType(position);
        // The presenter from setPresenter wins over itemClickListener; header rows further prefer
        // headerPresenter.
        Object rowPresenter = presenter != null ? presenter : itemClickListener;
        if (position < headerCount) {
            List data = currentHeaderData();
            if (headerPresenter != null) {
                rowPresenter = headerPresenter;
            }
            if (rowPresenter != null) {
                binding.setVariable(BR.presenter, rowPresenter);
            }
            binding.setVariable(BR.itemPosition, position);
            // Header data shorter than the header count leaves the row's data variable unset
            // rather than failing.
            if (position < data.size()) {
                binding.setVariable(BR.itemData, data.get(position));
            }
            if (headerBinder != null) {
                headerBinder.bindItem(holder, position, viewType, data);
            }
        } else if (isFooterPosition(position)) {
            currentHolder = holder;
            // Footer data is read by insertion order, the same order as the footerLayouts keys
            // that gave the view type.
            List data = new ArrayList<Object>(footerDatas.values());
            int index = position - headerCount - items.size();
            if (rowPresenter != null) {
                binding.setVariable(BR.presenter, rowPresenter);
            }
            binding.setVariable(BR.itemPosition, position);
            // A footer added with null data keeps whatever data variable the binding already
            // holds.
            if (data.get(index) != null) {
                binding.setVariable(BR.itemData, data.get(index));
            }
            if (footerBindListener != null) {
                footerBindListener.onBindFooter(holder, index, viewType, data);
            }
        } else {
            int index = position - headerCount;
            if (rowPresenter != null) {
                binding.setVariable(BR.presenter, rowPresenter);
            }
            binding.setVariable(BR.itemPosition, position);
            if (itemBindListener != null) {
                // The listener runs before the data variable is set and gets the whole item list
                // with the item index, not the adapter position.
                itemBindListener.onBindItem(holder, index, viewType, items);
            }
            binding.setVariable(BR.itemData, items.get(index));
            boundBindings.add(binding);
        }
        // Applies the variables to the views now, so a recycled row does not show its old data for
        // a frame.
        binding.executePendingBindings();
    }

    /**
     * A header of an existing view type is replaced; headers set here have no effect while a
     * HeadLayoutProvider is set.
     */
    public void setHeader(int viewType, int layout, Object data) {
        headerLayouts.put(viewType, layout);
        headerData.put(viewType, data);
        notifyDataSetChanged();
    }

    public void addHeader(int viewType, int layout, Object data) {
        setHeader(viewType, layout, data);
    }

    public void addHeaderView(int viewType, int layout, Object data) {
        setHeader(viewType, layout, data);
    }

    public void setViewLayout(int viewType, int layout, Object data) {
        setHeader(viewType, layout, data);
    }

    public void setHeadLayoutProvider(HeadLayoutProvider provider) {
        this.headLayoutProvider = provider;
        notifyDataSetChanged();
    }

    @Override
    public void setFooter(int footerType, int footerLayoutId, Object footerData) {
        // Footer state goes to the base class and to this adapter's own maps; the code here counts
        // and binds footers from its own maps.
        super.setFooter(footerType, footerLayoutId, footerData);
        addFooter(footerType, footerLayoutId, footerData);
    }

    public void addFooter(int viewType, int layout, Object data) {
        footerLayouts.put(viewType, layout);
        footerDatas.put(viewType, data);
        notifyDataSetChanged();
    }

    public void addFooterView(int viewType, int layout, Object data) {
        addFooter(viewType, layout, data);
    }

    public HashMap<Integer, DataBindingViewHolder> getFootHolders() {
        return footHolders;
    }

    public HashMap<Integer, DataBindingViewHolder> getHolderMap() {
        return holders;
    }

    /**
     * Rebinds the footer row of the given view type.
     */
    public void updateFooter(int viewType) {
        // The footer index is its insertion order: the second footer, with 2 headers and 5 items,
        // refreshes position 8. An unknown type is ignored.
        int index = new ArrayList<Integer>(footerLayouts.keySet()).indexOf(viewType);
        if (index >= 0) {
            notifyItemChanged(getHeaderCount() + items.size() + index);
        }
    }

    public void setViewLayout(int viewType, int layout) {
        // No notify here: rows already created keep the layout they were inflated with.
        itemLayouts.put(viewType, layout);
    }

    public void addItemType(int viewType, int layout) {
        itemLayouts.put(viewType, layout);
    }

    public void registerLayout(int viewType, int layout) {
        itemLayouts.put(viewType, layout);
    }

    public void setLayouts(Map<Integer, Integer> layouts) {
        itemLayouts.putAll(layouts);
    }

    public void setItemLayouts(Map<Integer, Integer> layouts) {
        itemLayouts.putAll(layouts);
    }

    public void setItemBinder(ItemBinder binder) {
        this.headerBinder = binder;
    }

    public void setHeaderBinder(ItemBinder binder) {
        this.headerBinder = binder;
    }

    public void setHeadBinder(ItemBinder binder) {
        this.headerBinder = binder;
    }

    public void setHeaderBindListener(ItemBinder binder) {
        this.headerBinder = binder;
    }

    public void setPresenter(Object presenter) {
        this.presenter = presenter;
    }

    public void bindPresenter(Object presenter) {
        this.presenter = presenter;
    }

    public void setEventHandler(Object presenter) {
        this.presenter = presenter;
    }

    public void setOnHeaderClickListener(Object presenter) {
        this.headerPresenter = presenter;
    }

    public void appendData(List<T> data) {
        appendItems(data);
    }

    /**
     * A header's listener is handed over the way its callers do it, appendItem(this), after setHeader.
     */
    @Override
    public void appendItem(T item) {
        if (item instanceof ItemClickListener) {
            setOnHeaderClickListener(item);
        } else {
            super.appendItem(item);
        }
    }

    public void addGroup(T item) {
        addItem(item);
    }

    /**
     * Binds a header row; items are the data of all header rows, indexed by header position.
     */
    public interface ItemBinder<T> {
        void bindItem(DataBindingViewHolder holder, int position, int viewType, List<T> items);
    }

    /**
     * Binds a footer row; items are the data of all footer rows.
     */
    public interface FootBinder<T> {
        void onBindFooter(DataBindingViewHolder holder, int position, int viewType, List<T> items);
    }

    /**
     * Supplies the header rows: layouts by view type (in view type order) and their data.
     */
    public interface HeadLayoutProvider<T> {
        Map<Integer, Integer> getHeadLayouts();

        List<T> getHeadItems();
    }
}
