/*
 * Constant keys for reading a network response: code, error, message, common header, response data
 * and UUID, plus suffixes. Each instance stores a TxNetworkManager.
 */
package unnamed;

public class ResponseKeys {
    public static final String blankValue = "";
    public static final String codeKey = "CODE";
    public static final String emptyValue = "";
    public static final String errorKey = "ERROR";
    public static final String commonHeadKey = "COMMON_HEAD";
    public static final String respDataKey = "RESP_DATA";
    public static final String messageKey = "MESSAGE";
    public static final String uuidKey = "UUID";

    /**
     * Suffix keys that are combined with other names rather than used alone.
     */
    public static final String jsonSuffixKey = "_JSON_";

    public static final String tranResDataKey = "_tran_res_data";
    public final TxNetworkManager holder;

    public ResponseKeys(TxNetworkManager holder) {
        this.holder = holder;
    }
}
