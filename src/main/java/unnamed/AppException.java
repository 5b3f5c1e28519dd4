/*
 * Unchecked exception that carries a string code beside its message and optional cause, plus a
 * static character-level string decoding helper.
 */
package unnamed;

public class AppException extends RuntimeException {
	private String code = null;

	public AppException(String code, String msg) {
		this(null, code, msg);
	}

	public AppException(Throwable cause, String code, String msg) {
		super(msg, cause);
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	/**
	 * Walks from the last index backwards, XORing that char with 0x5 and the one before with 0x14,
	 * repeating in pairs; for length 3, index 2 gets 0x5, index 1 0x14, index 0 0x5. A non-String
	 * argument throws ClassCastException.
	 */
	public static String decodeString(Object o) {
		char[] arrayOfChar = new char[((String)o).length()];
		int k = ((String)o).length() - 1;
		int n;
		int m;
		while (k >= 0)
		{
			n = ((String)o).charAt(k);
			m = k - 1;
			arrayOfChar[k] = ((char)(n ^ 0x5));
			if (m < 0) {
				break;
			}
			k = m - 1;
			arrayOfChar[m] = ((char)(((String)o).charAt(m) ^ 0x14));
		}
		return new String(arrayOfChar);
	}
}
