/*
 * Empty type that SecondaryResponseKeys' public constructor accepts and ignores.
 */
package unnamed;

public class SecondaryResponseKeysAccess {
}
