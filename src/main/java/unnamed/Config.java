package unnamed;

/**
 * 웹 프레임워크 설정
 */
public class Config {
    // 웹 액션 오류 메시지에 요청 정보를 덧붙일지 여부.
    public static boolean DETAILED_ERRORS = false;
}
