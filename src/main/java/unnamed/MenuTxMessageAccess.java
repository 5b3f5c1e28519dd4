/*
 * Empty class; it carries no state and defines no methods.
 */
package unnamed;

public class MenuTxMessageAccess {
}
