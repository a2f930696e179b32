/*
 * Hosts a single MsgFragment in the container view of the em_activity_chat layout, adding it once
 * in initView; initData does nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class TestFragmentAct extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.em_activity_chat;
    }

    @Override
    public void initView() {
        MsgFragment fragment = new MsgFragment();
        // add, unlike replace, puts the fragment into the container next to any fragment already
        // there.
        getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
    }

    @Override
    public void initData() {

    }
}
