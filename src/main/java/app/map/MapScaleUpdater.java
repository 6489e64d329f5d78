/*
 * Keeps a map view's scale bar and zoom buttons in step with its zoom level. It reacts only to
 * onMapStatusChange; every other listener callback is empty. Mode 0 treats the view as a
 * TextureMapView and any other mode as a WearMapView. Both branches clamp the zoom, refresh the
 * scale text and padding when the zoom differs from the value cached on the view, and then request
 * a layout.
 */
package app.map;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.map.WearMapView;
import com.baidu.mapsdkplatform.comapi.map.ac;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;

import java.util.Objects;

import element.MapElement;
import event.MapEventListener;
import state.MapStatus;

public final class MapScaleUpdater implements MapEventListener {
    /**
     * 0 selects the TextureMapView branch. Any other value casts view to WearMapView, so pairing a
     * mode with the wrong view type throws ClassCastException.
     */
    public final int mode;
    public final ViewGroup view;

    public MapScaleUpdater(ViewGroup viewGroup, int mode) {
        this.mode = mode;
        this.view = viewGroup;
    }

    @Override
    public final void onMapLoadFinish() {
    }

    @Override
    public final void onMapMessage(String s) {
    }

    @Override
    public final void onMapRenderFinish() {
    }

    @Override
    public final void onMapCommand(String s) {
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
        switch (this.mode) {
            case 0:
                TextureMapView textureMapView = (TextureMapView) this.view;
                MapTextureView mapTextureView = textureMapView.a;
                if (mapTextureView != null) {
                    if (mapTextureView.getController() != null) {
                        // Nothing happens until both the texture view and its controller exist.
                        float zoomLevel = textureMapView.a.getZoomLevel();
                        Objects.requireNonNull(textureMapView.a.getController());
                        // Clamp the zoom level to the controller's range
                        if (zoomLevel < 4.0f) {
                            Objects.requireNonNull(textureMapView.a.getController());
                            zoomLevel = 4.0f;
                        } else if (zoomLevel > textureMapView.a.getController().x) {
                            zoomLevel = textureMapView.a.getController().x;
                        }
                        // Any difference from the cached level l, however small, triggers a
                        // refresh. For example, a cached 12.0 and a current 12.4 still rebuild the
                        // label, although both round to table entry 12.
                        if (Math.abs(textureMapView.l - zoomLevel) > 0.0f) {
                            // Math.round picks the nearest whole level, with 12.5 rounding up to
                            // 13, and that level is the index into the distance table u.
                            int distance = TextureMapView.u.get((int) Math.round(zoomLevel)).intValue();
                            // The bar width is the table distance divided by controller.m(),
                            // truncated to int. Half of it is applied as left padding and half as
                            // right padding, so both sides match.
                            int width = (int) (((float) distance) / textureMapView.a.getController().m());
                            View view2 = textureMapView.k;
                            if (view2 != null) {
                                int halfWidth = width / 2;
                                view2.setPadding(halfWidth, 0, halfWidth, 0);
                            }
                            // Distances of 1000 or more are shown in whole kilometres by integer
                            // division, so 2500 shows as 2 km. Smaller values are shown in metres;
                            // for example 500 gives " 500米 ".
                            String label = distance >= 1000 ? String.format(" %d公里 ", Integer.valueOf(distance / 1000)) : String.format(" %d米 ", Integer.valueOf(distance));
                            TextView textView = textureMapView.i;
                            if (textView != null) {
                                textView.setText(label);
                            }
                            TextView textView2 = textureMapView.j;
                            if (textView2 != null) {
                                textView2.setText(label);
                            }
                            // Caching the clamped level lets the next status change skip this
                            // block when the zoom has not moved.
                            textureMapView.l = zoomLevel;
                        }
                        ac zoomControls = textureMapView.e;
                        // The zoom buttons are updated only when e exists and its n flag is set. d
                        // receives whether the base level is above the minimum 4, and c receives
                        // whether it is below the base map's a.
                        if (zoomControls != null && zoomControls.n) {
                            float baseLevel = textureMapView.a.getBaseMap().a().a;
                            ac zoomControls2 = textureMapView.e;
                            Objects.requireNonNull(textureMapView.a.getBaseMap());
                            zoomControls2.d(baseLevel > 4.0f);
                            textureMapView.e.c(baseLevel < textureMapView.a.getBaseMap().a);
                        }
                        ((TextureMapView) this.view).requestLayout();
                        return;
                    }
                    return;
                }
                return;
            // The WearMapView branch follows the same steps with cache s and table B. It requires
            // a non-null base map instead of a controller and has no zoom-button update.
            default:
                MapSurfaceView mapSurfaceView = ((WearMapView) this.view).a;
                if (mapSurfaceView != null && mapSurfaceView.getBaseMap() != null) {
                    float zoomLevel = ((WearMapView) this.view).a.getZoomLevel();
                    Objects.requireNonNull(((WearMapView) this.view).a.getController());
                    if (zoomLevel < 4.0f) {
                        Objects.requireNonNull(((WearMapView) this.view).a.getController());
                        zoomLevel = 4.0f;
                    } else if (zoomLevel > ((WearMapView) this.view).a.getController().x) {
                        zoomLevel = ((WearMapView) this.view).a.getController().x;
                    }
                    if (Math.abs(((WearMapView) this.view).s - zoomLevel) > 0.0f) {
                        // Math.round on a float yields an int, which indexes table B directly.
                        int distance = WearMapView.B.get(Math.round(zoomLevel)).intValue();
                        int width = (int) (((float) distance) / ((WearMapView) this.view).a.getController().m());
                        ((WearMapView) this.view).p.setPadding(width / 2, 0, width / 2, 0);
                        String label = distance >= 1000 ? String.format(" %d公里 ", Integer.valueOf(distance / 1000)) : String.format(" %d米 ", Integer.valueOf(distance));
                        ((WearMapView) this.view).n.setText(label);
                        ((WearMapView) this.view).o.setText(label);
                        ((WearMapView) this.view).s = zoomLevel;
                    }
                    ((WearMapView) this.view).requestLayout();
                    return;
                }
                return;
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
