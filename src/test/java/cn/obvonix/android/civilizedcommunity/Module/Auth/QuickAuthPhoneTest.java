package cn.obvonix.android.civilizedcommunity.Module.Auth;

import android.content.Intent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthCheckoutPhoneActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The quick owner auth's phone check (QucikAuthCheckoutPhoneActivity) and its code dialog (VerifyCodeDialog3). */
@RunWith(RobolectricTestRunner.class)
public class QuickAuthPhoneTest extends ScreenTest {
    /** The dialog's resend countdown ticks on the computation scheduler: this clock. */
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetClock() {
        RxJavaHooks.reset();
    }

    /** Runs the main looper, and the clock's ticks due now, until the code dialog shows the text. */
    private boolean awaitShown(View codes, String text) throws Exception {
        return await(() -> {
            clock.triggerActions();
            return Touch.find(codes, text) != null;
        });
    }

    private static long codeRequests() {
        return WRITTEN.stream().filter(url -> url.contains("/UserInfo/GetVerifyCode")).count();
    }

    /** The middle digits typed and 提交 open the code dialog; 语音验证码 sends a code, none while its countdown runs, and one again once it has run out. */
    @Test
    public void voiceCodeIsSentAgainOnceTheCountdownHasRunOut() throws Exception {
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        // as OwnerAuthUtils.startPhoneCheckout opens it
        Intent intent = new Intent(RuntimeEnvironment.application, QucikAuthCheckoutPhoneActivity.class)
                .putExtra("phone", "13900139000").putExtra("cmntyName", "花园小区").putExtra("build", "3栋301").putExtra("CMNTY_ID", "ct-3");
        QucikAuthCheckoutPhoneActivity activity = Robolectric.buildActivity(QucikAuthCheckoutPhoneActivity.class, intent).setup().visible().get();
        View screen = activity.findViewById(android.R.id.content);
        Touch.word(screen, "请输入手机号码").setText("0013");
        Touch.tap(Touch.word(screen, "提交"));
        View codes = ((BaseBottomDialog) activity.getSupportFragmentManager().findFragmentByTag(BaseBottomDialog.DEFAULT_TAG)).getDialog().getWindow().getDecorView();

        Touch.tap(Touch.word(codes, "语音验证码"));
        assertTrue(awaitShown(codes, "再次发送(60)")); // the code went out: the countdown runs
        Touch.tap(Touch.word(codes, "语音验证码")); // while it runs, no second code
        idle();
        assertEquals(1, codeRequests());
        for (int second = 0; second < 60; second++) { // a tick a second, as the screen shows them
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertTrue(awaitShown(codes, "再次发送"));

        Touch.tap(Touch.word(codes, "语音验证码"));
        assertTrue("a second voice code was asked for", await(() -> codeRequests() == 2));
        assertTrue(awaitShown(codes, "再次发送(60)"));
    }
}
