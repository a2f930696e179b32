/*
 * Fragment whose binding is the discovery layout and whose view model is a MomentTabsFragment,
 * which the base class exposes as viewModle. initView hands the view model the child fragment
 * manager, so any fragments it adds are nested inside this one.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.activity;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.Module.Moment.tabs.MomentTabsFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityDisCoverlayoutBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;

/**
 * 发现碎片封装
 */

public final class DisCoverFragment extends BaseFrag<ContentActivityDisCoverlayoutBinding, MomentTabsFragment>{

    /**
     * Stores the community id under "CMNTY_ID" in the arguments Bundle. Arguments survive
     * recreation of the fragment by the system, unlike constructor parameters.
     */
    public static DisCoverFragment newInstance(String cmntyId) {
        Bundle arg = new Bundle();
        arg.putString("CMNTY_ID", cmntyId);
        DisCoverFragment frag = new DisCoverFragment();
        frag.setArguments(arg);
        return frag;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.content_activity_dis_coverlayout;
    }

    @Override
    public void initView() {
        // The child manager ties nested fragments to this fragment's lifecycle rather than to the
        // activity's.
        viewModle.setFragmentManager(getChildFragmentManager());
    }
}
