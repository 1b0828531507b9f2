// Stand-in for Compose's MutableState; every instance is an F.d0.
package runtime;

public interface MutableState {
    Object getValue();

    void setValue(Object value);
}
