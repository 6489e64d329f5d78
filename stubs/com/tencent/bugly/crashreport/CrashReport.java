/*
 * Stand-in for Tencent Bugly's crash reporting (a service that can't be had here): nothing is
 * reported.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
    }
}
