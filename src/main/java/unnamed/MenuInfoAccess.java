/*
 * Empty class; it declares no state and no behavior of its own.
 */
package unnamed;

public class MenuInfoAccess {
}
