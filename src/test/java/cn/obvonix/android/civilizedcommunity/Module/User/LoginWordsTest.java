package cn.obvonix.android.civilizedcommunity.Module.User;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login screen a first start shows (after the guide) names its fields and buttons. */
@RunWith(RobolectricTestRunner.class)
public class LoginWordsTest {

    private static void collect(View view, List<TextView> out) {
        if (view instanceof TextView) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The control that handles a tap on this text: the text itself, or the custom button it sits in. */
    private static View tapTarget(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.hasOnClickListeners()) return v;
        }
        return null;
    }

    @Test
    public void loginScreenLabelsItsFieldsAndButtons() {
        // As the guide opens it (ActivityNavigator.openLogin(activity, 3)).
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", 3);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().visible().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        List<TextView> texts = new ArrayList<>();
        collect(activity.findViewById(android.R.id.content), texts);

        List<String> hints = new ArrayList<>();
        List<String> buttons = new ArrayList<>();
        TextView login = null;
        for (TextView t : texts) {
            if (t instanceof EditText) {
                hints.add(String.valueOf(t.getHint()));
            } else if (tapTarget(t) != null) {
                String word = t.getText().toString();
                assertTrue("a button without a word", word.length() > 0);
                assertTrue(word + " has no width", t.getWidth() > 0 && t.getHeight() > 0);
                buttons.add(word);
                if (word.equals("登录")) login = t;
            }
        }
        assertEquals("[请输入手机号码, 请输入验证码]", hints.toString());
        assertTrue(buttons.toString(), buttons.contains("获取验证码") && buttons.contains("微信登录") && buttons.contains("进入首页"));

        // The button that says 登录 is the login control: with no phone it refuses as the login does.
        tapTarget(login).performClick();
        assertEquals("手机号码格式有误", ShadowToast.getTextOfLatestToast());
    }
}
