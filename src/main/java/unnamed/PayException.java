/*
 * Checked exception that carries an error code alongside its message, plus two static string
 * helpers.
 */
package unnamed;

public class PayException extends Exception {
    private String errorCode = null;

    /**
     * Delegates with a null cause, so getErrorCode still returns the given code.
     */
    public PayException(String code, String message) {
        this(null, code, message);
    }

    public PayException(Throwable cause, String code, String message) {
        super(message, cause);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }

    // XOR string decoder, alternating two key chars from the end
    public static String decodeText(Object obj) {
        String encoded = (String) obj;
        int len = encoded.length();
        char[] chars = new char[len];
        // Walks pairs from the last index down. For length 5, indices 4, 2 and 0 use 0x1d, and
        // indices 3 and 1 use 0x21; index 0 ends through the break. An empty string returns empty.
        for (int i = len - 1; i >= 0; i -= 2) {
            chars[i] = (char) (encoded.charAt(i) ^ 0x1d);
            if (i - 1 >= 0) {
                chars[i - 1] = (char) (encoded.charAt(i - 1) ^ 0x21);
            } else {
                break;
            }
        }
        return new String(chars);
    }

    public static String decode(Object s) {
        return (String) s;
    }

}
