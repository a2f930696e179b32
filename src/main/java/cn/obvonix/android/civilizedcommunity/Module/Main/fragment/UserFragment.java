/*
 * Supplies the user-center layout to BaseFrag through getLayoutResource and offers newInstance as
 * a plain factory; initView reads the status bar height only on KitKat and later.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.fragment;

import android.os.Build;

import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MinePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.databinding.UserCenterBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;

/**
 * 个人中心
 *
 */

public final class UserFragment extends BaseFrag<UserCenterBinding, MinePresenter> {

    @Override
    protected int getLayoutResource ( ) {
        return R.layout.fragment_user_center;
    }

    /**
     * No arguments Bundle is set, so initView has nothing to read from getArguments().
     */
    public static UserFragment newInstance ( ) {
        return new UserFragment();
    }

    @Override
    public void initView ( ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            ScreenUtils.getStatusBarHeight(getContext( ));
        }
    }
}
