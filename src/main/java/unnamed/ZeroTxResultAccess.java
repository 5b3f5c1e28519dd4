/*
 * Declares a public class with no fields or methods; only the default constructor exists.
 */
package unnamed;

public class ZeroTxResultAccess {
}
