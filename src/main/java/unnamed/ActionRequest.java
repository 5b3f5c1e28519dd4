/*
 * Wraps the JSON object a page sent over the bridge and reads its action, method, args and
 * response code from it; each getter throws JSONException when its key is missing. The static
 * helpers only cast their argument to String, so a non-null argument of another type fails with
 * ClassCastException.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 웹 페이지가 브릿지로 보낸 액션 요청
 */
public class ActionRequest {

    private final JSONObject mParams;

    public ActionRequest(String action, String method) throws JSONException {
        this.mParams = new JSONObject();
        this.mParams.put("", action);
        this.mParams.put("", method);
    }

    /**
     * Keeps the given object itself, so later changes to it show through the getters.
     */
    public ActionRequest(JSONObject params) throws JSONException {
        this.mParams = params;
    }

    public JSONObject getParams() throws JSONException {
        return mParams;
    }

    public String getAction() throws JSONException {
        return mParams.getString("");
    }

    public String getMethod() throws JSONException {
        return mParams.getString("");
    }

    public JSONObject getArgs() throws JSONException {
        return mParams.getJSONObject("");
    }

    public String getResponseCode() throws JSONException {
        return mParams.getString("");
    }

    public static String getRequestValue(Object s) {
        return (String) s;
    }

    public static String decode(Object s) {
        return (String) s;
    }

    public static String decodeString(Object s) {
        return (String) s;
    }

    public static String getActionPrefix(Object s) {
        return (String) s;
    }
}
