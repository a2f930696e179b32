package cn.obvonix.android.civilizedcommunity.Module.Cmnty.home;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyJoinContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyJoinRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

/**
 * Fragment for the community home screen. It keeps the community id and joined flag until the
 * presenter exists, then hands them over in initData.
 */
public final class CmntyHomeFragment2 extends BaseFragment<cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment2, CmntyJoinRepo> implements CmntyJoinContract.View2 {
    private String cmntyId;
    private boolean joined;

    public static CmntyHomeFragment2 newInstance() {
        return new CmntyHomeFragment2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cmnty_home_v3;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
        // The refresh flag and id must reach the presenter before reloadCmnty, so the first reload
        // uses values stored by setJoined and setCmntyId (no id: the home community).
        presenter.setRefreshEnabled(joined);
        presenter.setRequestId(cmntyId != null ? cmntyId : AppCacheUtils.HomeIdPrefs.getCmntyHomeId());
        presenter.reloadCmnty();
    }


    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    public void onItemSelected(int tabPosition) {

    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onRetry();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onStart2();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // This can be called before the presenter is attached, so the call is skipped until then.
        if (presenter != null) {
            presenter.onLoginStateChanged(isVisibleToUser);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }


    /** Keeps the id and passes it to the presenter once it exists. */
    public void setCmntyId(String cmntyId) {
        this.cmntyId = cmntyId;
        if(presenter != null){
            presenter.setRequestId(cmntyId);
        }
    }
    public void setJoined(boolean joined) {
        // Same rule as setCmntyId: the field is always written, and passed on once there is a presenter.
        this.joined = joined;
        if(presenter != null){
            presenter.setRefreshEnabled(joined);
        }
    }

    public void applyPendingState(){
        // Re-sends the stored flag and id, then reloads. Does nothing until the presenter exists.
        if(presenter != null){
            presenter.setRefreshEnabled(joined);
            presenter.setRequestId(cmntyId != null ? cmntyId : AppCacheUtils.HomeIdPrefs.getCmntyHomeId());
            presenter.reloadCmnty();
        }
    }
}
