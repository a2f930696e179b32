/*
 * Fragment that reads the string "type" argument packed by newInstance and passes it to the bound
 * view model's search when the view is initialized. initView reads the argument bundle directly,
 * so the fragment relies on being created through newInstance.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessListFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentItemListBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;

/**
 * @ClassName: BItemFragment
 */
public class BItemFragment extends BaseFrag<FragmentItemListBinding, BusinessListFragment> {

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_item_list;
    }

    @Override
    public void initView() {
        // getString returns null when the key is absent, and that null reaches search unchanged.
        String type = getArguments().getString("type");
        viewModle.search(type);
    }

    public static BItemFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        BItemFragment fragment = new BItemFragment();
        fragment.setArguments(args);

        return fragment;
    }
}
