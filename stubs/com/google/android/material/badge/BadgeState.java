/*
 * Stand-in for Material's BadgeState (Material is not served by Maven Central), under the short
 * names the app calls: a the overriding state, b the current one, a() the current gravity.
 */
package com.google.android.material.badge;

import android.graphics.Color;
import android.view.Gravity;

public class BadgeState {

    /** b background colour, c text colour, f most characters, k gravity, m-p offsets. */
    public static class State {
        public int b = Color.RED;
        public int c = Color.WHITE;
        public int f = 4;
        public int k = Gravity.TOP | Gravity.END;
        public int m;
        public int n;
        public int o;
        public int p;
    }

    public final State a;
    public final State b = new State();

    public BadgeState(State overriding) {
        a = overriding == null ? new State() : overriding;
    }

    public int a() {
        return b.k;
    }
}
