// Stand-in for Compose's Size (androidx.compose.ui.geometry): width and height packed as two floats in a long.
package X;

public final class f {
    private f() {
    }

    /** The smaller side of a packed size (width in the high 32 bits, height in the low 32 bits). */
    public static float c(long size) {
        float width = Float.intBitsToFloat((int) (size >>> 32));
        float height = Float.intBitsToFloat((int) size);
        return Math.min(width, height);
    }
}
