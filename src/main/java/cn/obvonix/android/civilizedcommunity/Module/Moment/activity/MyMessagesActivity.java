/*
 * Two-tab screen that fetches community messages from one endpoint. The tv_discover tab loads with
 * stype 1 into a SlidingPostAdapter whose items can be clicked or deleted. The tv_news tab loads
 * with stype 2 into a MyNewsAdapter. onResume reloads the first list whenever the screen comes to
 * the foreground, and a successful delete reloads it too. An empty result shows a placeholder
 * image and a button instead of a list. Both lists have refresh and load-more turned off, so only
 * page index 1 is ever requested.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SendNotityTrendActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle.MyNewsAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle.SlidingPostAdapter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.databinding.MyNewsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.callback.ResponseConverter;

import com.lzy.okgo.OkGo;
import com.lzy.okrx.RxAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 我的消息界面
 */

public class MyMessagesActivity extends BaseActivity implements View.OnClickListener,
        SlidingPostAdapter.ItemActionListener,PullRecyclerView.OnLoadMoreListener {
    /**
     * Created in initView; every callback below writes to views through it.
     */
    private MyNewsBinding binding;
    /**
     * 帖子列表适配器
     */
    private SlidingPostAdapter adapter;

    /**
     * Log tag used when an item is deleted.
     */
    private final String tag = "test";

    /**
     * Page index sent with both list requests. It is never advanced, because the load-more handler
     * is empty.
     */
    private final int startIndex = 1;

    /**
     * 默认的帖子类型
     */
    private final int defaultType = 0;

    /**
     * 当前显示板块（0：消息，其他：留言）
     */
    private int currentTab = 0;

    /**
     * 帖子集合
     */
    private List<LifePostPojo> posts = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_news;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // currentTab is assigned nowhere else in this class, so the label becomes "消息". The
        // tv_news click handler later branches on this same label text.
        if (currentTab == 0) {
            binding.tvNews.setText("消息");
        } else {
            binding.tvNews.setText("留言");
        }
        binding.tvDiscover.setOnClickListener(this);
        binding.tvNews.setOnClickListener(this);
        binding.pullRecylerviewDiscover.setOnLoadMoreListener(this);
        // The two false values turn off pull-to-refresh and load-more, matching the empty
        // onRefresh and onLoadMore.
        binding.pullRecylerviewDiscover.setRefreshAndLoadMoreEnabled(false,false);
        binding.pullRecylerviewNews.setOnLoadMoreListener(this);
        binding.pullRecylerviewNews.setRefreshAndLoadMoreEnabled(false,false);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs after creation and on every return to the screen, for example after publishing, so
        // the first list is refetched each time.
        loadMessages();

    }

    /**
     * 获取消息
     */
    private void loadMessages() {
        JSONObject object = getUserJson();
        try {
            object.put("ctid", userInfo.getString("CMNTY_ID"));
            object.put("index", startIndex);
            // stype 1 separates this request from loadReplies, which calls the same endpoint with
            // stype 2.
            object.put("stype", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        OkGo.get("http://v2api.community.example/api/app/ComntyInfo/GetCmntyMsg")
                .params("data", object.toString())
                .getCall(new ResponseConverter<BasePojo<List<LifePostPojo>>>() {
                }, RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        // The unchecked cast expects the converter to emit the list payload rather
                        // than its BasePojo wrapper.
                        onSuccess((List<LifePostPojo>) result);
                    }

                    public void onSuccess(List<LifePostPojo> list) {
                        hideProgress();
                        showMessages(list);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }

                    public void onFailure(Throwable e) {
                        hideProgress();
                        showToast(e.getMessage());
                        e.printStackTrace();
                    }
                });
    }
    private void showMessages(List<LifePostPojo> list) {
        // An empty standard list prints as "[]", so this treats null and empty results alike. The
        // placeholder and the publish button are then shown, and the list's current adapter is
        // left unchanged.
        if (list == null || list.toString().equals("[]")) {
            //没数据，假装把无数据的界面显示
            binding.ivDiscover.setVisibility(View.VISIBLE);
            binding.btSendTie.setVisibility(View.VISIBLE);

        }else {
            // The shared posts list is cleared and refilled rather than appended to, and a new
            // adapter is built each time, so the list shows only the latest response.
            posts.clear();
            posts.addAll(list);
            //初始化数据
            adapter = new SlidingPostAdapter(appContext, posts, this);
            binding.pullRecylerviewDiscover.setAdapter(adapter);
            binding.pullRecylerviewDiscover.setVisibility(View.VISIBLE);
            binding.ivDiscover.setVisibility(View.GONE);
            binding.btSendTie.setVisibility(View.GONE);
        }
        // Set on every call, whether or not the list was empty. The button opens the publishing
        // screen with PUBLISH_TYPE 44.
        binding.btSendTie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle args = new Bundle();
                args.putInt("PUBLISH_TYPE", 44);
                startActivity(SendNotityTrendActivity.class, args);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only tv_discover and tv_news are registered with this listener in initView.
        switch (view.getId()){
            // Highlights the first tab in red, hides both placeholders and the reply button, shows
            // the first list, and refetches it.
            case R.id.tv_discover:
                binding.tvDiscover.setTextColor(Color.RED);
                binding.tvNews.setTextColor(Color.BLACK);
                binding.ivNews.setVisibility(View.GONE);
                binding.ivDiscover.setVisibility(View.GONE);
                binding.btSendBack.setVisibility(View.GONE);

                binding.pullRecylerviewDiscover.setVisibility(View.VISIBLE);
                binding.pullRecylerviewNews.setVisibility(View.GONE);
                loadMessages();
                break;
            case R.id.tv_news:
                // The branch depends on the label's current text rather than on a stored tab
                // index.
                if ("消息".equals(binding.tvNews.getText().toString())){
                    binding.tvDiscover.setTextColor(Color.BLACK);
                    binding.tvNews.setTextColor(Color.RED);

                    binding.ivNews.setVisibility(View.GONE);
                    binding.ivDiscover.setVisibility(View.GONE);
                    binding.btSendBack.setVisibility(View.GONE);
                    // The publish button is also hidden here; the first-tab branch leaves it as it
                    // was.
                    binding.btSendTie.setVisibility(View.GONE);

                    binding.pullRecylerviewDiscover.setVisibility(View.GONE);
                    binding.pullRecylerviewNews.setVisibility(View.VISIBLE);
                    // Shows the second list and fills it with the stype 2 results.
                    loadReplies();
                }else {
                    binding.tvDiscover.setTextColor(Color.BLACK);
                    binding.tvNews.setTextColor(Color.RED);
                    binding.ivNews.setVisibility(View.GONE);
                    binding.ivDiscover.setVisibility(View.GONE);
                    binding.btSendBack.setVisibility(View.GONE);

                    binding.pullRecylerviewDiscover.setVisibility(View.GONE);
                    binding.pullRecylerviewNews.setVisibility(View.VISIBLE);
                    loadNewsTab();
                }
                break;
        }
    }

    private void loadNewsTab() {
    }

    /**
     * Builds the same request as loadMessages except for stype 2. It uses a separate list view and
     * leaves the posts field untouched.
     */
    private void loadReplies() {
        JSONObject object = getUserJson();
        try {
            object.put("ctid", userInfo.getString("CMNTY_ID"));
            object.put("index", startIndex);
            object.put("stype", 2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        OkGo.get("http://v2api.community.example/api/app/ComntyInfo/GetCmntyMsg")
                .params("data", object.toString())
                .getCall(new ResponseConverter<BasePojo<List<LifePostPojo>>>() {
                }, RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        onSuccess((List<LifePostPojo>) result);
                    }

                    public void onSuccess(List<LifePostPojo> list) {
                        hideProgress();
                        Logger2.log("我要所有的数据  --------  "
                                + list, new Object[0]);
                        // Uses the same "[]" emptiness test. On an empty result, the second tab's
                        // placeholder and reply button are shown instead of the first tab's.
                        if (list == null || list.toString().equals("[]")) {
                            //没数据，假装把无数据的界面显示
                            binding.ivNews.setVisibility(View.VISIBLE);
                            binding.btSendBack.setVisibility(View.VISIBLE);
                        }else {
                            // This local adapter hides the field of the same name, so the field
                            // keeps the first tab's adapter.
                            MyNewsAdapter adapter = new MyNewsAdapter(appContext, list);
                            binding.pullRecylerviewNews.setAdapter(adapter);
                            binding.pullRecylerviewNews.setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }

                    // Unlike loadMessages, a failure here shows no toast; it only closes the
                    // dialog and prints the error.
                    public void onFailure(Throwable e) {
                        hideProgress();
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onItemClick(View view, int position) {
        // An item click only logs its position.
        Logger2.log("你点击了我  ："+position, new Object[0]);
    }

    /**
     * Sends the item's adid in a POST body. Only a 200 status confirms the delete and reloads the
     * first list, which opens a new loading dialog; any other status just closes the dialog.
     */
    @Override
    public void onItemDelete(View view, int position, String adid) {
        Log.i(tag, "删除项：" + position);
        JSONObject object = getUserJson();
        try {
            object.put("adid", adid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoadingDialog();
        OkGo.post("http://v2api.community.example/api/app/Advert/PostDropAdvert")
                .upJson(object)
                .getCall(new ResponseConverter<BasePojo>() {
                }, RxAdapter.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object result) {
                        onSuccess((BasePojo) result);
                    }

                    public void onSuccess(BasePojo response) {
                        hideProgress();
                        if (response.status == 200) {
                            showToast("删除成功");
                            // Reloading builds a fresh adapter from the server's list, so the
                            // deleted item disappears without being removed locally.
                            loadMessages();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onFailure(throwable);
                    }

                    public void onFailure(Throwable e) {
                        hideProgress();
                        e.printStackTrace();
                    }
                });
    }

}
