// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose native engine draws through GL and
// cannot run on a JVM: a plain in-memory map model with only the members the project calls.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
