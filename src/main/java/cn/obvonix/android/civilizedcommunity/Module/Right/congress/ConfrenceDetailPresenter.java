/*
 * Drives the detail screen for an owners' congress proposal. onCreate reads the conference id from
 * the launching intent, onMapResult registers the detail request, and onDataLoaded fills the image
 * pager and text fields from the returned ConfrencePojo. updateStatusView maps the status and
 * signing flags to the confirm button's label and decides whether the sign area or the shared area
 * is shown, and onSubmitClick branches on the same status. Signing runs as a chain: openSignature
 * starts DrawActivity, onSignResult stores the returned file path, and onSubmitClick validates it,
 * uploads it and passes the url from the upload callback to submitSign. Successful submits update
 * confrence locally, redraw the status view and post a SizeHolder2 event.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrencePojo;
import cn.obvonix.android.civilizedcommunity.Entity.Recver;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightOrderContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ShareUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BaseBottomDialog;
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity;
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback;
import cn.obvonix.android.civilizedcommunity.databinding.ConfrenceDetailBinding;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;
import cn.obvonix.android.civilizedcommunity.event.SizeHolder2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * 业主大会详情界面
 */

public class ConfrenceDetailPresenter extends RightOrderContract.Presenter<ConfrencePojo, ConfrenceDetailBinding> {

    /**
     * Supplies the binding's content layout to the base contract presenter.
     */
    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    private JSONObject json;
    /**
     * Dismissed and cleared in release.
     */
    private BaseBottomDialog bottomDialog;
    /**
     * Local path of the drawn signature. onSignResult sets it and onAddClicked clears it. Null
     * means no signature yet, which onSubmitClick rejects and showBigImgClick ignores.
     */
    private String signaturePath;
    /**
     * Last loaded conference. It is null until onDataLoaded runs, and updateStatusView,
     * onSubmitClick and share all dereference it.
     */
    private ConfrencePojo confrence;
    /**
     * Set in onCreate from the intent, using key "id" when opened from a notice and "CONFR_ID"
     * otherwise. It is sent as id in the detail request and as lcid in both submits.
     */
    public String conferenceId;
    //表明已签名，需要提交的初始参数
    private Map<String, String> submitParams;

    //加载此次业主大会详情
    @Override
    public void onDataLoaded(ConfrencePojo confrence) {
        // Stored before updateStatusView, because that method and setStatusText read this field.
        this.confrence = confrence;
        updateStatusView();

        // Java's split drops trailing empty strings, but an empty imgs string still yields one
        // empty element. The pager then gets one page, and instantiateItem hides the whole image
        // area.
        final String images[] = confrence.imgs.split(",");
        if (images != null && images.length != 0) {
            data.viewPager.setAdapter(new PagerAdapter() {

                @Override
                public int getCount() {
                    return images.length;
                }

                @Override
                public boolean isViewFromObject(View view, Object o) {
                    // Each page object is the inflated view itself, so an identity check is
                    // enough.
                    return view == o;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object object) {
                    container.removeView((View) object);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {

                    View view = View.inflate(activity, R.layout.item_vp_confrence_details, null);
                    ImageView image = (ImageView) view.findViewById(R.id.image);

                    final String imageUrl = images[position];
                    // An empty url hides both the pager and the image block rather than showing a
                    // blank page.
                    if (TextUtils.isEmpty(imageUrl)) {
                        data.viewPager.setVisibility(View.GONE);
                        data.imageLayout.setVisibility(View.GONE);
                    } else {
                        // The page shows a thumbnail sized from 300 by 200 dp, while a tap opens
                        // the full url.
                        final String thumbUrl = ImageUrlUtils.buildThumbUrl(imageUrl, ScreenUtils.dp2px(300.0F), ScreenUtils.dp2px(200.0F), false);
                        GlideImageLoader.loadImage(activity, image, thumbUrl);
                        image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                BigImagePagerActivity.startSingle(activity, ImageUrlUtils.getFullUrl(imageUrl));
                            }
                        });
                    }
                    // Adding the view and returning that same view lets isViewFromObject and
                    // destroyItem match it later.
                    container.addView(view);
                    return view;
                }
            });

            data.imageCountText.setText(String.valueOf(images.length));
            if (images.length < 3) {
                // Keeps every page alive offscreen; for example, 4 images give a limit of 4.
                data.viewPager.setOffscreenPageLimit(images.length);
            } else {
                data.viewPager.setOffscreenPageLimit(images.length);
            }
            // A single image needs no tab indicators. With two or more images the tabs are bound
            // to the pager, so 3 images give 3 fixed tabs.
            if (images.length <= 1) {
                data.tabLayout.setVisibility(View.GONE);
            } else {
                data.tabLayout.setupWithViewPager(data.viewPager);
                data.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            }
        } else {
            data.imageLayout.setVisibility(View.GONE);
        }


        data.communityNameText.setText(this.confrence.communityname);
        // Shows the id taken from the intent, not a field of the loaded data.
        data.numberText.setText(this.conferenceId);
        data.tagText.setText(this.confrence.typetitle);
        data.titleText.setText(this.confrence.title);
        data.nameText.setText(this.confrence.launchrealname);
        data.cmntyCountText.setText(this.confrence.resident + "户");
        // launchtime is parsed with Long.valueOf, so a non-numeric value throws
        // NumberFormatException.
        data.timeText.setText(DateUtils2.formatDate(Long.valueOf(this.confrence.launchtime)));

        // Both sign times must be non-empty. Otherwise signTimeText keeps whatever the layout
        // already holds.
        if (!TextUtils.isEmpty(this.confrence.signstarttime) && !TextUtils.isEmpty(this.confrence.signendtime)) {
            StringBuilder time = new StringBuilder(DateUtils2.formatWithPattern(Long.valueOf(this.confrence.signstarttime), DateUtils2.DATE_FORMAT)).append(" 至 ")
                    .append(DateUtils2.formatWithPattern(Long.valueOf(this.confrence.signendtime), DateUtils2.DATE_FORMAT));
            data.signTimeText.setText(time.toString());
        }
        // Renders the signed count in red with the vote suffix, using the same markup that
        // submitSign redraws after a successful signature.
        data.voteCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + this.confrence.signedcount + "</font>票"));
        data.contentText.setText(this.confrence.content);
        data.contactText.setText(this.confrence.contact);
    }

    //根据业主大会状态刷新按钮与签名区域
    private void updateStatusView() {
        switch (confrence.status) {
            // While signing is open, a signed launcher sees the committee-submit label, other
            // signers see a signed label, and unsigned users get the sign area.
            case 1:
                // 1  等待签名 ，查询是否已签名
                if (confrence.issigned) {
                    //已签名
                    if (confrence.ismine) {
                        setStatusText("提交至业委会");
                    } else {
                        setStatusText("已签名");
                    }
                    //显示已签名状态
                    showSignedState();
                } else {
                    //未签名，显示签名界面
                    setStatusText("提交签名");
                    data.sharedLayout.setVisibility(View.GONE);
                    data.signLayout.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                //2 完成签名，暂时没有提交至业委会
                if (confrence.ismine) {
                    setStatusText("提交至业委会");//已签名，下一步需要提交至业委会
                } else {
                    setStatusText("签名完成");
                }
                break;
            case 3:
                // 3 待受理
                setStatusText("待受理");
                break;
            case 4:
                // 4 同意受理
                setStatusText("同意受理");
                break;
            case 5:
                // 5 拒绝受理
                setStatusText("拒绝受理");
                break;
            case 6:
                // Status 6 only reveals the bottom bar; it sets no label and does not switch to
                // the signed layout.
                data.bottomBarLayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                // 7 已召集业主大会
                setStatusText("已召集业主大会");
                break;
            // Any other status leaves the views unchanged.
            default:
                break;
        }
    }

    //签名后的业委会审查状态
    private void showSignedState() {
        // Swaps the signature input area for the shared area.
        data.sharedLayout.setVisibility(View.VISIBLE);
        data.signLayout.setVisibility(View.GONE);
    }

    /**
     * Besides setting the label, this switches to the signed layout for every status except 1.
     * Statuses 2 to 5 and 7 therefore always hide the sign area.
     */
    private void setStatusText(String text) {
        data.confirmButton.setText(text);
        // An issignature of 7 gives the golden background; any other value gives the red clickable
        // one.
        if (confrence.issignature == 7) {
            setStatusBackground(R.drawable.shape_text_golden_shadow);
        } else {
            setStatusBackground(R.drawable.selector_text_red_click);
        }
        if (confrence.status != 1) {
            showSignedState();
        }

    }

    private void setStatusBackground(int resId) {
        data.confirmButton.setBackgroundResource(resId);
    }

    /**
     * Read from the intent extra TYPE, defaulting to 0 when absent.
     */
    private int type;
    ArrayList<Recver> recvers = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();

        type = activity.getIntent().getIntExtra("TYPE", 0);
        // The notice entry uses a different extra key for the same conference id.
        if (activity.getIntent().getBooleanExtra("launchFromNotice", false)) {
            conferenceId = activity.getIntent().getStringExtra("id");
        } else {
            conferenceId = activity.getIntent().getStringExtra("CONFR_ID");
        }

        ToolbarUtils.setupToolbar(data.toolbar, activity);

        // Routes the id through onMapResult, which registers the detail request for this
        // conference.
        final Map<String, String> map = new HashMap<>();
        map.put("id", conferenceId);
        onMapResult(map);

        data.setPresenter(this);
        // Enlarges the agreement checkbox's touch area by 30 on each side.
        UserUtils.expandTouchArea(data.checkBox, 30, 30, 30, 30);
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        super.onMapResult(map);
        // Passes the captured map unchanged as raw params. When called from onCreate, that map
        // holds only the conference id.
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/launchCongress/GetLaunchCongress";
            }

            @Override
            public Class getResponseClass() {
                return ConfrencePojo.class;
            }

            @Override
            public int getRequestId() {
                return 51;
            }

            @Override
            public Object getRawParams() {
                return map;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public int getPriority() {
                return 9;
            }
        });
    }

    /**
     * 查看大图
     */
    public void showBigImgClick() {
        // No preview opens until a signature has been drawn.
        if (signaturePath != null) {
            BigImagePagerActivity.startWithType(activity, signaturePath, 1);
        }
    }

    public void onAddClicked() {
        // Clears the old signature first, so if the redraw is cancelled, onSubmitClick refuses
        // until a new one arrives. The prompt is shown and the preview is hidden until then.
        signaturePath = null;
        data.signNameText.setVisibility(View.VISIBLE);
        data.shareButton.setVisibility(View.GONE);
        openSignature();

    }

    private void openSignature() {
        //检查存储权限
        int st = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A non-zero value means not granted, since PERMISSION_GRANTED is 0. In that branch the
        // permission is requested with code 300 and the drawing screen is not opened.
        if (st != 0) {
            //申请权限
            PermissionGen.with(activity).addRequestCode(300).permissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}).request();
        } else {
            Intent intent = new Intent(activity, DrawActivity.class);
            // Request code 101 must match the check in onSignResult.
            activity.startActivityForResult(intent, 101);
        }
    }

    //打开签名界面
    public void goSignNameClick() {
        openSignature();
    }

    //查看用户协议
    public void showAgreement() {
        ActivityNavigator.launchWeb(activity, "文明社区用户发起业主大会",
                "http://manage.community.example/xieyi/支持签名协议/index.html");
    }

    //提交签名
    public void onSubmitClick() {
        switch (confrence.status) {
            case 1:
                // An unsigned user goes through three checks in order: a signature exists, the
                // agreement is ticked, and owner authentication passes. Only then is the confirm
                // dialog shown.
                if (!confrence.issigned) {
                    //未签名
                    //1.校验签名图片是否为空
                    if (signaturePath == null) {
                        ToastUtils.show("请先签名！");
                        return;
                    }

                    //2.校验是否同意用户协议
                    if (!data.checkBox.isChecked()) {
                        ToastUtils.show("请阅读用户协议！");
                        return;
                    }
                    //3.提交签名,上传签名图片
                    if (OwnerAuthUtils.checkOwnerAuth(activity, "", requestId)) {
                        DialogUtils.showConfirmDialog(activity, "提示", "是否确认提交", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //用户确认提交
                                QiniuUploader.upload(signaturePath, "signatrue", new UploadCallback() {
                                    @Override
                                    public void onUploadError(String url) {
                                        super.onUploadError(url);

                                        // Kept in a field rather than only passed along, so the
                                        // retry in submitSign's error dialog can resend the same
                                        // map. The map comes from buildGuidMap with lcid and
                                        // signurl added.
                                        submitParams = buildGuidMap();
                                        submitParams.put("lcid", conferenceId);
                                        submitParams.put("signurl", url);
                                        submitSign(submitParams);
                                    }
                                });
                            }
                        });
                    }
                } else {
                    // Only the launcher of a signed conference gets the 20% reminder before
                    // submitting to the committee. Taps from other signers do nothing here.
                    if (confrence.issigned && confrence.ismine) {
                        DialogUtils.showConfirmDialog(activity, "提示", "根据法律法规,业委会接受发起业主大会建议并形成动议需满足不低于本小区20%业主的联合签名,如不满足此项条件,业委会有权拒绝动议生成", "确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitToCommittee();
                            }
                        });
                    }

                }
                break;
            case 2:
                // At status 2 the committee submit runs directly, without the reminder dialog.
                submitToCommittee();
                break;
            // Statuses 3 to 5 each open the result screen with their own code. Status 6, status 7
            // and unknown values do nothing.
            case 3:
                ActivityNavigator.launchResult(activity, 5);
                break;
            case 4:
                ActivityNavigator.launchResult(activity, 7);
                break;
            case 5:
                ActivityNavigator.launchResult(activity, 6);
                break;
            default:
                break;
        }
    }

    //    提交业委会查看
    private void submitToCommittee() {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/launchCongress/SubmitToCommittee";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 49;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

            @Override
            public Object getRawParams() {
                // This local map shadows the json field. Only lcid is sent.
                Map<String, String> json = new HashMap<>();
                json.put("lcid", conferenceId);
                return json;
            }
        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo o, int seqno) {
                // On success the status is set to 3 locally, so the button shows the pending label
                // without a reload. A SizeHolder2 carrying the new status and 1 is then posted.
                ActivityNavigator.launchResult(activity, 5);
                confrence.status = 3;
                updateStatusView();
                EventBus.getDefault().post(new SizeHolder2(confrence.status, 1));
            }

            @Override
            public void onErrorMessage(String error) {
                ToastUtils.show("提交失败,请稍后重试");
            }
        });
    }

    //提交签名
    private void submitSign(final Map<String, String> params) {
        loadWithCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.community.example/api/app/launchCongress/SubmitSign";
            }

            @Override
            public Class getResponseClass() {
                return SuperPojo.class;
            }

            @Override
            public int getRequestId() {
                return 52;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestType() {
                return 2;
            }

        }, new ResponseCallback<SuperPojo>() {
            @Override
            public void onSuccess(SuperPojo o, int seqno) {
                ActivityNavigator.launchResult(activity, 8);
                // Mirrors the server locally: status stays 1 and issigned becomes true, so
                // updateStatusView now shows the signed layout. For example, a signedcount of 4
                // becomes 5 and the vote text is redrawn.
                confrence.status = 1;
                confrence.issigned = true;
                confrence.signedcount = confrence.signedcount +1;
                data.voteCountText.setText(Html.fromHtml("<font color=\"#E21A1A\">" + confrence.signedcount + "</font>票"));
                updateStatusView();
                // The event's second value is 1 when the current user launched the conference and
                // 2 otherwise.
                if(confrence.ismine){
                    EventBus.getDefault().post(new SizeHolder2(confrence.status, 1));
                } else {
                    EventBus.getDefault().post(new SizeHolder2(confrence.status, 2));
                }
            }

            @Override
            public void onErrorMessage(String error) {
                // Confirming resends submitParams, the map stored before the first attempt, and
                // then dismisses the dialog. Cancel has no listener.
                DialogUtils.showDialog(activity, "失败", "提交审查到业主大会失败!\n是否重试",
                        "确定", "取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                submitSign(submitParams);
                                dialog.dismiss();
                            }
                        }, null);
            }
        });
    }


    //查看联合签名的业主
    public void reciverClick() {
        // Opens the signer list for this conference, with 0 as its last argument.
        ActivityNavigator.launchSignerList(activity, conferenceId, 0);
    }

    /**
     * Handles the result of the drawing activity started in openSignature. Only requestCode 101
     * with resultCode 100 and a non-null intent is accepted.
     */
    public void onSignResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == 100 && requestCode == 101) {
            if (intent != null) {
                // The path comes from the signatrue extra. The prompt is hidden, and the saved
                // file is loaded into shareButton as a preview.
                signaturePath = intent.getStringExtra("signatrue");
                data.signNameText.setVisibility(View.GONE);
                data.shareButton.setVisibility(View.VISIBLE);
                File file = new File(signaturePath);
                GlideImageLoader.loadFile(activity, data.shareButton, file);
            }
        }
    }

    public void share() {
        // Shares the shareinfo field of the loaded conference, so it needs onDataLoaded to have
        // run.
        ShareUtils.share(activity, confrence.shareinfo);
    }

    @Override
    public void release() {
        // Runs the base release first, then dismisses the bottom dialog and drops the reference.
        super.release();
        DialogUtils.dismissDialog(bottomDialog);
        bottomDialog = null;
    }
}
