package cn.obvonix.android.civilizedcommunity.Module.Moment;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MomentDetailsAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendMomentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentDetailsBinding;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder;
import cn.obvonix.android.civilizedcommunity.service.UploadImageService;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A8.1 (browse the moments feed), A8.2 (publish a moment) and A8.3 (open a moment and comment on it). */
@RunWith(RobolectricTestRunner.class)
public class MomentJobsTest extends ScreenTest {

    /** Posts a moment as SendMomentAct's uploader does, for user g-2; answers its circleid. */
    private String post(int type, String content) throws Exception {
        return ((com.alibaba.fastjson.JSONObject) seed("Circle/PostCircle", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":" + type
                + ",\"content\":\"" + content + "\",\"img\":[]}")).getString("circleid");
    }

    @Test
    public void publishChecksTheTextAndPicturesThenHandsTheMomentToTheUploader() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMomentAct.class);
        intent.putExtra("isFromUserCenter", false);
        intent.putExtra("momentType", 0);
        intent.putExtra("ctname", "幸福小区");
        intent.putExtra("CTID", "ct-1");
        SendMomentAct activity = Robolectric.buildActivity(SendMomentAct.class, intent).setup().get();
        ActivitySendMomentBinding form = (ActivitySendMomentBinding) activity.binding;

        activity.presenter.onAddClicked();
        assertEquals("写下此刻的想法", ShadowToast.getTextOfLatestToast());
        form.etContent.setText("楼下修好了路灯");
        activity.presenter.onAddClicked();
        assertEquals("无图无真相...", ShadowToast.getTextOfLatestToast());

        form.multiPicChooseView.getImgPaths().add("/sdcard/lamp.jpg");
        activity.presenter.onAddClicked();
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadImageService.class.getName(), upload.getComponent().getClassName());
        MomentPojo moment = (MomentPojo) upload.getSerializableExtra("momentPojo");
        assertEquals("楼下修好了路灯", moment.getContent());
        assertEquals("ct-1", moment.getCmntyid());
        assertEquals("/sdcard/lamp.jpg", moment.getListimg().get(0).getImg());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void momentOpensFromItsIdAndTakesAComment() throws Exception {
        String id = post(1, "周末一起打球");
        post(1, "别的动态");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MomentDetailsAct.class);
        intent.putExtra("circleid", id);
        intent.putExtra("isFromUserCenter", true);
        MomentDetailsAct activity = Robolectric.buildActivity(MomentDetailsAct.class, intent).setup().get();
        final MomentDetailsBinding detail = (MomentDetailsBinding) activity.binding;

        assertTrue(await(() -> {
            detail.executePendingBindings();
            return "周末一起打球".equals(detail.contentText.getText().toString().trim());
        }));

        detail.replyEdit.setText("算我一个");
        activity.presenter.sendReply(0, true);
        stored("Circle/GetCircleComment?circleid=" + id, "算我一个", "\"parentid\":\"0\"", "\"nickname\":\"张三\"", "\"uguid\":\"g-1\"");
        assertTrue(String.valueOf(newest("Circle/GetCircleDetail?circleid=" + id).get("listcomment")).contains("算我一个")); // the moment's comments
        assertTrue(await(() -> detail.commentsList.getAdapter() != null && detail.commentsList.getAdapter().getItemCount() == 1));
    }

    @Test
    public void squareShowsTheFeedPagesAndReloadsForAChosenType() throws Exception {
        PreferenceHelper.getInstance().put("LATITUDE", 28.2);
        PreferenceHelper.getInstance().put("LONGITUDU", 112.8);
        post(4, "求租车位");
        post(1, "出租两室一厅");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareActivity.class)
                .putExtra("INDEX", 1).putExtra("CMNTY_ID", "ct-1");
        final SquareActivity activity = Robolectric.buildActivity(SquareActivity.class, intent).setup().get();

        assertTrue(await(() -> "出租两室一厅".equals(firstMomentShown(activity))));

        EventBus.getDefault().post(new SizeHolder(4));
        assertTrue(await(() -> "求租车位".equals(firstMomentShown(activity))));
    }

    /** The first moment the first feed page (searchtype 0) holds in its list adapter, or null. */
    private static String firstMomentShown(SquareActivity activity) {
        Fragment discover = activity.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : discover.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getArguments().getInt("searchtype") == 0) {
                MomentActivityBinding feed = DataBindingUtil.getBinding(page.getView());
                List<?> items = ((BaseDataBindingAdapter<?>) feed.recyclerView.getAdapter()).getItems();
                return items == null || items.isEmpty() ? null : ((MomentPojo) items.get(0)).getContent();
            }
        }
        return null;
    }
}
