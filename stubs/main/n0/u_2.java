// Stand-in for Compose's Box measure policy: content alignment (a Gravity value) and propagateMinConstraints.
package n0;

public final class u_2 {
    public final int gravity;
    public final boolean propagateMinConstraints;

    public u_2(int gravity, boolean propagateMinConstraints) {
        this.gravity = gravity;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
