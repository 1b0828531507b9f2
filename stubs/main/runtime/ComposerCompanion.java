// Stand-in for Compose's Composer.Companion: EMPTY is Composer.Empty (the same object as F.l_2.a).
package runtime;

public final class ComposerCompanion {
    public static final SnapshotMutationPolicy EMPTY = F.l_2.a;

    private ComposerCompanion() {
    }
}
