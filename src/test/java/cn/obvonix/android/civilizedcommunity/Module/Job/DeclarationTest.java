package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CommitteeAuditResultActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CosponsorActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.CosponsorFinishActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.InitSetUpCmntyDecActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.OwnerSignActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ClaimPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnerSignFragment;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.databinding.InitSetUpCmntyDecBinding;
import cn.obvonix.android.civilizedcommunity.databinding.OwnerSignLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A13.2 declaration, owner signing and submission to the street office; A13.3 claiming the cosponsor role. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        return 4;
    }

    private static String declaration(boolean signed, int initiator) {
        return "{\"ctid\":\"ct-1\",\"ctname\":\"花园小区\",\"confrid\":\"cf-1\",\"ctitle\":\"发起成立业委会\",\"ctime\":\"1500000000000\","
                + "\"ccontent\":\"请业主签名支持\",\"signaturecount\":12,\"issignature\":" + signed
                + ",\"isinitiator\":" + initiator + ",\"submit\":0,\"noticeid\":\"nt-1\",\"uioncount\":3}";
    }

    private InitSetUpCmntyDecActivity openDeclaration() {
        Intent intent = new Intent(RuntimeEnvironment.application, InitSetUpCmntyDecActivity.class)
                .putExtra("CMNTY_ID", "ct-1");
        return Robolectric.buildActivity(InitSetUpCmntyDecActivity.class, intent).setup().get();
    }

    private void confirmSignatureDialog(AppCompatActivity activity) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((SignatureDialog) activity.getSupportFragmentManager().findFragmentByTag("CmntySignatureDialog")).onConfirmClicked();
    }

    @Test
    public void supportingTheDeclarationNeedsASignature() throws Exception {
        seed("Conference/PostDeclaration", declaration(false, 0));
        InitSetUpCmntyDecActivity activity = openDeclaration();

        InitSetUpCmntyDecBinding binding = shown(activity);
        assertTrue(await(() -> "确认支持".equals(binding.signNameButton.getText().toString())));
        assertEquals("12票", binding.voteCountText.getText().toString());
        binding.signNameButton.performClick();
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void initiatorSubmitsTheSelectedOwnersToTheStreetOffice() throws Exception {
        seed("Conference/PostDeclaration", declaration(true, 1));
        InitSetUpCmntyDecActivity activity = openDeclaration();
        InitSetUpCmntyDecBinding binding = shown(activity);
        assertTrue(await(() -> "提交申请到街道".equals(binding.signNameButton.getText().toString())));
        binding.signNameButton.performClick();
        Intent sign = nextScreen(activity);
        assertEquals(OwnerSignActivity.class.getName(), sign.getComponent().getClassName());
        assertEquals("cf-1", sign.getStringExtra("CONFRID"));

        seed("Conference/PostUionUser", "{\"confrid\":\"cf-1\",\"total\":5,\"signnumber\":1,\"result\":["
                + "{\"guid\":\"u-1\",\"builder\":\"3\",\"room\":\"101\",\"area\":\"90\",\"idcard\":\"x\",\"ischoose\":true}]}");
        OwnerSignActivity signing = Robolectric.buildActivity(OwnerSignActivity.class, sign).setup().get();
        OwnerSignLayoutBinding owners = shown(signing);
        assertTrue(await(() -> "提交人数: 1/5".equals(owners.numText.getText().toString())));
        owners.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        owners.recyclerView.layout(0, 0, 1080, 1920);

        ((OwnerSignFragment) signing.presenter).onAddClicked();
        confirmSignatureDialog(signing);
        stored("Conference/GetStreetOffice", "cf-1", "u-1");
        Intent result = nextScreen(signing);
        assertEquals(CommitteeAuditResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(1, result.getIntExtra("type", -1));
        assertTrue(signing.isFinishing());
    }

    @Test
    public void ownerClaimsTheCosponsorRole() throws Exception {
        ArrayList<AvatarPojo> signers = new ArrayList<>();
        signers.add(new AvatarPojo());
        Intent intent = new Intent(RuntimeEnvironment.application, CosponsorActivity.class)
                .putExtra("data", signers).putExtra("CMNTY_ID", "ct-1").putExtra("confrid", "cf-1")
                .putExtra("noticeid", "nt-1").putExtra("intentType", 2);
        CosponsorActivity activity = Robolectric.buildActivity(CosponsorActivity.class, intent).setup().get();

        ((ClaimPresenter) activity.presenter).onClaimClick();
        confirmSignatureDialog(activity);
        stored("Conference/GetPotionPerson?confrid=cf-1", "ct-1");
        assertEquals(CosponsorFinishActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
