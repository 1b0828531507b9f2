// Stand-in for Compose Material 3's LocalColorScheme (a light scheme) and ColorScheme.fromToken.
package C;

public final class I_2 {
    public static final runtime.ProvidableCompositionLocal a = new runtime.ProvidableCompositionLocal(
            new G_2(Y.L_2.d(0xFF6750A4L), Y.L_2.d(0xFFFFFFFFL), Y.L_2.d(0xFF1C1B1FL), Y.L_2.d(0xFF49454FL)));

    private I_2() {
    }

    public static long b(G_2 scheme, int token) {
        switch (token) {
            case E.a_2.b:
                return scheme.primary;
            case E.a_2.d:
                return scheme.onPrimary;
            case E.a_2.f:
                return scheme.onSurfaceVariant;
            // Unlisted tokens give onSurface; Material 3 maps every token separately.
            default:
                return scheme.onSurface;
        }
    }
}
