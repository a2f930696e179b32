/*
 * Shows the moment list layout and hands a search type, given at creation, to the view model as
 * its category; Glide image requests are paused and resumed along with the fragment.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.fragment;

import android.os.Bundle;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.MomentActivityBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MomentListFragment;

import com.bumptech.glide.Glide;

public final class MomentFragment extends BaseFrag<MomentActivityBinding, MomentListFragment> {

    /**
     * The type goes into the arguments Bundle under "searchtype", where initView reads it back.
     */
    public static MomentFragment newInstance ( int searchType) {
        Bundle args = new Bundle();
        args.putInt("searchtype", searchType);
        MomentFragment fragment = new MomentFragment();
        fragment.setArguments(args );
        return fragment;
    }

    @Override
    protected int getLayoutResource ( ) {
        return R.layout.activity_moment;
    }

    @Override
    public void initView ( ) {
        // getArguments() is null for an instance not made through newInstance, so this line
        // depends on the factory.
        int searchType = getArguments().getInt("searchtype");
        viewModle.setCategory(searchType);
    }

    @Override
    public void onResume ( ) {
        super.onResume();
        Glide.with(this ).resumeRequests( );
    }

    @Override
    public void onPause ( ) {
        super.onPause();
        Glide.with(this ).pauseRequests( );
    }

}
