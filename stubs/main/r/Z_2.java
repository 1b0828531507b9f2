// Stand-in for an R8-merged Compose lambda: the factory of composed { } window-insets paddings (no effect here).
package r;

public final class Z_2 {
    public final int arity;
    public final int id;

    public Z_2(int arity, int id) {
        this.arity = arity;
        this.id = id;
    }
}
