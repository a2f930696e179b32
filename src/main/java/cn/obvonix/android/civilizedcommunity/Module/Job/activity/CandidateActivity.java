/*
 * Shows a two-tab pager, a notice and a list, for either the preparatory-group recruitment phase
 * (type 0, the default) or the candidate phase (type 1), chosen by the PUBLIC_TYPE intent extra.
 * initData picks the tab titles and creates the two CandidateDecFragment pages. Each onResume
 * clears reloadFlag and sends a query with the phase type and community id through
 * presenter.queryDetail; the result comes back through showDetailList. While reloadFlag is false,
 * that call installs the pager adapter, fills both pages and sets the action buttons from the
 * returned deadline period. When reloadFlag is true, it only refreshes the list page, and only in
 * the recruitment phase. The tab recorded in selectedTab is reselected after every result.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.ConferenceRegApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CommitteeInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.votes.CandidateDecFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.SpUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CandidateLayoutBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发起成立业委会人选展示公告和候选人界面,附候选人报名入口和结果查看入口
 */
public final class CandidateActivity extends BaseActivity<CommitteeInfoPresenter, ConferenceRegApi>
        implements PcDetailContract.PcDetailContractView {

    public static final int PUBLIC_TYPE_NOTICE = 0;
    public static final int PUBLIC_TYPE_CANDIDATE = 1;
    public static final String PUBLIC_TYPE_KEY = "PUBLIC_TYPE";

    private CandidateLayoutBinding binding;
    /**
     * Holds the phase: 1 means the candidate phase, and any other value is handled as the
     * recruitment phase, except in updateActionButton, which only acts on exactly 0 or 1.
     */
    private int publicType;

    private CandidateDecFragment noticeFragment;
    private CandidateDecFragment candidateFragment;
    private ArrayList<Fragment> fragments;
    private String[] titles;

    /**
     * False makes the next showDetailList rebuild the pager and buttons; true makes it refresh the
     * list only. onResume always resets it to false, and setReloadFlag can set it from outside.
     */
    private boolean reloadFlag;
    /**
     * Index of the page last selected by the user, kept so it can be reselected after the pager is
     * rebuilt.
     */
    private int selectedTab = 0;
    /**
     * Parsed end of the registration period, in epoch milliseconds.
     */
    private long noticeDeadline;
    private long candidateDeadline;
    /**
     * Parsed start of the candidate-phase period. The recruitment phase never sets it.
     */
    private long startTime;

    @Override
    public int getLayoutId() {
        return R.layout.activity_candidatelayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // A missing extra falls back to the recruitment phase.
        publicType = getIntent().getIntExtra(PUBLIC_TYPE_KEY, PUBLIC_TYPE_NOTICE);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        fragments = new ArrayList<>();
        // The candidate phase keeps the default toolbar title and both buttons. The two pages are
        // created with modes 0 and 1, against 3 and 4 for recruitment.
        if (publicType == PUBLIC_TYPE_CANDIDATE) {
            titles = new String[]{"公告", "候选人"};
            noticeFragment = CandidateDecFragment.newInstance(0);
            candidateFragment = CandidateDecFragment.newInstance(1);
            fragments.add(noticeFragment);
            fragments.add(candidateFragment);
        } else {
            // Set up front so the recruitment layout (read button hidden, sign-up label) already
            // shows before any data arrives.
            binding.toolbarTitle.setText("筹备组成员征集");
            titles = new String[]{"公告", "已报名"};
            noticeFragment = CandidateDecFragment.newInstance(3);
            candidateFragment = CandidateDecFragment.newInstance(4);
            fragments.add(noticeFragment);
            fragments.add(candidateFragment);
            binding.readButton.setVisibility(View.GONE);
            binding.recommendButton.setText("报名参加筹备组");
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so the reselection at the end of showDetailList returns the user to
                // this page.
                selectedTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String s) {
        showToast(s);
    }

    @Override
    public void showDetail(final PCInfoPojo result) {
    }

    @Override
    public void showDetailList(final List<PCInfoPojo> result, PCInfoPojo info) {

        // Full setup path. Both pages get the same info object, and only the list page gets the
        // result list.
        if (!reloadFlag) {
            candidateFragment.setCandidates(result);
            noticeFragment.setInfo(info);
            candidateFragment.setInfo(info);
            fragments.add(noticeFragment);
            fragments.add(candidateFragment);
            binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    // The page count comes from titles, not from fragments, so the pager has
                    // exactly two pages however many entries fragments holds.
                    return titles.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            // Binds the tabs to the new adapter, which takes their labels from getPageTitle.
            binding.tabLayout.setupWithViewPager(binding.viewPager);
            binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
            // The buttons are only configured on the full setup path, not on a refresh.
            updateActionButton(info);
        } else {
            // On a refresh, only the recruitment phase updates its list page. The candidate phase
            // leaves both pages as they are.
            if (publicType == PUBLIC_TYPE_NOTICE) {
                candidateFragment.setCandidates(result);
                candidateFragment.setInfo(info);
            }

        }
        // Restores the page the user was on, since installing a new adapter resets the pager.
        binding.tabLayout.getTabAt(selectedTab).select();
    }


    /**
     * Sets the two action buttons from the phase, the current time and info. It needs info,
     * info.confrid and info.cdeadline to be non-null, and otherwise shows a toast and closes the
     * screen. cdeadline must read "<start>至<end>", with both times in yyyy/MM/dd HH:mm:ss form.
     * Inside the period, issign decides between a sign-up button and an "already registered"
     * state. After the period, ischeck 0 means the result is under review and any other value
     * opens the published result list.
     */
    private void updateActionButton(final PCInfoPojo info) {
        long now = DateUtils2.now().getTime();

        if (info != null && info.confrid != null && info.cdeadline != null
                ) {
            if (publicType == PUBLIC_TYPE_NOTICE) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                // With limit -1, split keeps trailing empty parts. A period with no "至" gives a
                // one-element array, so index 1 throws.
                noticeDeadline = DateUtils2.parse(info.cdeadline.split("至", -1)[1], sdf);
                // The recruitment phase only checks the end of the period, so any time before the
                // end counts as open.
                if (now < noticeDeadline) {// 在报名时间内
                    // issign 0 means not registered. The button opens EleCandidateActivity with
                    // the conference id and PUBLIC_TYPE 0.
                    if (info.issign == 0) { // 报名参加筹备组
                        binding.readButton.setVisibility(View.GONE);
                        binding.recommendButton.setText("报名参加筹备组");
                        binding.recommendButton.setOnClickListener(new View.OnClickListener() {// 进入报名页面
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("CONFRID", info.confrid);
                                bundle.putInt("PUBLIC_TYPE", PUBLIC_TYPE_NOTICE);
                                startActivity(EleCandidateActivity.class, bundle);
                            }
                        });
                    } else {//已报名
                        // Registered users get a restyled label. No click listener is set in this
                        // branch.
                        binding.readButton.setVisibility(View.GONE);
                        binding.recommendButton.setText("已报名");
                        binding.recommendButton.setBackgroundResource(R.drawable.shape_text_black_shadow);
                        binding.recommendButton.setTextColor(UserUtils.getColor(R.color.white));
                    }
                } else { // 过了报名时间
                    // ischeck 0 means the result is still under review. Clicking explains this in
                    // a dialog instead of opening results.
                    if (info.ischeck == 0) {// 结果审查中
                        binding.readButton.setVisibility(View.GONE);
                        binding.recommendButton.setText("结果审查中");
                        binding.recommendButton.setBackgroundResource(R.drawable.gray_button_background);
                        binding.recommendButton.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                        binding.recommendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The check compares against the label just set, so the dialog
                                // only appears while the button still reads 结果审查中.
                                if (binding.recommendButton.getText().equals("结果审查中")) {
                                    DialogUtils.createConfirmCancelDialog(CandidateActivity.this, "温馨提示", "报名结果正在审查中，请在公示时间再来查看结果", "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        });
                    } else {// 查看公示结果
                        binding.readButton.setVisibility(View.GONE);
                        binding.recommendButton.setText("查看公示结果");
                        binding.recommendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 0 selects the recruitment-phase result list. The candidate
                                // branch passes 1.
                                ActivityNavigator.openPublicList(CandidateActivity.this,
                                        0);
                            }
                        });
                    }
                }

            } else if (publicType == PUBLIC_TYPE_CANDIDATE) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                String period = info.cdeadline;
                // The end time is the part after "至"; the start time, on the next line, is the
                // part before it.
                String endTime = period.split("至", -1)[1];
                String startTimes = period.split("至")[0];

                candidateDeadline = DateUtils2.parse(endTime, sdf);
                startTime = DateUtils2.parse(startTimes, sdf);
                // Unlike the recruitment phase, the candidate phase is open only strictly after
                // the start and strictly before the end, so a time equal to either bound counts as
                // outside the period.
                if (startTime < now && now < candidateDeadline) {// 在报名时间内
                    if (info.issign == 0) { // 未报名
                        // In this phase the read button becomes the sign-up entry and opens
                        // registration with PUBLIC_TYPE 1, while the recommend button is hidden.
                        binding.recommendButton.setVisibility(View.GONE);
                        binding.readButton.setOnClickListener(new View.OnClickListener() {// 进入报名页面
                            @Override
                            public void onClick(View v) {
                                Bundle bundle = new Bundle();
                                bundle.putString("CONFRID", info.confrid);
                                bundle.putInt("PUBLIC_TYPE", PUBLIC_TYPE_CANDIDATE);
                                startActivity(EleCandidateActivity.class, bundle);
                            }
                        });
                    } else {// 已报名
                        // Already registered: the read button is greyed out and gets no listener
                        // here.
                        binding.recommendButton.setVisibility(View.GONE);
                        binding.readButton.setBackgroundResource(R.drawable.gray_button_background);
                        binding.readButton.setTextColor(UserUtils.getColor(R.color.colorPrimary));
                    }
                    binding.recommendButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("CONFRID", info.confrid);
                            // This listener passes PUBLIC_TYPE 2, not the phase constant.
                            bundle.putInt("PUBLIC_TYPE", 2);
                            startActivity(EleCandidateActivity.class, bundle);
                        }
                    });
                } else { // 过了报名时间
                    if (info.ischeck == 0) {// 结果审查中
                        binding.readButton.setVisibility(View.GONE);
                        binding.recommendButton.setText("结果审查中");
                        // Same review state as the recruitment phase, but with yellow styling.
                        binding.recommendButton.setBackgroundResource(R.drawable.shape_text_yellow_shadow);
                        binding.recommendButton.setTextColor(UserUtils.getColor(R.color.contentcolor));
                        binding.recommendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (binding.recommendButton.getText().equals("结果审查中")) {
                                    DialogUtils.createConfirmCancelDialog(CandidateActivity.this, "温馨提示", "报名结果正在审查中，请在公示时间再来查看结果", "确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }
                        });
                    } else {// 查看公示结果
                        binding.readButton.setVisibility(View.GONE);
                        binding.recommendButton.setText("查看公示结果");
                        binding.recommendButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 1 selects the candidate-phase result list.
                                ActivityNavigator.openPublicList(CandidateActivity.this, 1);
                            }
                        });
                    }
                }
            }
        } else { // info为空，提示未发起业主大会
            // Reached when the response has no usable conference data. The screen closes after the
            // toast.
            showToast("还未发起业主大会公告！");
            finish();
        }
    }


    @Override
    public void showResult(BasePojo result) {

    }


    /**
     * Lets callers switch the next showDetailList to refresh-only mode. It lasts only until the
     * next onResume resets it.
     */
    public void setReloadFlag(boolean mFlag) {
        this.reloadFlag = mFlag;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The request is the user JSON plus "type" (0 for the recruitment phase, 1 otherwise) and
        // "ctid", the community id stored under CMNTY_ID.
        JSONObject requestJson = getUserJson();
        if (publicType == PUBLIC_TYPE_NOTICE) {
            try {
                requestJson.put("type", 0);
                requestJson.put("ctid", SpUtils.getString("CMNTY_ID"));
            } catch (JSONException e) {
                // A failed put is only logged, and the request is still sent without that field.
                e.printStackTrace();
            }
        } else {
            requestJson = getUserJson();
            try {
                requestJson.put("type", 1);
                requestJson.put("ctid", SpUtils.getString("CMNTY_ID"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Cleared before querying, so every return to this screen rebuilds the pager and
        // reconfigures the buttons.
        reloadFlag = false;
        presenter.queryDetail(requestJson);
    }
}
