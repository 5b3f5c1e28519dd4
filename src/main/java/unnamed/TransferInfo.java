/*
 * Holds a code, a name and a token for a PushLimitTimeRecvMessage. All three start as empty
 * strings and nothing here reassigns them, so the static getters return empty strings. The only
 * public constructor takes a TransferInfoAccess marker that it ignores.
 */
package unnamed;

public class TransferInfo {
    public final PushLimitTimeRecvMessage parent;
    private String code;
    private String name;
    private String token;

    private TransferInfo(PushLimitTimeRecvMessage parent) {
        this.parent = parent;
        this.code = "";
        this.name = "";
        this.token = "";
    }

    public TransferInfo(PushLimitTimeRecvMessage parent, TransferInfoAccess marker) {
        this(parent);
    }

    public static String getCode(TransferInfo info) {
        return info.code;
    }
    public static String getName(TransferInfo info) {
        return info.name;
    }
    public static String getToken(TransferInfo info) {
        return info.token;
    }
}
