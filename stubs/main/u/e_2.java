// Stand-in for Compose's RoundedCornerShapeKt (androidx.compose.foundation.shape): the circle and dp-rounded shapes.
package u;

import shape.CornerSize;
import shape.PercentCornerSize;

public final class e_2 {
    /** The circle: 50 percent corners. */
    public static final d_2 a = all(new PercentCornerSize(50f));

    private e_2() {
    }

    public static d_2 a(float dp) {
        return all(new b_2(dp));
    }

    private static d_2 all(CornerSize corner) {
        return new d_2(corner, corner, corner, corner);
    }
}
