/*
 * Collects a bug report and hands it to a mail client chooser as one message with screenshots
 * attached. The form holds a bug type, a description, reproduction steps, optional network data
 * and notes, and up to 9 screenshots. initView sets the binding that initData and every handler
 * use, so it has to run first. The grid's add cell opens the image picker, whose results arrive
 * through onActivityResult and extend selectedImages. uploadBugs checks the required fields,
 * builds an HTML-style body and attaches every selected path as a content Uri.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Chat.adapter.ImageGridAdapter;
import cn.obvonix.android.civilizedcommunity.Utils.FileUriUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker;
import cn.obvonix.android.civilizedcommunity.databinding.PushBugsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * bug反馈
 * <p>
 * 用户选择 bug的类型 手动填写bug的描述文字，bug的复现步骤，然后通过邮件客户端发送
 */

public class PushBugsActivity extends BaseActivity {

    private static final int REQUEST_CODE = 11;
    private PushBugsBinding binding;
    /**
     * Local paths of picked screenshots. The picker request keeps the count at 9 or fewer, and
     * each path becomes a mail attachment.
     */
    private ArrayList<String> selectedImages = new ArrayList<>();

    List<String> imagePaths = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, PushBugsActivity.class));
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_push_bugs;
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
    }

    @Override
    public void initData() {
        // The add cell opens the picker. Delete removes that path from selectedImages, so it is
        // left out of the attachments.
        imageAdapter = new ImageGridAdapter(this, new ImageGridAdapter.ImageActionListener() {
            @Override
            public void onAddClick() {
                refreshImages();
            }

            @Override
            public void onDeleteClick(String url) {
                selectedImages.remove(url);
            }
        });
        binding.recyclerView.setAdapter(imageAdapter);
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4/*列数*/, StaggeredGridLayoutManager.VERTICAL));
    }


    private ImageGridAdapter imageAdapter;


    private ImagePicker imagePicker;

    /**
     * Picks screenshots; they join selectedImages and the grid (which offers no add cell from 9
     * on).
     */
    private void refreshImages() {
        imagePicker = ImagePicker.from(this);
        // Requests only the remaining slots. Example: with 3 screenshots already chosen, at most 6
        // more can be picked.
        imagePicker.pickImages(9 - selectedImages.size(), this, new FileSelectCallback() {
            @Override
            public void onStringsSelected(List<String> paths) {
                selectedImages.addAll(paths);
                imageAdapter.setImages(selectedImages, selectedImages.size());
            }

            @Override
            public void onStringSelected(String path) {
                // A single pick is routed through the list path, so both kinds of result update
                // the list and the grid the same way.
                onStringsSelected(Collections.singletonList(path));
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker exists only after the first add click. Until then, results are not forwarded
        // to it.
        if (imagePicker != null) {
            imagePicker.handlePhotoPickerResult(requestCode, resultCode, data);
        }
    }



    public void uploadBugs(View view) {
        // Type, description and steps are required and checked in that order. The first empty one
        // shows a toast and stops the send, while network data and notes may be empty.
        String bugType = binding.bugType.getText();
        if (TextUtils.isEmpty(bugType)) {
            showToast("请选择bug类型");
            return;
        }
        String bugDec = binding.bugDescription.getText();
        if (TextUtils.isEmpty(bugDec)) {
            showToast("请输入bug描述");
            return;
        }
        String bugReSetp = binding.bugStep.getText();
        if (TextUtils.isEmpty(bugReSetp)) {
            showToast("请输入bug重现步骤");
            return;
        }
        String bugJson = binding.bugJson.getText();
        String bugMore = binding.bugMoreInfo.getText();
        // Lines are joined with <br>, and field values go in unchanged. extraInfo is appended only
        // when it is non-null.
        StringBuffer buffer = new StringBuffer();
        buffer.append("BUG类型        ：" + bugType + "<br>");
        buffer.append("BUG描述        ：" + bugDec + "<br>");
        buffer.append("BUG重现步骤     ：" + bugReSetp + "<br>");
        buffer.append("BUG网络访问数据 ：" + bugJson + "<br>");
        buffer.append("BUG备注信息     ：" + bugMore + "<br>");
        if (extraInfo!=null){
            buffer.append(extraInfo+ "<br>");
        }

        // ACTION_SEND_MULTIPLE is used because EXTRA_STREAM carries a list of Uris. The
        // message/rfc822 type steers the chooser toward mail apps.
        Intent data=new Intent(Intent.ACTION_SEND_MULTIPLE);
        data.setType("message/rfc822");
        // 设置邮件的收件人，可以多个，String[]数组作为参数
        data.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        // The subject is the bug description itself.
        data.putExtra(Intent.EXTRA_SUBJECT, bugDec);
        data.putExtra(Intent.EXTRA_TEXT,buffer.toString() );
        // the screenshots go with the mail as attachments
        ArrayList<Uri> screenshots = new ArrayList<>();
        for (String path : selectedImages) {
            // Each path becomes a Uri through FileUriUtils. The read-permission flag below lets
            // the chosen mail app open these Uris.
            screenshots.add(FileUriUtils.getUriForFile(this, new File(path)));
        }
        data.putParcelableArrayListExtra(Intent.EXTRA_STREAM, screenshots);
        data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(data, "请选择邮件客户端!"));
    }

 StringBuffer extraInfo;
    public void bugTypeClick(View view) {

        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        builder.setTitle("请选择bug类型");


        String[] types=new String[]{"前台bug","后端bug"};

        // Item 0 shows as checked, but bugType is filled only when an item is tapped. which 0 and
        // 1 map to the same two labels as types.
        builder.setSingleChoiceItems(types, 0, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0:
                        binding.bugType.getEdit_name().setText("前台bug");
                        break;
                    case 1:
                        binding.bugType.getEdit_name().setText("后端bug");
                        break;
                }
                dialog.dismiss();
            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();

    }

    public void toWhoClick(View view) {
    }
}
