// Stand-in for Compose's RectangleShape under a readable name (the same object as Y.L_2.a).
package shapes;

public final class Shapes {
    public static final Object DEFAULT = Y.L_2.a;

    private Shapes() {
    }
}
