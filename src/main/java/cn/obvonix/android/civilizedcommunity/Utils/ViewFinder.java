/*
 * Caches findViewById results per container in a SparseArray stored as the container's tag, so
 * repeated lookups of the same id skip the view-tree search.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.util.SparseArray;
import android.view.View;

public class ViewFinder {

    public static <T extends View> T findViewCached(View container, int viewId){
        // The container's tag must be either unset or this cache; any other tag object fails the
        // cast.
        SparseArray<View> viewCacheArray = (SparseArray<View>) container.getTag();
        if(viewCacheArray==null){
            viewCacheArray = new SparseArray<>();
            container.setTag(viewCacheArray);
        }
        View view = viewCacheArray.get(viewId);
        if(view == null){
            view = container.findViewById(viewId);
            viewCacheArray.put(viewId,view);
        }
        return (T)view;
    }
}
