// Stand-in for Compose's updateChangedFlags (RecomposeScopeImplKt).
package runtime;

public final class ComposerKt {
    private ComposerKt() {
    }

    public static int updateFlags(int flags) {
        return flags;
    }
}
