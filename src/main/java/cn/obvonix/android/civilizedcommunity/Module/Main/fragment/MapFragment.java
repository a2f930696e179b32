package cn.obvonix.android.civilizedcommunity.Module.Main.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Main.map2.CommunityMapFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFrag;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapBinding;

/**
 * Map tab: hosts the community map (CommunityMapFragment) that MapHostFragment hands out.
 */
public final class MapFragment extends BaseFrag<ActivityMapBinding, CommunityMapFragment> {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_map;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The map view needs the creation state as well as the other lifecycle calls.
        viewModle.onCreate(savedInstanceState);
        return view;
    }
}
