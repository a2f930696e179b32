/*
 * Shows a grid of chosen images followed by an add tile, lets the user pick up to 9 images through
 * ImagePicker, and keeps two parallel lists in step: imgPaths holds the file paths and pojos holds
 * the adapter items. Tapping the add tile replaces the whole selection with the picker's result.
 * Tapping an image opens BigImagePagerActivity at that index. Deleting an item removes the same
 * index from both lists and pushes the remaining paths back to the picker. Callers read the result
 * through getImgPaths or getUploadImgPojos, and picker results only arrive if the host passes them
 * to onActivityResult.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.MultiPicChoosePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageInfoUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.MultiPicItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ViewMultiPicChooseBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;

import java.util.ArrayList;
import java.util.List;

public class MultiPicChooseView extends BaseCustomView implements ItemClickListener<MultiPicChoosePojo>, BaseDataBindingAdapter.OnBindItemListener<MultiPicChoosePojo> {
    private ViewMultiPicChooseBinding binding;
    private SimpleBindingAdapter adapter;
    /**
     * Adapter items: image items (type 1) sit before whatever getAddPojo supplied, so an image
     * item's position equals its index in imgPaths. The image click, delete and pager code all
     * rely on this alignment.
     */
    private List<MultiPicChoosePojo> pojos;
    private ImagePicker imagePicker;
    /**
     * Current selection. Each pick result replaces it, and it is the same list that getImgPaths
     * hands out and the pager receives.
     */
    private ArrayList<String> imgPaths = new ArrayList<>();
    private AppCompatActivity activity;
    private List<ImageView> imageViews=new ArrayList<>();
    /**
     * Used only as an offset: the picker is asked for 11-2 = 9 images, and the copy loop stops
     * once 9 paths are held.
     */
    public static final int MAX_PIC_COUNT=11;
    public MultiPicChooseView(Context context) {
        super(context);
    }

    public MultiPicChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.view_multi_pic_choose;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (ViewMultiPicChooseBinding) binding;
        pojos = MultiPicChoosePojo.getAddPojo();
        adapter = new SimpleBindingAdapter(context, pojos, R.layout.item_multi_pic_choose);
        adapter.setFooterBindListener(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false);
        this.binding.setLayoutManager(gridLayoutManager);
        this.binding.setAdapter(adapter);
        adapter.setItemBindListener(this);
        // The context must be an AppCompatActivity, otherwise this cast throws while the view is
        // being inflated.
        imagePicker = ImagePicker.from((AppCompatActivity) context);
    }

    @Override
    protected void initData(Context context) {

    }

    @Override
    protected void initView(Context context) {


    }

    @Override
    public void onItemClick(int i, MultiPicChoosePojo item) {
        switch (item.type) {
            case 0:
                //点击添加
                imagePicker.pickImages(MAX_PIC_COUNT-2, true, false, (FragmentActivity) mContext, new FileSelectCallback() {
                    @Override
                    public void onStringsSelected(List<String> pojos) {
                        // A null or empty result leaves the current paths and items as they were.
                        if (pojos == null || pojos.size()==0)
                            return;
                        imgPaths.clear();
                        MultiPicChooseView.this.pojos.clear();
                        // Starts from a fresh list from getAddPojo, which discards the earlier
                        // image items. The adapter only receives this new list at the setItems
                        // call.
                        MultiPicChooseView.this.pojos = MultiPicChoosePojo.getAddPojo();
                        for (String info : pojos) {
                            // The check runs before each add. With sizes 0 to 8 the path is added,
                            // and at size 9 the loop breaks, so at most 9 are kept even if the
                            // picker returns more.
                            if (imgPaths.size() > MAX_PIC_COUNT-3)//图片数超过9张就不再添加了
                                break;
                            // Every path and item is inserted at the front of its list. Picker
                            // order A, B, C therefore becomes C, B, A in both lists, and their
                            // indices stay matched.
                            imgPaths.add(0, info);
                            MultiPicChoosePojo pojo = new MultiPicChoosePojo();
                            pojo.imgUrlString = info;
                            pojo.type = 1;
                            int position = MultiPicChooseView.this.pojos.size();
                            MultiPicChooseView.this.pojos.add(0, pojo);
                        }
                        MultiPicChoosePojo pojo = getPojo();
                        // Hides the add tile once 11-2 = 9 paths are held.
                        if (imgPaths.size() >= MAX_PIC_COUNT-2) {
                            pojo.setVisiable(false);
                        } else {
                            pojo.setVisiable(true);
                        }
                        adapter.setItems(MultiPicChooseView.this.pojos);
                    }
                });
                break;
        }
    }

    /**
     * Only image items (type 1) react to a tap. The index i is the pager's start position in
     * imgPaths, which is valid because image items precede the add tile. mContext must be an
     * Activity.
     */
    public void onImageClick(View view, int i, MultiPicChoosePojo item) {
        final Activity activity = (Activity) mContext;
        switch (item.type) {
            case 1:
                BigImagePagerActivity.start(activity, imgPaths, i);
                break;
        }

    }

    /**
     * Removes the same index i from the path list and from the adapter, then syncs the picker's
     * selection with the remaining paths.
     */
    public void onItemDelete(int i, MultiPicChoosePojo item) {
        imgPaths.remove(i);
        adapter.removeItem(i);
        imagePicker.setSelectedPaths(imgPaths);
    }

    /**
     * Returns the live list itself, so changes made by the caller show up in this view's state.
     */
    public ArrayList<String> getImgPaths() {
        ArrayList<String> uploadPicPojo=new ArrayList<>();
        return imgPaths;
    }
    /**
     * Builds one upload object per path through ImageInfoUtils, in the same order as imgPaths.
     */
    public ArrayList<UploadImgPojo> getUploadImgPojos(){
        ArrayList<UploadImgPojo> pojos=new ArrayList<>();
        for (String path:imgPaths){
            pojos.add(ImageInfoUtils.createUploadPojo(path));
        }
        return pojos;
    }

    /**
     * Returns the first item of type 0, which the pick callback uses as the add tile, or null if
     * there is none.
     */
    public MultiPicChoosePojo getPojo() {
        for (MultiPicChoosePojo pojo : pojos) {
            if (pojo.type == 0) {
                return pojo;
            }
        }
        return null;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This is a no-op until bindAttributes has created imagePicker.
        if (imagePicker != null)
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
    }

    @Override
    public void onBindItem(DataBindingViewHolder holder, int i, int type, List<MultiPicChoosePojo> list) {
        // Adds the ImageView of each bound image item to imageViews. Nothing removes entries, so
        // every rebind adds another one.
        MultiPicChoosePojo pojo=list.get(i);
        if (pojo.type==1){
            MultiPicItemBinding mBinding=(MultiPicItemBinding)holder.getBinding();
            imageViews.add(mBinding.imageView);
        }

    }

    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }
}
