/*
 * Manages a merchant's picture grid, adding pictures by upload and removing them by server delete.
 * The TYPE extra picks the source: type 1 shows paths from the "img" extra, and any other type
 * reads a BusinessDetailsPojo from "POJO" and lists its image URLs. Adding runs onAddClicked, the
 * picker callback, addImages, uploadImages (Qiniu) and then postImages, which records the returned
 * ids in images. Removing runs onImageRemoved, urlFindId, deleteImage and then removeImage.
 * selectedImages holds what the grid shows, images maps those strings to server ids, and
 * pendingImages and imageId carry state from one request step to the next.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.presenter;

import android.content.Intent;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SendMomentImagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.Business.contract.BusinessPictureContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.image.adapter.ImageGridAdapter;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessPictureBinding;

import com.alibaba.fastjson.JSONArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BusinessImagePage extends BusinessPictureContract.BusinessPicturePresenter<BusinessDetailsPojo, BusinessPictureBinding> implements ImageGridAdapter.OnImageActionListener {

    /**
     * Created on each add tap and kept so that onActivityResult can forward the picker result. It
     * is null until the first tap.
     */
    private ImagePicker imagePicker;
    private ImageGridAdapter adapter;
    /**
     * Holds the url and imgid pairs. It is the same list object as detail.imgs, so entries added
     * or removed here change that list too. urlFindId searches it to turn a grid string into a
     * server id.
     */
    private List<BusinessDetailsPojo.CommerImageItem> images;
    private BusinessDetailsPojo detail;
    private String adId;
    /**
     * Comes from the TYPE extra and is -1 when that extra is absent. Only the value 1 selects the
     * path-list mode.
     */
    public int type;
    /**
     * Id of the image being deleted. onImageRemoved sets it just before deleteImage, whose request
     * parameters read it.
     */
    private String imageId;
    /**
     * The batch of local paths currently being uploaded. postImages pairs the i-th returned id
     * with the i-th entry.
     */
    private List<String> pendingImages = new ArrayList<>();
    /**
     * Holds the strings the grid shows, both existing URLs and newly added local paths. Type 1
     * replaces the initial empty list with the intent's list.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(BusinessDetailsPojo businessDetailsPojo) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setup(data.toolbar, activity);
        adId = activity.getIntent().getStringExtra("ADID");
        type = activity.getIntent().getIntExtra("TYPE", -1);
        if(type == 1) {
            // In type 1 detail and images are not set, and the grid shows only the passed paths.
            selectedImages = activity.getIntent().getStringArrayListExtra("img");
        }else{
        // Any type other than 1 needs the POJO extra, and its image list is used directly as
        // images.
        detail = (BusinessDetailsPojo) activity.getIntent().getSerializableExtra("POJO");
        images = detail.imgs;

        // Copies each URL into the grid list, so grid strings and images entries match by equals,
        // which urlFindId relies on.
        for (BusinessDetailsPojo.CommerImageItem item : images) {
            selectedImages.add(item.url);
        }}
        // The adapter receives the mode and this presenter as its listener for add and remove
        // actions.
        adapter = new ImageGridAdapter(context,type,this);
        if(type == 1){
            adapter.setImages(selectedImages);
        }else
        adapter.setImages(selectedImages, selectedImages.size());
        data.setBusiness(this);
        data.recyclerView.setAdapter(adapter);
        // Lays the pictures out in 4 vertical staggered columns.
        data.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * The total is capped at 8. For example, 5 existing plus 4 picked is 9, so the batch is
     * rejected with a toast. If any picked path is already listed, the method returns before
     * anything is added, so the grid is not refreshed and nothing is uploaded.
     */
    private void addImages(List<String> images) {
        if (images.size() + selectedImages.size() <= 8) {
            for (String string : images) {
                if (selectedImages.contains(string)) return;
            }
            for (String string : images) {
                if (selectedImages.size() > 8) break;
                selectedImages.add(string);
            }
            // The grid is refreshed before the upload starts, so new paths appear at once. Only
            // the new batch is uploaded.
            adapter.setImages(selectedImages, selectedImages.size());
            uploadImages(images);
        } else {
            ToastUtils.show("最多选八张图片");
        }
    }

    private void uploadImages(List<String> images) {
        // Keeps the same list passed in, not a copy, for postImages to pair with the returned ids.
        pendingImages = images;
        // The loading dialog is dismissed in onUploadFinished.
        showLoadingDialog();
        QiniuUploader.uploadImages(images, "business", new UploadCallback() {
            @Override
            public void onUploadSuccess(List<String> urls) {
                super.onUploadSuccess(urls);
                Logger2.info("成功");
                Map<String, Object> params = new HashMap<>();
                params.put("bizid", adId);
                // The uploaded URLs, not the local paths, are sent. Their order numbers come from
                // the current size of selectedImages.
                params.put("imgs", JSONArray.toJSON(buildImagePojos(urls)));
                // Builds the list a second time only for the log. selectedImages has not changed,
                // so the orders are the same.
                Logger2.debug("order" + String.valueOf(buildImagePojos(urls)));
                postImages(params);

            }

            @Override
            public void onUploadFinished() {
                super.onUploadFinished();
                dismissLoadingDialog();
                // Shows the failure toast without any condition whenever the uploader invokes this
                // callback.
                ToastUtils.show("上传图片失败,请重新上传");
            }
        });
    }


    /**
     * Orders are computed after addImages has already appended the new paths. For example, 3
     * existing plus 2 new gives size 5, so the orders are 4 and 5. Orders start at 1 only when the
     * list was empty before the batch.
     */
    private List<SendMomentImagePojo> buildImagePojos(List<String> fileNames) {
        List<SendMomentImagePojo> imagePojos = new ArrayList<>();
        for (int i = 0; i < fileNames.size(); i++) {
            SendMomentImagePojo pojo = new SendMomentImagePojo();
            pojo.url = fileNames.get(i);
            // This branch takes the else path only when the grid list is empty.
            if (selectedImages.size() > 0)
                pojo.order = selectedImages.size() - fileNames.size() + i + 1;
            else
                pojo.order = i + 1;
            imagePojos.add(pojo);
        }
        return imagePojos;
    }


    /**
     * A successful response shows a toast and adds the new images, under the paths the grid shows,
     * with their ids to images, so they can be deleted.
     */
    private void postImages(final Map<String, Object> param) {
        // Request 180 with request type 2. The SendMomentImagePojo response carries the new image
        // ids in imgs.
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Commercial/PostAddCommercialImage";
            }

            @Override
            public Class getResponseClass() {
                return SendMomentImagePojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 180;
            }

            @Override
            public Object getRawParams() {
                return param;
            }
        }, new ResponseCallback<SendMomentImagePojo>() {
            @Override
            public void onSuccess(SendMomentImagePojo response, int requestId) {
                ToastUtils.show("设置成功");
                for (int i = 0; i < response.imgs.size(); i++) {
                    // CommerImageItem is an inner class of BusinessDetailsPojo, so each instance
                    // is created through the detail object.
                    BusinessDetailsPojo.CommerImageItem item = detail.new CommerImageItem();
                    item.imgid = response.imgs.get(i).imgid;
                    // Pairs ids and paths by position, so the response must list ids in the same
                    // order as the uploaded batch. For example, id 0 goes with the first picked
                    // path.
                    item.url = pendingImages.get(i);
                    images.add(item);
                }
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                // On error the new paths stay in the grid, but they get no entry in images, so
                // urlFindId later returns "" for them.
                view.onTextReady(errorMsg);
            }
        });


    }

    /**
     * Sends request 181 with bizid and imageId. A successful response removes the string locally,
     * and an error leaves the grid unchanged.
     */
    private void deleteImage(final String url) {
        RequestHelper.execute(activity, new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://api.service.example/api/app/Commercial/PostDeleteCommercialImage";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getRequestId() {
                return 181;
            }

            @Override
            public Object getRawParams() {
                Map<String, String> params = new HashMap<>();
                params.put("bizid", adId);
                // The value set by onImageRemoved. It is "" when the string had no known id.
                params.put("imgid", imageId);
                return params;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int requestId) {
                ToastUtils.show("删除成功");
                // Local removal happens only after the server confirms the delete.
                removeImage(url);
            }

            @Override
            public void onErrorMessage(String errorMsg) {
                view.onTextReady(errorMsg);
            }
        });
    }

    @Override
    public void onAddClicked() {
        // A new picker is built on each tap and replaces the old one, so onActivityResult always
        // forwards to the latest picker.
        imagePicker = ImagePicker.from(activity);
        // Always asks for up to 8 pictures, whatever is already shown. addImages enforces the
        // limit on the combined total.
        imagePicker.pickImages(8, activity, new FileSelectCallback() {
            @Override
            public void onStringsSelected(List<String> strings) {
                super.onStringsSelected(strings);
                addImages(strings);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Before the first add tap there is no picker, and only super handles the result.
        if (imagePicker != null) {
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onImageRemoved(String url) {
        // The id is looked up before the request is built, because the request parameters read
        // imageId.
        imageId = urlFindId(url);
        deleteImage(url);
    }


    /**
     * Returns the imgid of the first entry whose url equals the string, or "" if none does.
     */
    private String urlFindId(String url) {
        for (int i = 0; i < images.size(); i++) {
            if (images.get(i).url.equals(url)) {
                return images.get(i).imgid;
            }
        }
        return "";
    }


    private void removeImage(String url) {
        // List.remove(Object) drops only the first equal string from the grid list.
        selectedImages.remove(url);
        try {

            // Iterates backwards so that removing an entry does not shift the indices still to be
            // visited. Every entry with a matching url is removed.
            for (int i = images.size() - 1; i >= 0; i--) {
                if (images.get(i).url.equals(url)) {
                    images.remove(i);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Refreshes the grid after both lists have changed.
        adapter.notifyDataSetChanged();
    }
}
