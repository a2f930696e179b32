// Stand-in for the AMap 3D map SDK (com.amap.api.maps), whose native engine draws through GL and
// cannot run on a JVM: a plain in-memory map model with only the members the project calls.
package com.amap.api.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map model: camera, markers and settings, kept in memory (nothing is drawn). A camera move
 * tells the OnCameraChangeListener (onCameraChange, then onCameraChangeFinish) on the main thread,
 * as a real map does once it has moved. A finger lifted on the view within 24 dp of a marker's point
 * hands the nearest such marker to the marker-click listener.
 */
public class AMap {
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final View view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    /** The fixes the source reports; the plain map draws no location dot, so they are dropped. */
    private final LocationSource.OnLocationChangedListener myLocationListener = new LocationSource.OnLocationChangedListener() {
        @Override
        public void onLocationChanged(android.location.Location location) {
        }
    };
    private float myLocationRotateAngle;
    private boolean mapCustomEnable;
    private String customMapStylePath;
    private boolean mapText = true;

    AMap(View view) {
        this.view = view;
    }

    int viewWidth() {
        return view.getWidth();
    }

    int viewHeight() {
        return view.getHeight();
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public void moveCamera(CameraUpdate update) {
        float zoom = Float.isNaN(update.zoom) ? camera.zoom : Math.max(3f, Math.min(20f, update.zoom));
        camera = new CameraPosition(update.target != null ? update.target : camera.target, zoom, camera.tilt, camera.bearing);
        final CameraPosition moved = camera;
        final OnCameraChangeListener l = cameraChangeListener;
        if (l != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    l.onCameraChange(moved);
                    l.onCameraChangeFinish(moved);
                }
            });
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        return m;
    }

    /** The markers (not removed) whose position lies inside the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> list = new ArrayList<>();
        Projection p = getProjection();
        for (java.util.Iterator<Marker> it = markers.iterator(); it.hasNext(); ) {
            Marker m = it.next();
            if (m.isRemoved()) {
                it.remove();
                continue;
            }
            if (m.getPosition() == null) continue;
            android.graphics.Point pt = p.toScreenLocation(m.getPosition());
            if (pt.x >= 0 && pt.y >= 0 && pt.x <= viewWidth() && pt.y <= viewHeight()) list.add(m);
        }
        return list;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        this.cameraChangeListener = listener;
    }

    /** A finger lifted at (x, y) in the view: the marker nearest it, within 24 dp of its point, takes the tap. */
    boolean tap(float x, float y) {
        Marker nearest = null;
        double best = 24 * view.getResources().getDisplayMetrics().density;
        for (Marker m : getMapScreenMarkers()) {
            android.graphics.Point pt = getProjection().toScreenLocation(m.getPosition());
            double distance = Math.hypot(pt.x - x, pt.y - y);
            if (distance <= best) {
                best = distance;
                nearest = m;
            }
        }
        return nearest != null && markerClickListener != null && markerClickListener.onMarkerClick(nearest);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) locationSource.deactivate();
        locationSource = source;
        if (source != null && myLocationEnabled) source.activate(myLocationListener);
    }

    /** Activates (or deactivates) the location source, as a real map does. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationSource != null && enabled != myLocationEnabled) {
            if (enabled) locationSource.activate(myLocationListener);
            else locationSource.deactivate();
        }
        this.myLocationEnabled = enabled;
    }

    public void setMyLocationRotateAngle(float angle) {
        this.myLocationRotateAngle = angle;
    }

    public void setMapCustomEnable(boolean enable) {
        this.mapCustomEnable = enable;
    }

    public void setCustomMapStylePath(String path) {
        this.customMapStylePath = path;
    }

    public void showMapText(boolean show) {
        this.mapText = show;
    }
}
