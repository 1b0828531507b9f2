// Stand-in for Compose's VectorKt defaults: DefaultFillType (PathFillType.NonZero as an int).
package e0;

public final class y_2 {
    public static final int a = 0;

    private y_2() {
    }
}
