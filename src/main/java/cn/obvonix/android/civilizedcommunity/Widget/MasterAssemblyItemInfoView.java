/*
 * Shows one item's reply and read counts and lets the user like or dislike it. setData must run
 * first, because it stores the BaseSupportPojo, item id and index that both click handlers use.
 * Each click sends setLikeStatus with 1 for like or 0 for dislike. Only on success does it change
 * the pojo's flags and counts in place, repaint the icons and numbers, and, if enabled, post a
 * SupportHolder carrying that same pojo on EventBus. islike records whether any vote exists, and
 * likestatus tells a like (true) from a dislike (false).
 */
package cn.obvonix.android.civilizedcommunity.Widget;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.util.AttributeSet;

import cn.obvonix.android.civilizedcommunity.Entity.BaseSupportPojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseCustomView;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi;
import cn.obvonix.android.civilizedcommunity.databinding.MasterAssemblyItemInfoViewBinding;
import cn.obvonix.android.civilizedcommunity.event.SupportHolder;
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers;
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer;

import org.greenrobot.eventbus.EventBus;

public class MasterAssemblyItemInfoView extends BaseCustomView {

    private MasterAssemblyItemInfoViewBinding binding;
    private int readCount;
    private int replyCount;
    /**
     * Holds the caller's entity itself, so the counts and flags changed after a click are visible
     * to whoever else holds that object.
     */
    private BaseSupportPojo pojo;
    private String itemId;
    /**
     * Sent with itemId to setLikeStatus, so it identifies the item to the server together with the
     * id.
     */
    private int itemIndex;
    private String subtitle;
    /**
     * Java default false, so clicks post no EventBus event unless setIsPostEvent(true) is called.
     */
    private boolean postEvent;

    public MasterAssemblyItemInfoView(Context context) {
        super(context);
    }

    public MasterAssemblyItemInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_master_assembly_item_info;
    }

    @Override
    protected void bindAttributes(Context context, AttributeSet attrs, ViewDataBinding binding) {
        this.binding = (MasterAssemblyItemInfoViewBinding) binding;
        this.binding.setMasterAssemblyItemInfoView(this);
    }

    @Override
    protected void initView(Context context) {

    }

    @Override
    protected void initData(Context context) {

    }

    /**
     * Only paints the current state and sends no request; the counts are shown as given, and icon
     * colours follow the two flags of the entity.
     */
    public void setData(int readCount, int replyCount, BaseSupportPojo entity, String itemId, int itemIndex) {
        this.readCount = readCount;
        this.replyCount = replyCount;
        this.itemIndex = itemIndex;
        binding.tvReply.setText("回复 " + replyCount);
        binding.tvRead.setText("阅读数 " + readCount);
        binding.tvLike.setText(entity.likecount + "");
        binding.tvUnlike.setText(entity.unlikecount + "");
        pojo = entity;
        this.itemId = itemId;
        // islike marks that a vote exists, and likestatus then picks which one: true means liked,
        // false means disliked. With no vote, both icons are grey.
        if (entity.islike) {
            //已顶或已踩
            if (entity.likestatus) {
                setLikedActive();
                setDislikedInactive();
            } else {
                setDislikedActive();
                setLikedInactive();
            }
        } else {
            //正常
            setDislikedInactive();
            setLikedInactive();
        }
    }

    /**
     * The four paint helpers each set one icon and its count colour, red for the active vote and
     * grey otherwise. The callers always pair them so that at most one side is red.
     */
    private void setDislikedActive() {
        binding.ivUnlike.setImageResource(R.mipmap.ic_yst_dl_red);
        binding.tvUnlike.setTextColor(UserUtils.getColor(R.color.red49));
    }

    private void setDislikedInactive() {
        binding.ivUnlike.setImageResource(R.mipmap.ic_yst_dl_grey);
        binding.tvUnlike.setTextColor(UserUtils.getColor(R.color.gray_7F));
    }

    private void setLikedActive() {
        binding.ivLike.setImageResource(R.mipmap.ic_wyt_dz_red);
        binding.tvLike.setTextColor(UserUtils.getColor(R.color.red49));
    }

    private void setLikedInactive() {
        binding.ivLike.setImageResource(R.mipmap.ic_wyt_dz_grey);
        binding.tvLike.setTextColor(UserUtils.getColor(R.color.gray_7F));
    }

    /**
     * Three cases on success. A like becomes a dislike (likecount −1, unlikecount +1). A dislike
     * is withdrawn (unlikecount −1). No vote becomes a dislike (unlikecount +1). For example,
     * liked with 5 likes and 2 dislikes ends disliked with 4 and 3.
     */
    public void onDislikeClick() {
        // The pojo and icons change only inside onSuccess, so a failed request leaves both the
        // display and the entity as they were.
        ServiceApi.Companion.getInstance().setLikeStatus(itemId, itemIndex, 0).compose(ResultTransformer.Companion.create()).compose(ObservableSchedulers.getTransformer()).subscribe(new ResultSubscriber<Object>(getContext(), false) {
            @Override
            protected void onSuccess(Object o) {

                if (pojo.islike) {
                    //点过赞
                    if (pojo.likestatus) {
                        //顶过
                        pojo.islike = true;
                        pojo.likestatus = false;
                        setDislikedActive();
                        pojo.unlikecount++;
                        //由顶暂时修改为未顶
                        setLikedInactive();
                        //顶数减1
                        pojo.likecount--;
                    } else {
                        //踩过 取消踩
                        pojo.islike = false;
                        pojo.unlikecount--;
                        setDislikedInactive();
                    }

                } else {
                    //未踩过
                    pojo.islike = true;
                    pojo.likestatus = false;
                    setDislikedActive();
                    pojo.unlikecount++;
                    setLikedInactive();
                }

                // Both counts are rewritten after every branch, because a switch from like to
                // dislike changes both numbers.
                binding.tvUnlike.setText(pojo.unlikecount + "");
                binding.tvLike.setText(pojo.likecount + "");
                if (postEvent) {
                    // The event wraps the same mutated pojo, so listeners see the updated flags
                    // and counts.
                    EventBus.getDefault().post(new SupportHolder(pojo));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Mirrors onDislikeClick. A like is withdrawn (likecount −1). A dislike turns into a like
     * (likecount +1, unlikecount −1). No vote becomes a like (likecount +1). For example, disliked
     * with 4 likes and 3 dislikes ends liked with 5 and 2.
     */
    public void onLikeClick() {
        ServiceApi.Companion.getInstance().setLikeStatus(itemId, itemIndex, 1).compose(ResultTransformer.Companion.create()).compose(ObservableSchedulers.getTransformer()).subscribe(new ResultSubscriber<Object>(getContext(), false) {
            @Override
            protected void onSuccess(Object o) {

                //点过 顶或踩
                if (pojo.islike) {
                    if (pojo.likestatus) {
                        //顶过 取消顶
                        pojo.islike = false;
                        setLikedInactive();
                        pojo.likecount--;
                    } else {
                        //踩变顶
                        pojo.islike = true;
                        pojo.likestatus = true;
                        setLikedActive();
                        //踩取消
                        setDislikedInactive();
                        pojo.likecount++;
                        pojo.unlikecount--;
                    }
                } else {
                    //没点过 顶一下
                    pojo.islike = true;
                    pojo.likestatus = true;
                    setLikedActive();
                    setDislikedInactive();
                    pojo.likecount++;
                }
                binding.tvLike.setText(pojo.likecount + "");
                binding.tvUnlike.setText(pojo.unlikecount + "");
                if (postEvent) {
                    EventBus.getDefault().post(new SupportHolder(pojo));
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    /**
     * Enables or disables the SupportHolder post that follows a successful like or dislike
     * request.
     */
    public void setIsPostEvent(boolean isPostEvent) {
        this.postEvent = isPostEvent;
    }
}
