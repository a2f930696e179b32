package cn.obvonix.android.civilizedcommunity.Module.Moment;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.MomentDetailsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;
import static org.junit.Assert.assertTrue;

/** Issue 27 case 4: a reply typed in the moment's reply box is sent with the box's 发送. */
@RunWith(RobolectricTestRunner.class)
public class MomentReplyTest extends ScreenTest {

    @Test
    public void replyTypedInTheBoxIsSent() throws Exception {
        String id = ((com.alibaba.fastjson.JSONObject) seed("Circle/PostCircle",
                "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":1,\"content\":\"周末一起打球\",\"img\":[]}")).getString("circleid");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailsAct.class)
                .putExtra("circleid", id).putExtra("isFromUserCenter", true);
        MomentDetailsAct activity = Robolectric.buildActivity(MomentDetailsAct.class, intent).setup().get();
        final MomentDetailsBinding detail = (MomentDetailsBinding) activity.binding;
        assertTrue(await(() -> detail.getMoment() != null && "周末一起打球".equals(detail.getMoment().getContent())));

        detail.replyEdit.setText("算我一个");
        view(detail, "submitButton").performClick();

        stored("Circle/GetCircleComment?circleid=" + id, "算我一个", "\"parentid\":\"0\"");
    }
}
