/*
 * Tests that pictures produced on the phone are uploaded and that their keys are posted: two
 * moment pictures, a picture deleted before publishing, a new avatar, and a drawn signature sent
 * with a vote. Each test writes a local file and hands it to a screen as that screen's picker or
 * drawing result, then triggers the action. For moments, the upload service the app starts is
 * built and started here. Each test then polls for the newest record posted to the relevant
 * endpoint. It checks that every key matches a folder, the guid and 32 hex digits, and compares
 * the bytes served at getFullUrl(key) with the local file.
 */
package cn.obvonix.android.civilizedcommunity.Module.Upload;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserSettingActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.activity.VoteListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendMomentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.FootVotelistBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.VoteListBinding;
import cn.obvonix.android.civilizedcommunity.service.UploadImageService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pictures from the phone are uploaded to the Qiniu stand-in (backend.FileStore) and their keys posted. */
@RunWith(RobolectricTestRunner.class)
public class UploadJobsTest extends ScreenTest {
    /**
     * This is the vote's checkphone, and the verification code sent for it is looked up under this
     * value.
     */
    private static final String PHONE = "13800138000";
    /**
     * This user's guid appears as the second part of every uploaded key.
     */
    private final String guid = "g-1";

    /**
     * Before each test, stores a location under the LATITUDE and LONGITUDU keys and grants the
     * camera and storage permissions that the pickers check.
     */
    @Before
    public void setUp() throws Exception {
        PreferenceHelper.getInstance().put("LATITUDE", 28.2);
        PreferenceHelper.getInstance().put("LONGITUDU", 112.8);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void momentWithTwoPicturesIsPostedWithTheirKeysAndShownInTheFeed() throws Exception {
        // The two files hold the texts "picture lamp" and "picture road", which tell them apart
        // once downloaded.
        File lamp = picture("lamp.jpg", "lamp");
        File road = picture("road.jpg", "road");
        // The feed is opened before publishing, so it is already showing when the post succeeds.
        final SquareActivity feed = openFeed();
        ServiceController<UploadImageService> upload = publish(lamp, road);

        // A one-element array lets the lambda keep the record it polled, since a lambda cannot
        // assign a local variable.
        final JSONObject[] posted = new JSONObject[1];
        assertTrue(await(() -> (posted[0] = newest("Circle/GetCircleDetail")) != null));
        // img holds a JSON array as a string, and each element is an object whose own img field is
        // a key.
        JSONArray imgs = JSON.parseArray(posted[0].getString("img"));
        assertEquals(2, imgs.size());
        // A set is used because the order in which the two uploads finish is not fixed.
        Set<String> stored = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            String key = imgs.getJSONObject(i).getString("img");
            // A matching key looks like moment/g-1/ followed by 32 lowercase hex digits and .jpg.
            assertTrue(key, key.matches("moment/" + guid + "/[0-9a-f]{32}\\.jpg"));
            // the feed makes the key an address at the host setting, where the stand-in serves the bytes
            stored.add(new String(get(ImageUrlUtils.getFullUrl(key)), StandardCharsets.UTF_8));
        }
        assertEquals(new HashSet<>(Arrays.asList("picture lamp", "picture road")), stored);
        assertTrue(await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast())));
        // The new moment is expected first in the feed, and it must carry the circleid of the
        // record that was posted.
        MomentPojo shown = (MomentPojo) feedItems(feed).get(0);
        assertEquals(posted[0].getString("circleid"), shown.getCircleid());
        assertEquals("楼下修好了路灯", shown.getContent());
        // The service stops itself once it has posted.
        assertTrue(Shadows.shadowOf(upload.get()).isStoppedBySelf());
    }

    @Test
    public void missingPictureIsReportedAndNothingPosted() throws Exception {
        File gone = picture("gone.jpg", "gone");
        openFeed();
        // The picture is deleted after it has been chosen but before publishing, so the chooser
        // holds a path to nothing.
        ServiceController<UploadImageService> upload = publishAfterDeleting(gone);

        assertTrue(await(() -> "上传图片失败,请重新上传".equals(ShadowToast.getTextOfLatestToast())));
        // The upload service stops itself even after a failed upload.
        assertTrue(Shadows.shadowOf(upload.get()).isStoppedBySelf());
        // Because the upload failed, no moment record was posted, so nothing is found at the
        // detail endpoint.
        assertNull(newest("Circle/GetCircleDetail"));
    }

    @Test
    public void newAvatarIsUploadedAndItsKeyStored() throws Exception {
        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class)).setup().get();
        settings.findViewById(R.id.sb_headicon).performClick();
        Intent chooser = Shadows.shadowOf(settings).getNextStartedActivityForResult().intent;
        File avatar = picture("me.jpg", "me");
        // The settings screen takes its chooser answer as result code 16 with the path in
        // IMG_PATH, not as a data Uri.
        Shadows.shadowOf(settings).receiveResult(chooser, 16, new Intent().putExtra("IMG_PATH", avatar.getPath()));

        settings.findViewById(R.id.tv_save).performClick();
        final String[] stored = new String[1];
        // Polls until the user record's avatar contains avatar/, which means the new key was saved
        // rather than an earlier value.
        assertTrue(await(() -> {
            JSONObject me = newest("UserInfo/GetUserInfo?guid=" + guid);
            return (stored[0] = me == null ? null : me.getString("avatar")) != null && stored[0].contains("avatar/");
        }));
        // The stored avatar may carry text before the key, so the key is cut from avatar/ onward.
        String key = stored[0].substring(stored[0].indexOf("avatar/"));
        assertTrue(key, key.matches("avatar/" + guid + "/[0-9a-f]{32}\\.jpg"));
        assertArrayEquals(Files.readAllBytes(avatar.toPath()), get(ImageUrlUtils.getFullUrl(key)));
    }

    @Test
    public void signatureDrawnIsUploadedAndItsKeySentWithTheVote() throws Exception {
        // The seeded vote has one election item and one vote item, and its checkphone is PHONE.
        seed("congress/PostVoteDetail", "{\"title\":\"第一次表决\",\"selectOption\":\"1,2\",\"ticketstatus\":1,\"checkphone\":\"" + PHONE + "\","
                + "\"electionitems\":[{\"voteId\":\"e-1\",\"title\":\"李四\"}],\"voteitems\":[{\"voteId\":\"v-1\",\"title\":\"物业费\"}]}");
        seed("Auth/PostOwnerPermission", "{\"isrealname\":true,\"isowner\":true}");
        // Caches auth status 5 for ct-1, together with the seeded owner permission, before the
        // ballot is built.
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(5, "ct-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoteListActivity.class)
                .putExtra("CONGRESSID", "cg-1").putExtra("TICKETNO", "t-1").putExtra("CMNTY_ID", "ct-1");
        final VoteListActivity ballot = Robolectric.buildActivity(VoteListActivity.class, intent).setup().get();
        final RecyclerView list = ((VoteListBinding) DataBindingUtil.getBinding(content(ballot))).recyclerView;
        // The list gets no children without measure and layout, so each poll lays it out at 1080
        // by 1920 and waits for more than one child, the last being the footer.
        assertTrue(await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 1;
        }));
        FootVotelistBinding foot = DataBindingUtil.getBinding(list.getChildAt(list.getChildCount() - 1));

        // the owner signs on the drawing page
        foot.signatureView.startSignature();
        // startSignature opens the drawing page, whose start intent is read from the ballot's
        // shadow.
        Intent drawIntent = Shadows.shadowOf(ballot).getNextStartedActivity();
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, drawIntent).setup().get();
        sign(draw);
        draw.findViewById(R.id.tv_confirm).performClick();
        Intent signed = Shadows.shadowOf(draw).getResultIntent();
        // Confirming finishes the drawing page with code 100, and the signatrue extra holds the
        // path of the saved picture.
        assertEquals(100, Shadows.shadowOf(draw).getResultCode());
        File signature = new File(signed.getStringExtra("signatrue"));
        // The same code 100 and result are handed back to the ballot, as if the drawing page had
        // returned.
        Shadows.shadowOf(ballot).receiveResult(drawIntent, 100, signed);

        // deterClick opens a dialog, and its tv_commit asks for a code to be sent to PHONE.
        ballot.presenter.deterClick();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit) != null));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_commit).performClick();
        assertTrue(await(() -> BackendServer.codeFor(PHONE) != null));
        // The code the backend issued for PHONE is entered, which submits the vote.
        ballot.presenter.onInputComplete(BackendServer.codeFor(PHONE));

        final JSONObject[] vote = new JSONObject[1];
        assertTrue(await(() -> (vote[0] = newest("congress/GetSubmitVoteV2")) != null));
        String key = vote[0].getString("signUrl");
        // A matching signature key uses the Signatrue folder and .png.
        assertTrue(key, key.matches("Signatrue/" + guid + "/[0-9a-f]{32}\\.png"));
        assertArrayEquals(Files.readAllBytes(signature.toPath()), get(ImageUrlUtils.getFullUrl(key)));
    }

    /**
     * Opens the square at INDEX 1 for community ct-1.
     */
    private static SquareActivity openFeed() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareActivity.class).putExtra("INDEX", 1).putExtra("CMNTY_ID", "ct-1");
        return Robolectric.buildActivity(SquareActivity.class, intent).setup().get();
    }

    private ServiceController<UploadImageService> publish(File... pictures) throws Exception {
        return publish(false, pictures);
    }

    private ServiceController<UploadImageService> publishAfterDeleting(File picture) throws Exception {
        return publish(true, picture);
    }

    /** Writes the text, picks the pictures through the picker's answer, publishes and runs the upload service it starts. */
    private ServiceController<UploadImageService> publish(boolean deleteFirst, File... pictures) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMomentAct.class)
                .putExtra("isFromUserCenter", false).putExtra("momentType", 0).putExtra("ctname", "幸福小区").putExtra("CTID", "ct-1");
        SendMomentAct send = Robolectric.buildActivity(SendMomentAct.class, intent).setup().get();
        ActivitySendMomentBinding form = (ActivitySendMomentBinding) send.binding;
        form.etContent.setText("楼下修好了路灯");

        // The picture chooser wraps a RecyclerView. It is laid out at 1080 by 600 so that its
        // first tile, the add tile, exists as a child.
        RecyclerView tiles = recycler(form.multiPicChooseView);
        tiles.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 1080, 600);
        // the add tile (its item layout, the second view of the tile, below the picture's)
        ((ViewGroup) ((ViewGroup) tiles.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        Intent picker = Shadows.shadowOf(send).getNextStartedActivityForResult().intent;
        // newRawUri creates the clip with the first picture under an empty label, and each further
        // picture is added as an item. This is how a multi-select result arrives.
        ClipData picked = ClipData.newRawUri("", Uri.fromFile(pictures[0]));
        for (int i = 1; i < pictures.length; i++) picked.addItem(new ClipData.Item(Uri.fromFile(pictures[i])));
        Intent result = new Intent();
        result.setClipData(picked);
        Shadows.shadowOf(send).receiveResult(picker, Activity.RESULT_OK, result);
        // Every chosen picture must have reached the chooser before any file is deleted.
        assertEquals(pictures.length, form.multiPicChooseView.getImgPaths().size());
        if (deleteFirst) assertTrue(pictures[0].delete());

        send.presenter.onAddClicked();
        // Robolectric records the started service without running it, so the service is built from
        // the recorded intent and given create and one start command, with flags 0 and startId 1.
        Intent service = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        return Robolectric.buildService(UploadImageService.class, service).create().startCommand(0, 1);
    }

    /**
     * The activity's first fragment holds the pages as child fragments. The page that has a view
     * and a searchtype argument of 0 is taken as the feed, and its adapter's items are returned.
     */
    private static List<?> feedItems(SquareActivity activity) {
        Fragment discover = activity.getSupportFragmentManager().getFragments().get(0);
        for (Fragment page : discover.getChildFragmentManager().getFragments()) {
            if (page.getView() != null && page.getArguments().getInt("searchtype") == 0) {
                MomentActivityBinding feed = DataBindingUtil.getBinding(page.getView());
                return ((BaseDataBindingAdapter<?>) feed.recyclerView.getAdapter()).getItems();
            }
        }
        // Returns null when no page matches.
        return null;
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null if there is
     * none.
     */
    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Takes the last child of the content frame. If that child has no binding, it is a wrapper,
     * and its first child is the bound view.
     */
    private static View content(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        return DataBindingUtil.getBinding(last) == null ? ((ViewGroup) last).getChildAt(0) : last;
    }

    /**
     * Writes "picture " followed by the text, in UTF-8, into the cache directory.
     */
    private static File picture(String name, String text) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), ("picture " + text).getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static byte[] get(String url) throws Exception {
        return read((HttpURLConnection) new URL(url).openConnection());
    }

    private static byte[] read(HttpURLConnection connection) throws Exception {
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // Copies 8192 bytes at a time until read reports the end of the stream.
            for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toByteArray();
        }
    }
}
