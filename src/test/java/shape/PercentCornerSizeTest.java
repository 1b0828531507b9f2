/*
 * Checks corner radii computed from a packed size at density 2, and checks that PercentCornerSize
 * refuses 100.5.
 */
package shape;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class PercentCornerSizeTest {
    private static long size(float width, float height) {
        // Puts width's float bits in the high 32 bits and height's in the low 32; the mask keeps a
        // negative height's sign from filling the high half.
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    @Test
    public void circleIsHalfTheSmallerSideAndRoundedShapesAreInDp() {
        K0.b_2 density = () -> 2f;
        long size = size(80f, 40f);

        assertArrayEquals(new float[] {20f, 20f, 20f, 20f}, u.e_2.a.cornerRadii(size, density), 0f);
        assertArrayEquals(new float[] {24f, 24f, 24f, 24f}, shape.e_2.a(12).cornerRadii(size, density), 0f);
        assertThrows(IllegalArgumentException.class, () -> new PercentCornerSize(100.5f));
    }
}
