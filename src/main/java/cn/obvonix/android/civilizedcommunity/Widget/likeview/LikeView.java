/*
 * A compound view of a checkbox and a count whose click behaviour depends on likeData.type: types
 * 1, 4 and 5 send like or unlike requests, while types 2 and 3 open a comment dialog. setData
 * supplies the LikeConfig and listener and must be called before any click. refreshCount redraws
 * the count text and checkbox from likeData after most changes. Successful results update likeData
 * in place, then report to the OnLikeActionListener, and for types 1 and 5 they also post a
 * SupportHolder on EventBus when isPostEvent is set.
 */
package cn.obvonix.android.civilizedcommunity.Widget.likeview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.CmtConfig;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.MomentCommentDialog;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.event.SupportHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LikeView extends LinearLayout {

    private CheckBox likeCheckBox;
    private TextView countText;
    private LinearLayout rootLayout;
    /**
     * The mutable model this view edits in place: count and isLiked are changed directly, so the
     * caller's LikeConfig object sees the changes too.
     */
    private LikeConfig likeData;
    /**
     * May be null; every place that calls it checks for null first.
     */
    private OnLikeActionListener actionListener;
    /**
     * Created on first use by togglePraise, toggleLikeStatus and postComment.
     */
    private ServiceApi apiService;
    /**
     * When true, like changes from types 1 and 5 are also posted as SupportHolder events; false by
     * default.
     */
    private boolean isPostEvent;


    public LikeView(Context context) {
        this(context, null);
    }

    public LikeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LikeView);
        // If the attribute is unset the background resource is 0.
        int checkBoxSource = typedArray.getResourceId(R.styleable.LikeView_lv_checkBoxSource, 0);
        typedArray.recycle();
        LayoutInflater.from(context).inflate(R.layout.diy_like_view, this);
        countText = findViewById(R.id.tv_count);
        likeCheckBox = findViewById(R.id.cb_like);
        rootLayout = findViewById(R.id.root);
        likeCheckBox.setBackgroundResource(checkBoxSource);
        // Reads likeData on every click, so setData must have been called first. An objectId of
        // "-1" marks an item with no ID: type 1 does nothing for it, and the dialog types are
        // stopped inside showCommentDialog.
        rootLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (likeData.type == 1) {//点赞
                    if (!likeData.objectId.equals("-1")) {
                        togglePraise();
                    }
                } else if (likeData.type == 4) {
                    toggleLikeStatus();
                } else if (likeData.type == 2) {
                    // Type 2 opens the dialog only for a service user, or when checkLevelForOwner
                    // returns true (owner level in the current community).
                    if (CommunityUtils.isServiceUser() || OwnerAuthUtils.checkLevelForOwner(likeData.activity, null)) {
                        CmtConfig config = new CmtConfig();
                        config.objectid = likeData.objectId;
                        config.type = 2;
                        config.hintDesc = "回复" + likeData.nickname;
                        showCommentDialog(config);
                    }

                } else if (likeData.type == 3) {

                    // Type 3 needs isauth == 1 and opens a dialog of config type 1 with parentid
                    // set to this objectId, while type 2 above uses config type 2 and no parentid.
                    if (CommunityUtils.getUserInfo().isauth == 1) {
                        CmtConfig config = new CmtConfig();
                        config.objectid = likeData.objectId;
                        config.type = 1;
                        config.hintDesc = "回复" + likeData.nickname;
                        config.parentid = likeData.objectId;
                        showCommentDialog(config);
                    } else {
                        ToastUtils.show("只有实名用户才能回复！");
                    }

                } else if (likeData.type == 5){
                    sendPraiseRequest();
                }
            }
        });
    }

    /**
     * Sends listMutedMembers with objectId and relatedId and, on success, flips the like state by
     * hand. For example, count 5 while liked becomes count 4, the posted event carries false, and
     * isLiked then becomes false.
     */
    private void sendPraiseRequest() {
        ServiceApi.Companion.getInstance().listMutedMembers(likeData.objectId, likeData.relatedId)
                .compose(ResultTransformer.Companion.create())
                .compose(ObservableSchedulers.getTransformer()).subscribe(new ResultSubscriber<Object>(getContext(), false) {
            @Override
            protected void onSuccess(Object supers) {
                if (likeData.isLiked) {
                    --likeData.count;  //已经赞过状态取消赞
                } else {
                    likeData.count++;
                }
                // Writes the raw count without calling refreshCount, so the 999+ cap and
                // visibility rules are not applied here; e.g. a count of 1000 shows as 1000.
                countText.setText(String.valueOf(likeData.count));

                // The event is posted before the flip below, so it carries the state after this
                // click, as togglePraise posts it.
                if (isPostEvent) EventBus.getDefault().post(new SupportHolder(likeData.objectId, !likeData.isLiked));

                likeData.isLiked = !likeData.isLiked;  //改变赞的状态
                likeCheckBox.setChecked(likeData.isLiked);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the checkbox is reset; count and isLiked stay as they were.
                likeCheckBox.setChecked(false);// 错误的话强制显示为未点赞！
            }
        });
    }

    public void setIsPostEvent(boolean isPostEvent) {
        this.isPostEvent = isPostEvent;
    }

    /**
     * Opens MomentCommentDialog on likeData.activity. Each successful comment callback notifies
     * the listener before incrementCount runs, so the listener sees the old count in likeData.
     * Dialog errors are ignored.
     */
    public void showCommentDialog(CmtConfig config) {
        // 当当前对应业务没有ID的时候，不应该允许用户发送评论
        if (!likeData.objectId.equals("-1")) {
            // 弹出评论对话框
            MomentCommentDialog.show(likeData.activity)
                    .setConfig(config)
                    .setCallback(new MomentCommentDialog.CommentCallback() {

                        @Override
                        public void onMomentDone(MomentPojo.CommnetsPojo t) {
                            if (actionListener != null)
                                actionListener.onCommentAdded(likeData.type, t, likeData.objectId);
                            incrementCount();
                        }

                        @Override
                        public void onCommentDone(BusinessDetailsCommentPojo.CommentsPojo t) {
                            if (actionListener != null)
                                actionListener.onBusinessCommentAdded(t, likeData.objectId);
                            incrementCount();
                        }

                        @Override
                        public void onError(String e) {
                        }
                    });
        }
    }

    public LikeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs);
    }

    /**
     * Replaces the model and redraws at once; the listener may be null.
     */
    public void setData(LikeConfig likeData, OnLikeActionListener actionListener) {
        this.likeData = likeData;
        refreshCount();
        this.actionListener = actionListener;
    }

    /**
     * 更新ViewState
     */
    private void refreshCount() {
        // Count rules: below 1 the text is made invisible (it keeps its space), above 999 it shows
        // "999+", and otherwise it shows the number. For example, 42 shows "42" and 1000 shows
        // "999+".
        if (likeData.count < 1) {
            countText.setVisibility(INVISIBLE);
        } else if (likeData.count > 999) {
            countText.setText("999+");
            countText.setVisibility(VISIBLE);
        } else {
            countText.setText(String.valueOf(likeData.count));
            countText.setVisibility(VISIBLE);
        }
        // Only the like types drive the checkbox; for comment types 2 and 3 its state is left as
        // it is.
        if (likeData.type == 1 || likeData.type == 4 || likeData.type == 5) {
            likeCheckBox.setChecked(likeData.isLiked);
        }
        // Type 5 restyles the text and always shows a number, writing "0" where the other types
        // would hide the text; setTextSize(float) treats 16 as scaled pixels.
        if (likeData.type == 5) {
            countText.setTextColor(UserUtils.getColor(R.color.gray_99));
            countText.setTextSize(16);
            if(likeData.count  < 1){
               countText.setVisibility(VISIBLE);
               countText.setText("0");
            }
        }
    }

    /**
     * 点赞 取消赞
     */
    private void togglePraise() {
        if (apiService == null)
            apiService = ServiceApi.Companion.getInstance();

        // The third argument is 0 to unlike an item that is already liked and 1 to like it.
        apiService.likeCircle(UserUtils.getUserId(), likeData.objectId, likeData.isLiked ? 0 : 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo<Object>>(getContext(), false) {
                    @Override
                    protected void onSuccess(SuperPojo<Object> t) {
                        if (likeData.isLiked) {
                            --likeData.count;  //已经赞过状态取消赞
                            likeData.isLiked = false;
                        } else {
                            likeData.count++;
                            likeData.isLiked = true;
                        }
                        ToastUtils.show(t.message);
                        // For type 1, refreshCount sets the checkbox from isLiked, so the
                        // isChecked read below already reflects the new state.
                        refreshCount();
                        if (actionListener != null)
                            actionListener.onLikeStateChanged(likeData.type, likeCheckBox.isChecked());
                        if (isPostEvent)
                            EventBus.getDefault().post(new SupportHolder(likeData.objectId, likeData.isLiked));
                    }


                });
    }

    private void toggleLikeStatus() {
        if (apiService == null)
            apiService = ServiceApi.Companion.getInstance();
        apiService.likeComment(likeData.objectId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo<Object>>(getContext(), false) {
                    @Override
                    protected void onSuccess(SuperPojo<Object> t) {
                        // Only a success flag together with status 200 counts; any other reply
                        // shows the server message and leaves count and isLiked unchanged.
                        if (t.issuccess && t.status == 200) {

                            if (likeData.isLiked) {
                                --likeData.count;//点赞数量 -1
                                ToastUtils.show("取消点赞成功");
                                likeData.isLiked = false;
                            } else {
                                likeData.count++;//点赞数量 +1
                                ToastUtils.show("点赞成功");
                                likeData.isLiked = true;
                            }
                            refreshCount();
                            if (actionListener != null)
                                actionListener.onLikeStateChanged(likeData.type, likeCheckBox.isChecked());
                        } else {
                            ToastUtils.show(t.message);
                        }
                    }

                });
    }

    /**
     * Posts a comment under likeData.objectId with objectID as the second id; on success it
     * notifies the listener with the returned comment and adds one to the count.
     */
    public void postComment(String objectID, String content) {
        if (apiService == null)
            apiService = ServiceApi.Companion.getInstance();
        apiService.postCircleComment(UserUtils.getUserId(), likeData.objectId, objectID, content)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<SuperPojo<MomentPojo.CommnetsPojo>>(getContext(), false) {
                    @Override
                    protected void onSuccess(SuperPojo<MomentPojo.CommnetsPojo> commnetsPojoSuperPojo) {
                        ToastUtils.show(commnetsPojoSuperPojo.message);
                        if (actionListener != null)
                            actionListener.onCommentAdded(likeData.type, commnetsPojoSuperPojo.data, likeData.objectId);
                        incrementCount();
                    }
                });
    }


    /**
     * 根据语义减少计数
     */
    public void decrementCount() {
        // There is no lower bound: from 0 the count becomes -1, which refreshCount hides for most
        // types and shows as "0" for type 5.
        --likeData.count;
        refreshCount();
    }

    /**
     * 根据语义增加计数
     */
    public void incrementCount() {
        ++likeData.count;
        refreshCount();
    }

    /**
     * Callbacks made after a server success: like-state changes from types 1 and 4, and comments
     * added through the dialog or through postComment.
     */
    public interface OnLikeActionListener {

        void onLikeStateChanged(int type, boolean isLike);

        void onCommentAdded(int type, MomentPojo.CommnetsPojo t, String cmtObjectId);

        void onBusinessCommentAdded(BusinessDetailsCommentPojo.CommentsPojo t, String cmtObjectId);
    }

    public interface OnLikeChangeListener {
        void onLikeChanged(int position, boolean isLike);
    }

}
