/*
 * Hosts the preparatory work screen: a two-tab pager whose tabs are the notice list and the file
 * list fragments from the votes package, plus a header whose name text comes from a separate
 * request. onCreate sets up the toolbar and builds both child fragments with the inherited
 * requestId. It then wires the pager and tabs, optionally switches to the file tab, and finally
 * sends the ctid parameter map through onMapResult. The loaded PreWorkMatterPojo only feeds the
 * name text, in onDataLoaded.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.PreWorkMatterPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateDetailContract;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.databinding.PreWorkMatterLayoutBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 预工作事项
 */
public class PreWorkMatterFragment extends CandidateDetailContract.CandidateDetailPresenter<PreWorkMatterPojo, PreWorkMatterLayoutBinding> {
    private cn.obvonix.android.civilizedcommunity.Module.Job.votes.PreWorkMatterFragment noticeFragment;
    private cn.obvonix.android.civilizedcommunity.Module.Job.votes.PreWorkMatterFragment fileFragment;

    private FragmentPagerAdapter pagerAdapter;
    private Map<String,String> params;
    /**
     * Order matters here: index 0 is the notice fragment and index 1 the file fragment, matching
     * tabTitles and the tab selected for isFromNotice.
     */
    private ArrayList<cn.obvonix.android.civilizedcommunity.Module.Job.votes.PreWorkMatterFragment> fragments = new ArrayList<>();
    private String[] tabTitles;

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(PreWorkMatterPojo pojo) {
       // The ellipsis is always appended, whatever the length of namestr.
       data.nameText.setText(pojo.namestr+"...");
    }

    @Override
    public void onMapResult(Map<String, String> map) {
        super.onMapResult(map);
        setCallback(new BaseRequest() {
            @Override
            public String getUrl() {
                return "https://v2api.service.example/api/app/Conference/GetPreMemberStr";
            }

            @Override
            public Class getResponseClass() {
                return PreWorkMatterPojo.class;
            }

            @Override
            public int getPriority() {
                return 10;
            }

            @Override
            public int getRequestId() {
                return 75;
            }

            @Override
            public Object getRawParams() {
                return map;
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ToolbarUtils.initToolbar(data.toolbar,activity);

        tabTitles = new String[]{"公告", "文件"};
        noticeFragment = cn.obvonix.android.civilizedcommunity.Module.Job.votes.PreWorkMatterFragment.newInstance(0, this.requestId);
        fileFragment = cn.obvonix.android.civilizedcommunity.Module.Job.votes.PreWorkMatterFragment.newInstance(1, this.requestId);

        fragments.add(noticeFragment);
        fragments.add(fileFragment);

        pagerAdapter = new FragmentPagerAdapter(activity.getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                // The page count comes from tabTitles, so tabTitles and the fragments list must
                // stay the same length, or getItem indexes out of range.
                return tabTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        data.viewPager.setAdapter(pagerAdapter);
        data.tabs.setupWithViewPager(data.viewPager);
        data.tabs.setTabMode(TabLayout.MODE_FIXED);

        // When the launching intent sets isFromNotice, the second tab (files) is selected;
        // getTabAt can return null, hence the check.
        if (activity.getIntent().getBooleanExtra("isFromNotice",false)){
            TabLayout.Tab tab = data.tabs.getTabAt(1);
            if (tab != null)
                tab.select();
        }

        // With only two pages, a limit of 2 keeps the page that is off screen retained instead of
        // destroying it and rebuilding it on each swipe.
        data.viewPager.setOffscreenPageLimit(2);
        data.canCardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityNavigator.openPublicList(activity,0);
            }
        });

        params = new HashMap<>();
        // This header request is keyed by the cached community id, unlike the child fragments,
        // which receive requestId.
        params.put("ctid", AppCacheUtils.CommunityPrefs.getCmntyId());
        onMapResult(params);
    }
}
