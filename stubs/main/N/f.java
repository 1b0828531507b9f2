// Stand-in for Compose's ComposableLambdaKt.rememberComposableLambda.
package N;

public final class f {
    private f() {
    }

    /**
     * Ignores the composer and builds a new lambda on each call, where Compose remembers one per
     * call site and updates its block.
     */
    public static a_2 b(int key, Object block, F.p_2 composer) {
        return new a_2(key, block, true);
    }
}
