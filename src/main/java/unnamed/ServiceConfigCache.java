/*
 * Static cache of AccountInfo entries keyed by account id. loadConfig reads a JSON array from an
 * asset, parseConfig turns it into an insertion-ordered map that replaces the cached one, and
 * logging is then switched off. getConfig looks entries up.
 */
package unnamed;

import android.content.Context;

import com.raonsecure.license.RSLLog;

import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class ServiceConfigCache {
    private static LinkedHashMap<String, AccountInfo> configMap;
    private static boolean loggingEnabled;

    public static void loadConfig(Context context) throws JSONException {
        String json = FileUtil.readAsset(context, CameraSettings.decodeText(""));
        parseConfig(new JSONArray(json));
        // Runs only after parsing succeeds; a JSONException skips it.
        setLoggingEnabled(false);
    }

    public static LinkedHashMap<String, AccountInfo> getConfigMap() {
        return configMap;
    }

    public static void parseConfig(JSONArray json) throws JSONException {
        LinkedHashMap<String, AccountInfo> map = new LinkedHashMap<>();

        for (int i = 0; i < json.length(); i++) {
            AccountInfo cfg = new AccountInfo(json.getJSONObject(i));
            // A repeated account id replaces the earlier value but keeps the earlier position in
            // the LinkedHashMap order.
            map.put(cfg.getAccountId(), cfg);
        }

        // The cache is swapped only after every element has parsed, so a failure partway leaves
        // the previous map in place.
        setConfigMap(map);
    }

    public static AccountInfo getConfig(String key) {
        // Returns null before any config is loaded and for unknown ids.
        if (configMap != null && configMap.containsKey(key)) {
            return configMap.get(key);
        }
        return null;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
        RSLLog.setFLAG(loggingEnabled);
    }

    public static void setConfigMap(LinkedHashMap<String, AccountInfo> map) {
        configMap = map;
    }
}
