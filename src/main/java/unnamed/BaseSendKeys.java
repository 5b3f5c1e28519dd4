/*
 * Keeps a final reference to its BaseSendMessage; the public two-argument constructor delegates to
 * the private one.
 */
package unnamed;

public class BaseSendKeys {
    public final BaseSendMessage holder;

    private BaseSendKeys(BaseSendMessage inner) {
        this.holder = inner;
    }

    public BaseSendKeys(BaseSendMessage inner, BaseSendKeysAccess access) {
        this(inner);
    }
}
