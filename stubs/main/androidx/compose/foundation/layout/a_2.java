// Stand-in for Compose's PaddingKt: padding in dp kept as a modifier element (start, top, end, bottom).
package androidx.compose.foundation.layout;

public final class a_2 {
    private a_2() {
    }

    public static R.o_2 e(Object modifier, float all) {
        return h(modifier, all, all, all, all, 0);
    }

    public static R.o_2 f(Object modifier, float horizontal, float vertical) {
        return h(modifier, horizontal, vertical, horizontal, vertical, 0);
    }

    public static R.o_2 g(Object modifier, float horizontal, float vertical, int mask) {
        return f(modifier, (mask & 1) != 0 ? 0F : horizontal, (mask & 2) != 0 ? 0F : vertical);
    }

    /**
     * No check that the values are non-negative, which Compose requires and enforces with an
     * exception.
     */
    public static R.o_2 h(Object modifier, float start, float top, float end, float bottom, int mask) {
        return R.o_2.of(modifier).with(R.o_2.PADDING, (mask & 1) != 0 ? 0F : start, (mask & 2) != 0 ? 0F : top,
                (mask & 4) != 0 ? 0F : end, (mask & 8) != 0 ? 0F : bottom, null);
    }
}
