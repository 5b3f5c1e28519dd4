/*
 * Key-name holder for ResponseInfoMessage with two names, code and value, both empty strings. The
 * access argument of the public constructor is ignored, and the static getters return the two
 * fields.
 */
package unnamed;

public class ResponseInfoHolder {
    private String code;
    private String value;
    public final ResponseInfoMessage owner;

    private ResponseInfoHolder(final ResponseInfoMessage owner) {
        this.owner = owner;
        this.code = "";
        this.value = "";
    }

    public ResponseInfoHolder(final ResponseInfoMessage owner, final ResponseInfoHolderAccess access) {
        this(owner);
    }

    /**
     * Returns the code field; getRequestNameKey below returns the value field.
     */
    public static String getRequestIdKey(final ResponseInfoHolder instance) {
        return instance.code;
    }

    public static String getRequestNameKey(final ResponseInfoHolder instance) {
        return instance.value;
    }
}
