// Stand-in for Compose's Arrangement.spacedBy(dp): the gap between children in dp.
package r;

public final class h_2 implements f {
    public final float spacing;

    public h_2(float spacing) {
        this.spacing = spacing;
    }
}
