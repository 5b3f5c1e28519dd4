/*
 * Holds development server address constants and builds a server URL once, at class load, from
 * decoded parts around DeviceInfo.getDeviceKey(); getServerUrl returns it.
 */
package unnamed;

public class DevServerUrls {

	private static final String DEV_BASE_URL = "http://dev.server.example";
	private static final String AUTH_CHECK_URL = "http://app.coocon.co.kr/authCheck.call";

	private static final String DEV_MM_URL = "http://dev.server.example/MM";

	private static final String SERVER_URL = DialogHelper.decodeText("") + DeviceInfo.getDeviceKey() + PermissionUtil.decodeText("") + DialogHelper.decodeText("").replace(
			PermissionUtil.decodeText(""), DialogHelper.decodeText(""));

	/**
	 * The private constructor leaves only the static members for use.
	 */
	private DevServerUrls() {

	}

	public static String getServerUrl() {
		return SERVER_URL;
	}

}
