/*
 * Shows a two-column grid of screenshots, one for each activity on the app's activity stack;
 * tapping one closes activities back to that one. initView draws each stacked activity's window
 * into a bitmap and collects the results in a list. The subscriber hands that list to
 * showScreenshots when the stream ends. The grid position of a tapped image is used as an index
 * into the same activityStack, so the screenshots must keep the stack's iteration order.
 */
package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ImageInfoUtils;
import cn.obvonix.android.civilizedcommunity.databinding.MyPageItemBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MyPagesBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.base.BaseRecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import rx.functions.Func1;
import rx.Observable;
import rx.Subscriber;

public class MyAcvityPage extends BaseActivity {
    private MyPagesBinding binding;
    /**
     * Kept so closeActivityAt can map a grid position back to the activity drawn at that position.
     */
    private Stack<AppCompatActivity> activityStack;

    class PageHolder extends RecyclerView.ViewHolder {
        private MyPageItemBinding binding;

        public PageHolder(View itemView) {
            super(itemView);
            // Attaches the generated item binding to the inflated view so onBindViewHolder can
            // reach its imageView.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activtity_my_pages;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The base class holds the binding under a general type; the cast narrows it to this
        // layout's generated class so recyclerView can be reached.
        binding = (MyPagesBinding) super.binding;
        activityStack = ActivityStack.getInstance().getActivityStack();
        // Filled one bitmap per onNext. The grid is built in onCompleted, once every activity
        // has been drawn, or in onError with the snapshots drawn so far.
        final List<Bitmap> screenshots = new ArrayList<>();

        // Capture a screenshot of every activity on the stack on the main thread
        Observable.from(activityStack)
                .map(new Func1<AppCompatActivity, Bitmap>() {
                    @Override
                    public Bitmap call(AppCompatActivity appCompatActivity) {
                        // Uses the window's decor root, so the bitmap covers the whole window, not
                        // only the content layout. Subscribing and observing both run on the main
                        // thread, because views must be drawn on the UI thread, so each map call
                        // and onNext runs there in stack order.
                        View rootView = appCompatActivity.getWindow().getDecorView().getRootView();
                        return ImageInfoUtils.getBitmapFromView(rootView);
                    }
                })
                .subscribeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Bitmap>() {
                    @Override
                    public void onCompleted() {
                        // Runs once, after the last activity has been drawn; an empty stack gives
                        // an empty grid.
                        showScreenshots(screenshots);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        showScreenshots(screenshots);
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        addBitmap(bitmap);
                    }

                    private void addBitmap(Bitmap bitmap) {
                        screenshots.add(bitmap);
                    }
                });
    }

    private void showScreenshots(final List<Bitmap> screenshots) {
        // The list passed in becomes the adapter's items, which onBindViewHolder reads by
        // position.
        binding.recyclerView.setAdapter(new BaseRecyclerAdapter<Bitmap, RecyclerView.ViewHolder>(appContext, screenshots) {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = inflater.inflate(R.layout.item_my_page, parent, false);
                return new PageHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
                PageHolder pageHolder = (PageHolder) holder;
                // Each cell shows the bitmap at its position, which matches the activity at the
                // same index in activityStack.
                pageHolder.binding.imageView.setImageBitmap(items.get(position));
                pageHolder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position is fixed when the cell is bound: tapping the second image
                        // passes 1 and selects activityStack.get(1).
                        closeActivityAt(position);
                    }
                });
            }
        });
        // A span count of two lays the screenshots out in two columns.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(appContext, 2));
    }

    private void closeActivityAt(int position) {
        // Only the class of the chosen activity is passed, so what gets finished depends on how
        // finishActivitiesUntil matches that class on the stack.
        ActivityStack.getInstance().finishActivitiesUntil(activityStack.get(position).getClass());
    }

}
