/*
 * Zooms the MapView out by one step per click, never below level 4.
 */
package app.map;

import android.view.View;

import com.baidu.mapapi.map.MapView;

public final class ZoomOutListener implements View.OnClickListener {
    public final MapView mapView;

    public ZoomOutListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View view) {
        float currentZoom = this.mapView.a.getZoomLevel();
        // For example 12.0 becomes 11 and 12.7 snaps down to 12. At 4.5 the floor gives 4, and the
        // minimum keeps it at 4.
        float zoomLevel = currentZoom - 1.0f;
        double zoomLevel2 = (double) currentZoom;
        // A fractional zoom level snaps down to the whole level below it
        if (Math.floor(zoomLevel2) != zoomLevel2) {
            zoomLevel = (float) Math.floor(zoomLevel2);
        }
        if (this.mapView.a.getController() != null) {
            float target = Math.max(zoomLevel, 4.0f);
            // As with zooming in, bit 16 of ActionFlags.flags is set first, and nothing happens
            // while the controller is null.
            ActionFlags.flags |= 16;
            this.mapView.a.setZoomLevel(target);
        }
    }
}
