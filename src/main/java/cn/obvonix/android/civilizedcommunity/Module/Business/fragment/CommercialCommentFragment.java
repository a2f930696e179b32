/*
 * Fragment for a business comment list: newInstance stores an int type in the arguments, and
 * initView hands it to the bound presenter's setCommentType.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessCommentPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.CommercialCommentListFragmentBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;

/**
 * @ClassName: CommercialCommentFragment
 * @Description: 商家评论 内容fragment
 */

public class CommercialCommentFragment extends BaseFrag<CommercialCommentListFragmentBinding, BusinessCommentPresenter> {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_commercial_comment_list;
    }

    @Override
    public void initView() {
        // Yields -1 when no "type" int is present, and that value reaches setCommentType unchanged.
        int type = getArguments().getInt("type", -1);
        viewModle.setCommentType(type);
    }

    public static CommercialCommentFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The key "type" must match the key read in initView, or the presenter gets the -1
        // fallback.
        args.putInt("type", type);
        CommercialCommentFragment fragment = new CommercialCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
