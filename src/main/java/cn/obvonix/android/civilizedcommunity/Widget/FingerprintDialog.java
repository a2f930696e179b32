/*
 * Bottom dialog that asks the user for a fingerprint. show() attaches it to an activity's fragment
 * manager, initView binds the layout and starts identification, and the listener updates the tip
 * text, the swirl icon and the OK button for each result. A match shows OK after 500 ms; tapping
 * it records the success in AppCacheUtils.fingerprintPrefs, calls onVerified and dismisses. A
 * final failure calls onCancelled but leaves the dialog open, and onDestroy cancels
 * identification.
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.databinding.DataBindingUtil;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ShareContent;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.databinding.FingerprintDialogBinding;

import com.mattprecious.swirl.SwirlView;
import com.wei.android.lib.fingerprintidentify.FingerprintIdentify;
import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintDialog extends BaseBottomDialog {

  private FingerprintDialogBinding binding;
  /**
   * Created in initView, so onDestroy relies on initView having run before it.
   */
  private FingerprintIdentify identify;
  private ShareContent shareContent;
  /**
   * May stay null; every call through it is guarded.
   */
  private FingerprintCallback callback;
  /**
   * Set by show() for this dialog only.
   */
  private AppCompatActivity activity;

  @Override public int getLayoutId() {
    return R.layout.dialog_fingerprint_layout;
  }

  @Override public void initView(View view) {
    // The layout must be a data-binding layout, or bind returns no FingerprintDialogBinding to
    // use.
    binding = DataBindingUtil.bind(view);
    binding.svStatus.setImageResource(R.mipmap.ic_fingerprint_black_48dp);
    identify = new FingerprintIdentify(getContext());
    binding.btnClose.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        dismiss();
      }
    });
    // Listening starts as soon as the view is built, with no user action needed.
    listenFingerprint(binding);
  }

  /**
   * Returns this so it can be chained between show() and showDialog().
   */
  public FingerprintDialog setCallback(FingerprintCallback callback) {
    this.callback = callback;
    return this;
  }

  public interface FingerprintCallback {
    void onVerified();

    void onCancelled();
  }

  /**
   * Prepares the dialog on the activity's fragment manager; showDialog() shows it. Example:
   * show(activity).setCallback(cb).showDialog().
   */
  public static FingerprintDialog show(AppCompatActivity activity) {
    FingerprintDialog dialog = new FingerprintDialog();
    dialog.activity = activity;
    dialog.setFragmentManager(dialog.activity.getSupportFragmentManager());
    return dialog;
  }

  private void listenFingerprint(final FingerprintDialogBinding binding) {
    // Passes 3 as the limit on tries given to FingerprintIdentify; each result arrives through one
    // of the three listener methods.
    identify.startIdentify(3, new BaseFingerprint.FingerprintIdentifyListener() {
      @Override public void onSucceed() {
        binding.tvTips.setText("验证通过");
        binding.svStatus.setState(SwirlView.State.ON);
        // The icon turns ON at once, and OK only becomes visible 500 ms later.
        binding.svStatus.postDelayed(new Runnable() {
          @Override public void run() {
            binding.btnOk.setVisibility(View.VISIBLE);
          }
        }, 500);
        // OK gets its click listener only on success, so the confirm path needs a verified
        // fingerprint.
        binding.btnOk.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            AppCacheUtils.fingerprintPrefs.setFingerprintOk();
            if (callback != null) {
              callback.onVerified();
            }
            dismiss();
          }
        });
      }

      // failCount is formatted into R.string.not_match for display.
      @Override public void onNotMatch(int failCount) {
        binding.tvTips.setText(getString(R.string.not_match, failCount));
        binding.svStatus.setState(SwirlView.State.ERROR);
        // OK is hidden again on each mismatch or failure.
        binding.btnOk.setVisibility(View.INVISIBLE);
      }

      @Override public void onFailed() {
        binding.tvTips.setText(getString(R.string.failed));
        binding.svStatus.setState(SwirlView.State.OFF);
        binding.btnOk.setVisibility(View.INVISIBLE);
        // Reports the failure but does not dismiss; the user closes the dialog with btnClose.
        if (callback != null) {
          callback.onCancelled();
        }
      }
    });
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops the fingerprint sensor from listening once the fragment is gone.
    identify.cancelIdentify();
  }
}
