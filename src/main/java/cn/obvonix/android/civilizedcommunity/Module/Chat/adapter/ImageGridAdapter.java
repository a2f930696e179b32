/*
 * Grid adapter for picked image paths, with an extra add cell at the end while fewer than 9 images
 * are counted. setImages replaces the paths and sets maxCount, and getItemCount and
 * getItemViewType both use maxCount to decide whether the trailing add position exists. Tapping an
 * image opens a full-screen pager at that index, and tapping delete tells the listener, removes
 * the path and lowers maxCount. The add cell only forwards its tap to the listener, which is
 * expected to supply new images through setImages.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.adapter;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAddImageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemContentImageBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;

import java.util.List;

public class ImageGridAdapter extends BaseRecyclerAdapter {
    private ImageActionListener actionListener;
    /**
     * The count the caller reports as in use, not items.size(): setImages sets it, each delete
     * lowers it by one, and at 9 or more the add cell disappears.
     */
    private int maxCount;

    public ImageGridAdapter(Context context, ImageActionListener listener) {
        super(context);
        this.actionListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ImageViewType.VIEW_TYPE_IMAGE) {
            return new ImageViewHolder(inflater.inflate(R.layout.item_content_image, parent, false));
        } else {
            return new AddViewHolder(inflater.inflate(R.layout.item_add_image, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ImageViewHolder) {
            ImageViewHolder imageHolder = (ImageViewHolder) holder;
            final String path = (String) items.get(position);

            // GIF paths load as local files, and all other paths go through the aspect-ratio
            // loader.
            if (ImageUtils2.isGifFile(path)) {
                GlideImageLoader.loadLocalFile(imageHolder.binding.ivPhoto, path);
            } else {
                GlideImageLoader.loadUrlWithAspectRatio(context, imageHolder.binding.ivPhoto, path);
            }


            imageHolder.binding.ivPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The pager gets the whole items list and the tapped index, and the cast
                    // requires the adapter's context to be an Activity.
                    BigImagePagerActivity.startWithType((Activity) context, items, position);
                }
            });

            imageHolder.binding.ivDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener hears the path before it leaves items, and the decrement lets
                    // the add cell come back once the count drops below 9.
                    actionListener.onDeleteClick(path);
                    removeItem(path);
                    maxCount--;
                }
            });


        } else if (holder instanceof AddViewHolder) {
            AddViewHolder addHolder = (AddViewHolder) holder;
            addHolder.binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the tap is forwarded, and choosing images is left to the listener.
                    actionListener.onAddClick();
                }
            });
        }
    }


    public void setImages(List<String> list, int count) {
        // count is stored as given, not taken from list.size(), and the old paths are replaced,
        // not appended to.
        maxCount = count;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public void setActionListener(ImageActionListener listener) {
        this.actionListener = listener;
    }


    @Override
    public int getItemViewType(int position) {
        // Example: with maxCount 3 and three paths, getItemCount is 4 and position 3 is the add
        // cell; with maxCount 9 there is no extra position, so every row is an image.
        if (items.size() >= 0 && position == getItemCount() - 1 && maxCount < 9) {
            return ImageViewType.VIEW_TYPE_ADD;

        } else {
            return ImageViewType.VIEW_TYPE_IMAGE;
        }
    }

    @Override
    public int getItemCount() {
        // The +1 is the add cell, present only while maxCount is below 9.
        return maxCount >= 9 ? items.size() : items.size() + 1;
    }

    /**
     * @ClassName: ImageViewType
     * @Description: Item 类型
     */
    public class ImageViewType {
        public static final int VIEW_TYPE_IMAGE = 1;
        public static final int VIEW_TYPE_ADD = 2;
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        private final ItemContentImageBinding binding;

        ImageViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    static class AddViewHolder extends RecyclerView.ViewHolder {
        private final ItemAddImageBinding binding;

        AddViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public interface ImageActionListener {
        void onAddClick();

        /**
         * Receives the path that is about to be removed from the grid.
         */
        void onDeleteClick(String path);
    }
}
