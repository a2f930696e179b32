/*
 * Sets a PagerAdapter on the given ViewPager when constructed; the adapter captures the context
 * and the urls array. Each page is a new ImageView that loads urls[position] after
 * ImageUrlUtils.getFullUrl, and destroyItem removes it again, so only the pages the ViewPager
 * keeps alive exist at a time.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Shows the images of the urls as pages of the ViewPager.
 */
public class BannerController {

    public BannerController(final Context context, ViewPager viewPager, final String[] urls) {
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // An empty array gives a pager with no pages.
                return urls.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so comparing
                // identity is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideImageLoader.loadUrl(context, imageView, ImageUrlUtils.getFullUrl(urls[position]));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
