package unnamed;

/**
 * 웹 프레임워크 기본 이름
 */
public class DefaultNames {
    // javascript interface 기본 바인딩 이름.
    public static final String BRIDGE_NAME = "";
}
