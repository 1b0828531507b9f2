// Stand-in for two Compose top-level functions merged by R8: Offset(x, y) and Icons.Filled.Close.
package h0;

public final class c_2 {
    private static e0.e_2 close;

    private c_2() {
    }

    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    public static e0.e_2 w() {
        if (close == null) {
            e0.d_2 builder = new e0.d_2("Filled.Close");
            F.V0_2 path = new F.V0_2(2);
            path.i(5.0F, 5.0F);
            path.g(19.0F, 19.0F);
            path.i(19.0F, 5.0F);
            path.g(5.0F, 19.0F);
            e0.d_2.a(builder, path.d, new Y.T_2(Y.t_2.b));
            close = builder.b();
        }
        return close;
    }
}
