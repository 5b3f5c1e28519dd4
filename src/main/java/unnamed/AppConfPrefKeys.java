package unnamed;

public class AppConfPrefKeys {

  /**
   * PIN 락 여부 설정
   */
  public static final String PIN_LOCK_KEY = "KEY_PREF_APP_CONF_PIN_LOCK_YN";

  /**
   * 생체인증 설정 여부
   */
  public static final String BIO_AUTH_KEY = "KEY_PREF_APP_CONF_BIO_AUTH_YN";

}
