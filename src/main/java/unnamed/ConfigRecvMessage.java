/*
 * Reads a configuration reply through RecordMessage's getters, using key names held by a
 * SettingKeys instance. Each accessor looks up its key at call time and may throw JSONException.
 * The two timeout getters fall back to defaults when the stored value is not positive. Two other
 * getters wrap nested data in a ZeroTxRecvDetail and a NoticeListMessage.
 */
package unnamed;

import org.json.JSONException;

public class ConfigRecvMessage extends RecordMessage {
    private SettingKeys keys = new SettingKeys(this, null);

    public int getLoginTimeout() throws JSONException {
        // Reads the network-timeout key twice. A stored value of 0 or less gives 3 × 60 × 1000 =
        // 180000 ms, which is three minutes.
        return getInt(SettingKeys.getNetworkTimeoutKey(keys)) > 0 ? getInt(SettingKeys.getNetworkTimeoutKey(keys)) : 3 * 60 * 1000;
    }

    public ConfigRecvMessage(Object recvObj) throws Exception {
        super(recvObj);
    }

    public int getSessionTimeout() throws JSONException {
        // Same pattern using the session-time key. The default is 10 × 60 × 1000 = 600000 ms,
        // which is ten minutes.
        return getInt(SettingKeys.getSessionTimeKey(keys)) > 0 ? getInt(SettingKeys.getSessionTimeKey(keys)) : 10 * 60 * 1000;
    }

    public String getResultMessage() throws JSONException {
        return getString(SettingKeys.getCryptoKey(keys));
    }

    public ZeroTxRecvDetail getWebUrlInfo() throws Exception {
        return new ZeroTxRecvDetail(getRecord(SettingKeys.getWebUrlKey(keys)));
    }

    public boolean isAvailable() throws JSONException {
        return getBoolean(SettingKeys.getDefaultValue(keys));
    }

    public String getName() throws JSONException {
        return getString(SettingKeys.getVaccineLicenseKey(keys));
    }

    public String getCode() throws JSONException {
        return getString(SettingKeys.getVaccineSiteIdKey(keys));
    }

    public String getUrl() throws JSONException {
        return  getString(SettingKeys.getPrefCryptoKey(keys));
    }

    public boolean isUpdateRequired() throws JSONException {
        return getBoolean(SettingKeys.getCheckAppironKey(keys));
    }

    public NoticeListMessage getListPayload() throws Exception {
        return new NoticeListMessage(getArray(SettingKeys.getActListKey(keys)));
    }

    public String getNotice() throws JSONException {
        return getString(SettingKeys.getLocaleKey(keys));
    }
}
