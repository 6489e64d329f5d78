/*
 * Stand-in for the Toaster library (not served by Maven Central): a short framework toast in the
 * running application.
 */
package com.hjq.toast;

import android.content.Context;
import android.widget.Toast;

public class Toaster {

    public static void show(CharSequence text) {
        try {
            Context app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            Toast.makeText(app, text, Toast.LENGTH_SHORT).show();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
