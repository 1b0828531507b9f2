// Stand-in for Compose's rowMeasurePolicy(arrangement, alignment).
package r;

public final class N_2 {
    private N_2() {
    }

    /**
     * Builds a new policy on every call and ignores composer, where Compose remembers the policy.
     */
    public static O_2 a(Object arrangement, Object alignment, F.p_2 composer, int changed) {
        return new O_2(arrangement, alignment);
    }
}
