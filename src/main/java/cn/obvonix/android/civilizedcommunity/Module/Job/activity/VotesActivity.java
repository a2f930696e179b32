/*
 * Loads the vote sheet for one meeting and shows it as one or two VotesFragment pages. initData
 * sends the user JSON plus the confrid to the presenter. showVotes, the VotesContract view method,
 * then builds a per-page VotesPojo with buildPageVotes and places the pages either in a single
 * frame or in a tabbed ViewPager. With two tabs, a page listener copies the signature path and
 * agreed flag from the other page to the selected one. onActivityResult pushes a returned
 * signature into every page that exists.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.VotesPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.VoteDetailApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.VotesContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.WaitVotePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.votes.VotesFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.VotesBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class VotesActivity extends BaseActivity<WaitVotePresenter, VoteDetailApi> implements VotesContract.VotesContractView {
    private VotesBinding binding;
    /**
     * Stays false until the resolution tab is first selected in two-tab mode. That first copy
     * passes 1 as the second argument, and later copies pass 0.
     */
    private String confrId, ctId;
    private boolean synced;
    private VotesPojo votesPojo;
    /**
     * Set only in the default branch of showVotes, and it gates the signature syncing in the page
     * listener.
     */
    private boolean dualTabs;
    /**
     * Holds the tab titles and also serves as the pager's page count. It is set only in the
     * two-tab case, which is the only case that builds the pager adapter.
     */
    private String[] titles;
    /**
     * Records the last page chosen in the pager and is reselected at the end of showVotes. It
     * starts at the first tab.
     */
    private int selectedTab = 0;
    private VotesFragment electionFragment;
    private VotesFragment resolutionFragment;
    private FragmentManager fragmentManager;
    /**
     * Holds the pages in insertion order, election first and then resolution when both exist. The
     * pager adapter and the page listener both index into it by position.
     */
    private ArrayList<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_votes;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        this.confrId = getIntent().getStringExtra("confrid");
        this.ctId = getIntent().getStringExtra("ctId");
        // An empty or missing ctId extra falls back to the community id stored in userInfo.
        if (TextUtils.isEmpty(ctId)) ctId = userInfo.getString("CMNTY_ID");
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        setupToolbar(binding.toolbar);
        fragments = new ArrayList<>();
        JSONObject object = getUserJson();
        // A failed put is only logged, so the request then goes out without confrid.
        try {
            object.put("confrid", confrId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        presenter.loadVotes(object);
        // commitFragment uses this manager to add a single page, so it has to be set before
        // showVotes builds a page.
        fragmentManager = getSupportFragmentManager();
    }

    @Override
    public void onError2(String message) {
        showToast(message);
    }

    @Override
    public void onFinish() {
        clearStack();
    }

    @Override
    public void onTextReady(String text) {
        showMessage(text);
    }

    @Override
    public void showVotes(VotesPojo votes) {
        int status = votes.getStatus();
        // For status 0 nothing is built, and votesPojo keeps its earlier value.
        switch (status) {
            case 0:
                return;
            default:
                break;
        }
        this.votesPojo = votes;
        // Status 1 builds only the election page and status 2 only the resolution page. Every
        // other value builds both and switches to tabs titled "选举票" and "表决票".
        switch (status) {
            case 1:
                electionFragment = new VotesFragment();
                commitFragment(electionFragment);
                break;
            case 2:
                resolutionFragment = new VotesFragment();
                commitFragment(resolutionFragment);
                break;
            default:
                electionFragment = new VotesFragment();
                resolutionFragment = new VotesFragment();
                dualTabs = true;
                titles = new String[]{"选举票", "表决票"};
                break;
        }
        // The election page enters fragments before the resolution page, which fixes index 0 as
        // election and index 1 as resolution. Each page gets from buildPageVotes only the ballots
        // of its own type, plus a reference to its counterpart, which is null in single-page mode.
        if (electionFragment != null) {
            fragments.add(electionFragment);
            electionFragment.setConfrId(confrId);
            VotesPojo votesPojo = buildPageVotes(votes, 1);
            electionFragment.setVotes(votesPojo);
            electionFragment.setActivity(this);
            electionFragment.setTableFragment(resolutionFragment);
        }
        if (resolutionFragment != null) {
            fragments.add(resolutionFragment);
            resolutionFragment.setConfrId(confrId);
            VotesPojo votesPojo = buildPageVotes(votes, 2);
            resolutionFragment.setVotes(votesPojo);
            resolutionFragment.setActivity(this);
            resolutionFragment.setElectionFragment(electionFragment);
        }
        // For status 1 and 2 the lone fragment shows in fl_content and the tabs and pager are
        // hidden. The title is "选举票" when the election page exists and "表决票" otherwise.
        if (status < 3) {
            binding.flContent.setVisibility(View.VISIBLE);
            binding.tabs.setVisibility(View.GONE);
            binding.vpView2.setVisibility(View.GONE);
            binding.tvTitle.setText(electionFragment == null ? "表决票" : "选举票");
        } else {
            binding.flContent.setVisibility(View.GONE);
            // The adapter serves fragments by position and takes its count from titles, so the
            // list and the array must keep the same length, 2 in this branch.
            binding.vpView2.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return fragments.get(position);
                }

                @Override
                public int getCount() {
                    return titles.length;
                }

                @Override
                public CharSequence getPageTitle(int position) {
                    return titles[position];
                }
            });
            binding.vpView2.setOffscreenPageLimit(electionFragment == null || resolutionFragment == null ? 1 : 2);
            binding.tabs.setTabMode(TabLayout.MODE_FIXED);
            binding.tabs.setupWithViewPager(binding.vpView2);
            bindPageListener();
        }
        binding.vpView2.setOffscreenPageLimit(1);
        // getTabAt returns null when the tab layout has no tab at that index, as in single-page
        // mode where the tabs were never set up. The guard then skips the selection.
        TabLayout.Tab tab = binding.tabs.getTabAt(selectedTab);
        if (tab != null) tab.select();
    }

    /**
     * Adds the fragment into fl_content the first time and only shows it if it is already added.
     * FragmentTransaction.commit applies the change asynchronously.
     */
    private void commitFragment(VotesFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (!fragment.isAdded()) {
            transaction.add(R.id.fl_content, fragment).commit();
        } else {
            transaction.show(fragment).commit();
        }
    }

    private void bindPageListener() {
        binding.vpView2.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Copies state only in two-tab mode. Selecting the resolution page pulls the election
            // page's signature path and agreed flag, passing 1 on the first switch and 0 after
            // that. Selecting the election page pulls the same values back from the resolution
            // page with 0. A null path skips only the signature copy, and the agreed flag is
            // copied regardless.
            @Override
            public void onPageSelected(int position) {
                selectedTab = position;
                if (dualTabs) {
                    // These casts rely on fragments holding exactly election then resolution.
                    // showVotes builds both whenever dualTabs is true.
                    VotesFragment electionPage = (VotesFragment) fragments.get(0);
                    VotesFragment resolutionPage = (VotesFragment) fragments.get(1);
                    if (position == 1 && !synced) {
                        String path = electionPage.getSignaturePath();
                        if (path != null) {

                            resolutionPage.onSignatureDrawn(path, 1);
                        }
                        resolutionPage.setAgreed(electionPage.isAgreed(), 1);
                        synced = true;
                    } else if (position == 1) {
                        String path = electionPage.getSignaturePath();

                        if (path != null) {
                            resolutionPage.onSignatureDrawn(path, 0);
                        }
                        resolutionPage.setAgreed(electionPage.isAgreed(), 0);
                    } else {
                        String path = resolutionPage.getSignaturePath();
                        if (path != null) {
                            electionPage.onSignatureDrawn(path, 0);
                        }
                        electionPage.setAgreed(resolutionPage.isAgreed(), 0);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 101 with result code 100 and non-null data is handled. The path under
        // the "signatrue" extra goes to each page that exists, with 0 as the second argument.
        if (resultCode == 100 && requestCode == 101 && data != null) {
            String result = data.getStringExtra("signatrue");
            if (electionFragment != null)
                electionFragment.onSignatureDrawn(result, 0);
            if (resolutionFragment != null)
                resolutionFragment.onSignatureDrawn(result, 0);
        }
    }

    /**
     * 创建一个VotesPojo实体类给中间的VotesFragment
     */
    public VotesPojo buildPageVotes(VotesPojo votesPojo, int votetype) {
        // Builds a new VotesPojo with only the ballots of one type plus the shared times and
        // meeting id. The source list is not changed, though its beans are shared with the new
        // lists.
        VotesPojo pageVotes = new VotesPojo();

        pageVotes.setFragmentType(votetype);
        pageVotes.setFragmentTitle(votetype == 1 ? "选举票" : "表决票");
        pageVotes.setVoteendtime(votesPojo.getVoteendtime());
        pageVotes.setVotestarttime(votesPojo.getVotestarttime());
        List<VotesPojo.VotesBean> electionBeans = new ArrayList<>();
        List<VotesPojo.VotesBean> resolutionBeans = new ArrayList<>();
        // Beans with votetype 1 go to the election list, and every other votetype goes to the
        // resolution list. For types [1, 2, 1], the votetype 1 page gets two beans and the
        // votetype 2 page gets one.
        for (int i = 0; i < votesPojo.getVotes().size(); i++) {
            VotesPojo.VotesBean votesBean = votesPojo.getVotes().get(i);
            if (votesBean.getVotetype() == 1) {
                electionBeans.add(votesBean);
            } else {
                resolutionBeans.add(votesBean);
            }
        }
        pageVotes.setVotes(votetype == 1 ? electionBeans : resolutionBeans);
        pageVotes.setConfrid(confrId);
        // The time text joins the start and end times with "至", and the next line prefixes the
        // formatted outtime with "投票周期".
        pageVotes.setTime(pageVotes.getVotestarttime() + "至" + pageVotes.getVoteendtime());
        pageVotes.setSurplusTime("投票周期 :  " + TimeFormatter.formatTime(votesPojo.outtime));
        pageVotes.setShowTvSign(true);
        // Reads the field this.votesPojo rather than the parameter, so showVotes must assign the
        // field before calling here. There both refer to the same object.
        pageVotes.setCount(this.votesPojo.getStatus());
        return pageVotes;
    }
}
