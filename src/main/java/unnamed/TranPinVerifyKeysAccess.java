/*
 * Empty class that types the second parameter of the public TranPinVerifyKeys constructor.
 */
package unnamed;

public class TranPinVerifyKeysAccess {
}
