/*
 * Zooms the MapView in by one step per click, never past the controller's maximum x.
 */
package app.map;

import android.view.View;

import com.baidu.mapapi.map.MapView;

public final class ZoomInListener implements View.OnClickListener {
    public final MapView mapView;

    public ZoomInListener(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onClick(View view) {
        float currentZoom = this.mapView.a.getZoomLevel();
        // For example 12.0 becomes 13, while the check below snaps 12.3 to 13 instead of 13.3.
        float zoomLevel = currentZoom + 1.0f;
        double zoomLevel2 = (double) currentZoom;
        // A fractional zoom level snaps up to the whole level above it
        if (((int) Math.ceil(zoomLevel2)) != ((int) currentZoom)) {
            zoomLevel = (float) Math.ceil(zoomLevel2);
        }
        if (this.mapView.a.getController() != null) {
            float target = Math.min(zoomLevel, this.mapView.a.getController().x);
            // Bit 16 is set in ActionFlags.flags before the zoom changes. When the controller is
            // null, the click does nothing.
            ActionFlags.flags |= 16;
            this.mapView.a.setZoomLevel(target);
        }
    }
}
