/*
 * Stand-in for Tencent's X5 web engine SDK (an engine that can't be had here): no X5 core is ever
 * present, so initialisation ends at once with the system WebView in use.
 */
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public enum WebviewInitType {
        FIRSTUSE_AND_PRELOAD
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5 is false when the system WebView is used. */
        void onViewInitFinished(boolean isX5);
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
        initX5Environment(context, WebviewInitType.FIRSTUSE_AND_PRELOAD, callback);
    }

    public static void initX5Environment(Context context, WebviewInitType type, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }
}
