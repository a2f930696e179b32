package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import android.Manifest;
import android.databinding.e;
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

import com.bumptech.glide.l;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.dfqin.grantor.PermissionsUtil;

import rx.k;

/**
 * Launch screen. It starts the IM service, seeds a default location and requests permissions.
 * After a two-second countdown it routes to the guide, the community-home setup, or the map.
 */
public class StartupActivity extends BaseActivity {
    private StartupBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_startup;
    }

    @Override
    public void initView() {
        IMService.startIMService(this);
        // These values are written on every launch, replacing any stored ones. The keys are stored
        // exactly as spelled, including "LONGITUDU", so readers must use the same strings.
        PreferenceHelper.getInstance().put("LATITUDE", Double.valueOf(28.226894));
        PreferenceHelper.getInstance().put("LONGITUDU", Double.valueOf(112.879248));

        binding = (StartupBinding) e.a(this, getLayoutId());
        if (Logger2.DEBUG) {
        }
        l.c(UserUtils.getContext()).a(R.mipmap.launcher).d(R.mipmap.launcher)
                .j(R.mipmap.launcher).g().a(DiskCacheStrategy.NONE).a(binding.icon);
        setFullScreen();
        // Navigation starts whether the permissions are granted or denied. Only the log line
        // differs.
        PermissionsUtil.a(this, new com.github.dfqin.grantor.b_2() {
            @Override
            public void a(@NonNull String[] permission) {
                navigateAfterDelay();
                Logger2.log("OK");
            }

            @Override
            public void b(@NonNull String[] permission) {
                Logger2.log("notOK");
                navigateAfterDelay();
            }
        }, permissions);
    }


    private void navigateAfterDelay() {
        // Ticks arrive through onNext. Routing happens only in onCompleted or onError.
        CountdownUtils.countdownSeconds(2).b(new rx.a.b_2() {
            @Override
            public void call() {

            }
        }).b(new k<Integer>() {
            @Override
            public void onCompleted() {
                // The default of true means a user id with no stored flag sees the guide.
                // GuidActivity writes false under the same key.
                if (preferenceHelper.getBoolean(UserSession.getInstance().getUserId() + "isFirstin", true)) {
                    openActivity(GuidActivity.class);
                } else {
                    if (CommunityUtils.isLoggedIn()) {
                        // A logged-in user with no cached community home id goes to home setup
                        // first. Logged-out users go straight to the map.
                        if (TextUtils.isEmpty(AppCacheUtils.HomeIdPrefs.getCmntyHomeId())) {
                            ActivityNavigator.openCmntyHomeGuide(StartupActivity.this);
                        } else {
                            openActivity(MapActtivity.class);
                        }
                    } else {
                        openActivity(MapActtivity.class);
                    }
                }
                // Finishing means Back from the next screen does not return to the splash.
                finish();
            }

            @Override
            public void onError(Throwable e) {
                // A failed countdown still leaves the splash screen, going to the map.
                openActivity(MapActtivity.class);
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

    @Override
    protected boolean enableToolbar() {
        return false;
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        l.a(binding.icon);
    }

    private String[] permissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
}
