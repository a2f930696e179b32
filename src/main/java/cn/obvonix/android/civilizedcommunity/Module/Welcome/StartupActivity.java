/*
 * Runs the launch screen. It starts the IM service, stores a default location, shows the launcher
 * image full screen and asks for storage and location permissions. Whether these are granted or
 * denied, navigateAfterDelay waits for a two-second countdown and then picks the next screen: the
 * guide on a user's first run, the community home guide for a logged-in user with no home id
 * stored, and the map otherwise. countdownSubscription is kept so onDestroy can cancel a pending
 * jump.
 */
package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import android.Manifest;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.UserSession;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.CountdownUtils;
import cn.obvonix.android.civilizedcommunity.databinding.StartupBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.dfqin.grantor.PermissionsUtil;

import rx.Subscriber;
import rx.Subscription;

public class StartupActivity extends BaseActivity {
    private StartupBinding binding;
    /**
     * Set by navigateAfterDelay and null until the permission request resolves, which is why
     * onDestroy checks for null before unsubscribing.
     */
    private Subscription countdownSubscription;

    @Override
    public int getLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    public void initView() {
        IMService.startIMService(this);
        // Default coordinates are written under "LATITUDE" and "LONGITUDU" on every launch, before
        // any later screen opens.
        PreferenceHelper.getInstance().put("LATITUDE", 28.226894);
        PreferenceHelper.getInstance().put("LONGITUDU", 112.879248);

        binding = DataBindingUtil.setContentView(this, getLayoutId());
        if (Logger2.DEBUG) {
        }
        // Disk caching is off for this image. The same resource serves as placeholder and error
        // image, so a pending or failed load still shows the launcher picture.
        Glide.with(UserUtils.getContext()).load(R.mipmap.launcher).error(R.mipmap.launcher)
                .placeholder(R.mipmap.launcher).centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.icon);
        enableFullscreen();
        // Both callbacks go on to the countdown, so denying permissions does not stop startup;
        // only the logged text differs.
        PermissionsUtil.requestPermission(this, new com.github.dfqin.grantor.PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {
                navigateAfterDelay();
                Logger2.log("OK");
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Logger2.log("notOK");
                navigateAfterDelay();
            }
        }, permissions);
    }


    private void navigateAfterDelay() {
        // Navigation waits until the stream from countdownSeconds(2) completes; the ticks passed
        // to onNext change nothing on screen.
        countdownSubscription = CountdownUtils.countdownSeconds(2).doOnSubscribe(new rx.functions.Action0() {
            @Override
            public void call() {

            }
        }).subscribe(new Subscriber<Integer>() {
            @Override
            public void onCompleted() {
                // The key is the user id followed by "isFirstin"; for a user id "42" it is
                // "42isFirstin". A missing key counts as a first run, so that user goes to
                // GuidActivity, which stores false under the same key.
                if (userInfo.getBoolean(UserSession.getInstance().getUserId() + "isFirstin", true)) {
                    startActivity(GuidActivity.class);
                } else {
                    if (CommunityUtils.isLoggedIn()) {
                        // An empty or null home id sends a logged-in user to the community home
                        // guide before the map.
                        if (TextUtils.isEmpty(AppCacheUtils.HomeIdPrefs.getCmntyHomeId())) {
                            ActivityNavigator.openCmntyHomeGuide(StartupActivity.this);
                        } else {
                            startActivity(MapActtivity.class);
                        }
                    } else {
                        startActivity(MapActtivity.class);
                    }
                }
                // Finishing takes the launch screen off the back stack, so Back from the next
                // screen does not return here.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // Any countdown error falls back to the map.
                startActivity(MapActtivity.class);
                finish();
            }

            @Override
            public void onNext(Integer integer) {
                onTick(integer);
            }

            public void onTick(Integer second) {
            }
        });
    }

    protected boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countdownSubscription != null) {
            // Cancelling the countdown stops a destroyed activity from opening the next screen.
            countdownSubscription.unsubscribe();
        }
        Glide.clear(binding.icon);
    }

    /**
     * Field initializers run when the activity is constructed, so this array is filled before
     * initView passes it to the permission request, even though it is declared last.
     */
    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
}
