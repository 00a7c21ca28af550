/*
 * Sets a node's role by writing the raw role number under the shared Role key.
 */
package app.semantics;

/** Semantics property keys and setters. */
public final class SemanticsProps {
    public static final PropertyKey role = new PropertyKey("Role");

    private SemanticsProps() {
    }

    public static void setRole(PropertyReceiver receiver, int id) {
        // The int is boxed to an Integer, not wrapped in a RoleValue.
        receiver.set(role, id);
    }
}
