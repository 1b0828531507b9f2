// Stand-in for Compose's SnapshotMutationPolicy; DEFAULT_POLICY is structural equality (the same object as F.X_2.i).
package runtime;

public interface SnapshotMutationPolicy {
    SnapshotMutationPolicy DEFAULT_POLICY = F.X_2.i;

    boolean equivalent(Object a, Object b);
}
