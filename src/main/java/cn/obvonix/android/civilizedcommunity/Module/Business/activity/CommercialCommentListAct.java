/*
 * Comment list screen for a business, built on BaseAct with CommentTabPresenter. start hands over
 * the business id and two counts.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.CommentTabPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentListBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class CommercialCommentListAct extends BaseAct<ActivityCommercialCommentListBinding, CommentTabPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commercial_comment_list;
    }

    public static void start(Context from,String businessId,int count,int piccount){
        Intent intent = new Intent(from, CommercialCommentListAct.class);
        intent.putExtra("businessId",businessId);
        // The counts go in as ints, so start(ctx, "b1", 12, 3) yields totalCount 12 and picCount
        // 3, read back with getIntExtra.
        intent.putExtra("totalCount",count);
        intent.putExtra("picCount",piccount);
        from.startActivity(intent);
    }
}
