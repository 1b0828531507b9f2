// Stand-in for Compose's PathNode.RelativeHorizontalTo: plain data.
package e0;

public final class o_2 {
    public final float dx;

    public o_2(float dx) {
        this.dx = dx;
    }
}
