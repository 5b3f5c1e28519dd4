/*
 * Empty class with no members of its own declared here.
 */
package unnamed;

public class SecurityInfoMarker {
}
