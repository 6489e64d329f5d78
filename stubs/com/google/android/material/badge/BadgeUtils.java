/*
 * Stand-in for Material's BadgeUtils (Material is not served by Maven Central): a() attaches a
 * badge to the top end of its anchor view, moved in by the state's offsets.
 */
package com.google.android.material.badge;

import android.view.View;

public class BadgeUtils {
    private static final int SIZE = 16;

    public static void a(BadgeDrawable badge, View anchor) {
        BadgeState.State state = badge.e.b;
        int right = anchor.getWidth() - state.m;
        int top = state.n;
        badge.setBounds(right - SIZE, top, right, top + SIZE);
        anchor.getOverlay().add(badge);
    }
}
