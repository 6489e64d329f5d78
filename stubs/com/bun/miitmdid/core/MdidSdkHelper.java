/*
 * Stand-in for the OAID service's SDK (a device service that can't be had here). The device's OAID
 * is an anonymous id kept for the device: made once, then the same on every call. The answer comes
 * back on the calling thread before InitSdk returns.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class MdidSdkHelper {
    public static final int INIT_OK = 0;

    public interface IIdentifierListener {
        void onSupport(String oaid);
    }

    public static int InitSdk(Context context, boolean isGetOAID, IIdentifierListener listener) {
        SharedPreferences device = context.getSharedPreferences("msa_oaid_service", Context.MODE_PRIVATE);
        String oaid = device.getString("oaid", null);
        if (oaid == null) {
            oaid = UUID.randomUUID().toString();
            device.edit().putString("oaid", oaid).apply();
        }
        listener.onSupport(isGetOAID ? oaid : "");
        return INIT_OK;
    }
}
