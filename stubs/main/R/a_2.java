// Stand-in for Compose's ComposedModifierKt: composed { } (window-insets padding, kept as nothing) and materializeModifier.
package R;

public final class a_2 {
    private a_2() {
    }

    public static o_2 b(Object modifier, r.Z_2 factory) {
        return o_2.of(modifier);
    }

    public static o_2 d(F.p_2 composer, Object modifier) {
        return o_2.of(modifier);
    }
}
