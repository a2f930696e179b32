// Stand-in for com.lzy.widget's ExpandLinearLayoutManager (unserved): a vertical
// LinearLayoutManager whose RecyclerView, when wrap_content inside a scrolling parent, takes the
// full height of its items. RecyclerView 28 already measures a LinearLayoutManager that way
// (auto-measure), so nothing needs overriding.
package com.lzy.widget.manager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class ExpandLinearLayoutManager extends LinearLayoutManager {
    public ExpandLinearLayoutManager(Context context) {
        super(context);
    }
}
