// Stand-in for Compose's Color (boxed) and its constants; a colour is the packed long (sRGB ARGB in the high 32 bits).
package Y;

public final class t_2 {
    public static final long b = L_2.d(0xFF000000L);
    public static final long c = L_2.d(0xFFFFFFFFL);
    public static final long f = 0L;
    public static final long g = 16L;

    public final long value;

    public t_2(long value) {
        this.value = value;
    }

    public static long b(float alpha, long color) {
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0F, Math.min(1F, alpha)) * 255F);
        return L_2.d(((long) a << 24) | (argb & 0xFFFFFFL));
    }
}
