// Stand-in for Compose's background(brush), background(color, shape) and clickable modifiers, merged by R8.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    public static R.o_2 a(Object modifier, Y.E_2 brush) {
        return R.o_2.of(modifier).with(R.o_2.BACKGROUND, 0F, 0F, 0F, 0F, brush);
    }

    /**
     * Drops shape, which Compose uses to outline the background.
     */
    public static R.o_2 b(Object modifier, long color, Object shape) {
        return R.o_2.of(modifier).with(R.o_2.BACKGROUND, 0F, 0F, 0F, 0F, color);
    }

    public static R.o_2 e(R.o_2 modifier, boolean enabled, Object onClickLabel, Function0 onClick, int mask) {
        return R.o_2.of(modifier).with(R.o_2.CLICK, 0F, 0F, 0F, 0F, onClick);
    }
}
