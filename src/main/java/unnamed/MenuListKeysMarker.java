/*
 * Empty class; nothing is declared inside its body at all.
 */
package unnamed;

public class MenuListKeysMarker {
}
