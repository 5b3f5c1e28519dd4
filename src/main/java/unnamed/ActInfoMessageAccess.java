/*
 * Declares an empty public class; it has no members.
 */
package unnamed;

public class ActInfoMessageAccess {
}
