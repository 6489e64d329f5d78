/*
 * A Runnable that, when run, removes the child view from the parent MapView. Both are stored
 * untyped and cast at run time.
 */
package app.map;

import android.view.View;

import com.baidu.mapapi.map.MapView;

public final class ViewRemover implements Runnable {
    public final Object parent;
    public final Object child;

    public ViewRemover(Object parent, Object child) {
        this.parent = parent;
        this.child = child;
    }

    @Override
    public final void run() {
        ((MapView) this.parent).removeView((View) this.child);
    }
}
