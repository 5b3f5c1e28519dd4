/*
 * Holds a back reference to its SecondaryTxResponse; the public constructor ignores its access
 * argument.
 */
package unnamed;

public class SecondaryResponseKeys {
    public final SecondaryTxResponse owner;

    private SecondaryResponseKeys(SecondaryTxResponse response) {
        this.owner = response;
    }

    public SecondaryResponseKeys(SecondaryTxResponse response, SecondaryResponseKeysAccess access) {
        this(response);
    }
}
