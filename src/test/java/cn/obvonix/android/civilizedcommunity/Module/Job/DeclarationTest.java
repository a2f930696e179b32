/*
 * Drives the committee declaration screens under Robolectric against seeded server records. Each
 * test seeds a declaration for ct-1 and some signature, claim or property records, opens
 * InitSetUpCmntyDecActivity, and taps through the screens that follow. It then checks what they
 * show and what stored finds posted. Signatures and claims are keyed by confrid, so records seeded
 * under cf-2, or by owners who never claimed, show that a list filters by its own declaration.
 * Each screen reached by a tap is built from the intent nextScreen returns, so every step needs
 * the previous one to have started it. Building a new declaration activity stands for reopening,
 * which shows how posted records feed back into counts and buttons.
 */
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
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.OriginatorActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.SignatureListActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Widget.SignatureDialog;
import cn.obvonix.android.civilizedcommunity.databinding.InitSetUpCmntyDecBinding;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Declaration, owner signing and submission to the street office; claiming the cosponsor role. */
@RunWith(RobolectricTestRunner.class)
public class DeclarationTest extends ScreenTest {

    /** The owner has auth status 4 in ct-1. */
    @Override
    protected Integer authStatus() {
        // Given to ScreenTest for every test in this class, so all five tests run under the same
        // auth status and the same community id ct-1 that the seed helpers below write.
        return 4;
    }

    /** The declaration as operator data (no screen writes it); its signatures are the Conference/PostSign records of its confrid, its cosponsors the Conference/PostPotionPerson ones. */
    private static final String DECLARATION = "{\"ctid\":\"ct-1\",\"ctname\":\"花园小区\",\"confrid\":\"cf-1\",\"ctitle\":\"发起成立业委会\","
            + "\"ctime\":\"1500000000000\",\"ccontent\":\"请业主签名支持\",\"submit\":0,\"noticeid\":\"nt-1\"}";

    /** A signature of the declaration cf, as ConferenceDeclarationPresenter posts it for the account. */
    private void signed(String guid, String cf) throws Exception {
        // The JSON is built by concatenation, so guid and cf must hold no quote or backslash.
        // signimg is derived from guid: g-2 gives Signatrue/g-2/a.png, which the first test
        // matches only by its prefix.
        seed("Conference/PostSign", "{\"guid\":\"" + guid + "\",\"cadateid\":\"1\",\"signimg\":\"Signatrue/" + guid + "/a.png\",\"type\":\"1\","
                + "\"ctid\":\"ct-1\",\"confrid\":\"" + cf + "\"}");
    }

    /** A claim of the cosponsor role in the declaration cf, as ConferenceDeclarationPresenter posts it for the account. */
    private void claimed(String guid, String cf) throws Exception {
        // Only confrid ties a claim to a declaration. claimed("g-3", "cf-1") is what puts a second
        // claimer on cf-1's 协议详情 list in the third test.
        seed("Conference/PostPotionPerson", "{\"guid\":\"" + guid + "\",\"confrid\":\"" + cf + "\",\"ctid\":\"ct-1\"}");
    }

    /** The account's property in ct-1, as BriefAuthActivity posts it. */
    private void property(String guid, String realname, String build, String room) throws Exception {
        // contract is derived from room, so room 101 gives h-101. The submission test passes build
        // "3" and room "101" and expects the owner list to show them joined as 3栋101.
        seed("UserInfo/PostCOMPInfo", "{\"guid\":\"" + guid + "\",\"uguid\":\"" + guid + "\",\"cmntyid\":\"ct-1\",\"realname\":\"" + realname
                + "\",\"idcard\":\"430102\",\"build\":\"" + build + "\",\"room\":\"" + room + "\",\"area\":\"90\",\"contract\":\"h-" + room + "\"}");
    }

    /**
     * Only CMNTY_ID is passed, so the screen loads whatever declaration is seeded for ct-1. Each
     * call builds a new activity, which is how the tests reopen the declaration and see records
     * posted since it was last shown.
     */
    private InitSetUpCmntyDecActivity openDeclaration() {
        Intent intent = new Intent(RuntimeEnvironment.application, InitSetUpCmntyDecActivity.class)
                .putExtra("CMNTY_ID", "ct-1");
        return Robolectric.buildActivity(InitSetUpCmntyDecActivity.class, intent).setup().get();
    }

    /**
     * Confirms the SignatureDialog under tag CmntySignatureDialog by calling onConfirmClicked
     * directly instead of tapping its button. If no dialog is registered under that tag, the
     * lookup yields null and the call throws.
     */
    private void confirmSignatureDialog(AppCompatActivity activity) {
        // Idling the main looper runs pending work, including a fragment transaction queued when
        // the dialog was shown, so the tag lookup can find it.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        ((SignatureDialog) activity.getSupportFragmentManager().findFragmentByTag("CmntySignatureDialog")).onConfirmClicked();
    }

    /** A second owner sees the first signature counted, signs, and on reopening sees both counted and his own mark. */
    @Test
    public void aSecondOwnerSignsTheDeclarationAndSeesBothSignaturesCounted() throws Exception {
        seed("Conference/PostDeclaration", DECLARATION);
        // One signature exists before g-2 signs in, so the count starts at 1票 and must reach 2票
        // once g-2's own signature is posted.
        signed("g-1", "cf-1");
        signInVerified("g-2", "李四");
        seed("UserInfo/PostCOMPInfo", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"iscompleted\":true}");
        InitSetUpCmntyDecActivity activity = openDeclaration();
        InitSetUpCmntyDecBinding binding = shown(activity);
        View screen = activity.findViewById(android.R.id.content);
        // The count appears only after the screen has loaded, so it is checked through await with
        // a condition rather than read once.
        assertTrue(await(() -> "1票".equals(binding.voteCountText.getText().toString())));
        tap(word(screen, "确认支持"));
        // The first tap comes before any signature is drawn and must be refused with the 请先签名！
        // toast.
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());

        signOnDrawingPage(activity, screen);
        tap(binding.agreeCheckBox); // the statement's box has no word of its own
        // The second 确认支持 comes after both the drawn signature and the ticked box, and must lead
        // to CosponsorActivity.
        tap(word(screen, "确认支持"));
        assertEquals(CosponsorActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        // stored is asked for cf-1's sign record with g-2's guid and an uploaded signimg path, so
        // a post without the image path fails here.
        stored("Conference/GetSign?confrid=cf-1", "\"guid\":\"g-2\"", "\"signimg\":\"Signatrue");

        // The reopened screen must count both the seeded g-1 signature and the one just posted,
        // and mark this account's own with 已签名.
        InitSetUpCmntyDecBinding again = shown(openDeclaration());
        assertTrue(await(() -> "2票".equals(again.voteCountText.getText().toString())));
        assertEquals("已签名", again.signNameButton.getText().toString());
    }

    /** The declaration's 公告详情 lists the owners who signed it, not those of another declaration. */
    @Test
    public void theDeclarationsNoticeListsItsSigners() throws Exception {
        seed("Conference/PostDeclaration", DECLARATION);
        signed("g-1", "cf-1");
        // g-2 and g-3 get real names here; g-1's name is not seeded in this test, yet the signer
        // list is expected to show it.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\"}");
        signed("g-2", "cf-1");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-3\",\"realname\":\"王五\"}");
        // g-3 signs cf-2, not cf-1, so the later check that this name is absent proves the signer
        // list filters by confrid.
        signed("g-3", "cf-2");
        InitSetUpCmntyDecActivity activity = openDeclaration();
        View screen = activity.findViewById(android.R.id.content);
        // Waits for the declaration's content text so the 公告详情 tap lands on a loaded screen.
        assertTrue(await(() -> Touch.find(screen, "请业主签名支持") != null));

        tap(word(screen, "公告详情"));
        Intent next = nextScreen(activity);
        assertEquals(SignatureListActivity.class.getName(), next.getComponent().getClassName());
        // SignatureListActivity is built from the exact intent the declaration started, so its
        // extras decide whose signatures load.
        SignatureListActivity signers = Robolectric.buildActivity(SignatureListActivity.class, next).setup().get();
        View list = signers.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(list, "张三") != null && Touch.find(list, "李四") != null));
        // The absence is checked only after the await has seen both expected names, so it cannot
        // pass just because the list is still loading.
        assertNull(Touch.find(list, "王五"));
    }

    /**
     * A signer claims 认领发起人; reopened, the declaration counts the claim and offers the submission, and 协议详情 (已认领) lists him by name, not a signer who did not claim;
     * each claimer's 查看详情 shows that claimer's name, phone and house.
     */
    @Test
    public void aSignerClaimsTheCosponsorRoleAndTheDeclarationShowsTheClaim() throws Exception {
        seed("Conference/PostDeclaration", DECLARATION);
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\"}");
        signed("g-2", "cf-1");
        // g-2 signs but never claims, which is why that name must be missing from the claimers'
        // list later on.
        signed("g-1", "cf-1");
        InitSetUpCmntyDecActivity activity = openDeclaration();
        View screen = activity.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "认领发起人") != null));
        tap(word(screen, "认领发起人"));
        // The claim is confirmed through the same dialog tag as signing. Here its 确定 is tapped
        // inside the dialog's own window, which is outside the activity's content view.
        SignatureDialog claim = (SignatureDialog) activity.getSupportFragmentManager().findFragmentByTag("CmntySignatureDialog");
        tap(word(claim.getDialog().getWindow().getDecorView(), "确定"));
        assertEquals(CosponsorActivity.class.getName(), nextScreen(activity).getComponent().getClassName());

        InitSetUpCmntyDecActivity again = openDeclaration();
        InitSetUpCmntyDecBinding binding = shown(again);
        View reopened = again.findViewById(android.R.id.content);
        // After one claim, the reopened screen counts 1人, offers 提交申请到街道 and no longer offers
        // 认领发起人.
        assertTrue(await(() -> "1人".equals(binding.originatorCountText.getText().toString())));
        assertNotNull(Touch.find(reopened, "提交申请到街道"));
        assertNull(Touch.find(reopened, "认领发起人"));

        // a second claimer, an owner whose owner proof (UserInfo/PostCheckIdnty idnfy 1) holds 3栋101: 查看详情 on her row shows her page
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-3\",\"realname\":\"王芳\",\"phone\":\"13700137000\",\"idcard\":\"440101199202020021\",\"isauth\":1}");
        // The idnfy 1 records give g-3 and g-1 their building and room; the claimer pages checked
        // below expect 3栋/101 for g-3 and 5栋/202 for g-1.
        seed("UserInfo/PostCheckIdnty", "{\"guid\":\"g-3\",\"idnfy\":1,\"name\":\"王芳\",\"ctid\":\"ct-1\",\"build\":\"3栋\",\"room\":\"101\"}");
        seed("UserInfo/PostCheckIdnty", "{\"guid\":\"g-1\",\"idnfy\":1,\"name\":\"张三\",\"ctid\":\"ct-1\",\"build\":\"5栋\",\"room\":\"202\"}");
        // Seeded after the reopened screen has loaded; the 协议详情 list is a new screen that loads on
        // its own, so it still sees this second claim.
        claimed("g-3", "cf-1");
        tap(word(reopened, "协议详情"));
        SignatureListActivity list = Robolectric.buildActivity(SignatureListActivity.class, nextScreen(again)).setup().get();
        View claimers = list.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(claimers, "张三") != null && Touch.find(claimers, "王芳") != null));
        assertNull(Touch.find(claimers, "李四"));
        // The row is taken as the parent of the name's text view, so the 查看详情 tapped is that
        // claimer's and not another row's.
        tap(word((View) word(claimers, "王芳").getParent(), "查看详情"));
        View page = Robolectric.buildActivity(OriginatorActivity.class, nextScreen(list)).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(page, "王芳") != null));
        for (String shown : new String[]{"13700137000", "3栋", "101"}) assertNotNull(shown, Touch.find(page, shown));
        tap(word((View) word(claimers, "张三").getParent(), "查看详情")); // and the first claimer's, his own
        View his = Robolectric.buildActivity(OriginatorActivity.class, nextScreen(list)).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(his, "张三") != null));
        // No phone is seeded for g-1 in this test, so the number checked here must come from the
        // signed-in account's own data.
        for (String shown : new String[]{"13800138000", "5栋", "202"}) assertNotNull(shown, Touch.find(his, shown));
    }

    /** 提交申请到街道 lists the declaration's signers and cosponsors, the cosponsor ticked; the owner ticks the signer too and both are sent. Reopened, it shows 审查中. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void initiatorSubmitsTheTickedOwnersToTheStreetOffice() throws Exception {
        seed("Conference/PostDeclaration", DECLARATION);
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-2\",\"realname\":\"李四\"}");
        property("g-2", "李四", "3", "101");
        property("g-1", "张三", "5", "202");
        signed("g-2", "cf-1");
        signed("g-1", "cf-1");
        // Both owners have property and signatures, but only g-1 claims, so the owner list opens
        // with one of two ticked: 提交人数: 1/2.
        claimed("g-1", "cf-1");
        InitSetUpCmntyDecActivity activity = openDeclaration();
        View screen = activity.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(screen, "提交申请到街道") != null));
        tap(word(screen, "提交申请到街道"));
        Intent sign = nextScreen(activity);
        assertEquals(OwnerSignActivity.class.getName(), sign.getComponent().getClassName());

        OwnerSignActivity signing = Robolectric.buildActivity(OwnerSignActivity.class, sign).setup().get();
        View owners = signing.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(owners, "3栋101") != null && Touch.find(owners, "5栋202") != null));
        assertNotNull(Touch.find(owners, "提交人数: 1/2"));
        // The row is the parent of the 3栋101 text; ticking its checkBox adds g-2 to the
        // already-ticked claimer g-1.
        View row = (View) word(owners, "3栋101").getParent();
        tap(row.findViewById(cn.obvonix.android.civilizedcommunity.R.id.checkBox));
        tap(word(owners, "提交"));
        // 提交 shows the signature dialog, and only its confirmation posts the selection to
        // GetStreetOffice.
        confirmSignatureDialog(signing);
        JSONObject sent = stored("Conference/GetStreetOffice", "cf-1", "g-2");
        // Compared as sets: order and repeats in userarr don't matter, but a missing or extra guid
        // fails.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("g-1", "g-2")), new java.util.HashSet<>(sent.getJSONArray("userarr")));
        Intent result = nextScreen(signing);
        assertEquals(CommitteeAuditResultActivity.class.getName(), result.getComponent().getClassName());
        // The audit result screen must be opened with type 1, and the signing screen must be
        // finishing.
        assertEquals(1, result.getIntExtra("type", -1));
        assertTrue(signing.isFinishing());

        // reopened, the declaration is under review and offers no second submission
        View reopened = openDeclaration().findViewById(android.R.id.content);
        // A new declaration screen now shows 审查中 and no longer offers a second submission.
        assertTrue(await(() -> Touch.find(reopened, "审查中") != null));
        assertNull(Touch.find(reopened, "提交申请到街道"));
    }

    /**
     * Opens CosponsorActivity directly with intentType 2 and a one-element signer list. It claims
     * through presenter.onClaimClick rather than a tap, confirms the dialog, and requires a stored
     * cf-1 claim for ct-1 before CosponsorFinishActivity opens.
     */
    @Test
    public void ownerClaimsTheCosponsorRole() throws Exception {
        ArrayList<AvatarPojo> signers = new ArrayList<>();
        signers.add(new AvatarPojo());
        Intent intent = new Intent(RuntimeEnvironment.application, CosponsorActivity.class)
                .putExtra("data", signers).putExtra("CMNTY_ID", "ct-1").putExtra("confrid", "cf-1")
                .putExtra("noticeid", "nt-1").putExtra("intentType", 2);
        CosponsorActivity activity = Robolectric.buildActivity(CosponsorActivity.class, intent).setup().get();

        activity.presenter.onClaimClick();
        confirmSignatureDialog(activity);
        stored("Conference/GetPotionPerson?confrid=cf-1", "ct-1");
        assertEquals(CosponsorFinishActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
