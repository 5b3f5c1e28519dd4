/*
 * Holds the fixed key name of the common header block for a RecordMessage, read through a static
 * getter taking the instance.
 */
package unnamed;

public class HeaderKeys {
    private String headerName = "c_common_head";

    public final RecordMessage owner;

    public static String getHeaderName(HeaderKeys keys) {
        return keys.headerName;
    }

    private HeaderKeys(RecordMessage owner) {
        this.owner = owner;
    }

    public HeaderKeys(RecordMessage owner, RecordMessageAccess access) {
        this(owner);
    }

}
