/*
 * Shows the message list layout and registers its recycler view for a context menu; on KitKat and
 * later it also pads the root layout by the status bar height.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.fragment;

import android.os.Build;

import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.databinding.MsgFragmentBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;

/**
 * 消息
 */
public final class MsgFragment extends BaseFrag<MsgFragmentBinding, MessageListFragment> {

    public static MsgFragment newInstance ( ) {
        return new MsgFragment();
    }

    @Override
    protected int getLayoutResource ( ) {
        return R.layout.fragment_msg;
    }

    @Override
    public void initView ( ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = ScreenUtils.getStatusBarHeight(getContext());
            // Only the top padding is set, moving the content down by exactly the status bar
            // height.
            b.rootLayout.setPadding(0, statusBarHeight, 0, 0);
        }
        // A long press on the list then opens this fragment's context menu.
        registerForContextMenu(b.recyclerView);
    }
}
