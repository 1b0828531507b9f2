// Stand-in for Compose's BorderStroke(width, color) and Modifier.clip(shape), merged by R8 (clip draws nothing here).
package l2;

public final class l_2 {
    private l_2() {
    }

    public static n.v_2 a(float width, long color) {
        return new n.v_2(width, color);
    }

    public static R.o_2 n(Object modifier, Object shape) {
        return R.o_2.of(modifier);
    }
}
