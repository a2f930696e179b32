/*
 * Grid adapter over image path strings with two behaviours. Mode 1 shows images only and opens a
 * full-screen pager on tap. Any other mode also opens the pager, shows a delete icon after a long
 * press, and adds a trailing add cell while imageCount is below 8. Adds and deletions are reported
 * to an OnImageActionListener. imageCount comes from setImages(list, cnt) and goes down by one on
 * each delete; together with the item count, it decides whether the add cell appears and when the
 * count is capped at 8.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.image.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAddImageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemContentImageEightBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public class ImageGridAdapter extends BaseRecyclerAdapter {

    /**
     * Only the value 1 is checked; every other value gives the editable grid.
     */
    private int mode = 0;
    /**
     * The single-argument setImages leaves this unchanged, so the add cell follows the last count
     * that was set.
     */
    private int imageCount = 0;   //重新编辑的已有图片数量
    private OnImageActionListener listener;

    public ImageGridAdapter(Context context, int mode, OnImageActionListener listener) {
        super(context);
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TYPE_IMAGE gets the add-button holder.
        return (viewType == ViewType.TYPE_IMAGE) ?
                new ImageGridAdapter.ImageViewHolder(inflater.inflate(R.layout.item_content_image_eight, parent, false)) :
                new AddImageViewHolder(inflater.inflate(R.layout.item_add_image, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            final ImageViewHolder imageHolder = (ImageViewHolder) holder;
            // The cast means items must hold only String paths.
            final String path = (String) items.get(position);
            if (mode == 1) {    //查看模式
                GlideImageLoader.loadUrlWithAspectRatio(context, imageHolder.binding.ivPhoto, path);
                imageHolder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The pager gets the whole items list and the tapped position, which was
                        // fixed when the cell was bound.
                        BigImagePagerActivity.start((Activity) context, items, position);
                    }
                });
            } else {    //编辑模式
                GlideImageLoader.loadUrlWithAspectRatio(context,imageHolder.binding.ivPhoto, path );
                // The icon is hidden on every bind, so a recycled holder does not keep an icon
                // that an earlier long press revealed.
                imageHolder.binding.ivDelete.setVisibility(View.GONE);
                imageHolder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BigImagePagerActivity.start((Activity) context, items, position);
                    }
                });
                // A long press only reveals the delete icon. Returning true consumes it,
                // so the tap handler does not run on release.
                imageHolder.binding.ivPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        imageHolder.binding.ivDelete.setVisibility(View.VISIBLE);
                        return true;
                    }
                });
                imageHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is told before the item is removed from items, so a
                        // listener must be set before any delete. The decrement can bring the add
                        // cell back; see getItemCount.
                        listener.onImageRemoved(path);
                        removeItem(path);
                        imageCount--;
                    }
                });
            }

        } else if (holder instanceof AddImageViewHolder) {
            ((AddImageViewHolder) holder).binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAddClicked();
                }
            });
        }
    }

    /**
     * Sets the existing-image count along with the list, which decides whether the add cell
     * appears.
     */
    public void setImages(List<String> imsagePaths, int cnt) {
        this.imageCount = cnt;
        this.items.clear();
        this.items.addAll(imsagePaths);
        this.notifyDataSetChanged();
    }


    public void setImages(List<String> imsagePaths) {
        this.items.clear();
        this.items.addAll(imsagePaths);
        this.notifyDataSetChanged();
    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemViewType(int position) {
//        如果当前是查看内容模式，没有添加按钮，否则动态判断
        if (mode == 1) {
            return ViewType.TYPE_IMAGE;
        }
        // Example: edit mode, 3 items, imageCount 3. getItemCount is 4, so position 3 is the add
        // cell and positions 0 to 2 are images. With imageCount 8 there is no add cell.
        if (items.size() >= 0 && position == getItemCount() - 1 && imageCount < 8) {
            return ViewType.TYPE_ADD;
        } else {
            return ViewType.TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        // In mode 1 the count is just the items. Otherwise it is items plus one add cell while
        // imageCount is below 8, and a fixed 8 once the count reaches 8. Example: deleting one
        // image when imageCount is 8 drops it to 7, which switches the count back to items.size()
        // + 1.
        return mode == 1 ? this.items.size() : ((imageCount < 8) ? this.items.size() + 1 : 8);
    }

    /**
     * Callbacks from the editable grid: onAddClicked for the add cell, and onImageRemoved with the
     * path before it is removed.
     */
    public interface OnImageActionListener {
        void onAddClicked();

        void onImageRemoved(String imagePath);
    }

    /**
     * The view-type values that getItemViewType returns and onCreateViewHolder checks.
     */
    public class ViewType {
        public static final int TYPE_IMAGE = 1;
        public static final int TYPE_ADD = 2;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemContentImageEightBinding binding;
        ImageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class AddImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemAddImageBinding binding;
        AddImageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
