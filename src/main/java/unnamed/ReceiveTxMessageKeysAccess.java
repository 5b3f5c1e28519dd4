/*
 * Empty type that ReceiveTxMessageKeys' public constructor accepts and ignores.
 */
package unnamed;

public class ReceiveTxMessageKeysAccess {
}
