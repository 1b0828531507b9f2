// Stand-in for Compose's State (read-only).
package F;

public interface W0_2 {
    Object getValue();
}
