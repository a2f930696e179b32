/*
 * Shows one life-circle post with its paged comment list and lets the user add a comment. initData
 * reads the LifeCirclePojo extra, builds the adapter around it and asks the presenter for the
 * first page of comments. The presenter answers through the CommentContract view methods:
 * showComments appends each page and advances pageIndex, and showSubmitResult appends a successful
 * comment locally. The publishing flag is shared between submitComment and onFinish so that only
 * one submit is in flight at a time.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifeCirclePojo;
import cn.obvonix.android.civilizedcommunity.Entity.LifePostPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.CommentContract;
import cn.obvonix.android.civilizedcommunity.Module.Moment.lifecircle.PostDetailAdapter;
import cn.obvonix.android.civilizedcommunity.Module.Moment.model.CommentModel;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.LifePostPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.databinding.PostDetailsBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.callback.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class PostDtailsAct extends BaseActivity<LifePostPresenter, CommentModel>
        implements CommentContract.CommentView, PullRecyclerView.OnLoadMoreListener {

    /**
     * Created once in initData with an empty list; every later page and each posted comment is
     * appended with addLast.
     */
    private PostDetailAdapter adapter;
    private PostDetailsBinding binding;
    /**
     * Page number sent as "index"; it starts at 1 and only showComments moves it forward.
     */
    private int pageIndex = 1;
    private boolean publishing;
    /**
     * Post passed in through the intent; its tid keys both the comment query and new comments.
     */
    private LifeCirclePojo lifeCircle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_post_details;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.setActivity(this);
        setupToolbar(binding.toolbar);
        // The extra is a precondition: without it lifeCircle is null, and the adapter and the
        // getUidnfy check below both use it.
        lifeCircle = (LifeCirclePojo) getIntent().getSerializableExtra("LifeCirclePojo");
        // The list only loads more at the bottom, so onRefresh is left empty and onLoadMore drives
        // paging.
        binding.pullRecyclerView.setPullEnabled(false, true);
        binding.pullRecyclerView.setOnLoadMoreListener(this);
        adapter = new PostDetailAdapter(this, new ArrayList<LifePostPojo>(), lifeCircle);
        binding.pullRecyclerView.setAdapter(adapter);
        loadComments();
        // A getUidnfy() of 0 hides the bottom layout; any other value shows it.
        if (lifeCircle.getUidnfy() == 0) {
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadComments() {
        // Starts from the user JSON supplied by the base activity and adds the post id and the
        // current page.
        final JSONObject jsonObject = getUserJson();

        try {
            jsonObject.put("trendsid", lifeCircle.getTid());
            jsonObject.put("index", pageIndex);
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            presenter.requestComments(jsonObject);
        }
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
        // Clearing the flag here lets submitComment accept the next comment once the presenter
        // reports the call is done.
        publishing = false;
    }

    @Override
    public void onTextReady(String msg) {
        showToast(msg);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Asks for whatever page pageIndex holds; after an empty page that is the same page again.
        loadComments();
    }

    /**
     * Public with a View parameter so the layout, bound through setActivity, can call it on click.
     */
    public void sendClick(View view) {
        String commentStr = binding.contentEditText.getText().toString();
        // Blank or whitespace-only input is refused, but non-blank text is submitted untrimmed.
        if (TextUtils.isEmpty(commentStr.trim())) {
            showToast("请输入您的评论！");
        } else {
            submitComment(commentStr);
        }
    }

    /**
     * Once the params are built, the request is dropped with a toast while publishing is true.
     * onFinish resets it once the submit is answered or fails.
     */
    private void submitComment(String commentStr) {
        final JSONObject jsonObject = getUserJson();

        try {
            jsonObject.put("trendsid", lifeCircle.getTid());
            jsonObject.put("cmttime", TimeFormatter.getNowTime(TimeFormatter.DEFAULT_FORMAT));
            jsonObject.put("cmtscotnt", commentStr);
            jsonObject.put("reptouid", "");
            jsonObject.put("reptoname", "");
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            if (publishing) {
                showToast("正在发布，请稍后...");
                return;
            } else {
                publishing = true;
                presenter.submitComment(jsonObject);
            }
        }
    }

    /**
     * Each call appends the given list to the adapter. pageIndex moves on only
     * when the page has rows. After page 3 with rows, the next load asks for 4. After an empty
     * page 3, it asks for 3 again.
     */
    @Override
    public void showComments(List<LifePostPojo> commentList) {
        for (LifePostPojo comment : commentList) {
            adapter.addLast(comment);
        }
        pageIndex++;
        if (commentList.isEmpty()) {
            pageIndex--;
        }
    }

    @Override
    public void showSubmitResult(BasePojo basePojo, JSONObject jsonObject) {
        // Only status 200 counts as success; any other status shows the server's info text and
        // leaves the input unchanged.
        if (basePojo.status == 200) {
            Logger2.log("评论成功了......");
            showToast("评论成功！");
            // The new comment is added from the returned JSON instead of reloading the page, so
            // pageIndex is unaffected.
            appendComment(jsonObject);
        } else {
            showToast("出错了..." + basePojo.info);
        }
    }

    private void appendComment(JSONObject jsonObject) {
        LifePostPojo pojo = buildPojo(jsonObject);

        // Clears the input and hides the keyboard before the new row is added and the list scrolls
        // to the end.
        binding.contentEditText.setText("");
        KeyboardUtils.hideKeyboard(this);
        // The adapter is created in initData, before any comments are loaded.
        adapter.addLast(pojo);
        binding.pullRecyclerView.getSwipeTarget().smoothScrollToPosition(adapter.getItemCount());
    }

    @NonNull
    private LifePostPojo buildPojo(JSONObject jsonObject) {
        // The comment JSON keys are mapped onto a LifePostPojo, then the author's avatar, identity
        // and nickname are filled in from the cached current user.
        LifePostPojo pojo = JsonUtils.fromJson(jsonObject.toString(),LifePostPojo.class);
        UserInfoPojo current = UserInfoDbHelper.getCurrentUser();
        pojo.useravatar = current.avatar;
        pojo.useridentify = current.useridnfy;
        pojo.username = current.nickname;
        return pojo;
    }

}
