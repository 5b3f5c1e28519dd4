/*
 * Declares an empty public class that carries no members of its own.
 */
package unnamed;

public class ConfigHolderAccess {
}
