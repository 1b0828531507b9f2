// Stand-in for Compose's ColumnScope: the receiver of ModalBottomSheet content, and weight(modifier, 1f, fill).
package r;

public final class v_2 {
    public static final v_2 a_3 = new v_2();

    public R.o_2 a(Object modifier, boolean fill) {
        return R.o_2.of(modifier).with(R.o_2.WEIGHT, 1F, 0F, 0F, 0F, null);
    }
}
