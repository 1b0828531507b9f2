// Stand-in for Compose's Composer companion: a is Composer.Empty, the marker of an unfilled remember slot.
package F;

public final class l_2 {
    public static final X_2 a = new X_2();

    private l_2() {
    }
}
