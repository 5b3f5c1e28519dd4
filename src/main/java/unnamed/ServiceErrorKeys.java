/*
 * Holds two fixed JSON key names, one for the available-service flag and one for the error
 * message, for use with a ResultTxMessage. Instances come only from the public constructor, which
 * ignores its marker.
 */
package unnamed;

/**
 * 서비스 오류 키
 */
public class ServiceErrorKeys {
    public final ResultTxMessage parent;
    private String availableServiceKey;
    private String errorMsgKey;

    private ServiceErrorKeys(ResultTxMessage parent) {
        this.parent = parent;
        this.availableServiceKey = "C_AVAILABLE_SERVICE";
        this.errorMsgKey = "C_ERROR_MSG";
    }

    public ServiceErrorKeys(ResultTxMessage parent, ServiceErrorKeysAccess marker) {
        this(parent);
    }

    public static String getAvailableServiceKey(ServiceErrorKeys keys) { return keys.availableServiceKey; }
    public static String getErrorMsgKey(ServiceErrorKeys keys) { return keys.errorMsgKey; }
}
