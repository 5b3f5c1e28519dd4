package com.brilalin.sws.network.tx;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * 전문 객체를 JSON 으로 변환한다.
 */
public class JSONHelper {
    /**
     * JSON 문자열은 파싱하고, Map/Collection/배열은 JSONObject/JSONArray 로 감싼다.
     */
    public static Object toJSON(Object obj) throws JSONException {
        if (obj instanceof String) {
            return new JSONTokener((String) obj).nextValue();
        }
        return JSONObject.wrap(obj);
    }
}
