/*
 * Refreshes a MapView's scale bar and zoom buttons on each onMapStatusChange and does nothing for
 * the other callbacks. It clamps the zoom and rebuilds the label and padding only when the level
 * differs from the view's cached m. It updates the buttons when the base map is available and
 * finally requests a layout.
 */
package app.map;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapsdkplatform.comapi.map.ac;
import com.baidu.platform.comapi.map.MapSurfaceView;

import java.util.Objects;

import element.MapElement;
import event.MapEventListener;
import state.MapStatus;

public final class ScaleBarUpdater implements MapEventListener {
    public final MapView mapView;

    public ScaleBarUpdater(MapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public final void onMapLoadFinish() {
    }

    @Override
    public final void onMapMessage(String message) {
    }

    @Override
    public final void onMapRenderFinish() {
    }

    @Override
    public final void onMapCommand(String command) {
    }

    @Override
    public final void onMapAnimationFinish() {
    }

    @Override
    public final void onMapRefresh() {
    }

    @Override
    public final void onMapDestroy() {
    }

    @Override
    public final void onMapVisibilityChange(boolean z) {
    }

    @Override
    public final void onMapStatusChangeStart(MapStatus status) {
    }

    @Override
    public final void onMapStatusChangeFinish(MapStatus status) {
    }

    @Override
    public final void onElementClick(MapElement element) {
    }

    @Override
    public final void onMapStatusChange(MapStatus status) {
        MapSurfaceView mapSurfaceView = this.mapView.a;
        if (mapSurfaceView != null) {
            if (mapSurfaceView.getController() != null) {
                float zoomLevel = this.mapView.a.getZoomLevel();
                Objects.requireNonNull(this.mapView.a.getController());
                // Clamp the zoom level to the controller's range
                if (zoomLevel < 4.0f) {
                    Objects.requireNonNull(this.mapView.a.getController());
                    zoomLevel = 4.0f;
                } else if (zoomLevel > this.mapView.a.getController().x) {
                    zoomLevel = this.mapView.a.getController().x;
                }
                // Any change in the clamped level, even a fractional one, refreshes the bar. The
                // cached m is updated afterwards, so an unchanged level skips this block.
                if (Math.abs(this.mapView.m - zoomLevel) > 0.0f) {
                    // The rounded level is the index into MapView.u; for example, zoom 15.6 rounds
                    // to 16.
                    int scaleDistance = MapView.u.get((int) Math.round(zoomLevel));
                    // The width is the distance divided by controller.m(), truncated to int. Half
                    // of it goes on each side as padding of view k.
                    int scaleWidth = (int) (((float) scaleDistance) / this.mapView.a.getController().m());
                    View view = this.mapView.k;
                    if (view != null) {
                        int halfWidth = scaleWidth / 2;
                        view.setPadding(halfWidth, 0, halfWidth, 0);
                    }
                    // Scale bar label in kilometres or metres
                    String format = scaleDistance >= 1000 ? String.format(" %d公里 ", Integer.valueOf(scaleDistance / 1000)) : String.format(" %d米 ", Integer.valueOf(scaleDistance));
                    // Text views i and j get the same label. For example, a distance of 1500 shows
                    // as 1 km by integer division, while 999 stays in metres.
                    TextView textView = this.mapView.i;
                    if (textView != null) {
                        textView.setText(format);
                    }
                    TextView textView2 = this.mapView.j;
                    if (textView2 != null) {
                        textView2.setText(format);
                    }
                    this.mapView.m = zoomLevel;
                }
                MapView mapView2 = this.mapView;
                ac zoomControls = mapView2.e;
                // Here the base map is null-checked before the zoom buttons are updated. d gets
                // whether the base level is above 4, and c gets whether it is below the base map's
                // a.
                if (zoomControls != null && zoomControls.n && mapView2.a.getBaseMap() != null) {
                    float baseLevel = this.mapView.a.getBaseMap().a().a;
                    ac zoomControls2 = this.mapView.e;
                    Objects.requireNonNull(this.mapView.a.getBaseMap());
                    zoomControls2.d(baseLevel > 4.0f);
                    this.mapView.e.c(baseLevel < this.mapView.a.getBaseMap().a);
                }
                // requestLayout runs whenever the controller exists, even when the scale did not
                // change.
                this.mapView.requestLayout();
            }
        }
    }

    @Override
    public final void onMapTouch(MotionEvent motionEvent) {
    }

    @Override
    public final void onMapClick(MapStatus status) {
    }

    @Override
    public final void onMapDoubleClick(MapStatus status) {
    }

    @Override
    public final void onMapRenderModeChange(boolean z, int i) {
    }

    @Override
    public final void onMapLongClick(MapStatus status) {
    }

    @Override
    public final void onMapFling(MapStatus status) {
    }

    @Override
    public final void onMapResume() {
    }

    @Override
    public final void onMapMoveStart(MapStatus status) {
    }

    @Override
    public final void onElementLongClick(MapElement element) {
    }

    @Override
    public final void onElementDrag(MapElement element) {
    }

    @Override
    public final void onMapMoveFinish(MapStatus status) {
    }
}
