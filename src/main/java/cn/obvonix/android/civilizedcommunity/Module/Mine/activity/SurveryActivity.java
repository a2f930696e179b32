/*
 * Launches the survey list screen in one of two modes. Both entry points go through a private
 * launch helper that writes a community id and a mode flag into the Intent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.SurveyListPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.MySurveyLayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class SurveryActivity extends BaseAct<MySurveyLayoutBinding, SurveyListPresenter> {

    /**
     * The extras are written under "cmntyid" and "type", so code that reads them back must use
     * those exact keys.
     */
    private static void launch(final Context context, String cmntyId, int type) {
        final Intent i = new Intent(context, SurveryActivity.class);
        i.putExtra("cmntyid", cmntyId);
        i.putExtra("type", type);
        context.startActivity(i);
    }

    public static void startForCommunity(final Context context, String cmntyId) {
        launch(context, cmntyId, 0);
    }

    /**
     * Passes an empty id rather than null and pairs it with type 1. startForCommunity passes type
     * 0 together with a real id.
     */
    public static void startDefault(final Context context) {
        launch(context, "", 1);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_survery_layout;
    }
}
