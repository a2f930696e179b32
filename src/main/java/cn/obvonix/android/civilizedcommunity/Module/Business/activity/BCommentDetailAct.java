/*
 * Opens the comment detail screen for one business comment: start puts the comment object into the
 * Intent, getLayoutId names the layout, and BaseAct does the remaining setup.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsCommentPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessDetailsFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBCommentDetailBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public class BCommentDetailAct extends BaseAct<ActivityBCommentDetailBinding, BusinessDetailsFragment> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_b_comment_detail;
    }

    public static void start(Context context, BusinessDetailsCommentPojo pojo) {
        Intent intent = new Intent(context, BCommentDetailAct.class);
        // Whoever reads the comment back must use this exact key. The pojo's type has to fit a
        // putExtra overload, such as Parcelable or Serializable.
        intent.putExtra("BusinessDetailsCommentPojo",pojo);
        context.startActivity(intent);
    }
}
