// Stand-in for Compose UI's SemanticsProperties (androidx.compose.ui.semantics): the keys the project uses.
package semantics;

public final class PropertyKeys {
    /** The state of a toggleable node. */
    public static final PropertyKey stateKey = new PropertyKey("ToggleableState");

    private PropertyKeys() {
    }
}
