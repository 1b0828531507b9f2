// Stand-in for Compose's RoundedCornerShape (androidx.compose.foundation.shape): four corner sizes.
package shape;

public class d_2 {
    public final CornerSize topStart;
    public final CornerSize topEnd;
    public final CornerSize bottomEnd;
    public final CornerSize bottomStart;

    public d_2(CornerSize topStart, CornerSize topEnd, CornerSize bottomEnd, CornerSize bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    /** The corner radii in px for a packed size: top start, top end, bottom end, bottom start. */
    public final float[] cornerRadii(long size, K0.b_2 density) {
        return new float[] {topStart.a(size, density), topEnd.a(size, density),
                bottomEnd.a(size, density), bottomStart.a(size, density)};
    }
}
