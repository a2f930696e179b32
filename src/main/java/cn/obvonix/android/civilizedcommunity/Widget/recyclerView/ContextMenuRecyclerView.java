/*
 * Lets a context menu opened from a list row know which row it came from. When a child asks to
 * show its context menu, showContextMenuForChild copies the child's view tag into one shared
 * RecyclerMenuInfo, but only if that tag is a ContextMenuInfo. It then defers to the normal
 * handling, which reads the menu info back through getContextMenuInfo. A child without such a tag
 * leaves whatever tag was stored before.
 */
package cn.obvonix.android.civilizedcommunity.Widget.recyclerView;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ContextMenu;
import android.view.View;

/**
 * Description: 注册上下文菜单item，点击显示item请定义带上ContextMenuInfo
 *
 */
public class ContextMenuRecyclerView extends RecyclerView {
    private final static String TAG = "ContextMenuRecyclerView";

    public ContextMenuRecyclerView(Context context) {
        super(context);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContextMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return menuInfo;
    }

    /**
     * One instance is reused for every menu, so each qualifying request overwrites its tag.
     */
    private RecyclerMenuInfo menuInfo = new RecyclerMenuInfo();

    @Override
    public boolean showContextMenuForChild(View originalView) {
        Log.d(TAG, "showContextMenuForChild");
        Object tag = originalView.getTag();
        if (tag instanceof ContextMenuInfo) {
            menuInfo.tag = (ContextMenuInfo) tag;
        }
        return super.showContextMenuForChild(originalView);
    }

    public static class RecyclerMenuInfo implements ContextMenu.ContextMenuInfo {
        public ContextMenuInfo tag;
    }

    /**
     * Rows set this as their view tag so the menu handler receives their position and data.
     */
    public static class ContextMenuInfo {
        public final int position;
        public final Object data;

        public ContextMenuInfo(int position, Object data) {
            this.position = position;
            this.data = data;
        }
    }
}
