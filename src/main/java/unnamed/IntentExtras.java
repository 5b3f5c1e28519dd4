package unnamed;

/**
 * <b>인텐트 포함 데이터 모음</b>
 *
 */
public class IntentExtras {
	/**
	 * 로그인 오류 데이터
	 */
	public static final String ERROR_LOGIN = "EXTRA_ERROR_LGN_000001";
	/**
	 * 웹뷰 URL 데이터
	 */
	public static final String WEB_VIEW_URL = "EXTRA_WEB_VIEW_URL";
	/**
	 * 웹뷰 데이터
	 */
	public static final String WEB_VIEW_DATA = "EXTRA_WEB_VIEW_DATA";
	/**
	 * 콘텐츠 타이틀 데이터
	 */
	public static final String CONTENT_TITLE = "EXTRA_CONTENT_TITLE";
	/**
	 * 콘텐츠 타이틀 타입 데이터
	 */
	public static final String CONTENT_TITLE_TYPE = "EXTRA_CONTENT_TITLE_TYPE";
	
	/**
	 * 웹 콜백 키
	 */
	public static final String WEB_CALLBACK = "EXTRA_WEB_CALLBACK";
	/**
	 * 웹 콜백 데이터 키
	 */
	public static final String WEB_CALLBACK_DATA = "EXTRA_WEB_CALLBACK_DATA";
	/**
	 * 스캔 유형 코드 데이터
	 */
	public static final String SCAN_TYPE_CODE = "EXTRA_SCAN_TYPE_CODE";
	/**
	 * 스캔 코드 데이터
	 */
	public static final String SCAN_CODE_DATA = "EXTRA_SCAN_CODE_DATA";
	
	/**
	 * 결제 데이터
	 */
	public static final String PAY_DATA = "EXTRA_PAY_DATA";
	/**
	 * 결제수단 데이터
	 */
	public static final String PAY_METHOD_DATA = "EXTRA_PAY_METHOD_DATA";
	/**
	 * 결제 거래 순번 데이터
	 */
	public static final String PAY_TRAN_SEQ = "EXTRA_PAY_TRAN_SEQ";
	/**
	 * 결제 거래 일자 데이터
	 */
	public static final String PAY_TRAN_DT = "EXTRA_PAY_TRAN_DT";
	
	/**
	 * 웹뷰 post 파라미터 데이터
	 */
	public static final String WEB_POST_PARAM = "EXTRA_WEB_POST_PARAM";
	
	/**
	 * 푸시 정보
	 */
	public static final String PUSH_INFO = "EXTRA_PUSH_INFO";
	
	/**
     * 보안 키패드 입력 횟수 데이터
     */
    public static final String SEC_KEYPAD_INPUT_CNT = "EXTRA_SEC_KEYPAD_INPUT_CNT";

   /**
    * 보안 키패드 암호화 데이터
    */
    public static final String SEC_KEYPAD_CIPHER_DATA = "EXTRA_SEC_KEYPAD_CIPHER_DATA";

    /**
     * 보안 키패드 최대 길이 데이터
     */
    public static final String SEC_KEYPAD_MAX_LENGTH = "EXTRA_SEC_KEYPAD_MAX_LENGTH";

    /**
     * 보안 키패드 안내 메시지 데이터
     */
    public static final String SEC_KEYPAD_GUIDE_MSG_DATA = "EXTRA_SEC_KEYPAD_GUIDE_MSG_DATA";
    
    /**
     * 바이오 인증 여부
     */
    public static final String CHECK_BIO = "EXTRA_CHECK_BIO";
}
