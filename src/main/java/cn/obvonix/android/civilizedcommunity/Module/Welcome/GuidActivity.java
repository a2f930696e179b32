/*
 * Shows a four-page full-screen onboarding pager and sends the user on when they leave it.
 * initView builds one inflated page per image into pageViews, and the anonymous adapter hands
 * those same views to the ViewPager. The first page shows a skip control and the last page a start
 * control. Both clear the per-user first-run flag, open the map if the user is logged in or the
 * login screen if not, and finish. onDestroy empties Glide's memory cache.
 */
package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.UserSession;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class GuidActivity extends BaseActivity {
    /**
     * The order and number of pages come from this array; getCount and the page-building loop both
     * read its length.
     */
    private int[] pageImages = {R.mipmap.page1, R.mipmap.page2, R.mipmap.page3, R.mipmap.page4};
    /**
     * Holds one prebuilt view per page position; the adapter adds and removes these exact
     * instances rather than creating new ones.
     */
    final List<View> pageViews = new ArrayList<View>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_guid;
    }

    @Override
    public void initData() {
        enableFullscreen();
    }

    @Override
    public void initView() {
        ViewPager vPager = (ViewPager) findViewById(R.id.vPager);
        vPager.setAdapter(new PagerAdapter() {
            public boolean isViewFromObject(View v, Object obj) {
                return v == obj;
            }

            public int getCount() {
                return pageImages.length;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                // The modulo keeps the index inside the list: with four images and four views it
                // equals position, but an empty list would divide by zero.
                container.removeView(pageViews.get(position % pageViews.size()));
            }

            public Object instantiateItem(ViewGroup container, int position) {
                View view = pageViews.get(position % pageViews.size());
                container.addView(view);
                return view;
            }
        });

        // Clearing first keeps a repeated initView from appending a second set of pages.
        pageViews.clear();
        for (int i = 0; i < pageImages.length; i++) {
            RelativeLayout page = (RelativeLayout) getLayoutInflater().inflate(R.layout.vp_img_fullscreen, null);
            ImageView imageView = (ImageView) page.findViewById(R.id.guid_img);
            Glide.with(appContext)
                    .load(pageImages[i])
                    .into(imageView);

            if (i == 0) {
                View jumpLast = page.findViewById(R.id.jump_last);
                jumpLast.setVisibility(View.VISIBLE);
                jumpLast.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (CommunityUtils.isLoggedIn()) {
                            ActivityNavigator.openMap(GuidActivity.this);
                        } else {
                            ActivityNavigator.openLogin(GuidActivity.this, 3);
                        }
                        // The key is the current user id followed by "isFirstin", the same key
                        // StartupActivity reads with a default of true.
                        PreferenceHelper.getInstance().putBoolean(UserSession.getInstance().getUserId() + "isFirstin", false);
                        finish();
                    }
                });
            }

            if (i == pageImages.length - 1) {
                page.findViewById(R.id.start_now).setVisibility(View.VISIBLE);
                // Here the whole last page is clickable, not only the start view.
                page.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userInfo.putBoolean(UserSession.getInstance().getUserId() + "isFirstin", false);
                        if (CommunityUtils.isLoggedIn()) {
                            ActivityNavigator.openMap(GuidActivity.this);
                        } else {
                            ActivityNavigator.openLogin(GuidActivity.this, 3);
                        }
                        finish();
                    }
                });

            }
            pageViews.add(page);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the decoded guide images that Glide holds in memory once the pager is gone.
        Glide.get(App.getInstance()).clearMemory();
    }
}
