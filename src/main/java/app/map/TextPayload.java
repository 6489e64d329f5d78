package app.map;

import org.json.JSONObject;

import auth.AuthClient;
import geo.GeoDecoder;
import sdk.NetworkUtils;

/**
 * Holds text read from the "tx" field. A null object leaves the field unchanged.
 */
public final class TextPayload {
    public String text;

    public final void parse(JSONObject json) {
        if (json != null) {
            String text = json.optString("tx");
            this.text = text;
            // For example, "a&amp;b<br/>" becomes "a&b". Empty text skips the cleanup.
            if (!(text == null || text.equals(""))) {
                // Strip backslashes, entities, tags and leftover markup characters
                this.text = this.text.replaceAll("\\\\", "").replaceAll("/?[a-zA-Z]{1,10};", "").replaceAll("<[^>]*>", "").replaceAll("[(/>)<]", "");
            }
            String geo = json.optString("geo");
            // In mode 1 the decoded geo value is reported. Otherwise it is decoded and dropped.
            if (NetworkUtils.mode == 1) {
                AuthClient.report(GeoDecoder.decode(geo));
            } else {
                GeoDecoder.decode(geo);
            }
            json.optString("ud");
        }
    }
}
