// Stand-in for Compose's BoxKt: an empty Box(modifier) and the Box measure policy.
package r;

public final class p_2 {
    private p_2() {
    }

    public static void a(R.o_2 modifier, F.p_2 composer, int changed) {
        composer.layout(e(R.b_2.d, false), modifier);
        composer.endNode();
    }

    public static n0.u_2 e(Object alignment, boolean propagateMinConstraints) {
        return new n0.u_2(alignment instanceof R.e_2 ? ((R.e_2) alignment).gravity : 0, propagateMinConstraints);
    }
}
