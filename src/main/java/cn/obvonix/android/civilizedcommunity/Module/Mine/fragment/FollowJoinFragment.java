/*
 * Hosts a list screen. initView attaches the fragment and its OrderRepository to the
 * FollowListFragment presenter, and initData then starts it with onCreate. The attach has to come
 * first, because it is what gives the presenter its view and model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ShareContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.FollowListFragment;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.OrderRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class FollowJoinFragment extends BaseFragment<FollowListFragment, OrderRepository> implements
    ShareContract.View2 {

    public static final String TYPE_KEY = "TYPE";
    private int type;

    /**
     * Puts the type into the arguments bundle under TYPE_KEY before the fragment is placed
     * anywhere.
     */
    public static FollowJoinFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE_KEY, type);
        FollowJoinFragment fragment = new FollowJoinFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override protected int getLayoutId() {
        return R.layout.follow_join_layout;
    }

    @Override public void initView() {
        presenter.attach(this, model);
    }

    @Override protected void initData() {
        presenter.onCreate();
    }

    @Override public void onError2(String e) {

    }

    @Override public void onFinish() {

    }

    @Override public void onTextReady(String text) {
    }

}
