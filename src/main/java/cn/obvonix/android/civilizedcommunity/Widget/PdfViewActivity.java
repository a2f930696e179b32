/*
 * Shows a local PDF file full screen with its title and page position, and deletes the file when
 * the activity stops. start() passes the File and title as extras; initView() reads them, closes
 * at once if the file is missing, and otherwise loads it into the PDF view. The loading dialog is
 * hidden on load completion and the title is rewritten on each page change. onStop() runs the
 * deletion through an RxJava Observable composed with the app's scheduler transformer.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.PdfViewBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

public class PdfViewActivity extends BaseActivity {

  private File file;
  private PdfViewBinding binding;

  @Override
  public int getLayoutId() {
    return R.layout.activity_pdf_view;
  }

  protected boolean isTitleBarHidden() {
    return false;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    enableFullscreen();
    // The File travels as a Serializable extra under the key "Uri", as start() puts it.
    file = (File) getIntent().getExtras().get("Uri");
    final String title;
    title = getIntent().getStringExtra("Title");
    binding = DataBindingUtil.setContentView(this, getLayoutId());
    setupToolbar(binding.toolbar);
    // The dialog stays up until loadComplete() calls hideProgress().
    showLoadingDialog();
    if (!file.exists()) {
      showMessage("文件出错！无法预览...");
      finish();
    } else {
      binding.pdfView.fromFile(file)
          .defaultPage(1)
          .defaultPage(1)
          .showMinimap(false)
          .enableSwipe(true)
          .onDraw(new OnDrawListener() {
            @Override
            public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {

            }
          })
          .onLoad(new OnLoadCompleteListener() {
            @Override
            public void loadComplete(int nbPages) {
              hideProgress();
            }
          })
          .onPageChange(new OnPageChangeListener() {
            @Override
            public void onPageChanged(int currentPage, int totalPages) {
              // The title reads as "name (current / total)", e.g. "Guide (3 / 12)".
              binding.title.setText(String.format("%s (%s / %s)", title, currentPage, totalPages));
            }
          })
          .load();
      // Sets a first title before any page-change callback, using page 1 and the count the view
      // reports right after load().
      int total = binding.pdfView.getPageCount();
      binding.title.setText(String.format("%s (%s / %s)", title, 1, total));
    }
  }

  public static void start(Context context, File url, String title) {
    Intent starter = new Intent(context, PdfViewActivity.class);
    starter.putExtra("Uri", url);
    starter.putExtra("Title", title);
    context.startActivity(starter);
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
    } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
    }
  }

  public void screenShowClick(View view) {
    TextView text = (TextView) view;
    // Toggles between landscape and portrait and swaps the button label between two strings to
    // match.
    if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
      text.setText("竖屏");
    } else {
      this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      text.setText("横屏");
    }
  }

  @Override
  protected void onStop() {
    super.onStop();
    // The file is removed each time the activity stops; the subscriber ignores emissions, and the
    // deletion emits nothing.
    Observable.create(new Observable.OnSubscribe<Object>() {
      @Override
      public void call(Subscriber<? super Object> subscriber) {
        deleteFile(subscriber);
      }

      public void deleteFile(Subscriber<? super Object> subscriber) {
        // Only a regular file that exists is deleted; a directory or missing path is left alone.
        if (file.isFile() && file.exists()) {
          file.delete();
        }
      }
    })
        .compose(ObservableSchedulers.getTransformer())
        .subscribe(new Action1<Object>() {
          @Override
          public void call(Object o) {
          }
        });


  }
}
