/*
 * Runs the home screen in the presenter-view setup from BaseActivity. initData attaches this view
 * and the remote data source model to the presenter, and the MainView callbacks turn presenter
 * errors and text into toasts and a finish into hiding progress. The back key follows a two-press
 * pattern: the first press shows a prompt and arms a three-second reset, and a second press inside
 * that window restarts through ActivityStack. Resume and pause are forwarded to the presenter, and
 * destroy releases the push manager's activity and the map view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.activity;

import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;

import cn.obvonix.android.civilizedcommunity.Module.Main.contract.MainContract;
import cn.obvonix.android.civilizedcommunity.Module.Main.impl.RemoteMainDataSource;
import cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.push.PushManager;
import cn.obvonix.android.civilizedcommunity.Utils.AnalyticsUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityHomelayoutBinding;

public final class HomeAct extends BaseActivity<CmntyMapFragment, RemoteMainDataSource> implements MainContract.MainView {


    private ActivityHomelayoutBinding binding;
    /**
     * True from the first back press until message 0 reaches exitHandler three seconds later;
     * while it is true, the next back press takes the restart branch.
     */
    private boolean exitPrompted;
    private Handler exitHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 is the only one handled; it clears exitPrompted so the following back
            // press shows the prompt again.
            switch (msg.what) {
                case 0:
                    exitPrompted = false;
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_homelayout;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
    }

    @Override
    public void initView() {
        // Narrows the base class's binding to the generated type so btnNavE and mapView can be
        // reached directly.
        binding = (ActivityHomelayoutBinding) super.binding;
        // An activity has no hosting fragment to hand on.
        presenter.setCallback((cn.obvonix.android.civilizedcommunity.base.BaseFragment) null);
    }


    @Override
    public void onError2(String msg) {
        showToast(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    /**
     * 拦截返回按钮
     *
     * @param keyCode 按键值
     * @param event   事件
     * @return true 拦截事件传递，false 不拦截
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean pressed = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!exitPrompted) {
                exitPrompted = true;
                AnalyticsUtils.make(binding.btnNavE, "再按一次退出程序")
                        .color(getResources().getColor(R.color.colorPrimaryRed))
                        .showWithIcon(R.mipmap.ic_yq_logo, null);

                // Example: a press at 0 s prompts, a press at 2 s finds exitPrompted still true
                // and restarts, and a press at 4 s finds it reset and prompts again.
                exitHandler.sendEmptyMessageDelayed(0, 3000);
            } else {
                if (exitHandler != null) {
                    // Drops the pending reset so it cannot clear the flag after the restart has
                    // begun.
                    exitHandler.removeMessages(0);
                    exitHandler = null;
                }
                ActivityStack.
                        getInstance()
                        .restartApp(appContext, false);
            }

            pressed = true;
        }
        return pressed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onRetry();
    }

    @Override
    protected void onDestroy() {
        if (Logger2.debug) {
        }
        PushManager.getInstance().clearActivity();
        ((ActivityHomelayoutBinding) super.binding).mapView.onDestroy();
        super.onDestroy();

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onStart2();
    }
}
