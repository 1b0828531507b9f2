// Stand-in for Compose's RowScope: the receiver of Button content, and weight(1f, fill = true) on the empty modifier.
package r;

public final class P_2 {
    public static final P_2 INSTANCE = new P_2();

    public static R.o_2 a() {
        return R.l_2.a.with(R.o_2.WEIGHT, 1F, 0F, 0F, 0F, null);
    }
}
