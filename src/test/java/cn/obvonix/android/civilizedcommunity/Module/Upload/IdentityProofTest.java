/*
 * Tests that fill the identity-proof form for a resident and for a merchant, submit it, and check
 * the record that the submission stored for user g-1. The merchant test also picks a license
 * picture through the form's activity result. That picture is uploaded right away, and its stored
 * key is then fetched back by URL and compared with the file's bytes. After each submission, auth
 * management for the same community is opened to show that a proof alone changes none of the auth
 * states.
 */
package cn.obvonix.android.civilizedcommunity.Module.Upload;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityAuthManageBinding;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.AuthenticationSuccessActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CommitIdnfyBinding;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Resident and merchant proof, which carry no contract or ID pictures (nor a co-owner phone), are submitted. */
@RunWith(RobolectricTestRunner.class)
public class IdentityProofTest extends ScreenTest {

    /**
     * Every form is opened for community ct-1, which is the community that authManagement later
     * reads.
     */
    private CommitIdnfyActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommitIdnfyActivity.class)
                .putExtra(CommitIdnfyActivity.EXTRA_IDNFY_TYPE, type).putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "幸福小区");
        return Robolectric.buildActivity(CommitIdnfyActivity.class, intent).setup().get();
    }

    /** Taps 提交, waits for the success screen and answers what the stand-in stored. */
    private JSONObject submit(CommitIdnfyActivity form) throws Exception {
        ((android.view.ViewGroup) form.findViewById(R.id.ll_bottom)).getChildAt(0).performClick();
        // The success screen is expected only after a successful submit, so checking its class
        // orders the read of the stored record after the post.
        Intent next = nextScreen(form);
        assertEquals(AuthenticationSuccessActivity.class.getName(), next.getComponent().getClassName());
        // The stored proof is read back under the user's guid, g-1.
        return newest("UserInfo/GetCheckIdnty?guid=g-1");
    }

    @Test
    public void residentProofIsSubmitted() throws Exception {
        CommitIdnfyActivity form = open(CommitIdnfyActivity.TYPE_RESIDENT);
        assertNull(Touch.find(form.findViewById(android.R.id.content), "请输入共有人手机号")); // no co-owner phone here
        // 填写说明 opens a dialog, and its title is looked for in the dialog's decor view.
        Touch.tap(Touch.word(form.findViewById(android.R.id.content), "填写说明"));
        assertNotNull(Touch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "房产信息填写说明"));
        ((CommitIdnfyBinding) shown(form)).sbsOwnername.setEdit_text("13900139000");

        // The resident proof carries type 2 in idnfy. Its phone goes into owerphone, and
        // contracturl is an empty string, not null, because no picture was attached.
        JSONObject stored = submit(form);
        assertEquals(2, stored.getIntValue("idnfy"));
        assertEquals("13900139000", stored.getString("owerphone"));
        assertEquals("", stored.getString("contracturl"));
        // auth management shows no resident until a resident record exists, no owner and no house
        ActivityAuthManageBinding manage = authManagement();
        // Both counters are still 0 after the proof, and the owner card still offers 立即认证业主.
        assertEquals(0, manage.getAuthInfo().residentauthed);
        assertEquals(0, manage.getAuthInfo().ownerauthed);
        assertNotNull(Touch.find(manage.getRoot(), "立即认证业主"));
        // The house list for ct-1 is still an empty result array.
        assertTrue(((JSONObject) read("Auth/GetHouseInfo?cmntyid=ct-1")).getJSONArray("result").isEmpty());
    }

    /** Auth management of the community, as the Mine tab opens it, once the states arrived. */
    private ActivityAuthManageBinding authManagement() throws Exception {
        // The community extra matches the one the proof was submitted for, so the states shown
        // belong to that community.
        ActivityAuthManageBinding manage = shown(Robolectric.buildActivity(AuthManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthManageActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().get());
        // The auth states load asynchronously, and getAuthInfo stays null until they arrive.
        assertTrue(await(() -> manage.getAuthInfo() != null));
        return manage;
    }

    @Test
    public void merchantProofIsSubmitted() throws Exception {
        // Camera and storage permissions are granted first, so the picker can be started when the
        // upload area is clicked.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The file's bytes are the text "license", which are compared later with the bytes
        // downloaded from the stored key.
        File license = new File(RuntimeEnvironment.getApplication().getCacheDir(), "license.jpg");
        Files.write(license.toPath(), "license".getBytes());
        CommitIdnfyActivity form = open(CommitIdnfyActivity.TYPE_MERCHANT);
        CommitIdnfyBinding fields = shown(form);
        assertNull(Touch.find(form.findViewById(android.R.id.content), "请输入共有人手机号")); // nor here
        // The click starts a picker for a result, and the test answers that picker with RESULT_OK
        // and the file's Uri.
        form.findViewById(R.id.rl_upload_img).performClick();
        Intent picker = Shadows.shadowOf(form).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(license)));
        // licenseImagePath is private, so it is read through reflection.
        java.lang.reflect.Field licenseKey = CommitIdnfyActivity.class.getDeclaredField("licenseImagePath");
        licenseKey.setAccessible(true);
        // While the field is null, String.valueOf yields "null", which fails the prefix check, so
        // await keeps polling until the key arrives.
        assertTrue(await(() -> String.valueOf(licenseKey.get(form)).startsWith("license/"))); // the license goes up as soon as it is picked: its key replaces the path
        fields.sbsBname.setEdit_text("老王超市");
        fields.sbsBaddr.setEdit_text("三号楼底商");
        fields.sbsBphone.setEdit_text("0731-88886666");

        // The merchant proof carries type 3 in idnfy, with the business name typed into the form.
        JSONObject stored = submit(form);
        assertEquals(3, stored.getIntValue("idnfy"));
        assertEquals("老王超市", stored.getString("bname"));
        // The key begins with license/ followed by the user's guid, g-1.
        assertTrue(stored.getString("blicenseurl").startsWith("license/g-1/")); // the key the upload stored
        // getFullUrl turns the key into an address, and the bytes read from it must equal the
        // file's text.
        try (java.io.InputStream bytes = new java.net.URL(ImageUrlUtils.getFullUrl(stored.getString("blicenseurl"))).openStream()) {
            assertEquals("license", new String(bytes.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
        // The merchant card still offers 立即认证小区商户, and the owner card still offers 立即认证业主.
        ActivityAuthManageBinding manage = authManagement(); // a proof is no merchant record: the merchant's card and the owner's still ask
        assertNotNull(Touch.find(manage.getRoot(), "立即认证小区商户"));
        assertNotNull(Touch.find(manage.getRoot(), "立即认证业主"));
    }
}
