// Stand-in for Compose's DpCornerSize (androidx.compose.foundation.shape): a corner size in dp.
package u;

import shape.CornerSize;

public final class b_2 implements CornerSize {
    public final float dp;

    public b_2(float dp) {
        this.dp = dp;
    }

    @Override public float a(long shapeSize, K0.b_2 density) {
        return dp * density.getDensity();
    }
}
