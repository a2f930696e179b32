/*
 * Shows the signed-in user's own posts as a list under a profile header, and handles deleting a
 * post, opening one, starting a new one and replacing the header background. onCreate builds the
 * adapter and the header binder, then onMapResult hands the list request to data.recyclerView and
 * starts it, which is why onDataLoaded is empty. Deleting posts to ClearCircle and removes the row
 * only when the server agrees. Changing the background runs the picker, the upload and
 * PostBackGround in that order, and onActivityResult must forward picker results for that chain to
 * begin.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.info;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.MyReleasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.base.NoticeContract;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SelectImageDialog;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMyReleaseBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyReleaseItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyReleaseLayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReleasePresenter extends NoticeContract.BasePresenter<List<MyReleasePojo>, MyReleaseLayoutBinding> implements ItemClickListener<MyReleasePojo> {
    /**
     * Created in onCreate; the delete callback in clearCircle removes rows from it.
     */
    private RecyclerAdapter releaseAdapter;
    /**
     * Lets onRetry skip the refresh on its first call only.
     */
    private boolean isFirstLoad=true;
    /**
     * Null until onCreate, which is why onActivityResult checks it before forwarding.
     */
    private ImagePicker imagePicker;

    @Override
    protected View getContentView() {
        return data.recyclerView;
    }

    @Override
    public void onDataLoaded(List<MyReleasePojo> myReleasePojos) {

    }
    /**
     * position is the index captured when the row was bound, so the row removed is the one at that
     * index when the reply arrives.
     */
    private void clearCircle(String circleId, final int position){
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("circleid",circleId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Circle/ClearCircle";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 103;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                return jsonObject;
            }

            @Override
            public int getEntityType() {
                return 7;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo response, int entityType) {
                // A reply with issuccess false leaves the list unchanged and shows the failure
                // toast, while a transport error goes to view.onTextReady instead.
                if (response.issuccess){
                    releaseAdapter.removeItem(position);
                    // Rebinding every row after the removal also refreshes the position each
                    // delete listener captured, since rows below the deleted one move up by one.
                    releaseAdapter.notifyDataSetChanged();
                    showToast("删除成功!");
                }else{
                    showToast("删除失败!");
                }
            }

            @Override
            public void onErrorMessage(String message) {
                view.onTextReady(message);
            }
        });
    }
    @Override
    public void onMapResult(final Map<String, String> result) {
        super.onMapResult(result);
        // The list request goes to the recycler view instead of the presenter's own load;
        // startLoad comes after it so the load uses this configuration.
        data.recyclerView.setNetRequestNetConfig(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.community.example/api/app/Circle/GetUserCircleList";
            }

            @Override
            public Class getResponseClass() {
                return MyReleasePojo.class;
            }

            @Override
            public int getRequestId() {
                return 104;
            }

            @Override
            public int getPriority() {
                return 9;
            }

            @Override
            public int getCallbackType() {
                return 6;
            }

            @Override
            public Object getRawParams() {
                return result;
            }
        });
        data.recyclerView.startLoad();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar,activity);
        imagePicker = ImagePicker.from(activity);
        data.ivSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires login first; real-name auth is checked only for users who are not
                // service accounts, because of the short-circuit. The new post is tied to the
                // community name and id cached in AppCacheUtils.
                if (CommunityUtils.checkLogin(activity) &&
                        (CommunityUtils.getUserInfo().isservice ||
                        OwnerAuthUtils.checkRealNameAuth(activity))) {
                    SendMomentAct.start(activity,true,0,
                            AppCacheUtils.CmntyPrefs.getCmntyName(),AppCacheUtils.CmntyPrefs.getCmntyId());
                }
            }
        });
        Map<String,String> map = new HashMap<>();
        // guid and getguid both carry the current user's guid, and the list starts at page 1 with
        // 20 items per page.
        map.put("guid", CommunityUtils.getUserInfo().getGuid());
        map.put("pagesize",String.valueOf(20));
        map.put("pageindex",String.valueOf(1));
        map.put("getguid",CommunityUtils.getUserInfo().getGuid());
        map.put("type",String.valueOf(99));
        releaseAdapter = new RecyclerAdapter<MyReleasePojo>(activity,null,R.layout.item_myrelease);
        releaseAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MyReleasePojo>() {
            @Override
            public void onBindItem(DataBindingViewHolder holder, final int position, int itemViewType, List<MyReleasePojo> dataList) {
                MyReleaseItemBinding binding = (MyReleaseItemBinding)holder.getBinding();
                final MyReleasePojo myReleasePojo = dataList.get(position);
                binding.daysText.setText(String.valueOf(myReleasePojo.day));
                // For month 3 this shows 3月, and the count line below shows 共5张 for 5 images.
                binding.monthText.setText(String.valueOf(myReleasePojo.month)+"月");
                binding.addressText.setText(myReleasePojo.cmntyname);
                binding.countText.setText("共"+myReleasePojo.countimgs+"张");
                binding.contentText.setText(myReleasePojo.content);
                binding.typeText.setText(myReleasePojo.getTypeDesc());
                // The first image in listimg is the thumbnail; a post with no images shows the
                // ic_mrlg placeholder.
                if (myReleasePojo.listimg!=null && myReleasePojo.listimg.size()>0)
                    GlideImageLoader.loadUrlWithAspectRatio(context,binding.iconImage,myReleasePojo.listimg.get(0).img);
                else
                    binding.iconImage.setImageResource(R.mipmap.ic_mrlg);
                binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clearCircle(myReleasePojo.circleid,position);
                    }
                });
            }
        });
        // A single header with a placeholder object; its binder reads the cached user info again
        // on every bind, so a saved background change appears on the next rebind.
        releaseAdapter.setHeader(1, R.layout.item_head_myrelease,new Object());
        releaseAdapter.setHeaderBinder(new RecyclerAdapter.ItemBinder() {
            @Override
            public void bindItem(DataBindingViewHolder holder, int viewType, int typeId, List items) {
                final HeadMyReleaseBinding headBinding = (HeadMyReleaseBinding)holder.getBinding();
                final UserInfoPojo userInfo = CommunityUtils.getUserInfo();
                // The avatar is loaded and made tappable only for an http URL; otherwise the view
                // is left untouched.
                if (ImageUtils2.isHttpUrl(userInfo.avatar)) {
                    GlideImageLoader.loadUrlWithBlur(context,headBinding.avatar,userInfo.avatar);
                    headBinding.avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BigImagePagerActivity.startSingle(activity,userInfo.avatar);
                        }
                    });
                }
                // An empty background URL falls back to the backtest drawable.
                if (!TextUtils.isEmpty(userInfo.backgroud)) {
                    GlideImageLoader.loadUrlWithAspectRatio(context,headBinding.back,userInfo.backgroud);
                }
                else
                    headBinding.back.setImageResource( R.mipmap.backtest);
                // Only sex 0 shows 先生; any other value shows 女士.
                if (userInfo.sex == 0) {
                    headBinding.sex.setText("先生");
                }else {
                    headBinding.sex.setText("女士");
                }
                // An empty nickname falls back to the real name.
                if (!TextUtils.isEmpty(userInfo.nickname)) {
                    headBinding.name.setText(userInfo.nickname);
                }else {
                    headBinding.name.setText(userInfo.realname);
                }
                // Both dialog options end in setBackgroundImage with the selected path and the
                // header's back view, and cancelling does nothing.
                headBinding.back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SelectImageDialog.create()
                                .setListener(new SelectImageDialog.ImageSelectListener() {
                                    @Override
                                    public void onOptionOne() {
                                        imagePicker
                                                .pickImages(true,true,activity, new FileSelectCallback(){
                                                    @Override
                                                    public void onStringSelected(String s) {
                                                        super.onStringSelected(s);
                                                        setBackgroundImage(s,headBinding.back);
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onOptionTwo() {
                                        imagePicker.pickImages(true,new FileSelectCallback(){
                                            @Override
                                            public void onStringSelected(String s) {
                                                super.onStringSelected(s);
                                                setBackgroundImage(s,headBinding.back);
                                            }
                                        });
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .showDialog();
                    }
                });
            }
        });
        releaseAdapter.setFooterBindListener(this);
        data.recyclerView.setIsShowPageManager(false);
        data.recyclerView.setAdapter(releaseAdapter);
        onMapResult(map);
    }

    private void setBackgroundImage(String imagePath, ImageView imageView) {
        uploadBackground(imagePath,imageView);
    }

    /**
     * Shows a progress text, then passes imagePath and backimg to
     * QiniuUploader.uploadImageIfNeeded; the PostBackGround request is sent from inside the upload
     * callback, so it runs only after the upload reports back.
     */
    private void uploadBackground(final String imagePath, final ImageView imageView) {
        view.onError2("正在上传图片到服务器");
        QiniuUploader.uploadImageIfNeeded(imagePath,"backimg",new UploadCallback(){
            // receives the key of the uploaded image
            @Override
            public void onUploadError(final String message) {
                super.onUploadError(message);
                // Ends the progress text set by onError2 at the start of uploadBackground before
                // the server request is built.
                view.onFinish();
                JSONObject jsonObject = new JSONObject();
                try {
                    // The callback value is posted as imgurl together with the user's guid.
                    jsonObject.put("imgurl",message);
                    jsonObject.put("guid",UserUtils.getGuid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                loadWithCallback(new BaseRequest() {
                    @Override
                    public String getUrl() {
                        return "https://v2api.community.example/api/app/UserInfo/PostBackGround";
                    }

                    @Override
                    public Class getResponseClass() {
                        return SuperPojo.class;
                    }

                    @Override
                    public int getRequestId() {
                        return 107;
                    }

                    @Override
                    public int getRequestType() {
                        return 2;
                    }

                    @Override
                    public Object getRawParams() {
                        return jsonObject;
                    }

                    @Override
                    public int getEntityType() {
                        return 7;
                    }
                }, new ResponseCallback<SuperPojo>() {
                    @Override
                    public void onSuccess(SuperPojo response, int entityType) {
                        // The cached user's background changes only when the server reports
                        // success. The stored URL is the image host prefix followed by the
                        // callback value. The view shows the local file imagePath, so no download is
                        // needed.
                        if (response.issuccess){
                            UserInfoPojo user = CommunityUtils.getUserInfo();
                            user.backgroud = "https://img.community.example/"+message;
                            CommunityUtils.saveUserInfo(user);
                            GlideImageLoader.loadUrlWithAspectRatio(context,imageView,imagePath);
                            showToast("更换成功");
                        }
                    }

                    @Override
                    public void onErrorMessage(String message) {
                        view.onTextReady(message);
                    }
                });
            }

            @Override
            public void onUploadFinished() {
                super.onUploadFinished();
                ToastUtils.showToast("上传失败");

            }
        });
    }

    @Override
    public void onItemClick(int position, MyReleasePojo item) {
        // Opens the post's details by its circleid alone.
        MomentDetailsAct.startWithCircleId(activity,item.circleid);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // The first call only clears the flag, and every later call refreshes the list.
        if (!isFirstLoad)
            data.recyclerView.refresh();
        isFirstLoad=false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        if (imagePicker != null){
            // Forwarding lets the picker deliver the chosen file to the FileSelectCallback passed
            // in the header's background dialog.
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
    }

}
