/*
 * Wraps a JSONObject and reads boolean and string fields from it with opt getters, using key names
 * produced by decode helpers. A missing key gives false (true for isVisible) or an empty string
 * instead of throwing. Header and body JSON are stored as XorCipher values built from their text,
 * and each read rebuilds a new JSONObject from that text.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultPayload {
    private boolean loaded = false;
    private JSONObject json = null;
    private XorCipher bodyData = null;
    private XorCipher headerData = null;

    public boolean isVerified() {
        return json.optBoolean(DeviceUtil.decodeString(""), false);
    }

    public void setHeaderData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // The object is converted to text here, so later changes to the passed JSONObject do
            // not affect what getHeaderData returns. Passing null clears the stored header.
            headerData = new XorCipher(jsonObject.toString());
        } else {
            headerData = null;
        }
    }

    public boolean isEnabled() {
        return json.optBoolean(XorCipher.unscrambleString(""), false);
    }

    /**
     * Every field getter dereferences json, so constructing with null makes those getters throw
     * NullPointerException.
     */
    public ResultPayload(JSONObject json) {
        this.json = json;
    }

    public boolean isActive() {
        return json.optBoolean(DeviceUtil.decodeString(""), false);
    }

    public String getMessage() {
        return json.optString(XorCipher.unscrambleString(""));
    }

    public JSONObject getBodyData() throws JSONException {
        if (bodyData != null) {
            // Each call parses a new JSONObject from the stored value's toString text and throws
            // JSONException if that text does not parse. It returns null when no body has been
            // set.
            return new JSONObject(bodyData.toString());
        } else {
            return null;
        }
    }

    public String getLabel() {
        return json.optString(XorCipher.unscrambleString(""));
    }

    public boolean isVisible() {
        // Unlike the other boolean getters, this one defaults to true when the key is absent.
        return json.optBoolean(DeviceUtil.decodeString(""), true);
    }

    public void setBodyData(JSONObject jsonObject) {
        if (jsonObject != null) {
            bodyData = new XorCipher(jsonObject.toString());
        } else {
            bodyData = null;
        }
    }

    public boolean isLocked() {
        return json.optBoolean(DeviceUtil.decodeString(""), false);
    }

    public String getDescription() {
        return json.optString(XorCipher.unscrambleString(""));
    }

    public String getDetail() {
        return json.optString(XorCipher.unscrambleString(""));
    }

    public JSONObject getHeaderData() throws JSONException {
        if (headerData != null) {
            return new JSONObject(headerData.toString());
        } else {
            return null;
        }
    }

    public boolean isChecked() {
        return json.optBoolean(DeviceUtil.decodeString(""), false);
    }

    // Decodes a string whose characters were XOR-masked with two alternating keys, starting from the end
    public static String decode(Object obj) {
        String text = (String) obj;
        int length = text.length();
        char[] chars = new char[length];
        int i = length - 1;
        while (i >= 0) {
            chars[i] = (char) (text.charAt(i) ^ 0x71);
            i--;
            if (i < 0) {
                break;
            }
            chars[i] = (char) (text.charAt(i) ^ 0x15);
            i--;
        }
        return new String(chars);
    }

    /**
     * Returns its argument cast to String, unchanged. A non-String argument throws
     * ClassCastException.
     */
    public static String xorString(Object s) {
        return (String) s;
    }

}
