// Stand-in for Compose's structural-equality SnapshotMutationPolicy (R8 also typed Composer.Empty as this class).
package F;

public final class X_2 implements runtime.SnapshotMutationPolicy {
    public static final X_2 i = new X_2();

    @Override
    public boolean equivalent(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
