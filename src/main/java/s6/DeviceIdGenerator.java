package s6;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The id the app sends as device_id: an MD5 hex digest of the OAID, or, without one, of the
 * device's Android id.
 */
public final class DeviceIdGenerator {

    public static String generateFromOaid(String oaid) {
        return md5("oaid:" + oaid);
    }

    public static String generate(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(androidId)) {
            // no Android id: an id made once for this install stands in for it
            androidId = PrefsUtils.getString("install_id", "");
            if (androidId.isEmpty()) {
                androidId = UUID.randomUUID().toString();
                PrefsUtils.putString("install_id", androidId);
            }
        }
        return md5("device:" + androidId);
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
