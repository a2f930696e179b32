/*
 * Comment screen for one business, built on BaseAct with CommentPublishPresenter as its second
 * type argument. start passes the name and the business id.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.CommentPublishPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCommercialCommentBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class CommercialCommentActivity extends BaseAct<ActivityCommercialCommentBinding, CommentPublishPresenter> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_commercial_comment;
    }

    public static void start(Context from,String cname,String bid){
        Intent intent = new Intent(from, CommercialCommentActivity.class);
        intent.putExtra("cname", cname);
        // cname and bid are both Strings, and receivers read them under these short keys.
        intent.putExtra("bid", bid);
        from.startActivity(intent);
    }
}
