/*
 * Callback interface for request outcomes: a parsed ActionRequest, an error with a code, message
 * and detail, or a status code with an enabled flag.
 */
package unnamed;

import org.json.JSONException;

/**
 * 응답 처리 리스너
 */
public interface ResponseListener {
    void onResponse(ActionRequest result) throws JSONException;

    void onError(String code, String message, String detail);

    void onStatusChanged(String code, boolean enabled);
}
