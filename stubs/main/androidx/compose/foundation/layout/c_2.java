// Stand-in for Compose's SizeKt: fillMaxWidth/fillMaxSize elements and height/size/width in dp (NaN = not set).
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement a = new FillElement(1, 1F);
    public static final FillElement b = new FillElement(3, 1F);

    private c_2() {
    }

    public static R.o_2 b(Object modifier, float height) {
        return R.o_2.of(modifier).with(R.o_2.SIZE, Float.NaN, height, 0F, 0F, null);
    }

    public static R.o_2 f(Object modifier, float size) {
        return R.o_2.of(modifier).with(R.o_2.SIZE, size, size, 0F, 0F, null);
    }

    public static R.o_2 i(Object modifier, float width) {
        return R.o_2.of(modifier).with(R.o_2.SIZE, width, Float.NaN, 0F, 0F, null);
    }
}
