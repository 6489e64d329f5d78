/*
 * When the animation it listens to ends, starts a second animation that shrinks the view e of
 * scaleBar from its current height down to 1. The duration comes from scaleBar.d.
 */
package app.map;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.baidu.mapapi.map.a_2;
import com.baidu.mapapi.map.c_2;

public final class ScaleAnimatorListener extends AnimatorListenerAdapter {
    public final a_2 scaleBar;

    public ScaleAnimatorListener(a_2 scaleBar) {
        this.scaleBar = scaleBar;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        a_2 scaleBar2 = this.scaleBar;
        ViewGroup.LayoutParams layoutParams = scaleBar2.e.getLayoutParams();
        int height = scaleBar2.e.getHeight();
        // Collapse the view from its current height
        ValueAnimator duration = ValueAnimator.ofInt(height, 1).setDuration(scaleBar2.d);
        // c_2 receives the original height together with the layout params. ScaleHeightListener
        // gets the same params object, so both work on one LayoutParams instance.
        duration.addListener(new c_2(scaleBar2, layoutParams, height));
        duration.addUpdateListener(new ScaleHeightListener(scaleBar2, layoutParams));
        duration.start();
    }
}
