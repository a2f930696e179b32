package cn.obvonix.android.civilizedcommunity.Module.Right;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVoteResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetVotesActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVotesLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMeetVoteResultBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemVoteListRightBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MeetVoteResultLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My vote rights of a meeting, as the meeting's page opens them (ActivityNavigator.openCongressVote). */
@RunWith(RobolectricTestRunner.class)
public class MeetVotesTest extends ScreenTest {

    @Test
    public void myTicketsOfTheMeetingAreListed() throws Exception {
        long now = System.currentTimeMillis(), day = 24L * 3600 * 1000;
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-1\",\"title\":\"业主大会\",\"ticketsstarttime\":\"" + (now - day)
                + "\",\"ticketsendtime\":\"" + (now + day) + "\",\"result\":[{\"ticketno\":\"t-1\",\"area\":\"88\",\"status\":0}]}");
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-2\",\"title\":\"别的大会\",\"result\":[]}");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCongressVote(page, "cg-1");
        MeetVotesActivity votes = Robolectric.buildActivity(MeetVotesActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();

        MeetVotesLayoutBinding binding = shown(votes);
        assertTrue(await(() -> "业主大会".equals(binding.tvToolbar.getText().toString())));
        binding.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        binding.recyclerView.layout(0, 0, 1080, 1920);
        ItemVoteListRightBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("t-1", row.pqNumText.getText().toString());
        assertEquals("去领票", row.statusText.getText().toString());
    }

    /** My vote's result, as the community's progress card (结果公示) opens it: the header shows my ID number and my ticket's weight. */
    @Test
    public void myVoteResultShowsMyIdNumberAndTheTicketsWeight() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"idcard\":\"110105198001010016\"}");
        seed("VoteRight/PostMyOwnTicket", "{\"congressid\":\"cg-1\",\"title\":\"业主大会\",\"result\":[{\"ticketno\":\"t-1\",\"weight\":\"2\"}]}");
        seed("congress/SubmitVoteV2", "{\"ticketno\":\"t-1\",\"guid\":\"g-1\",\"votes\":[]}");
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openVoteResult(page, "t-1");
        MeetVoteResultActivity result = Robolectric.buildActivity(MeetVoteResultActivity.class, Shadows.shadowOf(page).getNextStartedActivity()).setup().get();

        MeetVoteResultLayoutBinding binding = shown(result);
        assertTrue(await(() -> "选票标号 : t-1".equals(binding.tvLingpiao.getText().toString())));
        HeadMeetVoteResultBinding head = DataBindingUtil.getBinding(list(binding.recyclerView).getChildAt(0));
        assertEquals("身份证号 : 110105198001010016", head.idCard.getText().toString());
        assertEquals("投票权数 : 2", head.weight.getText().toString());
    }
}
