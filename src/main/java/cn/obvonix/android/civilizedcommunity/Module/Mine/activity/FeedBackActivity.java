/*
 * Feedback page driven by the FeedbackActivity presenter: it attaches the presenter, passes
 * onCreate and activity results on to it, and guards the back key with a confirm dialog. start
 * puts a fromGroup flag into the intent. The presenter's error, text and finish callbacks are
 * accepted and ignored.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.SearchContract;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.FeedbackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.model.MessageRepository;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/*
 *     意见反馈页面
 */


public final class FeedBackActivity extends BaseActivity<FeedbackActivity, MessageRepository> implements SearchContract.View2{

    public static void start(Context context, boolean fromGroup) {
        Intent starter = new Intent(context, FeedBackActivity.class);
        // The flag is stored under the key "fromGroup", which any reader must use.
        starter.putExtra("fromGroup",fromGroup);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_feed_backlayout;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);

    }

    @Override
    public void initData() {
    presenter.onCreate();

    }

    protected boolean isBackEnabled() {
        return false;
    }

    @Override
    public void onError2(String text) {

    }
    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onFinish() {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Hands every result to the presenter first, then to the superclass.
        presenter.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // The back key never reaches super.onKeyDown and opens the discard dialog instead. Confirm
        // finishes the page, and cancel only dismisses the dialog. The method still returns false
        // for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showTwoButtonDialog(this, "温馨提示", "是否放弃编辑", "确认", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
