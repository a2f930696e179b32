/*
 * Opens a business detail screen from nothing but a business id. BaseAct, typed with its binding
 * and BusinessCommentFragment, does the setup, and this class adds the layout and the start
 * helper.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessDetails2Binding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

/** @noinspection ALL*/
public final class BusinessDetailsActivity extends BaseAct<ActivityBusinessDetails2Binding, BusinessCommentFragment> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_details2;
    }

    public static void start(Context context, String businessId) {
        Intent intent = new Intent(context, BusinessDetailsActivity.class);
        // Stored as a String under "businessId", so the reader must use getStringExtra with that
        // key; a null id passes through unchecked.
        intent.putExtra("businessId", businessId);
        context.startActivity(intent);
    }
}
