// Stand-in for Compose's columnMeasurePolicy(arrangement, alignment).
package r;

public final class s_2 {
    private s_2() {
    }

    /**
     * Builds a new policy on every call and ignores composer, where Compose remembers the policy.
     */
    public static u_2 a(Object arrangement, Object alignment, F.p_2 composer, int changed) {
        return new u_2(arrangement, alignment);
    }
}
