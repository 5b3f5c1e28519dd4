/*
 * Integer constants used as request codes and intent actions: MainActivity compares the text of
 * PIN_REGISTER with the intent action, and PinPwdActivity uses SEC_KEYPAD and PHONE_CERT as
 * request codes.
 */
package unnamed;

public class ActionCodes {

	public static final int TRAN_PIN_AUTH = 0x2100;
	public static final int PAY_CONFIRM = 0x2200;
	public static final int PHONE_CERT = 0x2400;
	public static final int TRAN_PIN_VERIFY = 0x2101;
	public static final int PIN_UPDATE = 0x2111;
	public static final int PUSH_LIMIT_TIME = 0x2300;
	public static final int PIN_RESET = 0x2113;
	public static final int PIN_RELEASE = 0x2112;
	public static final int SEC_KEYPAD = 0x2000;
	public static final int CODE_2501 = 0x2501;
	public static final int PIN_REGISTER = 0x2110;
	public static final int CODE_2500 = 0x2500;
	public static final int CODE_2502 = 0x2502;

}
