package cn.obvonix.android.civilizedcommunity.Module.reputation;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.MyReputationActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationChangeActivity;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationLevelActivity;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.databinding.MyReputationBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationLevelBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** A21 my reputation: the value, and the level / change pages it opens. */
@RunWith(RobolectricTestRunner.class)
public class ReputationTest extends ScreenTest {

    private MyReputationActivity open(int honor) {
        Intent intent = new Intent(RuntimeEnvironment.application, MyReputationActivity.class).putExtra("honor", honor);
        return Robolectric.buildActivity(MyReputationActivity.class, intent).setup().get();
    }

    @Test
    public void reputationIsRefreshedFromTheServerAndOpensTheChangeList() throws Exception {
        answers.put("UserInfoV2/GetContactInfo", ok("{\"honor\":42,\"honorlv\":\"新秀\"}"));
        MyReputationActivity activity = open(5);
        MyReputationBinding binding = shown(activity);

        request("UserInfoV2/GetContactInfo");
        assertEquals("42", binding.tvHonor.getText().toString());
        assertEquals("新秀", CommunityUtils.getUserInfo().honorlv);

        binding.getPresenter().openPage(3);
        assertEquals(ReputationChangeActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }

    @Test
    public void failedRefreshKeepsTheValueTheScreenWasOpenedWith() throws Exception {
        answers.put("UserInfoV2/GetContactInfo", "{\"status\":500,\"issuccess\":false,\"message\":\"err\",\"data\":null}");
        MyReputationBinding binding = shown(open(7));

        request("UserInfoV2/GetContactInfo");
        assertEquals("7", binding.tvHonor.getText().toString());
    }

    @Test
    public void levelPageListsTheLevels() throws Exception {
        answers.put("UserInfoV2/GetHonorLvList", ok("[{\"level\":\"LV1\",\"minscore\":0},{\"level\":\"LV2\",\"minscore\":100}]"));
        ReputationLevelActivity activity = Robolectric.buildActivity(ReputationLevelActivity.class,
                new Intent(RuntimeEnvironment.application, ReputationLevelActivity.class)).setup().get();

        request("UserInfoV2/GetHonorLvList");
        ReputationLevelBinding binding = shown(activity);
        assertEquals(2, binding.recyclerView.getAdapter().getItemCount());
    }
}
