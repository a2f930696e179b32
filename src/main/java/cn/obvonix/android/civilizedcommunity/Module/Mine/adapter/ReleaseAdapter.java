/*
 * Fits a list of releases into BaseRecyclerAdapter2's section scheme as a single section whose
 * items are the releases. The constructor copies the given list; item rows are SlidingHolder views
 * inflated from item_myrelease, binding sets their content width, and the section header bind does
 * nothing. The protected create and bind methods are hooks a subclass can override.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.adapter.holder.CmntyHolder;
import cn.obvonix.android.civilizedcommunity.Module.Right.adapter.holder.SlidingHolder;
import cn.obvonix.android.civilizedcommunity.Widget.adapter.BaseRecyclerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class ReleaseAdapter extends BaseRecyclerAdapter2 {
    private Context context;
    private ReleaseCallback listener;
    private List<MyReleasePojo> releases = new ArrayList<>();
    private final int viewType;

    public ReleaseAdapter(Context context, List<MyReleasePojo> releases, int viewType, ReleaseCallback listener) {
        this.listener = listener;
        this.context = context;
        this.viewType = viewType;
        this.releases.clear();
        this.releases.addAll(releases);
    }

    @Override
    protected int getSectionCount() {
        // One section, so every item belongs to section 0 and that section holds releases.size()
        // items.
        return 1;
    }

    @Override
    protected int getItemCountForSection(int section) {

        return releases.size();
    }

    @Override
    protected void onBindSectionHeaderViewHolder(RecyclerView.ViewHolder holder, int section) {
        // Headers passed here must be CmntyHolder and items SlidingHolder, or these casts throw
        // ClassCastException.
        bindSectionHeader((CmntyHolder) holder, section);
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int section, int itemPosition) {
        bindReleaseItem((SlidingHolder) holder, section, itemPosition);
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return createReleaseHolder(parent, viewType);
    }

    protected SlidingHolder createReleaseHolder(ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_myrelease, parent, false);
        return new SlidingHolder(root);
    }

    protected void bindSectionHeader(CmntyHolder holder, int section) {

    }

    protected void bindReleaseItem(SlidingHolder holder, int section, int itemPosition) {
        // Stretches the content layout to the full screen width in pixels, set at bind time before
        // the row is laid out.
        holder.binding.layoutContent.getLayoutParams().width = ScreenUtils.getScreenWidth(context);

    }

    /**
     * Callback that carries an aid and an avatar for a selected release, stored in listener.
     */
    public interface ReleaseCallback {
        void onSelect(int aid, String avatar);
    }

}
