/*
 * A four-column grid whose cells are built in code and filled from a list of registered items,
 * shown in registration order. Registering an item appends it and refreshes the adapter; a tap
 * looks the item up by its position and calls that item's own listener with the id it was
 * registered with, not the position.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of extra input actions (picture, location...). Each cell holds an icon (R.id.image, drawn
 * as its background) over a label (R.id.text) and reports its item id to its listener.
 */
public class EaseChatExtendMenu extends GridView {

    /**
     * Order here is the display order: with four columns, a fifth item starts a second row.
     */
    private final List<MenuItem> items = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // convertView is always a cell this adapter built earlier, so the cast holds and only
            // the icon and label need rebinding.
            LinearLayout cell = (LinearLayout) convertView;
            if (cell == null) {
                Context context = parent.getContext();
                cell = new LinearLayout(context);
                cell.setOrientation(LinearLayout.VERTICAL);
                cell.setGravity(Gravity.CENTER_HORIZONTAL);
                // Icon side in pixels, truncated: 56 at density 2.0 gives 112, and at 1.5 gives
                // 84.
                int size = (int) (56 * context.getResources().getDisplayMetrics().density);
                ImageView image = new ImageView(context);
                image.setId(R.id.image);
                cell.addView(image, new LinearLayout.LayoutParams(size, size));
                TextView text = new TextView(context);
                text.setId(R.id.text);
                text.setGravity(Gravity.CENTER);
                cell.addView(text);
            }
            MenuItem item = items.get(position);
            // Setting the icon as the background stretches it to fill the fixed square.
            cell.findViewById(R.id.image).setBackgroundResource(item.icon);
            ((TextView) cell.findViewById(R.id.text)).setText(item.name);
            return cell;
        }
    };

    public EaseChatExtendMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        setAdapter(adapter);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MenuItem item = items.get(position);
                // Items registered with a null listener ignore taps.
                if (item.listener != null) {
                    item.listener.onItemClick(item.id, view);
                }
            }
        });
    }

    /**
     * Package-private and reached through EaseChatInputMenu.addExtendMenuItem;
     * notifyDataSetChanged makes a grid that is already shown pick up the new cell.
     */
    void registerMenuItem(String name, int icon, int id, ItemClickListener listener) {
        MenuItem item = new MenuItem();
        item.name = name;
        item.icon = icon;
        item.id = id;
        item.listener = listener;
        items.add(item);
        adapter.notifyDataSetChanged();
    }

    private static class MenuItem {
        String name;
        int icon;
        int id;
        ItemClickListener listener;
    }

    public interface ItemClickListener {
        void onItemClick(int itemId, View view);
    }
}
