/*
 * Shows the cache size on a circular progress bar, counts it down to zero on a background thread,
 * then clears the cache and replaces the bar with a success message and a button. initData reads
 * the size text from CacheSizeUtils and turns it into a whole number that becomes both the bar's
 * maximum and its starting progress. It then starts countdownThread. onDestroy interrupts that
 * thread and sets the field to null, which stops the countdown and keeps the finishing UI step
 * from touching a destroyed page.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.CacheSizeUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdentityResidentsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

public class ClearCacheActivity extends BaseActivity {

    private ActivityIdentityResidentsBinding binding;
    private String cacheSizeText;
    /**
     * Whole-number size taken from cacheSizeText. It stays 0 when the text ends in none of the
     * three units or fails to parse. A value of 0 gives the bar a maximum of 0 and a countdown of
     * one step.
     */
    private int cacheSizeValue = 0;
    private Thread countdownThread;

    @Override
    public int getLayoutId() {
        return R.layout.activity_idtentity_residents;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        binding = (ActivityIdentityResidentsBinding) DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);

        try {
            cacheSizeText = CacheSizeUtils.getCacheSize(this);
            Logger2.log("缓存大小___________" + this.cacheSizeText,new Object[0]);
            // Keeps only the digits before the decimal point: "12.50KB" gives "12.50", then "12",
            // so cacheSizeValue is 12. Text with no "." makes indexOf return -1, substring throws,
            // and the catch leaves the value at 0.
            if (cacheSizeText.endsWith("KB")){
                int i = cacheSizeText.indexOf("KB");
                String kbValue = cacheSizeText.substring(0,i);
                String smallValue = kbValue.substring(0, kbValue.indexOf("."));
                int size = Integer.parseInt(smallValue);
                cacheSizeValue = size;
                Logger2.log(cacheSizeValue + "大小缓存" ,new Object[0]);
            }
            if (cacheSizeText.endsWith("MB")){
                int i = cacheSizeText.indexOf("MB");
                String mbValue = cacheSizeText.substring(0,i);
                String smallMbValue = mbValue.substring(0,mbValue.indexOf("."));
                int size = Integer.parseInt(smallMbValue);
                cacheSizeValue = size ;
            }
            // A GB reading is scaled by 1024, so "1.20GB" becomes 1 * 1024 = 1024. KB and MB
            // readings keep their whole number unscaled.
            if (cacheSizeText.endsWith("GB")){
                int i = cacheSizeText.indexOf("GB");
                String gbValue = cacheSizeText.substring(0,i);
                String smallGbValue = gbValue.substring(0,gbValue.indexOf("."));
                int size = Integer.parseInt(smallGbValue);
                cacheSizeValue = size * 1024;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.circleProgressBar.setMaxProgress(cacheSizeValue);
        binding.circleProgressBar.setProgress(cacheSizeValue);

        // 进度从缓存大小倒数到 0，然后显示清理完成的视图
        countdownThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Each step waits 20 ms, so a value of 100 runs 101 steps, about 2 s. An interrupt
                // ends the countdown without clearing the cache.
                int i = cacheSizeValue;
                while (i >= 0) {
                    try {
                        binding.circleProgressBar.setProgress(i);
                        Thread.sleep(20);
                        i--;
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        return;
                    }
                }
                // Catches an interrupt that arrives after the last sleep has returned, because the
                // loop then ends without another sleep that would throw.
                if (Thread.currentThread().isInterrupted()) {
                    return;
                }
                CacheSizeUtils.clearCache(ClearCacheActivity.this);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // onDestroy sets countdownThread to null, so a finish that reaches the UI
                        // thread after the page is gone skips its views.
                        if (countdownThread == null) {
                            return;
                        }
                        binding.tvClear.setVisibility(View.GONE);
                        binding.circleProgressBar.setVisibility(View.GONE);
                        binding.readButton.setVisibility(View.VISIBLE);
                        binding.tvSucceed.setVisibility(View.VISIBLE);
                    }
                });

            }
        });
        countdownThread.start();

        binding.readButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks ActivityStack to finish activities of MainActivity's class, then backs out
                // of this page.
                ActivityStack.getInstance().finishActivitiesOfClass(MainActivity.class);
                onBackPressed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Interrupting wakes the thread from its sleep, so it returns before clearing the cache.
        // The null is what the UI callback checks.
        if (countdownThread != null) {
            countdownThread.interrupt();
            countdownThread = null;
        }
        super.onDestroy();
    }
}
