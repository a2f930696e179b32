/*
 * Loads one notice by id, fills the notice view from the response, and sets the confirm button's
 * label and background from the notice's flags and the TYPE argument. onCreate reads the intent id
 * and the fragment argument, sets a provisional label and hands a parameter map to onMapResult,
 * which installs the request. When the NoticePojo arrives, onDataLoaded stores it, registers with
 * EventBus and posts a NoticeDetailHolder. onAddClicked reads the stored notice, so it relies on a
 * finished load. onIsreport, fired by a CheckedHolder event, greys out and disables the button,
 * and release unregisters.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate;

import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.NoticePojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrepareReviewContract.PrepareReviewPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.NoticeFragmentBinding;
import cn.obvonix.android.civilizedcommunity.event.NoticeDetailHolder;
import cn.obvonix.android.civilizedcommunity.event.CheckedHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NoticeDetailPresenter extends PrepareReviewPresenter<NoticePojo, NoticeFragmentBinding> {
    /**
     * Fragment argument TYPE; only 2 and 6 change behaviour here. Type 2 uses the sign-up labels
     * and navigation, and type 6 uses the self-recommend ones.
     */
    private int type;
    private String noticeId;
    /**
     * Last loaded notice. It is null until onDataLoaded runs, and onAddClicked dereferences it.
     */
    private NoticePojo notice;


    @Override
    protected View getContentView() {
        return data.contentLayout;
    }

    @Override
    public void onDataLoaded(NoticePojo resource) {
        this.notice = resource;
        data.setNoticeModel(this);
        data.noticeView.setUIData(resource.confrname, resource.showorg, resource.showaddr, resource.showtime, resource.pushuser, resource.userphone);
        data.noticeView.setNoticesDetailsText(resource.content);
        data.noticeView.setImageHasReadViewVisibility(resource.isread);
        data.noticeView.setAccessoryListData(resource.filelist);
        // Registration happens here rather than in onCreate, so CheckedHolder events reach this
        // presenter only after the view has been filled; release unregisters.
        EventBus.getDefault().register(this);
        // Worked example for type 2: showstatus 2 with ischeck false and isreport true gives the
        // signed-up label on the grey shadow background. showstatus 3 with ischeck false falls
        // through to the deadline-passed label.
        if (type == 2) {
            if (resource.showstatus == 2) {
                if (!resource.ischeck) {
                    if (!resource.isreport) {
                        data.confirmButton.setText("去报名");
                    } else {
                        data.confirmButton.setText("已报名");
                        data.confirmButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                    }
                } else {
                    data.confirmButton.setText("查看公示结果");
                    data.confirmButton.setBackgroundResource(R.drawable.selector_text_red_click);
                }
            } else {
                if (resource.ischeck) {
                    data.confirmButton.setText("查看公示结果");
                    data.confirmButton.setBackgroundResource(R.drawable.selector_text_red_click);
                } else if (resource.showstatus == 1) {
                    data.confirmButton.setText("报名未开启");
                    data.confirmButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                } else {
                    data.confirmButton.setText("报名已截止");
                    data.confirmButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                }
            }
        } else if (type == 6) {
            if (resource.isreport) {
                data.confirmButton.setText("已自荐");
                data.confirmButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }
            if (resource.showstatus == 3) {
                data.confirmButton.setText("报名已截止");
                data.confirmButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            }

        }
        // Hands the loaded notice to any EventBus subscriber of NoticeDetailHolder.
        EventBus.getDefault().post(new NoticeDetailHolder(resource));

    }

    @Override
    public void release() {
        super.release();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        noticeId = activity.getIntent().getStringExtra("ID");
        // TYPE comes from the fragment arguments, while ID comes from the hosting activity's
        // intent. getInt yields 0 for a missing key, which matches neither branch below.
        type = callback.getArguments().getInt("TYPE");
        Map<String, String> map = new HashMap<>();
        map.put("sendtype", String.valueOf(2));
        map.put("noticeid", noticeId);
        // The request is installed before the label is set. These labels are placeholders that
        // onDataLoaded overwrites once the response arrives.
        onMapResult(map);
        if (type == 2) {
            data.confirmButton.setText("去报名");
        } else if (type == 6) {
            data.confirmButton.setText("去自荐");
        }
    }

    @Override
    public void onMapResult(final Map<String, String> map) {
        // The superclass receives the map first. The request descriptor is then handed over with
        // setCallback, and its getRawParams returns that same map object.
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "http://v2api.neighborhood.example/api/app/CongressV2/GetNotice";
            }

            @Override
            public Class getResponseClass() {
                return NoticePojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 205;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    /**
     * Chooses the click action from the stored notice. For type 2, showstatus 1 only shows a
     * message, and showstatus 3 with ischeck opens the publicity result. showstatus 2 opens
     * sign-up when neither ischeck nor isreport is set, or the publicity result when ischeck is
     * set. Type 6 opens sign-up in mode 1 only for an unreported notice whose showstatus is
     * neither 1 nor 3.
     */
    public void onAddClicked() {
        if (type == 2) {
            if (notice.showstatus == 1) {
                showMessage("报名未开启");
            }
            if (notice.showstatus ==3 && notice.ischeck ) {
                ActivityNavigator.toPublicityResult(activity, 0, 1, notice.congressid);
            }
            if (notice.showstatus ==2) {
                if (!notice.ischeck) {//未结束公示
                    if (!notice.isreport) {
                        // Sign-up is guarded by the intent id, but the ids passed on come from the
                        // loaded notice.
                        if (!TextUtils.isEmpty(noticeId)) {
                            ActivityNavigator.toSignUp(activity, 0, notice.cmntyid, notice.noticeid);
                        }
                    } else {//已报名未结束公示
                        if (notice.isreport) {
                        }
                    }
                } else {//已结束公示
                    ActivityNavigator.toPublicityResult(activity, 0, 1, notice.congressid);
                }
            }
        } else if (type == 6) {
            if (!TextUtils.isEmpty(notice.noticeid)) {
                if (!notice.isreport && notice.showstatus != 1 && notice.showstatus != 3) {
                    ActivityNavigator.toSignUp(activity, 1, notice.cmntyid, notice.noticeid);
                }
            }
        }
    }

    //订阅的事件处理
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onIsreport(CheckedHolder event) {
        // Only a true flag changes the button; a false event leaves it as it is.
        if (event.checked) {
            data.confirmButton.setText("已报名");
            data.confirmButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
            data.confirmButton.setEnabled(false);
        }
    }

}
