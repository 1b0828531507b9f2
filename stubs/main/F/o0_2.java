// Stand-in for Compose's CompositionLocalMap: the locals in force at a node (the host's, here).
package F;

public final class o0_2 {
    public final p_2 composer;

    public o0_2(p_2 composer) {
        this.composer = composer;
    }
}
