/*
 * Runs the detail page of one moment: it binds the moment to the data-bound layout, loads a fresh
 * copy through ServiceApi, and keeps the likes row, the comment list and the reply box in step
 * with what the user does. The moment comes from the launching intent, or only its id when opened
 * from the user center, and loadMoment then replaces it with the server copy. The field moment is
 * the state nearly every handler reads. The like and comment widgets get this presenter as their
 * listener in bindMoment, and their callbacks change the local lists and redraw them.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.presenter;

import android.content.DialogInterface;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyReleaseActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.CollectContract.CollectPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.api.RedPacketApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils;
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.GetRedPacketDialog;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeConfig;
import cn.obvonix.android.civilizedcommunity.Widget.likeview.LikeView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCommetDetailsLayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MomentDetailsBinding;
import cn.obvonix.android.civilizedcommunity.event.ToggleHolder;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnLikeActionListener so the two LikeView widgets can report like toggles and new
 * comments back here, and ItemClickListener so taps on comment rows reach onItemClick.
 */
public class MomentDetailPresenter extends CollectPresenter<MomentPojo, MomentDetailsBinding> implements LikeView.OnLikeActionListener, ItemClickListener<MomentPojo.CommnetsPojo> {
    /**
     * Replaced by a new adapter each time the likes row is drawn.
     */
    private SimpleBindingAdapter likeAdapter;
    /**
     * The moment on screen; it stays null on the user-center path until loadMoment succeeds.
     */
    private MomentPojo moment;
    /**
     * First toolbar menu item, stored by onMenuReady and hidden by bindMoment for moments the user
     * does not own.
     */
    private MenuItem moreMenuItem;
    private boolean fromUserCenter;
    /**
     * Moment id used both to load the detail and to delete the moment.
     */
    private String circleId;
    private boolean hasRedPacket;
    /**
     * Holds the latest result of the red packet status query, not only the config first built.
     */
    private GetRedPacketConfig redPacketConfig;

    @Override
    public void onCreate() {
        // The toolbar is set up before any moment data, so it is there even if the load fails.
        super.onCreate();
        ToolbarUtils.setupToolbar(data.toolbar, activity);
        fromUserCenter = activity.getIntent().getBooleanExtra("isFromUserCenter", false);
        // Only the intent that carries a serialized moment can be shown at once; the user-center
        // intent brings just the id.
        if (!fromUserCenter) {
            moment = (MomentPojo) activity.getIntent().getSerializableExtra("MomentPojo");
            bindMoment(moment);
            circleId = moment.getCircleid();
            hasRedPacket = activity.getIntent().getBooleanExtra("rp", false);
            if (hasRedPacket) {
                showRedPacket(moment);
            }
        } else {
            circleId = activity.getIntent().getStringExtra("circleid");
        }
        // Runs on both paths, so a moment from the intent is redrawn with server data once the
        // request returns.
        loadMoment(circleId);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void loadMoment(String circleId) {
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the bindings are changed.
        ServiceApi.getInstance().getCircleDetail(UserUtils.getUguid(), circleId)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new ResultSubscriber<SuperPojo<MomentPojo>>(context, false) {
            @Override
            protected void onSuccess(SuperPojo<MomentPojo> superPojo) {
                // The server copy replaces the intent copy, so later handlers work on the fresh
                // like and comment lists.
                moment = superPojo.data;
                bindMoment(moment);
                showComments(moment);
                showLikeUsers(moment.getListlike());
            }

            @Override
            public void onError(Throwable e) {
                // Errors only show the message; the page keeps whatever was bound before.
                view.onTextReady(e.getMessage());
            }
        });
    }

    private void bindMoment(MomentPojo moment) {
        // Needs non-null like and comment lists on the moment, because their sizes become the
        // starting counts below.
        data.setMoment(moment);
        data.setActionListener(this);
        data.setLiked(true);
        // -1: the reply box answers the moment itself, as onLikeStateChanged sets it.
        data.setCommentPosition(-1);
        // Type 1 marks the like widget and type 2 the comment widget; onLikeStateChanged and
        // onCommentAdded branch on these same numbers.
        LikeConfig config = new LikeConfig(moment.isIslike(), moment.getListlike().size(), 1, moment.getCircleid());
        config.setUserFlags(moment.isfriend(),moment.isservice(),moment.getIdenty());
        config.activity=activity;
        data.likeLikeView.setData(config, this);
        data.likeLikeView.setIsPostEvent(true);
        LikeConfig commentConfig = new LikeConfig(false, moment.getListcomment().size(), 2, moment.getCircleid());
        commentConfig.setUserFlags(moment.isfriend(),moment.isservice(),moment.getIdenty());
        commentConfig.activity=activity;
        commentConfig.nickname=moment.getNickname();
        data.commentLikeView.setData(commentConfig, this);

        data.contentText.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View v) {
                ClipboardUtils.copy(moment.getContent(), activity);
                ToastUtils.show("已复制内容到剪切板");
                // Returning false leaves the long press unconsumed, so other handlers of the view
                // still receive it.
                return false;
            }
        });

        //滚动时隐藏评论框
        data.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Any scroll closes the reply box and its keyboard.
                data.replyContainer.setVisibility(View.GONE);
                KeyboardUtils.hideKeyboardFor(activity, data.replyEdit);

            }
        });

        // The check runs on every bind, so it only hides the item once onMenuReady has stored it;
        // nothing here shows it again.
        if (!moment.getUguid().equals(UserUtils.getUguid()) && moreMenuItem != null) {
            moreMenuItem.setVisible(false);
        }

    }

    private void showRedPacket(MomentPojo moment) {
        // Page type 3 is sent with the query for this detail page.
        redPacketConfig = new GetRedPacketConfig(moment.getNickname(), moment.getAvatar(), moment.getPocketid());
        redPacketConfig.pageType = 3;

        RedPacketApi.queryRedPacketStatus(activity, redPacketConfig, new RedPacketApi.Callback<GetRedPacketConfig>() {
            @Override
            public void onResult(GetRedPacketConfig config) {
                redPacketConfig = config;
                // The dialog opens only when the status result sets toDialog.
                if (redPacketConfig.toDialog) {
                    GetRedPacketDialog.newInstance()
                            .setConfig(redPacketConfig)
                            .showDialog();
                }
            }
        });
    }

    private void showLikeUsers(List<MomentPojo> likes) {
        // A non-empty list shows the horizontal avatar row and reopens the section; an empty one
        // lets onAddClicked decide what to hide.
        if (likes != null && likes.size() > 0) {
            likeAdapter = new SimpleBindingAdapter(context, likes, R.layout.item_like_user_layout);
            data.likesList.setAdapter(likeAdapter);
            data.likesList.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            data.likesLayout.setVisibility(View.VISIBLE);
            data.commentLayout.setVisibility(View.VISIBLE);
        } else {
            onAddClicked();
        }
    }

    private void onAddClicked() {
        // Reads the moment's own lists. With 0 comments and 0 likes the whole section is hidden;
        // with 3 comments and 0 likes only the likes row; with 0 comments and 2 likes only the
        // comment list. Sections are shown again by showLikeUsers and showComments.
        if (moment.getListcomment().size() == 0 && moment.getListlike().size() == 0) {
            data.commentLayout.setVisibility(View.GONE);
        } else if (moment.getListlike().size() == 0) {
            data.likesLayout.setVisibility(View.GONE);
        } else if (moment.getListcomment().size() == 0) {
            data.commentsList.setVisibility(View.GONE);
        }
    }

    private void showComments(MomentPojo moment) {
        List<MomentPojo.CommnetsPojo> comments = moment.getListcomment();
        if (comments != null && comments.size() > 0) {
            // A new adapter is built on every call, so adding or deleting a comment redraws the
            // whole list from the moment's list.
            SimpleBindingAdapter commentAdapter = new SimpleBindingAdapter(context, comments, R.layout.item_commet_details_layout);
            data.commentsList.setAdapter(commentAdapter);
            // This presenter also binds the footer of the comment adapter.
            commentAdapter.setFooterBindListener(this);
            data.commentsList.setLayoutManager(new LinearLayoutManager(activity));
            data.commentLayout.setVisibility(View.VISIBLE);
            data.commentsList.setVisibility(View.VISIBLE);
            commentAdapter.setItemBindListener(new BaseDataBindingAdapter.OnBindItemListener<MomentPojo.CommnetsPojo>() {
                @Override
                public void onBindItem(DataBindingViewHolder holder, int position, int itemType, List<MomentPojo.CommnetsPojo> items) {
                    ItemCommetDetailsLayoutBinding binding = (ItemCommetDetailsLayoutBinding) holder.getBinding();
                    final MomentPojo.CommnetsPojo comment = items.get(position);
                    binding.contentView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            ClipboardUtils.copy(comment.getContent(), activity);
                            ToastUtils.show("已复制内容到剪切板");
                            return false;
                        }
                    });
                }
            });
        } else {
            onAddClicked();
        }
    }

    public void openUserDetails(String uGuid) {
        UserDetailsInfoActivity.start(activity, uGuid);
    }

    @Override
    protected View getContentView() {
        return data.getRoot();
    }

    @Override
    public void onDataLoaded(MomentPojo data) {

    }

    public void onUserClick(String uguid) {

        // Another user's id opens their profile; the current user's own id opens their release
        // list.
        if (!uguid.equals(UserUtils.getUguid())) {

            UserDetailsInfoActivity.start(activity, uguid);
        } else {
            navigateTo(MyReleaseActivity.class);
        }
    }

    @Override
    public void onItemClick(int position, MomentPojo.CommnetsPojo item) {
        Logger2.log("shafjkhdskjhfkjadshafjkhdskjhfkjad");
        // A tap on one's own comment offers deletion instead of a reply.
        if (item.getUguid().equals(UserUtils.getUguid())) {
            confirmDeleteComment(moment, position);
            return;
        }

        // Replies to others need real-name auth to pass first.
        if (OwnerAuthUtils.checkRealNameAuth(activity)) {
            CmtConfig cmtConfig = new CmtConfig();
            cmtConfig.objectid = moment.getCircleid();
            // Type 2 matches the comment widget, and parentid makes the post a reply to the tapped
            // comment.
            cmtConfig.type = 2;
            cmtConfig.hintDesc = "回复" + item.getNickname();
            cmtConfig.parentid = item.getCommentid();
            data.replyEdit.setText("");
            data.commentLikeView.showCommentDialog(cmtConfig);
        }
    }

    private void confirmDeleteComment(final MomentPojo moment, final int position) {
        DialogUtils.showTwoButtonDialog(activity, "提示", "是否删除该条评论？", "删除", "取消",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The comment is read before it is removed, because its id is needed for
                        // the server call afterwards.
                        MomentPojo.CommnetsPojo commit = moment.getListcomment().get(position);
                        moment.getListcomment().remove(position);
                        // The list is changed and redrawn before the server answers; the count
                        // only drops in deleteComment on success.
                        showComments(moment);
                        dialog.dismiss();
                        deleteComment(commit.getCommentid());
                    }
                }, null);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    private void deleteComment(String cmntGuid) {
        ServiceApi.getInstance().clearComments(UserUtils.getUguid(), cmntGuid)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(rx.schedulers.Schedulers.io()).subscribe(new ResultSubscriber<SuperPojo<Object>>(context, false) {
            @Override
            protected void onSuccess(SuperPojo<Object> superPojo) {
                ToastUtils.show(superPojo.message);
                // Keeps the comment widget's count in line with the list that was already
                // shortened.
                data.commentLikeView.decrementCount();
            }
        });
    }

    public void sendReply(int moentType, boolean isReply) {
        // Short-circuit order: checkRealNameAuth runs only when the moment is not from a service
        // account and the current user is not a service user.
        if (!(moment.isservice() || CommunityUtils.isServiceUser() || OwnerAuthUtils.checkRealNameAuth(activity))) {
            return;
        }

        String reply = data.replyEdit.getText().toString();
        // Empty text sends nothing and leaves the reply box as it is.
        if (TextUtils.isEmpty(reply)) {
            return;
        }
        moment.setShowReply(false);
        KeyboardUtils.hideKeyboardFor(activity, data.replyEdit);
        postReply(moentType, reply, isReply);
    }

    private void postReply(int moentType, String comment, boolean isReply) {
        beforeSubmit();
        // When isReply is true the post goes to the moment with parent "0"; otherwise moentType is
        // a position in the comment list, so 2 makes the third comment's id the parent.
        String parentId = "0";
        if (!isReply) {
            parentId = moment.getListcomment().get(moentType).getCommentid();
        }

        // The box is cleared before posting; the comment widget sends the request and reports back
        // to this presenter, which bindMoment set as its listener.
        data.replyEdit.setText("");
        data.commentLikeView.postComment(parentId, comment);
    }

    private void beforeSubmit() {
        data.replyContainer.setVisibility(View.GONE);
    }

    private void addSelfToLikes(MomentPojo comment) {
        List<MomentPojo> likes = comment.getListlike();
        // A missing list is replaced by a local one, so the row can still show the new avatar.
        if (likes == null) {
            likes = new ArrayList<>();
        }
        // If reading the user info throws, the error is printed and the row is still redrawn
        // without the new entry.
        try {
            MomentPojo likeModel = new MomentPojo();
            likeModel.setUguid(UserUtils.getUguid());
            likeModel.setAvatar(CommunityUtils.getUserInfo().getAvatar());
            likes.add(likeModel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLikeUsers(likes);
    }

    private void removeSelfFromLikes(MomentPojo comment) {
        List<MomentPojo> likes = comment.getListlike();
        for (int i = 0; i < likes.size(); i++) {
            // Only the first match is removed, and the loop stops at once because removal shifts
            // the later indexes.
            if (userManager.getUguid().equals(likes.get(i).getUguid())) {
                likes.remove(i);
                break;
            }
        }

        showLikeUsers(likes);
    }

    /**
     * Public entry point that queries the red packet state again for the given moment.
     */
    public void refreshRedPacket(MomentPojo momentPojo) {
        showRedPacket(momentPojo);
    }

    @Override
    public void onLikeStateChanged(int type, boolean liked) {
        // Type 1 is the like widget: the avatar row changes locally. Any other type is the comment
        // button, which opens the reply box for the moment itself.
        if (type == 1) {
            if (liked) {
                addSelfToLikes(moment);
            } else {
                removeSelfFromLikes(moment);
            }
        } else {
            moment.setShowReply(true);
            KeyboardUtils.showKeyboard(activity, data.replyEdit);
            data.setLiked(true);
            data.setMoment(moment);
            data.setCommentPosition(-1);
        }
        // The ToggleHolder event is posted after both likes and comment-box openings.
        EventBus.getDefault().post(new ToggleHolder(true));
    }

    @Override
    public void onCommentAdded(int type, MomentPojo.CommnetsPojo cmnt, String content) {
        // Like-type callbacks are ignored; any other type appends the new comment and redraws the
        // list.
        if (type != 1) {
            List<MomentPojo.CommnetsPojo> comments = moment.getListcomment();
            if (comments == null) {
                comments = new ArrayList<>();
            }
            comments.add(cmnt);
            showComments(moment);
            EventBus.getDefault().post(new ToggleHolder(true));
        }
    }

    @Override
    public void onBusinessCommentAdded(BusinessDetailsCommentPojo.CommentsPojo comment, String commentContent) {

    }

    @Override
    public void onMenuItemSelected(MenuItem item) {
        super.onMenuItemSelected(item);
        switch (item.getItemId()) {
            case R.id.toolbar_r_2:
                // On the user-center path moment is null until loaded, so the report action does
                // nothing until then.
                if (moment == null) {
                    break;
                }
                String url = moment.getContent();
                // Opens the complaint screen with the moment's content, community name and id, and
                // type 4.
                ActivityNavigator.openSetUpOwnersStatusComplainDetailed(activity, moment.getCmntyname(), "", url, 4, "", moment.getCircleid());
                break;
            case R.id.toolbar_r_del:
                ServiceApi.getInstance().clearCircle(circleId).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribeOn(
                        rx.schedulers.Schedulers.io()).subscribe(new ResultSubscriber<SuperPojo<Object>>(context, true) {
                    @Override
                    protected void onSuccess(SuperPojo<Object> superPojo) {
                        // Deletion counts only when issuccess is true and the status is 200; then
                        // the page closes, otherwise the server message is shown.
                        if (superPojo.issuccess && superPojo.status == 200) {
                            showToast("删除成功");
                            activity.finish();
                        } else {
                            showToast(superPojo.message);
                        }
                    }
                });
                break;
        }
    }

    @Override
    public void onMenuReady(View toolbar, final Menu menu) {
        super.onMenuReady(toolbar, menu);
        if (menu != null) {
            // Exact class match, so MenuBuilder subclasses skip the reflection step.
            if (menu.getClass() == MenuBuilder.class) {
                // 通过反射让菜单显示图标
                try {
                    Method m = menu.getClass().getDeclaredMethod(
                            "setOptionalIconsVisible", Boolean.TYPE);
                    m.setAccessible(true);
                    m.invoke(menu, true);
                } catch (Exception e) {
                }
            }
            // Item 0 is taken as the more item that bindMoment may hide.
            moreMenuItem = menu.getItem(0);
        }
    }
}
