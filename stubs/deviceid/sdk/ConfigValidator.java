package deviceid.sdk;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for part of the Tencent TGPA device-id SDK (not served; the tree holds only some of its
 * files): accepts a cloud config that is a JSON object, and keeps the last one accepted.
 */
public final class ConfigValidator {
    private static final ConfigValidator INSTANCE = new ConfigValidator();

    public JSONObject config;

    public static ConfigValidator getInstance() {
        return INSTANCE;
    }

    public boolean parseConfig(String data) {
        try {
            config = new JSONObject(data);
            return true;
        } catch (JSONException | NullPointerException e) {
            return false;
        }
    }
}
