/*
 * Holds the key names that a ConfigRecvMessage uses for configuration entries such as session
 * time, network timeout, web URL, action list, crypto keys and locale. Each name is fixed in the
 * private constructor. Every key is read through a static accessor that takes the instance, and
 * instances come from the public two-argument constructor.
 */
package unnamed;

public class SettingKeys {

    private String sessionTimeKey;

    private String networkTimeoutKey;

    private String webUrlKey;

    /**
     * Unlike the other fields, this one holds no key name and starts empty.
     */
    private String defaultValue;

    private String actListKey;

    private String cryptoKeyKey;

    private String localeKey;

    private String vaccineSiteIdKey;

    private String vaccineLicenseKey;

    private String checkAppironKey;

    /**
     * Kept apart from cryptoKeyKey; the two names differ only by the pref prefix.
     */
    private String prefCryptoKeyKey;
    public final ConfigRecvMessage owner;

    private SettingKeys(ConfigRecvMessage configRecvMessage) {
        this.sessionTimeKey = "c_session_time";
        this.networkTimeoutKey = "c_network_timeout";
        this.webUrlKey = "c_web_url";
        this.defaultValue = "";
        this.actListKey = "c_act_list";
        this.cryptoKeyKey = "c_crypto_key";
        this.localeKey = "c_locale";
        this.vaccineSiteIdKey = "vaccine_site_id";
        this.vaccineLicenseKey = "vaccine_license";
        this.checkAppironKey = "is_check_appiron";
        this.prefCryptoKeyKey = "c_pref_crypto_key";
        this.owner = configRecvMessage;
    }

    public static String getDefaultValue(SettingKeys settingKeys) {
        return settingKeys.defaultValue;
    }

    public static String getVaccineLicenseKey(SettingKeys settingKeys) {
        return settingKeys.vaccineLicenseKey;
    }

    public static String getSessionTimeKey(SettingKeys settingKeys) {
        return settingKeys.sessionTimeKey;
    }

    /**
     * The accessor name drops the trailing Key, but it returns the key name c_pref_crypto_key, not
     * a key value.
     */
    public static String getPrefCryptoKey(SettingKeys settingKeys) {
        return settingKeys.prefCryptoKeyKey;
    }

    /**
     * Likewise returns the name c_crypto_key rather than any key material.
     */
    public static String getCryptoKey(SettingKeys settingKeys) {
        return settingKeys.cryptoKeyKey;
    }

    public static String getActListKey(SettingKeys settingKeys) {
        return settingKeys.actListKey;
    }

    public static String getCheckAppironKey(SettingKeys settingKeys) {
        return settingKeys.checkAppironKey;
    }

    public static String getVaccineSiteIdKey(SettingKeys settingKeys) {
        return settingKeys.vaccineSiteIdKey;
    }

    public static String getLocaleKey(SettingKeys settingKeys) {
        return settingKeys.localeKey;
    }

    public static String getWebUrlKey(SettingKeys settingKeys) {
        return settingKeys.webUrlKey;
    }
    public static String getNetworkTimeoutKey(SettingKeys settingKeys) {
        return settingKeys.networkTimeoutKey;
    }

    public SettingKeys(ConfigRecvMessage configRecvMessage, SettingKeysAccess access) {
        this(configRecvMessage);
    }
}
