/*
 * Checks that screens find their views and act on them: moment forms, the square's type popup,
 * feedback pictures, the service list, the address book's letter bar, merchant details and the
 * reputation ranking. Each test seeds server data through seed, builds the activity with
 * Robolectric, and lets await poll until asynchronous loading shows. Taps go through Touch,
 * performClick or hand-made MotionEvents. Results are read from the next started Intent or
 * service, or from stored, which awaits a request containing given text. Some tests lay the window
 * out at 1080x1920, the same size Touch uses, so coordinates and visibility agree.
 */
package cn.obvonix.android.civilizedcommunity.Module.Screens;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.BusinessDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.CommercialCommentActivity;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.NearByBusinessActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.databinding.BusinessDetailsHeadBinding;
import cn.obvonix.android.civilizedcommunity.databinding.NearByBusinessBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;
import android.graphics.drawable.TransitionDrawable;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.AddressActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.FeedBackActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SendMomentAct;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;
import cn.obvonix.android.civilizedcommunity.Module.reputation.activity.ReputationRankActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySendMomentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityFeedBackLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ReputationRankHeadBinding;
import cn.obvonix.android.civilizedcommunity.service.UploadImageService;

import android.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Views placed where their screens' code looks for them. */
@RunWith(RobolectricTestRunner.class)
public class ViewsTest extends ScreenTest {

    @Test
    public void momentTypeIsChosenOnItsButton() throws Exception {
        // momentType 0 is the starting type, and the test then changes it with a button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendMomentAct.class)
                .putExtra("isFromUserCenter", false).putExtra("momentType", 0)
                .putExtra("ctname", "幸福小区").putExtra("CTID", "ct-1");
        SendMomentAct activity = Robolectric.buildActivity(SendMomentAct.class, intent).setup().get();
        ActivitySendMomentBinding form = (ActivitySendMomentBinding) activity.binding;

        long t = SystemClock.uptimeMillis();
        // Only an ACTION_DOWN at (5, 5) inside rb3 is sent, with no ACTION_UP. The check on
        // radioButton3, and the uncheck of radioButton1, must therefore happen on the down alone.
        activity.findViewById(R.id.rb3).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(form.radioButton3.isChecked());
        assertTrue(!form.radioButton1.isChecked());
        form.etContent.setText("楼下修好了路灯");
        // A path is added straight to the picker's list, so sending takes the upload-service path
        // instead of posting text only.
        form.multiPicChooseView.getImgPaths().add("/sdcard/lamp.jpg");
        view(form, "sendButton").performClick();

        // The application's next started service must be UploadImageService. It carries the
        // MomentPojo built from the chosen type, the text and the picture.
        Intent upload = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(UploadImageService.class.getName(), upload.getComponent().getClassName());
        assertEquals("闲置物品", ((MomentPojo) upload.getSerializableExtra("momentPojo")).getTypeDesc()); // rb3: type 1
    }

    @Test
    public void squareTypeIsChosenInItsPopup() throws Exception {
        // Both moments are seeded for ct-1, type 4 first and then type 1.
        for (String[] moment : new String[][]{{"4", "求租车位"}, {"1", "出租两室一厅"}}) { // as SendMomentAct's uploader posts them
            seed("Circle/PostCircle", "{\"guid\":\"g-2\",\"cmntyid\":\"ct-1\",\"type\":" + moment[0] + ",\"content\":\"" + moment[1] + "\",\"img\":[]}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SquareActivity.class).putExtra("INDEX", 1).putExtra("CMNTY_ID", "ct-1");
        SquareActivity square = Robolectric.buildActivity(SquareActivity.class, intent).setup().get();
        // With the list at 全部, the first item is 出租两室一厅, the moment seeded last. The wait also
        // covers the feed not being built yet.
        assertTrue(await(() -> "出租两室一厅".equals(firstMoment(square))));

        tap(word(square.findViewById(R.id.title), "全部")); // the type title opens the popup
        // The popup is found as the application's latest PopupWindow. Choosing 房屋出租 must both
        // retitle the screen and reload the feed so that the type-4 moment comes first.
        tap(word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "房屋出租"));
        assertEquals("房屋出租", ((TextView) square.findViewById(R.id.title)).getText().toString());
        assertTrue(await(() -> "求租车位".equals(firstMoment(square))));
    }

    /** The first moment the square's first feed holds, or null. */
    private static String firstMoment(SquareActivity square) {
        // This returns null while the feed, its adapter or its items are missing, so await can
        // call it safely before the page finishes loading.
        RecyclerView feed = find(square.findViewById(R.id.vp_view), RecyclerView.class);
        List<?> moments = feed == null || feed.getAdapter() == null ? null : ((BaseDataBindingAdapter<?>) feed.getAdapter()).getItems();
        return moments == null || moments.isEmpty() ? null : ((MomentPojo) moments.get(0)).getContent();
    }

    @Test
    public void feedbackPictureIsPickedOnTheOnePickerShownAndSent() throws Exception {
        // Granting camera and storage permissions stops the picker from stopping to ask for them.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File lift = new File(RuntimeEnvironment.getApplication().getCacheDir(), "lift.jpg");
        // A real file in the cache directory gives the picked Uri content that the upload can
        // read.
        Files.write(lift.toPath(), "picture lift".getBytes(StandardCharsets.UTF_8));
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class)).setup().get();
        ContentActivityFeedBackLayoutBinding form = (ContentActivityFeedBackLayoutBinding) feedback.binding;
        assertFalse(form.multiPicChooseView.isShown()); // the picker the form never reads

        tap(word(form.getRoot(), "选择图片"));
        // getNextStartedActivityForResult returns the picker Intent with its request code.
        // receiveResult then feeds RESULT_OK and the picked ClipData back through
        // onActivityResult.
        Intent picker = Shadows.shadowOf(feedback).getNextStartedActivityForResult().intent;
        Intent picked = new Intent();
        // The file goes in as ClipData with an empty label, so the form has to read picks from the
        // clip data.
        picked.setClipData(ClipData.newRawUri("", Uri.fromFile(lift)));
        Shadows.shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, picked);
        form.contentEditText.setText("电梯坏了");
        tap(word(form.getRoot(), "提交"));

        // stored waits for a feedback request containing 电梯坏了 and feedback/, and returns its body.
        // reponsefile is the uploaded picture's key.
        String key = stored("UserInfo/GetResponseInfo", "电梯坏了", "feedback/").getString("reponsefile");
        // The key must be feedback/g-1/ followed by 32 lowercase hex characters and .jpg. The key
        // itself is the failure message, so a mismatch shows what was sent.
        assertTrue(key, key.matches("feedback/g-1/[0-9a-f]{32}\\.jpg"));
        assertTrue(await(feedback::isFinishing));
    }

    @Test
    public void serviceDeskIsOpenedFromItsList() throws Exception {
        seed("Service/PostService", "{\"serviceid\":\"s-1\",\"servicename\":\"水电维修\",\"uguid\":\"owner-1\",\"servicetype\":99}");
        ChatSeviceAct activity = Robolectric.buildActivity(ChatSeviceAct.class, new Intent()).setup().get();
        final RecyclerView list = find(activity.findViewById(R.id.recyclerView), RecyclerView.class);
        final View screen = activity.getWindow().getDecorView();
        // The decor view is measured and laid out again on every poll. A RecyclerView only creates
        // child rows during layout, so without this the child count could stay 0 after the data
        // arrives.
        assertTrue(await(() -> {
            screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            screen.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        }));
        assertTrue(list.getHeight() > 0);

        ((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0).performClick(); // the row's item layout
        Intent next = nextScreen(activity);
        assertEquals(UserDetailsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("owner-1", next.getStringExtra("USER_GUID"));
        // Besides opening the user's details, the tap must send a click record naming s-1, and
        // stored waits for it.
        assertEquals("s-1", stored("Service/GetClickService", "s-1").getString("serviceid")); // the click, sent beside the next screen
    }

    /** The address book lists its friends beside its letter bar; a touched letter shows over the middle of the list. */
    @Test
    public void addressBookListsFriendsBesideItsLetterBar() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-2\",\"realname\":\"李四\"}");
        String asked = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"g-1\",\"uid\":\"u-2\"}")).getString("id"); // as FriendApplyPresenter asks
        // The friendcode is the id returned by the request seeded on the line above, so the
        // confirmation answers that exact request and u-2 becomes g-1's friend.
        seed("UserInfo/ConfirmFriend", "{\"guid\":\"u-2\",\"status\":\"1\",\"friendcode\":\"" + asked + "\"}"); // as FriendRequestPresenter agrees
        Activity mine = Robolectric.buildActivity(Activity.class).setup().get();
        AddressActivity.start(mine, 0, "");
        // AddressActivity.start is called on a plain host activity, and the Intent it started
        // builds the address book, so the test uses whatever extras start puts on it.
        AddressActivity book = Robolectric.buildActivity(AddressActivity.class, Shadows.shadowOf(mine).getNextStartedActivity()).setup().get();
        View screen = book.findViewById(android.R.id.content);
        // Waiting on 李四 waits for the friend list to load. Tapping that name must then open
        // UserDetailsInfoActivity.
        assertTrue(await(() -> Touch.find(screen, "李四") != null));
        tap(word(screen, "李四"));
        assertEquals(UserDetailsInfoActivity.class.getName(), nextScreen(book).getComponent().getClassName());

        View bar = book.findViewById(R.id.sidebar);
        TextView letter = book.findViewById(R.id.dialog);
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getWidth() / 2f;
        // The bar holds 27 equal letters, A to Z then #, and L has index 11. Its centre is 11.5/27
        // of the bar's height down. For example, if the bar were 540 pixels tall, y would be the
        // bar's top plus 230.
        float y = at[1] + bar.getHeight() * 11.5f / 27; // L, the twelfth of A-Z and #
        long t = SystemClock.uptimeMillis();
        // Only a down is sent first, so the letter must appear while the finger is still held on
        // the bar.
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        assertEquals("L", letter.getText().toString());
        assertTrue(letter.isShown());
        View list = book.findViewById(R.id.recylerview);
        int[] middle = new int[2];
        list.getLocationInWindow(middle);
        letter.getLocationInWindow(at);
        // The tolerance of 1 pixel allows for integer halving of odd widths and heights when the
        // centres are compared.
        assertEquals(middle[0] + list.getWidth() / 2, at[0] + letter.getWidth() / 2, 1);
        assertEquals(middle[1] + list.getHeight() / 2, at[1] + letter.getHeight() / 2, 1);
        // The matching up, at the same time base plus 50 ms, must hide the letter again.
        bar.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertFalse(letter.isShown());
    }

    /** The nearby merchants list a tapped industry's merchants under their banner; a merchant's detail shows one header, its pictures and reviews, and its controls' words. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp") // the screen Touch lays the window out on: the window keeps the review below the header laid out
    public void nearbyMerchantsOfAnIndustryOpenADetailWithItsHeaderPicturesAndReviews() throws Exception {
        seed("Commercial/PostIndustry", "{\"industryid\":\"i-1\",\"industryname\":\"餐饮\"}");
        seed("Commercial/PostIndustry", "{\"industryid\":\"i-2\",\"industryname\":\"家政\"}");
        for (String[] owner : new String[][]{{"g-2", "小李"}, {"g-3", "老王"}}) seed("UserInfo/PostUserInfo", "{\"guid\":\"" + owner[0] + "\",\"nickname\":\"" + owner[1] + "\"}");
        // merchants as the merchant form posts them (BusinessAuthPresenter)
        seed("Commercial/PostCommercial", "{\"guid\":\"g-3\",\"busname\":\"老王面馆\",\"industryid\":\"i-1\",\"tel\":\"073188880000\",\"label\":\"面食\"}");
        // This merchant's commercialid is used as the bizid for its picture and its review. The
        // other merchant is in industry i-1 and must not appear under 家政.
        String bizid = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostCommercial", "{\"guid\":\"g-2\",\"busname\":\"小李保洁\","
                + "\"industryid\":\"i-2\",\"tel\":\"073166660000\",\"label\":\"保洁\"}")).getString("commercialid");
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // An 8x8 RGB PNG encoded with ImageIO gives the picture request real image bytes to
        // decode.
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(backend.url() + "files/business/shop.png") // as the uploader puts it
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), png.toByteArray())).build()).execute().close();
        seed("Commercial/PostAddCommercialImage", "{\"bizid\":\"" + bizid + "\",\"imgs\":[{\"url\":\"business/shop.png\",\"order\":1}]}"); // as BusinessImagePage sends it
        String review = ((com.alibaba.fastjson.JSONObject) seed("Commercial/PostComment", "{\"guid\":\"g-3\",\"commercialid\":\"" + bizid
                + "\",\"content\":\"打扫得很干净，下次还找他\",\"imgs\":[]}")).getString("id");

        Activity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NearByBusinessActivity.start(home, "花园小区"); // as the community home's 周边商家 opens it
        NearByBusinessActivity nearby = Robolectric.buildActivity(NearByBusinessActivity.class, Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        NearByBusinessBinding tabs = shown(nearby);
        assertTrue(await(() -> Touch.find(tabs.tabLayout, "家政") != null));
        tap(word(tabs.tabLayout, "家政"));
        // Drawing frames on the pager lets the fragment for the tapped 家政 tab be created and laid
        // out before its view is read.
        Screen.drawFrames(tabs.viewPager);
        View merchants = ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(tabs.viewPager.getCurrentItem()).getView();
        assertTrue(await(() -> Touch.find(merchants, "小李保洁") != null));
        // listed must hold exactly one merchant, the i-2 one. This shows the tab filters by
        // industry.
        assertEquals(1, listed(merchants).size());
        tap(word(merchants, "商家详情"));

        BusinessDetailsActivity detail = Robolectric.buildActivity(BusinessDetailsActivity.class, nextScreen(nearby)).setup().get();
        View page = detail.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(page, "打扫得很干净，下次还找他") != null)); // the review, under the header
        // The binding is found from the merchant's name, so the header checked is the one actually
        // showing that name.
        BusinessDetailsHeadBinding header = DataBindingUtil.findBinding(word(page, "小李保洁"));
        assertTrue(header.viewPager.isShown() && header.viewPager.getHeight() > 0);
        assertEquals(1, header.viewPager.getAdapter().getCount());
        ImageView picture = find(header.viewPager, ImageView.class);
        // Glide only starts loading once the view has a size. Each poll therefore advances the
        // main looper by 16 ms, about one frame, so the load can complete.
        assertTrue(await(() -> { // Glide takes the picture's size when a frame lays it out
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            // A TransitionDrawable's layer 1 is the faded-in picture. Otherwise the drawable
            // itself is checked, and either way it must be a GlideBitmapDrawable.
            return (picture.getDrawable() instanceof TransitionDrawable // faded in from the placeholder, or at once from memory
                    ? ((TransitionDrawable) picture.getDrawable()).getDrawable(1) : picture.getDrawable()) instanceof GlideBitmapDrawable; // the picture of the file store
        }));

        tap(word(page, "电话"));
        // The phone button's Intent data must be the seeded tel of this merchant.
        assertEquals("tel:073166660000", String.valueOf(nextScreen(detail).getData()));
        // word throws when no shown view has this text, so this line only checks that the map
        // control is present.
        word(page, "地图");
        tap(word(page, "写评价"));
        assertEquals(CommercialCommentActivity.class.getName(), nextScreen(detail).getComponent().getClassName());

        // The like word's parent is kept so that the count is read from the tv_count beside this
        // word and not from another row.
        View like = (View) word(page, "赞").getParent();
        tap(word(like, "赞"));
        // The like must be saved on g-1's account as a liked comment id matching the seeded
        // review.
        stored("UserInfo/GetUserInfo?guid=g-1", "\"likecommentids\":[\"" + review + "\"]"); // the like, kept on the account
        assertTrue(await(() -> "1".equals(((TextView) like.findViewById(R.id.tv_count)).getText().toString()))); // counted beside the word
    }

    @Test
    public void reputationRankingOpensWithItsHeader() throws Exception {
        ReputationRankActivity activity = Robolectric.buildActivity(ReputationRankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ReputationRankActivity.class)).setup().get();
        RecyclerView list = find(activity.findViewById(R.id.recyclerView), RecyclerView.class);
        list(list);

        // Nothing is seeded, so the single adapter item must be the header, with no ranked rows.
        assertEquals(1, list.getAdapter().getItemCount());
        assertNotNull(DataBindingUtil.getBinding(list.getChildAt(0)));
        // The single row's binding must be a ReputationRankHeadBinding, which confirms that the
        // header sits in the list's first position.
        assertTrue(DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ReputationRankHeadBinding);
    }
}
