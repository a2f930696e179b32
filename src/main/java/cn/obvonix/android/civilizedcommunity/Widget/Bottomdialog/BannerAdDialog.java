/*
 * Full-screen dialog without an enter animation that shows a looping pager of banner ads from the
 * list passed to setBanners before the view is built. initView binds the layout, registers the
 * dialog as the binding's listener and fills the pager only when the list is non-empty. Each page
 * shows a banner's picture, title and description. A tap opens the banner link in an in-app web
 * view when one is present and reports the click to the server, ignoring the reply.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Entity.LoopViewPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.GlideImageLoader;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.LoopPagerAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.DialogAdRecycleBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemAdVpBinding;
import com.compat.reflect.WindowHelper;

import java.util.List;

public class BannerAdDialog extends BaseBottomDialog {
    private Context context;
    private DialogAdRecycleBinding binding;
    private ValueAnimator animator;
    private GetRedPacketConfig config;
    private List<LoopViewPojo> banners;

    @Override
    public int getDialogStyle() {
        // Overrides the base style with one named for having no animation.
        return R.style.BottomDialogNoAnim;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_ad_recycle;
    }

    @Override
    public void onStart() {
        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Asks WindowHelper for dark status-bar icons before the layout params are applied.
        WindowHelper.setStatusBarDarkIcon(window, true);
        lp.dimAmount = getDimAmount();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        if (getHeight() > 0) {
            lp.height = getHeight();
        } else {
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void initView(View view) {
        context = getContext();
        binding = DataBindingUtil.bind(view);
        binding.setListener(this);
        setupBanner(getActivity(), banners, binding.autoSwitchView);
    }

    private void setupBanner(final FragmentActivity activity, final List<LoopViewPojo> banners, AutoSwitchView autoSwitchView) {
        // A null or empty list leaves the pager without an adapter, so it shows no pages.
        if (banners != null && banners.size() > 0) {
            BannerAdapter adapter = new BannerAdapter(activity, banners);
            autoSwitchView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }

    }

    public void close() {
        dismiss();
    }

    /**
     * Shows at once on the activity at the top of ActivityStack and returns the dialog for further
     * setup.
     */
    public static BannerAdDialog showFromActivity() {
        AppCompatActivity activity = ActivityStack.getInstance().getCurrentActivity();
        BannerAdDialog dialog = new BannerAdDialog();
        dialog.showDialog(activity.getSupportFragmentManager());
        return dialog;
    }

    public BannerAdDialog setConfig(GetRedPacketConfig config) {
        this.config = config;
        return this;
    }

    public void setBanners(List<LoopViewPojo> data) {
        this.banners = data;
    }

    /**
     * An inner, non-static class, so getContext() inside it is the dialog's context, while the
     * context field is the activity handed over in setupBanner.
     */
    public class BannerAdapter extends LoopPagerAdapter {
        private Context context;
        private List<LoopViewPojo> items;

        public BannerAdapter() {
        }

        public BannerAdapter(Context context, List<LoopViewPojo> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getRealCount() {

            // A null list counts as zero pages.
            return items == null ? 0 : items.size();
        }

        @Override
        public View createItemView(final int position) {

            // Inflated with no parent; the local binding hides the dialog's binding field inside
            // this method.
            View view = View.inflate(getContext(), R.layout.item_ad_vp, null);
            ItemAdVpBinding binding = DataBindingUtil.bind(view);
            final LoopViewPojo item = (LoopViewPojo) getItem(position);
            // FIT_XY stretches the picture to fill the view, ignoring its aspect ratio.
            binding.ivIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            binding.tvDesc.setText(item.bannerdesc);
            binding.tvTitle.setText(item.bannertitle);
            // Loads through the application context with a placeholder drawable.
            GlideImageLoader.loadUrlWithPlaceholder(UserUtils.getAppContext(), binding.ivIcon, item.bannerpicurl, R.mipmap.ic_mrtc_big);
            binding.ivIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // An empty or null link skips the web view but the click is still reported
                    // below.
                    if (!TextUtils.isEmpty(item.bannerlinkurl)) {
                        X5WebViewActivity.start(context, item.bannerlinkurl, "文明社区");
                    }
                    // The request runs on the io scheduler and is observed on the main thread; all
                    // three callbacks are empty, so success and failure are both ignored.
                    ServiceApi.getInstance().postLectureClickCount(item.bannerid).subscribeOn(rx.schedulers.Schedulers.io())
                            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new rx.Subscriber<SuperPojo<Object>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(SuperPojo<Object> superPojo) {
                        }
                    });
                }
            });
            return view;
        }

        @Override
        public View getExtraView() {

            return null;
        }

        @Override
        public Object getItem(int position) {

            // Out-of-range positions give null instead of throwing; with 3 items, position 3
            // returns null.
            return position >= 0 && position < getRealCount() ? items.get(position) : null;
        }


        @Override
        public void onBindItemView(View itemView, int reallyPosition) {

        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }
}
