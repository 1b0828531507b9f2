// Stand-in for Compose's ColorKt.Color(long argb) and RectangleShape, merged by R8.
package Y;

public final class L_2 {
    public static final Object a = new Object() {
        @Override
        public String toString() {
            return "RectangleShape";
        }
    };

    private L_2() {
    }

    public static long d(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
