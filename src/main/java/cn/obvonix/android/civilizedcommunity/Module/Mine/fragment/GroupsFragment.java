/*
 * Shows the user's group list for one type. newInstance stores the type under "type", and every
 * onResume reads it back and passes it to the view model's setType, which stores it and prepares a
 * fresh load.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.GroupListPresenter;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentGroupsBinding;

public final class GroupsFragment extends BaseFrag<FragmentGroupsBinding, GroupListPresenter> {


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_groups;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The type is read on each resume rather than once, so every return to the fragment
        // triggers the load again.
        int type = getArguments().getInt("type");
        viewModle.setType(type);
    }

    public static GroupsFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        GroupsFragment fragment = new GroupsFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
