/*
 * Runs one deferred job chosen by kind, and each job reads its inputs from the two untyped slots
 * first and second. Kind 0 detaches a view from a TextureMapView. Kind 2 clears a MapSurfaceView
 * background. Kind 4 pushes a Bundle into a native overlay item under a read lock. Any other kind,
 * including 5 from the preferences constructor, passes a stored preference string to
 * ReportStore.load. Kind 1 is the long path: it initializes NetworkUtils once, finds or requests
 * an API key pair, and once it has keys registers a receiver and starts the session, sync and
 * extra-parameter upload.
 */
package app.map;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mshield.rp.Receiver;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comjni.map.basemap.NABaseMap;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.security.Key;
import java.security.cert.CertificateFactory;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;

import org.json.JSONObject;

import account.AccountConfig;
import account.AccountInitializer;
import account.AccountManager;
import account.HttpClient;
import auth.AuthClient;
import device.DeviceIdProvider;
import extra.ExtraParams;
import log.LogConfig;
import prefs.PreferenceStore;
import receiver.ReceiverHolder;
import report.ReportScheduler;
import report.ReportStore;
import sdk.NetworkUtils;
import session.SessionManager;
import sync.SyncManager;

/**
 * Instances never change after construction. The types of first and second depend only on kind,
 * and each case casts them, so a mismatched pairing fails with ClassCastException when run is
 * called.
 */
public final class BackgroundTask implements Runnable {
    public final int kind;
    /**
     * Child-side argument: the view, surface view, Bundle, Context or SharedPreferences that a
     * case acts on.
     */
    public final Object first;
    /**
     * Parent-side argument: the containing map view or NABaseMap, the extra-parameter map for kind
     * 1, or the preference key for kind 5.
     */
    public final Object second;

    /**
     * Parent is stored in second and child in first; cases 0, 2 and 4 rely on this order when they
     * cast.
     */
    public BackgroundTask(Object parent, Object child, int kind) {
        this.kind = kind;
        this.second = parent;
        this.first = child;
    }

    /**
     * Sets kind 5, which run handles in the default branch by reading key from preferences and
     * passing the value to ReportStore.load.
     */
    public BackgroundTask(SharedPreferences preferences, String key) {
        this.kind = 5;
        this.first = preferences;
        this.second = key;
    }

    /**
     * Sets kind 1. param may be null, and then nothing is merged into ExtraParams.values at the
     * end.
     */
    public BackgroundTask(Context context, HashMap param) {
        this.kind = 1;
        this.first = context;
        this.second = param;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((TextureMapView) this.second).removeView((View) this.first);
                return;
            case 1: {
                int level = LogConfig.level;
                TextUtils.isEmpty(DeviceIdProvider.get((Context) this.first).getId());
                Context context = (Context) this.first;
                // A fresh AuthClient is installed on every kind-1 run, even when the one-time
                // setup below is skipped.
                NetworkUtils.authClient = new AuthClient(this);
                boolean initialized = NetworkUtils.initialized;
                // The initialized flag limits the following setup to once per process. Only the
                // application context is kept, not the Context that was passed in. Errors from
                // ReportScheduler.start or ReportStore.init are swallowed, and initialized is
                // already true by then, so a failed setup does not run again.
                if (!initialized) {
                    try {
                        NetworkUtils.busy = false;
                        if (!initialized) {
                            NetworkUtils.initialized = true;
                            NetworkUtils.context = context.getApplicationContext();
                            NetworkUtils.callback = null;
                            NetworkUtils.busy = false;
                            ReportScheduler.start();
                            ReportStore.init();
                        }
                    } catch (Throwable e) {
                    }
                }
                // This preset appKey is replaced with the registered API key once a key pair is
                // confirmed below.
                AuthClient.appKey = "YOUR_APP_ID";
                Context keyContext = (Context) this.first;
                String[] keys;
                // Key pairs are looked up in this order: the in-memory AccountConfig values, then
                // the copy in preferences, then the server request further down.
                if (!TextUtils.isEmpty(AccountConfig.apiKey) && !TextUtils.isEmpty(AccountConfig.secretKey)) {
                    keys = new String[]{AccountConfig.apiKey, AccountConfig.secretKey};
                } else {
                    // Stored as "apiKey-secretKey"
                    String stored = PreferenceStore.get(keyContext).preferences.getString("svi_n_wm", "");
                    if (!TextUtils.isEmpty(stored)) {
                        // For example "abc-def" gives {"abc","def"} and is adopted. A value with
                        // any other number of dash-separated parts, such as "a-b-c", becomes two
                        // nulls, so the server request runs.
                        keys = stored.split("-");
                        if (keys != null && keys.length == 2) {
                            AccountConfig.apiKey = keys[0];
                            AccountConfig.secretKey = keys[1];
                        } else {
                            keys = new String[2];
                        }
                    } else {
                        // An empty array also fails the length check below and leads to the server
                        // request.
                        keys = new String[0];
                    }
                }
                boolean hasKeys = false;
                // Both parts must be non-empty; otherwise a new pair is requested from the server.
                if (keys.length == 2 && !TextUtils.isEmpty(keys[0]) && !TextUtils.isEmpty(keys[1])) {
                    hasKeys = true;
                } else {
                    // Request a key pair from the server, identifying the app by package name and signing key
                    try {
                        JSONObject request = new JSONObject();
                        String packageName = keyContext.getPackageName();
                        request.put("pkg", packageName);
                        PackageInfo packageInfo;
                        try {
                            // Flag 64 is PackageManager.GET_SIGNATURES, which fills
                            // packageInfo.signatures for the fallback below. If the lookup fails,
                            // packageInfo stays null and the request goes out with empty sign and
                            // app.
                            packageInfo = keyContext.getPackageManager().getPackageInfo(packageName, 64);
                        } catch (Throwable e) {
                            int logLevel = LogConfig.level;
                            packageInfo = null;
                        }
                        if (packageInfo != null) {
                            // The key read from the installed APK file comes first. The public key
                            // of the first signing certificate is used only when that read returns
                            // null.
                            Key key = NetworkUtils.readApkKey(packageInfo.applicationInfo.sourceDir);
                            if (key == null) {
                                Signature[] signatures = packageInfo.signatures;
                                if (signatures != null && signatures.length > 0 && signatures[0] != null) {
                                    try {
                                        Key publicKey;
                                        ByteArrayInputStream stream = null;
                                        try {
                                            // The signature bytes are parsed as an X.509
                                            // certificate to get its public key; any parse error
                                            // leaves the key null.
                                            CertificateFactory factory = CertificateFactory.getInstance("X.509");
                                            stream = new ByteArrayInputStream(signatures[0].toByteArray());
                                            publicKey = factory.generateCertificate(stream).getPublicKey();
                                        } catch (Throwable e) {
                                            int logLevel = LogConfig.level;
                                            publicKey = null;
                                        }
                                        // The stream is closed outside the inner try, so it is
                                        // released whether or not certificate parsing succeeded.
                                        if (stream != null) {
                                            try {
                                                stream.close();
                                            } catch (IOException e) {
                                            }
                                        }
                                        key = publicKey;
                                    } catch (Throwable e) {
                                        int logLevel = LogConfig.level;
                                    }
                                }
                            }
                            if (key != null) {
                                byte[] encoded = key.getEncoded();
                                if (encoded != null) {
                                    // The raw key bytes are saved through AccountConfig before
                                    // they are encoded for the request.
                                    AccountConfig.saveSignature(keyContext, encoded);
                                    // Base64 flag 0 is DEFAULT, which inserts line breaks, so
                                    // newlines and carriage returns are stripped before
                                    // AuthClient.encode processes the value.
                                    request.put("sign", AuthClient.encode(Base64.encodeToString(encoded, 0).replace("\n", "").replace("\r", "")));
                                }
                            } else {
                                request.put("sign", "");
                            }
                            request.put("app", packageName);
                        } else {
                            request.put("sign", "");
                            request.put("app", "");
                        }
                        // Posts pkg, sign and app as a JSON body to the base URL plus p/1/auh. Any
                        // network or JSON failure goes to the outer catch and leaves hasKeys
                        // false.
                        String response = HttpClient.post(keyContext, AccountConfig.baseUrl() + "p/1/auh", request.toString(), true, false);
                        int logLevel = LogConfig.level;
                        JSONObject result = new JSONObject(response);
                        // A response is accepted only if it is non-empty, has code 200 and has
                        // non-empty ak and sk. The pair is then cached in memory and saved in the
                        // same dash-joined form that is read above.
                        if (result.length() > 0 && result.optInt("code") == 200) {
                            String apiKey = result.optString("ak");
                            String secretKey = result.optString("sk");
                            if (!TextUtils.isEmpty(apiKey) && !TextUtils.isEmpty(secretKey)) {
                                AccountConfig.apiKey = apiKey;
                                AccountConfig.secretKey = secretKey;
                                PreferenceStore store = PreferenceStore.get(keyContext);
                                store.editor.putString("svi_n_wm", apiKey + "-" + secretKey);
                                // commit writes synchronously, so the stored pair is on disk
                                // before session setup continues.
                                store.editor.commit();
                                hasKeys = true;
                            }
                        }
                    } catch (Throwable e) {
                        int logLevel = LogConfig.level;
                    }
                }
                // Without a key pair the task ends here, and no receiver, session or sync is
                // started.
                if (hasKeys) {
                    AccountManager.get((Context) this.first).refresh();
                    // The session uses the keys that AccountConfig.loadKeys returns after the
                    // refresh, not the local keys array. Any result other than two entries stops
                    // here.
                    String[] registeredKeys = AccountConfig.loadKeys((Context) this.first);
                    if (registeredKeys.length == 2) {
                        Context receiverContext = (Context) this.first;
                        try {
                            // A new Receiver is stored in ReceiverHolder and registered for the
                            // single action string. If registration fails, the error is swallowed
                            // and session startup still goes ahead.
                            ReceiverHolder.receiver = new Receiver();
                            IntentFilter filter = new IntentFilter();
                            filter.addAction("com.b.r.p");
                            receiverContext.registerReceiver(ReceiverHolder.receiver, filter);
                        } catch (Throwable e) {
                            int logLevel = LogConfig.level;
                        }
                        AuthClient.appKey = registeredKeys[0];
                        Context sessionContext = (Context) this.first;
                        String apiKey = registeredKeys[0];
                        String secretKey = registeredKeys[1];
                        HashMap hashMap = (HashMap) this.second;
                        try {
                            // Extra parameters and account state are initialized before the
                            // session starts with the key pair and the caller's map. Sync is built
                            // from SessionManager.config only after start returns.
                            ExtraParams.init(sessionContext);
                            AccountInitializer.init(sessionContext);
                            SessionManager.get(sessionContext).start(apiKey, secretKey, hashMap);
                            Objects.requireNonNull(SessionManager.get(sessionContext));
                            SyncManager.get(SessionManager.config).sync(null, false);
                            try {
                                // Extra parameters are uploaded only when ExtraParams.isEnabled
                                // returns true. A failure here is caught separately, so the map
                                // merge below still runs.
                                ExtraParams.isEnabled(sessionContext);
                                int logLevel = LogConfig.level;
                                if (ExtraParams.isEnabled(sessionContext)) {
                                    ExtraParams.upload(sessionContext);
                                }
                            } catch (Throwable e) {
                                int logLevel = LogConfig.level;
                            }
                            if (hashMap != null) {
                                // Locking ExtraParams.values orders this merge with other code
                                // that synchronizes on the same map. For duplicate keys, the
                                // caller's values win.
                                synchronized (ExtraParams.values) {
                                    ExtraParams.values.putAll(hashMap);
                                }
                            }
                        } catch (Throwable e) {
                            int logLevel = LogConfig.level;
                        }
                    }
                }
                return;
            }
            case 2:
                // Kind 2: first holds the surface view. A null is allowed and the case simply does
                // nothing.
                MapSurfaceView mapSurfaceView = (MapSurfaceView) this.first;
                if (mapSurfaceView != null) {
                    mapSurfaceView.setBackgroundResource(0);
                    return;
                }
                return;
            case 4:
                NABaseMap baseMap = (NABaseMap) this.second;
                // The overlay update runs only when baseMap.j() returns true.
                if (baseMap.j()) {
                    boolean locked = false;
                    try {
                        // Waits up to 2000 ms for the read lock held in field d. If the lock is
                        // not obtained in time, the update is skipped instead of blocking.
                        locked = ((ReadWriteLock) ((NABaseMap) this.second).d).readLock().tryLock(2000, TimeUnit.MILLISECONDS);
                        if (locked) {
                            NABaseMap target = (NABaseMap) this.second;
                            target.nativeUpdateOneOverlayItem(target.c, (Bundle) this.first);
                        }
                    } catch (Exception e) {
                        // The read lock is released only if it was acquired. An Exception is
                        // swallowed after unlocking, while any other Throwable is rethrown after
                        // unlocking.
                        if (locked) {
                            ((ReadWriteLock) ((NABaseMap) this.second).d).readLock().unlock();
                            return;
                        }
                        return;
                    } catch (Throwable e) {
                        if (locked) {
                            ((ReadWriteLock) ((NABaseMap) this.second).d).readLock().unlock();
                        }
                        throw e;
                    }
                    if (locked) {
                        ((ReadWriteLock) ((NABaseMap) this.second).d).readLock().unlock();
                        return;
                    }
                    return;
                }
                return;
            default:
                // The default branch also covers kind 3 as well as kind 5. first must be a
                // SharedPreferences and second a String key; a missing key yields the empty
                // string.
                ReportStore.load(((SharedPreferences) this.first).getString((String) this.second, ""));
                return;
        }
    }
}
