package unnamed;

import android.os.Build;

import org.json.JSONArray;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.util.Collections;

/**
 * 기기/빌드 설정 값<br>
 * 서버 주소는 설정(시스템 속성)에서 읽는다.
 * <ul>
 * <li>bizzero.server.url : 전문 서버 주소 (없으면 이 기기의 loopback 주소 + bizzero.server.port)</li>
 * <li>bizzero.server.port : 전문 서버 포트 (기본 18480)</li>
 * <li>bizzero.test.mode : 테스트 모드 여부</li>
 * <li>bizzero.release : 릴리즈 빌드 여부</li>
 * </ul>
 */
public class DeviceInfo {
    private static final String PROP_SERVER_URL = "bizzero.server.url";
    public static final String PROP_SERVER_PORT = "bizzero.server.port";
    public static final String DEFAULT_SERVER_PORT = "18480";

    /** 전문 서버 주소 ('/' 로 끝남) */
    public static final String BASE_URL = System.getProperty(PROP_SERVER_URL,
            "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":"
                    + System.getProperty(PROP_SERVER_PORT, DEFAULT_SERVER_PORT) + "/");

    /** 앱 식별자 (User-Agent 뒤에 붙이고, 앱 위변조 검증에 쓴다) */
    public static final String USER_AGENT_SUFFIX = "com.selrora.bizzeropay.kangwon";
    public static final String AUTH_APP_NAME = "com.selrora.bizzeropay.kangwon";

    /** 서버 설정 전문에서 받은 값 */
    public static boolean updateRequired;
    public static String siteUrl;

    /** 루프백이 아닌 네트워크 인터페이스가 하나라도 켜져 있는지 */
    public static boolean isConnected() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && !ni.isLoopback()) {
                    return true;
                }
            }
        } catch (SocketException e) {
            return false;
        }
        return false;
    }

    public static boolean isTestMode() {
        return Boolean.getBoolean("bizzero.test.mode");
    }

    public static boolean isReleaseBuild() {
        return Boolean.getBoolean("bizzero.release");
    }

    /** 보안 키패드에 넘기는 기기 정보 */
    public static String getDeviceInfo() {
        return Build.MANUFACTURER + " " + Build.MODEL + " " + Build.VERSION.RELEASE;
    }

    /** 서버에서 받은 설정 목록 (받은 것이 없으면 빈 목록) */
    public static JSONArray getConfig() {
        return new JSONArray();
    }

    /** 서버 주소의 host[:port] */
    public static String getHost() {
        return URI.create(BASE_URL).getRawAuthority();
    }

    /** 서버 주소 구성에 쓰는 키 (서버의 host[:port]) */
    public static String getDeviceKey() {
        return getHost();
    }
}
