/*
 * Opens a document for preview once WRITE_EXTERNAL_STORAGE is granted, with a loading view shown
 * meanwhile. Links not starting with "http" are refused with a toast, links ending in ".pdf" are
 * downloaded by the system DownloadManager and then opened in PdfViewActivity, and any other link
 * goes straight to PreviewDocActivity. The two methods share static fields: previewDocument sets
 * fileName, activity, pdfFile and loadingPage, and downloadFile reads them. downloadFile therefore
 * expects previewDocument to have run just before it.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.webkit.MimeTypeMap;

import cn.obvonix.android.civilizedcommunity.Widget.PdfViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.PreviewDocActivity;
import cn.obvonix.android.civilizedcommunity.Widget.pagemanager.PageManager;

import com.github.dfqin.grantor.PermissionListener;
import com.github.dfqin.grantor.PermissionsUtil;

import java.io.File;

import org.jetbrains.annotations.NotNull;

/**
 * 预览文件
 */
public class DocumentPreview {
    private static long currentDownloadId;
    /**
     * Local target of the PDF being downloaded. The receiver captures it when it is registered and
     * sets it back to null after opening the viewer.
     */
    private static File pdfFile;
    private static String fileName;
    private static PageManager loadingPage;
    /**
     * Assigned on each downloadFile call. A receiver queries whichever manager was stored last,
     * not one captured at registration.
     */
    private static DownloadManager downloadManager;
    /**
     * The activity that PdfViewActivity is started from, including when the completion broadcast
     * arrives.
     */
    private static Activity activity;

    /**
     * Instances are never needed because every member is static.
     */
    private DocumentPreview() {
    }

    public static void previewDocument(final Activity activity, @NotNull final String url, final String fileName) {
        PermissionsUtil.requestPermission(activity, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                //预览文件
                loadingPage = PageManager.create(activity, true, null);
                // The loading view is shown before the URL check, so the early return below must
                // hide it again.
                loadingPage.showLoading();
                DocumentPreview.fileName = fileName;
                DocumentPreview.activity = activity;
                // A prefix test, so "https" links pass as well.
                if (!url.startsWith("http")) {
                    ToastUtils.showToast("文件链接错误,无法进行预览操作");
                    loadingPage.hideLoading();
                    return;
                }
                // Case-sensitive, so a link ending in ".PDF" is handed to PreviewDocActivity
                // instead.
                if (url.endsWith(".pdf")) {
                    //PDF文件预览
                    String fileNameWithTime= System.currentTimeMillis()+fileName;
                    // Built as external storage plus "/coo/download/", the same directory
                    // downloadFile gives DownloadManager, so this File names the download's
                    // output.
                    pdfFile = new File(Environment.getExternalStorageDirectory()+"/coo/download/", fileNameWithTime);
                    if (!pdfFile.exists()) {
                        downloadFile(activity, url, fileNameWithTime);
                    } else {
                        PdfViewActivity.start(DocumentPreview.activity, pdfFile, DocumentPreview.fileName);
                        loadingPage.hideLoading();
                    }
                } else {
                    // Only the remote URL is passed on; nothing is downloaded for non-PDF links.
                    PreviewDocActivity.start(activity, fileName, url);
                    loadingPage.hideLoading();
                }
            }

            // On denial no loading view has been created, so there is nothing to hide.
            @Override
            public void permissionDenied(@NonNull String[] permissions) {
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});

    }

    /**
     * Here fileName is the on-disk name. The notification description instead reads the static
     * DocumentPreview.fileName, which holds the display name set by previewDocument.
     */
    public static void downloadFile(Activity activity, String url, final String fileName) {

        // 创建下载任务
        downloadManager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        //允许漫游时下载
        request.setAllowedOverRoaming(true);
        request.setDescription(DocumentPreview.fileName);
        //设置下载文件的目录
        request.setDestinationInExternalPublicDir("/coo/download/", fileName);

        //下载中显示通知
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        // The MIME type is taken only from the URL's extension, not from server headers.
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        request.setMimeType(mimeTypeFromExtension);
        //允许媒体扫描,根据下载的文件类型被加入相册、音乐等媒体库，设置了setVisibleInDownloadsUi(true),扫描后也会显示在下载的UI中
        request.allowScanningByMediaScanner();
        //在系统下载管理界面中可见
        request.setVisibleInDownloadsUi(true);

        try {
            // 开始下载
            final long downloadId = downloadManager.enqueue(request);


            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // Copied into finals so that a later preview, which overwrites the static fields,
            // cannot change which file this receiver opens or which loading view it hides.
            final File file = pdfFile;
            final PageManager loading = loadingPage;

            activity.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // 下载完成后会发送该广播
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                        return;
                    }
                    // Unregistering before the status is read means the receiver handles this
                    // download once, even if the status check then returns early.
                    context.unregisterReceiver(this);
                    DownloadManager.Query query = new DownloadManager.Query();
                    query.setFilterById(downloadId);
                    Cursor c = downloadManager.query(query);
                    if (c.moveToFirst()) {
                        // The status column of this download's row decides between opening the
                        // viewer, a failure toast, or nothing.
                        int status = c.getInt(c.getColumnIndex(DownloadManager.COLUMN_STATUS));
                        switch (status) {
                            case DownloadManager.STATUS_SUCCESSFUL:
                                if (file != null) {
                                    PdfViewActivity.start(DocumentPreview.activity, file, DocumentPreview.fileName);
                                    // The receiver is unregistered after its own download
                                    // completes, so the viewer opens only once.
                                    pdfFile = null;
                                }else {
                                    c.close();
                                    return;
                                }
                                break;
                            case DownloadManager.STATUS_FAILED:
                                ToastUtils.showToast("下载失败");
                                break;
                            default:
                                break;
                        }
                        // Runs for failed and pending states, and for success only when a file was
                        // waiting. Hides this download's own loading view, not a later preview's.
                        loading.hideLoading();
                    }
                    c.close();

                    long completeDownLoadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                    if (downloadId == completeDownLoadId) {
                    }
                }
            }, filter);
        } catch (Exception e) {
            // Errors from enqueue or registration are printed, and the loading view is hidden.
            e.printStackTrace();
            ToastUtils.showToast("下载失败");
            loadingPage.hideLoading();
        }
    }

}
