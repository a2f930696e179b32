/*
 * Static data-binding adapters that the generated binding code calls when a layout attribute such
 * as adapter, imageUri or setMessageTime is bound, turning the bound value into a view update.
 * Image attributes send URLs, URIs, file paths or resource ids to GlideImageLoader methods,
 * usually after an empty or non-http check that falls back to a fixed mipmap. Text attributes
 * format timestamps through DateUtils2 or TimeFormatter, or map integer status codes on entity
 * objects to labels, backgrounds and colours. There are no fields or shared state, and each call
 * acts only on the view it receives; bindOwnerStatus is the exception, as it also schedules a
 * delayed RxJava update of its TextView. The unannotated methods at the end forward to annotated
 * ones.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.databinding.BindingAdapter;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManageFragmentHeadPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyClaimPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Entity.CommunityCongressPojo;
import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblyMeetDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Entity.OwnerAssemblySponsorDiscussionListPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImageUtils2;
import cn.obvonix.android.civilizedcommunity.Widget.AutoCountingEditText;
import cn.obvonix.android.civilizedcommunity.Widget.NumberRunningTextView;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Every member is static, because data binding calls adapter methods without an instance.
 */
public class DataBindingAdapters {

    /**
     * Binds the adapter attribute for a plain RecyclerView. A null adapter is passed straight to
     * setAdapter, which detaches the current one.
     */
    @BindingAdapter("adapter")
    public static void bindRecyclerAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Replaces any layout manager already set. RecyclerView needs one before it can measure and
     * place items.
     */
    @BindingAdapter("layoutManager")
    public static void bindLayoutManager(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    //BinadingAdapter that accepts the adapter as the parameter type allows the binding value
    // to call recyclerView.setAdapter(adapter) with the inputted parameters
    @BindingAdapter("adapter")
    public static void bindPullRecyclerAdapter(PullRecyclerView pullRecyclerView, RecyclerView.Adapter adapter) {
        // This uses the same attribute name as bindRecyclerAdapter. Data binding picks this
        // overload when the view is a PullRecyclerView, because it matches the more specific view
        // class.
        pullRecyclerView.setAdapter(adapter);

    }

    //BinadingAdapter that accepts the ItemDecoration as the parameter type allows the binding value
    // to call recyclerView.addItemDecoration(adapter) with hte inputted parameters
    @BindingAdapter("itemDecoration")
    public static void bindItemDecoration(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        // Null is skipped because addItemDecoration needs an object. A non-null value is appended
        // to the view's existing decorations rather than replacing them.
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
    }

    @BindingAdapter("image56")
    public static void bindImage56(ImageView imageView, String url) {
        // The url is passed through ImageUrlUtils.getFullUrl before loading. Null or empty keeps the
        // current image.
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, ImageUrlUtils.getFullUrl(url));
        }
    }

    /**
     * The String overload of imageUri. Unlike image56, the string is used as given, without
     * ImageUrlUtils.getFullUrl, and the loader keeps the image's aspect ratio.
     */
    @BindingAdapter("imageUri")
    public static void bindImageUriString(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url)) {
            GlideImageLoader.loadUrlWithAspectRatio(imageView.getContext(), imageView, url);
        }
    }

    /**
     * Chosen over the String overload when the bound expression has type Uri. There is no empty
     * check here, so a null Uri is handed to the loader as is.
     */
    @BindingAdapter("imageUri")
    public static void bindImageUri(ImageView imageView, Uri url) {
        GlideImageLoader.loadUri(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("setImageSrc")
    public static void bindImageSrc(ImageView imageView, int src) {
        // Resource ids are positive, so 0 (the default of an unset int) or a negative value leaves
        // the current drawable in place.
        if (src > 0)
            imageView.setImageResource(src);
    }

    @BindingAdapter("setImageFilePath")
    public static void bindImageFilePath(ImageView imageView, String path) {
        // path is a local filesystem path wrapped in a File for the loader. A null or empty path
        // leaves the view unchanged.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path);
            GlideImageLoader.loadFile(imageView.getContext(), imageView, file);
        }
    }

    @BindingAdapter("displayRoundUrl")
    public static void bindRoundUrl(ImageView imageView, String url) {
        // Only strings beginning with http, which also covers https, are loaded as a circle. Null,
        // empty, relative paths or other schemes show the fixed fallback mipmap instead.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, url);
        } else {
            imageView.setImageResource(R.mipmap.ic_danliao_mrt);
        }
    }

    @BindingAdapter("displayRoundUrl")
    public static void bindRoundUrlAlt(ImageView imageView, String url) {
        // Same http check and fallback as bindRoundUrl, but the image is loaded through
        // loadCircleCached.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            GlideImageLoader.loadCircleCached(imageView.getContext(), imageView, url);
        } else {
            imageView.setImageResource(R.mipmap.ic_danliao_mrt);
        }
    }

    @BindingAdapter("displayBorderRoundUrlNormal")
    public static void bindBorderRoundUrlNormal(ImageView imageView, String url) {
        // Same http check and fallback as bindRoundUrl. 0.5f and the titlebarColor resource are
        // passed to the loader together with the view.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            GlideImageLoader.loadRoundedUrlFromView(imageView.getContext(), 0.5f, R.color.titlebarColor, imageView, url);
        } else {
            imageView.setImageResource(R.mipmap.ic_danliao_mrt);
        }
    }

    @BindingAdapter("displayBorderRoundUrlNormal60Width")
    public static void bindBorderRoundUrl60Width(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            // The http check runs on the original URL, but ImageUrlUtils.thumbnailUrl rewrites it
            // before loading, so the smaller variant is requested.
            String thumbUrl = ImageUrlUtils.thumbnailUrl(url);
            GlideImageLoader.loadRoundedUrlFromView(imageView.getContext(), 0.5f, R.color.titlebarColor, imageView, thumbUrl);
        } else {
            imageView.setImageResource(R.mipmap.ic_danliao_mrt);
        }
    }

    @BindingAdapter("displayBorderRoundUrl")
    public static void bindBorderRoundUrl(ImageView imageView, String url) {
        // Differs from bindBorderRoundUrlNormal only in calling loadRoundedUrl instead of
        // loadRoundedUrlFromView.
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            GlideImageLoader.loadRoundedUrl(imageView.getContext(), 0.5f, R.color.titlebarColor, imageView, url);
        } else {
            imageView.setImageResource(R.mipmap.ic_danliao_mrt);
        }
    }

    @BindingAdapter("displayRadiusAndRes")
    public static void bindGroupRadiusAndRes(ImageView imageView, CmntyGroupPojo cgp) {
        // gtype picks the source and placeholder. Type 2 loads the group avatar over one
        // placeholder. Types 1 and 6 pass an empty URL, so only their placeholder is shown; type 6
        // reuses type 2's placeholder. Any other type loads the avatar over a generic placeholder.
        // cgp must not be null, since gtype is read without a check.
        if (cgp.gtype == 2) {
            GlideImageLoader.loadUrlWithPlaceholderBlur(imageView.getContext(), imageView, cgp.avatar, R.mipmap.ic_xqsy_yz_xqlts);
        } else if (cgp.gtype == 1) {
            GlideImageLoader.loadUrlWithPlaceholderBlur(imageView.getContext(), imageView, "", R.mipmap.ic_xqsy_yz_xqggdq);
        } else if (cgp.gtype == 6) {
            GlideImageLoader.loadUrlWithPlaceholderBlur(imageView.getContext(), imageView, "", R.mipmap.ic_xqsy_yz_xqlts);
        } else {
            GlideImageLoader.loadUrlWithPlaceholderBlur(imageView.getContext(), imageView, cgp.avatar, R.mipmap.ic_mrqz);
        }
    }

    @BindingAdapter("displayRadius")
    public static void bindRadius(ImageView imageView, String url) {
        // No empty check here: a null or empty URL goes straight to the loader.
        GlideImageLoader.loadUrlWithBlur(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("displayGroupRound")
    public static void bindGroupRound(ImageView imageView, String url) {
        GlideImageLoader.loadUrlWithRoundCorners(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("dataTimeToString")
    public static void bindDateTimeString(TextView textView, String date) {
        // date must be epoch milliseconds written as a decimal string. Long.valueOf throws
        // NumberFormatException for non-numeric text such as an already formatted date.
        if (!TextUtils.isEmpty(date))
            textView.setText(DateUtils2.formatMillis(Long.valueOf(date), DateUtils2.FORMAT_YMD));
    }


    @BindingAdapter("timeYMDForString")
    public static void bindYmdString(TextView textView, String time) {
        // Unlike dataTimeToString, the string is handed to DateUtils2.formatYmd unchanged, so the
        // accepted input form is whatever that helper parses.
        if (!TextUtils.isEmpty(time))
            textView.setText(DateUtils2.formatYmd(time));
    }

    @BindingAdapter("timeYMDHMForString")
    public static void bindYmdHmString(TextView textView, String time) {
        if (!TextUtils.isEmpty(time))
            textView.setText(DateUtils2.formatDate(time, DateUtils2.FORMAT_YMD_HM));
    }

    @BindingAdapter("timeYMDForLong")
    public static void bindYmdLong(TextView textView, long time) {
        // 0 is treated as "no time", so the text keeps its previous value instead of showing the
        // epoch start.
        if (time != 0)
            textView.setText(DateUtils2.formatMillis(time, DateUtils2.FORMAT_YMD));
    }

    @BindingAdapter("setAvatar")
    public static void bindMessageAvatar(ImageView imageView, MessagePojo messagePojo) {
        // A null messagePojo leaves the image untouched.
        if (messagePojo != null) {
            // Remote avatars go through ImageUrlUtils.getFullUrl first. Types 7 and 8 use the blur loader
            // and all other types use the circle loader.
            if (ImageUtils2.isHttpUrl(messagePojo.avatar)) {
                if (messagePojo.type == 8 || messagePojo.type == 7) {
                    GlideImageLoader.loadUrlWithBlur(imageView.getContext(), imageView, ImageUrlUtils.getFullUrl(messagePojo.avatar));
                } else
                    GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, ImageUrlUtils.getFullUrl(messagePojo.avatar));
            } else {
                // For a non-http avatar, an avatarRes of 0 or less means no local resource was
                // supplied. Type 8 then gets one fixed mipmap and every other type gets another. A
                // positive avatarRes is shown as is, whatever the type.
                if (messagePojo.avatarRes <= 0) {
                    if (messagePojo.type == 8)
                        imageView.setImageResource(R.mipmap.ic_mrqz);
                    else
                        imageView.setImageResource(R.mipmap.ic_mrtx);
                } else
                    imageView.setImageResource(messagePojo.avatarRes);
            }
        }
    }

    @BindingAdapter("avatar")
    public static void bindAvatar(ImageView imageView, String avatar) {
        // No check is made, so null or empty values are passed to the loader.
        GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, avatar);
    }

    @BindingAdapter("cmntyavatar")
    public static void bindCmntyAvatar(ImageView imageView, String cmntyavatar) {
        // Emptiness is tested with StringUtils.isEmpty rather than TextUtils. An empty value shows
        // the fixed fallback mipmap instead of calling the loader.
        if (!StringUtils.isEmpty(cmntyavatar)) {
            GlideImageLoader.loadUrlWithBlur(imageView.getContext(), imageView, cmntyavatar);
        } else {
            imageView.setImageResource(R.mipmap.ic_mrxqt);
        }
    }

    @BindingAdapter("setCmntyCommitteeText")
    public static void bindCommitteeText(TextView textView, CmntyCommitteeDetailsPojo cmtp) {
        if (cmtp != null) {
            // A null cmtp leaves the text unchanged. Status 0 shows the not-yet-established label.
            // Any other status shows the term number in Chinese numerals: for comnumber 3, the
            // label is 第 + toChineseNumber(3) + 届.
            if (cmtp.status == 0) {
                textView.setText("暂未成立");
            } else
                textView.setText("第" + StringUtils.toChineseNumber(cmtp.comnumber) + "届");
        }
    }

    @BindingAdapter("runtext")
    public static void bindRunningText(NumberRunningTextView textView, String runtext) {
        if (!TextUtils.isEmpty(runtext)) {
            // The raw string goes to animateDouble. An empty value skips the animation and leaves
            // the current text.
            textView.animateDouble(runtext);
        }
    }

    @BindingAdapter("authManageHeadButtonText")
    public static void bindAuthHeadButtonText(TextView textView, AuthManageFragmentHeadPojo pojo) {
        // text starts empty, so an unknown authType, or a status branch that only shows a toast,
        // ends with an empty label. pojo must not be null, since its fields are read directly.
        String text = "";
        int authState = pojo.authStatus;
        switch (pojo.authType) {
            case 1:
                // authType 1 has two outcomes: status 0 prompts the user to verify as owner, and
                // any other status links to the property information.
                text = authState == 0 ? "立即认证业主" : "查看我的房产信息";
                break;
            case 2:
                if (authState == 2) {
                    text = "您已经获得服务号权益";
                } else if (authState == 0) {
                    text = "立即认证服务号";
                    // Only the unverified type-2 case touches focusable and enabled. Every other
                    // branch leaves those flags as they already were on the view.
                    textView.setFocusable(true);
                    textView.setEnabled(true);
                } else {
                    // An unexpected status shows a toast, and the text stays empty.
                    ToastUtils.showToast("未知错误");
                }
                break;
            case 3:
                if (authState == 0) {
                    text = "立即认证小区商户";
                } else if (authState == 1) {
                    text = "审核中，查看入驻申请信息";
                } else if (authState == 2) {
                    // With authType 3 and authStatus 2 the merchant itself is verified.
                    // businessAuthStatus then drives the label for the community entry request: 0
                    // not applied, 1 under review, 2 approved, 3 rejected.
                    if (pojo.businessAuthStatus == 0) {
                        text = "立即入驻本小区";
                    } else if (pojo.businessAuthStatus == 1) {
                        text = "审核中，查看入驻申请信息";
                    } else if (pojo.businessAuthStatus == 2) {
                        text = "已认证本小区商户，查看详情";
                    } else if (pojo.businessAuthStatus == 3) {
                        text = "入驻申请未审核通过！查看认证信息";
                        // Both rejection labels, here and for authStatus 3, switch the text colour
                        // to black_22. Other branches do not reset the colour.
                        textView.setTextColor(UserUtils.getColor(R.color.black_22));
                    } else {
                        ToastUtils.showToast("未知错误");
                    }
                } else if (authState == 3) {
                    text = "商户认证未审核通过！查看认证信息";
                    textView.setTextColor(UserUtils.getColor(R.color.black_22));
                } else
                    ToastUtils.showToast("未知错误");
                break;
            case 4:
                if (authState == 2) {
                    text = "您已获得居民权益，查看认证信息";
                } else if (authState == 0) {
                    text = "立即认证居民";
                } else
                    ToastUtils.showToast("未知错误");
                break;

        }
        // Set after the switch so every path writes the label, including those that only show a
        // toast; an empty string clears any previous text.
        textView.setText(text);
    }

    @BindingAdapter("authManageHeadLinearLayout")
    public static void bindAuthHeadLayout(LinearLayout linearLayout, AuthManageFragmentHeadPojo pojo) {
        // Styles the container for the same pojo as bindAuthHeadButtonText. authType 1 and unknown
        // types leave the layout untouched.
        int authState = pojo.authStatus;
        switch (pojo.authType) {
            case 2:
                if (authState == 2) {
                    // A type-2 account that already holds the rights is made non-focusable and
                    // disabled so it no longer reacts to taps, and it gets the blue shadow
                    // background.
                    linearLayout.setFocusable(false);
                    linearLayout.setEnabled(false);
                    linearLayout.setBackgroundResource(R.drawable.shape_text_blue_shadow);
                } else if (authState == 0) {
                    linearLayout.setFocusable(true);
                    linearLayout.setEnabled(true);
                } else {
                    ToastUtils.showToast("未知错误");
                }
                break;
            case 3:
                // Type 3: a rejected merchant (authStatus 3) and a rejected entry
                // (businessAuthStatus 3) share the yellow background, and an approved entry gets
                // the croci one. Other combinations keep the existing background.
                if (authState == 3) {
                    linearLayout.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                } else if (authState == 2) {
                    if (pojo.businessAuthStatus == 2) {
                        linearLayout.setBackgroundResource(R.drawable.shape_text_croci_shadow);
                    } else if (pojo.businessAuthStatus == 3)
                        linearLayout.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                }
                break;
            case 4:
                // Type 4 accepts statuses 0 and 2 silently; any other status shows a toast. No
                // styling is changed in either case.
                if (authState == 2 || authState == 0)
                    break;
                else
                    ToastUtils.showToast("未知错误");
                break;
        }
    }

    @BindingAdapter("icon")
    public static void bindIcon(TextView textView, int res) {
        // res goes into the top slot, so the icon is drawn above the text. A res of 0 leaves the
        // view with no compound drawables.
        textView.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0);
    }

    @BindingAdapter("setOwnerMeetSignTime")
    public static void bindOwnerMeetSignTime(TextView textView, String start, String end) {
        StringBuilder time = new StringBuilder();
        // The label is built as the prefix, four spaces, the start date, 至, and the end date, with
        // both dates formatted by DateUtils2.formatDate using FORMAT_YMD.
        time.append("签名时间").append("    ")
                .append(DateUtils2.formatDate(start, DateUtils2.FORMAT_YMD))
                .append(" 至 ")
                .append(DateUtils2.formatDate(end, DateUtils2.FORMAT_YMD));
        textView.setText(time.toString());
    }

    @BindingAdapter("colorText")
    public static void bindColorText(TextView textView, String colorText) {
        StringBuilder colorString = new StringBuilder();
        // The amount is wrapped in a font tag so that Html.fromHtml colours only it #70AFEA. A
        // null colorText is appended as the text null.
        colorString.append("同时为小区贡献").append("<font color=\"#70AFEA\">").append(colorText).append("</font>").append("元");
        textView.setText(Html.fromHtml(colorString.toString()));
    }

    @BindingAdapter("redPacketType")
    public static void bindRedPacketType(ImageView imageView, int status) {
        // Statuses 1 to 4 each map to their own mipmap. Any other value leaves the current image.
        switch (status) {
            case 1:
                imageView.setImageResource(R.mipmap.ic_hbgl_lqzt_red);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.ic_hbgl_ylw_yellow);
                break;
            case 3:
                imageView.setImageResource(R.mipmap.ic_hbgl_ygq_yellow);
                break;
            case 4:
                imageView.setImageResource(R.mipmap.ic_hbgl_ylq_yellow);
                break;
        }
    }

    @BindingAdapter("setLeftImage")
    public static void bindLeftImage(TextView textView, boolean bool) {
        // true means the community is already followed, so the view offers unfollow with its icon
        // on the left; false offers follow with the other icon.
        if (bool) {
            textView.setText("取消关注");
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_xqsy_qxgz, 0, 0, 0);
        } else {
            textView.setText("关注小区");
            textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_xqsy_guanzhu, 0, 0, 0);
        }
    }

    @BindingAdapter("htmlImage")
    public static void bindHtmlImage(ImageView imageView, List<String> list) {
        // Only the first URL of the list is shown. A null or empty list shows the fixed logo
        // mipmap.
        if (list != null && list.size() > 0) {
            GlideImageLoader.loadUrlWithAspectRatio(imageView.getContext(), imageView, list.get(0));
        } else {
            imageView.setImageResource(R.mipmap.ic_yq_logo);
        }
    }

    @BindingAdapter("autoCountingEditTextData")
    public static void bindCountingEditText(AutoCountingEditText e, RedPacketConfig c) {
        // Only rpDesc is used, and it becomes the hint. c must not be null.
        e.setTvHint(c.rpDesc);
    }


    @BindingAdapter("committeeNumber")
    public static void bindCommitteeNumber(TextView textView, int number) {
        String num = StringUtils.toChineseNumber(number);
        // When toChineseNumber returns null or empty, the plain decimal digits are used instead;
        // for number 12 the label would then read 第12届.
        textView.setText("第" + (TextUtils.isEmpty(num) ? String.valueOf(number) : num) + "届");
    }

    @BindingAdapter("ownerStatus")
    public static void bindOwnerStatus(final TextView textView, final int status) {
        // Statuses 1 and 2 show the prompt to verify and stop there. Every other status first
        // shows the welcome text.
        if (status == 1 || status == 2) {
            textView.setText("点我认证");
        } else {
            textView.setText("欢迎回家");
            // After 5 seconds, replace the greeting with the user's identity
            rx.Observable.timer(5L, TimeUnit.SECONDS)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new Action1() {
                        // The raw Action1 receives an Object. This bridge casts the value to the
                        // Long tick and forwards it to the typed overload.
                        @Override
                        public void call(Object o1) {
                            call((Long) o1);
                        }

                        // status is captured as a final parameter. Only 3 and 4 change the text
                        // here, so any other status that reached the timer keeps the welcome text.
                        public void call(Long aLong) {
                            if (status == 2) {

                            } else if (status == 3) {
                                textView.setText("我是居民");
                            } else if (status == 4) {
                                textView.setText("我是业主");
                            }
                        }
                    });
        }
    }

    @BindingAdapter("setUpCmntyHomeUserIdentity")
    public static void bindHomeUserIdentity(TextView textView, int status) {
        CommunityUtils.setIdentityLabel(textView, status);
    }

    @BindingAdapter("onDisplayImg")
    public static void bindDisplayImg(ImageView imageView, String url) {
        // URL and placeholder are passed unchanged, with no empty check. The placeholder mipmap is
        // what the loader shows while no image is ready.
        GlideImageLoader.loadUrlWithPlaceholderBlur(imageView.getContext(), imageView, url, R.mipmap.ic_mrlg);
    }

    @BindingAdapter("loadIntoUseFitWidth")
    public static void bindFitWidthImage(ImageView imageView, String url) {
        GlideImageLoader.loadUrlWithFitWidth(imageView.getContext(), url, imageView);
    }

    @BindingAdapter("onDisplayImgW345H125")
    public static void bindThumbnailImg(ImageView imageView, String url) {
        // ImageUrlUtils.resizedUrl asks for a 345 by 125 version of the URL, which matches the
        // attribute's W345H125 name.
        String thumbnailUrl = ImageUrlUtils.resizedUrl(url, 345, 125);
        GlideImageLoader.loadUrlWithPlaceholderBlur(imageView.getContext(), imageView, thumbnailUrl, R.mipmap.ic_mrlg);
    }

    @BindingAdapter("onDisplayRoudImg")
    public static void bindRoundImg(ImageView imageView, String url) {
        GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, url);
    }

    @BindingAdapter("setSubjectLike")
    public static void bindSubjectLike(ImageView imageView, boolean like) {
        // Only the selected state is toggled. Which image is shown for liked or not liked depends
        // on the view's drawable reacting to that state.
        imageView.setSelected(like);
    }

    @BindingAdapter("cmntyTextBackgroud")
    public static void bindClaimBackground(CheckBox checkBox, CmntyClaimPojo pojo) {
        // pojo.res is used directly as a drawable resource id. pojo must not be null.
        checkBox.setBackgroundResource(pojo.res);
    }

    @BindingAdapter("addTextViewUnderline")
    public static void bindUnderline(TextView textView, int mo) {
        // setFlags replaces the whole flag set, so anti-aliasing has to be turned back on
        // afterwards. The int mo is never read; binding the attribute is what triggers the
        // underline.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    @BindingAdapter("appCompatImageView")
    public static void bindAppCompatUnderline(TextView textView, int mo) {
        // Behaves exactly like bindUnderline despite the attribute name; mo is not read here
        // either.
        textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }

    @BindingAdapter("setUpCmteeImage")
    public static void bindCommitteeImage(ImageView imageView, int status) {
        // Status 0 shows one mipmap, and any non-zero status shows the other.
        if (status == 0) {
            imageView.setImageResource(R.mipmap.ic_ywhwdpq_wh);
        } else
            imageView.setImageResource(R.mipmap.ic_ywhlc_bz);
    }

    @BindingAdapter("ownerAssemblyImageStatus")
    public static void bindCongressStatusImage(ImageView imageView, CommunityCongressPojo pojo) {
        if (pojo != null) {
            // A null pojo leaves the image untouched. congressstatus 0 picks the grey variant, and
            // any other value picks the normal one.
            if (pojo.congressstatus == 0) {
                imageView.setImageResource(R.mipmap.ic_yzdh_zzzk_grey);
            } else
                imageView.setImageResource(R.mipmap.ic_yzdh_zzzk);
        }

    }

    @BindingAdapter("dialogvote")
    public static void bindDialogVoteImage(ImageView imageView, int status) {
        if (status == 0) {
            imageView.setImageResource(R.mipmap.qianming);
        } else
            imageView.setImageResource(R.mipmap.toupiao);
    }

    @BindingAdapter("voteCategoryBackguoud")
    public static void bindVoteCategoryBackground(LinearLayout linearLayout, MeetVoteDatailPojo.Voteitems v) {
        // categoryRes 1 selects one background, and every other value selects the other.
        if (v.categoryRes == 1) {
            linearLayout.setBackgroundResource(R.mipmap.ic_tpy_xjp);
        } else
            linearLayout.setBackgroundResource(R.mipmap.ic_tpy_bjp);
    }

    @BindingAdapter("textViewHtml")
    public static void bindHtmlText(TextView textView, String text) {
        // A null or empty text leaves the view unchanged. Otherwise the text is parsed as HTML
        // markup before display.
        if (!TextUtils.isEmpty(text))
            textView.setText(Html.fromHtml(text));
    }

    @BindingAdapter("assemblyMessageType")
    public static void bindAssemblyMessageType(TextView textView, CmntyAssemblyHomePojo.ResultBean bean) {
        CommunityUtils.setAssemblyTypeLabel(textView, bean);
    }

    @BindingAdapter("setCmntyMoreGroup")
    public static void bindMoreGroupText(TextView textView, CmntyGroupPojo group) {
        // Joined groups get a plain white background, and groups not yet joined get the red shape.
        // group must not be null.
        if (group.isjoin) {
            textView.setBackgroundResource(R.color.white);
        } else {
            textView.setBackgroundResource(R.drawable.shape_red_cmnty);
        }
    }

    @BindingAdapter("ownerMeetDetailsImage")
    public static void bindMeetDetailsImage(ImageView imageView, OwnerAssemblyMeetDetailsPojo info) {
        // The pojo carries both resource ids, and exist only chooses which one to show.
        if (info.exist) {
            imageView.setImageResource(info.meetRes);
        } else {
            imageView.setImageResource(info.unMeetRes);
        }
    }

    @BindingAdapter("setAddCommentEditText")
    public static void bindAddCommentText(EditText editText, String text) {
        // The cursor is moved to the end after setText so typing continues after the restored
        // text. The index must lie within the new text, which is why this call comes second.
        if (!TextUtils.isEmpty(text)) {
            editText.setText(text);
            editText.setSelection(text.length());
        }
    }

    @BindingAdapter("cmntyOwnerBubble")
    public static void bindOwnerBubble(ImageView imageView, int index) {
        // Only indexes 1 and 2 set an image; any other index keeps the current one.
        switch (index) {
            case 1:
                imageView.setImageResource(R.mipmap.btn_home_qqmqp);
                break;
            case 2:
                imageView.setImageResource(R.mipmap.btn_home_qtpqp);
                break;
        }
    }

    @BindingAdapter("setUpOwnerMeetListStatus")
    public static void bindOwnerMeetListStatus(TextView textView, ConfrtypPojo pojo) {
        if (pojo != null) {
            // Each known status sets both text and background. Statuses outside 0 to 2, or a null
            // pojo, leave both unchanged.
            if (pojo.status == 0) {
                textView.setBackgroundResource(R.mipmap.ic_yzdhhy_wks);
                textView.setText("未开始");
            } else if (pojo.status == 1) {
                textView.setText("进行中");
                textView.setBackgroundResource(R.mipmap.ic_yzdhhy_jxz);
            } else if (pojo.status == 2) {
                textView.setText("已结束");
                textView.setBackgroundResource(R.mipmap.ic_yzdhhy_yjs);
            }
        }
    }

    @BindingAdapter("setUpMeetListStatus")
    public static void bindMeetListStatus(TextView textView, OwnerAssemblySponsorDiscussionListPojo pojo) {
        if (pojo != null) {
            // Only status 1 uses the blue background with bule_37 text. Statuses 0 and 2 to 8
            // share the black background with white text and differ only in their label. Other
            // values change nothing.
            if (pojo.status == 0) {
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setText("未开始");
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 1) {
                textView.setText("进行中");
                textView.setBackgroundResource(R.drawable.shape_text_blue2_shadow);
                textView.setTextColor(UserUtils.getColor(R.color.bule_37));
            } else if (pojo.status == 2) {
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setText("签名完成");
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 3) {
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setText("待受理");
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 4) {
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setText("已受理");
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 5) {
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setText("拒绝受理");
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 6) {
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setText("签名结束");
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 7) {
                textView.setText("已召集");
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setTextColor(UserUtils.getColor(R.color.white));
            } else if (pojo.status == 8) {
                textView.setText("已过期");
                textView.setBackgroundResource(R.drawable.shape_text_black2_shadow);
                textView.setTextColor(UserUtils.getColor(R.color.white));
            }
        }
    }

    @BindingAdapter("setMessagePublicType")
    public static void bindMessagePublicType(TextView textView, MessageItemDataPojo pojo) {
        // Checked in order, so MessageType 115 wins over PayloadType: a 115 message with
        // PayloadType 6 gets the notice label. Combinations that match no branch leave text and
        // background unchanged. pojo must not be null.
        if (pojo.MessageType == 115) {
            textView.setText("通知");
            textView.setBackgroundResource(R.drawable.shape_text_red2_shadow);
        } else if (pojo.PayloadType == 6) {
            textView.setText("调研");
            textView.setBackgroundResource(R.drawable.shape_text_30_shadow);
        } else if (pojo.PayloadType == 1) {
            textView.setText("公告");
            textView.setBackgroundResource(R.drawable.shape_text_blue2_shadow);
        }
    }

    @BindingAdapter("setMessageTime")
    public static void bindMessageTime(TextView textView, String time) {
        if (!TextUtils.isEmpty(time)) {
            // time must be epoch milliseconds as a decimal string, or Long.parseLong throws. Today
            // is tested before yesterday, so each time gets exactly one of the three formats.
            long newTime = Long.parseLong(time);
            if (TimeFormatter.isToday(newTime)) {
                textView.setText(TimeFormatter.formatTime(TimeFormatter.FORMAT_TODAY, newTime));
            } else if (TimeFormatter.isYesterday(newTime)) {
                textView.setText(TimeFormatter.formatTime(TimeFormatter.FORMAT_YESTERDAY, newTime));
            } else {
                textView.setText(TimeFormatter.formatTime(TimeFormatter.FORMAT_DATE, newTime));
            }
        }
    }

    @BindingAdapter("cmntyHeadSignOrVote")
    public static void bindHeadSignOrVote(TextView textView, int status) {
        // Statuses 0, 1 and 2 each get a bracketed label; any other value keeps the previous text.
        if (status == 0) {
            textView.setText("【话题】");
        } else if (status == 1) {
            textView.setText("【签名】");
        } else if (status == 2) {
            textView.setText("【投票】");
        }
    }

    @BindingAdapter("showLoadingGif")
    public static void bindLoadingGif(ImageView imageView, int mo) {
        // Loads the bundled loading mipmap by resource id through Glide, using the context from
        // UserUtils.getContext() rather than the view's own. mo is not read.
        com.bumptech.glide.Glide.with(UserUtils.getContext()).load(Integer.valueOf(R.mipmap.ic_loading)).into(imageView);
    }

    @BindingAdapter("groupMessageTitle")
    public static void bindGroupMessageTitle(TextView textView, MessageItemDataPojo pojo) {
        // A null pojo or view leaves the text as it is.
        if (pojo == null || textView == null) {

        } else {
            // Type 505 shows the sender's name. Type 501, and every other type, show the group
            // name.
            if (pojo.MessageType == 501) {
                textView.setText(pojo.GroupName);
            } else if (pojo.MessageType == 505) {
                textView.setText(pojo.FromName);
            } else {
                textView.setText(pojo.GroupName);
            }
        }

    }

    @BindingAdapter("showEmoji")
    public static void bindEmoji(ImageView imageView, String text) {
    }

    @BindingAdapter("cmntyHomeLoopText")
    public static void bindHomeLoopText(TextView textView, int position) {
        // Values 5, 6 and any other unlisted value hide the view; every other value shows it.
        // Case 10 leaves the text unchanged.
        textView.setVisibility(View.VISIBLE);
        // Visibility is reset to VISIBLE before the switch, so a view hidden by an earlier call
        // shows again. For example, position 5 hides the view, and a later call with position 3
        // shows it again with 【讨论组】.
        switch (position) {
            case 1:

                textView.setText("【微议题】");
                break;
            case 2:

                textView.setText("【微投票】");
                break;
            case 3:

                textView.setText("【讨论组】");
                break;
            case 4:

                textView.setText("【留言】");
                break;
            case 7:

                textView.setText("【图片】");
                break;
            case 8:

                textView.setText("【专题】");
                break;
            case 9:

                textView.setText("【议题】");
                break;
            case 10:

                break;
            default:
                textView.setVisibility(View.GONE);
                break;
        }
    }


    // The adapters above under the names some bindings call them by.

    public static void bindAvatarUrl(ImageView imageView, String avatar) {
        // These forwarders carry no @BindingAdapter annotation and add no logic of their own, so
        // any change in behaviour belongs in the annotated target.
        bindAvatar(imageView, avatar);
    }

    public static void toShowUserAvatar(ImageView imageView, String avatar) {
        bindAvatar(imageView, avatar);
    }

    public static void loadImage(ImageView imageView, String url) {
        bindDisplayImg(imageView, url);
    }

    public static void loadingGif(ImageView imageView, int mo) {
        bindLoadingGif(imageView, mo);
    }

    public static void setCommitteeNumber(TextView textView, int number) {
        bindCommitteeNumber(textView, number);
    }

    public static void setGroupAvatar(ImageView imageView, CmntyGroupPojo group) {
        // Inherits bindGroupRadiusAndRes's requirement that group is not null.
        bindGroupRadiusAndRes(imageView, group);
    }

    public static void setIdentity(TextView textView, int status) {
        bindHomeUserIdentity(textView, status);
    }
}
