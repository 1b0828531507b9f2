// Stand-in for Compose's Spacer(modifier): an empty view sized by its modifier.
package r;

public final class e_2 {
    private e_2() {
    }

    public static void a(F.p_2 composer, R.o_2 modifier) {
        composer.layout(p_2.e(R.b_2.d, false), modifier);
        composer.endNode();
    }
}
