/*
 * Shared string constants: five JEXM error codes, and Korean user messages for undefined action
 * codes and methods, a failed action setup with an already defined code, a malformed action method
 * and a temporary service failure.
 */
package unnamed;

public class ErrorMessages {

    public static String errCodeServer = "JEXM1000001";
    public static String errCodeAuth = "JEXM2000001";
    public static String errCodeUnknown = "JEXM0000001";
    public static String errCodeRetry = "JEXM1000002";
    public static String errCodeSession = "JEXM1000003";

    public static String msgInvalidActionCode = "정의되지 않은 Action Code 입니다.";
    public static String msgInvalidActionMethod = "정의되지 않은 Action Method 입니다.";
    public static String msgActionInitFailed = "Action 초기화 중 오류가 발생하였습니다. 이미 정의되어 있는 Action Code 입니다.";

    public static String msgServiceUnavailable = "일시적인 오류로 서비스 연결이 되지 않습니다.";
    public static String msgInvalidActionFormat = "Action Method 형식이 잘못되었습니다.";
}
