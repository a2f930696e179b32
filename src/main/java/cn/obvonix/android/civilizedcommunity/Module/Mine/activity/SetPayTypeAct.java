/*
 * Opens the pay-type settings screen through a static start helper that passes no extras. The base
 * activity builds the screen from the layout returned by getLayoutId, using the binding and
 * presenter types given as its type arguments.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.SecurityPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.SetPayTypeBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class SetPayTypeAct extends BaseAct<SetPayTypeBinding,SecurityPresenter> {
    /**
     * Callers only need a Context, and no data travels with the Intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context,SetPayTypeAct.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_pay_type;
    }
}
