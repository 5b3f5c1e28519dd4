package unnamed;

/**
 * 앱 빌드 설정
 */
public class AppConfig {
	// 디버그 빌드 여부 (릴리즈 빌드가 아니면 디버그)
	public static final boolean DEBUG = !DeviceInfo.isReleaseBuild();
}
