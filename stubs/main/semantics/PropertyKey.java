// Stand-in for Compose UI's SemanticsPropertyKey (androidx.compose.ui.semantics): a named semantics property.
package semantics;

public final class PropertyKey {
    public final String name;

    public PropertyKey(String name) {
        this.name = name;
    }

    public void setValue(PropertyReceiver receiver, Object value) {
        receiver.set(this, value);
    }

    @Override public String toString() {
        return "PropertyKey: " + name;
    }
}
