/*
 * Stand-in for Material's BadgeDrawable (Material is not served by Maven Central): a filled circle
 * in the state's background colour at the anchor's top end, under the short names the app calls:
 * b clear the number, h/j/k/i colour, text colour, length and gravity changed, n offsets changed,
 * l set visible, e the state, c the text helper.
 */
package com.google.android.material.badge;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

public class BadgeDrawable extends Drawable {
    public static class TextHelper {
        public final TextPaint a = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    }

    public final BadgeState e;
    public final TextHelper c = new TextHelper();
    private final Paint background = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number = -1;

    public BadgeDrawable(Context context, BadgeState.State savedState) {
        e = new BadgeState(savedState);
        h();
        j();
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
        invalidateSelf();
    }

    public void b() {
        setNumber(-1);
    }

    public void h() {
        background.setColor(e.b.b);
        invalidateSelf();
    }

    public void i() {
        invalidateSelf();
    }

    public void j() {
        c.a.setColor(e.b.c);
        invalidateSelf();
    }

    public void k() {
        invalidateSelf();
    }

    public void n() {
        invalidateSelf();
    }

    public void l(boolean visible) {
        setVisible(visible, false);
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (isVisible()) {
            canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), getBounds().width() / 2f, background);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        background.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
