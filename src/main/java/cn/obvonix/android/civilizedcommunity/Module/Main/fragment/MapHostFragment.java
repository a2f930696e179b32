/*
 * Hosts an AMap MapView as the fragment's whole view and forwards the fragment's lifecycle calls
 * to it. The map view is built on the first onCreateView and kept in rootView, so later view
 * creations reuse that same instance instead of building a new map. Apart from that, getInstance
 * lazily creates one shared MapFragment in a static field, testing for null both before and inside
 * a lock on MapFragment.class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

public class MapHostFragment extends Fragment {
    public static final int TYPE_DEFAULT=0;
    private static MapFragment mapFragment = null;
    public static Fragment getInstance() {
        if (mapFragment== null) {
            synchronized (MapFragment.class) {
                if (mapFragment == null) {
                    mapFragment = new MapFragment();
                }
            }
        }
        return mapFragment;
    }
    private MapView mapView;
    private AMap aMap;
    private View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        if (rootView == null) {
            mapView = new MapView(getActivity());
            rootView = mapView;
            // Runs only on the first creation, so a saved state passed to later onCreateView calls
            // is not given to the map.
            mapView.onCreate(savedInstanceState);
            if(aMap==null){
                aMap = mapView.getMap();
            }
        } else {
            // A reused view may still sit in an earlier container; it is detached here because a
            // view can have only one parent when it is returned and added again.
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }

        return rootView;
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        // mapView is assigned only in onCreateView, so these forwarding calls need the view to
        // have been created first.
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
