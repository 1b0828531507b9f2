// Stand-in for Compose UI's Role (androidx.compose.ui.semantics): the kind of a semantics node.
package semantics;

public final class Role {
    public final int value;

    public Role(int value) {
        this.value = value;
    }
}
