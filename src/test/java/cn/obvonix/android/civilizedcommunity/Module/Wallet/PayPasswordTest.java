/*
 * Sets the wallet's pay password by going from the settings row, through the SMS code dialog, to
 * the password form. The settings screen's controller is kept for the whole test so it can be
 * paused and resumed at the end. The code that SetSecretActivity requested is read from
 * BackendServer and typed digit by digit on the dialog's keypad. A six-digit password is then
 * confirmed. Finally the settings row must change its title from 设置密码 to 重置密码.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SetPayTypeAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SetSecretActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog;
import cn.obvonix.android.civilizedcommunity.databinding.SetSecretBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Against the backend stand-in: set the wallet's pay password after the SMS code check; the stand-in then has one. */
@RunWith(RobolectricTestRunner.class)
public class PayPasswordTest extends ScreenTest {

    @Test
    public void smsCodeThenPasswordSetsItAndTheSettingsRowSaysReset() throws Exception {
        ActivityController<SetPayTypeAct> settings = Robolectric.buildActivity(SetPayTypeAct.class).setup();
        TextView title = settings.get().findViewById(R.id.sb_secret).findViewById(R.id.title);
        // The title is set after the password status loads, so the test waits for it.
        assertTrue(await(() -> "设置密码".equals(title.getText().toString())));

        settings.get().findViewById(R.id.sb_secret).performClick();
        Intent next = Shadows.shadowOf(settings.get()).getNextStartedActivity();
        assertEquals(SetSecretActivity.class.getName(), next.getComponent().getClassName());
        SetSecretActivity secret = Robolectric.buildActivity(SetSecretActivity.class, next).setup().get();
        // Opening the screen asks for the code and shows the keypad dialog, and settle lets that
        // work run.
        settle();
        assertTrue(await(() -> "获取验证码成功！".equals(ShadowToast.getTextOfLatestToast()))); // the code the dialog checks has come
        // The code is looked up by the signed-in account's phone, the one SetSecretActivity sent
        // it to.
        String code = BackendServer.codeFor("13800138000");
        VerifyCodeDialog dialog = (VerifyCodeDialog) secret.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG);
        RecyclerView keys = dialog.getView().findViewById(R.id.recylerview);
        for (char digit : code.toCharArray()) { // keys "1".."9", "", "0", "*"
            // The keypad is ordered 1 to 9, then a blank key, then 0, so digit 3 maps to index 2
            // ('3' - '1') and digit 0 to index 10.
            ViewGroup key = (ViewGroup) ((ViewGroup) keys.getChildAt(digit == '0' ? 10 : digit - '1')).getChildAt(0);
            // The click goes to the key's text view, the first child of the key's layout.
            key.getChildAt(0).performClick(); // the key's text
        }
        assertEquals("验证码匹配成功！", ShadowToast.getTextOfLatestToast());

        SetSecretBinding binding = DataBindingUtil.findBinding(secret.findViewById(R.id.et_code));
        // A six-digit password is confirmed.
        binding.etCode.setText("123456");
        binding.btnConfirm.performClick();
        assertTrue(await(() -> "支付密码设置成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(secret.isFinishing());

        // Pausing and resuming makes the settings screen reload its status, which is how the row
        // learns a password now exists.
        settings.pause().resume();
        assertTrue(await(() -> "重置密码".equals(title.getText().toString())));
    }
}
